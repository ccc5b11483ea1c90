package com.jalvolio.cwf.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.impl.local.DataRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Helpers shared by the buying jobs: sign in through the app's login screen, open a wash's
 * detail screen and reach the rows, sheets and dialogs a user taps. A tall screen keeps every row
 * of a page laid out.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class WashDetailJob extends JobTest {

    static final String PASSWORD = "Passw0rd";

    /** Signs in through LogInEmailActivity and waits until it routes on (the sync is stored by then). */
    void signIn(String email) {
        signIn(email, PASSWORD);
    }

    /** The last detail screen opened, to take it through the lifecycle as the system does. */
    ActivityController<WashDetailActivity> detailScreen;

    /**
     * Opens a wash's detail screen with the intent the app builds for a wash (the arrival prompt,
     * the proximity notification and the expired-code screen start it so), then taps the tab.
     */
    WashDetailActivity openWash(String locationId, int tab) {
        Intent[] started = new Intent[1];
        WashDetailActivity.start(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        }, locationId);
        detailScreen = Robolectric.buildActivity(WashDetailActivity.class, started[0]).setup();
        WashDetailActivity detail = detailScreen.get();
        ViewPager pages = detail.findViewById(R.id.wash_details_view_pager);
        waitFor(() -> pages.getVisibility() == View.VISIBLE);
        ((TabLayout) detail.findViewById(R.id.wash_details_tab_layout)).getTabAt(tab).view.performClick();
        // the pages slide over while the screen draws its frames
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            detail.getWindow().getDecorView().draw(frame);
            return pages.getScrollX() == tab * pages.getWidth();
        });
        return detail;
    }

    /** The row of the visible page whose texts include the given name. */
    static View row(Activity activity, String name) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = findRow(activity.getWindow().getDecorView(), name)) != null);
        return found[0];
    }

    private static View findRow(View view, String name) {
        if (view instanceof RecyclerView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), name)) return list.getChildAt(i);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), name);
                if (row != null) return row;
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the first of the given views that the row holds; a user can only tap what has a size. */
    static void tap(View row, int... ids) {
        for (int id : ids) {
            View v = row.findViewById(id);
            if (v != null) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("none of the buttons is in the row");
    }

    static Fragment dialog(androidx.fragment.app.FragmentActivity activity, String tag) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = activity.getSupportFragmentManager().findFragmentByTag(tag)) != null);
        return found[0];
    }

    /** Ticks the terms box of a plan checkout and taps its submit button. */
    static void agreeAndSubmit(WashDetailActivity detail) {
        ((android.widget.CheckBox) detail.findViewById(R.id.buyPackagePopUpCheckbox)).setChecked(true);
        tap(detail, R.id.buyPackagePopUpConfirmPayment);
    }

    /** The user's stored plans that are not cancelled. */
    java.util.List<com.jalvolio.cwf.content.data.UserWashesData> activePlans(WashDetailActivity detail) {
        java.util.List<com.jalvolio.cwf.content.data.UserWashesData> active = new java.util.ArrayList<>();
        for (com.jalvolio.cwf.content.data.UserWashesData plan : repository(detail).getAllSubscribes(prefs.getUserId())) {
            if (!plan.isCancelled()) active.add(plan);
        }
        return active;
    }

    static DataRepository repository(WashDetailActivity detail) {
        return detail.mDataRepository;
    }

    /** Money-buy buttons of the package rows (plain and special, with or without points). */
    /** Pay-with-points buttons of the package rows (plain and special). */
    static final int[] BUY_WITH_POINTS = {R.id.view_buy_simple_package_points_buy_use_points,
            R.id.view_plans_special_points_buy_use_points};

    /** The plan row's button: buy, or cancel once subscribed. */
    static final int PLAN_BUTTON = R.id.view_plans_special_below_view;

    static final int PLANS_TAB = 1;

    static final int PACKAGES_TAB = 0;

    static final int[] BUY_BY_CARD = {R.id.view_buy_simple_package_money_buy_btn,
            R.id.view_plans_special_money_below_view, R.id.view_buy_simple_package_points_buy_use_money,
            R.id.view_plans_special_points_buy_use_money};

    /**
     * Adds a card on the payment screen that the given intent opens, as the user types it. The
     * host's clock is first moved on past the checkout's one-second double-tap guard, as a
     * device's clock since boot always is.
     */
    static PaymentInfoActivity addCard(Intent paymentIntent) {
        PaymentInfoActivity pay = Robolectric.buildActivity(PaymentInfoActivity.class, paymentIntent).setup().get();
        waitFor(() -> pay.findViewById(R.id.payment_card_number_input) != null);
        ((EditText) pay.findViewById(R.id.payment_name_of_card)).setText("Nora New");
        ((EditText) pay.findViewById(R.id.payment_zip_code)).setText("M5V 2T6");
        ((EditText) pay.findViewById(R.id.payment_card_number_input)).setText("4111 1111 1111 1111");
        ((EditText) pay.findViewById(R.id.payment_card_mont_year)).setText("1230");
        ((EditText) pay.findViewById(R.id.payment_card_cvv_edit)).setText("123");
        tap(pay, R.id.payment_info_btn_submit);
        return pay;
    }

    /** Moves the host clock past the one-second guard against double taps on payment buttons. */
    static void afterASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
