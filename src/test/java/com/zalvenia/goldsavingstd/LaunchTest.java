/*
 * With the test server stopped, the launcher must still open the login form and show its username
 * field and login button, so an unreachable server never blocks sign-in.
 */
package com.zalvenia.goldsavingstd;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void launcherReachesTheLoginFormWhenNothingAnswers() {
        stopServer();
        launch();
        LoginActivity login = opened(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnLogin).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtUsername).getVisibility());
    }
}
