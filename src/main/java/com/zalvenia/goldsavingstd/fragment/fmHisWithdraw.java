/*
 * Shows the signed-in customer's name, a list of WithdrawModel records and a withdraw balance.
 * onCreateView looks up the views, sets the name from the stored profile, and then starts two
 * requests. The list goes through APITask, whose callbacks pass untyped Objects. The balance goes
 * through ScalarTask, a Double-typed version of the same pattern. Each request makes a blocking
 * Retrofit call with the bearer token on a worker thread and handles its result on the main
 * thread. Only the list request shows and hides the spinner overlay, so the balance text may
 * change while the overlay is still up.
 */
package com.zalvenia.goldsavingstd.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.zalvenia.goldsavingstd.R;
import com.zalvenia.goldsavingstd.common.CFormat;
import com.zalvenia.goldsavingstd.helper.FormatHelper;
import com.zalvenia.goldsavingstd.model.WithdrawModel;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisWithdraw extends Fragment {

    private RecyclerView rvWithdraw;

    // แสดง ชื่ลกูค้า
    private TextView txtCustname_wd;

    /**
     * Shows the formatted balance, or "-" when the balance request gives no value.
     */
    private TextView txtWithdrawBalance;

    private View mView;

    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_his_withdraw_data, container, false);
        // InitView must run first, because showProfile, InitItems and showWithdrawBalance all
        // write to the fields it fills.
        InitView();
        showProfile();
        InitItems();
        // Started right after the list request. Neither completion callback reads the other's
        // result.
        showWithdrawBalance();
        return mView;
    }

    private void InitView() {
        this.rvWithdraw = mView.findViewById(R.id.rvWithdraw);
        this.txtCustname_wd = mView.findViewById(R.id.txtCustname_wd);

        txtWithdrawBalance = mView.findViewById(R.id.txtWithdrawBalance);
    }

    private void showProfile() {
        txtCustname_wd.setText(AuthenService.getProfile().getCustname());
    }

    private void InitItems() {
        freezeView();
        final APITask<List<WithdrawModel>> request = new APITask<>();
        request.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {
                // Runs on the worker thread inside doInBackground. A failed call leaves body null,
                // and the null check in doOnCompleted catches it.
                final Call<List<WithdrawModel>> webService = RetrofitService.create().GetWithdrawModel("Bearer " + AuthenService.getToken());
                List<WithdrawModel> body = null;
                try {
                    body = webService.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return body;
            }
        });
        request.setOnCompleted(new OnCompleted() {
            @Override
            public void doOnCompleted(Object result) {

                if (result == null || !(result instanceof List)) {
                    Log.i("LOG ###", "doOnCompleted: {Failed}");
                    // alertToast only builds the toast, so show() must be called here. It uses
                    // LENGTH_LONG.
                    alertToast("ไม่พบการเชื่อมต่อ").show();
                } else {
                    List<WithdrawModel> items = (List<WithdrawModel>) result;
                    for (final WithdrawModel item : items) {
                        Log.i("LOG ###", " + + + + + + + + + +");
                        // Logs each record's bill number and date before the list is bound.
                        Log.i("LOG ###", "Billnum:" + item.getBillnum());
                        Log.i("LOG ###", "Date:" + item.getBilldate());
                    }
                    setRecycleviewItem(items);
                }
                unFreezeView();
            }
        });
        request.execute();
    }

    /**
     * Replaces the adapter and layout manager on each non-null call. A null list leaves the
     * current rows in place.
     */
    private void setRecycleviewItem(List<WithdrawModel> items) {
        if (items != null) {
            final WithdrawAdapter adapter = new WithdrawAdapter(getActivity(), items);
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            this.rvWithdraw.setAdapter(adapter);
            this.rvWithdraw.setLayoutManager(manager);
        }
    }

    class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.CustomViewHolder> {

        private final Context context;
        private final List<WithdrawModel> items;


        public WithdrawAdapter(final Context context, final List<WithdrawModel> items) {
            super();
            this.context = context;
            this.items = items;

        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(this.context);
            final View layout = inflater.inflate(R.layout.fm_his_withdraw_item, parent, false);
            final CustomViewHolder holder = new CustomViewHolder(layout);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
            final String billnum = this.items.get(position).getBillnum();
            final String billdate = CFormat.to_ddMMMyyyy(this.items.get(position).getBilldate());
            // The amount is formatted with FormatHelper while the date uses CFormat, and the
            // currency suffix is appended after formatting.
            final String amount = FormatHelper.toMoney(this.items.get(position).getWithdrawAmt()) + " บาท";

            holder.txtBillnum.setText(billnum);
            holder.txtBilldate.setText(billdate);
            holder.txtAmount.setText(amount);
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero rows.
            return this.items.size();
        }

        class CustomViewHolder extends RecyclerView.ViewHolder {
            private TextView txtBillnum;
            private TextView txtBilldate;
            private TextView txtAmount;

            public CustomViewHolder(@NonNull View view) {
                super(view);
                txtBillnum = view.findViewById(R.id.txtBillnum);
                txtBilldate = view.findViewById(R.id.txtBilldate);
                txtAmount = view.findViewById(R.id.txtAmount);
            }

        }
    }

    interface OnRuning {
        Object doOnRuning();
    }

    interface OnCompleted {
        void doOnCompleted(Object result);
    }

    /**
     * Both callbacks must be set before execute(). An unset OnRuning gives a null result, and an
     * unset OnCompleted is skipped.
     */
    class APITask<T> extends AsyncTask<Object, Object, T> {

        private OnRuning onRuning;
        private OnCompleted onCompleted;

        public void setOnCompleted(OnCompleted onCompleted) {
            this.onCompleted = onCompleted;
        }

        public void setOnRuning(OnRuning onRuning) {
            this.onRuning = onRuning;
        }

        @Override
        protected T doInBackground(Object... objects) {
            T result = null;
            if (this.onRuning != null) {
                // The unchecked cast cannot fail at runtime because of erasure, so the completion
                // callback does its own instanceof check.
                result = (T) this.onRuning.doOnRuning();
            }
            return result;
        }

        @Override
        protected void onPostExecute(T t) {
            super.onPostExecute(t);
            if (this.onCompleted != null) {
                this.onCompleted.doOnCompleted(t);
            }
        }
    }

    /**
     * The typed counterpart of OnRuning for ScalarTask. Its Double return needs no cast.
     */
    interface LogicMethod {
        Double getValue();
    }

    interface CompleteMethod {
        void completed(Double result);
    }

    /**
     * Same flow as APITask, but its result is fixed to Double: getValue runs on the worker thread
     * and completed runs on the main thread. With no logic set, the result is null.
     */
    class ScalarTask extends AsyncTask<String, Double, Double> {

        private LogicMethod logic;
        private CompleteMethod complete;

        @Override
        protected Double doInBackground(String... strings) {
            Double result = null;
            if (this.logic != null) {
                result = this.logic.getValue();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Double aDouble) {
            super.onPostExecute(aDouble);
            if (this.complete != null) {
                this.complete.completed(aDouble);
            }
        }

        public void setComplete(CompleteMethod complete) {
            this.complete = complete;
        }

        public void setLogic(LogicMethod logic) {
            this.logic = logic;
        }
    }

    /**
     * Builds the toast without showing it, so the caller must call show().
     */
    private Toast alertToast(final String message) {
        return Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        int id = item.getItemId();
        // The home action is consumed by returning true and does nothing more. Every other item
        // goes to the default handling.
        if (id == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showWithdrawBalance() {
        final ScalarTask request = new ScalarTask();
        request.setLogic(new LogicMethod() {
            @Override
            public Double getValue() {
                // Blocking call made off the main thread by ScalarTask. An IOException or an empty
                // body leaves balance null.
                final Call<Double> webService = RetrofitService.create().GetWidrawBalance("Bearer " + AuthenService.getToken());
                Double balance = null;
                try {
                    balance = webService.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return balance;
            }
        });
        request.setComplete(new CompleteMethod() {
            @Override
            public void completed(Double result) {
                // A null result, from a failed request or an empty body, is displayed as "-", so
                // a failure is not taken for a zero balance.
                if (result != null) {
                    txtWithdrawBalance.setText(FormatHelper.toMoney(result));
                } else {
                    txtWithdrawBalance.setText("-");
                }
            }
        });
        request.execute();
    }

    void freezeView() {
        // Each call makes a new Circle and keeps it in anim, the field unFreezeView stops.
        anim = new Circle();
        SpinKitView view = mView.findViewById(R.id.spView);
        FrameLayout frame = mView.findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#333333"));
        anim.setScale(0.5f);
        frame.setVisibility(View.VISIBLE);
        view.setIndeterminateDrawable(anim);
        anim.start();
    }

    void unFreezeView() {
        SpinKitView view = mView.findViewById(R.id.spView);
        FrameLayout frame = mView.findViewById(R.id.animFrame);
        // The null check covers a call made before any freezeView.
        if (anim != null) anim.stop();
        frame.setVisibility(View.GONE);
    }


}
