/*
 * Stores each text change of the second subfield in a clFieldDT row as subFieldValueB. While the
 * adapter's isAddNewTextField flag is false, it runs the adapter's field check and styles
 * clFieldDT and tvFieldDT by the result.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

internal class FieldDTTextListener(
    private val adapter: AdditionalFieldsAdapter,
    private val item: UserDataField,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder,
    private val view: View
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Clearing error first means a leftover message cannot mark this row. Only what the check
        // callback sets during this call counts.
        adapter.error = ""
        item.subFieldValueB = text
        // This class never changes isAddNewTextField, so unlike the spinner listeners it can check
        // on every text change.
        if (!adapter.isAddNewTextField) {
            adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
            if (adapter.error.isNotEmpty() && holder.bindingAdapterPosition == adapter.positionError
                && !adapter.isAddNewTextField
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
        }
    }
}
