/*
 * Shows a phone number and, when the link passes RegexValidator.checkHttp, a web address; tapping
 * a row hands that value to SystemUtils. Both values come from the argument bundle under
 * PUT_PHONE_NUMBER_BUNDLE and PUT_WEB_LINK_BUNDLE. They are copied into fields in onCreateView and
 * read later by onClick. Views are bound in onCreateView and unbound in onDestroyView through
 * mUnbinder. It extends the platform DialogFragment, not the AndroidX one.
 */
package com.jalvolio.cwf.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.validators.RegexValidator;

public class TransferActionDialog extends DialogFragment{
    public static final String PUT_PHONE_NUMBER_BUNDLE = "put phone number into TransferActionDialog";
    public static final String PUT_WEB_LINK_BUNDLE = "put web link into TransferActionDialog";

    @BindView(R.id.view_call_dialog_call_show_web_container)
    RelativeLayout mWebContainer;

    @BindView(R.id.view_call_dialog_phone_number)
    TextView mPhone;
    @BindView(R.id.view_call_dialog_go_to_calling)
    ImageView mCallBtn;
    @BindView(R.id.view_call_dialog_websait)
    TextView mWebAdress;
    @BindView(R.id.view_call_dialog_go_to_websait)
    ImageView mWebBtn;

    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound view fields when the view
     * goes away.
     */
    private Unbinder mUnbinder;

    private String mPhoneNumber;
    private String mWebFullLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_call_dialog, null);

        mUnbinder = ButterKnife.bind(this, view);

        // The number is shown and stored exactly as passed, without validation.
        mPhoneNumber = getArguments().getString(PUT_PHONE_NUMBER_BUNDLE);
        mPhone.setText(mPhoneNumber);

        mWebFullLink = getArguments().getString(PUT_WEB_LINK_BUNDLE);

        // When checkHttp rejects the link, the whole web row is hidden, which also removes its
        // click target.
        if(RegexValidator.checkHttp(mWebFullLink)) {
            mWebAdress.setText(mWebFullLink);
        }else{
            mWebContainer.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields while the fragment still holds them.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * One handler serves both rows and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.view_call_dialog_call_container, R.id.view_call_dialog_call_show_web_container})
    void onClick(View view){
        switch (view.getId()){
            case R.id.view_call_dialog_call_container:
                SystemUtils.openPhoneBook(getActivity(), mPhoneNumber);
                break;
            case R.id.view_call_dialog_call_show_web_container:
                SystemUtils.openInBrowser(getActivity(), mWebFullLink);
                break;
        }
    }
}
