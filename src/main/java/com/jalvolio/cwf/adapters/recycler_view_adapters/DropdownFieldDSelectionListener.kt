package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.graphics.PorterDuff
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show

/** Stores the option picked in the sub-field A dropdown and shows or hides its validation error. */
class DropdownFieldDSelectionListener(
    private val itemView: View,
    private val item: UserDataField,
    private val adapter: AdditionalFieldsAdapter,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, id: Long) {
        // The first entry is a hint, so it is tinted like one
        (parent?.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (position == 0) R.color.colorHintField else android.R.color.black
            )
        )
        // The spinner background gets the same tint as the text, so the hint at position 0 looks
        // inactive.
        itemView.findViewById<AppCompatSpinner>(R.id.spFieldD).background.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                if (position == 0) R.color.colorHintField else android.R.color.black
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        // Options are matched by display text. The hint at position 0 is no option: set back over a
        // stored value, it runs this block once (with the first option), while on the first
        // display of an empty field nothing is stored. If several options match, each one runs
        // this block and the last match wins.
        for (option in item.subFieldA.optionsArray) {
            if (option.display == itemView.findViewById<AppCompatSpinner>(R.id.spFieldD).selectedItem
                || position == 0 && item.subFieldValueA.isNotBlank() && option == item.subFieldA.optionsArray[0]) {
                adapter.error = ""
                // The hint at position 0 stores a single space. Any other pick stores display and
                // value, so display "Gold" with value 3 gives "Gold:3".
                item.subFieldValueA =
                    if (itemView.findViewById<AppCompatSpinner>(R.id.spFieldD).selectedItemPosition == 0) " " else "${itemView.findViewById<AppCompatSpinner>(R.id.spFieldD).selectedItem}:${option.value}"

                // Validation runs only while isAddNewField is false.
                if (!adapter.isAddNewField) {
                    adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
                    if (
                        adapter.error.isNotEmpty()
                        && holder.bindingAdapterPosition == adapter.positionError
                        && !adapter.isAddNewField
                    ) {
                        itemView.findViewById<ConstraintLayout>(R.id.clDrop).setBackgroundResource(R.drawable.shape_error_field)
                        itemView.findViewById<AppCompatTextView>(R.id.tvErrorD).text = adapter.error
                        itemView.findViewById<AppCompatTextView>(R.id.tvErrorD).show()
                        holder.setStateSaveButton(isEnable = false)
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.clDrop).setBackgroundResource(R.drawable.card_visa_background)
                        itemView.findViewById<AppCompatTextView>(R.id.tvErrorD).gone()
                        holder.setStateSaveButton(isEnable = true)
                    }
                    // Set after the first validated selection, so later selections store their
                    // value without validating until the flag is cleared.
                    adapter.isAddNewField = true
                }
            }
        }
    }

    /**
     * With no selection, the stored value and the error state are left as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
