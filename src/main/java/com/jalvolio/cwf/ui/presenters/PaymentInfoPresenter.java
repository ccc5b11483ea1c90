/*
 * Saves the card held in mCreditCardInfo for the current user, then reacts to the server's reply.
 * onSubmitClick reads the stored user row. If a card id is already stored, it adds the new card
 * and then deletes the old one. The resulting NWUserResponse goes to isUpdated, which saves the
 * default card locally and on the user row, and then follows the flow chosen by setCardStatus.
 * Request failures go to isError, and the submit button moves between progress, finish and button
 * states.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.data.UsersData;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.models.network_models.CreditCardModel;
import com.jalvolio.cwf.models.network_models.DeleteCreditCardModel;
import com.jalvolio.cwf.models.network_models.NWCard;
import com.jalvolio.cwf.models.network_models.NWUserResponse;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.PaymentInfoActivity;
import com.jalvolio.cwf.ui.presenters.views.PaymentInfoView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.events.CardWasUpdated;
import com.jalvolio.cwf.util.events.PurchaseSubscription;
import com.jalvolio.cwf.util.events.RequestPurchasePackage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PaymentInfoPresenter extends MvpBasePresenter<PaymentInfoView> {

    /**
     * The card data sent by addCardSingle; the presenter only reads it, so it must be filled
     * before onSubmitClick.
     */
    @Inject
    CreditCardInfo mCreditCardInfo;

    @Inject
    Prefs mPrefs;

    @Inject
    DataRepository mDataRepository;

    @Inject
    CopyPasteListenerPaymentEdit mEditDisabler;

    @Inject
    EventBus mEventBus;

    /**
     * Which flow opened the card screen, set through setCardStatus; isUpdated switches on it.
     */
    private int mCardStatus;

    /**
     * Injection happens in the constructor, so the application component must exist before this
     * presenter is created.
     */
    public PaymentInfoPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    public void onSubmitClick() {
        CreditCardModel creditCardModel = new CreditCardModel();
        creditCardModel.setClientId("YOUR_CLIENT_ID");
        creditCardModel.setCcInfo(mCreditCardInfo);

        // Precondition: at least one stored user row exists for the prefs user id, or get(0)
        // throws; the card id must also be non-null for the isEmpty check.
        UsersData user = mDataRepository.getUser(mPrefs.getUserId()).get(0);

        if (!user.getCardId().isEmpty()) {
            // A card is already stored: add the new one, then delete the old one if both are saved
            addCardSingle()
                    .flatMap(nwUserResponse -> {
                        // The server reply lists the saved cards. With more than one, the card id
                        // stored before the add is deleted, and the delete's response goes on to
                        // isUpdated; with exactly one, the add response passes through unchanged.
                        if (nwUserResponse.getData().getData().getCcInfo().getSavedCards().size() > 1) {
                            return deleteCardSingle(user);
                        } else {
                            return Single.just(nwUserResponse);
                        }
                    })
                    .compose(bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getView().setButtonState(ButtonStateEnum.STATE_PROGRESS))
                    .doOnSuccess(nwUserResponse -> getView().setButtonState(ButtonStateEnum.STATE_FINISH))
                    .doOnError(throwable -> sendActionToView(ptpv -> ptpv.setButtonState(ButtonStateEnum.STATE_BUTTON)))
                    .subscribe(this::isUpdated, this::isError);
        } else {
            // With no stored card id there is nothing to replace, so only the add runs. Both
            // chains do the network work on io and deliver callbacks on the main thread.
            addCardSingle()
                    .compose(bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> getView().setButtonState(ButtonStateEnum.STATE_PROGRESS))
                    .doOnSuccess(nwUserResponse -> getView().setButtonState(ButtonStateEnum.STATE_FINISH))
                    .doOnError(throwable -> sendActionToView(ptpv -> ptpv.setButtonState(ButtonStateEnum.STATE_BUTTON)))
                    .subscribe(this::isUpdated, this::isError);
        }
    }

    /**
     * A reply with data counts as success. Otherwise only the first error, if there is one, is
     * shown; a reply with neither shows nothing.
     */
    private void isUpdated(NWUserResponse nwUserResponse) {

        if (nwUserResponse.getData() != null) {
            mPrefs.setCardMask(nwUserResponse.getData().getData().getCcInfo().getDefaultCard().trim());
            String u_id = nwUserResponse.getData().getUserId();
            // Takes the first key the cards map yields when iterated and uses it as the default
            // card id; its mask is read from the same map.
            String defaultCardId = nwUserResponse.getData().getData().getCcInfo().getCards().keySet().iterator().next();
            String defaultCardMask = nwUserResponse.getData().getData().getCcInfo().getCards().get(defaultCardId).getMaskNumber();


            UsersData userData = new UsersData(0, u_id, defaultCardId, defaultCardMask);
            // Replaces the local user row so the next onSubmitClick sees this card id and takes
            // the replace path.
            mDataRepository.insertOrUpdateUser(userData);

            getView().showSuccessCardUpdateMessage();
            // mCardStatus tells from which flow the card screen was opened
            switch (mCardStatus) {
                case PaymentInfoActivity.REGISTER_CARD:
                    // Each branch waits 1300 ms after the success message before acting;
                    // bindUntilDestroy drops the pending action if the presenter is destroyed
                    // first.
                    Single.timer(1300, TimeUnit.MILLISECONDS)
                            .compose(bindUntilDestroy())
                            .subscribe(aLong -> getView().openTutorialActivity());
                    break;
                case PaymentInfoActivity.REGISTER_CARD_BUY:
                    Single.timer(1300, TimeUnit.MILLISECONDS)
                            .compose(bindUntilDestroy())
                            .subscribe(aLong -> {
                                // The purchase request event is posted before the wash screen
                                // opens, so a subscriber that is already registered gets it first.
                                mEventBus.post(new RequestPurchasePackage());
                                getView().openWashActivity();
                            });
                    break;
                case PaymentInfoActivity.CHANGE_CARD_INFO_FROM_PACKAGES:
                    CardWasUpdated cardWasUpdated = new CardWasUpdated();
                    // observeOn moves the timer callback to the main thread, because Single.timer
                    // emits on RxJava's computation scheduler by default.
                    Single.timer(1300, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilDestroy())
                            .subscribe(aLong -> {
                                // The event carries the new mask so that screens listening on the
                                // bus can refresh their shown card.
                                cardWasUpdated.setCardNumber(defaultCardMask);
                                mEventBus.post(cardWasUpdated);
                                getView().updateCardInfo(defaultCardMask);
                            });
                    break;
                case PaymentInfoActivity.SUBSCRIBE_PLAN:
                    Single.timer(1300, TimeUnit.MILLISECONDS)
                            .compose(bindUntilDestroy())
                            .subscribe(aLong -> {
                                mEventBus.post(new PurchaseSubscription());
                                getView().openWashActivity();
                            });
                    break;
                case PaymentInfoActivity.UPDATE_CARD_FROM_PROFILE:
                    Single.timer(1300, TimeUnit.MILLISECONDS)
                            .compose(bindUntilDestroy())
                            .subscribe(aLong -> getView().openWashActivity());
                    break;
                case PaymentInfoActivity.CHANGE_CARD_INFO_FROM_PLANS:
                    CardWasUpdated cardWasUpdatedx = new CardWasUpdated();
                    Single.timer(1300, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilDestroy())
                            .subscribe(aLong -> {
                                cardWasUpdatedx.setCardNumber(defaultCardMask);
                                mEventBus.post(cardWasUpdatedx);
                                getView().updateCardInfo(defaultCardMask);
                            });
                    break;
                // Any status that matches none of the six constants, including an unset one, ends
                // after the success message with no navigation.
                default:
                    break;
            }
        } else if (!nwUserResponse.getErrors().isEmpty()) {
            // Shows the toString of the first error object, not a dedicated message field.
            getView().showPopUp(nwUserResponse.getErrors().get(0).toString(), true);
        }
    }

    /**
     * Network exceptions carry a server message that is shown in a pop-up; any other throwable
     * shows the generic error.
     */
    private void isError(Throwable throwable) {
        if (throwable instanceof RXNetworkException) {
            RXNetworkException exception = (RXNetworkException) throwable;
            sendActionToView(view -> view.showPopUp(exception.getErrorMessage(), true));
        } else {
            sendActionToView(PaymentInfoView::showError);
        }
    }

    private Single<NWUserResponse> deleteCardSingle(UsersData getUser) {
        // Deletes by the card id read from the user row before the add, so the previous card is
        // removed, not the new one.
        return mDataRepository.deleteCreditCard(new DeleteCreditCardModel("YOUR_CLIENT_ID", getUser.getCardId()));
    }

    /**
     * Builds a fresh request on every call from the current mCreditCardInfo.
     */
    private Single<NWUserResponse> addCardSingle() {
        CreditCardModel creditCardModel = new CreditCardModel();
        creditCardModel.setClientId("YOUR_CLIENT_ID");
        creditCardModel.setCcInfo(mCreditCardInfo);

        return mDataRepository.addCreditCard(creditCardModel);
    }

    /**
     * Must be called before the reply arrives; isUpdated reads mCardStatus only when it runs.
     */
    public void setCardStatus(int status) {
        mCardStatus = status;
    }
}
