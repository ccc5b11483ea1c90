/*
 * Builds a non-cancelable alert with a fixed error title, a message taken from the arguments and
 * one OK button that notifies an optional DialogCallBack. newInstance stores the message, and
 * setCallBack returns the dialog so the two calls can be chained before showing.
 */
package com.jalvolio.cwf.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jalvolio.cwf.R;

public class ErrorOkDialog extends DialogFragment{
    public static final String TAG = ErrorOkDialog.class.getSimpleName();
    public static final String DIALOG_MESSAGE = "dialog_message";

    private DialogCallBack mCallback;

    public static ErrorOkDialog newInstance(String message){
        Bundle bundle = new Bundle();
        bundle.putString(ErrorOkDialog.DIALOG_MESSAGE, message);

        ErrorOkDialog dialog = new ErrorOkDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * The callback lives only in this field, not in the arguments. A fragment recreated by the
     * framework starts with it null, and then OK only closes the dialog.
     */
    public ErrorOkDialog setCallBack(DialogCallBack callBack){
        this.mCallback = callBack;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.text_error);
        builder.setMessage(getArguments().getString(DIALOG_MESSAGE));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.text_ok), (dialog, which) -> {
            if (mCallback != null) {
                mCallback.agree();
            }
        });

        // Turning off cancelation blocks the back key and outside touches, leaving the OK button
        // as the way to close the alert.
        setCancelable(false);
        return builder.create();
    }
}
