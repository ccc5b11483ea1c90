/*
 * Saves each text change of a single-text row as subFieldValueA. While the adapter's
 * isAddNewTextField flag is false, it reruns the adapter's field check, styles llTextText and
 * tvErrorTT as error or normal, and sets the holder's stateSaveButton.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

internal class TextFieldTextListener(
    private val adapter: AdditionalFieldsAdapter,
    private val item: UserDataField,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder,
    private val view: View
) : (String) -> Unit {

    override fun invoke(text: String) {
        adapter.error = ""
        // The text is saved before the check so the check callback can read the new value. Empty
        // input stays an empty string, not the single space the spinner listeners store.
        item.subFieldValueA = text
        if (!adapter.isAddNewTextField) {
            adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
            // stateSaveButton ends false only when the reported error belongs to this holder's
            // position.
            if (adapter.error.isNotEmpty() && holder.bindingAdapterPosition == adapter.positionError
                && !adapter.isAddNewTextField
            ) {
                view.findViewById<LinearLayout>(R.id.llTextText)
                    .setBackgroundResource(R.drawable.shape_error_field)
                view.findViewById<AppCompatTextView>(R.id.tvErrorTT).text =
                    adapter.error
                view.findViewById<AppCompatTextView>(R.id.tvErrorTT).show()
                holder.stateSaveButton = false
            } else {
                view.findViewById<LinearLayout>(R.id.llTextText)
                    .setBackgroundResource(R.drawable.card_visa_background)
                view.findViewById<AppCompatTextView>(R.id.tvErrorTT).gone()
                holder.stateSaveButton = true
            }
        }
    }
}
