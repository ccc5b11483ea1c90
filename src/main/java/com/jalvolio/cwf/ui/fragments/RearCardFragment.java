/*
 * Back side of a card entry form that holds only the CVV field. On each edit, addCvv stores the
 * CVV in the injected CreditCardInfo only when it has 3 or 4 characters and passes
 * RegexValidator.isNumberCardValid; otherwise it clears it. Either way it asks the host activity,
 * which must implement IRearCardFragment, to revalidate. Leaving a non-empty field also triggers
 * validation and the activity's isCvvValid.
 */
package com.jalvolio.cwf.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.ui.listeners.IRearCardFragment;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;
import com.jalvolio.cwf.util.validators.RegexValidator;

import javax.inject.Inject;

public class RearCardFragment extends BaseFragment {

    @BindView(R.id.rear_card_cvv_edit)
    EditText mCardCvv;

    @BindView(R.id.rear_card_root_layout)
    FrameLayout mRearFragmentRootView;

    @BindDrawable(R.drawable.card_error_background)
    Drawable mErrorBackGround;

    @Inject
    CreditCardInfo mCreditCard;
    @Inject
    CopyPasteListenerPaymentEdit mEditDisabler;

    private Unbinder mUnbinder;

    public static RearCardFragment newInstance() {
        return new RearCardFragment();
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_rear_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        getComponent().inject(this);
        // Clears any CVV left in the injected CreditCardInfo, so a freshly created view starts
        // with none stored.
        mCreditCard.setCreditCvv(null);
        // mEditDisabler becomes the callback for the field's text-selection action mode.
        mCardCvv.setCustomSelectionActionModeCallback(mEditDisabler);
        ((IRearCardFragment) getActivity()).setRearFragmentBackGround(mRearFragmentRootView);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnFocusChange(R.id.rear_card_cvv_edit)
    void textChangeAddCvv(boolean gotFocus) {
        // Acts only when focus is lost and the field has text; an empty field triggers nothing.
        if (!gotFocus) {
            if (!TextUtils.isEmpty(mCardCvv.getText())) {
                ((IRearCardFragment) getActivity()).validateFields();
                ((IRearCardFragment) getActivity()).isCvvValid();
            }
        }
    }


    @OnTextChanged(R.id.rear_card_cvv_edit)
    public void addCvv() {
        // For example, "123" passes the length check and is stored if the validator accepts it,
        // while "12" or "12345" fails the length check and clears the stored CVV.
        if ((mCardCvv.getText().length() == 3 || mCardCvv.getText().length() == 4) && RegexValidator.isNumberCardValid(mCardCvv.getText())) {
            mCreditCard.setCreditCvv(mCardCvv.getText().toString());
            ((IRearCardFragment) getActivity()).validateFields();
        } else  {
            // The CVV is cleared before validateFields so the activity sees that no valid CVV is
            // present.
            mCreditCard.setCreditCvv(null);
            ((IRearCardFragment) getActivity()).validateFields();
        }
    }

}
