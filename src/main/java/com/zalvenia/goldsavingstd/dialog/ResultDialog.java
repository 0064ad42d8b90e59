/*
 * Single-button message dialog: newInstance stores the message and button text in the fragment
 * arguments, and the button notifies the registered listener.
 */
package com.zalvenia.goldsavingstd.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ResultDialog extends DialogFragment {
    public static final String sMessage = "message";
    public static final String promtText = "promtText";

    protected OnFinishDialogListener mListener;
    public static ResultDialog newInstance(String message, String promtText){
        ResultDialog dialog = new ResultDialog();
        Bundle data = new Bundle();
        data.putString(sMessage, message);
        // The parameter promtText hides the static key of the same name, so the key is qualified
        // with the class name here and in onCreateDialog.
        data.putString(ResultDialog.promtText, promtText);

        dialog.setArguments(data);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments().getString(sMessage);
        String promtText = getArguments().getString(ResultDialog.promtText);

        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(promtText, (dialogInterface, i) -> {
                    // Called without a null check, so a listener must be set before the button is
                    // tapped.
                    mListener.onFinishDialog();
                })
                .create();
    }

    public void setOnFinishDialogListener(OnFinishDialogListener listener){
        this.mListener = listener;
    }

    public interface OnFinishDialogListener{
        void onFinishDialog();
    }
}
