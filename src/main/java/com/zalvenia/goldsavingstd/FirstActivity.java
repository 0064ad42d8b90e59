/*
 * Acts as a launch screen. It shows a spinner and starts fetching contact data, then after a delay
 * checks network access and asks the server for the current version string. A version mismatch
 * shows a dialog that ends the app, optionally opening the store page first. A match or a failed
 * lookup moves on to automatic login, which decrypts the saved password, requests a token and then
 * a profile, and stores both in AuthenService before opening MainActivity. A failure on that path
 * clears the saved credentials and the in-memory session state and opens LoginActivity instead.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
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
import retrofit2.Response;

public class FirstActivity extends AppCompatActivity {

    private String vsApp = "NO";

    private TextView txtNotNet,txtCheckVersion;
    /**
     * Spinner drawable created in freezeView and kept here so unFreezeView can stop it later.
     */
    Circle anim;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        mapview();
        freezeView();
        // The contact fetch starts at once and runs alongside the delayed version check. Nothing
        // here waits for it, and its result is stored only when it is non-null.
        getData();
        txtNotNet.setVisibility(View.INVISIBLE);
        txtNotNet.setAlpha(0.0f);

        // Waits 2500 ms on the current looper before checking connectivity, so the spinner shows
        // for at least that long. With no network the spinner is hidden, the offline text fades in
        // over 3000 ms and startup stops there. Otherwise checkVersion drives the rest of startup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!NetworkHelper.hasNetworkAccess(getBaseContext())){
                    unFreezeView();
                    txtNotNet.setVisibility(View.VISIBLE);
                    txtNotNet.animate().alpha(1.0f).setDuration(3000).start();
                }else{
                    checkVersion();
                }
            }
        },2500);
    }

    private void mapview(){
        txtNotNet = findViewById(R.id.txtNotNet);
        txtCheckVersion = findViewById(R.id.txtCheckVersion);
    }


    /*============================== ชี้ไป เว็ปไซต์ ที่ต้อง update ==============================*/
    private void showConfirmDialog(String title,String msg){
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("ต้องอัพเดทเวอร์ชั่นแอฟพิเคชั่นใหม่", title, msg);
        confirmDialog.show(fm, null);

        // Either answer ends the process. ans_ok exits directly, and any other result first fires
        // a view intent for the store page. finishAffinity closes this task's activities before
        // System.exit stops the process.
        confirmDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result result) {
                if(result == ConfirmDialog.result.ans_ok) {

                    finishAffinity();
                    System.exit(0);
                }else {
                    /* เชื่อมพาทไป website app update */
                    goToWebPage("https://play.google.com/store/apps/details?id=com.zalvenia.goldsavingTKS&hl=th");
                    finishAffinity();
                    System.exit(0);
                }
            }
        });
    }

    /* เปิดหน้าเว็บ */
    public void goToWebPage(String site) {
        // ACTION_VIEW lets the system choose an app that handles the URI. startActivity throws
        // ActivityNotFoundException if no app can.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(site));
        startActivity(i);
    }

    private Toast alertToast(String msg) {
        return Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT);
    }

    /********************************* ส่งคำสั่ง ตรวจ version *****************************************/
    private void checkVersion(){
        // The blocking execute() call sits in doWhileRun, and doAfterGetResult receives its return
        // value for the UI work. An IOException or an empty body leaves the result null.
        ShortATask<String> task = new ShortATask<>(new ShortATaskEventListener<String>(){
            @Override
            public String doWhileRun() {
                Call<String> call = RetrofitService.create().GetVersion();
                String result = null;
                try {
                    Response<String> response = call.execute();
                    result = response.body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            }
            @Override
            public void doAfterGetResult(String result) {
                unFreezeView();
                /* เวอร์ชั่น sdk ของ android เช่น 7.0 น้อยกว่า 8.0 */
                String androidVersion = android.os.Build.VERSION.RELEASE;
                // Only a non-null body that differs from the exact string "1.0.3" forces the
                // update dialog. For example, "1.0.4" shows the dialog, while null (a network
                // error or an empty body) goes on to getLogin, so a failed lookup does not block
                // startup.
                if (result != null && !result.equals("1.0.3")) {
                    String t = "อัพเดท";
                    String exit = "ออก";
                    showConfirmDialog(exit,t);
                }else {

                    getLogin();
                }
            }
        });
        task.execute();
    }

    /****************************************** หมุน progress ********************************/
    void freezeView(){
        // Each call builds a new semi-transparent white Circle and keeps animFrame invisible while
        // the spinner runs. unFreezeView later stops the animation, removes animFrame from the
        // layout and hides the version-check text.
        anim = new Circle();
        SpinKitView mSpinKitView = findViewById(R.id.spView);
        FrameLayout fAnimFrame = findViewById(R.id.animFrame);

        anim.setColor(Color.parseColor("#88FFFFFF"));
        anim.setScale(0.5f);
        fAnimFrame.setVisibility(View.INVISIBLE);
        mSpinKitView.setIndeterminateDrawable(anim);
        anim.start();
    }
    void unFreezeView(){
        SpinKitView mSpinKitView = findViewById(R.id.spView);
        FrameLayout fAnimFrame = findViewById(R.id.animFrame);

        // Guards the case where unFreezeView runs before any freezeView call. In this activity,
        // onCreate always calls freezeView first.
        if(anim != null){
            anim.stop();
        }
        fAnimFrame.setVisibility(View.GONE);
        txtCheckVersion.setVisibility(View.INVISIBLE);
    }

    /********************************* ดึงข้อมูลล่าของ user ที่เก็บ login ไว้ *****************************/
    /* deCoding เก็บ AES */
    static String decode(String inputData, String encodeKey) throws Exception {

        // The key bytes come from the string in the platform default charset, and AES needs 16, 24
        // or 32 of them or init throws InvalidKeyException. "AES" with no mode uses the provider's
        // default transformation. The input must be Base64 text. Any failure (bad key, bad Base64,
        // bad padding) is thrown to the caller.
        SecretKeySpec key = new SecretKeySpec(encodeKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] decodedValue = Base64.decode(inputData, Base64.DEFAULT);
        byte[] decValue = cipher.doFinal(decodedValue);

        return new String(decValue);
    }

    private void getLogin(){
        SharedPreferences loginPreferences = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Auto-login runs only when "Remember" holds exactly "True". A missing key yields "" and
        // takes the else branch.
        String loginresult = loginPreferences.getString("Remember", "");

        if(loginresult.equals("True")){
            String pw = loginPreferences.getString("Password","");
            String idenNo = loginPreferences.getString("idLogin", "");
            try {
                // A decryption failure sends the user to LoginActivity like the else branch does,
                // but it leaves the stored preferences unchanged.
                String password = decode(pw, LoginActivity.key);
                login(idenNo, password);
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                finish();
            }
        }else{
            // Clears the in-memory profile, token and contact, then overwrites the stored
            // credentials so the next launch skips auto-login. commit() writes synchronously, so
            // the reset is on disk before LoginActivity starts.
            AuthenService.setProfile(null);
            AuthenService.setToken(null);
            Contact.setContact(null);

            SharedPreferences.Editor editor;
            SharedPreferences  LoginPreferences = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

            editor = LoginPreferences.edit();
            editor.putString("idLogin", "");
            editor.putString("Password", "");
            editor.putString("Remember","False");
            editor.commit();

            startActivity(new Intent(getBaseContext(), LoginActivity.class));
            finish();
        }
    }

    private void logi(String value){
        Log.i("#LOG#", value);
    }

    /*********************************** login เชื่อ API **************************************/
    private void login(String username, String password) {
        /*
         * เก็บไว้ใน object
         * */
        LoginModel model = new LoginModel(username, password);

        // An empty username or password returns before any request, navigation or spinner change
        // is made.
        if(model.getUsername().equals("")){
            return;
        }
        if(model.getPassword().equals("")){
            return;
        }

        /*
         * เชื่อมต่อ api ไปตรวจสอบ login
         * */
        ShortATask<String> task = new ShortATask<>(new ShortATaskEventListener<String>(){
            @Override
            public String doWhileRun() {
                // The anonymous class captures model, which must be effectively final. The
                // response body is the token string, or null on an IOException or an empty body.
                Call<String> call = RetrofitService.create().Token(model);
                String result = null;
                try {
                    Response<String> response = call.execute();
                    result = response.body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (call != null) {
                    // Logs only whether a token arrived, never its value.
                    logi(result != null ? "Token received" : "Token null");
                } else {
                    logi("===============");
                }
                return result;
            }
            /*
             * run after get return value
             * */
            @Override
            public void doAfterGetResult(String result) {
                // Any non-null body is taken as the token and passed on to fetch the profile.
                if (result != null) {
                    /*
                     * กรณี login สำเร็จได้ token กลับมา
                     * ถ้า login สำเร็จ  Intent ไปหน้าถัดไป
                     * */
                    loginSucces(result);
                }else{
                    /*
                     * set ข้อมูลส่วนตัว id และ password เป็นค่าว่าง แล้วเรียก back หน้า login
                     * */
                    AuthenService.setProfile(null);
                    // Runs the same reset as getLogin's else branch, then opens LoginActivity,
                    // finishes this activity and shows the "Login fail." toast.
                    AuthenService.setToken(null);
                    Contact.setContact(null);

                    SharedPreferences.Editor editor;
                    SharedPreferences  LoginPreferences = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

                    editor = LoginPreferences.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember","False");
                    editor.commit();

                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                    loginFail();
                }
            }
        });
        task.execute();
    }


    private void doToast(final String msg) {
        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void loginFail(){
        doToast("Login fail.");
    }

    private void loginSucces(String token) {
        // The token must be stored before the task runs, because doWhileRun reads it back through
        // getToken() to build the "Bearer <token>" header.
        AuthenService.setToken(token);

        /*
         * ดึงข้อมูล profile ของ account ที่ login
         * */
        ShortATask<ProfModel> task = new ShortATask<>(new ShortATaskEventListener<ProfModel>(){
            @Override
            public ProfModel doWhileRun() {
                Call<ProfModel> call = RetrofitService.create().GetProf("Bearer "+AuthenService.getToken());
                ProfModel result = null;
                try {
                    Response<ProfModel> response = call.execute();
                    result = response.body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            }
            @Override
            public void doAfterGetResult(ProfModel result) {
                // The profile is stored first and then read back. A null response (an IOException
                // or an empty body) takes the else branch, which clears the token and profile,
                // resets the saved credentials and opens LoginActivity. Unlike the token-failure
                // branch, this branch keeps the contact and shows no toast.
                AuthenService.setProfile(result);

                if (AuthenService.getProfile()!=null) {
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    AuthenService.setProfile(null);
                    AuthenService.setToken(null);

                    SharedPreferences.Editor editor;
                    SharedPreferences  LoginPreferences = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

                    editor = LoginPreferences.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember","False");
                    editor.commit();

                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        task.execute();
    }

    private void getData(){
        ShortATask<ContactModel> task = new ShortATask<>(new ShortATaskEventListener<ContactModel>(){
            @Override
            public ContactModel doWhileRun() {
                Call<ContactModel> call = RetrofitService.create().GetDataContact();
                ContactModel result = null;
                try {
                    Response<ContactModel> response = call.execute();
                    result = response.body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            }

            /*
             * run after get return value
             * */
            @Override
            public void doAfterGetResult(ContactModel result) {
                // A null result leaves any earlier Contact value in place instead of clearing it.
                if (result != null) {
                    Contact.setContact(result);
                }
            }
        });
        task.execute();
    }
}
