/*
 * Takes a choice in the spFieldDT spinner and stores it on the row's UserDataField as
 * subFieldValueA. While the adapter's isAddNewField flag is false, it then runs the adapter's
 * field check once and paints clFieldDT and tvFieldDT as error or normal. The adapter's error,
 * positionError and isAddNewField are shared with the other field listeners. The styling branch
 * only sees what the check callback wrote to them before it returned.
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

internal class FieldDTSpinnerListener(
    private val item: UserDataField,
    private val view: View,
    private val adapter: AdditionalFieldsAdapter,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // Each option's display is compared with the selected item by equality. The loop does not
        // stop at a match, so repeated display texts redo the work and the last match sets the
        // value.
        for (field in item.subFieldA.optionsArray) {
            if (field.display == view.findViewById<AppCompatSpinner>(R.id.spFieldDT).selectedItem) {
                adapter.error = ""
                view.findViewById<View>(R.id.vFieldDT).gone()
                // Position 0 stores a single space. Any other position stores "display:value",
                // e.g. display "Card" with value "7" gives "Card:7".
                item.subFieldValueA =
                    if (view.findViewById<AppCompatSpinner>(R.id.spFieldDT).selectedItemPosition == 0)
                        " "
                    else "${view.findViewById<AppCompatSpinner>(R.id.spFieldDT).selectedItem}:${field.value}"
                if (!adapter.isAddNewField) {
                    adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
                    if (adapter.error.isNotEmpty() && holder.bindingAdapterPosition == adapter.positionError
                        && !adapter.isAddNewField
                    ) {
                        view.findViewById<ConstraintLayout>(R.id.clFieldDT)
                            .setBackgroundResource(R.drawable.shape_error_field)
                        view.findViewById<AppCompatTextView>(R.id.tvFieldDT).text =
                            adapter.error
                        view.findViewById<AppCompatTextView>(R.id.tvFieldDT).show()
                        holder.stateSaveButton = false
                    } else {
                        view.findViewById<ConstraintLayout>(R.id.clFieldDT)
                            .setBackgroundResource(R.drawable.card_visa_background)
                        view.findViewById<AppCompatTextView>(R.id.tvFieldDT).gone()
                        holder.stateSaveButton = true
                    }
                    // Once set, later selections in any holder skip the check and the styling
                    // until other code clears the flag.
                    adapter.isAddNewField = true
                }
            }
        }
    }

    /**
     * Empty, so losing the selection keeps the last stored value and styling.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
