/*
 * Handles each text change in sub-field A of a text/dropdown row. The new text is stored on the
 * item at once. Only when isAddNewTextField is false does it ask onCheckFieldsListener to judge
 * the row, draw the outcome on clFieldTD and tvErrorTD, and forward it to the save button.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

/** Stores the text of sub-field A in a text/dropdown row and shows or hides its validation error. */
internal class FieldTDAChangeListener(
    private val adapter: AdditionalFieldsAdapter,
    private val item: UserDataField,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder,
    private val itemView: View
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        adapter.error = ""
        item.subFieldValueA = it
        // Unlike TextFieldAChangeListener, the value is stored even while the gate is up; only the
        // check and the error display are skipped.
        if (!adapter.isAddNewTextField) {
            adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
            // An error for another row leaves this one drawn as valid, because positionError has
            // to name this very row.
            if (
                adapter.error.isNotEmpty()
                && holder.bindingAdapterPosition == adapter.positionError
                && !adapter.isAddNewTextField
            ) {
                itemView.findViewById<ConstraintLayout>(R.id.clFieldTD).setBackgroundResource(R.drawable.shape_error_field)
                itemView.findViewById<AppCompatTextView>(R.id.tvErrorTD).text = adapter.error
                itemView.findViewById<AppCompatTextView>(R.id.tvErrorTD).show()
                holder.setStateSaveButton(isEnable = false)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.clFieldTD).setBackgroundResource(R.drawable.card_visa_background)
                itemView.findViewById<AppCompatTextView>(R.id.tvErrorTD).gone()
                holder.setStateSaveButton(isEnable = true)
            }
        }
    }
}
