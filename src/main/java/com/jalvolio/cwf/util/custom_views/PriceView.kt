package com.jalvolio.cwf.util.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalvolio.cwf.databinding.ViewPriceBinding
import com.jalvolio.cwf.util.validators.RegexValidator
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Price label split into currency symbol, dollars and cents.
 */
class PriceView @JvmOverloads constructor(context: Context,
                                          attributeSet: AttributeSet? = null,
                                          defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = ViewPriceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 12.5 shows as "12" and ".50".
     */
    fun setPrice(price: Double) {
        val totalCents = (price * 100).roundToLong()
        binding.viewPriceCurrencyDollars.text = (totalCents / 100).toString()
        binding.viewPriceCurrencyCents.text = String.format(Locale.US, ".%02d", totalCents % 100)
    }

    /**
     * The wash's country code; the symbol shown is the one prices are charged in.
     */
    fun setCurrency(currency: String?) {
        binding.viewPriceCurrency.text = RegexValidator.getCurrentCurency(currency)
    }

    /**
     * Shows a word (e.g. "Active") in place of the amount.
     */
    fun setCurrencyDollarsText(text: String?) {
        binding.viewPriceCurrency.text = ""
        binding.viewPriceCurrencyCents.text = ""
        binding.viewPriceCurrencyDollars.text = text
    }

    fun setDollarCurrencyTextSize(size: Float) {
        binding.viewPriceCurrencyDollars.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
