/*
 * Shows a checkout pop-up that lists a package's price, taxes, fees and total, either for one wash
 * or for a subscription plan. The constructor fixes the mode in checkOutType. The caller must then
 * run the matching init method before applyDiscount or removePromoCode, because both read the
 * lateinit purchase field for that mode. applyDiscount recomputes the rows from a discounted base
 * price using BigDecimal, and removePromoCode rewrites the rows from the stored purchase. The
 * accessor methods return child views so the host can attach listeners to them.
 */
package com.jalvolio.cwf.util.custom_views

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers
import com.jalvolio.cwf.enums.WashCheckOutType
import com.jalvolio.cwf.models.internal_models.PlansBundle
import com.jalvolio.cwf.models.internal_models.PromoCodeApplyModel
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal
import com.jalvolio.cwf.models.network_models.PayoutType
import com.jalvolio.cwf.util.StringCreator
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.validators.RegexValidator

import java.math.BigDecimal

class WashCheckOutView(context: Context, type: WashCheckOutType) : FrameLayout(context) {

    /**
     * Set only by initSinglePurchaseView. Reading it in single-wash mode before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var singlePurchase: WashDetailsPackageInfoInternal
    /**
     * Set only by initSubscriptionPurchaseDetail. In subscription mode, applyDiscount and
     * removePromoCode throw if this has not been set first.
     */
    private lateinit var subscriptionPurchase: PlansBundle
    /**
     * Holds the country name in single-wash mode and the plan currency in subscription mode. It is
     * passed as both arguments to every setCurrency call. It stays null until an init method runs.
     */
    private var country: String? = null
    private lateinit var checkOutType: WashCheckOutType
    fun getCheckOutType(): WashCheckOutType = checkOutType

    /**
     * Inflating with this as the root attaches the layout to the view, so every later findViewById
     * call resolves against it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_buy_package_pop_up, this)
        checkOutType = type

    }

    /**
     * Reads whatever the promo row currently shows. That is the applied model's title, or an empty
     * string after removePromoCode.
     */
    fun getPromoCode() = findViewById<TextView>(R.id.buyPackagePopUpPromocodeText).text.toString()
    fun cardNumber(): CardView = findViewById(R.id.buyPackagePopUpChangeCard)
    fun changeCreditCard(): TextView = findViewById(R.id.buyPackagePopUpChangeCreditCard)
    fun addDiscount(): TextView = findViewById(R.id.buyPackagePopUpFeesAddDiscount)
    fun changeDiscountCode(): TextView = findViewById(R.id.buyPackagePopUpDiscountText)
    fun closeView(): Button = findViewById(R.id.buyPackagePopUpCancel)
    fun submitButton(): MainButton = findViewById(R.id.buyPackagePopUpConfirmPayment)
    fun checkBox(): CheckBox = findViewById(R.id.buyPackagePopUpCheckbox)
    fun cardMask(): TextView = findViewById(R.id.buyPackagePopUpCardMask)


    /**
     * Copies the package's stored name, price, tax, service charge and total straight into the
     * rows. Nothing is summed here, so the total row shows washDetailInfo.total as given.
     */
    fun initSinglePurchaseView(
        washDetailInfo: WashDetailsPackageInfoInternal,
        countryName: String,
        cardMask: String
    ) {

        this.country = countryName
        this.singlePurchase = washDetailInfo

        with(findViewById<TextView>(R.id.buyPackagePopUpCarWashText)) {
            text = singlePurchase.name
        }

        with(findViewById<TextView>(R.id.buyPackagePopUpCarWashPrice)) {
            text = RegexValidator.setCurrency(
                this@WashCheckOutView.country,
                this@WashCheckOutView.country,
                singlePurchase.clearPrice
            )
        }

        with(findViewById<TextView>(R.id.buyPackagePopUpTaxesPrice)) {
            text = RegexValidator.setCurrency(
                this@WashCheckOutView.country,
                this@WashCheckOutView.country,
                singlePurchase.tax
            )
        }
        with(findViewById<TextView>(R.id.buyPackagePopUpFeesPrice)) {
            text = RegexValidator.setCurrency(
                this@WashCheckOutView.country,
                this@WashCheckOutView.country,
                singlePurchase.serviceCharge
            )
        }

        with(findViewById<TextView>(R.id.buyPackagePopUpTotalPrice)) {
            text = RegexValidator.setCurrency(
                this@WashCheckOutView.country,
                this@WashCheckOutView.country,
                singlePurchase.total
            )
        }

        // cardMask is a non-null String, so this acts as an isEmpty check. An empty mask hides the
        // whole change-card card.
        if(cardMask.isNullOrEmpty())
            findViewById<CardView>(R.id.buyPackagePopUpChangeCard).visibility = View.GONE

        with(findViewById<TextView>(R.id.buyPackagePopUpCardMask)) { text = cardMask }

    }

    /**
     * Switches the layout to subscription mode: the confirm button is disabled, the terms row and
     * total label are shown, and the card view is hidden. This method never re-enables the button.
     * If subscriptionPlan is null, the name becomes empty and every amount shows 0.0.
     */
    fun initSubscriptionPurchaseDetail(plansBundle: PlansBundle, cardMask: String) {

        subscriptionPurchase = plansBundle
        country = plansBundle.currency
        findViewById<MainButton>(R.id.buyPackagePopUpConfirmPayment).isEnabled = false
        findViewById<LinearLayout>(R.id.buyPackagePopUpTermsContainer).visibility = View.VISIBLE
        findViewById<CardView>(R.id.buyPackagePopUpChangeCard).visibility = View.GONE
        findViewById<TextView>(R.id.buyPackagePopUpTotalPriceText).visibility = View.VISIBLE


        findViewById<TextView>(R.id.buyPackagePopUpCarWashText).text = subscriptionPurchase.subscriptionPlan?.name ?: ""

        // Wraps the terms text already in the layout and lets StringCreator add links in the
        // primary color. Without LinkMovementMethod, those link spans would not react to taps.
        with(findViewById<TextView>(R.id.buyPackagePopUpTermsCondText)) {
            text = StringCreator.createTextWithLink(
                SpannableString(text),
                context,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            movementMethod = LinkMovementMethod.getInstance()

        }


        findViewById<TextView>(R.id.buyPackagePopUpCarWashPrice).text = RegexValidator.setCurrency(
            subscriptionPurchase.currency,
            subscriptionPurchase.currency,
            subscriptionPurchase.subscriptionPlan?.clearPrice ?: 0.0
        )

        findViewById<TextView>(R.id.buyPackagePopUpTaxesPrice).text = RegexValidator.setCurrency(
            subscriptionPurchase.currency,
            subscriptionPurchase.currency,
            subscriptionPurchase.subscriptionPlan?.tax ?: 0.0
        )

        findViewById<TextView>(R.id.buyPackagePopUpFeesPrice).text = RegexValidator.setCurrency(
            subscriptionPurchase.currency,
            subscriptionPurchase.currency,
            subscriptionPurchase.subscriptionPlan?.serviceCharge ?: 0.0
        )

        findViewById<TextView>(R.id.buyPackagePopUpTotalPrice).text = RegexValidator.setCurrency(
            subscriptionPurchase.currency,
            subscriptionPurchase.currency,
            subscriptionPurchase.subscriptionPlan?.total ?: 0.0
        )

        // The change-credit-card link is shown only when a mask is present. cardMaskGone hides it
        // again.
        if(cardMask.isNotEmpty())
            findViewById<TextView>(R.id.buyPackagePopUpChangeCreditCard).visibility = View.VISIBLE
    }

    fun cardMaskGone(){
        changeCreditCard().gone()
    }


    /**
     * Recomputes the rows after a promo code is applied. It takes the base price, tax list and
     * service charge for the current mode, subtracts the discount, and floors the result at zero.
     * It then derives tax from the discounted amount and decides whether the fee and total apply.
     * Finally it swaps the add-discount link for the discount row.
     */
    fun applyDiscount(promoCodeApplyModel: PromoCodeApplyModel) {

        findViewById<TextView>(R.id.buyPackagePopUpPromocodeText).text = promoCodeApplyModel.title

        var clearAmount = BigDecimal(0)
        val taxList: List<BigDecimal>
        var sc = 0.0
        // Each Double goes through toString before becoming a BigDecimal. This way 9.99 becomes
        // exactly 9.99 instead of the long binary expansion that BigDecimal(Double) would give.
        val carwashPrice: BigDecimal =
            when (this@WashCheckOutView.checkOutType) {
                WashCheckOutType.SINGLE_WASH_CHECKOUT -> {
                    taxList = singlePurchase.taxList
                    sc = singlePurchase.serviceCharge
                    BigDecimal(singlePurchase.clearPrice.toString())
                }
                WashCheckOutType.SUBSCRIPTION_CHECKOUT -> {
                    taxList =
                        subscriptionPurchase.subscriptionPlan?.taxList ?: emptyList()
                    sc = subscriptionPurchase.subscriptionPlan?.serviceCharge ?: 0.0
                    BigDecimal((subscriptionPurchase.subscriptionPlan?.clearPrice ?: 0.0).toString())
                }
            }


        // Any other discount type falls to the else branch and leaves clearAmount at zero. The
        // zero check below then shows 0.0 for fees, taxes and total.
        when (promoCodeApplyModel.discountType) {
            PayoutType.DISCOUNT_DOLLAR -> {


                //setting discount price
                with(findViewById<TextView>(R.id.buyPackagePopUpDiscountPrice)) {
                    text = RegexValidator.setCurrency(
                        country,
                        country,
                        -promoCodeApplyModel.discountValue.toDouble()
                    )
                }

                // The discount is subtracted and negative results are clamped to zero. For
                // example, a price of 10.00 with a discount of 3 leaves 7.00, while a discount of
                // 12 gives -2, which becomes 0.
                clearAmount =
                    if (carwashPrice
                            .subtract(
                                BigDecimal(
                                    promoCodeApplyModel.discountValue
                                )
                            ) > BigDecimal.ZERO
                    ) {
                        carwashPrice.subtract(BigDecimal(promoCodeApplyModel.discountValue))
                    } else
                        BigDecimal.ZERO


            }
            PayoutType.DISCOUNT_PERCENT -> {

                // The percent is turned into a fraction and then applied to the price. With 20
                // percent on 15.00: 20/100 = 0.2, times 15.00 gives 3.000, so clearAmount is
                // 12.000. Dividing by 100 always terminates, so this divide without a scale does
                // not throw.
                var discountAmount = BigDecimal(promoCodeApplyModel.discountValue)
                    .divide(BigDecimal.valueOf(100))
                discountAmount = carwashPrice
                    .multiply(discountAmount)



                //setting discount price
                with(findViewById<TextView>(R.id.buyPackagePopUpDiscountPrice)) {
                    text = RegexValidator.setCurrency(
                        country,
                        country,
                        -discountAmount.toDouble()
                    )
                }

                // The same clamp as the dollar case: a discount larger than the price leaves a
                // base of zero.
                clearAmount = if (carwashPrice.subtract(discountAmount) > BigDecimal.ZERO) {
                    carwashPrice.subtract(discountAmount)
                } else
                    BigDecimal.ZERO

            }
            else -> {}
        }

        // Tax is recomputed from the tax list against the discounted base, not taken from the
        // stored tax. It is then rounded to two places.
        var deTax = CarwashTransformers.round(CarwashTransformers.getTax(taxList, clearAmount), 2)
        var total: Double = 0.0

        // There are three outcomes here. A zero base shows zero fees, zero tax and a total of 0.0.
        // A base plus tax plus fee of at least 1.0 shows the fee and that sum as the total. A
        // positive sum under 1.0, such as 0.50 + 0.04 + 0.30 = 0.84, also zeroes the fees and tax,
        // and total stays 0.0.
        if (clearAmount.toDouble() == 0.0) {

            with(findViewById<TextView>(R.id.buyPackagePopUpFeesPrice)) {
                text = RegexValidator.setCurrency(country, country, 0.0)
            }
            deTax = 0.0

        } else
            if (clearAmount.toDouble() + deTax + sc >= 1.0) {
                findViewById<TextView>(R.id.buyPackagePopUpFeesPrice).text =
                    RegexValidator.setCurrency(country, country, sc)
                total =
                    clearAmount.toDouble() + deTax + sc
            } else {
                with(findViewById<TextView>(R.id.buyPackagePopUpFeesPrice)) {
                    text = RegexValidator.setCurrency(country, country, 0.0)
                }
                deTax = 0.0

            }



        // Shows the tax settled by the branch above, which is either the rounded recomputed tax or
        // zero.
        with(findViewById<TextView>(R.id.buyPackagePopUpTaxesPrice)) {
            text = RegexValidator.setCurrency(
                country,
                country,
                deTax
            )
        }

        with(findViewById<TextView>(R.id.buyPackagePopUpTotalPrice)) {
            text = RegexValidator.setCurrency(country, country, total)
        }

        // Reveals the discount row and hides the add-discount link. removePromoCode reverses both.
        findViewById<RelativeLayout>(R.id.buyPackagePopUpDiscountContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.buyPackagePopUpFeesAddDiscount).visibility = View.GONE
    }

    /**
     * Undoes applyDiscount by hiding the discount row, clearing the promo text and showing the
     * add-discount link again. It then rewrites all four price rows from the stored purchase. The
     * discount price text itself is left as it was, only hidden.
     */
    fun removePromoCode() {
        findViewById<RelativeLayout>(R.id.buyPackagePopUpDiscountContainer).visibility = View.GONE
        findViewById<TextView>(R.id.buyPackagePopUpPromocodeText).text = ""
        findViewById<TextView>(R.id.buyPackagePopUpFeesAddDiscount).visibility = View.VISIBLE

        // Every mode other than single wash takes the subscription branch. That branch formats
        // with subscriptionPurchase.currency, the same value initSubscriptionPurchaseDetail stored
        // in country.
        if (checkOutType == WashCheckOutType.SINGLE_WASH_CHECKOUT) {
            with(findViewById<TextView>(R.id.buyPackagePopUpCarWashPrice)) {
                text = RegexValidator.setCurrency(
                    country,
                    country,
                    singlePurchase.clearPrice
                )
            }
            with(findViewById<TextView>(R.id.buyPackagePopUpTaxesPrice)) {
                text = RegexValidator.setCurrency(
                    country,
                    country,
                    singlePurchase.tax
                )
            }
            with(findViewById<TextView>(R.id.buyPackagePopUpFeesPrice)) {
                text = RegexValidator.setCurrency(
                    country,
                    country,
                    singlePurchase.serviceCharge
                )
            }

            with(findViewById<TextView>(R.id.buyPackagePopUpTotalPrice)) {
                text = RegexValidator.setCurrency(country, country, singlePurchase.total)
            }

        } else {


            // A null plan shows 0.0 in each row, matching what initSubscriptionPurchaseDetail
            // displayed.
            findViewById<TextView>(R.id.buyPackagePopUpCarWashPrice).text = RegexValidator.setCurrency(
                subscriptionPurchase.currency,
                subscriptionPurchase.currency,
                subscriptionPurchase.subscriptionPlan?.clearPrice ?: 0.0
            )

            findViewById<TextView>(R.id.buyPackagePopUpTaxesPrice).text = RegexValidator.setCurrency(
                subscriptionPurchase.currency,
                subscriptionPurchase.currency,
                subscriptionPurchase.subscriptionPlan?.tax ?: 0.0
            )

            findViewById<TextView>(R.id.buyPackagePopUpFeesPrice).text = RegexValidator.setCurrency(
                subscriptionPurchase.currency,
                subscriptionPurchase.currency,
                subscriptionPurchase.subscriptionPlan?.serviceCharge ?: 0.0
            )

            findViewById<TextView>(R.id.buyPackagePopUpTotalPrice).text = RegexValidator.setCurrency(
                subscriptionPurchase.currency,
                subscriptionPurchase.currency,
                subscriptionPurchase.subscriptionPlan?.total
                    ?: 0.0
            )

        }
    }

}
