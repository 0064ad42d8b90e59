package com.zalvenia.goldsavingstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.service.AuthenService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    // J1: contact loaded, same version goes on to the login form, which shows the shop's phone
    @Test
    public void splashLoadsContactAndOpensTheLoginForm() {
        LoginActivity login = loginForm();
        waitUntil(() -> Contact.getContact() != null);
        assertEquals("123-4-56789-0", Contact.getContact().getBankAccount().getAccountNumber());
        TextView tel = login.findViewById(R.id.txtTel);
        waitUntil(() -> tel.getText().length() > 0);
        assertEquals("02-000-0000", tel.getText().toString());
    }

    @Test
    public void registerLinkWithoutContactDataDoesNotCrash() {
        LoginActivity login = loginForm();
        settle();
        Contact.setContact(null);
        click(login, R.id.txtRegister);
        assertEquals("ไม่พบการเชื่อมต่อ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherServerVersionAsksForTheUpdate() throws Exception {
        Path seed = Files.createTempFile(Paths.get("target"), "seed", ".json");
        Files.writeString(seed, Files.readString(SEED).replace("\"appVersion\": \"1.0.3\"", "\"appVersion\": \"1.0.4\""));
        Files.copy(SEED.resolveSibling("slip.png"), seed.resolveSibling("slip.png"), StandardCopyOption.REPLACE_EXISTING);
        serve(seed);
        FirstActivity splash = launch();
        waitUntil(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(splash.getSupportFragmentManager().getFragments().get(0) instanceof ConfirmDialog);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // J2: the right password gets token and profile, opens home and remembers the login
    @Test
    public void rightPasswordOpensHomeAndRemembersTheLogin() {
        signIn(true);
        assertNotNull(AuthenService.getToken());
        assertEquals(NAME, AuthenService.getProfile().getCustname());
        SharedPreferences saved = app().getSharedPreferences("LoginDetails", 0);
        assertEquals(USER, saved.getString("idLogin", ""));
        assertEquals("True", saved.getString("Remember", ""));
        assertNotEquals(PASSWORD, saved.getString("Password", PASSWORD));
    }

    @Test
    public void wrongPasswordToastsLoginFail() {
        LoginActivity login = loginForm();
        fill(login, R.id.txtUsername, USER);
        fill(login, R.id.txtPassword, "9999");
        click(login, R.id.btnLogin);
        waitUntil(() -> "Login fail.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AuthenService.getToken());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyUserOrPasswordSendsNothing() {
        LoginActivity login = loginForm();
        fill(login, R.id.txtUsername, USER);
        click(login, R.id.btnLogin);
        fill(login, R.id.txtUsername, "");
        fill(login, R.id.txtPassword, PASSWORD);
        click(login, R.id.btnLogin);
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(AuthenService.getToken());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
