/*
 * Lists saving deposits that are waiting for approval or were rejected, with a status label on
 * each row. onCreateView inflates the layout, finds the RecyclerView and starts one ShortATask
 * fetch. It shows the spinner overlay from freezeView until the callback calls unFreezeView. The
 * fetch is a blocking Retrofit call with a bearer token, and any failure gives null, which shows a
 * toast instead of the list. Each row binds the bill number, pay date, amount and a status drawn
 * from a nullable Boolean.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.zalvenia.goldsavingstd.model.WaitApprove;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisWaitApproveGoldsaving extends Fragment {

    /**
     * Root view from onCreateView, used by initView, freezeView and unFreezeView to find child
     * views.
     */
    private View mView;
    private RecyclerView rvMain;
    /**
     * Holds the running Circle between freezeView and unFreezeView.
     */
    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView    = inflater.inflate(R.layout.fm_his_waitapprove_goldsaving_data,container,false);

        // Must run before initItem, because the callback sets the adapter on rvMain.
        initView();
        initItem();
        return mView;
    }
    //======================================================================================
    private void initView() {
        rvMain        = mView.findViewById(R.id.rvMain);
    }
    //======================================================================================
    void freezeView() {
        // A new Circle on every call, dark grey at half scale. It is started after the overlay
        // frame is made visible.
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
        // Avoids stopping a drawable that was never created. The overlay is hidden regardless.
        if (anim != null) {
            anim.stop();
        }
        anim_frame.setVisibility(View.GONE);
    }
    //======================================================================================
    private void initItem() {

        // The overlay stays up until doAfterGetResult calls unFreezeView.
        freezeView();
        ShortATask<List<WaitApprove>> task = new ShortATask<List<WaitApprove>>
                (new ShortATaskEventListener<List<WaitApprove>>() {

            @Override
            public List<WaitApprove> doWhileRun( )  {
                List<WaitApprove> res = null;
                // Blocks until the response arrives, sending "Bearer " plus the stored token.
                Call<List<WaitApprove>> call = RetrofitService.create().GetWaitApprove("Bearer " + AuthenService.getToken());
                try {
                    // body() is null for a non-2xx status, and an IOException leaves res null, so
                    // the callback treats both the same.
                    res = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return res;
            }

            @Override
            public void doAfterGetResult(List<WaitApprove> result) {
                // Works as a null test, since instanceof is false for null. An empty list reaches
                // setRecycleviewItem and shows an empty list without a toast.
                if( result instanceof List) {
                    for (WaitApprove item:result) {
                        // Three fields per row after a separator, so 2 items produce 8 log lines.
                        Log.i("LOG ###", " + + + + + + + + + +");
                        Log.i("LOG ###", "Billnum:" + item.getBillnum());
                        Log.i("LOG ###", "Amount:" + item.getSavingAmt());
                        Log.i("LOG ###", "Date:" + item.getBilldate());
                    }
                    setRecycleviewItem(result);
                } else {
                    Log.i("LOG ###", "doOnCompleted: {Failed}");
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                }
                // Runs after success and failure alike, so the spinner is always removed once a
                // result arrives.
                unFreezeView();
            }
        });
        task.execute();
    }
    //======================================================================================
    private void setRecycleviewItem(List<WaitApprove> objects) {
        // The null guard keeps items non-null inside the adapter. Each call swaps in a new adapter
        // and layout manager.
        if (objects != null ) {
            CustomAdapter adapter = new CustomAdapter(getContext(), objects);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvMain.setAdapter(adapter);
            rvMain.setLayoutManager(layoutManager);
        }
    }
    //======================================================================================
    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {

        private final Context context;
        private final List<WaitApprove> items;

        public CustomAdapter(Context context, List<WaitApprove> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.fm_his_waitapprove_goldsaving_item, parent, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

            // The date column uses getPaydate, not a bill date. The amount gets
            // FormatHelper.toMoney and a fixed unit suffix.
            String billnum     = items.get(position).getBillnum();
            String billDate    = CFormat.to_ddMMMyyyy( items.get(position).getPaydate());
            String Amount      = FormatHelper.toMoney(items.get(position).getSavingAmt()) + " บาท";

            holder.txtBillnum.setText  (billnum);
            holder.txtBilldate.setText (billDate);
            holder.txtAmount.setText   (Amount);

            // Three states are handled. Null shows one fixed label. False shows another label on
            // the roundred background. True leaves the text and background as inflated from the
            // item layout, which a recycled row gets back first.
            holder.txtStatusConfirm.setText("");
            holder.txtStatusConfirm.setBackground(null);
            // isApproved returns a boxed Boolean. The null test must come first, because isPassed
            // == false unboxes it and would throw NullPointerException on null.
            Boolean isPassed  = items.get(position).isApproved();
            if( isPassed == null) {
                holder.txtStatusConfirm.setText ("รออนุมัติ");
            } else {
                if ( isPassed == false ) {
                    holder.txtStatusConfirm.setText("ยกเลิก");
                    // getResources() needs the fragment attached to its host, so binding after
                    // detach would throw.
                    holder.txtStatusConfirm.setBackground( getResources().getDrawable(R.drawable.roundred, null));
                }
            }

        }

        @Override
        public int getItemCount() {
            // Safe from null, since the adapter is only built for a non-null list.
            return items.size();
        }

        /**
         * Caches the four bound text views so each bind skips the view lookups.
         */
        class CustomViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout conLayout;
            private TextView txtBillnum;
            private TextView txtBilldate;
            private TextView txtAmount;
            private TextView txtStatusConfirm;
            private CardView cardMain;

            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);
                conLayout           = itemView.findViewById(R.id.conLayout);
                txtBillnum          = itemView.findViewById(R.id.txtBillnum);
                txtBilldate         = itemView.findViewById(R.id.txtBilldate);
                txtAmount           = itemView.findViewById(R.id.txtAmount);
                txtStatusConfirm    = itemView.findViewById(R.id.txtStatusConfirm);
                cardMain            = itemView.findViewById(R.id.cardMain);
            }
        }
    }   //==============================================
}
