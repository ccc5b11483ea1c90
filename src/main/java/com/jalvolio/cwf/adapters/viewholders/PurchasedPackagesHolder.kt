/*
 * Fills one list row for a purchased wash package: the package name, a count label, the action
 * button text and an expiry label. The public setExpiryDate(item) gets the label text and an
 * expirationType from DateConverter.parseExpirationTimeStamp. The private overload renders that
 * text as HTML and picks matching text, icon and background colors. Because view holders are
 * reused for other items, each bind first cancels the timer left by an earlier bind. It then may
 * start a short timer that binds the same item again at its expiry moment, so the label is
 * recomputed.
 */
package com.jalvolio.cwf.adapters.viewholders

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.ViewRedeemWashNewBinding
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle
import com.jalvolio.cwf.models.internal_models.ExpirationDateParams
import com.jalvolio.cwf.util.DateConverter

class PurchasedPackagesHolder(itemView: ViewRedeemWashNewBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    var binding: ViewRedeemWashNewBinding = itemView
    var mContext: Context = binding.root.context
    /**
     * Held so the next bind can cancel a pending timer; otherwise a timer started for an earlier
     * item could overwrite this row's label.
     */
    private var cTimer: CountDownTimer? = null

    fun setPackageName(packageName: String?) {
        binding.viewRedeemWashTicketPackageName.text = packageName
    }

    /**
     * Shows whatever string it is given in the count view and makes that view visible.
     */
    fun setCode(packagesCount: String?) {
        binding.viewRedeemWashPackagesCount.text = packagesCount
        binding.viewRedeemWashPackagesCount.visibility = View.VISIBLE
    }

    fun setNavigationActionText() {
        binding.viewRedeemSimpleTicketBtnCostContent.text = mContext.getText(R.string.text_navigate)
    }

    fun setRedeemActionText() {
        binding.viewRedeemSimpleTicketBtnCostContent.text =
            mContext.getText(R.string.text_redeem_wash)
    }

    fun setExpiryDate(item: CountedPurchasesBundle) {
        val timeRemaining: Long
        // Cancelling happens before the parse below, so even a row with an unreadable expiry never
        // keeps a stale timer.
        if (cTimer != null) {
            cTimer?.cancel()
            cTimer = null
        }
        // The expiry string is read as epoch milliseconds. If it does not parse as a Long (empty
        // or non-numeric), the label is cleared and no timer starts.
        val expiry = item.packageModel.expiryDate.toLongOrNull() ?: run {
            binding.viewRedeemWashPackagesExpiryDate.text = ""
            return
        }
        // Example: an expiry 120000 ms ahead gives timeRemaining = 120000.
        timeRemaining = expiry - System.currentTimeMillis()
        setExpiryDate(
            DateConverter.parseExpirationTimeStamp(
                expiry,
                item.gmtOffset,
                mContext.getString(R.string.expires_on),
                mContext.getString(R.string.expires_in),
                mContext.getString(R.string.expires_tomorrow),
                mContext.getString(R.string.expires_today),
                mContext.getString(R.string.already_expired),
                mContext.getString(R.string.already_expired_today)
            )
        )
        /*check if timer is less then 5 minutes*/
        if (timeRemaining in 1 until TIMER_LIMIT) {
            // Only runs when 0 < timeRemaining < 300000 ms. A 120000 ms remainder starts a 120 s
            // timer, while a past expiry or one ten minutes away starts none. onTick does nothing,
            // so only onFinish matters. On the re-entry the remaining time is at most zero, so no
            // further timer is created.
            cTimer = object : CountDownTimer(timeRemaining, TIME_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    setExpiryDate(item)
                }
            }
            cTimer!!.start()
        }
    }

    /**
     * Selected over the public overload by argument type (ExpirationDateParams rather than
     * CountedPurchasesBundle).
     */
    private fun setExpiryDate(date: ExpirationDateParams) {
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.viewRedeemWashPackagesExpiryDate.text =
                Html.fromHtml(date.date, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            binding.viewRedeemWashPackagesExpiryDate.text = Html.fromHtml(date.date)
        }

        // Any expirationType other than the four listed gets the Normal colors.
        when (date.expirationType) {
            "Normal" -> setExpiryDateColorComponent(
                R.color.colorExpireDateNormal,
                R.color.colorExpireDateNormalBackground
            )
            "Warning" -> setExpiryDateColorComponent(
                R.color.colorExpireDateWarning,
                R.color.colorExpireDateWarningBackground
            )
            "Expired" -> setExpiryDateColorComponent(
                R.color.colorExpireDateExpired,
                R.color.colorExpireDateExpiredBackground
            )
            "Critical" -> setExpiryDateColorComponent(
                R.color.colorExpireDateCritical,
                R.color.colorExpireDateCriticalBackground
            )
            else -> setExpiryDateColorComponent(
                R.color.colorExpireDateNormal,
                R.color.colorExpireDateNormalBackground
            )
        }
    }

    /**
     * colorId tints both the text and the icon, and backgroundId tints only the container behind
     * them.
     */
    private fun setExpiryDateColorComponent(colorId: Int, backgroundId: Int) {
        binding.viewRedeemWashPackagesExpiryDate.setTextColor(mContext.getColor(colorId))
        binding.viewCodeExpireIcon.imageTintList =
            ContextCompat.getColorStateList(mContext, colorId)
        binding.viewCodeExpireDateContainer.backgroundTintList =
            ContextCompat.getColorStateList(mContext, backgroundId)
    }

    companion object {
        /**
         * Five minutes, 300000 ms; the upper bound for starting the refresh timer.
         */
        private const val TIMER_LIMIT = 1000 * 60 * 5
        /**
         * Ten-second tick interval, which has no visible effect because onTick is empty.
         */
        private const val TIME_INTERVAL = 1000L * 10
    }
}
