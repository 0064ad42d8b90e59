/*
 * Shows the string array passed to newInstance in a full-screen list and reports the tapped
 * string. onCreateDialog reads the array from the arguments and wires a QtyMonthAdapter whose
 * clicks call the listener and then dismiss. onStart stretches the window and clears its
 * background.
 */
package com.zalvenia.goldsavingstd.dialog.qtyMonth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvenia.goldsavingstd.R;

/**
 * Full-screen picker over a list of strings. newInstance keeps items in the arguments, so a dialog
 * that the system recreates still has them.
 */
public class QtyMonthDialog extends DialogFragment {
    String[] items;
    Context context;
    protected OnFinishDialogListener onFinishDialogListener;

    public static QtyMonthDialog newInstance(String[] items){
        QtyMonthDialog qtyMonthDialog = new QtyMonthDialog();
        Bundle args = new Bundle();
        args.putStringArray("items", items);
        qtyMonthDialog.setArguments(args);
        return qtyMonthDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        items = getArguments().getStringArray("items");
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_qtymonth_data, null);
        RecyclerView mainRv = view.findViewById(R.id.mainRv);

        ButterKnife.bind(this, view);

        QtyMonthAdapter adapter = new QtyMonthAdapter();
        // The lambda's items parameter is the adapter's array and shadows the field, so the chosen
        // string is items[position]; the dialog is dismissed even when no listener is set.
        adapter.setItemClickListener((items, position) -> {
            if (onFinishDialogListener != null) {
                onFinishDialogListener.onFinishDialog(items[position]);
            }
            this.dismiss();
        });
        mainRv.setAdapter(adapter);
        mainRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Supplies the array the adapter needs before getItemCount can be read.
        adapter.updateItem(this.items);
        // A plain Dialog is used with the inflated view as its content, so the layout defines the
        // whole look instead of an AlertDialog frame.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing is done in onStart because the dialog and its window exist by then. MATCH_PARENT
        // on both axes makes it cover the screen, and the transparent drawable removes the default
        // dialog background.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Applies the DialogAnimation style to the window's enter and exit transitions.
        windowParams.windowAnimations = R.style.DialogAnimation;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnFinishDialogListener(OnFinishDialogListener onFinishDialogListener) {
        this.onFinishDialogListener = onFinishDialogListener;
    }

    private String mResult;

    public interface OnFinishDialogListener {
        void onFinishDialog(String result);
    }
}
