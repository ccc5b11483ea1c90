/*
 * Adapter delegate for purchased packages already marked used, the complement of the
 * unused-package delegate. It binds the name, an optional code and the date of use. Its only click
 * action opens the description codes through the package listener.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.jalvolio.cwf.adapters.viewholders.PurchasedUsedPackagesHolder
import com.jalvolio.cwf.databinding.ViewRedeemWashNewUsedBinding
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener
import com.jalvolio.cwf.ui.listeners.UniversalListener

class PurchasedUsedPackagesAdapter(context: Context?,listener: UniversalListener?) : AdapterDelegate<List<Any>>() {
    private val mInflater: LayoutInflater
    private val mListener: IPackageInfoClickListener?

    init {
        mInflater = LayoutInflater.from(context)
        // Same cast rule as the unused delegate: the listener must be null or an
        // IPackageInfoClickListener.
        mListener = listener as IPackageInfoClickListener?
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Matches only bundles whose package is used, so each bundle falls to exactly one of the
        // two purchase delegates.
        return items[position] is CountedPurchasesBundle
                && (items[position] as CountedPurchasesBundle).packageModel.used
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val viewBinding = ViewRedeemWashNewUsedBinding.inflate(mInflater, parent, false)
        return PurchasedUsedPackagesHolder(viewBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val purchasedUsedPackagesHolder = holder as PurchasedUsedPackagesHolder
        val bundle = items[position] as CountedPurchasesBundle
        // Used packages offer no redeem or navigate action, only the description codes.
        purchasedUsedPackagesHolder.binding.viewRedeemWashClickTextContainer.setOnClickListener { if (mListener != null) mListener.showDescriptionCodes(bundle) }

        //Name - Name of the package
        purchasedUsedPackagesHolder.setPackageName(bundle.packageModel.name)
        //Code - shown only when it is a positive number
        if (bundle.packageModel.code.length > 0 && bundle.packageModel.code.toLong() > 0) {
            purchasedUsedPackagesHolder.setCode(bundle.packageModel.code)
        }
        // Passes the raw usedOn value. Formatting is up to the holder.
        purchasedUsedPackagesHolder.setUsedDate(bundle.packageModel.usedOn)
    }

}
