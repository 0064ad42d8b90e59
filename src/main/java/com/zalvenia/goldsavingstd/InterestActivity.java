/*
 * Lets a logged-in user pay interest on one pawn and upload a transfer slip for it. onCreate reads
 * the pawn id from the intent and fetches the pawn, and its amount, start date and rate fill
 * rAmountGet, fromdate and intrate. Picking a month count then works out the payment and due date,
 * and picking an image sets imgPath. Save checks both before a confirm dialog calls submit. submit
 * sends the fields as JSON plus the slip file in one multipart request and, on a 2xx reply, clears
 * the task back to MainActivity.
 */
package com.zalvenia.goldsavingstd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.gson.Gson;
import com.zalvenia.goldsavingstd.common.CFormat;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.dialog.qtyMonth.QtyMonthDialog;
import com.zalvenia.goldsavingstd.helper.FileUtils;
import com.zalvenia.goldsavingstd.helper.FormatHelper;
import com.zalvenia.goldsavingstd.model.PawnInt;
import com.zalvenia.goldsavingstd.model.PawnIntAdd;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class InterestActivity extends AppCompatActivity {

    @BindView(R.id.txtPawnid)
    TextView txtPawnid;
    @BindView(R.id.txtAmountGet)
    TextView txtAmountGet;
    @BindView(R.id.txtFromMonth)
    TextView txtFromMonth;
    @BindView(R.id.txtMounth)
    TextView txtMounth;
    @BindView(R.id.txtEndMonth)
    TextView txtEndMonth;
    @BindView(R.id.txtAcctno)
    TextView txtAcctno;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.btnSaving)
    Button btnSaving;
    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindView(R.id.imgSlip)
    ImageView imgSlip;
    @BindView(R.id.btnCopy)
    Button btnCopy;
    @BindView(R.id.txtAmountPay)
    TextView txtAmountPay;

    /**
     * Shared by freezeView and unFreezeView: each freeze makes a new Circle here, and unfreeze
     * stops whichever one was made last.
     */
    Circle anim;

    /**
     * Choices passed to the month picker; the picked string becomes both the shown month count and
     * the multiplier in showDialog.
     */
    String[] monthChoices = {"1", "2", "3", "4", "5", "6"};
    /**
     * Start date as the server sent it, later parsed by FormatHelper.simpleDateFormat in
     * addMonths.
     */
    String fromdate;

    /**
     * Stays null until a pawn lookup succeeds, which keeps the month picker closed.
     */
    Double rAmountGet;
    /**
     * Used as a percentage: showDialog divides it by 100 before multiplying by amount and months.
     */
    Double intrate = 0d;

    private final String TAG = InterestActivity.class.getName();

    /**
     * End date in yyyy-MM-dd form, set by addMonths and sent as the due date in submit.
     */
    String duedate;
    /**
     * Path of the chosen slip; null or empty means no slip, and Save then stops at inputIsValid.
     */
    private String imgPath;
    private Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a profile the user is sent to FirstActivity; returning before setContentView
        // means no layout or bindings are set up.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_interest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // The same Pawnid extra is shown, used for the lookup and later read back from txtPawnid
        // in submit.
        txtPawnid.setText(intent.getStringExtra("Pawnid"));
        getPawinInt(intent.getStringExtra("Pawnid"));
        getData();
    }

    /**
     * The account shown here is the one btnCopy copies and submit sends as bankid and bankname.
     */
    private void getData() {
        txtAcctno.setText(Contact.getContact().getBankAccount().getAccountNumber());
        txtBankName.setText(Contact.getContact().getBankAccount().getBank());
    }

    /**
     * The spinner goes up before the call and comes down in doAfterGetResult whatever the result.
     * A network error makes the result null, and so does a non-2xx reply, since Retrofit's body()
     * is null then; in both cases nothing is filled and rAmountGet stays null.
     */
    private void getPawinInt(String Pawnid) {
        freezeView();
        ShortATask<PawnInt> aTask = new ShortATask<>(new ShortATaskEventListener<PawnInt>() {
            @Override
            public PawnInt doWhileRun() {
                PawnInt pawn;
                Call<PawnInt> call = RetrofitService.create().GetPawnInt("Bearer " + AuthenService.getToken(), Pawnid);
                try {
                    pawn = call.execute().body();

                } catch (IOException e) {
                    e.printStackTrace();
                    pawn = null;
                }
                return pawn;
            }

            @Override
            public void doAfterGetResult(PawnInt result) {
                unFreezeView();
                if (result == null) {
                    return;
                }
                // The raw amount is kept for the calculation in showDialog, while the text view
                // only holds the formatted money string.
                rAmountGet = result.getAmountGet();
                txtAmountGet.setText(CFormat.toMoney(result.getAmountGet()));
                txtFromMonth.setText(CFormat.to_ddMMMyyyy(result.getFromDate()));
                fromdate = result.getFromDate();
                intrate = result.getIntrate();
            }
        });
        aTask.execute();
    }

    /**
     * The picker opens only once the pawn lookup has given the amount that the months multiply.
     */
    @OnClick(R.id.txtMounth)
    public void ontxtMounthViewClicked() {
        if (monthChoices != null && rAmountGet != null) {
            showDialog(monthChoices);
        }
    }

    /**
     * Parses the start date, adds the months with Calendar, then writes the result twice: as dd
     * MMM yyyy text for the user and as yyyy-MM-dd in duedate for the server. Calendar clamps the
     * day, so a start on the 31st plus one month falls on the last day of a shorter month.
     */
    public void addMonths(String startDate, int mounth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("th", "TH"));
        SimpleDateFormat dueDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("th", "TH"));
        Date date = null;
        try {
            date = FormatHelper.simpleDateFormat.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(date);
        myCal.add(Calendar.MONTH, mounth);  //add number of month you want
        Date next_month_date = myCal.getTime(); //get the date you want

        txtEndMonth.setText(simpleDateFormat.format(next_month_date));
        duedate = dueDateFormat.format(next_month_date);
    }

    /**
     * Shows the animFrame overlay and runs a new half-size grey Circle in the spView spinner until
     * unFreezeView.
     */
    void freezeView() {
        anim = new Circle();
        SpinKitView spin = findViewById(R.id.spView);
        FrameLayout loading = findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#333333"));
        anim.setScale(0.5F);
        loading.setVisibility(View.VISIBLE);
        spin.setIndeterminateDrawable(anim);
        anim.start();
    }

    void unFreezeView() {
        SpinKitView spin = findViewById(R.id.spView);
        FrameLayout loading = findViewById(R.id.animFrame);
        if (anim != null) anim.stop();
        loading.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSelect)
    public void onbtnSelectViewClicked() {
        getImageFromUser();
    }

    @OnClick(R.id.btnSaving)
    public void onbtnSavingViewClicked() {
        // Three checks run in order: the month text must parse as a number (an empty field or any
        // non-numeric text fails), a slip must be chosen, and only then is the confirm dialog
        // shown.
        int validate = 0;
        try {
            Double.parseDouble(txtMounth.getText().toString());
            validate = 1;
        } catch (NumberFormatException e) {
        }

        if (validate == 0) {
            throwToast("ระบุจำนวนเดือนให้ถูกต้อง");
            return;
        }

        if (!inputIsValid()) {
            showConfirmDialog("เลือกสลิปโอนเงิน", "OK", "");
            return;
        }
        showConfirmSaving("ยืนยัน", "ยกเลิก");
    }

    /**
     * Used here as a one-button notice; an OK answer does nothing more.
     */
    private void showConfirmDialog(String ok, String okText, String CancelText) {
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog diaLog = ConfirmDialog.newInstance(ok, okText, CancelText);
        diaLog.show(fm, null);
        diaLog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result result) {
                if (result == ConfirmDialog.result.ans_ok) {

                }
            }
        });
    }

    /**
     * Only an OK answer freezes the screen and submits; cancel leaves every field as it was.
     */
    private void showConfirmSaving(String ok, String CancelText) {
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog diaLog = ConfirmDialog.newInstance("ยืนยันการโอนเงิน ?", ok, CancelText);
        diaLog.show(fm, null);
        diaLog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result result) {
                if (result == ConfirmDialog.result.ans_ok) {
                    freezeView();
                    submit();
                }
            }
        });
    }


    @OnClick(R.id.btnCopy)
    public void onViewClicked() {

        // Below Honeycomb only the older text clipboard exists; both branches copy the shown
        // account number and show the same toast.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txtAcctno.getText().toString());
            Toast.makeText(getApplicationContext(), "ทำการคัดลอกเรีอบร้อยแล้ว", Toast.LENGTH_SHORT).show();
        } else {
            // Gets a handle to the clipboard service.
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Creates a new text clip to put on the clipboard
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Text Label", txtAcctno.getText().toString());
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "ทำการคัดลอกเรีอบร้อยแล้ว", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Without read permission this asks for it with request code 3 and returns, so the picker
     * opens only on a tap made once permission is held. The pick uses request code 1, which
     * onActivityResult checks.
     */
    private void getImageFromUser() {
        if (!isReadStoragePermissionGranted()) {
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    /**
     * Checks only that a slip path is set; months are checked in onbtnSavingViewClicked.
     */
    private boolean inputIsValid() {
        boolean valid = true;
        if (imgPath == null || imgPath.equals("")) {
            valid = false;
        }
        return valid;
    }

    /**
     * Answers at once; when permission is missing on API 23 and up it also starts the system
     * request and returns false for this tap.
     */
    private boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted1");
                return true;
            } else {
                Log.v(TAG, "Permission is revoked1");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else {  //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted1");
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed pick for request 1 is handled, so a cancelled pick keeps the previous
        // slip. If getBitmap throws, imgPath is not updated either, and a toast asks for another
        // image.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            try {
                // The bitmap is only for the preview; submit uploads the file at imgPath, which
                // FileUtils.getPath resolves from the picked uri.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imgPath = FileUtils.getPath(this, uri);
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
     * On a pick, the month text is set first because addMonths reads it back. Payment is
     * rAmountGet × intrate / 100 × months: an amount of 10000 at rate 2 over 3 months gives 10000
     * × 2 / 100 × 3 = 600, shown through CFormat.toMoney.
     */
    void showDialog(String[] monthChoices) {
        QtyMonthDialog diaLog = QtyMonthDialog.newInstance(monthChoices);
        diaLog.setOnFinishDialogListener(item -> {
            txtMounth.setText(item);
            Double resultLevelMonth;

            resultLevelMonth = rAmountGet * intrate / 100 * Double.parseDouble(item);
            txtAmountPay.setText(CFormat.toMoney(resultLevelMonth));
            addMonths(fromdate, Integer.parseInt(txtMounth.getText().toString()));
        });
        diaLog.show(getSupportFragmentManager(), null);
    }

    interface LogicMethod {
        Double getValue();
    }

    interface CompleteMethod {
        void completed(Double value);
    }

    /**
     * Reads months, amount and pawn id back from the screen, rate, amount and due date from
     * fields, and the bank account from Contact, so it needs the lookup, month pick and slip pick
     * to have happened first.
     */
    private void submit() {
        SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date endDate = null;
        try {
            endDate = endDateFormat.parse(txtEndMonth.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PawnIntAdd model = new PawnIntAdd();
        model.setPawnid(txtPawnid.getText().toString());
        model.setIntrate(intrate);
        model.setMonths(Double.parseDouble(txtMounth.getText().toString()));
        model.setAmountget(rAmountGet);
        // The amount is read back from the displayed text, without the thousands commas that
        // CFormat.toMoney writes.
        model.setAmountpay(Double.parseDouble(txtAmountPay.getText().toString().replace(",", "")));
        model.setDuedate(duedate);

        model.setBankid(Contact.getContact().getBankAccount().getAccountNumber());
        model.setBankname(Contact.getContact().getBankAccount().getBank());

        Gson gson = new Gson();
        String json = gson.toJson(model);

        // The model goes as a text/plain part and the slip file as the slipImage part, named by
        // its file name.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), json);
        File file = new File(imgPath);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("slipImage", file.getName(), requestBody);

        ShortATask<Response> aTask = new ShortATask<>(new ShortATaskEventListener<Response>() {
            @Override
            public Response doWhileRun() {
                Response resp;
                // Any exception, not just IOException, turns into a null result, which
                // doAfterGetResult reports as no connection.
                Call<Object> call = RetrofitService.create().AddPawnInt("Bearer " + AuthenService.getToken(), data, body);
                try {
                    resp = call.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    resp = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    resp = null;
                }
                return resp;
            }

            @Override
            public void doAfterGetResult(Response result) {
                unFreezeView();
                if (result == null) {
                    throwToast("ไม่พบการเชื่อมต่อ");
                    return;
                }
                // A 2xx reply shows a toast, then finishAffinity closes this screen and those
                // below it and MainActivity starts fresh.
                if (result.code() >= 200 && result.code() < 300) {
                    Log.i("RESPONSE", "[" + result.code() + "]" + result.body());
                    throwToast("บันทึกเรียบร้อยแล้ว รอการยืนยัน");
                    Intent intent  = new Intent(getBaseContext(),MainActivity.class);
                    finishAffinity();
                    startActivity(intent);
                } else {
                    // For a non-2xx code the error body is logged, with "unknow error" when it is
                    // empty or unreadable, and the user is told the payment was not saved.
                    String serverMsg = "";
                    try {
                        serverMsg = result.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Log.i("RESPONSE", "[" + result.code() + "]" + ((serverMsg.equals("")) ? "unknow error" : serverMsg));
                    throwToast("[" + result.code() + "]รูปมีขนาดผิดปกติกรุณาเลือกรูปใหม่");
                }
            }
        });
        aTask.execute();
    }

    /**
     * A general AsyncTask wrapper: doInBackground returns whatever the OnRuning callback gives,
     * cast to T, or null when none is set, and onPostExecute hands that result to OnCompleted if
     * one is set.
     */
    class APITask<T> extends AsyncTask<Object, Object, T> {
        private OnCompleted onCompleted;
        private OnRuning onRuning;

        public void setOnCompleted(OnCompleted onCompleted) {
            this.onCompleted = onCompleted;
        }

        public void setOnRuning(OnRuning onRuning) {
            this.onRuning = onRuning;
        }

        @Override
        protected T doInBackground(Object[] params) {
            if (onRuning != null) {
                return (T) onRuning.doOnRuning();
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(T back_result) {
            super.onPostExecute(back_result);
            if (onCompleted != null) {
                onCompleted.doOnCompleted(back_result);
            }
        }
    }

    interface OnCompleted {
        void doOnCompleted(Object back_result);
    }

    interface OnRuning {

        Object doOnRuning();
    }

    /**
     * Shows msg as a short toast tied to the base context.
     */
    public void throwToast(String msg) {
        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the task and starts MainActivity after the default back action, the same way a
     * successful submit ends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
        Intent intent  = new Intent(getBaseContext(),MainActivity.class);
        finishAffinity();
        startActivity(intent);
    }
}
