/*
 * Mirrors the left-dropdown listener for the spFieldRightDD spinner, looking up options in
 * subFieldB and saving the chosen one as subFieldValueB. It uses the same once-per-flag check and
 * shows errors in the shared clFieldDD and tvFieldDD.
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

internal class FieldRightDDSpinnerListener(
    private val item: UserDataField,
    private val view: View,
    private val adapter: AdditionalFieldsAdapter,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // subFieldB must be non-null here, or the !! throws a NullPointerException. Only a display
        // text equal to the spinner's selected item triggers the update.
        for (field in item.subFieldB!!.optionsArray) {
            if (field.display == view.findViewById<AppCompatSpinner>(R.id.spFieldRightDD).selectedItem) {
                adapter.error = ""
                view.findViewById<View>(R.id.vFieldRightDD).gone()
                // Position 0 stores a single space. Any other position stores "display:value",
                // e.g. "Card" with value "7" gives "Card:7".
                item.subFieldValueB =
                    if (view.findViewById<AppCompatSpinner>(R.id.spFieldRightDD).selectedItemPosition == 0)
                        " "
                    else "${view.findViewById<AppCompatSpinner>(R.id.spFieldRightDD).selectedItem}:${field.value}"
                // The flag is shared with the other spinner listeners, so a selection already
                // handled in any of them skips the check here.
                if (!adapter.isAddNewField) {
                    adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
                    // Error styling applies only when the callback put the error on this holder's
                    // position. An error on another row leaves this row looking normal, with
                    // stateSaveButton true.
                    if (adapter.error.isNotEmpty() && holder.bindingAdapterPosition == adapter.positionError
                        && !adapter.isAddNewField
                    ) {
                        view.findViewById<ConstraintLayout>(R.id.clFieldDD)
                            .setBackgroundResource(R.drawable.shape_error_field)
                        view.findViewById<AppCompatTextView>(R.id.tvFieldDD).text =
                            adapter.error
                        view.findViewById<AppCompatTextView>(R.id.tvFieldDD).show()
                        holder.stateSaveButton = false
                    } else {
                        view.findViewById<ConstraintLayout>(R.id.clFieldDD)
                            .setBackgroundResource(R.drawable.card_visa_background)
                        view.findViewById<AppCompatTextView>(R.id.tvFieldDD).gone()
                        holder.stateSaveButton = true
                    }
                    adapter.isAddNewField = true
                }
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
