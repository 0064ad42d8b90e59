/*
 * Lets a signed-in user record a savings deposit by sending an amount, the contact's bank account
 * and a transfer slip image to the server. A missing profile sends the user to FirstActivity
 * before any layout is set. Picking a slip goes through the storage-permission check, the content
 * chooser and onActivityResult, which fills imgPath. After the user confirms, submit validates the
 * amount field and imgPath and sends one multipart request through ShortATask. freezeView shows a
 * spinner overlay and disables the saving button, and every outcome of submit calls unFreezeView;
 * on success the task stack is cleared and MainActivity starts.
 */
package com.zalvenia.goldsavingstd;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.gson.Gson;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.common.StdActivity;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.helper.FileUtils;
import com.zalvenia.goldsavingstd.helper.Utils;
import com.zalvenia.goldsavingstd.model.SavingAddingModel;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SavingActivity extends AppCompatActivity implements StdActivity {

    /**
     * Decoded slip image, used only to preview the choice in imgSlip.
     */
    private Bitmap bitmap;
    /**
     * Request code for the chooser; onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_GALLERY = 1;
    /**
     * File path of the chosen slip, resolved from the content Uri in onActivityResult. It stays
     * null until a slip is picked, and inputIsValid treats null or empty as no slip.
     */
    private String imgPath;

    private ImageView imgSlip;
    private Button btnSelect, btnSaving;
    private EditText txtBankName, txtBankID, txtPayDate, txtAmount;
    private TextView txtDate;

    /**
     * Spinner drawable replaced on each freezeView; unFreezeView stops it only when one exists.
     */
    Circle anim;
    Long animDelay = 2000L;
    private final String TAG = SavingActivity.class.getName();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile check runs before setContentView, and the return skips initView and the
        // listeners, so a signed-out user never sees the form.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_saving);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // initView must run first, because getDate and getData write into the views it looks up.
        initView();
        getDate();
        getData();

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageFromUser();
            }
        });

        btnSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saving button only opens a confirmation; the two strings are the confirm and
                // cancel labels passed to the dialog.
                showConfirmSaving("ยืนยัน", "ยกเลิก");


            }
        });

    }

    /**
     * Only an ans_ok answer freezes the screen and submits; any other answer leaves the form
     * untouched.
     */
    private void showConfirmSaving(String sText, String cText) {
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("ยืนยันการโอนเงิน ?", sText, cText);
        confirmDialog.show(fm, null);

        confirmDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result result) {
                if (result == ConfirmDialog.result.ans_ok) {
                    // The freeze comes before submit, so the button is already disabled while
                    // validation and the upload run, which blocks a second submission.
                    freezeView();
                    submit();
                }
            }
        });
    }

    /**
     * Prefills the account number and bank from Contact; this requires Contact.getContact() to
     * return a contact with a bank account.
     */
    private void getData() {
        // set initial acct no and bank
        txtBankID.setText(Contact.getContact().getBankAccount().getAccountNumber());
        txtBankName.setText(Contact.getContact().getBankAccount().getBank());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Instead of returning to the previous screen, this clears the whole task with finishAffinity
     * and starts MainActivity fresh, using the slide-left transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        Intent toMainActivity = new Intent(getBaseContext(), MainActivity.class);
        finishAffinity();
        startActivity(toMainActivity);
    }

    @Override
    public void throwToast(String toastStr) {
        Toast.makeText(getBaseContext(), toastStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are only logged; a grant does not reopen the picker, so the user must press
        // select again. Code 3 is the one isReadStoragePermissionGranted sends.
        switch (requestCode) {

            case 2:
                Log.d(TAG, "External storage2");
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                }
                break;

            case 3:
                Log.d(TAG, "External storage1");
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                }
                break;
        }
    }


    private void getImageFromUser() {

        // When permission is missing, the check has already fired the request, so returning here
        // opens no chooser.
        if (!isReadStoragePermissionGranted()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY);

    }

    /**
     * Checks run in a fixed order: amount present, amount at least 100, slip chosen. Examples:
     * "abc" gives the enter-amount message, "50" gives the minimum-100 message, and "150" with no
     * slip gives the select-slip message. Each refusal goes through showConfirmDialog, which also
     * removes the overlay.
     */
    private void submit() {
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        double dAmount;


        if (Utils.parseDbl(txtAmount.getText().toString()) == null){
            showConfirmDialog("กรุณาระบุจำนวนเงิน", "OK", "");
            return;
        }
        // This parse is reached only after Utils.parseDbl returned a value for the same text.
        if (Double.parseDouble(txtAmount.getText().toString()) < 100) {
            showConfirmDialog("จำนวนเงินออมขั้นต่ำ 100", "OK", "");
            return;
        }

        dAmount = Double.parseDouble(txtAmount.getText().toString());

        if (!inputIsValid()) {
            showConfirmDialog("เลือกสลิปโอนเงิน", "OK", "");
            return;
        }

        // fetch data
        String _bankID = txtBankID.getText().toString();
        String _bankName = txtBankName.getText().toString();
        // The pay date is today's date at submit time in year-month-day form; it is not read from
        // any input field.
        String _payDate = formatter.format(new Date());


        // convert object to Json
        SavingAddingModel savingAddingModel = new SavingAddingModel(dAmount, _bankID, _bankName, _payDate);
        // The model goes to the server as its JSON text in a text/plain part.
        String _savingAdding = new Gson().toJson(savingAddingModel);      // convert object to Json string

        // create part for request body
        RequestBody savingAdding = RequestBody.create(MediaType.parse("text/plain"), _savingAdding);


        // create part for image file
        File file = new File(imgPath);
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);

        // The form field is named slipImage, and the filename is the file's own name.
        MultipartBody.Part slipImage = MultipartBody.Part.createFormData("slipImage", file.getName(), reqFile);

        new ShortATask<Response>(new ShortATaskEventListener<Response>() {
            @Override
            public Response doWhileRun() {

                // The token is sent as a Bearer authorization value.
                Call<Object> call = RetrofitService.create().AddSaving(("Bearer " + AuthenService.getToken()), savingAdding, slipImage);

                try {
                    return call.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null result means no response arrived; doAfterGetResult turns it into the
                // no-connection toast.
                return null;
            }

            @Override
            public void doAfterGetResult(Response resposable) {
                unFreezeView();
                // request failed before any response arrived
                if (resposable == null) {
                    throwToast("ไม่พบการเชื่อมต่อ");
                    return;
                }
                // Any 2xx code counts as saved.
                if (resposable.code() >= 200 && resposable.code() < 300) {
                    Log.i("RESPONSE", "[" + resposable.code() + "]" + resposable.body());

                    throwToast("บันทึกเรียบร้อยแล้ว รอการยืนยัน");
                    Intent toMainActivity = new Intent(getBaseContext(), MainActivity.class);
                    finishAffinity();
                    startActivity(toMainActivity);

                } else {
                    String errMsg = "";
                    try {
                        // The error body is read only for the log. The toast always shows the same
                        // image message prefixed by the code, for example "[413]...".
                        errMsg = resposable.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.i("RESPONSE", "[" + resposable.code() + "]" + (errMsg.equals("") ? "unknow error" : errMsg));
                    throwToast("[" +  resposable.code() + "]รูปมีขนาดผิดปกติกรุณาเลือกรูปใหม่");
                }
            }
        }).execute();
    }

    private void initView(){
        imgSlip = findViewById(R.id.imgSlip);
        txtDate = findViewById(R.id.txtDate);
        btnSelect = findViewById(R.id.btnSelect);
        btnSaving = findViewById(R.id.btnSaving);
        txtBankName = findViewById(R.id.txtBankName);
        txtBankID = findViewById(R.id.txtBankID);
        txtAmount = findViewById(R.id.txtAmount);
    }

    private void getDate() {

        Format dateDisplayFormat = new SimpleDateFormat("dd/MM/yyyy");

        String todayStr= dateDisplayFormat.format(new Date());
        todayStr = " วันที่ : " + todayStr;
        txtDate.setText(todayStr);
    }

    /**
     * Only the slip is checked here; the amount is checked in submit before this call.
     */
    private boolean inputIsValid() {
        boolean isValid = true;

        if (imgPath == null || imgPath.equals("")) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Below API 23 this returns true, because storage permission is granted at install. Otherwise
     * it asks with request code 3 and returns false.
     */
    private boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted1");
                return true;
            } else {
                Log.v(TAG, "Permission is revoked1");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted1");
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. If decoding throws, imgPath is not updated, so an earlier
        // choice stays in place.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imgPath = FileUtils.getPath(this, uri); // actual path
                imgSlip.setImageBitmap(bitmap);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throwToast("รูปมีขนาดผิดปกติกรุณาเลือกรูปใหม่");
            } catch (IOException e) {
                e.printStackTrace();
                throwToast("รูปมีขนาดผิดปกติกรุณาเลือกรูปใหม่");
            }
        }
    }

    private void showConfirmDialog(String contentText, String okText, String cancelText) {
        // Only submit's refusals come here, so the overlay that the confirm answer raised comes
        // down, as no request was sent.
        unFreezeView();
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(contentText, okText, cancelText);
        confirmDialog.show(fm, null);

        confirmDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result result) {
                // Only an amount error clears the amount; a missing slip keeps it.
                if (result == ConfirmDialog.result.ans_ok && !contentText.equals("เลือกสลิปโอนเงิน")) {
                    txtAmount.setText("");
                }
            }
        });
    }

    /////////////////////// Animation ///////////////////////////////

    void freezeView() {
        // Builds a fresh translucent white Circle at half scale, shows the overlay frame and
        // disables btnSaving; unFreezeView reverses all three.
        anim =new Circle();
        SpinKitView spinKitView = findViewById(R.id.spView);
        FrameLayout animLoadingFrame =findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#88FFFFFF"));
        anim.setScale(0.5f);

        animLoadingFrame.setVisibility(View.VISIBLE);
        spinKitView.setIndeterminateDrawable(anim);

        anim.start();

        btnSaving.setEnabled(false);
    }

    void unFreezeView() {
        // This still works when freezeView never ran, because of the null check on anim. It hides
        // the overlay and re-enables saving.
        SpinKitView spinKitView = findViewById(R.id.spView);
        FrameLayout animLoadingFrame =findViewById(R.id.animFrame);


        if(anim!=null) anim.stop();
        animLoadingFrame.setVisibility(View.GONE);

        btnSaving.setEnabled(true);
    }
}
