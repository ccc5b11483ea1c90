/*
 * Shows a list of promotion cards, each inflated from one layout and filled on bind with the
 * promotion's name, description and button text. A loading flag on the model decides whether the
 * button shows its text and image or a progress bar. A tap on the button hands the bound promotion
 * to the listener passed to the constructor.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.PromotionModel
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

typealias Item = PromotionModel

class PromotionsAdapter(
    private val items: List<Item>,
    private val listener: (PromotionModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_promotion_item,
                parent,
                false
            )
        return PromotionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Reads the model at the holder's current adapter position rather than the position
        // argument.
        val item = items[holder.bindingAdapterPosition]


        holder.itemView.run {

            // Both branches set all three views, because a recycled holder may still carry the
            // other state from its previous item.
            if (item.isLoadingShown) {

                findViewById<TextView>(R.id.promotionBtnText).gone()
                findViewById<ImageView>(R.id.promotionBtnImage).gone()
                findViewById<ProgressBar>(R.id.progressBar).show()

            } else {
                findViewById<TextView>(R.id.promotionBtnText).show()
                findViewById<ImageView>(R.id.promotionBtnImage).show()
                findViewById<ProgressBar>(R.id.progressBar).gone()
            }


            findViewById<TextView>(R.id.promotionName).text = item.name

            findViewById<TextView>(R.id.promotionDescription).text = item.description

            findViewById<TextView>(R.id.promotionBtnText).text = item.buttonText

            // The click lambda captures the item bound here. A rebind replaces the listener, so
            // taps always report the holder's current promotion.
            findViewById<RelativeLayout>(R.id.promotionBtn).setOnClickListener {
                listener(item)
            }

        }

    }

    /**
     * Holds only the item view. Every child is looked up with findViewById on each bind.
     */
    inner class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
