/*
 * Shows the signed-in customer's home menu: a navigation drawer with a profile header, two buttons
 * that open the saving and pawn-interest screens, and a history fragment in the main area.
 * onCreate sends the user to FirstActivity when AuthenService holds no profile, because
 * showProfile reads that profile without its own check. After the layout is set, initView looks up
 * the views, then initItem attaches the button listeners and showProfile fills the header, so that
 * order must be kept. The back key and the drawer's logout item both open the same confirm dialog,
 * whose answer either closes every activity and ends the process or clears the session and returns
 * to LoginActivity.
 */
package com.zalvenia.goldsavingstd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.fragment.fmMenuHis;
import com.zalvenia.goldsavingstd.service.AuthenService;

public class MenuListActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Header view at index 0 of the drawer; initView finds the customer id and name fields inside
     * it, so it must be assigned before initView runs.
     */
    private View header;
    private NavigationView navigationView;
    private Button btnSaving;
    private Button btnPawn;

    private TextView txtCustid;
    private TextView txtNamehd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView so a missing profile never reaches showProfile; the return
        // stops the rest of onCreate from running on an activity that is already finishing.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_menu_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layoutmenu);
        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer when it is
        // tapped; syncState makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        header=navigationView.getHeaderView(0);
        initView();
        initItem();
        showProfile();
        Call_fm_menu();
    }
    private void initItem(){
        btnSaving.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                Intent intent=new Intent(getBaseContext(),SavingActivity.class);
                startActivity(intent);
            }
        });
        btnPawn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                Intent intent = new Intent(getBaseContext(), ListInterestActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Puts a new fmMenuHis into the fragmentMenuac container each time it is called. The
     * transaction is added to the back stack, but onBackPressed here never calls super, so the
     * back key does not pop it.
     */
    private void Call_fm_menu(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        fmMenuHis fmMenuHis = new fmMenuHis();
        fragmentManager.beginTransaction()
                .replace(R.id.fragmentMenuac,fmMenuHis)
                .addToBackStack(null)
                .commit();
    }
    /**
     * An open drawer takes the first back press; otherwise the exit-or-logout dialog replaces the
     * default back handling, so the back key never simply leaves this screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layoutmenu);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showConfirmDialog("ออก","ล็อกอินใหม่");
        }

    }
    /**
     * The drawer is closed first, then the chosen screen is started on top of this one, which
     * stays on the stack. An unknown id only closes the drawer. The slide animation runs after
     * every item, including logout, where no new activity has started yet. Returning true marks
     * the item as selected.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layoutmenu);
        drawer.closeDrawer(GravityCompat.START);

        int id = item.getItemId();
        if (id == R.id.drawer_Saving) {
            Intent home = new Intent(getBaseContext(), SavingActivity.class);
            startActivity(home);
        }else if (id == R.id.drawer_Home) {
            Intent home = new Intent(getBaseContext(), MainActivity.class);
            startActivity(home);
        }else if (id == R.id.drawer_contact) {
            Intent home = new Intent(getBaseContext(), ContactActivity.class);
            startActivity(home);
        }else if (id == R.id.drawer_logout) {
            showConfirmDialog("ออก","ล็อกอินใหม่");
        }else if (id == R.id.drawer_HistorySaving) {
            Intent home = new Intent(getBaseContext(), HistoryGoldsavingActivity.class);
            startActivity(home);
        }else if (id == R.id.drawer_change_pwd) {
            Intent home = new Intent(getBaseContext(), ChangePwdActivity.class);
            startActivity(home);
        }else if (id == R.id.drawer_HistoryPawn) {
            Intent home = new Intent(getBaseContext(), HistoryPawnActivity.class);
            startActivity(home);
        }
        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
        return true;
    }
    /**
     * The two text fields come from the drawer header, while the buttons come from the activity
     * layout, which is why header must be set first.
     */
    public void initView(){
        txtCustid =header.findViewById(R.id.txtCustid);
        txtNamehd =header.findViewById(R.id.txtNamehd);
        btnSaving =findViewById(R.id.btnSaving);
        btnPawn =findViewById(R.id.btnPawn);
    }
    /**
     * Calls getProfile() twice; onCreate has already made sure it is not null.
     */
    private void showProfile(){
        txtNamehd.setText(AuthenService.getProfile().getCustname());
        txtCustid.setText(AuthenService.getProfile().getCustid());
    }
    /**
     * Both callers pass the same two strings, and the question text is fixed, so the dialog looks
     * the same from the back key and from the logout item.
     */
    private void showConfirmDialog(String item,String detail) {
        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog alertDialog = ConfirmDialog.newInstance("ต้องการออกจากแอพลิเคชั่น ?",item,detail);
        alertDialog.show(fm,null);
        alertDialog.setOnFinishDialogListener(new ConfirmDialog.OnFinishDialogListener() {
            @Override
            public void onFinishDialog(ConfirmDialog.result ans) {
                // An ok answer finishes every activity in the task with this affinity and then
                // ends the process.
                if(ans == ConfirmDialog.result.ans_ok){
                    finishAffinity();
                    System.exit(0);
                }else{
                    // Any other answer counts as logout: the in-memory profile, token and contact
                    // are cleared first, then the stored login is blanked.
                    AuthenService.setProfile(null);
                    AuthenService.setToken(null);
                    Contact.setContact(null);
                    SharedPreferences prefrs= MenuListActivity.this
                            .getSharedPreferences("LoginDetails",MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefrs.edit();
                    editor.putString("idLogin", "");
                    editor.putString("Password", "");
                    editor.putString("Remember", "False");
                    // commit writes synchronously, so the cleared login is saved before the
                    // activities close.
                    editor.commit();
                    Intent home = new Intent(getBaseContext(), LoginActivity.class);
                    // finishAffinity runs before startActivity, so the menu and the screens under
                    // it are gone and back cannot return to them from the login screen.
                    finishAffinity();
                    startActivity(home);
                }
            }
        });
    }
    private void throwDelay(long ms, final MenuHisActivity.Post p){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                p.action();
            }
        },ms);
    }
}
