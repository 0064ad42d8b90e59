/*
 * Two-button confirmation dialog whose texts travel in the fragment arguments. newInstance stores
 * the message and both button labels, and onCreateDialog reads them back to build an AlertDialog.
 * Each button reports a result value to the listener registered with setOnFinishDialogListener.
 */
package com.zalvenia.goldsavingstd.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ConfirmDialog extends DialogFragment {
    public static final String sMessage = "message";
    public static final String sOk_text = "Ok_text";
    public static final String sCancel_text = "Cancel_text";
    /**
     * ans_ok comes from the positive button and ans_cancel from the negative one.
     */
    public enum result{
        ans_ok,
        ans_cancel,
    }

    protected OnFinishDialogListener mListener;
    public static ConfirmDialog newInstance(String message, String ok_text, String cancel_text){
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle data = new Bundle();
        data.putString(sMessage, message);
        data.putString(sOk_text, ok_text);
        data.putString(sCancel_text, cancel_text);

        dialog.setArguments(data);
        return dialog;
    }

    /**
     * Reading from getArguments keeps the texts when the system recreates the fragment, so the
     * dialog must be created through newInstance.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments().getString(sMessage);
        String ok_text = getArguments().getString(sOk_text);
        String cancel_text = getArguments().getString(sCancel_text);

        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(ok_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The listener must be set before the user taps a button, since it is
                        // called without a null check. Closing the dialog by back press or an
                        // outside tap runs neither button handler, so the listener gets no answer
                        // then.
                        mListener.onFinishDialog(result.ans_ok);
                    }
                })
                .setNegativeButton(cancel_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mListener.onFinishDialog(result.ans_cancel);
                    }
                })
                .create();
    }

    public void setOnFinishDialogListener(OnFinishDialogListener listener){
        this.mListener = listener;
    }

    public interface OnFinishDialogListener{
        void onFinishDialog(result ans);
    }
}
