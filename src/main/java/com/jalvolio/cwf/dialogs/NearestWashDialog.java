/*
 * Shows a configurable dialog offering one of three actions: use a subscription, open a location's
 * single wash, or use a saved code. The chosen action is reported to the host activity. Each
 * factory packs image, title, second title, description, button text and dialog type into the
 * argument bundle, plus the extras its case needs; onCreateView reads them back into views and
 * fields. submitClick branches on mDialogType and calls whichever listener interface the host
 * implements. The main button's state comes from a subject on the injected NearestWashInteractor,
 * which also toggles the cancel view's clickability and closes the dialog on a repeated finish
 * state.
 */
package com.jalvolio.cwf.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.NearestWashDialogEnum;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import javax.inject.Inject;

public class NearestWashDialog extends DialogFragment {
    public static final String TAG = NearestWashDialog.class.getSimpleName();
    public static final String DIALOG_CODE = "dialog code";

    /**
     * The type is stored as an enum ordinal, so the order of NearestWashDialogEnum constants
     * decides which type a saved bundle decodes to.
     */
    public static final String DIALOG_TYPE = "dialog type";
    public static final String DIALOG_LOCATION_ID = "dialog location id";
    public static final String DIALOG_PINPAD = "dialog pinpad";
    public static final String DIALOG_TRANSACTION_ID = "dialog transaction id";
    public static final String DIALOG_SECOND_TITLE = "dialog second title";

    private static final String DIALOG_IMAGE = "dialog image";
    /**
     * Each factory sets exactly one of DIALOG_TITLE_RES and DIALOG_TITLE_TEXT; initDialogInfo
     * picks its branch by testing for the resource key.
     */
    private static final String DIALOG_TITLE_RES = "dialog title res";
    private static final String DIALOG_TITLE_TEXT = "dialog title text";

    private static final String DIALOG_DESCRIPTION = "dialog description";
    private static final String DIALOG_BUTTON_TEXT = "dialog button text";

    @BindView(R.id.view_nearest_wash_dialog_image)
    ImageView mImage;
    @BindView(R.id.view_nearest_wash_dialog_title)
    TextView mTitle;
    @BindView(R.id.view_nearest_wash_dialog_second_title)
    TextView mSecondTitle;
    @BindView(R.id.view_nearest_wash_dialog_description)
    TextView mDescription;
    @BindView(R.id.view_nearest_wash_dialog_ok_btn)
    MainButton mMainButton;
    @BindView(R.id.view_nearest_wash_dialog_no_view)
    TextView mCancelView;

    @Inject
    NearestWashInteractor mNearestWashInteractor;

    /**
     * Filled from the second-title argument and forwarded as the product name in useCode.
     */
    private String productName;

    private NearestWashDialogEnum mDialogType;
    private String mLocationId;

    /**
     * These three are set only by the saved-code factory's extras and stay null for the other
     * factories.
     */
    private String mSingleWashCode;
    private LocationDisplayEnum mSingleWashDisplayType;
    private String mSingleWashTransactionId;
    /**
     * Filled in onAttach. Each stays null when the host does not implement that interface, and
     * submitClick then does nothing for the matching type.
     */
    private UseCodeListener mCodeListener;
    private UseSubscriptionListener mSubscriptionListener;
    private OpenWashDetailListener mWashDetailListener;

    public interface UseCodeListener {
        void useCode(String code, LocationDisplayEnum displayType, String transactionId, String productName);
    }

    public interface UseSubscriptionListener {
        void useSubscriptionCode();
    }

    public interface OpenWashDetailListener {
        void openWashDetail(String locationId);
    }

    /**
     * Carries no location, code or transaction id, so those fields stay null whatever dialogType
     * is given. The title is a string resource id.
     */
    public static NearestWashDialog createSubscriptionDialog(int image, int title,
                                                             String secondTitle,
                                                             int description, int buttonText,
                                                             NearestWashDialogEnum dialogType){
        Bundle args = new Bundle();
        args.putInt(DIALOG_IMAGE, image);
        args.putInt(DIALOG_TITLE_RES, title);
        args.putString(DIALOG_SECOND_TITLE, secondTitle);
        args.putInt(DIALOG_DESCRIPTION, description);
        args.putInt(DIALOG_BUTTON_TEXT, buttonText);
        args.putInt(DIALOG_TYPE, dialogType.ordinal());

        NearestWashDialog fragment = new NearestWashDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * displayType is stored as an ordinal under DIALOG_PINPAD and decoded back in
     * initAdditionalData. Both enum arguments must be non-null, since ordinal() is called on them.
     */
    public static NearestWashDialog createSavedCodeDialog(int image, int title,
                                                             String secondTitle,
                                                             int description, int buttonText,
                                                             NearestWashDialogEnum dialogType,
                                                             String code,
                                                             LocationDisplayEnum displayType,
                                                             String transactionId){
        Bundle args = new Bundle();
        args.putInt(DIALOG_IMAGE, image);
        args.putInt(DIALOG_TITLE_RES, title);
        args.putString(DIALOG_SECOND_TITLE, secondTitle);
        args.putInt(DIALOG_DESCRIPTION, description);
        args.putInt(DIALOG_BUTTON_TEXT, buttonText);
        args.putInt(DIALOG_TYPE, dialogType.ordinal());
        args.putString(DIALOG_CODE, code);
        args.putInt(DIALOG_PINPAD, displayType.ordinal());
        args.putString(DIALOG_TRANSACTION_ID, transactionId);

        NearestWashDialog fragment = new NearestWashDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title is plain text, not a resource. initDialogInfo also formats it into the description
     * resource; for example, a description of "Wash at %s" with title "Station 5" shows "Wash at
     * Station 5".
     */
    public static NearestWashDialog createSingleWashDialog(int image, String title,
                                                             String secondTitle,
                                                             int description, int buttonText,
                                                             NearestWashDialogEnum dialogType,
                                                             String locationId){
        Bundle args = new Bundle();
        args.putInt(DIALOG_IMAGE, image);
        args.putString(DIALOG_TITLE_TEXT, title);
        args.putString(DIALOG_SECOND_TITLE, secondTitle);
        args.putInt(DIALOG_DESCRIPTION, description);
        args.putInt(DIALOG_BUTTON_TEXT, buttonText);
        args.putInt(DIALOG_TYPE, dialogType.ordinal());
        args.putString(DIALOG_LOCATION_ID, locationId);

        NearestWashDialog fragment = new NearestWashDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because the subscribe call at the end of this method uses
        // mNearestWashInteractor.
        App.getApp().getApplicationComponent().inject(this);

        View view = inflater.inflate(R.layout.view_nearest_wash_dialog,container,false);
        // Binding fills the @BindView fields that initDialogInfo and the key listener read, so it
        // must run before them.
        ButterKnife.bind(this, view);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        initDialogInfo(view);
        // This decodes mDialogType, which submitClick switches on.
        initAdditionalData();

        // The back key is let through only while the main button is in STATE_BUTTON: the dialog
        // dismisses itself and returns false. In any other state, such as STATE_PROGRESS, it
        // returns true, so back cannot close the dialog mid-operation. Every other key event,
        // including the back key's ACTION_UP, is consumed.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction()==KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_BACK && mMainButton.getCurrentState() == ButtonStateEnum.STATE_BUTTON) {
                NearestWashDialog.this.dismiss();
                return false;
            } else return true;
        });

        // Each emitted state goes to setButtonState. On error the button is reset to STATE_BUTTON,
        // so the cancel view becomes clickable again.
        mNearestWashInteractor.getButtonStateSubject().subscribe(this::setButtonState, throwable -> {
            this.setButtonState(ButtonStateEnum.STATE_BUTTON);
            throwable.printStackTrace();
        });

        return view;
    }

    private void initDialogInfo(View view) {
        // Read without a presence check; each of the three factories sets it.
        mImage.setImageResource(getArguments().getInt(DIALOG_IMAGE));
        if(getArguments().containsKey(DIALOG_TITLE_RES)){
            // With the int overload, TextView treats these values as string resource ids.
            mTitle.setText(getArguments().getInt(DIALOG_TITLE_RES));
            mDescription.setText(getArguments().getInt(DIALOG_DESCRIPTION));
        } else {
            mTitle.setText(getArguments().getString(DIALOG_TITLE_TEXT));
            // Without a context the description keeps its layout text. Otherwise String.format
            // inserts the title text into the description resource.
            if(getContext() != null){
                mDescription.setText(String.format(getContext().getString(getArguments().getInt(DIALOG_DESCRIPTION)),
                        getArguments().getString(DIALOG_TITLE_TEXT)));
            }
        }

        productName = getArguments().getString(DIALOG_SECOND_TITLE);
        mSecondTitle.setText(getArguments().getString(DIALOG_SECOND_TITLE));
        // The button text must be a valid string resource id, since getString resolves it
        // directly.
        mMainButton.setText(view.getContext().getString(getArguments().getInt(DIALOG_BUTTON_TEXT)));
    }

    private void initAdditionalData() {
        if(getArguments().containsKey(DIALOG_LOCATION_ID)) {
            mLocationId = getArguments().getString(DIALOG_LOCATION_ID);
        }
        // values()[ordinal] decodes the type. Bundle.getInt returns 0 for a missing key, which
        // would pick the first constant.
        mDialogType = NearestWashDialogEnum.values()[getArguments().getInt(DIALOG_TYPE)];
        if(getArguments().containsKey(DIALOG_CODE)) {
            mSingleWashCode = getArguments().getString(DIALOG_CODE);
        }
        if(getArguments().containsKey(DIALOG_PINPAD)) {
            // Decoded the same way as the type, but only when the saved-code factory supplied it.
            mSingleWashDisplayType = LocationDisplayEnum.values()[getArguments().getInt(DIALOG_PINPAD)];
        }
        if(getArguments().containsKey(DIALOG_TRANSACTION_ID)) {
            mSingleWashTransactionId = getArguments().getString(DIALOG_TRANSACTION_ID);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Each of the three interfaces is checked on its own, so one host activity may implement
        // any combination.
        super.onAttach(context);
        if (context instanceof UseCodeListener) {
            mCodeListener = (UseCodeListener) context;
        }
        if (context instanceof UseSubscriptionListener) {
            mSubscriptionListener = (UseSubscriptionListener) context;
        }
        if (context instanceof OpenWashDetailListener) {
            mWashDetailListener = (OpenWashDetailListener) context;
        }
    }

    @OnClick(R.id.view_nearest_wash_dialog_ok_btn)
    public void submitClick(){
        switch (mDialogType){
            // The subscription case notifies without dismissing, so the dialog stays open after
            // the call.
            case USE_SUBSCRIPTION:
                if(mSubscriptionListener != null) {
                    mSubscriptionListener.useSubscriptionCode();
                }
                break;
            case BUY_SINGLE_WASH:
                // This needs both a listener and a location id; if either is missing the click
                // does nothing and the dialog stays.
                if(mWashDetailListener != null && mLocationId != null){
                    mWashDetailListener.openWashDetail(mLocationId);
                    dismiss();
                }
                break;
            case USE_CODE:
                if(mCodeListener != null){
                    mCodeListener.useCode(mSingleWashCode, mSingleWashDisplayType, mSingleWashTransactionId, productName);
                    dismiss();
                }
                break;
        }
    }

    @OnClick(R.id.view_nearest_wash_dialog_no_view)
    public void cancelClick(){
        dismiss();
    }

    /**
     * Cancel clickability is updated first, then the finish case is checked. Trace: with the
     * button already in STATE_FINISH, a second STATE_FINISH re-enables the cancel view, dismisses,
     * and skips updating the button. A first STATE_FINISH only updates the button.
     */
    public void setButtonState(ButtonStateEnum state){
        if(getActivity() != null){
            allowUserInteraction(state);
        }

        if(mMainButton.getCurrentState() == ButtonStateEnum.STATE_FINISH && state == ButtonStateEnum.STATE_FINISH){
            if(getActivity() != null){
                allowUserInteraction(ButtonStateEnum.STATE_BUTTON);
            }
            dismiss();
            return;
        }

        // Returns without updating when NonNullChecker.checkNotNull rejects mMainButton.
        if (!NonNullChecker.checkNotNull(mMainButton)) {return;}
        mMainButton.setButtonState(state);
    }

    /**
     * Only the progress and button states change clickability; STATE_FINISH and any other state
     * leave the cancel view as it was.
     */
    private void allowUserInteraction(ButtonStateEnum state){
        switch (state) {
            case STATE_PROGRESS:
                mCancelView.setClickable(false);
                break;
            case STATE_BUTTON:
                mCancelView.setClickable(true);
                break;
        }
    }
}
