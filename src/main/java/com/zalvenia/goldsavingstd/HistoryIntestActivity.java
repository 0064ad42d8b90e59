/*
 * Shows the interest payment list for the pawn id passed in the "Pawnid" extra. onCreate binds the
 * RecyclerView through ButterKnife, then initItems shows a spinner and runs APITask. Its
 * background callback fetches the list with the stored bearer token, and its completion callback
 * fills the adapter or shows a connection toast. OnRuning and OnCompleted are the two callbacks
 * APITask calls in that order, on AsyncTask's background thread and then on the main thread.
 */
package com.zalvenia.goldsavingstd;

import android.content.Context;
import android.content.Intent;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.zalvenia.goldsavingstd.common.CFormat;
import com.zalvenia.goldsavingstd.model.ListPawnint;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryIntestActivity extends AppCompatActivity {
    Circle anim;
    @BindView(R.id.rvInterest)
    RecyclerView rvInterest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_interest_data);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra gives a null pwno, which is passed unchanged to the request.
        String pwno = getIntent().getStringExtra("Pawnid");
        initItems(pwno);
    }

    private void initItems(String pwno){
        freezeView();
        // APITask is used raw, so the result arrives as Object and the completion callback must
        // check it and cast it.
        APITask task = new APITask();
        task.setOnRuning(new OnRuning() {
            @Override
            public Object doOnRuning() {
                // Runs on the background thread with pwno captured from the parameter. An
                // IOException or an empty body yields null.
                Call<List<ListPawnint>> call = RetrofitService.create().GetListPawnint("Bearer "+AuthenService.getToken(), pwno);
                List<ListPawnint> result = null;
                try {
                    Response<List<ListPawnint>> response = call.execute();
                    result = response.body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            }
        });

        task.setOnCompleted(new OnCompleted() {
            @Override
            public void doOnCompleted(Object result) {
                // instanceof already excludes null. The cast's element type is not checked at
                // runtime and relies on the Call<List<ListPawnint>> declaration. An empty list
                // still reaches setRecycleviewItem and gives an empty list view.
                if(result != null && result instanceof List){
                    List<ListPawnint> modelList = (List<ListPawnint>) result;
                    for(ListPawnint model : modelList){
                        Log.i("LOG ###", " + + + + + + + + + +");
                        Log.i("LOG ###","Billnum:" + model.getPawnid());
                    }
                    setRecycleviewItem(modelList);
                }else{
                    Log.i("LOG ###", "doOnCompleted: {Failed}");
                    Toast.makeText(getBaseContext(), "ไม่พบการเชื่อมต่อ", Toast.LENGTH_SHORT).show();
                }
                // The spinner is hidden on both the success path and the failure path.
                unFreezeView();
            }
        });

        task.execute();
    }

    private void setRecycleviewItem(List<ListPawnint> list){
        if(list != null){
            // Each call makes a new adapter and layout manager. Rows are inflated with the base
            // context.
            ListPawnintAdapter adapter = new ListPawnintAdapter(getBaseContext(), list);
            LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
            rvInterest.setAdapter(adapter);
            rvInterest.setLayoutManager(manager);
        }
    }

    /*** Return Main activity ***/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same exit route as the other history screens: the task's activities are closed and a new
        // MainActivity starts.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        finishAffinity();
        startActivity(intent);
    }

    /*** ADAPTER ***/
    class ListPawnintAdapter extends RecyclerView.Adapter<ListPawnintAdapter.CustomViewHolder> {

        private final Context context;
        /**
         * Held by reference, and getItemCount reads its size on each call.
         */
        private final List<ListPawnint> items;

        class CustomViewHolder extends RecyclerView.ViewHolder {

            private TextView txtPawnid, txtPaydate, txtIntamount;

            public CustomViewHolder(@NonNull View itemView) {
                super(itemView);
                txtPawnid = itemView.findViewById(R.id.txtPawnid);
                txtPaydate = itemView.findViewById(R.id.txtPaydate);
                txtIntamount = itemView.findViewById(R.id.txtIntamount);

            }
        }

        public ListPawnintAdapter(Context context, List<ListPawnint> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        @NonNull
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_his_interest_item, parent, false);
            return new CustomViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
            holder.txtPawnid.setText(items.get(position).getPawnid());
            holder.txtPaydate.setText(CFormat.to_ddMMMyyyy(items.get(position).getPaydate()));
            // A null interest amount shows blank text instead of being passed to toDecimal.
            if(items.get(position).getIntamt() != null){
                holder.txtIntamount.setText(CFormat.toDecimal(items.get(position).getIntamt()));
            } else {
                holder.txtIntamount.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

	/**************  Interface **************/
    public interface OnCompleted{
        void doOnCompleted(Object result);
    }

    public interface OnRuning{
        Object doOnRuning();
    }

    /**
     * The background step returns null when no OnRuning is set, so OnCompleted still runs and
     * receives null. onPostExecute calls OnCompleted on the main thread only after doInBackground
     * finishes.
     */
    class APITask<T> extends AsyncTask<Object,Object,T>{

        private OnCompleted onCompleted;
        private OnRuning onRuning;

        public void setOnCompleted(OnCompleted onCompleted){
            this.onCompleted = onCompleted;
        }

        public void setOnRuning(OnRuning onRuning){
            this.onRuning = onRuning;
        }

        @Override
        protected T doInBackground(Object... objects) {
            if(onRuning != null){
                return (T) onRuning.doOnRuning();
            }
            return null;
        }
        @Override
        protected void onPostExecute(T t) {
            super.onPostExecute(t);
            if(onCompleted != null){
                onCompleted.doOnCompleted(t);
            }
        }
    }

    /**************** Loading Screen Motion **************/
    void freezeView(){
        // Each call creates a new dark Circle. Unlike FirstActivity, this version makes animFrame
        // visible while loading.
        anim = new Circle();
        SpinKitView mSpinKitView = findViewById(R.id.spView);
        FrameLayout fAnimFrame = findViewById(R.id.animFrame);

        anim.setColor(Color.parseColor("#333333"));
        anim.setScale(0.5f);
        fAnimFrame.setVisibility(View.VISIBLE);
        mSpinKitView.setIndeterminateDrawable(anim);
        anim.start();
    }

    void unFreezeView(){
        SpinKitView mSpinKitView = findViewById(R.id.spView);
        FrameLayout fAnimFrame = findViewById(R.id.animFrame);

        // Guards the case where unFreezeView runs before any freezeView call.
        if(anim != null){
            anim.stop();
        }
        fAnimFrame.setVisibility(View.GONE);
    }
}
