package com.zalvenia.goldsavingstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.service.AuthenService;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Runs the app under Robolectric with its address settings on this machine's loopback, where the
 * stand-in server from stubs/server answers once a test calls serve().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int PORT = freePort();
    static final Path SEED = Paths.get("stubs/server/seed.json");
    static final String USER = "1103700012345", PASSWORD = "1234", NAME = "นายสมชาย ทองดี", CUSTID = "C00001";
    private static StandInServer server;
    private static Path serving;

    static {
        System.setProperty("API_BASE_URL", "http://127.0.0.1:" + PORT);
        System.setProperty("GOLD_PRICE_URL", "http://127.0.0.1:" + PORT + "/GoldPrice/full");
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in, or puts it back to its seed when it runs already. */
    static StandInServer serve() {
        return serve(SEED);
    }

    static StandInServer serve(Path seed) {
        if (server != null && seed.equals(serving)) {
            server.reset();
            return server;
        }
        stopServer();
        server = new StandInServer(seed);
        server.start(PORT);
        serving = seed;
        return server;
    }

    static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Before
    public void clearSession() {
        AuthenService.setToken(null);
        AuthenService.setProfile(null);
        Contact.setContact(null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher activity that the manifest declares, as the home screen would. */
    static FirstActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals(FirstActivity.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(FirstActivity.class, main).setup().get();
    }

    /** Waits for the app to start an activity, checks which, and brings it up. */
    static <T extends Activity> T opened(Class<T> type) {
        return opened(type, null);
    }

    /** As opened(type), and hands the started intent to check before the activity comes up. */
    static <T extends Activity> T opened(Class<T> type, java.util.function.Consumer<Intent> check) {
        Intent next = started();
        assertNotNull(next.getComponent());
        assertEquals(type.getName(), next.getComponent().getClassName());
        if (check != null) {
            check.accept(next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Waits for the app to start an activity and hands its intent. */
    static Intent started() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }


    /** The login form, reached from the launcher with the stand-in answering. */
    static LoginActivity loginForm() {
        serve();
        launch();
        return opened(LoginActivity.class);
    }

    static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the login form and brings up the home screen it opens. */
    static MainActivity signIn(boolean remember) {
        return signIn(USER, PASSWORD, remember);
    }

    static MainActivity signIn(String user, String password, boolean remember) {
        LoginActivity login = loginForm();
        fill(login, R.id.txtUsername, user);
        fill(login, R.id.txtPassword, password);
        ((CheckBox) login.findViewById(R.id.chkRemember)).setChecked(remember);
        click(login, R.id.btnLogin);
        return opened(MainActivity.class);
    }

    /** Lets the app's background requests finish and the main looper run what they post. */
    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen to show its ConfirmDialog. */
    static ConfirmDialog confirmDialog(FragmentActivity screen) {
        return confirmDialog(screen, null);
    }

    /** Waits for the screen to show a ConfirmDialog with this message (any message when null). */
    static ConfirmDialog confirmDialog(FragmentActivity screen, String message) {
        ConfirmDialog[] shown = new ConfirmDialog[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ConfirmDialog && ((ConfirmDialog) f).getDialog() != null && ((ConfirmDialog) f).getDialog().isShowing()
                        && (message == null || message.equals(f.getArguments().getString(ConfirmDialog.sMessage)))) {
                    shown[0] = (ConfirmDialog) f;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Picks the slip image through the screen's image picker, as the gallery would answer. */
    static void pickSlip(Activity screen, int selectButton) {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, selectButton);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = Uri.fromFile(SEED.resolveSibling("slip.png").toAbsolutePath().toFile());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** A list row as its adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static int rows(Activity screen, int listId) {
        return rows(screen.getWindow().getDecorView(), listId);
    }

    /** Waits for the list to be filled, and gives its row count. */
    static int rows(View parent, int listId) {
        RecyclerView list = parent.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null);
        return list.getAdapter().getItemCount();
    }

    /** Taps one of the dialog's buttons: DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    static void answer(ConfirmDialog dialog, int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
