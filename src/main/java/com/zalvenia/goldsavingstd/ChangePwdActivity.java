/*
 * Lets a logged-in user change their password. The submit button checks network access and
 * validates the three fields, then ChangePwdTask sends the new and old password to the server off
 * the main thread, with the stored bearer token. The task's string result picks the outcome back
 * on the main thread: success opens a dialog that ends the session by clearing AuthenService and
 * the saved LoginDetails preferences before going to LoginActivity, and failure shows a toast.
 * Leaving by back or the up arrow clears the task stack and starts MainActivity fresh.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.helper.NetworkHelper;
import com.zalvenia.goldsavingstd.model.ChangePwdModel;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePwdActivity  extends AppCompatActivity {

    private EditText txtOldPwd;
    private EditText txtNewPwd;
    private EditText txtConfirmPwd;
    private Button btnSubmit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // routes it through onBackPressed so both exits behave the same.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtOldPwd = findViewById(R.id.txtOldPwd);
        txtNewPwd = findViewById(R.id.txtNewPwd);
        txtConfirmPwd = findViewById(R.id.txtConfirmPwd);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before validation, so an offline user sees only the
                // connection toast and no field errors.
                if (!NetworkHelper.hasNetworkAccess(getBaseContext())) {
                    alertToast("ไม่พบการเชื่อมต่อ");
                    return;
                }

                String oldPwd = txtOldPwd.getText().toString();
                String newPwd = txtNewPwd.getText().toString();
                String confirmPwd = txtConfirmPwd.getText().toString();

                if (checkInput(oldPwd, newPwd, confirmPwd)){
                    ChangePwd();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The slide animation is set right after finishing, then finishAffinity drops every
        // activity in the task and MainActivity is started as the only screen.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        Intent i = new Intent(getBaseContext(), MainActivity.class);
        finishAffinity();
        startActivity(i);
    }

    private void alertToast(String sMsg) {
        Toast toast = Toast.makeText(getBaseContext(), sMsg,
                Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Validation stops at the first failing rule and shows one toast. For example, old "x", new
     * "abc" fails on length, and new "abcd" with confirm "abce" fails on the match rule.
     */
    private boolean checkInput(String oldPwd, String newPwd, String confirmPwd) {

        if (oldPwd == null || oldPwd.isEmpty()) {
            alertToast( "โปรดยืนยันรหัสผ่านเดิม");
            return false;
        }

        // Because the length rule runs before the match rule, an empty new password is rejected
        // here, and the later emptiness test on newPwd is never what rejects it.
        if (newPwd.length() < 4) {
            alertToast("รหัสผ่านต้องมีความยาว 4 ตัวอักษร");
            return false;
        }

        // An empty confirm field with a new password of four or more characters fails through the
        // equals test.
        if (newPwd.isEmpty() || confirmPwd.isEmpty() || !newPwd.equals(confirmPwd)) {
            alertToast( "โปรดกำหนดรหัสผ่านใหม่และยืนยันรหัสให้ตรงกัน");
            return false;
        }

        return true;

    }

    private void ChangePwd() {
        // The model takes the new password first and the old one second, both read again from the
        // fields rather than from the values checkInput saw.
        ChangePwdModel chMdl = new ChangePwdModel(txtNewPwd.getText().toString(),txtOldPwd.getText().toString());

        if (chMdl.getPassword().equals(""))
            return;
        if (chMdl.getOldPassword().equals(""))
            return;
        if(!chMdl.getOldPassword().equals(txtOldPwd.getText().toString())){
            alertToast("รหัสเดิมไม่ถูกต้อง");
            return;
        }


        // A new task is made for each submit, since an AsyncTask instance can only be executed
        // once.
        ChangePwdTask mTask = new ChangePwdTask();
        mTask.execute(chMdl);
    }

    private void showConfirmDialog(String title, String messages) {
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("เปลี่ยนรหัสสำเร็จ กรุณา เข้าสู่ระบบใหม่",title, messages);
        confirmDialog.show(fm, null);
        confirmDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result ans) {

                if (ans == ConfirmDialog.result.ans_ok) {

                    // Both answers end the session the same way; only the OK answer also ends the
                    // process.
                    AuthenService.setProfile(null);
                    AuthenService.setToken(null);

                    Intent i = new Intent(getBaseContext(), LoginActivity.class);
                    finishAffinity();
                    startActivity(i);
                    SharedPreferences loginDetailsPreferences = ChangePwdActivity.this.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = loginDetailsPreferences.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember","False");
                    // commit writes the cleared login details synchronously, so they are on disk
                    // before System.exit below stops the process.
                    editor.commit();
                    finishAffinity();
                    System.exit(0);
                }else{
                    AuthenService.setProfile(null);
                    AuthenService.setToken(null);

                    Intent i = new Intent(getBaseContext(), LoginActivity.class);
                    finishAffinity();
                    startActivity(i);
                    SharedPreferences loginDetailsPreferences = ChangePwdActivity.this.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = loginDetailsPreferences.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember","False");
                    editor.commit();
                }
            }
        });
    }


    /**
     * Returns "Success" on an HTTP 200, an empty string when there is no response or no error
     * body, or the error body's string form otherwise.
     */
    class ChangePwdTask extends AsyncTask<ChangePwdModel,String,String> {
        @Override
        protected String doInBackground(ChangePwdModel... change) {
            Call<Void> call = RetrofitService.create()
                    .ChangePwd(change[0], "Bearer " + AuthenService.getToken());
            Response<Void> response = null;

            try {
                response = call.execute();
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // falls through to the error-body checks.
                if (response != null && response.code() == 200) {
                    return "Success";
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // the request failed before a response arrived
            if (response == null || response.errorBody() == null) {
                return "";
            }

            return response.errorBody().toString();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // "" means no answer came, and any other result is the server refusing the change.
            if (result.equals("Success"))
            {
                showConfirmDialog("ออก", "ล็อกอินใหม่");
            }
            else
            {
                // An empty result shows the no-connection toast; any other non-success result
                // shows the wrong-old-password toast.
                alertToast(result.equals("") ? "ไม่พบการเชื่อมต่อ" : "รหัสเดิมไม่ถูกต้อง");
            }

        }
    }

}
