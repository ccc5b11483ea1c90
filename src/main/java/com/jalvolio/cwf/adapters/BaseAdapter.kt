package com.jalvolio.cwf.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a mutable list of T. Subclasses create the holders and pick view types.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    val items: MutableList<T> = mutableListOf()

    /**
     * Replaces every row with newItems.
     */
    fun replace(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }
}
