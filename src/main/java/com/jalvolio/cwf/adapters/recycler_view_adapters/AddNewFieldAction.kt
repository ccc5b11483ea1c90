/*
 * Copies the field definition just above a row, has the adapter insert the copy at that row, and
 * then reruns the adapter's field check for that position.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import com.jalvolio.cwf.models.internal_models.UserDataField

internal class AddNewFieldAction(
    private val adapter: AdditionalFieldsAdapter,
    private val holder: AdditionalFieldsAdapter.FieldViewHolder
) : () -> Unit {

    override fun invoke() {
        (adapter.items[holder.bindingAdapterPosition - 1] as UserDataField).apply {
            adapter.addNewField(
                UserDataField(
                    id,
                    fieldName,
                    fieldType,
                    allowMultiple,
                    addButtonText,
                    maxAllowed,
                    mandatory,
                    subFieldA,
                    subFieldB
                ), holder.bindingAdapterPosition
            )
            adapter.onCheckFieldsListener?.invoke(holder.bindingAdapterPosition)
        }
    }
}
