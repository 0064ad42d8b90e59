/*
 * Shows the user's used-saving history as a list, with the total used balance above it.
 * onCreateView inflates the layout and looks up the views. It then starts two separate ShortATask
 * fetches, one for the list and one for the balance, each a blocking Retrofit call with a bearer
 * token. Any failure becomes null. The list fetch runs behind the spinner overlay from freezeView,
 * which its callback always removes. A null list shows a toast, and a null balance shows "-". Rows
 * show a reference number, sell date and amount, and have no click action.
 */
package com.zalvenia.goldsavingstd.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.helper.FormatHelper;
import com.zalvenia.goldsavingstd.model.UseSavingModel;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisUserSaving extends Fragment {

    /**
     * Root view from onCreateView. freezeView and unFreezeView look up the spinner and frame
     * through it, so it must be set first.
     */
    private View            mView;
    private TextView        txtUsedBalance;
    private RecyclerView    rvUseSaving;
    /**
     * The Circle started by freezeView, kept so unFreezeView can stop it later.
     */
    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView    = inflater.inflate(R.layout.fm_his_usesaving_data,container,false);
        // Must come before InitItems and showUsedBalance, whose callbacks write to rvUseSaving and
        // txtUsedBalance.
        InitView();
        InitItems();
        showUsedBalance();
        return mView;
    }
    //======================================================================================
    private void InitView() {
        rvUseSaving     = mView.findViewById(R.id.rvUseSaving);
        txtUsedBalance  = mView.findViewById(R.id.txtUsedBalance);
    }
    //======================================================================================
    private void InitItems() {

        // Shown before the task starts, and hidden only in doAfterGetResult, after either branch.
        freezeView();

        ShortATask<List<UseSavingModel>> task = new ShortATask<List<UseSavingModel>>
                (new ShortATaskEventListener<List<UseSavingModel>>() {

                    @Override
                    public List<UseSavingModel> doWhileRun( )  {
                        List<UseSavingModel> res = null;
                        // Blocking Retrofit call. The header is "Bearer " plus the current token.
                        Call<List<UseSavingModel>> call = RetrofitService.create().GetUseSavingList("Bearer " + AuthenService.getToken());
                        try {
                            // A non-2xx response gives a null body, and an IOException leaves res
                            // null, so the callback sees null for both.
                            res = call.execute().body();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return res;
                    }

                    @Override
                    public void doAfterGetResult(List<UseSavingModel> result) {
                        // False for null, so null goes to the toast branch. An empty list still
                        // sets an empty adapter and shows no toast.
                        if( result instanceof List) {
                            setRecycleviewItem(result);
                        } else {
                            Log.i("LOG ###", "doOnCompleted: {Failed}");
                            Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                        }
                        // Called after both branches, so the overlay never stays up once a result
                        // is handled.
                        unFreezeView();
                    }
                });
        task.execute();
    }
    //======================================================================================
    private void setRecycleviewItem(List<UseSavingModel> result) {
        // Guards against null so getItemCount never sees a null list. Each call replaces
        // rvUseSaving's adapter and layout manager.
        if (result != null ) {
            CustomAdapter adapter = new CustomAdapter(getContext(), result);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvUseSaving.setAdapter(adapter);
            rvUseSaving.setLayoutManager(layoutManager);
        }
    }
    //======================================================================================
    private void showUsedBalance () {

        // Separate from InitItems and with no spinner, so the balance can fill in before or after
        // the list.
        ShortATask<Double> task = new ShortATask<Double>(new ShortATaskEventListener<Double>() {

            @Override
            public Double doWhileRun() {
                Double res = null;
                Call<Double> call = RetrofitService.create().GetUsedBalance("Bearer " + AuthenService.getToken());
                try {
                    // Same failure rule as the list: a non-2xx response or an IOException leaves
                    // res null, and doAfterGetResult then shows "-".
                    res = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return res;
            }

            @Override
            public void doAfterGetResult(Double res) {
                // Any failure shows "-", so it is told apart from a true zero.
                if (res != null) {
                    // Formatted with FormatHelper.toMoney and, unlike the row amounts, no unit
                    // suffix.
                    txtUsedBalance.setText( FormatHelper.toMoney(res));
                } else {
                    txtUsedBalance.setText("-");
                }
            }
        });
        task.execute();
    }

    //======================================================================================
    //==================================init Progress Bar===================================
    //======================================================================================
    void freezeView() {
        // Each call makes a new Circle and shows the overlay frame. The instance is stored in anim
        // so unFreezeView can stop it.
        anim = new Circle();
        SpinKitView spinkit = mView.findViewById(R.id.spView);
        FrameLayout anim_frame = mView.findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#333333"));
        anim.setScale(0.5f);
        anim_frame.setVisibility(View.VISIBLE);
        spinkit.setIndeterminateDrawable(anim);
        anim.start();

    }

    void unFreezeView() {
        SpinKitView spinkit = mView.findViewById(R.id.spView);
        FrameLayout anim_frame = mView.findViewById(R.id.animFrame);
        // Skips stopping when freezeView never ran. The frame is hidden either way.
        if (anim != null) {
            anim.stop();
        }
        anim_frame.setVisibility(View.GONE);
    }
    //======================================================================================
    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {

        /**
         * Only used to inflate rows.
         */
        private final Context context;
        private final List<UseSavingModel> items;

        public CustomAdapter(Context context, List<UseSavingModel> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.fm_his_usesaving_item, parent, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

            // The reference number goes into the view named txtBillNum. The sell date goes through
            // CFormat.
            String refnum   = items.get(position).getRefnum() ;
            String Amount   = FormatHelper.toMoney(items.get(position).getAmt());

            holder.txtBillNum.setText(refnum);
            holder.txtDate.setText(CFormat.to_ddMMMyyyy( items.get(position).getSellDate()));
            // The formatted amount gets a fixed unit suffix after a space.
            holder.txtAmount.setText( Amount + " บาท");
        }

        @Override
        public int getItemCount() {
            // Never null, since the adapter is only built for a non-null list.
            return items.size();
        }

        class CustomViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per row view and reused on every bind of that holder.
             */
            private TextView txtBillNum;
            private TextView txtDate;
            private TextView txtAmount;

            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);
                txtBillNum   = itemView.findViewById(R.id.txtBillNum);
                txtDate      = itemView.findViewById(R.id.txtDate);
                txtAmount    = itemView.findViewById(R.id.txtAmount);
            }
        }
    }   //==============================================
}
