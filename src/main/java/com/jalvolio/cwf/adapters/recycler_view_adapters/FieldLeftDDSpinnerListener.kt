/*
 * Takes a choice in the left spinner of a two-dropdown row and saves it as subFieldValueA, using
 * the options of subFieldA. While isAddNewField is false, it runs the shared check and styling
 * once. Both dropdowns of the row show errors in the same clFieldDD container and tvFieldDD label,
 * so a result from this spinner overwrites what the right one showed.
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

internal class FieldLeftDDSpinnerListener(
    private val item: UserDataField,
    private val view: View,
    private val adapter: AdditionalFieldsAdapter,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // Only an option whose display equals the selected item triggers the update. No break
        // follows a match, so duplicate display texts leave the last match's value.
        for (field in item.subFieldA.optionsArray) {
            if (field.display == view.findViewById<AppCompatSpinner>(R.id.spFieldLeftDD).selectedItem) {
                adapter.error = ""
                view.findViewById<View>(R.id.vFieldLeftDD).gone()
                // Position 0 stores a single space. Otherwise the value is "display:value", e.g.
                // "Card" with value "7" gives "Card:7".
                item.subFieldValueA =
                    if (view.findViewById<AppCompatSpinner>(R.id.spFieldLeftDD).selectedItemPosition == 0)
                        " "
                    else "${view.findViewById<AppCompatSpinner>(R.id.spFieldLeftDD).selectedItem}:${field.value}"
                if (!adapter.isAddNewField) {
                    adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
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
                    // The flag is shared with the other spinner listeners, so this blocks their
                    // checks as well.
                    adapter.isAddNewField = true
                }
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
