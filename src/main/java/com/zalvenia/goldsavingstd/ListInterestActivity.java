/*
 * Shows the list of pawns whose interest can be paid, as fmListInterest placed in the layout's
 * container, and sends both the action-bar Up arrow and the back key to a new home screen.
 * onOptionsItemSelected passes Up to onBackPressed. onBackPressed calls finishAffinity before it
 * starts MainActivity, so back never returns to the screen that opened this one.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvenia.goldsavingstd.fragment.fmListInterest;

/**
 * Hosts fmListInterest, the pawns whose interest can be paid.
 */
public class ListInterestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_interest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // replace rather than add, so the container ends up holding only this one list fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentListInterest, new fmListInterest())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        // Clears this activity and the ones beneath it in its task, so the MainActivity started
        // next is the only screen left.
        finishAffinity();
        startActivity(intent);
    }
}
