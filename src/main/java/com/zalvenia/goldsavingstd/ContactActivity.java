/*
 * Shows contact details from the static Contact holder as phone, Facebook, Line and web buttons,
 * inside a navigation-drawer screen whose header shows the logged-in customer from AuthenService.
 * ButterKnife binds the four buttons and routes their clicks to the annotated methods, which open
 * URLs through goToWebPage. The drawer links to the app's other screens, and both back and the
 * logout item open a dialog that either exits the process or clears the session and returns to
 * LoginActivity.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.fragment.fmMenuHis;
import com.zalvenia.goldsavingstd.service.AuthenService;

public class ContactActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.btnTel)
    Button btnTel;
    @BindView(R.id.btnFace)
    Button btnFace;
    @BindView(R.id.btnLine)
    Button btnLine;
    @BindView(R.id.btnWeb)
    Button btnWeb;
    private NavigationView navigationView;
    private View header;
    //Get Headerview
    private TextView txtCustid,txtNamehd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a profile the screen hands off to FirstActivity and returns before any layout or
        // binding, so getHDprofile never reads a null profile.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_contact);
        // Binding has to follow setContentView because the button fields are looked up in the
        // inflated window.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layoutcontact);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        //getheaderview
        header = navigationView.getHeaderView(0);

        getHDprofile();
        getData();

        //Call Fm_Menu
        Call_fm_menu();

    }

    //Call Data
    private void getData(){
        // Only the Line and phone buttons get their text from Contact, each with a label prefix;
        // the Facebook and web buttons keep their layout text.
        btnLine.setText("   Line: "+ Contact.getContact().getLineId());
        btnTel.setText("   โทร: "+ Contact.getContact().getTel());
    }

    //Get Header Profile
    private void getHDprofile() {
        txtCustid = header.findViewById(R.id.txtCustid);
        txtNamehd = header.findViewById(R.id.txtNamehd);

        txtNamehd.setText(AuthenService.getProfile().getCustname());
        txtCustid.setText(AuthenService.getProfile().getCustid());
    }

    @OnClick(R.id.btnTel)
    public void onBtnTelClicked() {
    }

    /**
     * ACTION_VIEW lets the system pick whichever installed app handles the parsed URI.
     */
    public void goToWebPage (String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layoutcontact);
        // Back closes an open drawer first; only with the drawer closed does it offer the exit
        // dialog.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showConfirmDialog("ออก", "ล็อกอินใหม่");
        }
    }


    private void showConfirmDialog(String title, String messages) {
        FragmentManager fm = getSupportFragmentManager();

        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("ต้องการออกจากแอพลิเคชั่น ?",title, messages);

        confirmDialog.show(fm, null);

        confirmDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result ans) {

                // OK closes every activity and ends the process. The other answer clears the
                // profile, token, contact holder and saved login details, then restarts at
                // LoginActivity.
                if (ans == ConfirmDialog.result.ans_ok) {

                    finishAffinity();
                    System.exit(0);
                }else {
                    AuthenService.setProfile(null);
                    AuthenService.setToken(null);
                    Contact.setContact(null);

                    SharedPreferences loginDetailsPreferences = ContactActivity.this
                            .getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = loginDetailsPreferences.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember","False");

                    // commit writes the cleared details synchronously, so they are stored before
                    // the task is cleared and the login screen starts.
                    editor.commit();

                    Intent i = new Intent(getBaseContext(), LoginActivity.class);
                    finishAffinity();
                    startActivity(i);

                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layoutcontact);
        drawer.closeDrawer(GravityCompat.START);
        int id = item.getItemId();

        if (id == R.id.drawer_Saving) {
            startActivity(new Intent(getBaseContext(), SavingActivity.class));
        } else if (id == R.id.drawer_Home) {
            startActivity(new Intent(getBaseContext(), MainActivity.class));
        } else if (id == R.id.drawer_contact) {
            startActivity(new Intent(getBaseContext(), ContactActivity.class));
        } else if (id == R.id.drawer_logout) {
            showConfirmDialog("ออก", "ล็อกอินใหม่");
        }  else if (id == R.id.drawer_HistorySaving) {
            startActivity(new Intent(getBaseContext(), HistoryGoldsavingActivity.class));
        } else if (id == R.id.drawer_change_pwd) {
            startActivity(new Intent(getBaseContext(), ChangePwdActivity.class));
        }
        else if (id == R.id.drawer_HistoryPawn) {
            startActivity(new Intent(getBaseContext(), HistoryPawnActivity.class));
        }

        // The slide animation is applied after any item, including logout, where no new activity
        // is started.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        // Returning false leaves the tapped item unmarked as selected in the drawer.
        return false;
    }

    @OnClick(R.id.btnFace)
    public void onBtnFaceClicked() {
        goToWebPage(Contact.getContact().getFacebook());
    }

    @OnClick(R.id.btnLine)
    public void onBtnLineClicked() {
        // The Line id from Contact is appended to the fixed Line profile URL prefix.
        goToWebPage("http://line.me/ti/p/~" + Contact.getContact().getLineId());
    }

    private void Call_fm_menu(){
        fmMenuHis fmmenu  = new fmMenuHis();
        // The menu fragment replaces whatever is in the fragmentContactac container and is added
        // to the back stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContactac,fmmenu)
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.btnWeb)
    public void onViewClicked() {
        goToWebPage(Contact.getContact().getWeb());
    }

}
