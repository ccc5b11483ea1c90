/*
 * Shows the user's subscribed wash plans in a RecyclerView. On each resume it checks location
 * permission and location mode, then either asks the presenter for plans or shows a single
 * "location forbidden" row. Presenter results come back through showSubscriptions, which either
 * sets the no-plans error text or hands the list to the delegate adapter. Row taps go through
 * PlansListener: descriptions and purchases are passed to the host activity, and a cancel tap
 * opens a dialog that can lead to CancelSubscriptionActivity. The tapped row's position is kept in
 * mAdapterPosition so that updateCancelProgressState can toggle that row's loading flag.
 */
package com.jalvolio.cwf.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.DelegateAdapter;
import com.jalvolio.cwf.dialogs.CancelSubscriptionDialog;
import com.jalvolio.cwf.models.internal_models.ErrorPackagesModel;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailSubscription;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.CancelSubscriptionActivity;
import com.jalvolio.cwf.ui.listeners.IPlanInfoClickListener;
import com.jalvolio.cwf.ui.listeners.IWashActivityView;
import com.jalvolio.cwf.ui.listeners.ShowDescriptionMessage;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter;
import com.jalvolio.cwf.ui.presenters.views.SubscribedPlansView;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.ViewUtils;
import com.jalvolio.cwf.util.delegates.RecyclerDelegates;
import com.jalvolio.cwf.util.events.UnsubscribeFromCodes;
import com.jalvolio.cwf.util.recycler_decorators.VerticalPositionsDecorator;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribedPlansFragment extends BaseFragment implements SubscribedPlansView {

    @Inject
    SubscribedPlansPresenter mPresenter;

    @BindString(R.string.text_wash_no_plans)
    String mError;
    @BindView(R.id.wash_services_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.sync_no_data_text)
    TextView mTvError;

    private Unbinder mUnbinder;
    private DelegateAdapter mMainAdapter;
    /**
     * Raw list of the items last handed to the adapter; updateCancelProgressState indexes into it
     * and casts the item it finds to PlansBundle.
     */
    private List mSubscriptionList = new ArrayList();
    private UniversalListener universalListener;
    @Inject
    Prefs mPrefs;
    @Inject
    EventBus mEventBus;
    private ErrorPackagesModel mErrorModel;
    private List mSubscriptionsModels = new ArrayList();
    /**
     * Key under which newInstance stores the plans in the fragment's arguments.
     */
    private static final String BUNDLE_EXTRA_PURCHASES_PLANS = "User purchases plans";
    /**
     * Adapter position of the row last tapped for a description or a cancel; it stays 0 until a
     * tap happens.
     */
    private int mAdapterPosition;

    /**
     * The plans are copied into an ArrayList because Bundle.putParcelableArrayList only accepts an
     * ArrayList, so any List implementation can be passed in.
     */
    public static SubscribedPlansFragment newInstance(List<WashDetailSubscription> plans) {
        SubscribedPlansFragment fragment = new SubscribedPlansFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_EXTRA_PURCHASES_PLANS, new ArrayList<>(plans));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_wash_details_services_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound first and the fields are injected next; register must come after inject
        // because mEventBus is null until then.
        mUnbinder = ButterKnife.bind(this, view);
        getComponent().inject(this);
        mEventBus.register(this);


        getArguments().getParcelableArrayList(BUNDLE_EXTRA_PURCHASES_PLANS);

        // Presenter callbacks only arrive once onResume triggers a fetch, and by then the adapter
        // below has been created and attached.
        mPresenter.bindView(this);

        universalListener = new UniversalListener();
        universalListener.bindPlanInfo(new PlansListener());

        mMainAdapter = new DelegateAdapter();
        // The universal listener is wrapped around PlansListener and handed to the delegate
        // factory, so taps on rendered rows come back to this fragment.
        AdapterDelegatesManager<List<Object>> managerDelegates = RecyclerDelegates.setCodesDelegateFactory(getContext(), universalListener);
        mMainAdapter.setDelegatesManager(managerDelegates);


        mRecycler.setAdapter(mMainAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new VerticalPositionsDecorator(30));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so returning from the location settings screen
        // re-evaluates access and reloads the plans.
        checkLocationPermissions();
    }

    @Override
    public void showSubscriptions(List subscriptions) {
        // On an empty list only the error style is applied and the adapter keeps whatever it
        // showed before.
        if (subscriptions.isEmpty()) {
            showError();
        } else {
            mTvError.setVisibility(View.GONE);
            mSubscriptionList = subscriptions;
            mMainAdapter.setData(mSubscriptionList);
        }

    }

    private void checkLocationPermissions() {
        // The error text is shown up front; on the fetch path it stays visible until
        // showSubscriptions hides it for a non-empty result.
        mTvError.setVisibility(View.VISIBLE);
        // Either the fine or the coarse location grant is enough.
        boolean isLocationIsAllowed = ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // The mode must be neither off nor sensors-only, so battery-saving and high-accuracy both
        // pass these two checks.
        boolean isLocationIsOn = LocationTracker.getLocationMode(requireContext()) !=
                Settings.Secure.LOCATION_MODE_OFF;
        boolean isHighAccuracy = LocationTracker.getLocationMode(requireContext()) !=
                Settings.Secure.LOCATION_MODE_SENSORS_ONLY;

        if (isLocationIsAllowed & isLocationIsOn & isHighAccuracy) {

            mPresenter.getSubsctiptionPlans();
        } else {
           // The text view is hidden because the forbidden state is drawn as a list row instead.
           mTvError.setVisibility(View.GONE);
            showForbiddenScreen();
        }
    }

    /**
     * Builds a one-element list holding a SearchWashBundle flagged as location-forbidden and
     * codes-forbidden. Because that list is non-empty, showSubscriptions takes its adapter branch.
     */
    private void showForbiddenScreen(){
        List errorModel= new ArrayList();
        SearchWashBundle errorPackagesModel=new SearchWashBundle();
        errorPackagesModel.setLocationForbiddenFirstScreen(true);
        errorPackagesModel.setCodesForbidden(true);
        errorModel.add(errorPackagesModel);
        showSubscriptions(errorModel);

    }

    @Override
    public void showError() {
        ViewUtils.setErrorStyle(mTvError, mError);
    }

    private void cancelPlan(PlansBundle plansBundle) {
        showUnsubscribeDialog(plansBundle);
    }

    /**
     * The dialog offers two paths: cancel goes on to the confirmation activity, and contact
     * support opens the plan's URL.
     */
    private void showUnsubscribeDialog(PlansBundle plansBundle) {
        CancelSubscriptionDialog.Companion.newInstance()
                .setSubscriptionListener(new CancelSubscriptionDialog.CancelSubscriptionListener() {
                    @Override
                    public void onCancelSubscription() {
                        showUnsubscribeConfirmDialog(plansBundle);

                    }

                    @Override
                    public void onContactSupport() {
                        openInBrowser(plansBundle.getUrl());
                    }

                })
                .show(getChildFragmentManager(), CancelSubscriptionDialog.Companion.getTAG());
    }

    /**
     * The activity is started from the host activity with request code 1020, so the result goes to
     * the activity's onActivityResult and not to this fragment's.
     */
    private void showUnsubscribeConfirmDialog(PlansBundle plansBundle) {
        requireActivity().startActivityForResult(
                CancelSubscriptionActivity.start(requireContext(), plansBundle.getSubscriptionPlan().getPackageId(), plansBundle.getSubscriptionPlan().getRenewDate()),
                1020);
    }

    /**
     * A null or empty URL is silently ignored.
     */
    private void openInBrowser(String url) {
        if (url != null && !url.isEmpty()) {
            SystemUtils.openInBrowser(getContext(), url);
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        mEventBus.unregister(this);
        mPresenter.unbindView();
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread for each UnsubscribeFromCodes event. A fresh error model
     * carrying the no-plans message is appended to mSubscriptionsModels and passed to the
     * adapter's removePosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteSubscribeFromListener(UnsubscribeFromCodes event) {
        mErrorModel = new ErrorPackagesModel();
        mErrorModel.setErrorMessage(mError);
        mSubscriptionsModels.add(mErrorModel);
        mMainAdapter.removePosition(mErrorModel);
    }

    /**
     * Inner class so that its callbacks can reach the fragment's dialogs, its settings helper and
     * mAdapterPosition.
     */
    private class PlansListener implements IPlanInfoClickListener {
        @Override
        public void showDescriptionPlanBuyPlan(PlansBundle plansBundle) {
            // The cast requires the host activity to implement ShowDescriptionMessage; otherwise
            // it throws ClassCastException.
            ShowDescriptionMessage showDescriptionMessage = (ShowDescriptionMessage) requireActivity();
            showDescriptionMessage.showDescriptionPlan(plansBundle);
        }

        @Override
        public void showDescriptionUnsubscribe(PlansBundle plansBundle, int position) {
            // This path requires the host to implement IWashActivityView, which differs from the
            // interface the other description callback casts to.
            IWashActivityView showDescription = (IWashActivityView) requireActivity();
            showDescription.showPlanDescription(plansBundle);
            mAdapterPosition = position;
        }

        @Override
        public void buyPlan(PlansBundle plansBundle) {
            ShowDescriptionMessage buyPlan = (ShowDescriptionMessage) requireActivity();
            buyPlan.showBuyPopUpPlan(plansBundle);
        }

        @Override
        public void unsubscribePlan(PlansBundle plansBundle, int position) {
            cancelPlan(plansBundle);
            mAdapterPosition = position;
        }

        @Override
        public void locationSettings() {
            openLocationSettings();
        }

        @Override
        public void redeemWashPlan(PlansBundle plansBundle) {
            //Not needed here
        }

        @Override
        public void redeemWashShowPopUp(PlansBundle plansBundle) {
            //Not needed here
        }
    }

    /**
     * Relies on mAdapterPosition from the last cancel or unsubscribe-description tap, and the item
     * at that position must be a PlansBundle. Example: after a cancel tap on row 2, a call with
     * true sets the loading flag on item 2, and notifyItemChanged(2) rebinds only that row.
     */
    @Override
    public void updateCancelProgressState(boolean showCancelProgress) {
        ((PlansBundle) mSubscriptionList.get(mAdapterPosition))
                .setLoadingShown(showCancelProgress);
        mMainAdapter.notifyItemChanged(mAdapterPosition);
    }
}
