/*
 * Shows a dialog that holds an optional code and hands it back to the host activity when the user
 * confirms. A code given to newInstance travels in the argument bundle and is read into mCode when
 * the view is created. On the OK click it is passed unchanged to ConfirmPressListener, and then
 * the dialog dismisses. The listener is taken from the attaching context in onAttach, so the host
 * activity must implement ConfirmPressListener for OK to do anything. The cancel view only
 * dismisses.
 */
package com.jalvolio.cwf.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolio.cwf.R;

public class ConfirmationCodeDialog extends DialogFragment {
    public static final String TAG = ConfirmationCodeDialog.class.getSimpleName();

    /**
     * Bundle key for the code; onCreateView also uses it to test whether a code was supplied at
     * all.
     */
    private static final String DIALOG_CODE = "dialog code";

    private String mCode;
    private ConfirmPressListener mListener;

    public interface ConfirmPressListener {
        void onConfirmCodeDialog(String code);
    }

    public static ConfirmationCodeDialog newInstance(String code){
        Bundle args = new Bundle();
        args.putString(DIALOG_CODE, code);

        ConfirmationCodeDialog fragment = new ConfirmationCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * No arguments are set here, so mCode stays null and a confirming listener receives null.
     */
    public static ConfirmationCodeDialog newInstance(){
        return new ConfirmationCodeDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.view_confirm_code_dialog,container,false);

        // Binding connects the OK and cancel views in the inflated layout to the two @OnClick
        // handlers below.
        ButterKnife.bind(this, view);
        getDialog()
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        // Both the missing-bundle case and the no-argument factory leave mCode null rather than
        // failing.
        if (getArguments() != null && getArguments().containsKey(DIALOG_CODE)) {
            mCode = getArguments().getString(DIALOG_CODE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attaching context is checked; a host that does not implement the interface
        // leaves mListener null.
        if (context instanceof ConfirmPressListener) {
            mListener = (ConfirmPressListener) context;
        }
    }

    @OnClick(R.id.view_confirm_code_dialog_ok_btn)
    void onConfirmClick() {
        // Without a listener the click is ignored and the dialog stays open, because dismiss is
        // inside this branch.
        if(mListener != null){
            mListener.onConfirmCodeDialog(mCode);
            dismiss();
        }
    }

    @OnClick(R.id.view_confirm_code_dialog_no_view)
    void onCancelClick(){
        dismiss();
    }
}
