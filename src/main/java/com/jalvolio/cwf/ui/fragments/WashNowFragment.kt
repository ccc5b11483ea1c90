/*
 * Shows a nearby car wash: its address and distance from the user, a weather strip, and a loyalty
 * card that shows either a points progress bar or a redeem state. On each resume the fragment asks
 * WashNowFragmentPresenter for the nearest wash, and the presenter answers through the WashNowView
 * methods, which replace mWashDetails and redraw the distance and loyalty views. mWashDetails is
 * state shared by the callbacks: it starts as the injected value, and setNearestWashLocation and
 * setViewsInterface swap it out. fetchCard chooses between the redeem and progress layouts, and
 * initProgressPoints sizes the progress indicator once layout has given it a width.
 */
package com.jalvolio.cwf.ui.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.data.LoyaltyData
import com.jalvolio.cwf.content.data.UserPoints
import com.jalvolio.cwf.databinding.FragmentWashNowNewBinding
import com.jalvolio.cwf.databinding.ViewRewardsCardProgressRedeemWashBinding
import com.jalvolio.cwf.models.internal_models.SendLoyaltyPointsAnimation
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.activities.WashActivity
import com.jalvolio.cwf.ui.activities.WashDetailActivity
import com.jalvolio.cwf.ui.listeners.RefreshLayoutEnableListener
import com.jalvolio.cwf.ui.presenters.WeatherSetUp
import com.jalvolio.cwf.ui.presenters.animation_presenter.WaterAnimationPresenter
import com.jalvolio.cwf.ui.presenters.wash_now_presenter.WashNowFragmentPresenter
import com.jalvolio.cwf.ui.presenters.wash_now_presenter.WashNowView
import com.jalvolio.cwf.util.AnaliticsSender
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder
import com.jalvolio.cwf.util.ViewUtils
import com.jalvolio.cwf.util.trackers.DistanceCalculator
import com.jalvolio.cwf.util.trackers.LocationTracker
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class WashNowFragment : BaseFragment(), WashNowView {
    private lateinit var binding: FragmentWashNowNewBinding
    private lateinit var cardViewLoyaltyStatusBinding: ViewRewardsCardProgressRedeemWashBinding

    @Inject
    lateinit var mWashDetails: WashDetailsDataInternal

    @Inject
    lateinit var mUserLocation: Location

    @Inject
    lateinit var mPref: Prefs

    @InjectPresenter
    lateinit var mPresenter: WashNowFragmentPresenter


    @Inject
    lateinit var mTracker: LocationTracker
    private var mWashLocation: Location? = null
    private var mWeatherView: WeatherSetUp? = null
    private var mRefreshLayoutEnableListener: RefreshLayoutEnableListener? = null
    private var mLoyaltyPointsAnimation: SendLoyaltyPointsAnimation? = null
    private var mWaterAnimationPresenter: WaterAnimationPresenter? = null
    private var indicatorProgress: LinearLayout? = null
    private var indicator: LinearLayout? = null
    private var points: TextView? = null
    /**
     * Last measured width of the progress background in pixels, used as the full length that the
     * indicator is scaled against.
     */
    private var mWidth = 0
    /**
     * Point count that fetchCard last drew. Int.MIN_VALUE means nothing has been drawn yet, so the
     * first call always sizes the indicator; onDestroyView resets it so that a recreated view is
     * sized again.
     */
    private var mCurrentLoyalty = Int.MIN_VALUE

    /**
     * Keeps the host only when it is a WashActivity. Any other host leaves the listener null, and
     * the refresh-enable call in onViewCreated then does nothing.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is WashActivity)
            mRefreshLayoutEnableListener = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWashNowNewBinding.inflate(inflater, container, false)
        cardViewLoyaltyStatusBinding = binding.cardViewLoyaltyStatus
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before mUserLocation and mWashDetails are read below and in the
        // click handlers.
        component.inject(this)
        mWashLocation = Location("Wash")
        mWaterAnimationPresenter = WaterAnimationPresenter()
        mWeatherView = WeatherSetUp()
        mWeatherView!!.bind(binding.washNowWeatherContainer, requireActivity())
        initCardViews()
        mRefreshLayoutEnableListener?.onRefreshLayoutEnableListening(true)
        mPresenter.requestWeather()
        mPresenter.observeWeather()
        // Draws a first distance from the injected location and wash, before the nearest-wash
        // lookup started in onResume returns.
        updateWashDistance(mUserLocation)

        binding.thankYouWashNowBtnWash.setOnClickListener {
            AnaliticsSender().sendAnaliticsMessage(
                "click_wash_car_btn", GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(
                    mWashDetails.locationId,
                    mWashDetails.name
                )
            )
            mPref.backToMainScreenFlag = true
            openWashDetails()
        }

        binding.washNowCarWashName.setOnClickListener {
            mPref.backToMainScreenFlag = true
            // Unlike the wash button, tapping the name always opens the details with mode 1,
            // whatever the subscription packages are.
            WashDetailActivity.start(requireContext(), 1)
        }
    }

    /**
     * Caches the indicator views that initProgressPoints, showPoints and updatePoints use. Until
     * this runs they are null, and the ?. calls on them do nothing.
     */
    private fun initCardViews() {
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackgroundRedeemWash.setOnClickListener {
            mPref.backToMainScreenFlag = true
            WashDetailActivity.start(requireContext())
        }
        indicatorProgress = cardViewLoyaltyStatusBinding.rewardsCardProgressBackground
        indicator = cardViewLoyaltyStatusBinding.rewardsCardProgressIndicator
        points = cardViewLoyaltyStatusBinding.rewardsCardPoints
    }

    /**
     * Mode is 1 when the wash has at least one subscription package, and 0 when the list is empty
     * or null.
     */
    private fun openWashDetails() {
        val mode =
            if ((mWashDetails.subscriptionPackage?.size ?: 0) > 0) 1 else 0
        WashDetailActivity.start(requireContext(), mode)
    }

    private fun setViews() {
            mWashLocation?.longitude = mWashDetails.lng
            mWashLocation?.latitude = mWashDetails.lat
        mPresenter.getLoyalty(mWashDetails.loyaltyData)
    }

    /**
     * The indicator width is only known after layout, so the sizing runs in a global layout
     * listener and the progress views are made visible at once.
     */
    private fun initProgressPoints() {
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackground.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // With zero points there is nothing to size, so the listener is removed and
                // returns.
                if (mWashDetails.maxLoyaltyPointsByProgram == 0) {
                    cardViewLoyaltyStatusBinding.rewardsCardProgressBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                // Layout passes that report a width of 0 leave the listener in place, so sizing is
                // retried on the next pass.
                if ((indicatorProgress?.width ?: 0) > 0) {
                    mWidth = indicatorProgress?.width ?: 0
                    // Scale the indicator to the share of points collected towards the loyalty minimum
                    var progressBackgroundWidth = mWashDetails.loyaltyMinimum
                    val empty = progressBackgroundWidth == 0
                    if (empty)
                        progressBackgroundWidth = 1
                    // Integer math, for example a width of 300 with 4 points and a minimum of 10
                    // gives 120. A minimum of 0 is treated as 1, so the same case gives 1200.
                    val width = mWidth * mWashDetails.maxLoyaltyPointsByProgram / progressBackgroundWidth
                    val params = indicator?.layoutParams
                    var widthToIndicator = if (width == 0) 10 else width
                    // A computed width of 0 becomes 10 before the margin is taken off. With 120
                    // and a marginEnd of 8 the result is 112, and any result of 0 or less falls
                    // back to 5.
                    widthToIndicator = widthToIndicator - (indicatorProgress!!.layoutParams as MarginLayoutParams).marginEnd
                    widthToIndicator = if (widthToIndicator > 0) widthToIndicator else 5
                    // The listener is removed once the width has been set or already matches.
                    // requestLayout triggers another pass, and this removal keeps that pass from
                    // resizing again.
                    if (params?.width != widthToIndicator) {
                        params?.width = widthToIndicator
                        indicator?.requestLayout()
                    }
                    val obs = cardViewLoyaltyStatusBinding.rewardsCardProgressBackground.viewTreeObserver
                    obs?.removeOnGlobalLayoutListener(this)
                }
            }
        })
        showProgressView()
    }

    override fun showPop(message: String, isError: Boolean) {
        showPopUp(message, isError)
    }

    override fun showLocationOffFragment() {
        showFragment(LocationOffFragment.newInstance())
    }

    override fun setViewsInterface(washDetails: WashDetailsDataInternal) {
        mWashDetails = washDetails
        setViews()
    }

    override fun showWeather(internal: List<WeatherInfoInternal>) {
        mWeatherView?.setViews(internal)
    }

    override fun setNearestWashLocation(details: WashDetailsDataInternal, location: Location) {
        mWashDetails = details
        hideProgressDialog()
        setViews()
        updateWashDistance(location)
    }

    /**
     * Stores the loyalty data and then picks the card state. With participation and a minimum
     * other than 1, the card shows the redeem views when a package is affordable and the progress
     * bar otherwise. A minimum of 1 always shows progress with 0 points, and no participation
     * hides the description.
     */
    override fun fetchCard(loyaltyData: List<LoyaltyData>) {
        mWashDetails.loyaltyData = loyaltyData
        if (mWashDetails.loyaltyParticipation) {
            if (mWashDetails.loyaltyMinimum != 1) {
                if (isFreeWashAvailable(mWashDetails.loyaltyPointList, mWashDetails)) {
                    showRedeemViews()
                } else {
                    showProgressView()
                    // The same point count seen twice skips resizing and the presenter call, and
                    // it also returns before the animation data below is rebuilt.
                    if (mCurrentLoyalty == mWashDetails.maxLoyaltyPointsByProgram) {
                        return
                    }
                    mCurrentLoyalty = mWashDetails.maxLoyaltyPointsByProgram
                    initProgressPoints()
                    mPresenter.showMaxPoints(mWashDetails)
                }
            } else {
                initProgressPoints()
                showPoints(0)
            }
        } else {
            cardViewLoyaltyStatusBinding.rewardsCardDescription.visibility = View.INVISIBLE
        }

        // Animation values are taken from the current details, with calculatePoints turned off.
        mLoyaltyPointsAnimation = SendLoyaltyPointsAnimation()
        mLoyaltyPointsAnimation!!.userPoints = mWashDetails.maxLoyaltyPointsByProgram
        mLoyaltyPointsAnimation!!.minimumPoints = mWashDetails.loyaltyMinimum
        mLoyaltyPointsAnimation!!.calculatePoints = false
    }

    private fun showRedeemViews() {
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackground.visibility = View.INVISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardFreeWash.visibility = View.INVISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardProgress.visibility = View.INVISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackgroundRedeemWash.visibility = View.VISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackgroundRedeem.visibility = View.VISIBLE
    }

    private fun showProgressView() {
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackground.visibility = View.VISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardFreeWash.visibility = View.VISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardProgress.visibility = View.VISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackgroundRedeemWash.visibility = View.INVISIBLE
        cardViewLoyaltyStatusBinding.rewardsCardProgressBackgroundRedeem.visibility = View.INVISIBLE
    }

    /**
     * Builds a Location from the wash coordinates in mWashDetails, so callers have to store the
     * new details before calling this.
     */
    override fun updateWashDistance(location: Location) {
        val washLoc = Location("")
        washLoc.longitude = mWashDetails.lng
        washLoc.latitude = mWashDetails.lat

        val distance = DistanceCalculator.roundDistanceCalculate(location, washLoc)
        val sb = StringBuilder()
        // Text is built only when both distance and units are present. Otherwise the location card
        // keeps whatever visibility and text it had.
        if (distance.distance != null && distance.distanceUnits != null) {
            sb.append(distance.distance).append(" ").append(distance.distanceUnits)
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            binding.newWashNowLocationCardView.visibility = View.VISIBLE
            binding.newWashNowLocationText.text = ViewUtils.createWashAddressString(mWashDetails)
            binding.newWashNowDistance.text = sb.toString()
        }
    }

    /**
     * Called on every resume, so returning to the screen subscribes again and looks up the nearest
     * wash again.
     */
    private fun checkLocationPermissions() {
        mPresenter.sandBoxSubscribe()
        mPresenter.getNearestWash()
    }

    /**
     * Returns true at the first point record whose program matches a package and whose positive
     * balance covers that package's cost. As a side effect it writes the balance into the card
     * description.
     */
    private fun isFreeWashAvailable(
        userPointsList: List<UserPoints>,
        washDetail: WashDetailsDataInternal
    ): Boolean {
        for (userPoints: UserPoints in userPointsList) {
            for (internal in washDetail.packages) {

                if (userPoints.loyaltyProgramName == internal.programId
                    && userPoints.userPoints > 0
                    && userPoints.userPoints >= internal.pointsCost
                ) {
                     // When several loyalty entries share the program id, each overwrites the
                     // description, so the last one wins. With no loyalty data, the default points
                     // format is used.
                     val loyaltyDataList = washDetail.loyaltyData
                    if (loyaltyDataList != null) {
                        for (loyaltyData: LoyaltyData in loyaltyDataList) {
                            if (loyaltyData.loyaltyId == internal.programId) {
                                if (loyaltyData.type == "standard_auto") {
                                    cardViewLoyaltyStatusBinding.rewardsCardDescription.text =
                                        getString(R.string.regex_rts, userPoints.userPoints, getString(R.string.text_pts))
                                } else {
                                    var points = userPoints.userPoints.toString()
                                    if (loyaltyData.showPrefix == 1) {
                                        points = (loyaltyData.prefix + userPoints.userPoints)
                                    }
                                    if (loyaltyData.showSuffix == 1) {
                                        points += " " + loyaltyData.suffix
                                    }
                                    cardViewLoyaltyStatusBinding.rewardsCardDescription.text = points
                                }
                            }
                        }
                    } else {
                        cardViewLoyaltyStatusBinding.rewardsCardDescription.text =
                            getString(R.string.regex_rts, userPoints.userPoints, getString(R.string.text_pts))
                    }

                    return true
                }
            }
        }
        return false
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_wash_now_new
    }

    override fun onResume() {
        super.onResume()
        checkLocationPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWaterAnimationPresenter?.unbind()
        // Resetting the guard makes the next view's first fetchCard size the indicator again.
        mCurrentLoyalty = Int.MIN_VALUE
    }

    /**
     * A throwable with a null message shows no popup.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let { showPop(it, true) }
    }

    /**
     * The throwable is ignored, and only the dialog is hidden.
     */
    override fun hideProgressDialog(throwable: Throwable) {
        hideProgressDialog()
    }

    /**
     * For "standard_auto" programs the count goes through the regex_rts_text format with the
     * points label. Other types show the string as it is.
     */
    override fun updatePoints(pointsCount: String, type: String) {
        if (type == "standard_auto") {
            points?.let {
                it.text = String.format(
                    getString(R.string.regex_rts_text),
                    pointsCount, getString(R.string.text_pts)
                )
            }
        } else {
            points?.let {
                it.text = pointsCount
            }
        }
    }

    /**
     * Writes the point count for every package whose program matches a loyalty entry, so the last
     * match sets the text. Without loyalty data it falls back to the regex_rts format.
     */
    private fun showPoints(point: Int) {
        val loyaltyData = mWashDetails.loyaltyData
        if (loyaltyData != null) {
            for (internal in mWashDetails.packages) {
                // The value from component11() is compared with each loyaltyId, as programId is in
                // isFreeWashAvailable.
                val programId = internal.component11()

                for (data: LoyaltyData in loyaltyData) {
                    if (data.loyaltyId == programId) {
                        if (data.type == "standard_auto") {
                            points?.let {
                                it.text = String.format(
                                    getString(R.string.regex_rts),
                                    point, getString(R.string.text_pts)
                                )
                            }
                        } else {
                            var outputPoints = point.toString()

                            if (data.showPrefix == 1) {
                                // Prefix and suffix are each separated by a space and added only
                                // when their show flag equals 1.
                                outputPoints = data.prefix + " " + point
                            }
                            if (data.showSuffix == 1) {
                                outputPoints += " " + data.suffix
                            }
                            points!!.text = outputPoints
                        }
                    }
                }
            }
        } else {
            points?.let {
                it.text = String.format(
                    getString(R.string.regex_rts),
                    point, getString(R.string.text_pts)
                )
            }
        }
    }

    companion object {

        fun newInstance(): WashNowFragment {
            return WashNowFragment()
        }
    }
}
