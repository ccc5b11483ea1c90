/*
 * Adapter delegate for purchased packages that are not yet used; used ones are matched by
 * PurchasedUsedPackagesAdapter through the opposite test on packageModel.used. It inflates a
 * binding-backed holder and wires two click areas to the package listener. The description area
 * always asks for the codes, while the redeem area either redeems here or navigates elsewhere,
 * depending on the bundle's location type. The same location test picks the action text, so the
 * label matches what a tap does.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.jalvolio.cwf.adapters.viewholders.PurchasedPackagesHolder
import com.jalvolio.cwf.databinding.ViewRedeemWashNewBinding
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener
import com.jalvolio.cwf.ui.listeners.UniversalListener

class PurchasedPackagesAdapter(context: Context?,listener: UniversalListener?) : AdapterDelegate<List<Any>>() {

    private val mInflater: LayoutInflater
    private val mListener: IPackageInfoClickListener?

    init {
        mInflater = LayoutInflater.from(context)
        // The listener must implement IPackageInfoClickListener or be null. Any other
        // UniversalListener makes this cast throw during construction.
        mListener = listener as IPackageInfoClickListener?
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Returns false for other item types, which lets the delegate manager try the other
        // delegates.
        return items[position] is CountedPurchasesBundle
                && !(items[position] as CountedPurchasesBundle).packageModel.used
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val viewBinding = ViewRedeemWashNewBinding.inflate(mInflater, parent, false)
        return PurchasedPackagesHolder(viewBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

        val purchasedPackagesHolder = holder as PurchasedPackagesHolder
        val bundle = items[position] as CountedPurchasesBundle

        purchasedPackagesHolder.binding.viewRedeemWashClickTextContainer.setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                mListener.showDescriptionCodes(bundle)
            }
        })

        purchasedPackagesHolder.binding.viewCodeRedeemContainer.setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                // Only the exact string "THIS LOCATION" redeems. Any other value, null included,
                // leads to navigation instead.
                if (bundle.locationType == "THIS LOCATION") {
                    mListener.redeemWashPackage(bundle)
                } else {
                    mListener.navigateToNearestWash(bundle)
                }
            }
        })

        //Name - Name of the package
        purchasedPackagesHolder.setPackageName(bundle.packageModel.name)

        //Code - shown only when it is a positive number
        if (bundle.packageModel.code?.length?:0 > 0 && (bundle.packageModel.code?.toLong()
                ?: 0L) > 0L
        ) {
            purchasedPackagesHolder.setCode(bundle.packageModel.code)
        }

        if (bundle.locationType == "THIS LOCATION") {
            purchasedPackagesHolder.setRedeemActionText()
        } else {
            purchasedPackagesHolder.setNavigationActionText()
        }
        // The expiry date is always set, whatever branch ran above.
        purchasedPackagesHolder.setExpiryDate(bundle)

    }


}
