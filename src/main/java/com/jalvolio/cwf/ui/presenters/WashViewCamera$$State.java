/*
 * Records and forwards every WashViewCamera call, so a presenter can drive the camera-scan and
 * wash screens even when no view is attached. Each method wraps its arguments in a matching inner
 * command object and hands it to the inherited viewCommands queue. If at least one view is
 * attached, it then calls the same method on each view in views and reports the command as
 * applied. Every command uses SingleStateStrategy, so each call first empties the queue and keeps
 * only itself. A view that attaches later is brought up to date by having only that last command
 * replayed through its apply method.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum;
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse;
import com.jalvolio.cwf.ui.fragments.BaseFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Extends MvpViewState typed by the same interface it implements, so the views set, viewCommands
 * queue and hasNotView check all come from the superclass. Every override here must match one
 * interface method exactly, including methods that reach WashViewCamera through IBaseActivityView.
 */
public class WashViewCamera$$State extends MvpViewState<com.jalvolio.cwf.ui.presenters.WashViewCamera> implements com.jalvolio.cwf.ui.presenters.WashViewCamera {

    /**
     * Recording happens in a fixed order: the command is built and queued, delivery stops if no
     * view is attached, then every view is called and afterApply runs. Each method in this class
     * follows the same order, with a different command type.
     */
    @Override
    public void cameraScanResultPinOne(String scanResult, boolean cfProduct) {
        // The command is built before the view check, so the call is remembered even while nothing
        // is attached.
        CameraScanResultPinOneCommand command = new CameraScanResultPinOneCommand(scanResult, cfProduct);
        // With SingleStateStrategy this clears every earlier command and stores this one. For
        // example, after showProgressDialog then cameraScanResultPinOne, the queue holds only the
        // scan command.
        viewCommands.beforeApply(command);

        // With no attached views the method returns here, so afterApply is skipped. The queued
        // command is still delivered when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the live call directly; the stored command is not used for views
        // already attached.
        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.cameraScanResultPinOne(scanResult, cfProduct);
        }

        // Reached only after delivery. SingleStateStrategy leaves the queue as it is at this
        // point, so the command stays stored for any view that attaches later.
        viewCommands.afterApply(command);
    }

    /**
     * Holds one cameraScanResultPinOne call. Its final fields keep the arguments, so the identical
     * call can be repeated on a view that attaches after the original call.
     */
    public class CameraScanResultPinOneCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String scanResult;
        public final boolean cfProduct;

        CameraScanResultPinOneCommand(String scanResult, boolean cfProduct) {
            // The tag equals the method name, and the strategy class matches the interface-level
            // annotation. Both go to ViewCommand so the queue knows how to treat this command.
            super("cameraScanResultPinOne", SingleStateStrategy.class);

            this.scanResult = scanResult;
            this.cfProduct = cfProduct;
        }

        /**
         * Runs on replay and passes the stored values, not whatever the presenter holds at replay
         * time.
         */
        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.cameraScanResultPinOne(scanResult, cfProduct);
        }
    }

    /**
     * Follows the same record-then-forward path as the pin-one variant. Because only one command
     * is kept, a pin-four result replaces any pending pin-one result, and a view attached later
     * sees only the latest scan.
     */
    @Override
    public void cameraScanResultPinFour(String scanResult, boolean cfProduct) {
        CameraScanResultPinFourCommand command = new CameraScanResultPinFourCommand(scanResult, cfProduct);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.cameraScanResultPinFour(scanResult, cfProduct);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The scanResult and cfProduct fields mirror the pin-one command, but the command calls the
     * pin-four method on replay.
     */
    public class CameraScanResultPinFourCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String scanResult;
        public final boolean cfProduct;

        CameraScanResultPinFourCommand(String scanResult, boolean cfProduct) {
            super("cameraScanResultPinFour", SingleStateStrategy.class);

            this.scanResult = scanResult;
            this.cfProduct = cfProduct;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.cameraScanResultPinFour(scanResult, cfProduct);
        }
    }

    /**
     * Takes no arguments but is still queued. A view that attaches after this call is asked for
     * camera permission on attach, unless a later call has replaced the command.
     */
    @Override
    public void requestCameraPermission() {
        RequestCameraPermissionCommand command = new RequestCameraPermissionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.requestCameraPermission();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply simply repeats the call.
     */
    public class RequestCameraPermissionCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        RequestCameraPermissionCommand() {
            super("requestCameraPermission", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.requestCameraPermission();
        }
    }

    /**
     * The boolean is stored as given. Calling setScanMessagePinPad(true) and then
     * setScanMessagePinPad(false) leaves only the false command for replay.
     */
    @Override
    public void setScanMessagePinPad(boolean show) {
        SetScanMessagePinPadCommand command = new SetScanMessagePinPadCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.setScanMessagePinPad(show);
        }

        viewCommands.afterApply(command);
    }

    public class SetScanMessagePinPadCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        /**
         * Holds the visibility flag that apply passes back on replay.
         */
        public final boolean show;

        SetScanMessagePinPadCommand(boolean show) {
            super("setScanMessagePinPad", SingleStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.setScanMessagePinPad(show);
        }
    }

    /**
     * Kept like any other command. A view attached after finish is called also receives finish on
     * attach, until another call replaces the command.
     */
    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.finish();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Has no fields, so replaying it depends only on which command was last in the queue.
     */
    public class FinishCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        FinishCommand() {
            super("finish", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.finish();
        }
    }

    /**
     * The single-command rule applies here too. If a popup or progress call follows this one
     * before a view attaches, the thank-you call is dropped from the queue.
     */
    @Override
    public void startThankYouScreen() {
        StartThankYouScreenCommand command = new StartThankYouScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.startThankYouScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays startThankYouScreen with no arguments.
     */
    public class StartThankYouScreenCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        StartThankYouScreenCommand() {
            super("startThankYouScreen", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.startThankYouScreen();
        }
    }

    /**
     * Because the queue is emptied on every call, this command survives only until the next view
     * call of any kind.
     */
    @Override
    public void destroyToolTip() {
        DestroyToolTipCommand command = new DestroyToolTipCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.destroyToolTip();
        }

        viewCommands.afterApply(command);
    }

    public class DestroyToolTipCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        DestroyToolTipCommand() {
            super("destroyToolTip", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.destroyToolTip();
        }
    }

    /**
     * Works together with hideProgressDialog. If show is called with no view attached and hide
     * follows, only hide is queued, so a later view never displays the progress dialog.
     */
    @Override
    public void showProgressDialog() {
        ShowProgressDialogCommand command = new ShowProgressDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showProgressDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showProgressDialog as a bare call.
     */
    public class ShowProgressDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        ShowProgressDialogCommand() {
            super("showProgressDialog", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showProgressDialog();
        }
    }

    /**
     * Also replaces any other pending command, such as a popup. After showPopUp then
     * hideProgressDialog, a view attached later gets only the hide call.
     */
    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand command = new HideProgressDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.hideProgressDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * No arguments are stored; apply repeats hideProgressDialog.
     */
    public class HideProgressDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    /**
     * Dismissal is queued like a display call, so it discards a still-pending showPopUp rather
     * than being added after it.
     */
    @Override
    public void dismissPopUpMessage() {
        DismissPopUpMessageCommand command = new DismissPopUpMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.dismissPopUpMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays dismissPopUpMessage as a bare call.
     */
    public class DismissPopUpMessageCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        DismissPopUpMessageCommand() {
            super("dismissPopUpMessage", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.dismissPopUpMessage();
        }
    }

    /**
     * Stores both the text and the error flag together, so a replayed popup keeps the same styling
     * choice the presenter made.
     */
    @Override
    public void showPopUp(String message, boolean isErrorMessage) {
        ShowPopUpCommand command = new ShowPopUpCommand(message, isErrorMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showPopUp(message, isErrorMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * message and isErrorMessage stay paired in one command and are handed back in their original
     * order.
     */
    public class ShowPopUpCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String message;
        public final boolean isErrorMessage;

        ShowPopUpCommand(String message, boolean isErrorMessage) {
            super("showPopUp", SingleStateStrategy.class);

            this.message = message;
            this.isErrorMessage = isErrorMessage;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showPopUp(message, isErrorMessage);
        }
    }

    /**
     * The command keeps a reference to the fragment instance passed in. That reference lasts until
     * the next call clears the queue, and replay hands over the same instance.
     */
    @Override
    public void showFragment(BaseFragment fragment) {
        ShowFragmentCommand command = new ShowFragmentCommand(fragment);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showFragment(fragment);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the BaseFragment reference given to showFragment.
     */
    public class ShowFragmentCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final BaseFragment fragment;

        ShowFragmentCommand(BaseFragment fragment) {
            super("showFragment", SingleStateStrategy.class);

            this.fragment = fragment;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showFragment(fragment);
        }
    }

    /**
     * The NWQrValidatorResponse reference is stored as passed. Replay hands the same object to the
     * newly attached view.
     */
    @Override
    public void onSuccess(NWQrValidatorResponse request) {
        OnSuccessCommand command = new OnSuccessCommand(request);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.onSuccess(request);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Its single field, named request, holds the response object for replay.
     */
    public class OnSuccessCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final NWQrValidatorResponse request;

        OnSuccessCommand(NWQrValidatorResponse request) {
            super("onSuccess", SingleStateStrategy.class);

            this.request = request;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.onSuccess(request);
        }
    }

    /**
     * The Throwable object itself is stored, so a view attached later receives the same exception
     * instance.
     */
    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.onError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the Throwable passed to onError until a later command replaces it.
     */
    public class OnErrorCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", SingleStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.onError(throwable);
        }
    }

    /**
     * Takes no arguments; only whether it is the latest call decides if a later view sees the
     * error-code dialog.
     */
    @Override
    public void showErrorCodeDialog() {
        ShowErrorCodeDialogCommand command = new ShowErrorCodeDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showErrorCodeDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showErrorCodeDialog as a bare call.
     */
    public class ShowErrorCodeDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        ShowErrorCodeDialogCommand() {
            super("showErrorCodeDialog", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showErrorCodeDialog();
        }
    }

    /**
     * The controllerName string is kept and passed back unchanged on replay.
     */
    @Override
    public void syncSuccess(String controllerName) {
        SyncSuccessCommand command = new SyncSuccessCommand(controllerName);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.syncSuccess(controllerName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores controllerName for the syncSuccess replay.
     */
    public class SyncSuccessCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String controllerName;

        SyncSuccessCommand(String controllerName) {
            super("syncSuccess", SingleStateStrategy.class);

            this.controllerName = controllerName;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.syncSuccess(controllerName);
        }
    }

    /**
     * Like the other dismiss calls, this replaces rather than follows whatever command was
     * pending.
     */
    @Override
    public void dismissBottomSheet() {
        DismissBottomSheetCommand command = new DismissBottomSheetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.dismissBottomSheet();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays dismissBottomSheet with no data.
     */
    public class DismissBottomSheetCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        DismissBottomSheetCommand() {
            super("dismissBottomSheet", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.dismissBottomSheet();
        }
    }

    /**
     * Queued so that a view attaching later still receives the close-scan dialog request, unless
     * the request has been replaced.
     */
    @Override
    public void showCloseScanDialog() {
        ShowCloseScanDialogCommand command = new ShowCloseScanDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showCloseScanDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showCloseScanDialog as a bare call.
     */
    public class ShowCloseScanDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        ShowCloseScanDialogCommand() {
            super("showCloseScanDialog", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showCloseScanDialog();
        }
    }

    /**
     * Recorded with no arguments. A later view receives barcodeViewResume only if no other call
     * has been made since.
     */
    @Override
    public void barcodeViewResume() {
        BarcodeViewResumeCommand command = new BarcodeViewResumeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.barcodeViewResume();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays barcodeViewResume with no data.
     */
    public class BarcodeViewResumeCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        BarcodeViewResumeCommand() {
            super("barcodeViewResume", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.barcodeViewResume();
        }
    }

    /**
     * The response and the scanResult are captured in one command, so they can never be replayed
     * separately or out of step.
     */
    @Override
    public void onSuccessPinPadFour(NWQrValidatorResponse response, String scanResult) {
        OnSuccessPinPadFourCommand command = new OnSuccessPinPadFourCommand(response, scanResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.onSuccessPinPadFour(response, scanResult);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds both values from onSuccessPinPadFour; apply passes them in the same parameter order.
     */
    public class OnSuccessPinPadFourCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final NWQrValidatorResponse response;
        public final String scanResult;

        OnSuccessPinPadFourCommand(NWQrValidatorResponse response, String scanResult) {
            super("onSuccessPinPadFour", SingleStateStrategy.class);

            this.response = response;
            this.scanResult = scanResult;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.onSuccessPinPadFour(response, scanResult);
        }
    }

    /**
     * Captures the status enum value and the scan string together for replay.
     */
    @Override
    public void openConfirmWashActivity(PinPadFourCodeStatusEnum pinPadFourCodeStatus, String scanResult) {
        OpenConfirmWashActivityCommand command = new OpenConfirmWashActivityCommand(pinPadFourCodeStatus, scanResult);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.openConfirmWashActivity(pinPadFourCodeStatus, scanResult);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds pinPadFourCodeStatus and scanResult as passed, including null if the caller passed
     * null.
     */
    public class OpenConfirmWashActivityCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final PinPadFourCodeStatusEnum pinPadFourCodeStatus;
        public final String scanResult;

        OpenConfirmWashActivityCommand(PinPadFourCodeStatusEnum pinPadFourCodeStatus, String scanResult) {
            super("openConfirmWashActivity", SingleStateStrategy.class);

            this.pinPadFourCodeStatus = pinPadFourCodeStatus;
            this.scanResult = scanResult;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.openConfirmWashActivity(pinPadFourCodeStatus, scanResult);
        }
    }

    /**
     * Stores a reference to the caller's NearestWashDialog instance, so replay hands the very same
     * dialog object to the attached view.
     */
    @Override
    public void openNearestWashDialog(NearestWashDialog dialog) {
        OpenNearestWashDialogCommand command = new OpenNearestWashDialogCommand(dialog);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.openNearestWashDialog(dialog);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the NearestWashDialog reference until the queue is cleared by the next call.
     */
    public class OpenNearestWashDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final NearestWashDialog dialog;

        OpenNearestWashDialogCommand(NearestWashDialog dialog) {
            super("openNearestWashDialog", SingleStateStrategy.class);

            this.dialog = dialog;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.openNearestWashDialog(dialog);
        }
    }

    /**
     * The id string is stored as given and replayed unchanged.
     */
    @Override
    public void openWashDetailActivity(String id) {
        OpenWashDetailActivityCommand command = new OpenWashDetailActivityCommand(id);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.openWashDetailActivity(id);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the id for the openWashDetailActivity replay.
     */
    public class OpenWashDetailActivityCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String id;

        OpenWashDetailActivityCommand(String id) {
            super("openWashDetailActivity", SingleStateStrategy.class);

            this.id = id;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.openWashDetailActivity(id);
        }
    }

    /**
     * Five arguments are captured. The constructor, the fields and apply keep them in the same
     * order: controllerId, displayState, isFreeCard, cardNo, msg.
     */
    @Override
    public void washCar(String controllerId, LocationDisplayEnum displayState, boolean isFreeCard, String cardNo, String msg) {
        WashCarCommand command = new WashCarCommand(controllerId, displayState, isFreeCard, cardNo, msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.washCar(controllerId, displayState, isFreeCard, cardNo, msg);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds every argument of washCar. Reordering these fields without also updating the
     * constructor and apply would swap the two String values handed to the view.
     */
    public class WashCarCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String controllerId;
        public final LocationDisplayEnum displayState;
        public final boolean isFreeCard;
        public final String cardNo;
        public final String msg;

        WashCarCommand(String controllerId, LocationDisplayEnum displayState, boolean isFreeCard, String cardNo, String msg) {
            super("washCar", SingleStateStrategy.class);

            this.controllerId = controllerId;
            this.displayState = displayState;
            this.isFreeCard = isFreeCard;
            this.cardNo = cardNo;
            this.msg = msg;
        }

        /**
         * Passes the stored values in the same positions the interface method declares.
         */
        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.washCar(controllerId, displayState, isFreeCard, cardNo, msg);
        }
    }

    /**
     * From here on, the methods come through IBaseActivityView rather than being declared directly
     * in WashViewCamera. They still use the same single-command strategy.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the Throwable given to showError.
     */
    public class ShowErrorCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", SingleStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * The success flag is stored as given. Calling stopRefreshing(false) and then
     * stopRefreshing(true) leaves only the true call queued.
     */
    @Override
    public void stopRefreshing(boolean success) {
        StopRefreshingCommand command = new StopRefreshingCommand(success);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.stopRefreshing(success);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the success flag for replay.
     */
    public class StopRefreshingCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final boolean success;

        StopRefreshingCommand(boolean success) {
            super("stopRefreshing", SingleStateStrategy.class);

            this.success = success;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.stopRefreshing(success);
        }
    }

    /**
     * The controllerId string is kept so a replayed confirm dialog targets the same controller.
     */
    @Override
    public void showConfirmDialog(String controllerId) {
        ShowConfirmDialogCommand command = new ShowConfirmDialogCommand(controllerId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showConfirmDialog(controllerId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds controllerId for the showConfirmDialog replay.
     */
    public class ShowConfirmDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String controllerId;

        ShowConfirmDialogCommand(String controllerId) {
            super("showConfirmDialog", SingleStateStrategy.class);

            this.controllerId = controllerId;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showConfirmDialog(controllerId);
        }
    }

    /**
     * code is a boxed Long that the interface marks as nullable. A null value is stored and
     * replayed as null, so views must handle a missing code.
     */
    @Override
    public void showMessageDialog(String title, String message, Long code) {
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(title, message, code);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showMessageDialog(title, message, code);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds title, message and code in declaration order; code may be null.
     */
    public class ShowMessageDialogCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String title;
        public final String message;
        public final Long code;

        ShowMessageDialogCommand(String title, String message, Long code) {
            super("showMessageDialog", SingleStateStrategy.class);

            this.title = title;
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showMessageDialog(title, message, code);
        }
    }

    /**
     * Only the controllerName string is stored; apply repeats the check call with it.
     */
    @Override
    public void checkCurrentWashTheSameState(String controllerName) {
        CheckCurrentWashTheSameStateCommand command = new CheckCurrentWashTheSameStateCommand(controllerName);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.checkCurrentWashTheSameState(controllerName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds controllerName for the checkCurrentWashTheSameState replay.
     */
    public class CheckCurrentWashTheSameStateCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String controllerName;

        CheckCurrentWashTheSameStateCommand(String controllerName) {
            super("checkCurrentWashTheSameState", SingleStateStrategy.class);

            this.controllerName = controllerName;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.checkCurrentWashTheSameState(controllerName);
        }
    }

    /**
     * Captures the display-state enum value together with the subId string.
     */
    @Override
    public void showBottomMessage(LocationDisplayEnum state, String subId) {
        ShowBottomMessageCommand command = new ShowBottomMessageCommand(state, subId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showBottomMessage(state, subId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds state and subId, passed back in the same order on replay.
     */
    public class ShowBottomMessageCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final LocationDisplayEnum state;
        public final String subId;

        ShowBottomMessageCommand(LocationDisplayEnum state, String subId) {
            super("showBottomMessage", SingleStateStrategy.class);

            this.state = state;
            this.subId = subId;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showBottomMessage(state, subId);
        }
    }

    /**
     * Even a short toast is queued, so a view attaching afterwards still shows it, unless another
     * call came in between.
     */
    @Override
    public void showShortToast(String message) {
        ShowShortToastCommand command = new ShowShortToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showShortToast(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the toast text for replay.
     */
    public class ShowShortToastCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String message;

        ShowShortToastCommand(String message) {
            super("showShortToast", SingleStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showShortToast(message);
        }
    }

    /**
     * Handled like the short toast; only the view decides the display length.
     */
    @Override
    public void showLongToast(String message) {
        ShowLongToastCommand command = new ShowLongToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showLongToast(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the long-toast text for replay.
     */
    public class ShowLongToastCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String message;

        ShowLongToastCommand(String message) {
            super("showLongToast", SingleStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showLongToast(message);
        }
    }

    /**
     * Takes no arguments; whether it reaches a later view depends only on it being the latest
     * call.
     */
    @Override
    public void showSuccessDataUpdateToast() {
        ShowSuccessDataUpdateToastCommand command = new ShowSuccessDataUpdateToastCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showSuccessDataUpdateToast();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showSuccessDataUpdateToast as a bare call.
     */
    public class ShowSuccessDataUpdateToastCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        ShowSuccessDataUpdateToastCommand() {
            super("showSuccessDataUpdateToast", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showSuccessDataUpdateToast();
        }
    }

    /**
     * Queued with no data, and replaced by any later call just like the error calls that take a
     * Throwable.
     */
    @Override
    public void showConnectionError() {
        ShowConnectionErrorCommand command = new ShowConnectionErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showConnectionError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showConnectionError with no arguments.
     */
    public class ShowConnectionErrorCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        ShowConnectionErrorCommand() {
            super("showConnectionError", SingleStateStrategy.class);

        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showConnectionError();
        }
    }

    /**
     * Stores the Throwable reference, as showError and onError do, but invokes showGenericError on
     * replay.
     */
    @Override
    public void showGenericError(Throwable throwable) {
        ShowGenericErrorCommand command = new ShowGenericErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showGenericError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the Throwable for the showGenericError replay.
     */
    public class ShowGenericErrorCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final Throwable throwable;

        ShowGenericErrorCommand(Throwable throwable) {
            super("showGenericError", SingleStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showGenericError(throwable);
        }
    }

    /**
     * The notice string is stored as given, including null, and replayed unchanged.
     */
    @Override
    public void showNoticeWarning(String notice) {
        ShowNoticeWarningCommand command = new ShowNoticeWarningCommand(notice);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.jalvolio.cwf.ui.presenters.WashViewCamera view : views) {
            view.showNoticeWarning(notice);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the notice text; apply passes it back to showNoticeWarning.
     */
    public class ShowNoticeWarningCommand extends ViewCommand<com.jalvolio.cwf.ui.presenters.WashViewCamera> {
        public final String notice;

        ShowNoticeWarningCommand(String notice) {
            super("showNoticeWarning", SingleStateStrategy.class);

            this.notice = notice;
        }

        @Override
        public void apply(com.jalvolio.cwf.ui.presenters.WashViewCamera mvpView) {
            mvpView.showNoticeWarning(notice);
        }
    }
}
