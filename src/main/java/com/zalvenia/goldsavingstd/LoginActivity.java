/*
 * Logs a user in through the Retrofit service and opens MainActivity once a token and a profile
 * are both obtained. onCreate checks network access, binds views, loads the contact record and
 * prefills any saved credentials. The login button then sends a token request, and the returned
 * token is used to fetch the profile. Token, profile and contact are kept in the static
 * AuthenService and Contact holders. The password is saved in the LoginDetails preferences after
 * encode encrypts it, and getLogin reads it back through FirstActivity.decode with the same key.
 * Back press asks for confirmation, then clears that state and ends the process.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.helper.NetworkHelper;
import com.zalvenia.goldsavingstd.model.ContactModel;
import com.zalvenia.goldsavingstd.model.LoginModel;
import com.zalvenia.goldsavingstd.model.ProfModel;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {
    /**
     * Both encode and getLogin's decode use this key, so changing it leaves earlier saved
     * passwords undecodable and the password box blank.
     */
    public static final String key = "PLACEHOLDER_KEY!"; // 16 bytes = 128 bits for AES-128

    //region Component

    private Button btnLogin;
    private EditText txtUsername, txtPassword;
    private CheckBox chkRemember;
    private TextView txtTel;
    private TextView txtRegister;

    //endregion

    // Freeze View
    Circle anim;

    /**
     * The delay spinner uses anim instead; this drawable is only created and colored in onCreate.
     */
    Circle loadingLogoView;

    //#region Navigation

    public void goToWebPage(String uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(browserIntent);
    }

    //#endregion

    //#region MainInit

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loadingLogoView = new Circle();
        loadingLogoView.setColor(Color.rgb(25, 25, 25)); //ต้อง 25,25,25

        // Without network access MapView is never called, so no view field is bound and no
        // listener is set; only the toast is shown.
        if (NetworkHelper.hasNetworkAccess(getBaseContext())) {
            // Must run before getData and getLogin, which write into txtTel, txtUsername,
            // txtPassword and chkRemember.
            MapView();
            //if this online is Running
            getData();
            getLogin();

            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    freezeView();
                    login(txtUsername.getText().toString(), txtPassword.getText().toString());

                    // The overlay is lifted after one second whether or not the token request has
                    // returned, so the button can be pressed again while a login is still in
                    // flight.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unFreezeView();
                        }
                    }, 1000);
                }
            });

            txtRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Contact is filled only when getData's request succeeds, so if the fetch
                    // failed or has not finished, tapping register shows a toast instead.
                    if (Contact.getContact() == null) {
                        doToast("ไม่พบการเชื่อมต่อ");
                        return;
                    }
                    String url = "http://line.me/ti/p/~" + Contact.getContact().getLineId();
                    goToWebPage(url);
                }
            });
        }
        else { alertToast("ไม่พบการเชื่อมต่อ").show(); }
    }

    private void MapView() {
        btnLogin = findViewById(R.id.btnLogin);
        txtUsername = findViewById(R.id.txtUsername);
        txtPassword = findViewById(R.id.txtPassword);
        chkRemember = findViewById(R.id.chkRemember);
        txtTel = findViewById(R.id.txtTel);
        txtRegister = findViewById(R.id.txtRegister);
    }

    //#endregion

    //#region function

    //#region Login

    private void login(String username, String password) {
        final LoginModel model = new LoginModel(username, password);

        // Empty fields return silently with no message; the spinner still clears after the
        // one-second delay.
        if (model.getUsername().equals("")) {
            return;
        }
        if (model.getPassword().equals("")) {
            return;
        }

        ShortATask<String> sat;
        sat = new ShortATask<>(new ShortATaskEventListener<String>() {
            @Override
            public String doWhileRun() {
                // Retrofit's execute() blocks until the reply arrives, so it is done in
                // doWhileRun; an IOException leaves token null, which doAfterGetResult treats as a
                // failed login.
                Call<String> call = RetrofitService.create().Token(model);

                String token = null;

                try {
                    token = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (call != null) {
                    logi("Token request finished.");
                } else {
                    logi("===============");
                }
                return token;
            }

            @Override
            public void doAfterGetResult(String result) {
                if (result != null) {
                    loginSucces(result);
                } else {
                    loginFail();
                }
            }
        });
        sat.execute();
    }

    private void loginSucces(String token) {
        // The token must be stored before the profile task runs, because GetProf reads it back
        // from AuthenService to build the Bearer header.
        AuthenService.setToken(token);
        ShortATask<ProfModel> sat;
        sat = new ShortATask<>(new ShortATaskEventListener<ProfModel>() {
            @Override
            public ProfModel doWhileRun() {
                Call<ProfModel> call = RetrofitService.create().GetProf("Bearer " + AuthenService.getToken());
                ProfModel model;

                try {
                    model = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                    model = null;
                }
                return model;
            }

            @Override
            public void doAfterGetResult(ProfModel result) {
                // The profile is stored even when null, so a failed profile fetch clears any
                // earlier profile as well.
                AuthenService.setProfile(result);

                if (AuthenService.getProfile() != null) {
                    // Credentials are saved only after the profile arrives, and they are read from
                    // the text boxes as they are at that moment.
                    saveLoginDetails(txtUsername.getText().toString(), txtPassword.getText().toString());

                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                } else {
                    logi("ไม่สามารถรับข้อมูลผู้ใช้");
                }
            }
        });
        sat.execute();
    }

    private void loginFail() {
        this.doToast("Login fail.");
    }

    //#endregion

    //#region onBackPressed
    @Override
    public void onBackPressed() {
        showConfirmDialog("ใช่","ไม่ใช่");
    }

    private void showConfirmDialog(String OK, String cancel) {
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog connectDialog;
        String title = "ต้องการออกจากแอพพลิเคชั่น ?";
        connectDialog = ConfirmDialog.newInstance(title, OK, cancel);

        connectDialog.show(fm, null);
        // The listener is attached after show(); only the OK answer acts, and cancelling just
        // closes the dialog.
        connectDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result ans) {
                if (ans == ConfirmDialog.result.ans_ok) {
                    AuthenService.setProfile(null);
                    AuthenService.setToken(null);
                    Contact.setContact(null);

                    // Clears the same three LoginDetails keys that saveLoginDetails writes, so the
                    // next launch starts with an empty form and the checkbox off.
                    SharedPreferences preferences = getSharedPreferences("LoginDetails",
                            MODE_PRIVATE);

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember", "False");
                    editor.commit();

                    finishAffinity();
                    System.exit(0);
                }
            }
        });
    }

    //#endregion

    //#region other

    private void logi(String msg) {
        Log.i("#LOG#", msg);
    }

    private void doToast(String msg) {
        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private Toast alertToast(String msg) {
        Toast t = Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG);
        return t;
    }

    //#endregion

    //#region Get Contact

    private void getData() {
        ShortATask<ContactModel> sat;

        sat = new ShortATask<>(new ShortATaskEventListener<ContactModel>() {
            @Override
            public ContactModel doWhileRun() {
                Call<ContactModel> call = RetrofitService.create().GetDataContact();

                ContactModel con;

                try {
                    con = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                    con = null;
                }
                return con;
            }

            @Override
            public void doAfterGetResult(ContactModel model) {
                // On failure the phone text is blanked but Contact keeps whatever it held before.
                if (model != null) {
                    Contact.setContact(model);
                    txtTel.setText(model.getTel());
                } else {
                    txtTel.setText("");
                }
            }
        });
        sat.execute();
    }

    //#endregion

    //#region freezeView

    void freezeView() {
        // A new Circle is made on every call and kept in anim so unFreezeView can stop it.
        anim = new Circle();
        SpinKitView spinner = findViewById(R.id.spView);
        FrameLayout frame = findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#88FFFFFF"));
        anim.setScale(0.5f);
        frame.setVisibility(View.VISIBLE);
        spinner.setIndeterminateDrawable(anim);
        anim.start();
        btnLogin.setEnabled(false);
    }

    void unFreezeView() {
        SpinKitView spinner = findViewById(R.id.spView);
        FrameLayout frame = findViewById(R.id.animFrame);
        // The null check covers unFreezeView running before freezeView has ever created anim.
        if (anim != null) {
            anim.stop();
        }
        frame.setVisibility(View.GONE);
        btnLogin.setEnabled(true);
    }

    //#endregion

    //#region Save login Detail

    public void saveLoginDetails(String username, String password) {
        // If encode throws, the catch is reached before commit(), so the preferences keep their
        // previous values.
        if (chkRemember.isChecked()) {
            try {
                SharedPreferences preferences = getSharedPreferences("LoginDetails", MODE_PRIVATE);

                SharedPreferences.Editor editor = preferences.edit();
                //use the encode() method to encrypt your password
                editor.putString("idLogin", username);
                // Only the password is encrypted; the username is stored as plain text.
                editor.putString("Password", encode(password, key));
                editor.putString("Remember", "True");
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SharedPreferences preferences = getSharedPreferences("LoginDetails", MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("idLogin", "");
            editor.putString("Password", "");
            editor.putString("Remember", "False");
            editor.commit();
        }
    }

    private void getLogin() {
        SharedPreferences preferences = getSharedPreferences("LoginDetails", MODE_PRIVATE);

        txtUsername.setText(preferences.getString("idLogin", ""));

        // The password is stored encrypted, so it is decrypted before it fills the form.
        try {
            // Any exception during decoding, such as a key mismatch, leaves the password box empty
            // instead of crashing the screen.
            txtPassword.setText(FirstActivity.decode(preferences.getString("Password", ""), key));
        } catch (Exception e) {
            txtPassword.setText("");
        }

        // Only the exact string "True" ticks the box; a missing or any other value leaves it
        // unticked.
        if (preferences.getString("Remember", "").equals("True")) {
            chkRemember.setChecked(true);
        } else {
            chkRemember.setChecked(false);
        }
    }

    private static String encode(String password, String key) throws Exception {
        // key.getBytes() uses the default charset; the 16 ASCII characters give 16 bytes, which
        // AES needs as a key length.
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        byte[] secretByte = cipher.doFinal(password.getBytes());
        // Base64.DEFAULT adds line breaks to the output, and the stored string keeps them.
        String encryptedString = Base64.encodeToString(secretByte, Base64.DEFAULT);

        return encryptedString;
    }

    //#endregion
}
