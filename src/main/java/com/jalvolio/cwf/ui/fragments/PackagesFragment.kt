/*
 * Shows one car wash's subscription plan and its service packages in a vertical list, and passes
 * taps on the rows to the hosting activity. The wash model comes in two ways: through the
 * arguments that newInstance sets, which onViewCreated reads, or later through onDataReceived when
 * the activity pushes new data. Both ways run getPackages, which turns the model into one list of
 * plan bundles followed by package items and feeds it to a DelegateAdapter. getPackages also
 * writes loyalty state to Prefs, and the click listener stores the chosen package name there.
 */
package com.jalvolio.cwf.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.jalvolio.cwf.R
import com.jalvolio.cwf.adapters.DelegateAdapter
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle
import com.jalvolio.cwf.models.internal_models.PlansBundle
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal
import com.jalvolio.cwf.models.internal_models.WashDetailsSubscriptionInfoInternal
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.activities.WashDetailActivity
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener
import com.jalvolio.cwf.ui.listeners.IPlanInfoClickListener
import com.jalvolio.cwf.ui.listeners.ShowDescriptionMessage
import com.jalvolio.cwf.ui.listeners.UniversalListener
import com.jalvolio.cwf.util.Logger
import com.jalvolio.cwf.util.ViewUtils
import com.jalvolio.cwf.util.delegates.RecyclerDelegates
import com.jalvolio.cwf.util.recycler_decorators.VerticalPositionsDecorator
import javax.inject.Inject

class PackagesFragment : BaseFragment(), WashDetailActivity.OnPackagesDataListener {
    private lateinit var mCurrency: String
    /**
     * Counts the packages already placed during one getPackages run. It is reset to 0 at the start
     * of each run, so only the first non-null package of each build is marked special.
     */
    private var mFirstPackage = 0
    @BindString(R.string.text_not_packages)
    lateinit var mError: String
    @BindView(R.id.wash_services_recycler)
    lateinit var mRecycler: RecyclerView
    @BindView(R.id.sync_no_data_text)
    lateinit var mTvError: TextView
    @Inject
    lateinit var mRepository: DataRepository
    @Inject
    lateinit var mPrefs: Prefs
    @Inject
    lateinit var mLogger: Logger
    private lateinit var mMainAdapter: DelegateAdapter
    private lateinit var mPlansBundle: PlansBundle
    /**
     * Stays null until onViewCreated binds the views, which is why onDestroyView unbinds it only
     * when it is set.
     */
    private var mUnbinder: Unbinder? = null
    private lateinit var universalListener: UniversalListener

    /**
     * Only a WashDetailActivity host is told about this fragment as its packages data listener, so
     * only such a host can reach onDataReceived through it.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is WashDetailActivity) {
            val washDetailActivity = activity
            washDetailActivity.setPackagesDataListener(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before getPackages runs, because getPackages may apply the error style
        // to mTvError.
        mUnbinder = ButterKnife.bind(this, view)
        component.inject(this)
        // The model comes from newInstance. If there are no arguments or no model, no list is
        // built and setupRecycler never runs.
        val wash: WashDetailsDataInternal? = arguments?.getParcelable(PUT_PACKAGES_BUNDLE)
        universalListener = UniversalListener()
        // One PackageListener serves both the package click interface and the plan click interface
        // of the shared UniversalListener.
        val listener = PackageListener()
        universalListener.bindPackageInfo(listener)
        universalListener.bindPlanInfo(listener)
        val packages: List<Any?>? = if (wash != null) getPackages(wash) else null
        if (packages != null) {
            setupRecycler(universalListener, packages)
        }
    }

    private fun setupRecycler(pUniversalListener: UniversalListener, pPackages: List<Any?>) {
        mMainAdapter = DelegateAdapter(
                pPackages)
        mMainAdapter.delegatesManager = RecyclerDelegates.setPackagesDelegateFactory(context, pUniversalListener, mCurrency)
        mRecycler.setAdapter(mMainAdapter)
        mRecycler.setLayoutManager(LinearLayoutManager(context))
        mRecycler.addItemDecoration(VerticalPositionsDecorator(30))
    }

    private fun getPackages(wash: WashDetailsDataInternal): List<Any?> {
        val bundle = ArrayList<Any?>()
        mFirstPackage = 0
        // setupRecycler reads mCurrency, so it is set whether or not the wash has packages.
        mCurrency = wash.country
        val purchaseInfos : List<PlansBundle?>

        // The subscription package becomes a plan bundle only if wash.available is not empty, the
        // wash has a locationId, and the entry of available for the package's packageId equals
        // that locationId. Otherwise purchaseInfos is empty and no plan row is shown.
        purchaseInfos = Stream.of(wash.subscriptionPackage)
                .filter { _: WashDetailsSubscriptionInfoInternal? -> !wash.available.isEmpty() }
                .filter { _: WashDetailsSubscriptionInfoInternal? -> wash.locationId != null }
                .filter { internal: WashDetailsSubscriptionInfoInternal? -> wash.locationId == wash.available[internal!!.packageId] }
                .map({ internal: WashDetailsSubscriptionInfoInternal? ->
                    mPlansBundle = PlansBundle()
                    val packageInfoInternal = WashDetailsPackageInfoInternal(internal!!.packageId, internal.name, internal.description)
                    mPlansBundle.packageInfoInternal = packageInfoInternal
                    // Without subscriptionInfo the plan's price falls back to 0.0.
                    mPlansBundle.price = if (wash.subscriptionInfo == null) 0.0 else wash.subscriptionInfo.price
                    mPlansBundle.subscribe = wash.isSubscribed
                    mPlansBundle.currency = wash.country
                    mPlansBundle.carwashId = wash.id
                    mPlansBundle.usePackage = true
                    mPlansBundle.usedWash = wash.usedWashes
                    mPlansBundle
                })
                .collect(Collectors.toList())

        if (!purchaseInfos.isEmpty()) {
            // Plan bundles are inserted at index 0, so they come before every package row.
            bundle.addAll(0, purchaseInfos)
        }

        // With no packages, the error text gets the error style and mPrefs.hasLoyaltyProgram keeps
        // its earlier value.
        if (wash.packages == null || wash.packages.size == 0) {
            ViewUtils.setErrorStyle(mTvError, mError)
        } else {
            val packages: List<WashDetailsPackageInfoInternal?> = wash.packages
            var hasLoyalty = false
            for (washDetailsPackageInfo in packages) {
                // Null entries are skipped without advancing mFirstPackage, so the first non-null
                // package is the one marked special.
                if (washDetailsPackageInfo == null) continue
                if (mFirstPackage == 0) {
                    washDetailsPackageInfo.isSpecialPackage = true
                    washDetailsPackageInfo.locale = wash.country
                    washDetailsPackageInfo.loyaltyParticipation = washDetailsPackageInfo.loyaltyParticipation
                    bundle.add(washDetailsPackageInfo)
                    mFirstPackage++
                } else {
                    washDetailsPackageInfo.loyaltyParticipation = washDetailsPackageInfo.loyaltyParticipation
                    washDetailsPackageInfo.locale = wash.country
                    bundle.add(washDetailsPackageInfo)
                }
                // Any program id other than "none" is written to Prefs. With several such
                // packages, the last one in list order stays stored.
                if (!washDetailsPackageInfo.programId.equals(NONE_PROGRAM_ID)) {
                    mPrefs.loyaltyId = washDetailsPackageInfo.programId
                    hasLoyalty = true
                }
            }
            // Example: packages with program ids "p1" and "none" leave loyaltyId as "p1" and
            // hasLoyaltyProgram as true.
            mPrefs.hasLoyaltyProgram = hasLoyalty
        }

        // Only package items get loyalty data. Plan bundles in the list are passed over.
        for (any in bundle) {
            if (any is WashDetailsPackageInfoInternal) {
                val item : WashDetailsPackageInfoInternal = any
                // A loyalty entry matches when its loyaltyId equals the package's programId. If
                // several entries match, the last one wins.
                for (loyaltyData in wash.loyaltyData) {
                    if (loyaltyData == null) continue
                    if (item.programId == loyaltyData.loyaltyId) {
                        item.loyaltyData = loyaltyData
                    }
                }
                // If nothing matched, a single loyalty entry is used whatever its id. With more
                // than one entry, the last one of type "standard_auto" is used. Example: entries
                // L1 (id "p1") and L2 (id "p2", type "standard_auto") give the "p1" package L1 and
                // a "none" package L2.
                if (item.loyaltyData == null) {
                    if (!wash.loyaltyData.isEmpty()) {
                        if (wash.loyaltyData.size == 1) {
                            item.loyaltyData = wash.loyaltyData[0]
                        } else {
                            for (data in wash.loyaltyData) {
                                if (data == null) continue
                                if (data.type == "standard_auto") {
                                    item.loyaltyData = data
                                }
                            }
                        }
                    }
                }
            }
        }
        return bundle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding uses the Unbinder from onViewCreated, so it happens only after a view was
        // bound.
        mUnbinder?.unbind()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_wash_details_services_list
    }

    private fun savePackageInfo(bundle: PlansBundle) {
        try {
            // If the plan has no package info, an empty name is stored.
            val packageName = bundle.packageInfoInternal?.name ?: ""
            mPrefs.packageName = packageName
        } catch (e: NullPointerException) {
            // A caught NullPointerException is logged only when it carries a message.
            e.message?.let { mLogger.d(TAG, it) }
        }
    }

    private fun savePackage(packageInfo: WashDetailsPackageInfoInternal) {
        try {
            mPrefs.packageName = packageInfo.name
        } catch (e: NullPointerException) {
            e.message?.let { mLogger.d(TAG, it) }
        }
    }

    override fun onDataReceived(model: WashDetailsDataInternal?) {
        // The error text is hidden first, so getPackages shows it again only when the new model
        // has no packages. A null model passes null to the adapter.
        mTvError.visibility = View.GONE
        val packages: List<Any?>? = if (model != null) getPackages(model) else null
        mMainAdapter.setData(packages)
    }

    /**
     * Being an inner class lets it reach the host activity and the fragment's save helpers.
     * Overrides with empty bodies ignore those events.
     */
    private inner class PackageListener : IPackageInfoClickListener, IPlanInfoClickListener {
        override fun showDescriptionPlanBuyPlan(bundle: PlansBundle) {}
        override fun showDescriptionCodes(packageInfo: CountedPurchasesBundle) {}
        override fun locationSettings() {}
        override fun navigateToNearestWash(purchaseInfo: CountedPurchasesBundle) {}
        override fun openLocationSettings() {}
        override fun showDescriptionPackage(packageInfo: WashDetailsPackageInfoInternal) {
            // The cast is to a nullable type, so a detached fragment gives null and the call is
            // skipped. The package name is still saved in that case.
            val listener = activity as ShowDescriptionMessage?
            listener?.showDescriptionPackage(packageInfo)
            savePackage(packageInfo)
        }

        override fun buyPackage(packageInfo: WashDetailsPackageInfoInternal) {
            val listener = activity as ShowDescriptionMessage?
            listener?.showBuyPopUpPackage(packageInfo)
            savePackage(packageInfo)
        }

        override fun buyUsePoints(packageInfo: WashDetailsPackageInfoInternal) {
            val listener = activity as ShowDescriptionMessage?
            listener?.buyPackageUsePoints(packageInfo, true)
            savePackage(packageInfo)
        }

        override fun redeemWashPackage(packageInfo: CountedPurchasesBundle) {}
        override fun buyPlan(bundle: PlansBundle) {
        }

        override fun unsubscribePlan(bundle: PlansBundle, position: Int) {
        }

        override fun showDescriptionUnsubscribe(bundle: PlansBundle, position: Int) {
            val listener = activity as ShowDescriptionMessage?
            listener?.showUnsubscribeMessage(bundle)
            savePackageInfo(bundle)
        }

        override fun redeemWashPlan(bundle: PlansBundle) {
            val listener = activity as ShowDescriptionMessage?
            listener?.redeemWashPlan(bundle)
            savePackageInfo(bundle)
        }

        override fun redeemWashShowPopUp(bundle: PlansBundle) {
            val listener = activity as ShowDescriptionMessage?
            listener?.showRedeemWashPlan(bundle)
            savePackageInfo(bundle)
        }
    }

    companion object {

        /**
         * This key is used both by newInstance when it stores the model and by onViewCreated when
         * it reads it back.
         */
        private val PUT_PACKAGES_BUNDLE = "put_packages_bundle"
        private val NONE_PROGRAM_ID = "none"
        fun newInstance(model: WashDetailsDataInternal): PackagesFragment {
            val bundle = Bundle()
            bundle.putParcelable(PUT_PACKAGES_BUNDLE, model)
            val fragment = PackagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
