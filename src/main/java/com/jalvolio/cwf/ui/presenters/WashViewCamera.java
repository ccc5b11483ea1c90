/*
 * Declares the view calls a presenter makes during the camera-scan and wash flow, on top of those
 * inherited from IBaseActivityView. WashViewCamera$$State implements each of them as a queued,
 * replayable command.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum;
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse;
import com.jalvolio.cwf.ui.fragments.BaseFragment;
import com.jalvolio.cwf.ui.listeners.IBaseActivityView;

import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * This class-level strategy covers every method, since none carries its own strategy annotation.
 * That is why each command in the state class passes SingleStateStrategy.class, and why only the
 * latest call is kept for views that attach later.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface WashViewCamera extends IBaseActivityView{
    void cameraScanResultPinOne(String scanResult, boolean cfProduct);
    void cameraScanResultPinFour(String scanResult, boolean cfProduct);
    void requestCameraPermission();
    void setScanMessagePinPad(boolean show);
    void finish();
    void startThankYouScreen();
    void destroyToolTip();
    void showProgressDialog();
    void hideProgressDialog();
    void dismissPopUpMessage();
    void showPopUp(String message, boolean isErrorMessage);
    void showFragment(BaseFragment fragment);
    void onSuccess(NWQrValidatorResponse request);
    void onError(Throwable throwable);
    void showErrorCodeDialog();
    void syncSuccess(String controllerName);
    void dismissBottomSheet();
    void showCloseScanDialog();
    void barcodeViewResume();
    void onSuccessPinPadFour(NWQrValidatorResponse response, String scanResult);
    void openConfirmWashActivity(PinPadFourCodeStatusEnum pinPadFourCodeStatus, String scanResult);
    void openNearestWashDialog(NearestWashDialog dialog);
    void openWashDetailActivity(String id);
    void washCar(String controllerId, LocationDisplayEnum displayState, boolean isFreeCard, String cardNo, String msg);
    void showError(Throwable throwable);
    void stopRefreshing(boolean success);
    void showConfirmDialog(String controllerId);
    /**
     * code is marked nullable, so implementations must accept a null Long; the state class stores
     * and replays it unchanged.
     */
    void showMessageDialog(String title, String message, @androidx.annotation.Nullable Long code);
    void checkCurrentWashTheSameState(String controllerName);
    void showBottomMessage(LocationDisplayEnum state, String subId);
}
