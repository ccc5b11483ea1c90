/*
 * Handles each text change in a single text row. While isAddNewTextField is set, the change is
 * ignored entirely. Otherwise the text is stored, onCheckFieldsListener judges the row, and llText
 * and tvErrorT show the result, which also goes to the save button.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

/** Stores the text of sub-field A and shows or hides its validation error. */
internal class TextFieldAChangeListener(
    private val adapter: AdditionalFieldsAdapter,
    private val item: UserDataField,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder,
    private val itemView: View
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Nothing is stored either, so text that arrives while the gate is up stays off the item
        // until another change follows.
        if (adapter.isAddNewTextField) {
            return
        }
        adapter.error = ""
        item.subFieldValueA = it
        adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
        // The error shows only when positionError equals this row's position.
        if (
            adapter.error.isNotEmpty()
            && holder.bindingAdapterPosition == adapter.positionError
            && !adapter.isAddNewTextField
        ) {
            itemView.findViewById<LinearLayout>(R.id.llText).setBackgroundResource(R.drawable.shape_error_field)
            itemView.findViewById<AppCompatTextView>(R.id.tvErrorT).text = adapter.error
            itemView.findViewById<AppCompatTextView>(R.id.tvErrorT).show()
            holder.setStateSaveButton(isEnable = false)
        } else {
            itemView.findViewById<LinearLayout>(R.id.llText).setBackgroundResource(R.drawable.card_visa_background)
            itemView.findViewById<AppCompatTextView>(R.id.tvErrorT).gone()
            holder.setStateSaveButton(isEnable = true)
        }
    }
}
