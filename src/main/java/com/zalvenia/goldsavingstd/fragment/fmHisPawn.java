/*
 * Fetches the pawn records for the current token and shows them in a RecyclerView. onCreateView
 * inflates the layout, finds rvPawn, and then calls initItems. initItems raises a spinner overlay
 * and runs an APITask: a Retrofit call is made synchronously in the background, and the resulting
 * list is handed to a PawnAdapter on the main thread. The overlay is hidden whether or not data
 * came back. mView ties these steps together, and it must be inflated before any lookup.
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
import com.zalvenia.goldsavingstd.model.Pawn;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class fmHisPawn extends Fragment {

    /**
     * Holds the inflated layout. freezeView, initView and unFreezeView find their views through
     * it, so onCreateView assigns it before calling them.
     */
    private View mView;
    private RecyclerView rvPawn;
    /**
     * Set by freezeView and stopped by unFreezeView; each fetch replaces it with a fresh spinner.
     */
    Circle anim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager attaches the returned view.
        mView = inflater.inflate(R.layout.fm_his_pawn_data,container,false);
        initView();
        // Comes after initView, because the completion callback of the task started here writes
        // into rvPawn.
        initItems();
        return  mView;
    }

    private void initView() {
        rvPawn = mView.findViewById(R.id.rvPawn);
    }

    private void initItems() {
        // Raised before the task starts, so the list is covered until the completion callback
        // lowers it.
        freezeView();

        APITask<List<Pawn>> task = new APITask<List<Pawn>>();

        task.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {

                // The Bearer value is built from the token at the moment the task runs.
                Call<List<Pawn>> call = RetrofitService.create()
                        .GetPawn("Bearer " + AuthenService.getToken());
                List<Pawn> items = null;
                try {
                    // body() gives null for an unsuccessful status, and an IOException leaves
                    // items null. Both reach the completion callback as a failure.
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


                // This runs on the main thread through onPostExecute. On a null result no adapter
                // is set, so the list stays blank, and a toast tells of the failure.
                if (result != null && result instanceof List) {
                    // The element type is taken on trust from the List<Pawn> call whose body
                    // OnRuning returned.
                    List<Pawn> items = (List<Pawn>) result;

                    // Writes one separator line per record and nothing else; an empty list writes
                    // none and still reaches setRecycleviewItem without a toast.
                    for (Pawn item : items) {
                        Log.i("LOG ###", " + + + + + + + + + +");
                    }
                    setRecycleviewItem(items);
                } else {
                    Log.i("LOG ###", "doOnCompleted: {Failed}" );
                    Toast.makeText(getActivity(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                }

                // Reached from both branches, so the spinner stops after success and failure
                // alike.
                unFreezeView();
            }
        });

        task.execute();
    }

    /**
     * Gives rvPawn a new adapter and a vertical layout manager. A null list leaves the view
     * untouched, and an empty one shows no rows.
     */
    private void setRecycleviewItem(List<Pawn> items){
        if (items!=null) {
            PawnAdapter itemadapter = new PawnAdapter(getActivity(),items);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());

            rvPawn.setAdapter(itemadapter);
            rvPawn.setLayoutManager(llm);
        }
    }

    /**
     * Runs the OnRuning callback on a worker thread and delivers its result to OnCompleted on the
     * main thread. With no OnRuning the result is null; with no OnCompleted it is discarded. Both
     * must be set before execute().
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
                // The cast to T is unchecked, so a wrong type surfaces only where the result is
                // used.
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
     * Turns each Pawn in items into an fm_his_pawn_item row. It keeps a reference to the given
     * list.
     */
    class PawnAdapter extends RecyclerView.Adapter<PawnAdapter.CustomViewHolder> {
        private final Context context;
        private final List<Pawn> items;

        public PawnAdapter(Context context, List<Pawn> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
            // Inflated with parent for its layout params but not attached, since the RecyclerView
            // adds the row.
            View v = LayoutInflater.from(context).inflate(R.layout.fm_his_pawn_item,parent,false);
            return new CustomViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {

            // The amount goes through CFormat.toMoney and the weight through toDecimal, each with
            // a unit suffix, while the month count is turned into text with String.valueOf. The
            // in-date is formatted by to_ddMMMyyyy.
            holder.txtPawnid.setText(items.get(position).getPawnid());
            holder.txtAmountget.setText( CFormat.toMoney(items.get(position).getAmountget()) + " บาท");
            holder.txtmount.setText(String.valueOf(items.get(position).getMonths()) + " เดือน");
            holder.txtIndate.setText(CFormat.to_ddMMMyyyy(items.get(position).getIndate()));

            holder.txtItemName.setText(items.get(position).getSumdescription());
            holder.txtSumWt.setText(CFormat.toDecimal(items.get(position).getSumitemwt()) + " กรัม");


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Finds each text view once when the row is inflated, so rebinding a recycled row only
         * sets text.
         */
        class CustomViewHolder extends RecyclerView.ViewHolder{

            private TextView txtPawnid;
            private TextView txtIndate;
            private TextView txtAmountget;
            private TextView txtmount;
            private TextView txtItemName;
            private TextView txtSumWt;

            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);

                txtPawnid   = itemView.findViewById(R.id.txtPawnid);
                txtIndate   = itemView.findViewById(R.id.txtIndate);
                txtAmountget= itemView.findViewById(R.id.txtAmountget);
                txtmount    = itemView.findViewById(R.id.txtmount);
                txtItemName = itemView.findViewById(R.id.txtItemName);
                txtSumWt    = itemView.findViewById(R.id.txtSumWt);

            }
        }

    }

    // Shows the loading spinner overlay while data is fetched
    void freezeView() {
        // A new Circle on every call, so anim is always the spinner most recently started.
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
        // anim is null only when freezeView has never run. The frame is hidden in either case.
        if (anim !=null) {
            anim.stop();
        }
        // GONE removes the overlay from layout entirely, rather than only making it invisible.
        animFrame.setVisibility(View.GONE);
    }

}
