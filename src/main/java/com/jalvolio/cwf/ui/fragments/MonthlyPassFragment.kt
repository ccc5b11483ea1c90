/*
 * Shows the user's monthly wash subscription: the pass card with its name, renewal text, points
 * and remaining washes, the nearest wash with its distance, the weather, and a button that either
 * starts a wash or opens navigation. MonthlyPresenter drives the screen through the MonthlyView
 * callbacks. onStart asks for the nearest wash, setNearestWashLocation stores mWashDetail and the
 * coordinates, and updateWashesCount turns the subscription limits and the wash history kept in
 * Prefs into the card text and the button setup. setButtonFunctions fills the location field only
 * while the user is inside the wash radius, and washCar sends a purchase request only while that
 * field is set. The injection in onViewCreated must come before any injected field is read.
 */
package com.jalvolio.cwf.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.FragmentMonthlyPassNewBinding
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.DistanceCalc
import com.jalvolio.cwf.models.internal_models.PeriodEnum
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal
import com.jalvolio.cwf.models.network_models.DetailRequest
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest
import com.jalvolio.cwf.models.network_models.NWTransactResponse
import com.jalvolio.cwf.models.network_models.UserPurchasePackage
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.activities.WashActivity
import com.jalvolio.cwf.ui.activities.WashDetailActivity
import com.jalvolio.cwf.ui.listeners.IWashActivityView
import com.jalvolio.cwf.ui.listeners.RefreshLayoutEnableListener
import com.jalvolio.cwf.ui.presenters.WeatherSetUp
import com.jalvolio.cwf.ui.presenters.monthly_pass_presenter.MonthlyPresenter
import com.jalvolio.cwf.ui.presenters.monthly_pass_presenter.MonthlyView
import com.jalvolio.cwf.util.Logger
import com.jalvolio.cwf.util.StringCreator
import com.jalvolio.cwf.util.SystemUtils
import com.jalvolio.cwf.util.ViewUtils
import com.jalvolio.cwf.util.trackers.DistanceCalculator
import com.jalvolio.cwf.util.trackers.LocationTracker
import java.util.Calendar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus

class MonthlyPassFragment : BaseFragment(), MonthlyView {

    /**
     * Created and assigned by Moxy through the presenters binder, not by the injection in
     * onViewCreated.
     */
    @InjectPresenter
    lateinit var mPresenter: MonthlyPresenter

    @Inject
    lateinit var mPref: Prefs

    @Inject
    lateinit var mLogger: Logger

    @Inject
    lateinit var mEventBus: EventBus

    /**
     * Injected user position; it is the start point for the distance text, the radius check in
     * setButtonFunctions and the navigation intent.
     */
    @Inject
    lateinit var mUserLocation: Location

    @Inject
    lateinit var mDetailRequest: DetailRequest

    @Inject
    lateinit var mUserPurchasePackage: UserPurchasePackage

    @Inject
    lateinit var mTracker: LocationTracker

    /**
     * Set in onCreateView; every view update reads it, so a callback that arrives before then
     * would throw.
     */
    lateinit var binding: FragmentMonthlyPassNewBinding

    /**
     * Set in onAttach only when the host is a WashActivity; otherwise it stays null and the
     * refresh-enable call in onViewCreated is skipped.
     */
    private var mRefreshLayoutEnableListener: RefreshLayoutEnableListener? = null
    /**
     * Null until the presenter calls setNearestWashLocation. While it is null, updateWashDistance
     * does nothing and updateWashesCount switches the host to the wash-now screen.
     */
    private var mWashDetail: WashDetailsDataInternal? = null
    private var mCalendar: Calendar? = null

    /**
     * Wash coordinates used for the distance text shown on screen.
     */
    private var mWashLocation: Location? = null
    /**
     * Separate proximity point: setButtonFunctions measures against mRadius from it, and the
     * navigate button targets it.
     */
    private var mWashProxLocaion: Location? = null
    private var mWeatherView: WeatherSetUp? = null
    /**
     * Card number from the last setNearestWashLocation, which the card click passes on to the
     * host.
     */
    private var mCurrentCard: String? = null
    /**
     * Stays 0 until subscription info arrives; a radius of 0 never passes the strict less-than
     * test, so the button offers navigation.
     */
    private var mRadius: Long = 0
    /**
     * User position kept while inside the radius and cleared while outside it; washCar sends
     * nothing while this is null.
     */
    private var location: Location? = null

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is WashActivity) {
            mRefreshLayoutEnableListener = activity as RefreshLayoutEnableListener
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_monthly_pass_new
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMonthlyPassNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @Inject fields; this must run before mPref, mTracker, mUserLocation or the
        // others are read, because reading a lateinit field earlier throws.
        getComponent().inject(this)

        // Empty locations whose coordinates setNearestWashLocation fills in later. They must exist
        // before that callback runs, because its writes use safe calls and would be silently
        // dropped.
        mWashLocation = Location("WashLocation")
        mWashProxLocaion = Location("WashProxLocation")
        mWeatherView = WeatherSetUp()
        // Created and bound before the presenter is asked for weather, so showWeather has views to
        // fill.
        mWeatherView!!.bind(binding.rootWeatherContainer, activity)

        mRefreshLayoutEnableListener?.onRefreshLayoutEnableListening(true)

        mPresenter.observeWeather()
        mPresenter.requestWeather()

        // Opening wash details sets the flag in Prefs, stops location tracking and starts
        // WashDetailActivity with the value 1.
        binding.washNowWashNameContainer.setOnClickListener {
            mPref.backToMainScreenFlag = true
            mTracker.dispose()
            WashDetailActivity.start(requireContext(), 1)
        }

        // Passes the current detail, the card number and the wash-count text shown on the card to
        // the host, but only when the host is a WashActivity.
        binding.viewMonthlyPassCard.root.setOnClickListener {
            if (activity is WashActivity) {
                (activity as WashActivity?)?.onSubscriptionInfoClick(
                    mWashDetail,
                    mCurrentCard,
                    binding.viewMonthlyPassCard.rewardsCardReddemWashText.text.toString()
                )
            }
        }
    }

    override fun onDestroyView() {
        // Released before the base class tears down the view, while the bound views still exist.
        mWeatherView?.unbind()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the card and the nearest wash are refreshed whenever the
        // fragment becomes visible again.
        mPresenter.sandBoxSubscribe()
        mPresenter.getNearestWash()
    }

    /**
     * The package name is stored even when no request goes out. The request needs the location
     * field, which setButtonFunctions sets only inside the radius; missing ids fall back to "" and
     * missing coordinates to 0.0.
     */
    fun washCar() {
        mPref.packageName = mWashDetail?.subscriptionInfo?.subscriptionName ?: ""

        if (location != null) {
            val nwSubscriptionCodeRequest = NWSubscriptionCodeRequest(
                mPref.clientId,
                mWashDetail?.subscriptionInfo?.packageId ?: "",
                mWashDetail?.locationId ?: "",
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0
            )
            mPresenter.buySubscribePackage(
                nwSubscriptionCodeRequest,
                mWashDetail?.subscriptionInfo?.subscriptionName
            )
        }
    }

    override fun showLocationOffFragment() {
        val locationOnFragment = LocationOffFragment.newInstance()
        showFragment(locationOnFragment)
    }

    override fun showWeather(weatherInfo: List<WeatherInfoInternal>) {
        mWeatherView?.let {
            mWeatherView!!.setViews(weatherInfo)
        }
    }

    override fun showError(error: Throwable) {
        enableBackButton()
        showGenericError(error)
    }

    override fun setNearestWashLocation(
        washDetail: WashDetailsDataInternal,
        location: Location,
        cardNumber: String,
        renewsDate: String
    ) {
        mCurrentCard = cardNumber
        mWashDetail = washDetail
        // The given location is written first and then replaced by the detail's lat and lng when
        // subscription info is present, so the parameter only lasts for details without it.
        mWashLocation?.longitude = location.longitude
        mWashLocation?.latitude = location.latitude

        // Everything in this block, the radius and proximity point included, is set only when the
        // detail carries subscription info.
        mWashDetail?.subscriptionInfo?.let {
            binding.viewMonthlyPassCard.monthlyPassName.text = mWashDetail?.subscriptionInfo?.subscriptionName
            mWashLocation?.latitude = mWashDetail?.lat ?: 0.0
            mWashLocation?.longitude = mWashDetail?.lng ?: 0.0
            mWashProxLocaion?.latitude = mWashDetail?.proxLat ?: 0.0
            mWashProxLocaion?.longitude = mWashDetail?.proxLng ?: 0.0
            mRadius = mWashDetail?.radius ?: 0

            binding.newWashNowLocationText.text = ViewUtils.createWashAddressString(washDetail)
            binding.newWashNowLocationCardView.visibility = View.VISIBLE
            setRenews(renewsDate)
            mCalendar = Calendar.getInstance()
            mPresenter.findLocation(mWashDetail?.locationId, mWashDetail?.subscriptionId ?: null)
        }

        // With an empty period, setAvailableWashes gives null unless some PeriodEnum period is
        // empty, and a null result leaves the card text unchanged.
        updateWashesCount("")
    }

    override fun updateWashDistance(location: Location) {
        // Measures from the given location to the detail's lat and lng, not to the proximity
        // point. The distance text is replaced only when the result is not empty, and then the
        // presenter is asked to find the location again.
        mWashDetail?.let {
            val subscriptionLoc = Location("")
            subscriptionLoc.longitude = mWashDetail!!.lng
            subscriptionLoc.latitude = mWashDetail!!.lat
            val distanceInfo =
                DistanceCalculator.roundDistanceCalculate(location, subscriptionLoc)
            val distanceText = buildDistanceText(distanceInfo)
            if (!TextUtils.isEmpty(distanceText)) {
                binding.newWashNowLocationCardView.visibility = View.VISIBLE
                binding.newWashNowDistance.text = distanceText
            }
            mPresenter.findLocation(mWashDetail?.locationId, mWashDetail?.subscriptionId)
        }
    }

    private fun buildLocationString(washDetail: WashDetailsDataInternal): String {
        val locationBuilder = StringBuilder()
        if (washDetail.address1 != null) locationBuilder.append(washDetail.address1)
            .append(", ")
        if (washDetail.address2 != null) locationBuilder.append(washDetail.address2)
            .append(", ")
        if (washDetail.city != null) locationBuilder.append(washDetail.city).append(", ")
        if (washDetail.province != null) locationBuilder.append(washDetail.province)
        return locationBuilder.toString()
    }

    /**
     * Joins distance and units with a space: a distance of "2.5" with units "km" gives "2.5 km". A
     * null distance gives "", which updateWashDistance skips.
     */
    private fun buildDistanceText(distanceInfo: DistanceCalc): String {
        var distance = if (distanceInfo.distance != null) {
            distanceInfo.distance + " " + distanceInfo.distanceUnits
        } else ""
        if (distance == null) distance = ""
        return distance
    }

    override fun showMessage(
        response: NWTransactResponse,
        pinPadType: LocationDisplayEnum,
        productName: String
    ) {
        // Only when the host implements IWashActivityView, hands it the transaction code and id,
        // the pin-pad type, the product name and true as the third argument.
        if (activity is IWashActivityView) {
            (activity as IWashActivityView?)?.washCar(
                response.data.code,
                pinPadType,
                true,
                response.data.transActionId,
                productName
            )
        }
    }

    /**
     * Builds the card's wash-count text, the limit-reached label, the distance and the button.
     * When mWashDetail is null, the elvis at the end switches the host to the wash-now screen.
     */
    override fun updateWashesCount(period: String) {
        mWashDetail?.let {
            mPresenter.showMaxPoints(it)
            // Without subscription info the wash-now screen is shown instead
            val subscriptionInfo = it.subscriptionInfo ?: return@let null

            val dayLimit = subscriptionInfo.dayWeeks
            val weekLimit = subscriptionInfo.weekMonths
            val monthLimit = subscriptionInfo.monthlyQuota
            val dayFlag = subscriptionInfo.unlimitedFlagDay
            val weekFlag = subscriptionInfo.unlimitedFlagWeek
            val monthFlag = subscriptionInfo.unlimitedFlag

            // A flag of -1 marks the period unlimited; the count then becomes -1 and never matches
            // a zero check below. Without stored history, the remaining count equals the limit.
            var dayHistory = if (dayFlag == -1) dayFlag else dayLimit
            var weekHistory = if (weekFlag == -1) weekFlag else weekLimit
            var monthHistory = if (monthFlag == -1) monthFlag else monthLimit
            // History is used only when the stored string contains this subscription id. The
            // output of removeTillWord is split on '-', and only its first part is read.
            if (mPref.historyWashes.contains(mWashDetail?.subscriptionId ?: "")) {
                val last = mPref.historyWashes
                val value = StringCreator.removeTillWord(last, mWashDetail?.subscriptionId)
                val values = value!!.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()
                val lastWash = values[0].trim { it <= ' ' }
                // The stored counts follow the ':' as "today,week,month"
                val catValue = lastWash.split(Regex(":")).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // The entry must hold a ':' followed by comma-separated integers; any other shape
                // makes the index or a toInt below throw.
                val fullValue = catValue[1]
                // Drops the day count: "3,1,0" gives "1,0", whose first number is the week count
                // and whose remainder is the month count.
                val weekAndMonth = fullValue.substring(fullValue.indexOf(",") + 1)
                val weekAndMonthValues = weekAndMonth.split(Regex(",")).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // For "3,1,0", dayVal = 3, weekVal = 1 and monthVal = 0, giving dayHistory =
                // dayLimit - 3, weekHistory = weekLimit - 1 and monthHistory = monthLimit - 0.
                val weekVal = weekAndMonthValues[0].toInt()
                val monthVal = weekAndMonth.substring(weekAndMonth.indexOf(",") + 1).toInt()
                val dayVal = fullValue.substring(0, fullValue.indexOf(",")).toInt()
                // Remaining equals limit minus used, so using more than the limit gives a negative
                // count; a limit of 2 with 3 used gives -1.
                dayHistory = if (dayFlag == -1) dayFlag else dayLimit - dayVal
                weekHistory = if (weekFlag == -1) weekFlag else weekLimit - weekVal
                monthHistory = if (monthFlag == -1) monthFlag else monthLimit - monthVal
            }

            val limitDisplayState = mWashDetail?.subscriptionInfo?.appLimitDisplay
            val washes = mWashDetail?.subscriptionInfo

            // && binds tighter than ||, so the unlimited label is chosen when appLimitDisplay is
            // null and availableMonthWashes is -1, or whenever isUnlimited() returns 1.
            if (limitDisplayState == null && washes?.availableMonthWashes == -1 || (washes?.isUnlimited() == 1)) {
                // Both branches set the button and the distance the same way; the distance runs
                // from mWashLocation to the user.
                setButtonFunctions(mUserLocation)
                val distanceInfo = DistanceCalculator.roundDistanceCalculate(
                    mWashLocation,
                    mUserLocation
                )
                binding.newWashNowDistance.text =
                    DistanceCalculator.setCarWashDistance(
                        distanceInfo.distance,
                        distanceInfo.distanceUnits
                    )
                binding.viewMonthlyPassCard.rewardsCardReddemWashText.text =
                    requireContext().resources.getString(R.string.unlimited)
            } else {
                setButtonFunctions(mUserLocation)
                val distanceInfo = DistanceCalculator.roundDistanceCalculate(
                    mWashLocation,
                    mUserLocation
                )
                binding.newWashNowDistance.text =
                    DistanceCalculator.setCarWashDistance(
                        distanceInfo.distance,
                        distanceInfo.distanceUnits
                    )

                // With appLimitDisplay set, the text depends on the period. A null result or an
                // unchanged text leaves the view untouched.
                limitDisplayState?.let {
                    val availableValue = setAvailableWashes(
                        period,
                        dayHistory,
                        weekHistory,
                        monthHistory
                    )
                    val currentText: CharSequence = binding.viewMonthlyPassCard.rewardsCardReddemWashText.text
                    if (currentText != availableValue && availableValue != null) {
                        binding.viewMonthlyPassCard.rewardsCardReddemWashText.setText(availableValue)
                    }
                } ?: kotlin.run {
                    // Formatted from monthHistory and monthLimit: with 8 allowed and 3 used in
                    // history, the arguments are 5 and 8.
                    binding.viewMonthlyPassCard.rewardsCardReddemWashText.text =
                        String.format(
                            getString(R.string.limit_per_month),
                            monthHistory,
                            monthLimit
                        )
                }
            }

            // Runs after either branch, so a reached limit overwrites the text set above, the
            // unlimited label included. Month is checked before week and week before day. A
            // negative count counts as reached only when its flag is not -1, so a monthLimit of 2
            // with 3 used shows the month label.
            limitDisplayState?.let {
                if (monthHistory == 0 || monthHistory < 0 && monthFlag != -1) {
                    showLimitWashes("${getString(R.string.month_limit)}")
                } else if (weekHistory == 0 || weekHistory < 0 && weekFlag != -1) {
                    showLimitWashes("${getString(R.string.week_limit)}")
                } else if (dayHistory == 0 || dayHistory < 0 && dayFlag != -1) {
                    showLimitWashes("${getString(R.string.day_limit)}")
                } else if (monthHistory == 0 && weekHistory == 0 || monthHistory == 0 && dayHistory == 0) {
                    showLimitWashes("${getString(R.string.month_limit)}")
                } else if (monthLimit == subscriptionInfo.washCount) {
                    showLimitWashes("MONTHLY LIMIT REACHED")
                }
            } ?: kotlin.run {
                if (monthHistory == 0) {
                    showLimitWashes("${getString(R.string.month_limit)}")
                } else if (weekHistory == 0) {
                    showLimitWashes("${getString(R.string.week_limit)}")
                } else if (dayHistory == 0) {
                    showLimitWashes("${getString(R.string.day_limit)}")
                }
            }
        } ?: (requireActivity() as WashActivity).showWashNowFragment()
    }

    @SuppressLint("StringFormatMatches")
    private fun setAvailableWashes(period: String, day: Int, week: Int, month: Int): String? {
        var availableWashes: String? = null

        mWashDetail?.subscriptionInfo?.let {
            val monthlyQuota = it.monthlyQuota
            val weekLimit = it.weekMonths
            val dayLimit = it.dayWeeks
            val unlimitedFlag = it.unlimitedFlag
            val unlimitedFlagWeek = it.unlimitedFlagWeek
            val unlimitedFlagDay = it.unlimitedFlagDay

            availableWashes = when (period) {
                PeriodEnum.MONTH.period -> {
                    if (unlimitedFlag == -1) {
                        requireContext().resources.getString(R.string.unlimited)
                    } else {
                        String.format(getString(R.string.limit_per_month), month, monthlyQuota)
                    }
                }

                // Shows unlimited when the week flag is -1 together with one of these: washes left
                // today and a positive monthlyQuota, an unlimited day and a positive monthlyQuota,
                // unlimited day and month, or an unlimited month and washes left today. An
                // unlimited week under a limited month shows the week count against monthlyQuota.
                // A limited week shows it against weekLimit, for example 2 left of 5.
                PeriodEnum.WEEK.period -> {
                    if (unlimitedFlagWeek == -1 && day > 0 && monthlyQuota > 0
                        || unlimitedFlagDay == -1 && unlimitedFlagWeek == -1 && monthlyQuota > 0
                        || unlimitedFlagDay == -1 && unlimitedFlagWeek == -1 && unlimitedFlag == -1
                        || unlimitedFlagWeek == -1 && unlimitedFlag == -1 && day > 0
                    ) {
                        requireContext().resources.getString(R.string.unlimited)
                    } else if (unlimitedFlagWeek == -1 && unlimitedFlag == 1) {
                        String.format(getString(R.string.limit_per_week), week, monthlyQuota)
                    } else if (unlimitedFlagWeek == -1 && unlimitedFlag == -1) {
                        requireContext().resources.getString(R.string.unlimited)
                    } else if (unlimitedFlagWeek == 1) {
                        String.format(getString(R.string.limit_per_week), week, weekLimit)
                    } else
                        null
                }

                // Mirrors the week case with week > 0 in place of day > 0. When the day is
                // unlimited, the count is shown against weekLimit if the week flag is 1, otherwise
                // against monthlyQuota if the month flag is 1. A limited day uses dayLimit.
                PeriodEnum.DAY.period -> {
                    if (unlimitedFlagDay == -1 && week > 0 && monthlyQuota > 0
                        || unlimitedFlagDay == -1 && unlimitedFlagWeek == -1 && monthlyQuota > 0
                        || unlimitedFlagDay == -1 && unlimitedFlagWeek == -1 && unlimitedFlag == -1
                        || unlimitedFlagDay == -1 && unlimitedFlag == -1 && week > 0
                    ) {
                        requireContext().resources.getString(R.string.unlimited)
                    } else if (unlimitedFlagDay == -1 && unlimitedFlagWeek == 1) {
                        String.format(getString(R.string.limit_per_day), day, weekLimit)
                    } else if (unlimitedFlagDay == -1 && unlimitedFlag == 1) {
                        String.format(getString(R.string.limit_per_day), day, monthlyQuota)
                    } else if (unlimitedFlagDay == 1) {
                        String.format(getString(R.string.limit_per_day), day, dayLimit)
                    } else
                        null
                }

                else -> null
            }
        }

        return availableWashes
    }

    override fun enableBackButton() {
        if (activity is WashActivity) {
            (activity as WashActivity?)?.enableBackButton()
        }
    }

    private fun setRenews(renewsDate: String?) {
        if (TextUtils.isEmpty(renewsDate)) binding.viewMonthlyPassCard.monthlyPassRenews.text = ""

        // A cancelled subscription shows the ends text and any other shows the renews text, both
        // formatted with renewsDate; a null isCancelled counts as not cancelled.
        if (mWashDetail?.isCancelled ?: false)
            binding.viewMonthlyPassCard.monthlyPassRenews.text =
                String.format(getString(R.string.subscription_ends_text), renewsDate)
        else
            binding.viewMonthlyPassCard.monthlyPassRenews.text =
                String.format(getString(R.string.subscription_renews_text), renewsDate)
    }

    override fun updatePoints(pointsCount: String, type: String) {
        // Only the standard_auto type gets the points suffix formatted in; any other type shows
        // the count as given.
        if (type == "standard_auto")
            binding.viewMonthlyPassCard.rewardsCardPoints.text = String.format(
                getString(R.string.regex_rts_text),
                pointsCount,
                getString(R.string.text_pts)
            )
        else binding.viewMonthlyPassCard.rewardsCardPoints.text = pointsCount
    }

    private fun showLimitWashes(mReachedWash: String) {
        binding.viewMonthlyPassCard.rewardsCardReddemWashText.text = mReachedWash
    }

    override fun setButtonState(state: ButtonStateEnum) {
        binding.monthlyPassWashNowBtnWash.setButtonState(state)
        // Also enables or blocks user interaction on the activity window according to the same
        // state.
        SystemUtils.allowUserInteraction(state, requireActivity().window)
    }

    /**
     * Does nothing while mWashProxLocaion is null, so the button and the location field keep their
     * previous setup. With a distance of 40 and an mRadius of 100, the button confirms a wash and
     * the location is kept for washCar. Otherwise the location is cleared and the button opens
     * navigation.
     */
    private fun setButtonFunctions(location: Location) {
        mWashProxLocaion?.let {
            if (DistanceCalculator.calculateDistanceMeter(location, mWashProxLocaion!!) < mRadius) {
                binding.monthlyPassWashNowBtnWash.text = getString(R.string.text_wash_my_car)
                this.location = location
                binding.monthlyPassWashNowBtnWash.setOnClickListener {
                    (activity as WashActivity?)?.showConfirmWashCarDialog(
                        mWashDetail?.subscriptionInfo?.subscriptionName
                    )
                }
            } else {
                this.location = null
                binding.monthlyPassWashNowBtnWash.text = getString(R.string.text_navigate)
                binding.monthlyPassWashNowBtnWash.setOnClickListener {
                    // Navigation runs from the injected user location to the proximity point,
                    // using 0.0 for a missing point.
                    val intent = SystemUtils.createGoogleMapIntent(
                        mUserLocation,
                        mWashProxLocaion?.latitude ?: 0.0,
                        mWashProxLocaion?.longitude ?: 0.0
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * BINARY retention keeps the annotation in class files but out of runtime reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class WashStatus

    /**
     * Matches the card click: it receives the wash detail, the card number and the wash-count text
     * shown on the card, in the order onViewCreated passes them.
     */
    interface OnSubscriptionInfoListener {
        fun onSubscriptionInfoClick(
            washDetails: WashDetailsDataInternal?,
            cardMask: String?,
            washCount: String?
        )
    }

    companion object {
        const val MONTHLY_PATH_ACTIVE = 234
        const val MONTHLY_PATH_FINISHED = 235

        private const val EXTRA_BUNDLE_WASHES = "My washes extras"
        private const val EXTRA_BUNDLE_WASH_STATUS = "Bundle wash status"
        private const val LOCATION_ERROR_MESSAGE = "Could not track the location. Please try again"

        /**
         * Takes no arguments; the fragment gets its data from the presenter after onStart.
         */
        fun newInstance(): MonthlyPassFragment {
            return MonthlyPassFragment()
        }
    }
}
