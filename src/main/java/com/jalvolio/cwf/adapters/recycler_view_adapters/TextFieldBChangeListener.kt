/*
 * Handles each text change in the right field of a text/text row. The text is always stored as
 * subFieldValueB. When isAddNewTextField is false, the row is checked through
 * onCheckFieldsListener, and the result is drawn on llTextText and tvErrorTT and passed to the
 * save button.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

/** Stores the text of sub-field B and shows or hides its validation error. */
internal class TextFieldBChangeListener(
    private val adapter: AdditionalFieldsAdapter,
    private val item: UserDataField,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder,
    private val itemView: View
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        adapter.error = ""
        item.subFieldValueB = it
        // The gate skips only the check and its display, not the storing of the value.
        if (!adapter.isAddNewTextField) {
            adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
            if (
                adapter.error.isNotEmpty()
                && holder.bindingAdapterPosition == adapter.positionError
                && !adapter.isAddNewTextField
            ) {
                // The error frame is set on llTextText, the row's container, rather than on the
                // right field alone.
                itemView.findViewById<LinearLayout>(R.id.llTextText).setBackgroundResource(R.drawable.shape_error_field)
                itemView.findViewById<AppCompatTextView>(R.id.tvErrorTT).text = adapter.error
                itemView.findViewById<AppCompatTextView>(R.id.tvErrorTT).show()
                holder.setStateSaveButton(isEnable = false)
            } else {
                itemView.findViewById<LinearLayout>(R.id.llTextText).setBackgroundResource(R.drawable.card_visa_background)
                itemView.findViewById<AppCompatTextView>(R.id.tvErrorTT).gone()
                holder.setStateSaveButton(isEnable = true)
            }
        }
    }
}
