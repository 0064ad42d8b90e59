/*
 * Shows the user's pawn history by swapping one of four list fragments into the fragmentHisPawn
 * container. The tab buttons and the wait-approve button each replace the container with a fresh
 * fragment and push the change on the back stack. onResume puts the pawn list back each time the
 * screen comes to the front. Leaving by Up or Back closes the task and starts MainActivity anew.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvenia.goldsavingstd.fragment.fmHisInterest;
import com.zalvenia.goldsavingstd.fragment.fmHisPawn;
import com.zalvenia.goldsavingstd.fragment.fmHisRedem;
import com.zalvenia.goldsavingstd.fragment.fmHisWaitApprovePawnInt;

public class HistoryPawnActivity extends AppCompatActivity {
    @BindView(R.id.btnWaitApprove)
    Button btnWaitApprove;
    private Button btnInterest,btnPawn,btnRedem;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_pawn);
        // bind must follow setContentView, since the views it looks up exist only once the layout
        // is set; it wires btnWaitApprove and its click handler, while the other three buttons are
        // looked up in initView.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
        // initEven needs the buttons that initView fills, so swapping these two calls would set
        // listeners on null fields.
        initEven();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Whatever the default back action does, finishAffinity then closes this activity and
        // those below it in the task, so Back lands on a new MainActivity.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
        Intent intent  = new Intent(getBaseContext(),MainActivity.class);
        finishAffinity();
        startActivity(intent);
    }
    private void initEven() {
        btnInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fmHisInterest pawnInt = new fmHisInterest();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.fragmentHisPawn,pawnInt)
                        .addToBackStack(null).commit();
            }
        });
        btnPawn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fmHisPawn pawn = new fmHisPawn();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.fragmentHisPawn,pawn)
                        .addToBackStack(null).commit();
            }
        });
        btnRedem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fmHisRedem redem = new fmHisRedem();
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.fragmentHisPawn,redem)
                        .addToBackStack(null).commit();
            }
        });
    }

    private void initView() {
        btnInterest=findViewById(R.id.btnInterest);
        btnPawn=findViewById(R.id.btnPawn);
        btnRedem=findViewById(R.id.btnRedem);
    }

    @OnClick(R.id.btnWaitApprove)
    public void onViewClicked() {
        fmHisWaitApprovePawnInt pawnInt = new fmHisWaitApprovePawnInt();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fragmentHisPawn,pawnInt)
                .addToBackStack(null).commit();
    }


    @Override
    protected void onResume() {
        // Runs on the first show and on every return to the screen, so the pawn list replaces
        // whichever tab was showing and another entry joins the back stack.
        fmHisPawn pawn = new fmHisPawn();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fragmentHisPawn,pawn)
                .addToBackStack(null).commit();
        super.onResume();
    }
}
