/*
 * RecyclerView adapter that shows one TextView row for each string in an array. updateItem
 * replaces the array and redraws every row. A tap on a row's text passes the whole array and the
 * row's position to the ItemClick listener.
 */
package com.zalvenia.goldsavingstd.dialog.qtyMonth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvenia.goldsavingstd.R;

public class QtyMonthAdapter extends RecyclerView.Adapter<QtyMonthAdapter.CustomViewHolder>{
    private String[] items;

    /**
     * Must be called before the list is shown, because getItemCount reads items.length and items
     * starts null.
     */
    public void updateItem(String[] items){
        this.items = items;
        notifyDataSetChanged();
    }

    private ItemClick itemClickListener;
    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_qtymonth_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        //get reference to the current items
        final String[] items = this.items;

        // The click lambda captures this bind's array and position, so a tap reports the values
        // from the last time the row was bound.
        holder.bind(items[position]);
        holder.txt.setOnClickListener((View view ) ->{
            // With no listener set, taps are ignored.
            if(itemClickListener != null) {
                itemClickListener.OnItemClick(items, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt)
        TextView txt;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void bind(String itemText){
            txt.setText(itemText);
        }
    }

    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClick {
        void OnItemClick(String[] items, int position);
    }
}
