/*
 * Shows the subscription plans of one wash in a list and turns plan actions into dialogs, activity
 * calls and saved preferences. The wash details arrive as a fragment argument. Once the view
 * exists, the presenter is asked for plans and answers through setSubscriptionPlans,
 * createEmptyPlans, showError or thankYouScreenOpen. Taps on a plan reach PackageListener, which
 * passes the plan to the host activity and records its package id and name in Prefs. Cancelling
 * goes through CancelSubscriptionDialog and then CancelSubscriptionActivity, and a
 * WashDetailActivity host can push fresh details through onDataReceived, which reloads the plans.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.DelegateAdapter;
import com.jalvolio.cwf.dialogs.CancelSubscriptionDialog;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.CancelSubscriptionActivity;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.listeners.IPlanInfoClickListener;
import com.jalvolio.cwf.ui.listeners.ShowDescriptionMessage;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.ui.presenters.PlansPresenter;
import com.jalvolio.cwf.ui.presenters.views.PlansView;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.ViewUtils;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException;
import com.jalvolio.cwf.util.delegates.RecyclerDelegates;
import com.jalvolio.cwf.util.recycler_decorators.VerticalPositionsDecorator;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PlansFragment extends BaseFragment implements PlansView,
        WashDetailActivity.OnPlandsDataListener {
    /**
     * Argument key for the wash details; newInstance writes it and onViewCreated reads it.
     */
    private static final String BUNDLE_EXTRA_PUT_PLANS_LIST = "put plans list";

    @Inject
    Prefs mPrefs;

    @BindView(R.id.wash_services_recycler)
    RecyclerView mRecycler;

    @Inject
    PlansPresenter mPresenter;
    @BindView(R.id.sync_no_data_text)
    TextView mTvError;

    @BindString(R.string.text_not_plans)
    String mError;

    /**
     * The last list handed to the adapter; cancelBtnProgressState indexes into it, so it must stay
     * the same list the adapter shows.
     */
    private List<PlansBundle> subscriptionPlans;
    private DelegateAdapter mMainAdapter;
    private Unbinder mUnbinder;
    private WashDetailsDataInternal mWashDetails;


    /**
     * Passing the details as arguments lets them survive the system recreating the fragment; a
     * fragment created another way has no arguments, and onViewCreated fails on getArguments.
     */
    public static PlansFragment newInstance(WashDetailsDataInternal data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_EXTRA_PUT_PLANS_LIST, data);

        PlansFragment fragment = new PlansFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a WashDetailActivity host registers this fragment for data updates; under any other
        // host, nothing calls onDataReceived through this route.
        if (context instanceof WashDetailActivity) {
            ((WashDetailActivity) context).setPlansDataListener(this);
        }
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_wash_details_services_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before injection and presenter binding, and the adapter is set up before
        // the plans request, because the presenter's answer goes straight to mTvError and
        // mMainAdapter.
        mUnbinder = ButterKnife.bind(this, view);
        getComponent().inject(this);
        mPresenter.bindView(this);
        mWashDetails = (WashDetailsDataInternal) getArguments().get(BUNDLE_EXTRA_PUT_PLANS_LIST);
        UniversalListener mUniversalListener = new UniversalListener();
        // Adapter rows report clicks through UniversalListener, which forwards plan actions to
        // PackageListener.
        mUniversalListener.bindPlanInfo(new PackageListener());
        mMainAdapter = new DelegateAdapter();
        mMainAdapter.setDelegatesManager(RecyclerDelegates.setPlansDelegateFactory(getContext(), mUniversalListener));

        mRecycler.setAdapter(mMainAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new VerticalPositionsDecorator(30));

        mPresenter.getSubscriptionPlans(mWashDetails);
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views and detaches the presenter from this view; a new view gets a
        // fresh binding and presenter attachment in onViewCreated.
        mUnbinder.unbind();
        mPresenter.unbindView();
        super.onDestroyView();
    }

    @Override
    public void createEmptyPlans() {
        // An empty list clears the adapter, and the error text shows the no-plans message in place
        // of the list.
        subscriptionPlans = Collections.emptyList();
        mMainAdapter.setData(subscriptionPlans);
        ViewUtils.setErrorStyle(mTvError, mError);
    }

    @Override
    public void setSubscriptionPlans(List<PlansBundle> plans) {
        // Hides any earlier no-plans message before the new list appears.
        mTvError.setVisibility(View.GONE);
        subscriptionPlans = plans;
        mMainAdapter.setData(plans);
    }

    /**
     * Each action on a plan row lands here. The first three only act when the host implements
     * ShowDescriptionMessage; under another host, neither a message is shown nor the package
     * saved.
     */
    private class PackageListener implements IPlanInfoClickListener {
        @Override
        public void showDescriptionPlanBuyPlan(PlansBundle plansBundle) {
            if (getActivity() instanceof ShowDescriptionMessage) {
                ((ShowDescriptionMessage) getActivity()).showDescriptionPlan(plansBundle);
                savePackageInfo(plansBundle);
            }
        }

        @Override
        public void showDescriptionUnsubscribe(PlansBundle plansBundle, int position) {
            if (getActivity() instanceof ShowDescriptionMessage) {
                ((ShowDescriptionMessage) getActivity()).showUnsubscribeMessage(plansBundle);
                savePackageInfo(plansBundle);
            }
        }

        @Override
        public void buyPlan(PlansBundle plansBundle) {
            if (getActivity() instanceof ShowDescriptionMessage) {
                ((ShowDescriptionMessage) getActivity()).showBuyPopUpPlan(plansBundle);
                savePackageInfo(plansBundle);
            }
        }

        @Override
        public void unsubscribePlan(PlansBundle plansBundle, int position) {
            // Unsubscribing does not need the host interface: it opens the cancel dialog with the
            // plan's subscription id and renew date, and saves the package under any host.
            showUnsubscribeDialog(plansBundle.getSubscriptionPlan().getSubscriptionId(), position, plansBundle.getSubscriptionPlan().getRenewDate());
            savePackageInfo(plansBundle);
        }

        @Override
        public void locationSettings() {
        }

        @Override
        public void redeemWashPlan(PlansBundle plansBundle) {
        }

        @Override
        public void redeemWashShowPopUp(PlansBundle plansBundle) {
        }
    }

    private void showUnsubscribeDialog(String planId, int position, String renewDate) {
        // The dialog is shown with the child fragment manager, so it belongs to this fragment;
        // contact support opens the web address from the most recently stored wash details.
        CancelSubscriptionDialog.Companion.newInstance()
                .setSubscriptionListener(new CancelSubscriptionDialog.CancelSubscriptionListener() {
                    @Override
                    public void onCancelSubscription() {
                        showUnsubscribeConfirmDialog(planId, position, renewDate);
                    }

                    @Override
                    public void onContactSupport() {
                        openInBrowser(mWashDetails.getWeb());
                    }
                })
                .show(getChildFragmentManager(), CancelSubscriptionDialog.Companion.getTAG());
    }

    private void showUnsubscribeConfirmDialog(String planId, int position, String renewDate) {
        // Started from the activity, so the result for request code 1020 arrives in the activity's
        // onActivityResult, not this fragment's; requireActivity throws if the fragment is
        // detached.
        requireActivity().startActivityForResult(CancelSubscriptionActivity.start(requireContext(), planId, renewDate), 1020);
    }

    @Override
    public void thankYouScreenOpen(String planName) {
        if (getActivity() instanceof WashDetailActivity) {
            ((WashDetailActivity) getActivity()).thankYouScreenOpen(planName);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Network and sync errors carry their own message, and any other error falls back to the
        // no-plans text.
        if (e instanceof RXNetworkException) {
            showPopUp(((RXNetworkException) e).getErrorMessage(), true);
        } else if (e instanceof SynchronizedException) {
            showPopUp(((SynchronizedException) e).getErrorMessage(), true);
        } else {
            showPopUp(mError, true);
        }
    }

    /**
     * Null bundles or plans are ignored. An empty id or name leaves the stored value in Prefs
     * unchanged, and the two are checked separately, so one can update without the other.
     */
    private void savePackageInfo(PlansBundle plansBundle) {
        if (plansBundle != null && plansBundle.getSubscriptionPlan() != null) {
            if (!plansBundle.getSubscriptionPlan().getPackageId().isEmpty()) {
                mPrefs.setPackageId(plansBundle.getSubscriptionPlan().getPackageId());
            }
            if (!plansBundle.getSubscriptionPlan().getName().isEmpty()) {
                mPrefs.setPackageName(plansBundle.getSubscriptionPlan().getName());
            }
        }
    }

    @Override
    public void cancelBtnProgressState(int position, boolean state) {
        // position must be a valid index into the current list; after createEmptyPlans the list is
        // empty and any index throws. Only that row is redrawn.
        subscriptionPlans.get(position).setLoadingShown(state);
        mMainAdapter.notifyItemChanged(position);
    }

    private void openInBrowser(String url) {
        // A null or empty address does nothing, so contact support is silent when the details
        // carry no web address.
        if (url != null && !url.isEmpty()) {
            SystemUtils.openInBrowser(getContext(), url);
        }
    }

    @Override
    public void onDataReceived(WashDetailsDataInternal data) {
        // The reload uses the new data directly, and mWashDetails is updated so the contact
        // support link follows the latest details.
        mPresenter.getSubscriptionPlans(data);
        mWashDetails = data;
    }
}
