/*
 * Loads the interest history for the current token from the server and lists it, one row per
 * record. onCreateView inflates the layout, then initItems shows a spinner overlay and starts an
 * APITask. The task's OnRuning callback makes a blocking Retrofit call on a worker thread. Its
 * OnCompleted callback, back on the main thread, builds an InterestAdapter over the returned list
 * and hides the overlay. mView is the shared state: freezeView, initView and unFreezeView all look
 * up views in it, so it must be set first.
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
import com.zalvenia.goldsavingstd.model.Interest;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisInterest extends Fragment {

    /**
     * Root of the inflated layout. Every view lookup in this fragment, including the spinner
     * overlay, goes through it, so it must be assigned before any other method runs.
     */
    private View mView;
    private RecyclerView rvInterest;

    private TextView txtAmountget,txtPanwid,txtIntamount,txtIntrate;
    /**
     * The spinner drawable that each freezeView call creates anew. unFreezeView stops whichever
     * one was made last.
     */
    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mView = inflater.inflate(R.layout.fm_his_interest_data,container,false);
        // initView runs before initItems so that rvInterest is already set when the task's
        // completion callback fills it.
        initView();
        initItems();
        return  mView;
    }

    private void initView() {
        rvInterest = mView.findViewById(R.id.rvInterest);
    }


    /**
     * Attaches a new adapter and a vertical list layout over items. A null list is ignored,
     * leaving the RecyclerView as it was; an empty list still gets an adapter and simply shows no
     * rows.
     */
    private void setRecycleviewItem(List<Interest> items){
        if (items!=null) {
            InterestAdapter itemadapter = new InterestAdapter(getActivity(),items);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());

            rvInterest.setAdapter(itemadapter);
            rvInterest.setLayoutManager(llm);
        }
    }

    /**
     * The overlay is shown before the task starts so it covers the list for the whole request, and
     * the completion callback hides it again.
     */
    private void initItems() {
        freezeView();

        APITask<List<Interest>> task = new APITask<List<Interest>>();


        task.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {

                // A new service is built on each run, and the token is read when the task runs
                // rather than when the fragment is created.
                Call<List<Interest>> call = RetrofitService.create()
                        .GetInterest("Bearer " + AuthenService.getToken());
                List<Interest> items = null;
                try {
                    // execute() blocks until the response arrives; body() is null for a
                    // non-success status, so that case returns null just as a caught IOException
                    // does.
                    items = call.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return items;
            }
        });


        task.setOnCompleted(new OnCompleted() {
            @Override
            public void doOnCompleted(Object result) {


                // This runs on the main thread through onPostExecute. A null result skips the
                // adapter, so the list stays empty, and a toast tells of the failure. That covers a
                // network error, an error response, or no OnRuning being set.
                if (result != null && result instanceof List) {
                    // The elements are taken to be Interest because OnRuning returned the body of
                    // the List<Interest> call.
                    List<Interest> items = (List<Interest>) result;

                    // Logs a separator and the reference number for each record; an empty list
                    // logs nothing but still reaches setRecycleviewItem and produces no toast.
                    for (Interest item : items) {
                        Log.i("LOG ###", " + + + + + + + + + +");
                        Log.i("LOG ###", "Billnum:" + item.getRefnum());
                    }
                    setRecycleviewItem(items);
                } else {
                    Log.i("LOG ###", "doOnCompleted: {Failed}" );
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                }

                // Called after both branches, so the overlay is hidden after success and failure
                // alike.
                unFreezeView();
            }
        });

        // No arguments are passed, so doInBackground gets an empty array, which it ignores.
        task.execute();

    }

    /**
     * Runs the OnRuning callback on a worker thread and hands its result to OnCompleted on the
     * main thread. Both callbacks must be set before execute(): a missing OnRuning yields null,
     * and a missing OnCompleted drops the result.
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
        @Override protected T doInBackground(Object... voids) {
            if (onRuning != null) {
                // The cast to T is unchecked, so a result of the wrong type only fails later,
                // where the result is used.
                return (T) onRuning.doOnRuning();
            } else {
                return null;
            }
        }
        @Override protected void onPostExecute(T o) {
            super.onPostExecute(o);
            if (onCompleted != null) {
                onCompleted.doOnCompleted(o);
            }
        }
    } //APITask
    public interface OnRuning {
        public Object doOnRuning();
    }
    public interface OnCompleted {
        public void doOnCompleted(Object result);
    }


        /**
         * Binds each Interest in items to one fm_his_interest_item row. It holds the list it was
         * given rather than a copy.
         */
        class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.CustomViewHolder> {
        private final Context context;
        private final List<Interest> items;

        public InterestAdapter(Context context, List<Interest> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
            // Inflated against parent without attaching, so the row gets the RecyclerView's layout
            // params while the RecyclerView adds the row itself.
            View v = LayoutInflater.from(context).inflate(R.layout.fm_his_interest_item,parent,false);
            return new CustomViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {

            // The reference number goes into txtPawnid. The two amounts go through CFormat.toMoney
            // with a unit suffix, and the transaction date goes through to_ddMMMyyyy.
            holder.txtPawnid.setText(items.get(position).getRefnum());
            holder.txtAmountget.setText(CFormat.toMoney(items.get(position).getAmountget()) + " บาท");
            holder.txtIntamount.setText(CFormat.toMoney(items.get(position).getAmountreceive()) + " บาท");
            holder.txtPaydate.setText(CFormat.to_ddMMMyyyy(items.get(position).getTrandate()));



        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the row's text views once per inflated row, so that binding does not search the
         * view tree again.
         */
        class CustomViewHolder extends RecyclerView.ViewHolder{

            private TextView txtPawnid;
            private TextView txtAmountget;
            private TextView txtIntamount;
            private TextView txtIntrate;
            private TextView txtPaydate;


            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);

                txtPawnid = itemView.findViewById(R.id.txtPawnid);
                txtAmountget = itemView.findViewById(R.id.txtAmountget);
                txtIntamount = itemView.findViewById(R.id.txtIntamount);
                txtIntrate = itemView.findViewById(R.id.txtIntrate);
                txtPaydate = itemView.findViewById(R.id.txtPaydate);

            }
        }

    }

    // Shows the loading spinner overlay while data is fetched
    void freezeView() {
        // Each call makes a new Circle, so anim always refers to the spinner most recently
        // started.
        anim = new Circle();
        SpinKitView spinKitView = mView.findViewById(R.id.spView);
        FrameLayout animFrame = mView.findViewById(R.id.animFrame);
        anim.setColor(Color.parseColor("#333333"));
        anim.setScale(0.5f);
        animFrame.setVisibility(View.VISIBLE);
        spinKitView.setIndeterminateDrawable(anim);

        anim.start();
    }

    // Stops the spinner and hides the overlay
    void unFreezeView() {
        SpinKitView spinKitView = mView.findViewById(R.id.spView);
        FrameLayout animFrame = mView.findViewById(R.id.animFrame);
        // anim is null only if freezeView never ran; the frame is hidden either way.
        if (anim !=null) {
            anim.stop();
        }
        // GONE rather than INVISIBLE, so the hidden overlay takes up no layout space.
        animFrame.setVisibility(View.GONE);
    }
}
