/*
 * Fetches a list of WaitApprovePawnInt records for the signed-in user from the web service and
 * shows them as rows in a RecyclerView. onCreateView inflates the layout, finds the list, then
 * calls initItems. initItems shows a spinner overlay and starts an APITask. The task's OnRuning
 * callback makes a blocking Retrofit call on a worker thread, and its OnCompleted callback gets
 * the result on the main thread. There it either reports the failure or builds the adapter, and in
 * both cases it hides the overlay. freezeView and unFreezeView share the anim field, which holds
 * the running spinner drawable.
 */
package com.zalvenia.goldsavingstd.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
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
import com.zalvenia.goldsavingstd.model.WaitApprovePawnInt;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisWaitApprovePawnInt extends Fragment {

    /**
     * Found once in initView. It gets a new adapter and layout manager each time
     * setRecycleviewItem receives a non-null list.
     */
    private RecyclerView rvPawn;

    private View mView;


    /**
     * Set by freezeView and stopped by unFreezeView. It stays null until the first freezeView
     * call, which is why unFreezeView checks it.
     */
    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // mView must be assigned before initView and initItems run, because both look up their
        // views through it.
        mView = inflater.inflate(R.layout.fm_his_waitapprove_pawnint_data, container, false);
        initView();
        initItems();


        return mView;
    }

    private void initView() {
        this.rvPawn = mView.findViewById(R.id.rvPawn);


    }

    private void initItems() {
        // The overlay goes up before the request starts. The completion callback takes it down on
        // both the failure and the success branch.
        freezeView();
        final APITask<List<WaitApprovePawnInt>> request = new APITask<>();
        request.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {
                // Runs inside doInBackground, so the synchronous execute() below stays off the
                // main thread. The stored token is prefixed with "Bearer " and passed to the
                // service method.
                final Call<List<WaitApprovePawnInt>> webService = RetrofitService.create().GetWaitApprovePawnInt("Bearer " + AuthenService.getToken());
                List<WaitApprovePawnInt> body = null;
                try {
                    // Retrofit's body() is null for a non-success response, so an HTTP error and
                    // an IOException both end with a null result.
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

                // On null the list is left as it was, and a log line and a toast tell of it. An
                // empty list still builds an adapter with zero rows.
                if (result == null || !(result instanceof List)) {
                    Log.i("LOG ###", "doOnCompleted: {Failed}");
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                } else {
                    List<WaitApprovePawnInt> items = (List<WaitApprovePawnInt>) result;
                    for (final WaitApprovePawnInt item : items) {
                        Log.i("LOG ###", " + + + + + + + + + +");
                    }
                    setRecycleviewItem(items);
                }
                unFreezeView();
            }
        });
        // Returns at once. The result reaches doOnCompleted later, through onPostExecute on the
        // main thread.
        request.execute();
    }

    /**
     * Each call sets a new adapter and manager, so earlier rows are replaced, not appended. A null
     * list leaves the view unchanged.
     */
    private void setRecycleviewItem(List<WaitApprovePawnInt> items) {
        if (items != null) {
            final WaitApprovePawnIntAdapter adapter = new WaitApprovePawnIntAdapter(getActivity(), items);
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            this.rvPawn.setAdapter(adapter);
            this.rvPawn.setLayoutManager(manager);
        }
    }

    /**
     * Holds the list passed to its constructor and shows one row per entry, in list order.
     */
    class WaitApprovePawnIntAdapter extends RecyclerView.Adapter<WaitApprovePawnIntAdapter.CustomViewHolder> {
        private final Context context;
        private final List<WaitApprovePawnInt> items;


        public WaitApprovePawnIntAdapter(final Context context, final List<WaitApprovePawnInt> items) {
            super();
            this.context = context;
            this.items = items;

        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(this.context);
            final View layout = inflater.inflate(R.layout.fm_his_waitapprove_pawnint_item, parent, false);
            final CustomViewHolder holder = new CustomViewHolder(layout);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
            // Every row text is taken from the item at this position. The amount and date are
            // formatted through CFormat, and the currency and month suffixes are appended here.
            holder.txtPawnid.setText(this.items.get(position).getPawnid());
            holder.txtAmountget.setText(CFormat.toMoney(this.items.get(position).getAmountpay()) + " บาท");
            holder.txtmount.setText(this.items.get(position).getMonths() + " เดือน");
            holder.txtPaydate.setText(CFormat.to_ddMMMyyyy(this.items.get(position).getPaydate()));
            // The boxed Boolean gives three states: null means pending, false means cancelled, and
            // true clears the text that a recycled row may hold. The null check must stay first,
            // because !checkPayStatus unboxes and would throw on null.
            final Boolean checkPayStatus = items.get(position).isCheckPayStatus();
            if (checkPayStatus == null) {
                holder.txtStatusConfirm.setTextColor(Color.parseColor("#3F51B5"));
                holder.txtStatusConfirm.setText("รออนุมัติ");
            } else if(!checkPayStatus){
                holder.txtStatusConfirm.setText("ยกเลิก");
                holder.txtStatusConfirm.setTextColor(Color.RED);
            } else {
                holder.txtStatusConfirm.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // Comes straight from the list size, so an empty list gives zero rows and no bind
            // calls.
            return this.items.size();
        }

        class CustomViewHolder extends RecyclerView.ViewHolder {
            private TextView txtPawnid;
            private TextView txtAmountget;
            private TextView txtmount;
            private TextView txtPaydate;

            private TextView txtStatusConfirm;



            public CustomViewHolder(@NonNull View view) {
                super(view);
                txtPawnid = view.findViewById(R.id.txtPawnid);

                txtPaydate = view.findViewById(R.id.txtPaydate);
                txtAmountget = view.findViewById(R.id.txtAmountget);
                txtmount = view.findViewById(R.id.txtmount);

                txtStatusConfirm = view.findViewById(R.id.txtStatusConfirm);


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
     * A generic wrapper over AsyncTask. OnRuning supplies the background work and OnCompleted
     * receives its result. Both must be set before execute(). An unset OnRuning yields a null
     * result, and an unset OnCompleted means no completion call.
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
                // The cast to T is unchecked because of erasure, so nothing verifies the type
                // here. That is why doOnCompleted checks instanceof List itself.
                result = (T) this.onRuning.doOnRuning();
            }
            return result;
        }

        @Override
        protected void onPostExecute(T t) {
            // onPostExecute runs on the main thread, so the callback may update views directly.
            super.onPostExecute(t);
            if (this.onCompleted != null) {
                this.onCompleted.doOnCompleted(t);
            }
        }
    }

    void freezeView() {
        // A new Circle is created on each call and replaces the one in anim. A later unFreezeView
        // stops only the most recent one.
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
        // GONE removes the overlay from layout, so it no longer covers the list.
        if (anim != null) anim.stop();
        frame.setVisibility(View.GONE);
    }


}
