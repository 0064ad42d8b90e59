/*
 * Shows the contact's bank name and account number, copies the number to the clipboard, or opens
 * RegisterActivity. Without a contact, the user is sent to FirstActivity before any layout is set.
 * ButterKnife fills the fields and wires both click handlers once bind runs after setContentView,
 * and getData then fills the two text views.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvenia.goldsavingstd.common.Contact;

public class ShowAcctnoActivity extends AppCompatActivity {

    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtAcctno)
    TextView txtAcctno;
    @BindView(R.id.txtToRegister)
    TextView txtToRegister;
    @BindView(R.id.btnCopy)
    Button btnCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips binding and getData, which both need the layout and the contact.
        if (Contact.getContact() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_show_acctno);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must follow setContentView so the views exist, and it must precede getData,
        // which writes to the bound fields.
        ButterKnife.bind(this);
        getData();

    }

    @OnClick(R.id.txtToRegister)
    public void onTxtToRegisterClicked() {
        Intent toRegister = new Intent(getBaseContext(), RegisterActivity.class);
        startActivity(toRegister);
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
     * Only finishes this screen, with a slide-right transition, so the previous activity shows
     * again.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.btnCopy)
    public void onBtnCopyClicked() {
        // Below API 11 the legacy text clipboard is used; otherwise the number goes in as
        // plain-text ClipData. Both paths show the same toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);// legacy clipboard for API < 11
            clipboard.setText(txtAcctno.getText().toString());
            Toast.makeText(getApplicationContext(), "ทำการคัดลอกเรีอบร้อยแล้ว", Toast.LENGTH_SHORT).show();

        } else {

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Text Label", txtAcctno.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "ทำการคัดลอกเรีอบร้อยแล้ว", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the contact again on each call; onCreate has already confirmed it is non-null.
     */
    private void getData() {
        txtAcctno.setText(Contact.getContact().getBankAccount().getAccountNumber());
        txtBankName.setText(Contact.getContact().getBankAccount().getBank());

    }
}
