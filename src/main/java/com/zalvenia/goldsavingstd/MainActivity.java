/*
 * Shows the signed-in customer's home screen: the name and id from the AuthenService profile, the
 * account balance fetched through Retrofit with the stored token, and the gold bar buy and sale
 * prices fetched with OkHttp and parsed by Gson. onCreate binds views in a fixed order (layout,
 * ButterKnife, drawer, header, then initView) before any method that writes to them. onResume
 * repeats the profile, price and balance refresh each time the screen returns to the front. Each
 * fetch shows the spinner overlay through freezeView before starting and hides it through
 * unFreezeView when its result is handled. The drawer and the back key lead to other screens or to
 * one confirm dialog that either ends the app or logs out.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.zalvenia.goldsavingstd.common.CFormat;
import com.zalvenia.goldsavingstd.common.Contact;
import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.dialog.ConfirmDialog;
import com.zalvenia.goldsavingstd.fragment.fmMenuHis;
import com.zalvenia.goldsavingstd.helper.FormatHelper;
import com.zalvenia.goldsavingstd.model.GoldPrice;
import com.zalvenia.goldsavingstd.service.APP_CONSTANTS;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private NavigationView navigationView;
    /**
     * Views looked up once in initView; txtCustid and txtNamehd live in the drawer header, so they
     * are found through header rather than the activity.
     */
    private TextView txtBalance, saleTxt, buyTxt, txtCurDate, txtCustid, txtNamehd ,txtRefresh;
    private View header;
    /**
     * Callback type for throwDelay.
     */
    interface Post { void action(); }
    /**
     * Spinner drawable from the latest freezeView call; unFreezeView stops whichever one it holds,
     * and it stays null until freezeView first runs.
     */
    private Circle anim;

    /**
     * Filled by ButterKnife.bind in onCreate, which must follow setContentView so that the id can
     * be found.
     */
    @BindView(R.id.txtname)
    TextView txtname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process ended, the signed-in customer is gone: start over from the
        // launcher, which signs in again or shows the login form.
        if (AuthenService.getProfile() == null) {
            startActivity(new Intent(getBaseContext(), FirstActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar icon to the drawer's current open or closed state.
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The header must be fetched before initView, which searches it for the name and id views.
        header = navigationView.getHeaderView(0);

        // Order matters: the views are found first, then the methods that write to them run.
        initView();
        showProfile();
        showBalance();
        getGoldPrice();
        Call_fm_menu();

        // Refresh shows the overlay at once, then waits 400 ms before both fetches, each of which
        // calls freezeView again.
        txtRefresh.setOnClickListener((view)->{
            freezeView();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showBalance();
                    getGoldPrice();
                }
            }, 400);
        });

    }
    /**
     * Places a fmMenuHis fragment in the fragmentMenu container; the transaction is added to the
     * back stack, but onBackPressed here never calls super, so the back key does not pop it.
     */
    private void Call_fm_menu() {
        fmMenuHis fragment = new fmMenuHis();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentMenu, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; otherwise it opens the exit-or-logout dialog instead
        // of leaving the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showConfirmDialog("ออก", "ล็อกออินใหม่");
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Each branch except Home and logout starts another activity on top of this one, which
        // stays in the task.
        int id = item.getItemId();
        if (id == R.id.drawer_Saving) {
            Intent intent = new Intent(getBaseContext(),SavingActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.drawer_Home) {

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
        else if (id == R.id.drawer_Inerest) {
            Intent intent = new Intent(getBaseContext(),ListInterestActivity.class);
            startActivity(intent);
        }
        // Applied after every item, including Home and logout, where no activity was started.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        // Returning true lets the navigation view show the item as selected.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return from another screen, so values changed elsewhere show up; on first
        // launch it follows the same calls made in onCreate.
        showProfile();
        getGoldPrice();
        showBalance();
    }

    /**
     * Looks up the views once; header must already be set, or header.findViewById throws a
     * NullPointerException.
     */
    public void initView()
    {
        txtBalance = findViewById(R.id.txtBalance);
        saleTxt = findViewById(R.id.txtsalegold);
        buyTxt = findViewById(R.id.txtbuygold);
        txtCurDate = findViewById(R.id.txtCurDate);
        txtCustid = header.findViewById(R.id.txtCustid);
        txtNamehd = header.findViewById(R.id.txtNamehd);
        txtRefresh = findViewById(R.id.txtRefresh);
    }

    /**
     * Relies on a non-null profile, which onCreate checks before any call reaches here.
     */
    private void showProfile() {
        txtNamehd.setText(AuthenService.getProfile().getCustname());
        txtCustid.setText(AuthenService.getProfile().getCustid());
        txtname.setText(AuthenService.getProfile().getCustname());
    }


    /**
     * Fetches the balance with the stored token sent as a Bearer value, formats it with
     * FormatHelper.toMoney and appends the currency word; a missing result shows "-".
     */
    private void showBalance() {
        freezeView();
        ShortATask<Double> task = new ShortATask<>(new ShortATaskEventListener<Double>() {
            @Override
            public Double doWhileRun() {
                // Retrofit's execute() blocks until the response arrives, so it runs in doWhileRun
                // and not in the view callback.
                Call<Double> _api = RetrofitService
                        .create()
                        .GetBalance("Bearer " + AuthenService.getToken());
                Double bal = null;
                try {
                    // Retrofit's body() is null for a non-2xx response, and an IOException leaves
                    // bal null, so both cases reach the "-" branch.
                    bal = _api.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return bal;
            }

            @Override
            public void doAfterGetResult(Double result) {
                // Hides the overlay before checking the result, so it also clears on failure.
                unFreezeView();
                if (result != null) {
                    txtBalance.setText(FormatHelper.toMoney(result) + " บาท");
                } else {
                    txtBalance.setText("-");
                }
            }
        });
        task.execute();
    }

    /**
     * Shows ConfirmDialog with a fixed question and the two strings given; every caller passes the
     * same pair. The OK answer ends the whole process, and any other answer logs out.
     */
    private void showConfirmDialog(String titles,String massage) {
        FragmentManager manager = getSupportFragmentManager();
        ConfirmDialog dialog = ConfirmDialog.newInstance("ต้องการออกจากแอพลิเคชั่น ?", titles,massage);
        dialog.show(manager, null);
        dialog.setOnFinishDialogListener(answer -> {
            if (answer == ConfirmDialog.result.ans_ok) {
                // finishAffinity closes this task's activities, then System.exit(0) stops the
                // process, so no static session state survives.
                this.finishAffinity();
                System.exit(0);
            }
            else {
                // Clears the in-memory session, so onCreate on any later start of this screen
                // finds no profile.
                AuthenService.setProfile(null);
                AuthenService.setToken(null);
                Contact.setContact(null);
                // Overwrites the saved login with empty values and Remember set to False; commit
                // writes synchronously, so the change is stored before the activities are torn
                // down.
                SharedPreferences settings = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("idLogin", "");
                editor.putString("Password", "");
                editor.putString("Remember", "False");
                editor.commit();
                Intent intent = new Intent(getBaseContext(),LoginActivity.class);
                // finishAffinity runs before startActivity, so LoginActivity opens without the old
                // screens under it.
                this.finishAffinity();
                this.startActivity(intent);
            }
        });
    }


    /**
     * Downloads the price JSON from APP_CONSTANTS.GOLD_PRICE_URL with an extra request header,
     * parses it with Gson into GoldPrice, and shows the gold bar buy and sale values plus today's
     * date.
     */
    private void getGoldPrice() {
        freezeView();
        ShortATask<String> task = new ShortATask<>(new ShortATaskEventListener<String>() {
            @Override
            public String doWhileRun() {
                Request.Builder builder = new Request.Builder().url(APP_CONSTANTS.GOLD_PRICE_URL);
                builder.addHeader("api-key-std","YOUR_API_KEY");
                OkHttpClient client = new OkHttpClient();
                Request request = builder.build();
                try{
                    Response response = client.newCall(request).execute();
                    // Only a successful response body is returned; other statuses close the
                    // response and fall through to null, as an IOException does.
                    if(response.isSuccessful()){
                        return response.body().string();
                    }
                    response.close();
                }
                catch (IOException e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void doAfterGetResult(String result) {
                unFreezeView();
                // With no result, the labels keep their previous values, including the date.
                if (result == null) return;
                Log.i("**", result);
                // Gson maps the JSON into GoldPrice; the lines below read full, then goldbar, then
                // buy and sale.
                GoldPrice goldPrice = new Gson().fromJson(result, GoldPrice.class);

                buyTxt.setText(CFormat.toMoney(goldPrice.getFull().getGoldbar().getBuy()));
                saleTxt.setText(CFormat.toMoney(goldPrice.getFull().getGoldbar().getSale()));
                // Buddhist-era year (Gregorian + 543)
                int cYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) + 543;
                // The date is a two-digit day and month, each followed by a slash, then the
                // converted four-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/");
                txtCurDate.setText(sdf.format(new Date()) + cYear);
            }
        });
        task.execute();
    }


    /**
     * Runs call.action() after delay milliseconds on the looper of the calling thread, which is
     * the main thread when called from UI code.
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
     * Shows the animFrame overlay with a half-scale, semi-transparent white Circle spinner; each
     * call replaces anim with a new Circle.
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
     * Stops the spinner held in anim, if any, and removes the overlay from layout with GONE.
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
