/*
 * Robolectric tests of account flows against the local test server. They cover a remembered
 * sign-in across launches, forgetting a login that was not remembered, and signing out from each
 * drawer screen through the confirmation dialog. They also cover changing the password. Each test
 * signs in through the login form using AppTest helpers. It then checks the static session held in
 * AuthenService and Contact, and the LoginDetails shared preferences.
 */
package com.zalvenia.goldsavingstd;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.service.AuthenService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /**
     * The preference file that holds the saved login details; mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences stored() {
        return app().getSharedPreferences("LoginDetails", 0);
    }

    // J3: the remembered password decrypts and signs in again without the form
    @Test
    public void rememberedLoginSignsInWithoutTheForm() {
        // signIn(true) saves the details. clearSession drops only the in-memory token, profile and
        // contact, so the relaunch can succeed only through what was stored in preferences.
        signIn(true);
        clearSession();
        launch();
        opened(MainActivity.class);
        assertEquals(NAME, AuthenService.getProfile().getCustname());
    }

    @Test
    public void rememberedLoginFormHoldsThePlainPassword() {
        signIn(true);
        clearSession();
        // Built directly instead of through the launcher, so the form comes up without signing in
        // by itself. Its password field must show the plain password, not the stored value.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PASSWORD, text(login, R.id.txtPassword));
        click(login, R.id.btnLogin);
        opened(MainActivity.class);
    }

    @Test
    public void unreadableStoredPasswordOpensTheLoginForm() {
        serve();
        // A stored Password that cannot be read back, with Remember set, must make the launcher
        // fall back to the login form rather than fail.
        stored().edit().putString("idLogin", USER).putString("Password", "x").putString("Remember", "True").commit();
        launch();
        opened(LoginActivity.class);
    }

    @Test
    public void homeRestoredWithoutASessionStartsOver() {
        // create() with no session set: the home screen must finish itself and start the launcher
        // screen again.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(home.isFinishing());
        assertEquals(FirstActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loginWithoutRememberIsForgotten() {
        signIn(false);
        // The default values "" and "x" make a missing key fail these checks, so the keys must
        // really be written: Remember as False and idLogin as empty.
        assertEquals("False", stored().getString("Remember", ""));
        assertEquals("", stored().getString("idLogin", "x"));
        launch();
        opened(LoginActivity.class);
    }

    // J6: back key and drawer logout ask; the sign-in-again answer signs out
    @Test
    public void signInAgainAnswerSignsOutOfEveryDrawerScreen() {
        // Parallel arrays. Index 0 is home itself, where 0 means there is no button to press; the
        // other indices are screens reached from home's bottom bar.
        int[] bottomButton = {0, R.id.btnList, R.id.btnHistory, R.id.btnContact};
        Class<?>[] screens = {MainActivity.class, MenuListActivity.class, MenuHisActivity.class, ContactActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each round signs in again, because the previous round signed out.
            MainActivity home = signIn(true);
            FragmentActivity screen = home;
            if (bottomButton[i] != 0) {
                click(home, bottomButton[i]);
                screen = (FragmentActivity) opened(screens[i].asSubclass(FragmentActivity.class));
            }
            // Even indices use the back key and odd ones use the drawer's logout item. So home and
            // MenuHisActivity leave by back, and MenuListActivity and ContactActivity leave by the
            // drawer.
            if (i % 2 == 0) {
                screen.onBackPressed();
            } else {
                ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_logout, 0);
            }
            // The negative button is the sign-in-again answer. It must clear the session, the
            // saved password and the remember flag, and it must open the login form.
            answer(confirmDialog(screen), BUTTON_NEGATIVE);
            assertNull(AuthenService.getToken());
            assertNull(AuthenService.getProfile());
            assertNull(Contact.getContact());
            assertEquals("", stored().getString("Password", "x"));
            assertEquals("False", stored().getString("Remember", ""));
            opened(LoginActivity.class);
        }
    }

    // J14: the change is refused with a toast until the form is right, and nothing is sent
    @Test
    public void changePasswordRefusesABadForm() {
        ChangePwdActivity form = changePasswordForm();
        // Each row holds the old password, the new one, the confirmation and the expected toast.
        // The rows cover an empty old password, a new password of three characters, and a
        // confirmation that differs from the new password.
        String[][] cases = {
                {"", "5678", "5678", "โปรดยืนยันรหัสผ่านเดิม"},
                {PASSWORD, "567", "567", "รหัสผ่านต้องมีความยาว 4 ตัวอักษร"},
                {PASSWORD, "5678", "5679", "โปรดกำหนดรหัสผ่านใหม่และยืนยันรหัสให้ตรงกัน"},
        };
        for (String[] c : cases) {
            fill(form, R.id.txtOldPwd, c[0]);
            fill(form, R.id.txtNewPwd, c[1]);
            fill(form, R.id.txtConfirmPwd, c[2]);
            click(form, R.id.btnSubmit);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // settle lets any request that was sent finish. No dialog fragment may have appeared, and
        // the token must still be set, so nothing signed out.
        settle();
        assertTrue(form.getSupportFragmentManager().getFragments().isEmpty());
        assertNotNull(AuthenService.getToken());
    }

    @Test
    public void wrongOldPasswordChangesNothing() {
        ChangePwdActivity form = changePasswordForm();
        fill(form, R.id.txtOldPwd, "0000");
        fill(form, R.id.txtNewPwd, "5678");
        fill(form, R.id.txtConfirmPwd, "5678");
        click(form, R.id.btnSubmit);
        // The server refuses the old password, so the form only shows its toast and opens no
        // dialog.
        waitUntil(() -> "รหัสเดิมไม่ถูกต้อง".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.getSupportFragmentManager().getFragments().isEmpty());
        // Signing in again with the unchanged password shows that the refused attempt changed
        // nothing on the server.
        AuthenService.setToken(null);
        signIn(false);
    }

    @Test
    public void rightOldPasswordChangesItAndSignsOut() {
        ChangePwdActivity form = changePasswordForm();
        fill(form, R.id.txtOldPwd, PASSWORD);
        fill(form, R.id.txtNewPwd, "5678");
        fill(form, R.id.txtConfirmPwd, "5678");
        click(form, R.id.btnSubmit);
        // A successful change shows a ConfirmDialog, and its negative answer signs out the same
        // way the logout flow does.
        ConfirmDialog done = confirmDialog(form);
        answer(done, BUTTON_NEGATIVE);
        assertNull(AuthenService.getToken());
        LoginActivity login = opened(LoginActivity.class);

        fill(login, R.id.txtUsername, USER);
        fill(login, R.id.txtPassword, PASSWORD);
        click(login, R.id.btnLogin);
        // The old password is now refused and the new one signs in, so the server really stored
        // the change.
        waitUntil(() -> "Login fail.".equals(ShadowToast.getTextOfLatestToast()));
        fill(login, R.id.txtPassword, "5678");
        click(login, R.id.btnLogin);
        opened(MainActivity.class);
        assertEquals(NAME, AuthenService.getProfile().getCustname());
    }

    /** Home, then the drawer's change-password item. */
    private static ChangePwdActivity changePasswordForm() {
        // signIn(false), so nothing is remembered between tests that use this form.
        MainActivity home = signIn(false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_change_pwd, 0);
        return opened(ChangePwdActivity.class);
    }
}
