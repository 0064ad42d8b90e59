/*
 * Shows the slip image for the bill number passed in the "Billnum" extra, loaded with Glide from
 * the API base URL. A spinner overlay appears at start and is hidden after a fixed 1.5 seconds,
 * whether or not the image has finished loading. The action-bar home button, the back button and
 * the exit button all finish with a slide-right transition.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.zalvenia.goldsavingstd.service.APP_CONSTANTS;

public class ShowImgActivity extends AppCompatActivity {
    Circle loadingLogoView;
    Circle anim;
    @BindView(R.id.imgLogoContact)
    ImageView imgLogoContact;
    @BindView(R.id.imgExit)
    ImageButton imgExit;
    @BindView(R.id.txtBillnum)
    TextView txtBillnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_img);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding comes after setContentView and before getImg and txtBillnum use the bound views.
        ButterKnife.bind(this);
        // The overlay is raised before the load starts so it covers the image area from the first
        // frame.
        freezeView();
        Intent intent = getIntent();
        String billnum = intent.getStringExtra("Billnum");

        getImg(billnum);
        txtBillnum.setText(intent.getStringExtra("Billnum"));
    }

    /**
     * For bill number B1 the URL is the base plus "/api/gs/imgslip/B1". The signature is minutes
     * since the epoch, so loads within one minute reuse the cache and the next minute fetches
     * again. Failures show logo_gold.
     */
    private void getImg(String billnum) {
        Glide.with(getBaseContext())
                .load(APP_CONSTANTS.API_BASE_URL + "/api/gs/imgslip/" + billnum)
                .placeholder(loadingLogoView)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis() / (1000 * 60))))   // refresh cached image every minute
                .error(R.drawable.logo_gold)
                .into(imgLogoContact);
        // This Handler is created on the UI thread, so unFreezeView runs there after 1500 ms,
        // independent of the load's progress.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unFreezeView();
            }
        }, 1500);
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

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Same effect as the back button, bound to the exit image through ButterKnife.
     */
    @OnClick(R.id.imgExit)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    void freezeView() {
        // Like the saving screen's spinner, but dark grey, and no button is disabled here.
        anim =new Circle();
        SpinKitView spinKitView = findViewById(R.id.spView);
        FrameLayout animLoadingFrame =findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#333333"));
        anim.setScale(0.5f);

        animLoadingFrame.setVisibility(View.VISIBLE);
        spinKitView.setIndeterminateDrawable(anim);

        anim.start();
    }

    void unFreezeView() {
        SpinKitView spinKitView = findViewById(R.id.spView);
        FrameLayout animLoadingFrame =findViewById(R.id.animFrame);


        // The null check lets this run even without an earlier freezeView.
        if(anim!=null) anim.stop();
        animLoadingFrame.setVisibility(View.GONE);
    }
}
