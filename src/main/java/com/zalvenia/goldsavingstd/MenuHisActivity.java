/*
 * Presents the history menu for the signed-in customer: two buttons open the gold saving and pawn
 * history screens, the drawer header shows the profile name and id, and a fmMenuHis fragment fills
 * the fragmentMenuac container. onCreate returns to FirstActivity when no profile is held.
 * Otherwise it sets the layout, wires the drawer and header, and calls initView before initItem
 * and showProfile, which both use the views it finds. Drawer items and the back key lead to other
 * screens or to the same exit-or-logout dialog used on the home screen. No network calls are made
 * here.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.material.navigation.NavigationView;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.fragment.fmMenuHis;
import com.zalvenia.goldsavingstd.service.AuthenService;

public class MenuHisActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Header views, found through header.
     */
    private TextView txtCustid, txtNamehd;

    /**
     * History buttons taken from the layout in initView.
     */
    private Button btnHisSaving, btnHisPawn;

    private NavigationView navigationView;
    private View header;
    /**
     * Callback type for throwDelay.
     */
    interface Post { void action(); }
    /**
     * Spinner drawable from the latest freezeView call; null until then.
     */
    private Circle anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no profile held in AuthenService, go back to FirstActivity and finish, so this
        // screen never reads a null profile.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_menu_his);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This layout uses drawer_layoutmenu, so every drawer lookup here must use that id, not
        // the home screen's.
        DrawerLayout drawer = findViewById(R.id.drawer_layoutmenu);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        header = navigationView.getHeaderView(0);

        initView();
        initItem();
        showProfile();
        Call_fm_menu();

    }

    /**
     * Each button starts its history screen on top of this one, which stays in the back stack.
     */
    private void initItem() {
        btnHisSaving.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(),HistoryGoldsavingActivity.class);
            startActivity(intent);
        });

        btnHisPawn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(),HistoryPawnActivity.class);
            startActivity(intent);
        });
    }

    /**
     * The same fragment as on the home screen goes in this layout's fragmentMenuac container;
     * onBackPressed does not call super, so the back key does not pop this entry.
     */
    private void Call_fm_menu() {
        fmMenuHis fragment = new fmMenuHis();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentMenuac, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Closes an open drawer first; otherwise it shows the exit-or-logout dialog.
        DrawerLayout drawer = findViewById(R.id.drawer_layoutmenu);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showConfirmDialog("ออก", "ล็อกออินใหม่");
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layoutmenu);
        drawer.closeDrawer(GravityCompat.START);

        // Unlike on the home screen, Home starts MainActivity. No branch handles drawer_Inerest,
        // so that item only closes the drawer and plays the transition.
        int id = item.getItemId();
        if (id == R.id.drawer_Saving) {
            Intent intent = new Intent(getBaseContext(),SavingActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.drawer_Home) {
            Intent intent = new Intent(getBaseContext(),MainActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.drawer_contact) {
            Intent intent = new Intent(getBaseContext(),ContactActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.drawer_logout) {
            showConfirmDialog("ออก", "ล็อกออินใหม่");
        }
        else if (id == R.id.drawer_HistorySaving) {
            Intent intent = new Intent(getBaseContext(),HistoryGoldsavingActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.drawer_change_pwd) {
            Intent intent = new Intent(getBaseContext(),ChangePwdActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.drawer_HistoryPawn) {
            Intent intent = new Intent(getBaseContext(),HistoryPawnActivity.class);
            startActivity(intent);
        }
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        return true;
    }

    @Override
    protected void onResume() {
        // Nothing refreshes on resume, so the header keeps the profile read in onCreate.
        super.onResume();
    }

    /**
     * header must be set before this runs, because the name and id views are found through it.
     */
    public void initView()
    {

        txtCustid = header.findViewById(R.id.txtCustid);
        txtNamehd = header.findViewById(R.id.txtNamehd);
        btnHisSaving = findViewById(R.id.btnHisSaving);
        btnHisPawn = findViewById(R.id.btnHisPawn);

    }

    private void showProfile() {
        txtNamehd.setText(AuthenService.getProfile().getCustname());
        txtCustid.setText(AuthenService.getProfile().getCustid());
    }

    /**
     * Works as on the home screen: the OK answer finishes the task and exits the process. Any
     * other answer clears AuthenService and Contact, blanks the saved LoginDetails with commit,
     * and opens LoginActivity after finishing the task's activities.
     */
    private void showConfirmDialog(String titles, String massage) {
        FragmentManager manager = getSupportFragmentManager();
        ConfirmDialog dialog = ConfirmDialog.newInstance("ต้องการออกจากแอพลิเคชั่น ?", titles, massage);
        dialog.show(manager, null);
        dialog.setOnFinishDialogListener(answer -> {
            if (answer == ConfirmDialog.result.ans_ok) {
                this.finishAffinity();
                System.exit(0);
            }
            else {
                AuthenService.setProfile(null);
                AuthenService.setToken(null);
                Contact.setContact(null);
                SharedPreferences settings = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("idLogin", "");
                editor.putString("Password", "");
                editor.putString("Remember", "False");
                editor.commit();
                Intent intent = new Intent(getBaseContext(),LoginActivity.class);
                this.finishAffinity();
                this.startActivity(intent);
            }
        });
    }


    /**
     * Runs call.action() after delay milliseconds on the calling thread's looper.
     */
    private void throwDelay(long delay, Post call) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                call.action();
            }
        }, delay);
    }

    /**
     * Shows the animFrame overlay with a half-scale, semi-transparent white Circle spinner, stored
     * in anim.
     */
    void freezeView() {
        anim = new Circle();
        SpinKitView spinView = findViewById(R.id.spView);
        // get parent view and update visibility
        FrameLayout fl = findViewById(R.id.animFrame);

        anim.setColor(Color.parseColor("#88FFFFFF"));
        anim.setScale(0.5f);
        fl.setVisibility(View.VISIBLE);
        spinView.setIndeterminateDrawable(anim);
        anim.start();
    }

    /**
     * Stops anim if it is set and hides the overlay with GONE.
     */
    void unFreezeView() {
        // select the rootView (frame layout in this case)
        SpinKitView spinView = findViewById(R.id.spView);
        FrameLayout fl = findViewById(R.id.animFrame);
        if (anim != null)
            anim.stop();
        fl.setVisibility(View.GONE);
    }
}
