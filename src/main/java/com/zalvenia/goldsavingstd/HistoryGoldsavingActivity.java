/*
 * Hosts four history views in one fragment container and swaps between them by button. The screen
 * needs a loaded profile and returns to FirstActivity without one. Each resume reloads the
 * saving-history fragment, and leaving by back or the Up arrow always lands on a new MainActivity.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvenia.goldsavingstd.fragment.fmHisSaving;
import com.zalvenia.goldsavingstd.fragment.fmHisUserSaving;
import com.zalvenia.goldsavingstd.fragment.fmHisWaitApproveGoldsaving;
import com.zalvenia.goldsavingstd.fragment.fmHisWithdraw;
import com.zalvenia.goldsavingstd.service.AuthenService;

public class HistoryGoldsavingActivity extends AppCompatActivity {

    private Button btnUseMoney,btnWithdraw,btnHisSaving,btnWaitApprove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return matters: without it, the rest of onCreate would inflate and wire views for an
        // activity that is already finishing.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_his_goldsaving);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
        initEven();
    }

    /**
     * Called on every onResume, so coming back from another screen shows the saving history again
     * and adds one more back-stack entry.
     */
    private void getFmHisSaving(){
        fmHisSaving fmHisSaving = new fmHisSaving();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHisSaving, fmHisSaving).addToBackStack(null).commit();
    }

    private void initEven(){
        // Each button replaces the container's current fragment with a new instance and pushes the
        // transaction onto the back stack. Repeated taps stack identical entries.
        btnHisSaving.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                fmHisSaving fmHisSaving = new fmHisSaving();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHisSaving, fmHisSaving).addToBackStack(null).commit();
            }
        });

        btnWithdraw.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                fmHisWithdraw fmHisWithdraw = new fmHisWithdraw();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHisSaving, fmHisWithdraw).addToBackStack(null).commit();
            }
        });

        btnUseMoney.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                fmHisUserSaving fmHisUserSaving = new fmHisUserSaving();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHisSaving, fmHisUserSaving).addToBackStack(null).commit();
            }
        });

        btnWaitApprove.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                fmHisWaitApproveGoldsaving fmHisWaitApproveGoldsaving = new fmHisWaitApproveGoldsaving();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHisSaving, fmHisWaitApproveGoldsaving).addToBackStack(null).commit();
            }
        });
    }

    private void initView(){
        btnHisSaving = findViewById(R.id.btnHisSaving);
        btnWithdraw = findViewById(R.id.btnWithdraw);
        btnUseMoney = findViewById(R.id.btnUseMoney);
        btnWaitApprove = findViewById(R.id.btnWaitApprove);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow goes through onBackPressed, so it follows the same route back to
        // MainActivity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super pops the top fragment transaction if there is one, or else finishes. In both cases
        // finishAffinity then closes this task's activities and a new MainActivity starts, so back
        // never steps through earlier fragments.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        finishAffinity();
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        /* set ค่า ทุกครั้ง ที่มีการกลบบจากหน้าอื่น */
        getFmHisSaving();
        super.onResume();
    }
}
