/*
 * Fetches the redemption records for the current token and lists them in rvRedem. The fragment's
 * view is inflated first, then initView finds the list and initItems shows a spinner overlay and
 * runs an APITask. On a worker thread, OnRuning makes a blocking Retrofit call and returns its
 * body. On the main thread, OnCompleted either wraps the list in a RedemAdapter or shows a toast,
 * and then it removes the overlay. mView must be set before any of these steps, because they all
 * find their views through it.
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
import com.zalvenia.goldsavingstd.model.Redem;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisRedem extends Fragment {

    /**
     * The fragment's root view. freezeView, initView and unFreezeView search it, so it has to be
     * assigned first.
     */
    private View mView;
    private RecyclerView rvRedem;

    /**
     * Created in freezeView and stopped in unFreezeView; each fetch replaces it.
     */
    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager attaches the returned view itself.
        mView = inflater.inflate(R.layout.fm_his_redem_data,container,false);
        initView();
        // Runs after initView so that rvRedem exists when the completion callback fills it.
        initItems();
        return  mView;
    }

    private void initView() {
        rvRedem = mView.findViewById(R.id.rvRedem);
    }

    private void initItems() {
        // The overlay goes up before the task starts and stays up until the completion callback
        // lowers it.
        freezeView();

        APITask<List<Redem>> task = new APITask<List<Redem>>();


        task.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {

                // The token is read at the moment the task runs, and the service is created anew
                // on each run.
                Call<List<Redem>> call = RetrofitService.create()
                        .GetRedem("Bearer " + AuthenService.getToken());
                List<Redem> items = null;
                try {
                    // A non-success status makes body() return null, and an IOException leaves
                    // items null, so both show up as a failed result.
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


                // Runs on the main thread through onPostExecute. Null comes from a network error,
                // an error status, or a missing OnRuning; it skips the adapter, so the list stays
                // empty, and a toast is shown.
                if (result != null && result instanceof List) {
                    // The elements are assumed to be Redem because OnRuning returned the body of
                    // the List<Redem> call.
                    List<Redem> items = (List<Redem>) result;

                    // Logs only one separator per record; an empty list logs nothing, still sets
                    // an adapter, and shows no toast.
                    for (Redem item : items) {
                        Log.i("LOG ###", " + + + + + + + + + +");
                    }
                    setRecycleviewItem(items);
                } else {
                    Log.i("LOG ###", "doOnCompleted: {Failed}" );
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                }

                // Called after both branches, so the overlay comes down whether or not data
                // arrived.
                unFreezeView();
            }
        });

        task.execute();

    }

    /**
     * Sets a fresh adapter and a vertical layout manager on rvRedem. A null list changes nothing,
     * and an empty list shows no rows.
     */
    private void setRecycleviewItem(List<Redem> items){
        if (items!=null) {
            RedemAdapter itemadapter = new RedemAdapter(getActivity(),items);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());

            rvRedem.setAdapter(itemadapter);
            rvRedem.setLayoutManager(llm);
        }
    }

    /**
     * Runs the OnRuning callback on a worker thread and passes its result to OnCompleted on the
     * main thread. Both must be set before execute(): without OnRuning the result is null, and
     * without OnCompleted it is dropped.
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
                // Unchecked cast to T, so a wrong type fails only where the result is later used.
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
     * Maps each Redem in items to an fm_his_redem_item row, holding a reference to the given list.
     */
    class RedemAdapter extends RecyclerView.Adapter<RedemAdapter.CustomViewHolder> {
        private final Context context;
        private final List<Redem> items;

        public RedemAdapter(Context context, List<Redem> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
            // Inflated against parent for layout params but left unattached, because the
            // RecyclerView adds the row.
            View v = LayoutInflater.from(context).inflate(R.layout.fm_his_redem_item,parent,false);
            return new CustomViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {

            holder.txtPawnid.setText(items.get(position).getRefnum());
            holder.txtItemName.setText(items.get(position).getSumdescription());

            // A null out-date is set to empty text rather than skipped. Otherwise a recycled row
            // would keep the date shown by the record it held before.
            if (items.get(position).getOutdate() != null){
                holder.txtOutdate.setText(CFormat.to_ddMMMyyyy(items.get(position).getOutdate()));
            }else {
                holder.txtOutdate.setText("");
            }

            // All four numbers go through CFormat.toDecimal and carry no unit suffix.
            holder.txtAmountReceive.setText(CFormat.toDecimal(items.get(position).getAmountreceive()));
            holder.txtSumWt.setText(CFormat.toDecimal(items.get(position).getSumitemwt()));
            holder.txtAmountGet.setText(CFormat.toDecimal(items.get(position).getAmountget()));
            holder.txtIntC.setText(CFormat.toDecimal(items.get(position).getIntCalculate()));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Each text view is looked up once per inflated row, so rebinding only sets text.
         */
        class CustomViewHolder extends RecyclerView.ViewHolder{

            private TextView txtPawnid;
            private TextView txtItemName;
            private TextView txtOutdate;
            private TextView txtAmountReceive;
            private TextView txtSumWt;
            private TextView txtAmountGet;
            private TextView txtIntC;

            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);

                txtPawnid   = itemView.findViewById(R.id.txtPawnid);
                txtItemName = itemView.findViewById(R.id.txtItemName);
                txtOutdate  = itemView.findViewById(R.id.txtOutdate);
                txtAmountReceive = itemView.findViewById(R.id.txtAmountReceive);
                txtSumWt    = itemView.findViewById(R.id.txtSumWt);
                txtAmountGet= itemView.findViewById(R.id.txtAmountGet);
                txtIntC     = itemView.findViewById(R.id.txtIntC);

            }
        }

    }

    // Shows the loading spinner overlay while data is fetched
    void freezeView() {
        // Every call builds a new Circle, so anim is always the spinner most recently started.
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
        // anim is null only if freezeView has never run. The frame is hidden regardless.
        if (anim !=null) {
            anim.stop();
        }
        // GONE takes the overlay out of layout, instead of leaving an invisible frame in place.
        animFrame.setVisibility(View.GONE);
    }

}
