/*
 * Fills one list row for an already used wash package: the package name, a count label and a "used
 * on" line. setUsedDate formats a non-empty timestamp with DatesValid into the used_on string,
 * falls back to used_on_no_date when it is empty, and renders the result as HTML.
 */
package com.jalvolio.cwf.adapters.viewholders

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.ViewRedeemWashNewUsedBinding
import com.jalvolio.cwf.util.validators.DatesValid

class PurchasedUsedPackagesHolder(itemView: ViewRedeemWashNewUsedBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    var binding: ViewRedeemWashNewUsedBinding = itemView
    var mContext: Context = binding.root.context

    fun setPackageName(packageName: String?) {
        binding.viewRedeemWashTicketPackageName.text = packageName
    }

    fun setCode(packagesCount: String?) {
        binding.viewRedeemWashPackagesCount.text = packagesCount
        binding.viewRedeemWashPackagesCount.visibility = View.VISIBLE
    }

    /**
     * A non-empty timeStamp goes through toLong, so a non-numeric value throws
     * NumberFormatException instead of falling back to the no-date text.
     */
    fun setUsedDate(timeStamp: String) {
        val dateString =
            if (timeStamp.isNotEmpty()) String.format(
                mContext.getString(R.string.used_on),
                DatesValid.convertTimeToDate(timeStamp.toLong())
            )
            else String.format(mContext.getString(R.string.used_on_no_date))

        // Same API 24 split as elsewhere, because FROM_HTML_MODE_COMPACT is unavailable below
        // Android N.
        binding.viewRedeemWashPackagesExpiryDate.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(dateString, Html.FROM_HTML_MODE_COMPACT)
            } else @Suppress("DEPRECATION") Html.fromHtml(dateString)
    }
}
