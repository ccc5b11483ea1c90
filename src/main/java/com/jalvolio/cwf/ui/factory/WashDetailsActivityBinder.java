/*
 * Static helpers that fill inflated layouts with wash, package, plan and subscription data and
 * show them as sheets in a BottomSheetLayout, wiring each button to a presenter or PopUpBind
 * callback. Most public methods follow the same order: look up child views, set text and
 * visibility, attach click listeners, register a one-shot global layout listener that copies the
 * measured view height into the sheet's peek translation, and call showWithSheetView. Checkout,
 * pass and points sheets also report open and closed state through setBottomSheetState. Two camera
 * binders start continuous barcode decoding, check the scanned JSON for a marker and pass matching
 * text to the presenter. They return the scanner view to the caller.
 */
package com.jalvolio.cwf.ui.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.WriterException;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.DelegateAdapter;
import com.jalvolio.cwf.dialogs.ConfirmationCodeDialog;
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.models.internal_models.DistanceCalc;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.models.network_models.TransactRequestModel;
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;
import com.jalvolio.cwf.ui.listeners.CloseBottomListener;
import com.jalvolio.cwf.ui.presenters.PopUpBind;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter;
import com.jalvolio.cwf.util.DateConverter;
import com.jalvolio.cwf.util.QRCodeGenerator;
import com.jalvolio.cwf.util.StringCreator;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.ViewUtils;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.custom_views.WashCheckOutView;
import com.jalvolio.cwf.util.delegates.RecyclerDelegates;
import com.jalvolio.cwf.util.extensions.ActivityExtensionsKt;
import com.jalvolio.cwf.util.recycler_decorators.HoursOperationMargin;
import com.jalvolio.cwf.util.trackers.DistanceCalculator;
import com.jalvolio.cwf.util.validators.NonNullChecker;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no instance state; its only fields are the two constants applied to scanned text, so the
 * binders can be called from anywhere without setup.
 */
public class WashDetailsActivityBinder {

    /**
     * Regex given to replaceAll on scanned text before JSON parsing; none of its characters are
     * regex metacharacters, so each literal occurrence of these four characters is replaced with
     * SYMBOL_REPLACE_CAMERA_JSON, while the presenter still receives the raw scan text.
     */
    private static final String SYMBOL_DELETE_FROM_CAMERA_JSON = "/r/n";
    private static final String SYMBOL_REPLACE_CAMERA_JSON = "";

    /**
     * Shows the opening-hours list: the schedule items go into a DelegateAdapter whose delegates
     * manager, built from the context, picks the row layout for each item, and the raw List is
     * handed over as is. The close control dismisses the sheet through CloseBottomListener.
     */
    public static void bindWashSchedule(Context context, BottomSheetLayout bottomSheet, View view, List schedule) {
        AdapterDelegatesManager<List<Object>> delegatesManager = RecyclerDelegates.createScheduleDelegateFactory(context);
        // Adapter gets its delegates manager before it is attached to the RecyclerView, so the
        // first bind can already resolve row types.
        DelegateAdapter adapter = new DelegateAdapter(schedule);
        adapter.setDelegatesManager(delegatesManager);
        RecyclerView recyclerView = view.findViewById(R.id.hours_operations_recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HoursOperationMargin(30));
        view.findViewById(R.id.hours_operations_closed_name)
            .setOnClickListener(new CloseBottomListener(bottomSheet));
        // Before the first layout pass getHeight() returns 0, so the peek translation is set from
        // a listener that runs once the sheet view is measured; it removes itself first so later
        // layout passes do not reset the peek height.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheet.setPeekSheetTranslation(view.getHeight());
            }
        });
        bottomSheet.showWithSheetView(view);
    }

    /**
     * Same sheet flow as the schedule, but with a plain package name and description and no list;
     * no presenter is involved, so no sheet state is reported.
     */
    public static void bindDescriptionView(BottomSheetLayout bottomSheet, View view, String packageName,
                                           String description) {
        TextView appText = view.findViewById(R.id.wash_details_info_message);
        appText.setText(description);
        TextView details_name = view.findViewById(R.id.details_name);
        details_name.setText(packageName);
        view.findViewById(R.id.hours_operations_closed_name).setOnClickListener(new CloseBottomListener(bottomSheet));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheet.setPeekSheetTranslation(view.getHeight());
            }
        });
        bottomSheet.showWithSheetView(view);

    }

    /**
     * Fills the description sheet from the counted-purchase bundle's package model. With a null
     * bundle the method does nothing: no sheet is shown and the tooltip is left in place. The
     * close control calls dismissSheet directly instead of going through a listener class or
     * presenter.
     */
    public static void bindCodeDescriptionView(final BottomSheetLayout bottomSheet,
                                               final WashMainPresenter presenter,
                                               final View view,
                                               final CountedPurchasesBundle bundle,
                                               String text,
                                               Drawable drawable) {

        if (bundle != null) {

            TextView appText = view.findViewById(R.id.wash_details_info_message);
            TextView details_name = view.findViewById(R.id.details_name);

            view.findViewById(R.id.hours_operations_closed_name)
                    .setOnClickListener(view1 -> bottomSheet.dismissSheet());

            appText.setText(bundle.getPackageModel().getDescription());
            details_name.setText(bundle.getPackageModel().getName());
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bottomSheet.setPeekSheetTranslation(view.getHeight());
                }
            });
            bottomSheet.showWithSheetView(view);
            // Runs after the sheet is shown, through the WashMainPresenter view state, so opening
            // this sheet also removes any tooltip on screen.
            presenter.getViewState().destroyToolTip();
        }
    }

    /**
     * Plan variant of the description sheet: the body comes from the bundle's subscription plan
     * but the title is the caller's serviceName, not the plan's own name. A null bundle again
     * leaves the screen unchanged and keeps the tooltip.
     */
    public static void bindPlanDescriptionView(final BottomSheetLayout bottomSheet,
                                               final WashMainPresenter presenter,
                                               final View view,
                                               final PlansBundle bundle,
                                               String text, Drawable drawable, int serviceId,
                                               String serviceName) {

        if (bundle != null) {
            TextView appText = view.findViewById(R.id.wash_details_info_message);
            TextView details_name = view.findViewById(R.id.details_name);
            appText.setText(bundle.getSubscriptionPlan().getDescription());
            view.findViewById(R.id.hours_operations_closed_name)
                    .setOnClickListener(view1 -> bottomSheet.dismissSheet());
            details_name.setText(serviceName);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bottomSheet.setPeekSheetTranslation(view.getHeight());
                }
            });
            bottomSheet.showWithSheetView(view);
            presenter.getViewState().destroyToolTip();
        }
    }


    /**
     * Single-purchase checkout: the WashCheckOutView fills itself from the package info, name and
     * location name, and its controls are routed to WashDetailPresenter. setBottomSheetState(true)
     * is called only after the sheet is shown, and the close path sets it back to false before
     * dismissing.
     */
    public static void bindPurchaseView(BottomSheetLayout bottomSheet,
                                        WashCheckOutView view,
                                        WashDetailsPackageInfoInternal internal,
                                        String name,
                                        WashDetailPresenter presenter,
                                        String locationName,
                                        String locationId) {
        // Initialised before the layout listener is registered, so the height measured later
        // already includes the filled-in purchase content.
        view.initSinglePurchaseView(internal, name, locationName);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheet.setPeekSheetTranslation(view.getHeight());
            }
        });
        // State is cleared first so the flag is already false by the time dismissBottomSheet runs.
        view.closeView().setOnClickListener(view1 -> {
            presenter.setBottomSheetState(false);
            presenter.dismissBottomSheet();
        });
        // The promo code is read inside the lambda, so the code present at tap time is sent, not
        // the one at bind time; the submit button itself goes along with the DIRECT sale type and
        // the locationId argument.
        view.submitButton()
                .setOnClickListener(
                        view1 -> presenter.purchasePackage(
                                internal,
                                TransactRequestModel.SaleType.DIRECT.getType(),
                                locationId,
                                view.submitButton(),
                                view.getPromoCode()
                        )
                );
        view.cardNumber().setOnClickListener(view1 -> presenter.onChangeCreditCartClick(1002));
        view.addDiscount().setOnClickListener(view1 -> presenter.addDiscount());
        // Like submit, this passes the promo code as it is when tapped.
        view.changeDiscountCode().setOnClickListener(view1 -> presenter.changeDiscount(view.getPromoCode()));
        bottomSheet.showWithSheetView(view);
        presenter.setBottomSheetState(true);
    }

    /**
     * Subscription checkout for a plan bundle; unlike the single purchase, the location id comes
     * from the bundle itself and card changes go to startPaymentInfoActivity instead of
     * onChangeCreditCartClick.
     */
    public static void bindMonthlyPassSubscribeView(BottomSheetLayout bottomSheet, WashCheckOutView view,
                                               PlansBundle internal, WashDetailPresenter presenter,
                                               String locationName) {
        view.initSubscriptionPurchaseDetail(internal, locationName);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheet.setPeekSheetTranslation(view.getHeight());
            }
        });

        // Submit is enabled exactly while the checkbox is checked; the listener fires only on
        // changes, so the button's state before the first toggle is whatever
        // initSubscriptionPurchaseDetail or the layout left.
        view.checkBox().setOnCheckedChangeListener((buttonView, isActive) -> view.submitButton().setEnabled(isActive));
        view.addDiscount().setOnClickListener(view12 -> presenter.addDiscount());
        view.changeDiscountCode().setOnClickListener(view13 -> presenter.changeDiscount(view.getPromoCode()));
        view.changeCreditCard().setOnClickListener(view1 -> presenter.startPaymentInfoActivity(1005));
        // Sends the SUBSCRIPTION sale type, the bundle's location id, the tap-time promo code and
        // a fixed false flag to subscribePlan.
        view.submitButton()
            .setOnClickListener(
                    view1 -> presenter.subscribePlan(internal,
                            TransactRequestModel.SaleType.SUBSCRIPTION.getType(),
                            internal.getLocationId(),
                            view.submitButton(),
                            view.getPromoCode(),
                            false));
        view.closeView().setOnClickListener(view1 -> {
            presenter.setBottomSheetState(false);
            presenter.dismissBottomSheet();
        });
        bottomSheet.showWithSheetView(view);
        presenter.setBottomSheetState(true);
    }


    /**
     * Pass-change sheet: shows the plan name and, on subscribe, hands the plan's package id,
     * SUBSCRIPTION sale type, the bundle's location id and car wash name, the button and msg to
     * subscribeMonthPlan. Close resets sheet state before dismissing, as in the checkout sheets.
     */
    public static void bindChangePassView(final PlansBundle bundle, final BottomSheetLayout mBottomSheet,
                                          final View mRootView,
                                          final WashDetailPresenter presenter, String msg) {
        TextView numberPass = mRootView.findViewById(R.id.wash_details_plan_name);
        MainButton subscribePass = mRootView.findViewById(R.id.wash_details_message_info_btn);
        Button closePass = mRootView.findViewById(R.id.hours_operations_closed_name);
        closePass.setOnClickListener(view -> {
            presenter.setBottomSheetState(false);
            presenter.dismissBottomSheet();
        });
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBottomSheet.setPeekSheetTranslation(mRootView.getHeight());
            }
        });
        numberPass.setText(bundle.getSubscriptionPlan().getName());
        subscribePass
                .setOnClickListener(view -> presenter.subscribeMonthPlan(bundle.getSubscriptionPlan().getPackageId(),
                        TransactRequestModel.SaleType.SUBSCRIPTION.getType(),
                        bundle.getLocationId(), bundle.getCarwashName(), subscribePass, msg));
        mBottomSheet.showWithSheetView(mRootView);
        presenter.setBottomSheetState(true);
    }

    /**
     * Points purchase sheet: shows the package's point cost as spannable text, labels the button
     * with mBuyPoints, and on tap calls purchasePackageUsePoints with the DIRECT sale type,
     * locationId and the button itself.
     */
    public static void bindBuyUsePointsView(final BottomSheetLayout bottomSheetLayout,
                                            final View view,
                                            final WashDetailsPackageInfoInternal internal,
                                            final String mBuyPoints,
                                            final WashDetailPresenter presenter,
                                            final String locationId) {

        TextView mCountUsePoints = view.findViewById(R.id.wash_details_points_count);
        MainButton washDetailsBuyButtonPoints = view.findViewById(R.id.wash_details_buy_use_points_btn);
        view.findViewById(R.id.wash_details_close_view).setOnClickListener(view1 -> {
            presenter.setBottomSheetState(false);
            presenter.dismissBottomSheet();
        });
        // The cost is turned into its decimal text first, e.g. a cost of 150 becomes "150", and
        // StringCreator builds the styled text from that string and the package info.
        mCountUsePoints.setText(StringCreator.setSpannableText(String.valueOf(internal.getPointsCost()), internal));
        washDetailsBuyButtonPoints.setText(mBuyPoints);
        washDetailsBuyButtonPoints.setOnClickListener(
            view1 -> presenter.purchasePackageUsePoints(
                internal,
                TransactRequestModel.SaleType.DIRECT.getType(),
                locationId,
                washDetailsBuyButtonPoints
            )
        );
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheetLayout.setPeekSheetTranslation(view.getHeight());
            }
        });
        bottomSheetLayout.showWithSheetView(view);
        presenter.setBottomSheetState(true);
    }


    /**
     * Location info sheet: title line, distance from the given location, open status, phone,
     * website and map links. A null washDetails returns before any view is touched, so no sheet is
     * shown.
     */
    public static void bindDetailView(final Context context, final BottomSheetLayout bottomSheetLayout,
                                      final View view,
                                      final WashDetailsDataInternal washDetails,
                                      final Location location,
                                      final WashDetailPresenter presenter) {

        if (washDetails == null) return;

        TextView appText = view.findViewById(R.id.wash_details_info_pop_up_wash_name);
        RelativeLayout locationContanier = view.findViewById(R.id.wash_details_info_pop_up_location_container);
        LinearLayout distanceContainer = view.findViewById(R.id.wash_details_info_pop_up_distance_container);
        TextView appTextDistanceInfo = view.findViewById(R.id.wash_details_info_pop_up_wash_distance);
        TextView appStatusInfo = view.findViewById(R.id.wash_details_info_pop_up_status);
        RelativeLayout workTimeContainer = view.findViewById(R.id.wash_details_info_pop_up_work_time_container);
        LinearLayout soonToClose = view.findViewById(R.id.wash_details_info_pop_ups_soon_to_close_layout);
        RelativeLayout phoneContainer = view.findViewById(
                R.id.wash_details_info_pop_up_call_container);
        TextView phoneInfo = view.findViewById(R.id.wash_details_info_pop_up_phone_number);
        RelativeLayout webPage = view.findViewById(R.id.wash_details_info_pop_up_show_web_container);
        View close = view.findViewById(R.id.wash_details_info_pop_btn_close);
        close.setOnClickListener(new CloseBottomListener(bottomSheetLayout));

        // The title view is filled with address1, not with the wash name.
        appText.setText(washDetails.getAddress1());

        // Only visibility depends on getWeb(); the click listener below is attached either way and
        // passes the same value to openInBrowser.
        if (washDetails.getWeb() == null) {
            webPage.setVisibility(View.GONE);
        }
        // Status is computed only when both the hours and their day list are present; otherwise
        // the whole work-time row is hidden and the status views keep their layout defaults.
        if (NonNullChecker.checkNotNull(washDetails.getHoursOfOperation())
                && NonNullChecker.checkNotNull(washDetails.getHoursOfOperation().getDays())) {
            // DateConverter picks today's entry from the day list, and the time zone's GMT offset
            // is passed on for the open or closed check.
            checkWashStatus(context, DateConverter.getCurrentDay(washDetails.getHoursOfOperation().getDays()),
                    soonToClose, appStatusInfo, washDetails.getTimezone().getGmtOffset());
        } else {
            workTimeContainer.setVisibility(View.GONE);
        }

        webPage.setOnClickListener(view12 -> presenter.openInBrowser(washDetails.getWeb()));
        phoneContainer.setOnClickListener(view1 -> presenter.openPhoneBook(washDetails.getPhone()));
        // This sheet is dismissed first, then the presenter is asked to show the working hours.
        workTimeContainer.setOnClickListener(view13 -> {
            bottomSheetLayout.dismissSheet();
            presenter.showWorkTime();
        });
        phoneInfo.setText(washDetails.getPhone());

        // Wraps the wash coordinates in a Location so DistanceCalculator can measure against the
        // user's location; the provider string is only a label on the object.
        Location carWash = new Location("Wash Details Info");
        carWash.setLatitude(washDetails.getLat());
        carWash.setLongitude(washDetails.getLng());
        DistanceCalc distanceCalc = DistanceCalculator.roundDistanceCalculate(carWash, location);
        // Value and unit both come from the same DistanceCalc result, so the text always pairs a
        // distance with the unit it was computed in.
        appTextDistanceInfo.setText(DistanceCalculator.setCarWashDistance(distanceCalc.getDistance(),
                distanceCalc.getDistanceUnits()));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheetLayout.setPeekSheetTranslation(view.getHeight());
            }
        });
        // The map intent gets both the passed-in location and the wash coordinates and is built
        // only when the container is tapped.
        locationContanier.setOnClickListener(view14 -> context.startActivity(
                SystemUtils.createGoogleMapIntent(location, washDetails.getLat(), washDetails.getLng())));


        bottomSheetLayout.showWithSheetView(view);
    }

    /**
     * Sets the status container's background and text for one day entry. The isClosed flag is
     * checked first and wins over is24h; only when neither is set are the opening and closing
     * times compared through DateConverter.getCurrentTime with the offset. All four drawables and
     * strings are loaded up front although only one pair is used.
     */
    private static void checkWashStatus(final Context context, DayOfWeek model,
                                        final LinearLayout containMassage,
                                        final TextView stringMessage,
                                        long gmt) {

        Drawable openDrawable = context.getDrawable(R.drawable.wash_details_open_container);
        Drawable noTimeDrawable = context.getDrawable(R.drawable.wash_details_closed_container);
        Drawable noInfoDrawable = context.getDrawable(R.drawable.wash_details_noinfo_container);
        Drawable soonToCloseDrawable = context.getDrawable(R.drawable.wash_details_soon_close_container);


        String closedString = context.getString(R.string.text_wash_is_closed);
        String openString = context.getString(R.string.text_wash_is_open);
        String toCloseString = context.getString(R.string.text_wash_soon_to_close);
        String noInfoString = context.getString(R.string.text_hours_operations);

        if (model.getIsClosed()) {
            containMassage.setBackground(noTimeDrawable);
            stringMessage.setText(closedString);
            return;
        }

        // A 24-hour day shows as open without looking at the times.
        if (model.getIs24h()) {
            containMassage.setBackground(openDrawable);
            stringMessage.setText(openString);
            return;
        }

        // E.g. with neither flag set, a result of 101 gives the soon-to-close drawable and text,
        // while 102 gives the same closed look as the isClosed flag.
        int timeStatus = DateConverter.getCurrentTime(model.getOpens(), model.getCloses(), gmt);

        // 100 open, 101 soon to close, 102 closed, 103 no info
        switch (timeStatus) {

            case 100:
                containMassage.setBackground(openDrawable);
                stringMessage.setText(openString);
                break;
            // Only this case switches the text to all caps, and that setting stays on the TextView
            // for any text it shows later.
            case 103:
                containMassage.setBackground(noInfoDrawable);
                stringMessage.setText(noInfoString);
                stringMessage.setAllCaps(true);
                break;
            case 102:
                containMassage.setBackground(noTimeDrawable);
                stringMessage.setText(closedString);
                break;
            case 101:
                containMassage.setBackground(soonToCloseDrawable);
                stringMessage.setText(toCloseString);
                break;

            // Any other code leaves the background and text as they were.
            default:
                break;

        }
    }

    /**
     * Shown when the camera cannot be used: tapping the error container asks PopUpBind for camera
     * permission, and the wash-later button closes through PopUpBind's close listener. The child
     * views are looked up after showWithSheetView, which works because they already belong to the
     * inflated root.
     */
    public static void showCameraErrorViewPinOne(PopUpBind popUpBind,
                                                 final BottomSheetLayout bottomSheetLayout,
                                                 final View mRootRecyclerView,
                                                 final String mCarWashAddress,
                                                 boolean mIsSubscribed) {

        mRootRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Horizontal padding is applied in the same one-shot callback, right before the
                // height is read for the peek translation.
                mRootRecyclerView.setPadding(24, 0, 24, 0);
                bottomSheetLayout.setPeekSheetTranslation(mRootRecyclerView.getHeight());
            }
        });
        LinearLayout mLinearLayout = mRootRecyclerView.findViewById(R.id.view_camera_forbid_error_container);
        mLinearLayout.setOnClickListener(view -> popUpBind.requestCameraPermission());

        bottomSheetLayout.showWithSheetView(mRootRecyclerView);

        Button mWashLater = mRootRecyclerView.findViewById(R.id.view_camera_forbid_wash_later_btn);
        mWashLater.setOnClickListener(popUpBind.closeBottomView());
        TextView address = mRootRecyclerView.findViewById(R.id.view_camera_forbid_address_text);

        // An empty address is hidden with INVISIBLE, which keeps its space in the layout, unlike
        // GONE.
        if (mCarWashAddress.isEmpty())
            address.setVisibility(View.INVISIBLE);
        else
            address.setText(mCarWashAddress);


        // For subscribers the back button is routed to popUpBind, which must also implement
        // BottomSheetLayout.OnBackButtonListener or the cast throws ClassCastException; the
        // wash-later button is hidden but keeps its place.
        if (mIsSubscribed) {
            bottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) popUpBind);
            mWashLater.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same permission sheet for the four-digit pin layout, with different button ids, no address
     * line, and an "or" label that is hidden together with the wash-later button for subscribers.
     */
    public static void showCameraErrorViewPinFour(PopUpBind popUpBind, final BottomSheetLayout bottomSheetLayout,
                                                  final View mRootRecyclerView,
                                                  final String mCarWashAddress,
                                                  boolean mIsSubscribed) {

        mRootRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mRootRecyclerView.setPadding(24, 0, 24, 0);
                bottomSheetLayout.setPeekSheetTranslation(mRootRecyclerView.getHeight());
            }
        });
        LinearLayout mLinearLayout = mRootRecyclerView.findViewById(R.id.view_camera_forbid_error_container);
        TextView orText = mRootRecyclerView.findViewById(R.id.view_camera_forbid_text_or);
        mLinearLayout.setOnClickListener(view -> popUpBind.requestCameraPermission());

        bottomSheetLayout.showWithSheetView(mRootRecyclerView);

        Button mWashLater = mRootRecyclerView.findViewById(R.id.camera_forbid_scan_qr_wash_later_btn);
        mWashLater.setOnClickListener(popUpBind.closeBottomView());


        if (mIsSubscribed) {
            bottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) popUpBind);
            mWashLater.setVisibility(View.INVISIBLE);
            orText.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the code as text with an optional product name and location line. The open button
     * first gets showThankScreen(code); for subscribers that listener is replaced below by
     * showConfirmDialog, since a view keeps only its last click listener.
     */
    public static void showTextCodeView(PopUpBind popUpBind, final BottomSheetLayout mBottomSheetLayout,
                                        final View mRootView,
                                        WashDetailsDataInternal washDetailsDataInternal,
                                        String qrName,
                                        boolean mIsSubscribed, String code) {

        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mRootView.setPadding(24, 0, 24, 0);
                mBottomSheetLayout.setPeekSheetTranslation(mRootView.getHeight());
            }
        });
        mBottomSheetLayout.showWithSheetView(mRootView);
        Button qrLater = mRootView.findViewById(R.id.view_text_qr_wash_later_btn);
        // For subscribers the later button is GONE, so it takes no space; its click listener is
        // still attached.
        if (mIsSubscribed) {
            qrLater.setVisibility(View.GONE);
        }
        MainButton qrOpenWash = mRootView.findViewById(R.id.view_text_qr_navigate_btn);
        qrLater.setOnClickListener(popUpBind.closeBottomView());
        qrOpenWash.setOnClickListener(popUpBind.showThankScreen(code));

        TextView textView = mRootView.findViewById(R.id.view_text_qr_product_name);

        // A null or empty name hides both the product name and the address text; a non-empty name
        // is trimmed, e.g. " Deluxe " shows as "Deluxe".
        if (qrName != null && !qrName.isEmpty())
            textView.setText(qrName.trim());
        else {
            textView.setVisibility(View.GONE);
            mRootView.findViewById(R.id.view_text_qr_address_text).setVisibility(View.GONE);
        }

        TextView locationName = mRootView.findViewById(R.id.view_text_qr_location);
        // Without wash details (none found yet), the location line is hidden instead of formatted.
        if (washDetailsDataInternal != null && washDetailsDataInternal.getName() != null)
            locationName.setText(String.format(mRootView.getContext().getResources()
                    .getString(R.string.text_text_code_location, washDetailsDataInternal.getName(),
                            washDetailsDataInternal.getAddress1(), washDetailsDataInternal.getCity(),
                            washDetailsDataInternal.getProvince())));
        else
            locationName.setVisibility(View.GONE);

        TextView viewById = mRootView.findViewById(R.id.view_text_qr_code);
        // String.valueOf on a null String gives the text "null" instead of throwing.
        viewById.setText(String.valueOf(code));

        // Subscribers get back-button routing to popUpBind, with the same cast requirement as the
        // camera error sheets, and the confirm dialog on the open button.
        if (mIsSubscribed) {
            mBottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) popUpBind);
            ConfirmationCodeDialog.newInstance(code);
            qrOpenWash.setOnClickListener(view -> popUpBind.showConfirmDialog(code));
        }


    }

    /**
     * QR variant: the image is generated from a link built out of the code and the gmt string, and
     * qrName fills the address text. Unlike the text variant it has no location line, sets qrName
     * even when null or empty, and the open button always keeps showThankScreen.
     */
    public static void showImageCodeView(PopUpBind popUpBind, final BottomSheetLayout mBottomSheetLayout,
                                         final View mRootView,
                                         String qrName,
                                         boolean mIsSubscribed, String gmt, String code) {


        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mRootView.setPadding(24, 0, 24, 0);
                mBottomSheetLayout.setPeekSheetTranslation(mRootView.getHeight());
            }
        });
        mBottomSheetLayout.showWithSheetView(mRootView);
        mBottomSheetLayout.setInterceptContentTouch(false);
        Button qrLater = mRootView.findViewById(R.id.view_image_qr_wash_later_btn);

        if (mIsSubscribed) {
            qrLater.setVisibility(View.GONE);
        }
        MainButton qrOpenWash = mRootView.findViewById(R.id.view_image_qr_navigate_btn);
        qrLater.setOnClickListener(popUpBind.closeBottomView());
        qrOpenWash.setOnClickListener(popUpBind.showThankScreen(code));
        ImageView imageView = mRootView.findViewById(R.id.view_image_qr_image_container);
        // The code is converted to text before StringCreator builds the link, and QRCodeGenerator
        // turns that link into the bitmap shown.
        imageView.setImageBitmap(QRCodeGenerator.getQRCode(StringCreator.createQRLink(String.valueOf(code), gmt)));
        TextView address = mRootView.findViewById(R.id.view_image_qr_address_text);
        address.setText(qrName);
        // Back-button routing to popUpBind applies only to subscribers and needs popUpBind to be
        // an OnBackButtonListener.
        if (mIsSubscribed) {
            mBottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) popUpBind);
        }

    }

    /**
     * Barcode variant: renders the code as a CODE_39 barcode plus text, fills product name and
     * location as the text variant does, and raises screen brightness to full at the end.
     */
    public static void showImageBarcodeView(PopUpBind popUpBind,
                                            final BottomSheetLayout mBottomSheetLayout,
                                            final View mRootView,
                                            WashDetailsDataInternal washDetailsDataInternal,
                                            String qrName,
                                            boolean mIsSubscribed, String code,
                                            final Activity activity) {

        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mRootView.setPadding(24, 0, 24, 0);
                mBottomSheetLayout.setPeekSheetTranslation(mRootView.getHeight());
            }
        });

        mBottomSheetLayout.showWithSheetView(mRootView);
        mBottomSheetLayout.setInterceptContentTouch(false);
        Button laterBtn = mRootView.findViewById(R.id.view_image_barcode_wash_later_btn);
        if (mIsSubscribed) {
            laterBtn.setVisibility(View.GONE);
        }
        MainButton openBtn = mRootView.findViewById(R.id.view_image_barcode_navigate_btn);
        // clickButtonDialog runs now, not on tap, so its brightness call happens twice during
        // binding, before setBrightness(1.0f) at the end; the true flag yields the close listener,
        // false the thank-you screen.
        laterBtn.setOnClickListener(clickButtonDialog(true, popUpBind, code, activity));
        openBtn.setOnClickListener(clickButtonDialog(false, popUpBind, code, activity));
        TextView tvCode =  mRootView.findViewById(R.id.tvCode);
        tvCode.setText(code);
        ImageView ivBarcode =  mRootView.findViewById(R.id.ivBarcode);
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        try {
            // The 300 and 80 sizes go through ViewUtils.dpToPx with the view's context and are
            // cast to int, dropping any fraction.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(code, BarcodeFormat.CODE_39,
                    (int) ViewUtils.dpToPx(300, mRootView.getContext()),
                    (int) ViewUtils.dpToPx(80, mRootView.getContext()));
            ivBarcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On WriterException the stack trace is printed and the barcode image stays empty; the
            // code text above is already set and binding continues.
            e.printStackTrace();
        }

        TextView textView = mRootView.findViewById(R.id.view_image_barcode_product_name);

        // Same rule as the text variant: a null or empty name hides both the product name and the
        // address line.
        if (qrName != null && !qrName.isEmpty())
            textView.setText(qrName.trim());
        else {
            textView.setVisibility(View.GONE);
            mRootView.findViewById(R.id.view_image_barcode_address_text).setVisibility(View.GONE);
        }

        TextView locationName = mRootView.findViewById(R.id.view_image_barcode_location);
        if (washDetailsDataInternal != null && washDetailsDataInternal.getName() != null)
            locationName.setText(String.format(mRootView.getContext().getResources()
                    .getString(R.string.text_text_code_location, washDetailsDataInternal.getName(),
                            washDetailsDataInternal.getAddress1(), washDetailsDataInternal.getCity(),
                            washDetailsDataInternal.getProvince())));
        else
            locationName.setVisibility(View.GONE);

        if (mIsSubscribed) {
            mBottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) popUpBind);
            ConfirmationCodeDialog.newInstance(code);
            // Replaces the thank-you listener set earlier, so subscribers get the confirm dialog
            // instead.
            openBtn.setOnClickListener(view -> popUpBind.showConfirmDialog(code));
        }
        // Runs after all listeners are built, so it is the last brightness change made during
        // binding.
        ActivityExtensionsKt.setBrightness(activity, 1.0f);


    }

    /**
     * Picks the listener for the barcode sheet buttons; ViewUtils.setLevelBrightness runs on every
     * call, at bind time, whichever branch is taken.
     */
    private static View.OnClickListener clickButtonDialog(boolean flagDialog, PopUpBind presenter, String code, Activity activity) {
        ViewUtils.setLevelBrightness(activity);
        if (flagDialog) {
            return presenter.closeBottomView();
        } else
            return presenter.showThankScreen(code);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private WashDetailsActivityBinder() {}


    /**
     * Opens the scanner sheet and starts continuous decoding; the returned DecoratedBarcodeView
     * lets the caller pause or resume scanning later. The later button is hidden for subscribers
     * but keeps its close listener.
     */
    public static DecoratedBarcodeView showCameraViewPinPadOne(PopUpBind presenter,
                                                               BottomSheetLayout mBottomSheetLayout,
                                                               View cameraView,
                                                               String addressName,
                                                               boolean isSubscribed) {
        final DecoratedBarcodeView mDecoratedBarcodeView = cameraView.findViewById(R.id.view_camera_camera_codes_barcode);

        Button customInfoText = cameraView.findViewById(R.id.view_camera_scan_qr_wash_later_btn);
        if (isSubscribed) {
            customInfoText.setVisibility(View.INVISIBLE);
        }
        customInfoText.setOnClickListener(presenter.closeBottomView());

        mDecoratedBarcodeView.decodeContinuous(new BarcodeCallback() {

            // Counts failed parses for this callback instance; it is passed to
            // showCameraErrorMessage and reset to 0 on a match.
            private int mShowErrorMessage = 0;

            @Override
            public void barcodeResult(BarcodeResult result) {
                HashMap<String, String> stringStringHashMap;
                Gson gson = new Gson();
                try {
                    // Gson parses into a raw HashMap, so text that is not a JSON object throws and
                    // lands in the catch; the cleaned text is used only for parsing.
                    stringStringHashMap = gson.fromJson(result.getText().replaceAll(SYMBOL_DELETE_FROM_CAMERA_JSON, SYMBOL_REPLACE_CAMERA_JSON), HashMap.class);
                    // A missing "c" key gives null here and takes the else branch without raising
                    // the counter. Example: two unreadable scans then valid JSON with another
                    // marker call showCameraErrorMessage with 1, 2, then 2.
                    if ("carwashconnect".equals(stringStringHashMap.get("c"))) {
                        // Pausing first stops further decode callbacks, so one match reaches the
                        // presenter; the raw text, not the cleaned string, is passed on.
                        mDecoratedBarcodeView.pause();
                        SystemUtils.vibrate(cameraView.getContext());
                        presenter.cameraScanResultPinOne(result.getText(), isSubscribed);
                        mShowErrorMessage = 0;
                    } else
                        presenter.showCameraErrorMessage(mShowErrorMessage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Pre-increment: the first failure reports 1, not 0.
                    presenter.showCameraErrorMessage(++mShowErrorMessage);
                }


            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
        mBottomSheetLayout.showWithSheetView(cameraView);


        // Decoding was set up above, but the preview is resumed only here, once the sheet view has
        // been laid out.
        cameraView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cameraView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                cameraView.setPadding(24, 0, 24, 0);
                mDecoratedBarcodeView.resume();
                mBottomSheetLayout.setPeekSheetTranslation(cameraView.getHeight());
            }
        });


        TextView address = cameraView.findViewById(R.id.view_camera_address_text);
        // An empty address is hidden with INVISIBLE so the layout keeps its space.
        if (addressName.isEmpty())
            address.setVisibility(View.INVISIBLE);
        else
            address.setText(addressName);

        if (isSubscribed) {
            mBottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) presenter);
        }

        return mDecoratedBarcodeView;


    }

    /**
     * Four-digit pin scanner: same flow as the one-digit scanner, but the scanned text is parsed
     * with org.json, a description text takes the place of the address, and a match goes to
     * cameraScanResultPinFour.
     */
    public static DecoratedBarcodeView showCameraViewPinPadFour(PopUpBind presenter,
                                                                BottomSheetLayout mBottomSheetLayout,
                                                                View cameraView,
                                                                String infoCameraString,
                                                                boolean isSubscribed) {
        final DecoratedBarcodeView mDecoratedBarcodeView = cameraView.findViewById(R.id.view_camera_camera_codes_barcode);
        Button customInfoText = cameraView.findViewById(R.id.camera_scan_qr_wash_later_btn);
        TextView orText = cameraView.findViewById(R.id.view_camera_text_or);

        if (isSubscribed) {
            customInfoText.setVisibility(View.INVISIBLE);
            orText.setVisibility(View.INVISIBLE);
        }

        customInfoText.setOnClickListener(presenter.closeBottomView());
        mDecoratedBarcodeView.decodeContinuous(new BarcodeCallback() {
            private int mShowErrorMessage = 0;

            @Override
            public void barcodeResult(BarcodeResult result) {

                JSONObject stringStringHashMap;
                try {
                    // JSONObject throws JSONException for text that is not a JSON object, and
                    // get("c") also throws when the key is missing, so both cases end in the catch
                    // rather than the else branch.
                    stringStringHashMap = new JSONObject(result.getText().replaceAll(SYMBOL_DELETE_FROM_CAMERA_JSON, SYMBOL_REPLACE_CAMERA_JSON));
                    if ("carwashconnect".equals(stringStringHashMap.get("c"))){
                        mDecoratedBarcodeView.pause();
                        SystemUtils.vibrate(cameraView.getContext());
                        presenter.cameraScanResultPinFour(result.getText(), isSubscribed);
                        mShowErrorMessage = 0;
                    }
                    else
                        presenter.showCameraErrorMessage(mShowErrorMessage);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Both failure paths here pass the counter as it stands.
                    presenter.showCameraErrorMessage(mShowErrorMessage);
                }

            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });


        mBottomSheetLayout.showWithSheetView(cameraView);


        cameraView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cameraView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                cameraView.setPadding(24, 0, 24, 0);
                mBottomSheetLayout.setPeekSheetTranslation(cameraView.getHeight());
                // Here the peek translation is set before the preview is resumed.
                mDecoratedBarcodeView.resume();
            }
        });

        TextView customDescriptionText = cameraView.findViewById(R.id.view_camera_grey_text_description);
        // The caller's description text is set without any empty check.
        customDescriptionText.setText(infoCameraString);

        if (isSubscribed) {
            mBottomSheetLayout.setOnSheetBackButtonListener((BottomSheetLayout.OnBackButtonListener) presenter);
        }

        return mDecoratedBarcodeView;


    }


    /**
     * Subscription details sheet: shows the plan name, a comma-joined list of wash limits, total
     * price, a renew or end label with a formatted date, caller text and card mask. Returns
     * without showing anything if internal or its subscription info is null.
     */
    public static void showSubscriptionInfoView(PopUpBind popUpBind,
                                                BottomSheetLayout bottomSheetLayout,
                                                View view, WashDetailsDataInternal internal,
                                                String s,
                                                String washText, long currentTimeStamp) {

        if (internal == null || internal.getSubscriptionInfo() == null) return;

        CardView subscriptionInfoContainerCard = view.findViewById(R.id.view_subscription_info_change_card);
        TextView cardMask = view.findViewById(R.id.view_subscription_info_card_mask);
        TextView name = view.findViewById(R.id.view_subscription_info_name);
        TextView washAmount = view.findViewById(R.id.view_subscription_info_wash_amount);
        TextView totalPrice = view.findViewById(R.id.view_subscription_info_total_price);
        Button cancelBtn = view.findViewById(R.id.view_subscription_info_cancel_btn);
        TextView renews = view.findViewById(R.id.view_subscription_info_renews);
        TextView wash = view.findViewById(R.id.view_subscription_info_wash_text);
        TextView end = view.findViewById(R.id.view_subscription_info_end_text);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.setPadding(12, 0, 12, 0);
                bottomSheetLayout.setPeekSheetTranslation(view.getHeight());
            }
        });
        bottomSheetLayout.showWithSheetView(view);

        // A cancelled subscription reads as ending, otherwise as renewing; the date below is
        // currentTimeStamp in both cases.
        if (internal.isCancelled()) {
            end.setText(R.string.ends_text);
        } else {
            end.setText(R.string.renews_text);
        }

        // The day-name string array is handed to parseTimeStamp to label the date.
        renews.setText(DateConverter.parseTimeStamp(currentTimeStamp, view.getContext().getResources()
                .getStringArray(R.array.day)));

        totalPrice.setText(RegexValidator.setCurrency(internal.getCountry(),
                internal.getCountry(), internal.getSubscriptionInfo().getTotalPrice()));


        // -1 marks no limit for that period and becomes an empty string, which drops it from the
        // list below.
        String weeklyLimitAmount = internal.getSubscriptionInfo().getFrequencyWeekWashed()
                == -1 ? "" :
                String.valueOf(internal.getSubscriptionInfo().getFrequencyWeekWashed());

        String dailyLimitAmount = internal.getSubscriptionInfo().getFrequencyDayWashes()
                == -1 ? "" :
                String.valueOf(internal.getSubscriptionInfo().getFrequencyDayWashes());

        String monthlyLImit = internal.getSubscriptionInfo().getFrequencyMonthWashes()
                == -1 ? "" :
                String.valueOf(internal.getSubscriptionInfo().getFrequencyMonthWashes());

        // Each remaining limit is formatted with its own month, week or day template.
        String mMonthlyLimitAmount = monthlyLImit.isEmpty() ? "" : String.format(
                view.getContext().getResources()
                        .getString(R.string.subscription_dialog_wash_month_limit_text), monthlyLImit);

        String mWeeklyLimitAmount = weeklyLimitAmount.isEmpty() ? "" : String.format(
                view.getContext().getResources()
                        .getString(R.string.subscription_dialog_wash_week_limit_text), weeklyLimitAmount);

        String mDailyLimitAmount = dailyLimitAmount.isEmpty() ? "" : String.format(
                view.getContext().getResources()
                        .getString(R.string.subscription_dialog_wash_day_limit_text), dailyLimitAmount);


        //Populate limit string
        StringBuilder limitString = new StringBuilder();


        // Order is month, week, day, with ", " only between present parts. E.g. month -1, week 3,
        // day 1 gives the week text, a comma, then the day text; all three -1 leaves washAmount
        // empty.
        if (!mMonthlyLimitAmount.isEmpty()) {
            limitString.append(mMonthlyLimitAmount);
        }

        if (!mWeeklyLimitAmount.isEmpty()) {
            if (limitString.length() > 0) {
                limitString.append(", ").append(mWeeklyLimitAmount);
            } else {
                limitString.append(mWeeklyLimitAmount);
            }
        }

        if (!mDailyLimitAmount.isEmpty()) {
            if (limitString.length() > 0) {
                limitString.append(", ").append(mDailyLimitAmount);
            } else {
                limitString.append(mDailyLimitAmount);
            }
        }


        name.setText(internal.getSubscriptionInfo().getSubscriptionName());
        washAmount.setText(limitString);
        wash.setText(washText);

        // An empty card mask hides the whole change-card container.
        if (!s.isEmpty())
            cardMask.setText(s);
        else
            subscriptionInfoContainerCard.setVisibility(View.GONE);

        // Cancel only closes the sheet through CloseBottomListener; no presenter call is made.
        cancelBtn.setOnClickListener(new CloseBottomListener(bottomSheetLayout));
    }
}
