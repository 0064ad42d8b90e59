/*
 * Collects a registration form with a payment-slip image, checks it through RegisterViewModel and
 * submits it as a multipart request. onCreate returns to FirstActivity when Contact holds nothing,
 * since the submit step reads the bank account from it. LiveData from the model drives the screen:
 * a loading flag shows the spinner frame and disables submit, each field's error flag marks or
 * unmarks one EditText, and success opens RegisSuccessActivity. The slip is picked through a
 * content chooser after a read-storage permission check, and onActivityResult keeps its bitmap for
 * the preview and its file path for the upload.
 */
package com.zalvenia.goldsavingstd;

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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvenia.goldsavingstd.ViewModel.RegisterViewModel;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.helper.FileUtils;
import com.zalvenia.goldsavingstd.helper.NetworkHelper;
import com.zalvenia.goldsavingstd.helper.Utils;
import com.zalvenia.goldsavingstd.model.RegisterInputModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = RegisterActivity.class.getName();
    private Button btnSaving;
    private ScrollView scrollView2;
    private EditText txtName;
    private EditText txtThaiid;
    private EditText txtAddr;
    private EditText txtAmphur;
    private EditText txtProvince;
    private EditText txtZipCode;
    private EditText txtPhone;
    private EditText txtAmount;
    private ImageView imgSlip;
    private Button btnSelect;
    private EditText txtTumbon;

    /**
     * imgPath stays null until a picture is picked, and createImage refuses to build the upload
     * while it is null or empty.
     */
    private Bitmap bitmap;
    private String imgPath;
    private FrameLayout animFrame;
    private SpinKitView spView;
    /**
     * Obtained through ViewModelProviders, so the same model and its LiveData values survive a
     * configuration change and the observers reapply them to the new views.
     */
    RegisterViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Contact.getContact() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_register);
        // Shows the up arrow; onOptionsItemSelected sends it to onBackPressed so both leave with
        // the same animation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
        model = ViewModelProviders.of(this).get(RegisterViewModel.class);
        setModelObserve();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if( item.getItemId() == android.R.id.home ){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish comes first, then the slide-right pair replaces the default exit transition.
        finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }

    private void setModelObserve(){
        // A null loading value only hides the frame and leaves btnSaving enabled or disabled as it
        // was.
        model.loading.observe(this, value -> {
            if (value != null) {
                if (value) {
                    animFrame.setVisibility(View.VISIBLE);
                    btnSaving.setEnabled(false);
                } else {
                    btnSaving.setEnabled(true);
                    animFrame.setVisibility(View.GONE);
                }
            } else{
                animFrame.setVisibility(View.GONE);
            }
        });
        // A null error value counts as no error, so the field goes back to the default style.
        model.nameErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtName);
            } else {
                makeDefaultStyle(txtName);
            }
        });
        model.thaiidErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtThaiid);
            } else {
                makeDefaultStyle(txtThaiid);
            }
        });
        model.addressErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtAddr);
            } else {
                makeDefaultStyle(txtAddr);
            }
        });
        model.amphurErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtAmphur);
            } else {
                makeDefaultStyle(txtAmphur);
            }
        });
        model.provinceErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtProvince);
            } else {
                makeDefaultStyle(txtProvince);
            }
        });
        model.zipCodeErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtZipCode);
            } else {
                makeDefaultStyle(txtZipCode);
            }
        });
        model.telErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtPhone);
            } else {
                makeDefaultStyle(txtPhone);
            }
        });
        model.amtErr.observe(this, value -> {
            if (value != null && value) {
                makeErrStyle(txtAmount);
            } else {
                makeDefaultStyle(txtAmount);
            }
        });
        // Null is skipped, so only an explicit true opens the success screen and only an explicit
        // false shows the error toast.
        model.success.observe(this, value -> {
            if(value != null){
                if(value){
                    startActivity(new Intent(getBaseContext(), RegisSuccessActivity.class));
                } else {
                    throwToast("Error!!!!");
                }
            }
        });
    }

    /**
     * The marker is written into the field's own text, which is why onClick reads these fields
     * through unmarked. It is stripped before being added, so repeated errors keep one prefix:
     * "abc" becomes "*** abc" and stays that way.
     */
    private void makeErrStyle(TextView txt){
        txt.setTextColor(Color.rgb(255, 0, 0));
        txt.setText("*** "+ txt.getText().toString().replace("*** ",""));
    }

    /**
     * Removes every "*** " in the text, not only the leading one, and sets the text back to dark
     * grey.
     */
    private void makeDefaultStyle(TextView txt){
        txt.setText(txt.getText().toString().replace("*** ",""));
        txt.setTextColor(Color.rgb(33, 33, 33));
    }

    /**
     * The field's text without the "*** " marker that makeErrStyle put in front of it.
     */
    private String unmarked(TextView txt){
        return txt.getText().toString().replace("*** ","");
    }

    /**
     * btnSaving and btnSelect both use this activity as their click listener; onClick tells them
     * apart by id.
     */
    private void initView(){
        btnSaving = findViewById(R.id.btnSaving);
        btnSaving.setOnClickListener(this);
        animFrame = findViewById(R.id.animFrame);
        spView =findViewById(R.id.spView);
        scrollView2 = findViewById(R.id.scrollView2);
        txtName = findViewById(R.id.txtName);
        txtThaiid = findViewById(R.id.txtThaiid);
        txtAddr = findViewById(R.id.txtAddr);
        txtAmphur = findViewById(R.id.txtAmphur);
        txtProvince = findViewById(R.id.txtProvince);
        txtZipCode = findViewById(R.id.txtZipCode);
        txtPhone = findViewById(R.id.txtTel);
        txtAmount = findViewById(R.id.txtAmount);
        imgSlip = findViewById(R.id.imgSlip);
        txtTumbon = findViewById(R.id.txtTumbon);
        btnSelect =findViewById(R.id.btnSelect);
        btnSelect.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Without a network the submit stops with a toast before any field is read.
        if (v.getId() == btnSaving.getId()){
            if(!NetworkHelper.hasNetworkAccess(getBaseContext())){
                throwToast("ไม่พบเครื่อข่าย โปรดตรวจสอบการเชื่อมต่อ");
                return;
            }
            RegisterInputModel input = new RegisterInputModel();
            // Fields are read through unmarked because an earlier failed check may have left the
            // "*** " marker in their text; txtTumbon is never marked, so it is read as it is.
            input.setCustname(unmarked(txtName));
            input.setThaiid(unmarked(txtThaiid));
            // The tumbon is sent inside the address, joined by one space. "12 Main Rd" and "Bang
            // Rak" give "12 Main Rd Bang Rak". The join is trimmed, so an empty address and tumbon
            // give "" and the address is marked as missing.
            String addr = (unmarked(txtAddr)+" "+txtTumbon.getText().toString()).trim();
            input.setAddress(addr);
            input.setAmphur(unmarked(txtAmphur));
            input.setProvince(unmarked(txtProvince));
            input.setZipcode(unmarked(txtZipCode));
            input.setPhone(unmarked(txtPhone));
            input.setSavingAmt( Utils.parseDbl(unmarked(txtAmount)));
            // The bank id and name come from the shared Contact's account, not from the form;
            // onCreate has made sure Contact is set.
            input.setBankID(Contact.getContact().getBankAccount().getAccountNumber());
            input.setBankName(Contact.getContact().getBankAccount().getBank());
            // The pay date is the moment submit is tapped, in whatever form Utils.nowStr returns.
            input.setPaydate(Utils.nowStr());
            MultipartBody.Part image = createImage(imgPath);
            // A missing slip stops here with createImage's toast, before isValidInput runs, so
            // field errors are not marked until a slip has been chosen.
            if(image == null) return;
            input.setImage(image);
            // Register is called only when the check passes, so an invalid form sends nothing.
            if(!model.isValidInput(input)) return;
            model.Register(input);
        }
        // Not an else-if: both id checks run, but one view matches only one of them.
        if (v.getId() == btnSelect.getId())
        {
            Log.i("*****","click.");
            getImageFromUser();
        }

    }
    private MultipartBody.Part createImage(String path) {
        if(path == null || path.equals("")){
            throwToast("โปรดเลือกรูปสลิป");
            return null;
        }
        File file = new File(path);
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("slipImage", file.getName(), requestFile);
        return body;
    }


    /**
     * Only logs the result; after a grant the user has to tap btnSelect again to open the picker.
     * Code 3 is the one isReadStoragePermissionGranted uses, and code 2 is handled the same way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                Log.d(TAG, "External storage2");
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                }
                break;

            case 3:
                Log.d(TAG, "External storage1");
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                }
                break;
        }
    }

    /**
     * Returns false while the request is shown, so getImageFromUser gives up for this tap instead
     * of waiting for the answer.
     */
    private boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted1");
                return true;
            } else {

                Log.v(TAG,"Permission is revoked1");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        }
        else {
            Log.v(TAG,"Permission is granted1"); //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
    /**
     * Request code 1 is what onActivityResult checks before it accepts the picked image.
     */
    private  void getImageFromUser(){
        if(!isReadStoragePermissionGranted()) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser or any other request code leaves the current slip and preview
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The bitmap feeds the preview and imgPath feeds the upload. If getBitmap throws, both
            // the previous path and the previous preview stay unchanged, and a toast asks for
            // another image.
            Uri uri = data.getData();

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imgPath =  FileUtils.getPath(this,uri);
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
    /**
     * Short toast on the base context, used for every message this screen shows.
     */
    public void throwToast(String msg){
        Toast.makeText(getBaseContext(),msg,Toast.LENGTH_SHORT).show();
    }
}
