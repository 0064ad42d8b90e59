/*
 * Fetches a list of CanInterests records for the signed-in user and shows each one as a row with
 * two buttons. initItems shows a spinner overlay and runs a blocking Retrofit call inside an
 * APITask on a worker thread. The completion callback, on the main thread, binds the list or shows
 * a toast, and then hides the overlay. One button opens InterestActivity with the row's id, amount
 * and formatted rate as extras. The other opens HistoryIntestActivity with the id alone.
 * freezeView and unFreezeView share the anim field.
 */
package com.zalvenia.goldsavingstd.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zalvenia.goldsavingstd.HistoryIntestActivity;
import com.zalvenia.goldsavingstd.InterestActivity;
import com.zalvenia.goldsavingstd.R;
import com.zalvenia.goldsavingstd.common.CFormat;
import com.zalvenia.goldsavingstd.model.CanInterests;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmListInterest extends Fragment {

    /**
     * Looked up once in initView. It receives a new adapter each time a non-null list arrives.
     */
    private RecyclerView rvPawn;

    private View mView;


    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // mView has to be set before initView and initItems, because both find their views through
        // it.
        mView = inflater.inflate(R.layout.fm_list_interest_data, container, false);
        initView();
        initItems();


        return mView;
    }

    private void initView() {
        this.rvPawn = mView.findViewById(R.id.rvPawn);


    }

    private void initItems() {
        // The overlay stays visible until doOnCompleted calls unFreezeView, whatever the outcome.
        freezeView();
        final APITask<List<CanInterests>> request = new APITask<>();
        request.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {
                // Runs inside doInBackground, so the synchronous execute() stays off the main
                // thread. The token is prefixed with "Bearer ".
                final Call<List<CanInterests>> webService = RetrofitService.create().GetCanInterests("Bearer " + AuthenService.getToken());
                List<CanInterests> body = null;
                try {
                    // body() is null for a non-success response, and an IOException also leaves
                    // body null. Both reach the failure branch.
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

                // On null a log line and a toast tell of it. An empty list still binds an adapter
                // with zero rows, and the overlay is hidden in both cases.
                if (result == null || !(result instanceof List)) {
                    Log.i("LOG ###", "doOnCompleted: {Failed}");
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                } else {
                    List<CanInterests> items = (List<CanInterests>) result;
                    for (final CanInterests item : items) {
                        Log.i("LOG ###", " + + + + + + + + + +");
                    }
                    setRecycleviewItem(items);
                }
                unFreezeView();
            }
        });
        // Returns immediately. The callbacks fire later through onPostExecute.
        request.execute();
    }

    private void setRecycleviewItem(List<CanInterests> items) {
        // A new adapter and manager replace any earlier ones. A null list changes nothing.
        if (items != null) {
            final CanInterestsAdapter adapter = new CanInterestsAdapter(getActivity(), items);
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            this.rvPawn.setAdapter(adapter);
            this.rvPawn.setLayoutManager(manager);
        }
    }

    class CanInterestsAdapter extends RecyclerView.Adapter<CanInterestsAdapter.CustomViewHolder> {
        private final Context context;
        private final List<CanInterests> items;


        public CanInterestsAdapter(final Context context, final List<CanInterests> items) {
            super();
            this.context = context;
            this.items = items;

        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(this.context);
            final View layout = inflater.inflate(R.layout.fm_list_interest_item, parent, false);
            final CustomViewHolder holder = new CustomViewHolder(layout);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
            holder.txtPawnid.setText(this.items.get(position).getPawnid());
            // The amount and weight go through CFormat before their suffixes are added. The date
            // is formatted by to_ddMMMyyyy.
            holder.txtAmountget.setText(CFormat.toMoney(this.items.get(position).getAmountget()) + " บาท");
            holder.txtmount.setText(this.items.get(position).getMonths() + " เดือน");
            holder.txtIndate.setText(CFormat.to_ddMMMyyyy(this.items.get(position).getIndate()));

            holder.txtItemName.setText(this.items.get(position).getSumdescription());
            holder.txtSumWt.setText(CFormat.toDecimal(this.items.get(position).getSumitemwt()) + " กรัม");

            // A new listener is set on every bind. This replaces any listener left on a recycled
            // holder, so a click uses the position from the latest bind.
            holder.btnInt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), InterestActivity.class);
                    // The id and amount are passed as the getters return them. The rate under
                    // "int" is passed after CFormat.toDecimal formatting, not as the raw value.
                    intent.putExtra("Pawnid", items.get(position).getPawnid());
                    intent.putExtra("AmountGet", items.get(position).getAmountget());
                    intent.putExtra("int", CFormat.toDecimal(items.get(position).getIntrate()));
                    startActivity(intent);
                }
            });

            holder.btnListPawnint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the row's id is passed to the history screen.
                    Intent intent = new Intent(getActivity(), HistoryIntestActivity.class);
                    intent.putExtra("Pawnid", items.get(position).getPawnid());
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The list size. An empty list gives zero rows, so neither button appears.
            return this.items.size();
        }

        class CustomViewHolder extends RecyclerView.ViewHolder {
            private TextView txtPawnid;
            private TextView txtIndate;
            private TextView txtAmountget;
            private TextView txtmount;

            private TextView txtItemName;
            private TextView txtSumWt;

            private Button btnInt;
            private Button btnListPawnint;

            public CustomViewHolder(@NonNull View view) {
                super(view);
                txtPawnid = view.findViewById(R.id.txtPawnid);
                txtIndate = view.findViewById(R.id.txtIndate);
                txtAmountget = view.findViewById(R.id.txtAmountget);
                txtmount = view.findViewById(R.id.txtmount);

                txtItemName = view.findViewById(R.id.txtItemName);
                txtSumWt = view.findViewById(R.id.txtSumWt);

                btnInt = view.findViewById(R.id.btnInt);
                btnListPawnint = view.findViewById(R.id.btnListPawnint);

            }

        }
    }

    public interface OnRuning {
        Object doOnRuning();
    }

    public interface OnCompleted {
        void doOnCompleted(Object result);
    }

    /**
     * Callbacks are read when the task runs, so both must be set before execute(). Unset ones are
     * skipped.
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
                // Unchecked cast with no runtime check because of erasure. The completion callback
                // tests the type itself.
                result = (T) this.onRuning.doOnRuning();
            }
            return result;
        }

        @Override
        protected void onPostExecute(T t) {
            // onPostExecute runs on the main thread, so the callback can touch views.
            super.onPostExecute(t);
            if (this.onCompleted != null) {
                this.onCompleted.doOnCompleted(t);
            }
        }
    }

    void freezeView() {
        // A new Circle is made on each call. It replaces the previous one in anim, and that is the
        // one unFreezeView stops.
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
        // anim is null if freezeView has never run, so the stop is guarded. The frame is hidden
        // either way.
        if (anim != null) anim.stop();
        frame.setVisibility(View.GONE);
    }


}
