/*
 * Forwards MyAccountView calls from a presenter to whichever views are attached, with the same
 * create-command, beforeApply, deliver, afterApply sequence in each method. Every command here is
 * built with SkipStrategy, whose beforeApply and afterApply leave the queue untouched, so nothing
 * is stored for replay. A call made while no view is attached is therefore lost. A view that
 * attaches later receives none of the earlier results, points or promo counts.
 */
package com.jalvolio.cwf.ui.presenters.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public class MyAccountView$$State extends MvpViewState<MyAccountView> implements MyAccountView {

    @Override
    public void failed(Throwable throwable) {
        FailedCommand failedCommand = new FailedCommand(throwable);
        // Under SkipStrategy this stores nothing. The call is kept so that the strategy, not this
        // class, decides what the queue holds.
        viewCommands.beforeApply(failedCommand);
        // Returning here drops the failure. If failed is called while the screen is detached, the
        // view that attaches next shows no error, because nothing was queued.
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.failed(throwable);
        }
        viewCommands.afterApply(failedCommand);
    }

    /**
     * A command object is still built on each call. apply is the replay path, and a SkipStrategy
     * command never reaches it because it is never queued.
     */
    public class FailedCommand extends ViewCommand<MyAccountView> {
        public final Throwable throwable;

        FailedCommand(Throwable throwable) {
            super("failed", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.failed(throwable);
        }
    }

    @Override
    public void success() {
        SuccessCommand successCommand = new SuccessCommand();
        viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.success();
        }
        viewCommands.afterApply(successCommand);
    }

    public class SuccessCommand extends ViewCommand<MyAccountView> {
        SuccessCommand() {
            super("success", SkipStrategy.class);
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.success();
        }
    }

    @Override
    public void successUserUpdate() {
        SuccessUserUpdateCommand successUserUpdateCommand = new SuccessUserUpdateCommand();
        viewCommands.beforeApply(successUserUpdateCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.successUserUpdate();
        }
        viewCommands.afterApply(successUserUpdateCommand);
    }

    public class SuccessUserUpdateCommand extends ViewCommand<MyAccountView> {
        SuccessUserUpdateCommand() {
            super("successUserUpdate", SkipStrategy.class);
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.successUserUpdate();
        }
    }

    @Override
    public void failedUserUpdate(Throwable throwable) {
        // The Throwable goes straight to the views attached at this moment and is not held for one
        // that attaches later.
        FailedUserUpdateCommand failedUserUpdateCommand = new FailedUserUpdateCommand(throwable);
        viewCommands.beforeApply(failedUserUpdateCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.failedUserUpdate(throwable);
        }
        viewCommands.afterApply(failedUserUpdateCommand);
    }

    public class FailedUserUpdateCommand extends ViewCommand<MyAccountView> {
        public final Throwable throwable;

        FailedUserUpdateCommand(Throwable throwable) {
            super("failedUserUpdate", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.failedUserUpdate(throwable);
        }
    }

    @Override
    public void updatePromoCount(int promoPackage) {
        // The parameter promoPackage is stored as promoCount and passed unchanged to each attached
        // view. Like every call here it is not kept, so a view attaching later starts without this
        // count.
        UpdatePromoCountCommand updatePromoCountCommand = new UpdatePromoCountCommand(promoPackage);
        viewCommands.beforeApply(updatePromoCountCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.updatePromoCount(promoPackage);
        }
        viewCommands.afterApply(updatePromoCountCommand);
    }

    public class UpdatePromoCountCommand extends ViewCommand<MyAccountView> {
        public final int promoCount;

        UpdatePromoCountCommand(int promoCount) {
            super("updatePromoCount", SkipStrategy.class);
            this.promoCount = promoCount;
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.updatePromoCount(promoCount);
        }
    }

    @Override
    public void hidePromoCount() {
        HidePromoCountCommand hidePromoCountCommand = new HidePromoCountCommand();
        viewCommands.beforeApply(hidePromoCountCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.hidePromoCount();
        }
        viewCommands.afterApply(hidePromoCountCommand);
    }

    public class HidePromoCountCommand extends ViewCommand<MyAccountView> {
        HidePromoCountCommand() {
            super("hidePromoCount", SkipStrategy.class);
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.hidePromoCount();
        }
    }

    @Override
    public void setPoints(String points) {
        SetPointsCommand setPointsCommand = new SetPointsCommand(points);
        viewCommands.beforeApply(setPointsCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.setPoints(points);
        }
        viewCommands.afterApply(setPointsCommand);
    }

    public class SetPointsCommand extends ViewCommand<MyAccountView> {
        public final String points;

        SetPointsCommand(String points) {
            super("setPoints", SkipStrategy.class);
            this.points = points;
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.setPoints(points);
        }
    }

    @Override
    public void setPoints(int points) {
        // The int overload needs its own command class, SetPoints1Command, because
        // SetPointsCommand already carries the String form and Java needs a distinct class name
        // for each.
        SetPoints1Command setPoints1Command = new SetPoints1Command(points);
        viewCommands.beforeApply(setPoints1Command);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.setPoints(points);
        }
        viewCommands.afterApply(setPoints1Command);
    }

    public class SetPoints1Command extends ViewCommand<MyAccountView> {
        public final int points;

        SetPoints1Command(int points) {
            // Uses the same tag as the String overload. SkipStrategy stores no commands, so the
            // shared tag does not let one overload displace the other.
            super("setPoints", SkipStrategy.class);
            this.points = points;
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.setPoints(points);
        }
    }

    @Override
    public void hidePoints() {
        // If setPoints and then hidePoints are both called while no view is attached, neither
        // reaches the view that attaches next. Only calls made after attach are delivered.
        HidePointsCommand hidePointsCommand = new HidePointsCommand();
        viewCommands.beforeApply(hidePointsCommand);
        if (hasNotView()) {
            return;
        }
        for (MyAccountView view : views) {
            view.hidePoints();
        }
        viewCommands.afterApply(hidePointsCommand);
    }

    public class HidePointsCommand extends ViewCommand<MyAccountView> {
        HidePointsCommand() {
            super("hidePoints", SkipStrategy.class);
        }

        @Override
        public void apply(MyAccountView mvpView) {
            mvpView.hidePoints();
        }
    }
}
