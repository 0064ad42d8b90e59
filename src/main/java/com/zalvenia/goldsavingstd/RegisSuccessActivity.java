/*
 * Shown after a successful registration: it writes the Line id and phone number from the shared
 * Contact into two buttons. The Facebook and Line buttons open those pages through ACTION_VIEW,
 * and the last button starts LoginActivity.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvenia.goldsavingstd.common.Contact;

public class RegisSuccessActivity extends AppCompatActivity {

    @BindView(R.id.btnTel) Button btnTel;
    @BindView(R.id.btnFace) Button btnFace;
    @BindView(R.id.btnLine) Button btnLine;
    @BindView(R.id.btnTologin) Button btnTologin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis_success);
        ButterKnife.bind(this);
        getData();
    }

    /**
     * Contact.getContact() must have been set before this screen opens; every handler here reads
     * it.
     */
    private void getData(){
        btnLine.setText("   Line: "+ Contact.getContact().getLineId());
        btnTel.setText("   โทร: "+Contact.getContact().getTel());
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it, usually a browser or the matching
     * app.
     */
    public void goToWebPage(String url){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.btnTel)
    public void onBtnTelClicked() {
    }
    @OnClick(R.id.btnFace)
    public void onBtnFaceClicked() {
        goToWebPage( Contact.getContact().getFacebook() );
    }
    @OnClick(R.id.btnLine)
    public void onBtnLineClicked() {
        goToWebPage(  "http://line.me/ti/p/~"+ Contact.getContact().getLineId() );
    }
    @OnClick(R.id.btnTologin)
    public void onBtnTologinClicked() {
        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
        startActivity(intent);
    }
}
