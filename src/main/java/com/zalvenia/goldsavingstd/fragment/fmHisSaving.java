/*
 * Shows the signed-in user's saving history as a scrolling list, plus the saving balance in a text
 * view. onCreateView inflates the layout, looks up the views, then starts two separate ShortATask
 * fetches: one for the list and one for the balance. Each fetch makes a blocking Retrofit call
 * with a bearer token and turns any failure into null. The list fetch covers the screen with a
 * spinner overlay from freezeView, and its callback always removes it with unFreezeView. A null
 * list shows a toast, and a null balance shows "-". Tapping a row opens ShowImgActivity for that
 * bill.
 */
package com.zalvenia.goldsavingstd.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.zalvenia.goldsavingstd.R;
import com.zalvenia.goldsavingstd.ShowImgActivity;
import com.zalvenia.goldsavingstd.common.CFormat;
import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.helper.FormatHelper;
import com.zalvenia.goldsavingstd.model.SavingItemModel;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisSaving extends Fragment {

    /**
     * Root view set in onCreateView. freezeView and unFreezeView look up the spinner and overlay
     * from it on each call, so it must be set before either one runs.
     */
    private View mView;
    private RecyclerView rvMain;
    private TextView txtSavingBalance;
    /**
     * The drawable from the last freezeView call, kept so unFreezeView can stop that same
     * instance. A second freezeView replaces it, and then only the newest one can be stopped.
     */
    Circle anim;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mView    = inflater.inflate(R.layout.fm_his_saving_data,container,false);
        // Must run before initItem and showSavingBalance, because their callbacks write to rvMain
        // and txtSavingBalance.
        initView();
        initItem();
        showProfile();
        showSavingBalance();
        return mView;
    }

//==================================ShowBalanceSaving==================================
    private void showSavingBalance() {

        // The listener pairs a fetch step (doWhileRun) with a view update (doAfterGetResult), both
        // typed on Double. Unlike initItem, this fetch shows no spinner.
        ShortATask<Double> task = new ShortATask<Double>(new ShortATaskEventListener<Double>() {

            @Override
            public Double doWhileRun() {
                Double res = null;
                // Retrofit's execute() blocks until the response arrives. The header is the token
                // with "Bearer " in front, so a token abc is sent as "Bearer abc".
                Call<Double> call = RetrofitService.create().GetSavingBalance("Bearer " + AuthenService.getToken());
                try {
                    // body() is null for a non-2xx response, and a caught IOException leaves res
                    // null, so both failures reach doAfterGetResult as null. Runtime exceptions
                    // are not caught here.
                    res = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return res;
            }

            @Override
            public void doAfterGetResult(Double res) {
                // On failure the balance shows "-", so a failed fetch is not taken for a real zero
                // balance.
                if (res != null) {
                    txtSavingBalance.setText(FormatHelper.toMoney(res));
                } else {
                    txtSavingBalance.setText("-");
                }
            }
        });
        task.execute();
    }

    //======================================================================================
    private void initView() {
        rvMain          = mView.findViewById(R.id.rvMain);
        txtSavingBalance = mView.findViewById(R.id.txtSavingBalance);
    }
//======================================================================================
    void freezeView() {
        // Builds a fresh dark-grey Circle at half scale and sets it as the SpinKitView's
        // indeterminate drawable. It then makes the overlay frame visible over the content and
        // starts the animation.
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
        // Covers the case where unFreezeView runs before any freezeView call has set anim.
        if (anim != null) {
            anim.stop();
        }
        // GONE rather than INVISIBLE, so the overlay also stops taking layout space.
        anim_frame.setVisibility(View.GONE);
    }
    //======================================================================================
    private void initItem() {

        // The spinner starts before the task, so it covers the list until doAfterGetResult hides
        // it.
        freezeView();
        ShortATask<List<SavingItemModel>> task = new ShortATask<List<SavingItemModel>>
                (new ShortATaskEventListener<List<SavingItemModel>>() {

            @Override
            public List<SavingItemModel> doWhileRun( )  {
                List<SavingItemModel> res = null;
                Call<List<SavingItemModel>> call = RetrofitService.create().GetSavingList("Bearer " + AuthenService.getToken());
                try {
                    res = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return res;
            }

            @Override
            public void doAfterGetResult(List<SavingItemModel> result) {
                // instanceof List is false for null, so this works as the null check. An empty
                // list passes, builds an empty adapter and shows no toast.
                if( result instanceof List) {
                    for (SavingItemModel item:result) {
                        // Logs three fields per row after a separator line, so a list of 3 items
                        // writes 12 log lines.
                        Log.i("LOG ###", " + + + + + + + + + +");
                        Log.i("LOG ###", "Billnum:" + item.getBillnum());
                        Log.i("LOG ###", "Amount:" + item.getSavingAmt());
                        Log.i("LOG ###", "Date:" + item.getBilldate());
                    }
                    setRecycleviewItem(result);
                } else {
                    Log.i("LOG ###", "doOnCompleted: {Failed}");
                    // Shown only when the list came back null: after an IOException, a non-2xx
                    // response or a null body.
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so the overlay is taken down whether the fetch worked
                // or not.
                unFreezeView();
            }
        });
        task.execute();
    }

    //======================================================================================
    private void setRecycleviewItem(List<SavingItemModel> result) {
        // Skips null, so the adapter's getItemCount can rely on a non-null list.
        if (result != null ) {
            // Each call makes a new adapter and layout manager, replacing any set on rvMain
            // before.
            CustomAdapter adapter = new CustomAdapter(getContext(), result);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvMain.setAdapter(adapter);
            rvMain.setLayoutManager(layoutManager);
        }
    }

    private void showProfile( ) {
    }

    //======================================================================================
    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {

        /**
         * Used only to get the LayoutInflater for rows.
         */
        private final Context context;
        private final List<SavingItemModel> items;

        public CustomAdapter(Context context, List<SavingItemModel> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.fm_his_saving_item, parent, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

            // Reads the four fields shown for this position. The date goes through CFormat, and
            // the amount goes through FormatHelper.toMoney plus a fixed unit suffix. The approval
            // string is shown exactly as the model returns it.
            String billnum     = items.get(position).getBillnum() ;
            String billDate    = CFormat.to_ddMMMyyyy( items.get(position).getBilldate());
            String Amount      = FormatHelper.toMoney(items.get(position).getSavingAmt()) + " บาท";
            String isPassed    = items.get(position).getApproved();

            holder.txtBillnum.setText  (billnum);
            holder.txtBilldate.setText (billDate);
            holder.txtAmount.setText   (Amount);
            holder.txtStatusConfirm.setText(isPassed);
            // Each bind sets a new listener on the row layout. When tapped, it reads the item at
            // the position captured at bind time and passes that item's bill number to
            // ShowImgActivity under the extra key "Billnum".
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =  new Intent(getActivity(), ShowImgActivity.class);
                    intent.putExtra("Billnum", items.get(position).getBillnum());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // items is never null here, since setRecycleviewItem only builds an adapter for a
            // non-null list.
            return items.size();
        }

        class CustomViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout conLayout;
            private TextView txtBillnum;
            private TextView txtBilldate;
            private TextView txtAmount;
            private TextView txtStatusConfirm;
            private CardView cardMain;
            /**
             * The click target that onBindViewHolder sets.
             */
            private ConstraintLayout mainLayout;

            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);
                conLayout           = itemView.findViewById(R.id.conLayout);
                txtBillnum          = itemView.findViewById(R.id.txtBillnum);
                txtBilldate         = itemView.findViewById(R.id.txtBilldate);
                txtAmount           = itemView.findViewById(R.id.txtAmount);
                txtStatusConfirm    = itemView.findViewById(R.id.txtStatusConfirm);
                cardMain            = itemView.findViewById(R.id.cardMain);
                mainLayout          = itemView.findViewById(R.id.mainLayout);
            }
        }
    }   //==============================================
}
