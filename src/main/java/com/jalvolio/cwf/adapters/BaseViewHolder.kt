package com.jalvolio.cwf.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder that draws one item of type T.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)
}
