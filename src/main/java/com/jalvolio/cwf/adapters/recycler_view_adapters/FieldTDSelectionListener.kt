/*
 * Handles selections in the sub-field B dropdown of a text/dropdown row. The picked spinner entry
 * is matched to an option by display text, and the value is stored as display:value. When the
 * shared isAddNewField gate is open, onCheckFieldsListener is asked to judge the row, and the
 * result is drawn and sent to the save button. After one check the gate closes again, so the next
 * validated selection needs another touch on the spinner.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

/** Stores the option picked in the sub-field B dropdown and shows or hides its validation error. */
class FieldTDSelectionListener(
    private val item: UserDataField,
    private val itemView: View,
    private val adapter: AdditionalFieldsAdapter,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // The placeholder at index 0 matches no option unless an option shares its text, so
        // picking it stores nothing and runs no check.
        for (option in item.subFieldB!!.optionsArray) {
            if (option.display == itemView.findViewById<AppCompatSpinner>(R.id.spFieldTD).selectedItem) {
                adapter.error = ""
                itemView.findViewById<View>(R.id.vFieldTD).gone()
                // Example: picking "No" with value 2 stores "No:2", which bind later splits at ':'
                // to find the entry again.
                item.subFieldValueB =
                    if (itemView.findViewById<AppCompatSpinner>(R.id.spFieldTD).selectedItemPosition == 0) " " else "${itemView.findViewById<AppCompatSpinner>(R.id.spFieldTD).selectedItem}:${option.value}"

                if (!adapter.isAddNewField) {
                    adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
                    if (
                        adapter.error.isNotEmpty()
                        && holder.bindingAdapterPosition == adapter.positionError
                        && !adapter.isAddNewField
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
                    // Closes the gate; if several options share the selected text, later matches
                    // are stored but not validated.
                    adapter.isAddNewField = true
                }
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
