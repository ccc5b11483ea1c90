/*
 * Shows a form of user data fields in a RecyclerView, where items become a header, an add-field
 * button, or a row of one or two sub-fields that are free text or dropdowns. getItemViewType maps
 * an item to a number from 1 to 8, onCreateViewHolder inflates the matching layout, and
 * FieldViewHolder.bind fills it, restores stored values and attaches the listener classes of this
 * package. Those listeners write edits back into the item and clear error. They then call
 * onCheckFieldsListener with the row position and show an error only if error is set and
 * positionError names that same row, passing the outcome on through onActiveListener. The flags
 * isAddNewField and isAddNewTextField are shared by the adapter and the listeners, and hold off
 * that check while values are being restored or a row has just been added.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.jalvolio.cwf.R
import com.jalvolio.cwf.adapters.BaseAdapter
import com.jalvolio.cwf.adapters.BaseViewHolder
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.util.extensions.changeListener
import com.jalvolio.cwf.util.extensions.click
import com.jalvolio.cwf.util.extensions.disableEmoji
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.init
import com.jalvolio.cwf.util.extensions.show
import kotlinx.android.synthetic.main.item_add_new_field.view.*
import kotlinx.android.synthetic.main.item_field_dropdown.view.*
import kotlinx.android.synthetic.main.item_field_dropdown_dropdown.view.*
import kotlinx.android.synthetic.main.item_field_dropdown_text.view.*
import kotlinx.android.synthetic.main.item_field_text.view.*
import kotlinx.android.synthetic.main.item_field_text_dropdown.view.*
import kotlinx.android.synthetic.main.item_field_text_text.view.*
import kotlinx.android.synthetic.main.item_header_field.view.*

private const val FIELD_TEXT = 5
/**
 * The view-type numbers are also written as bare literals in onCreateViewHolder, getItemViewType
 * and bind, so these constants and those literals have to be kept equal by hand.
 */
private const val FIELD_DROPDOWN = 6
private const val FIELD_DROPDOWN_TEXT = 3
private const val FIELD_DROPDOWN_DROPDOWN = 4
private const val FIELD_TEXT_TEXT = 1
private const val FIELD_TEXT_DROPDOWN = 2
/**
 * getItemViewType compares fieldType and subType against these same strings written as literals,
 * so any change here has to be repeated there.
 */
const val HEADER_TYPE = "header"
const val NEW_FIELD_TYPE = "new field"
const val TEXT_TYPE = "text"
const val DROPDOWN_TYPE = "drop"
const val HEADER = 7
const val NEW_FIELD = 8

class AdditionalFieldsAdapter :
    BaseAdapter<UserDataField, AdditionalFieldsAdapter.FieldViewHolder>() {

    /**
     * Receives the save-button state through setStateSaveButton: false after a listener shows an
     * error for its row, true after it clears one.
     */
    var onActiveListener: ((Boolean) -> Unit)? = null
    /**
     * Called by the listeners with the row's bindingAdapterPosition right after they reset error.
     * Afterwards they read error and positionError as the verdict, so the callback has to set both
     * (for example through showError) before returning for an error to appear.
     */
    var onCheckFieldsListener: ((Int) -> Unit)? = null
    /**
     * Fired from bind when the last row is bound while isFirstCheck is true.
     */
    var onFirstCheckFieldsListener: (() -> Unit)? = null
    /**
     * Row whose error is to be shown; -1 until showError marks a row.
     */
    var positionError = -1
    /**
     * Error text, where empty means no error; the listeners reset it to "" before each check, and
     * addNewField clears it too.
     */
    var error = ""
    /**
     * Gate for the selection listeners: while it is true they still store the picked value but
     * skip validation. It is set true by addNewField, by bind while restoring a stored choice and
     * by a listener after one check; a touch on a spinner sets it false.
     */
    var isAddNewField = false
    var isFirstCheck = true
    /**
     * Gate for the text listeners: addNewField sets it true, and the next bind of any row of types
     * 1 to 6 sets it back to false.
     */
    public var isAddNewTextField = false

    /**
     * Layouts by view type: 1 text/text, 2 text/dropdown, 3 dropdown/text, 4 dropdown/dropdown, 5
     * single text, 6 single dropdown, 7 header, 8 add-field button.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        return when (viewType) {
            1 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_text_text, parent, false)
            )
            2 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_text_dropdown, parent, false)
            )
            3 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_dropdown_text, parent, false)
            )
            4 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_dropdown_dropdown, parent, false)
            )
            5 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_text, parent, false)
            )
            6 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_dropdown, parent, false)
            )
            7 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_header_field, parent, false)
            )
            8 -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_add_new_field, parent, false)
            )
            else -> FieldViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_field_text, parent, false)
            )
        }
    }

    /**
     * Order matters: header and new-field rows are matched by fieldType first, then rows with a
     * subFieldB by their pair of subtypes, and only then single rows by fieldType. Example:
     * fieldType "text", subFieldA.subType "text" and a null subFieldB make subFieldB?.subType
     * null, so cases 1 to 4 miss and 5 is returned. With a subFieldB of subType "drop", the same
     * item returns 2 whatever its fieldType, unless that is "header" or "new field".
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].fieldType == "header" -> {
                7}
            items[position].fieldType == "new field" -> {
                8}
            items[position].subFieldA.subType == "text" && items[position].subFieldB?.subType == "text" -> {
                1}
            items[position].subFieldA.subType == "text" && items[position].subFieldB?.subType == "drop" -> {
                2}
            items[position].subFieldA.subType == "drop" && items[position].subFieldB?.subType == "text" -> {
                3}
            items[position].subFieldA.subType == "drop" && items[position].subFieldB?.subType == "drop" -> {
                4}
            items[position].fieldType == "text" -> {
                5}
            items[position].fieldType == "drop" -> {
                6
            }
            else -> {
                // No match gives 0, which onCreateViewHolder inflates as a single text row and
                // bind leaves unfilled, since its when has no branch for 0.
                0
            }
        }
    }

    /**
     * Raises both gates so that binding the inserted row does not run validation at once; the
     * error is cleared first so no earlier message stays. position must lie in 0..items.size.
     */
    fun addNewField(field: UserDataField, position: Int) {
        error = ""
        items.add(position, field)
        notifyItemInserted(position)
        isAddNewField = true
        isAddNewTextField = true
    }
    /**
     * Marks one row as failing without notifying the adapter, so nothing is redrawn here. A
     * listener shows message only when it is checking this same row and reads these fields after
     * onCheckFieldsListener returns.
     */
    fun showError(position: Int, message: String) {
        positionError = position
        error = message
    }


    /**
     * One holder class serves every view type; bind branches on itemViewType and reaches the views
     * through the synthetic properties of the layout inflated for that type.
     */
    inner class FieldViewHolder(view: View) : BaseViewHolder<UserDataField>(view) {
        override fun bind(item: UserDataField) {
            // Because isFirstCheck turns false here, the callback fires at most once, until
            // something sets isFirstCheck true again.
            if (bindingAdapterPosition == items.size - 1 && isFirstCheck) {
                onFirstCheckFieldsListener?.invoke()
                isFirstCheck = false
            }

            when (itemViewType) {
                1 -> {
                    // Holders are recycled, so both texts are cleared before the hints and stored
                    // values are applied; otherwise a previous row's text would remain.
                    itemView.etFieldLeftTT.setText("")
                    itemView.etFieldRightTT.setText("")

                    itemView.etFieldLeftTT.hint = item.subFieldA.placeHolderText
                    // The !! holds for this branch, because getItemViewType returns 1 only when
                    // subFieldB?.subType is "text".
                    itemView.etFieldRightTT.hint = item.subFieldB!!.placeHolderText
                    // A blank stored value, such as the " " that selection listeners write for the
                    // placeholder, leaves the field empty so the hint shows.
                    if (item.subFieldValueA.trim().isNotEmpty()){
                        itemView.etFieldLeftTT.setText(item.subFieldValueA)
                    }
                    if (item.subFieldValueB.trim().isNotEmpty()){
                        itemView.etFieldRightTT.setText(item.subFieldValueB)
                    }

                    itemView.etFieldLeftTT.apply {
                        // Added after the stored text is set; for this view type
                        // textChangeListener routes to TextFieldTextListener.
                        changeListener { text -> textChangeListener(text, item, this@FieldViewHolder, itemView) }
                    }
                    itemView.etFieldRightTT.apply {
                        changeListener { text -> rightTextChangeListener(text, item, this@FieldViewHolder, itemView) }
                    }

                    // Chosen after the text is restored, so an empty field gets the empty-field
                    // shape and a filled one gets no background.
                    setBackground(itemView.etFieldLeftTT)
                    setBackground(itemView.etFieldRightTT)
                    // From this point on, edits in the text fields run validation again.
                    isAddNewTextField = false

                    // maxChars has to be non-null for both sub-fields of a text row, because it is
                    // unwrapped with !!.
                    itemView.etFieldLeftTT.disableEmoji(item.subFieldA.maxChars!!)
                    itemView.etFieldRightTT.disableEmoji(item.subFieldB!!.maxChars!!)
                }
                2 -> {
                    // A touch opens the gate for the next selection, so user-picked choices are
                    // validated; returning false leaves the touch to the spinner as usual.
                    itemView.spFieldTD.setOnTouchListener { _, _ ->
                        isAddNewField = false
                        false
                    }
                    // Resets what a recycled holder may still show: text, selection, the vFieldTD
                    // view, the normal frame and a hidden error.
                    itemView.etFieldTD.setText("")
                    itemView.spFieldTD.setSelection(0)
                    itemView.vFieldTD.show()
                    itemView.clFieldTD.setBackgroundResource(R.drawable.card_visa_background)
                    itemView.tvErrorTD.gone()
                    itemView.etFieldTD.hint = item.subFieldA.placeHolderText

                    // Spinner entries: index 0 is the placeholder and option i sits at index i +
                    // 1. Example: options "Yes" and "No" give the placeholder, "Yes" and "No" at
                    // indexes 0, 1 and 2.
                    val languages = mutableListOf<String>()
                    languages.add(item.subFieldB!!.placeHolderText)

                    item.subFieldB.optionsArray.map { data -> languages.add(data.display) }

                    itemView.spFieldTD.init(languages)

                    if(item.subFieldValueA.trim().isNotEmpty())
                    {
                        itemView.etFieldTD.setText(item.subFieldValueA)
                    }
                    itemView.etFieldTD.changeListener { text -> tdTextChangeListener(text, item, this@FieldViewHolder, itemView) }

                    itemView.spFieldTD.onItemSelectedListener = tdSelectedListener(item,itemView,this@AdditionalFieldsAdapter,this@FieldViewHolder)

                    // A stored choice has the form display:value, and its entry is found by the
                    // display part. Example: "No:2" gives "No", which is index 2. isAddNewField is
                    // set true first, so the selection this causes is stored by
                    // FieldTDSelectionListener without validating. If no entry matches, the
                    // spinner stays on the placeholder.
                    if(item.subFieldValueB.trim().isNotEmpty())
                    {
                        itemView.vFieldTD.gone()

                        languages.forEachIndexed { index, language ->
                            isAddNewField = true
                            if (language == item.subFieldValueB.getDisplayName()){
                                itemView.spFieldTD.setSelection(index)
                            }
                        }

                    }

                    isAddNewTextField = false

                    setBackground(itemView.etFieldTD)

                    itemView.etFieldTD.disableEmoji(item.subFieldA.maxChars!!)
                }
                3 -> {
                    itemView.etFieldDT.setText("")
                    // Same touch gate as in type 2.
                    itemView.spFieldDT.setOnTouchListener { v, event ->
                        isAddNewField = false
                        false
                    }
                    itemView.spFieldDT.setSelection(0)
                    itemView.clFieldDT.setBackgroundResource(R.drawable.card_visa_background)
                    itemView.tvFieldDT.gone()
                    itemView.vFieldDT.show()

                    // Type 3 mirrors type 2: sub-field A is the dropdown and sub-field B is the
                    // text.
                    itemView.etFieldDT.hint = item.subFieldB!!.placeHolderText

                    val languages = mutableListOf<String>()
                    languages.add(item.subFieldA.placeHolderText)

                    item.subFieldA.optionsArray.map { data -> languages.add(data.display) }

                    itemView.spFieldDT.init(languages)

                    if(item.subFieldValueB.trim().isNotEmpty())
                    {
                        itemView.etFieldDT.setText(item.subFieldValueB)
                        itemView.etFieldDT.background = null
                    }
                    itemView.etFieldDT.changeListener { text -> dtTextChangeListener(text, item, this@FieldViewHolder, itemView) }

                    itemView.spFieldDT.onItemSelectedListener = dtSelectedListener(item,itemView,this@AdditionalFieldsAdapter,this@FieldViewHolder)

                    // Restores the dropdown choice the same way as in type 2, matching on the part
                    // before ':'.
                    if(item.subFieldValueA.trim().isNotEmpty())
                    {
                        itemView.vFieldDT.gone()

                        languages.forEachIndexed { index, language ->
                            isAddNewField = true
                            if (language == item.subFieldValueA.getDisplayName()){
                                itemView.spFieldDT.setSelection(index)
                            }
                        }
                    }

                    isAddNewTextField = false

                    setBackground(itemView.etFieldDT)

                    itemView.etFieldDT.disableEmoji(item.subFieldB!!.maxChars!!)
                }
                4 -> {
                    // Both spinners open the same shared gate, so a touch on either one lets the
                    // next selection from either run validation.
                    itemView.spFieldLeftDD.setOnTouchListener { v, event ->
                        isAddNewField = false
                        false
                    }
                    itemView.spFieldRightDD.setOnTouchListener { v, event ->
                        isAddNewField = false
                        false
                    }
                    itemView.clFieldDD.setBackgroundResource(R.drawable.card_visa_background)
                    itemView.tvFieldDD.gone()
                    itemView.vFieldLeftDD.show()
                    itemView.vFieldRightDD.show()

                    // Each spinner gets its own list, with its placeholder at index 0 followed by
                    // its options.
                    val languagesLeft = mutableListOf<String>()
                    languagesLeft.add(item.subFieldA.placeHolderText)
                    item.subFieldA.optionsArray.map { data -> languagesLeft.add(data.display) }
                    itemView.spFieldLeftDD.init(languagesLeft)

                    val languagesRight = mutableListOf<String>()
                    languagesRight.add(item.subFieldB!!.placeHolderText)
                    item.subFieldB.optionsArray.map { data -> languagesRight.add(data.display) }
                    itemView.spFieldRightDD.init(languagesRight)

                    itemView.spFieldLeftDD.onItemSelectedListener = leftDdSelectedListener(item,itemView,this@AdditionalFieldsAdapter,this@FieldViewHolder)
                    itemView.spFieldRightDD.onItemSelectedListener = rightDdSelectedListener(item,itemView,this@AdditionalFieldsAdapter,this@FieldViewHolder)

                    // Each side is restored on its own; a side with no stored value keeps its
                    // placeholder and its vField view visible.
                    if (item.subFieldValueA.trim().isNotEmpty()) {
                        itemView.vFieldLeftDD.gone()

                        languagesLeft.forEachIndexed { index, s ->
                            isAddNewField = true
                            if (s == item.subFieldValueA.getDisplayName()) {
                                itemView.spFieldLeftDD.setSelection(index)
                            }
                        }
                    }

                    if (item.subFieldValueB.trim().isNotEmpty()) {
                        itemView.vFieldRightDD.gone()

                        languagesRight.forEachIndexed { index, s ->
                            isAddNewField = true
                            if (s == item.subFieldValueB.getDisplayName()) {
                                itemView.spFieldRightDD.setSelection(index)
                            }
                        }
                    }

                    isAddNewTextField = false
                }
                5 -> {
                    itemView.etFieldText.setText("")
                    itemView.etFieldText.hint = item.subFieldA.placeHolderText
                    if(item.subFieldValueA.trim().isNotEmpty())
                    {
                        itemView.etFieldText.setText(item.subFieldValueA)
                    }
                    itemView.etFieldText.apply {
                        // For view type 5, textChangeListener routes to TextFieldAChangeListener.
                        changeListener(false) { text -> textChangeListener(text, item, this@FieldViewHolder, itemView) }
                    }
                    isAddNewTextField = false

                    itemView.etFieldText.disableEmoji(item.subFieldA.maxChars!!)
                }
                6 -> {
                    itemView.spFieldD.setOnTouchListener { _, _ ->
                        isAddNewField = false
                        false
                    }
                    itemView.spFieldD.setSelection(0)
                    itemView.clDrop.setBackgroundResource(R.drawable.card_visa_background)
                    itemView.tvErrorD.gone()
                    val languages = mutableListOf<String>()
                    languages.add(item.subFieldA.placeHolderText)

                    item.subFieldA.optionsArray.map { data -> languages.add(data.display) }

                    itemView.spFieldD.init(languages)
                    // DropdownFieldDSelectionListener takes itemView before item, unlike the other
                    // selection listeners.
                    itemView.spFieldD.onItemSelectedListener = dSelectedListener(itemView,item,this@AdditionalFieldsAdapter,this@FieldViewHolder)

                    // With no stored value the spinner stays on the placeholder, and isAddNewField
                    // keeps whatever value it already had.
                    if(item.subFieldValueA.trim().isNotEmpty())
                    {
                        languages.forEachIndexed { index, language ->
                            isAddNewField = true
                            if (language == item.subFieldValueA.getDisplayName()){
                                itemView.spFieldD.setSelection(index)
                            }
                        }
                    }

                    isAddNewTextField = false
                }
                7 -> {
                    // Mandatory fields have their name formatted into the required_field string,
                    // which therefore has to take one format argument.
                    itemView.tvHeader.text =
                        if (item.mandatory)
                            String.format(
                                itemView.context.getString(R.string.required_field),
                                item.fieldName
                            )
                        else
                            item.fieldName
                }
                8 -> {
                    itemView.btAddField.text = item.addButtonText

                    // With allowMultiple false the button is hidden, but its click handler is
                    // still set below.
                    if (!item.allowMultiple)
                        itemView.btAddField.gone()
                    else
                        itemView.btAddField.show()

                    // Each click builds a new AddNewFieldAction for this adapter and holder.
                    itemView.btAddField.click { addFieldClickListener(itemView,this@AdditionalFieldsAdapter,this@FieldViewHolder) }
                }
            }
        }

        private fun setBackground(editText: EditText) {
            // An empty text gets the empty-field shape; otherwise the background is removed
            // entirely rather than reset to a default.
            editText.background = (
                    if (editText.text.isNullOrEmpty()) ContextCompat.getDrawable(
                        editText.context,
                        R.drawable.shape_bg_empty_field
                    )
                    else null
                    )
        }

        // Part of the stored value before the first ':'
        private fun String.getDisplayName(): String {
            // Example: "No:2" gives "No", and a value with no ':' is returned whole.
            return this.split(":")[0]
        }
        /**
         * With no onActiveListener set, the call does nothing.
         */
        fun setStateSaveButton(isEnable : Boolean){
            onActiveListener?.invoke(isEnable)
        }

        // Property form of setStateSaveButton; the JVM name keeps its setter apart from the function.
        @set:JvmName("assignStateSaveButton")
        var stateSaveButton = true
            set(value) {
                field = value
                // Every assignment reaches onActiveListener, even one that repeats the current
                // value.
                setStateSaveButton(value)
            }
    }

    // Function forms of the two listener properties, for callers that set them with a lambda.
    @JvmName("listenCheckFields")
    fun setOnCheckFieldsListener(listener: (Int) -> Unit) {
        onCheckFieldsListener = listener
    }

    @JvmName("listenFirstCheckFields")
    fun setOnFirstCheckFieldsListener(listener: () -> Unit) {
        onFirstCheckFieldsListener = listener
    }

    // The helpers below run the listener classes of this package for one row. Type 1 (text-text)
    // and type 5 (single text) share textChangeListener, so it picks the class by view type.
    private fun textChangeListener(text: String, item: UserDataField, holder: FieldViewHolder, itemView: View) {
        // bind calls this only from types 1 and 5, so the else branch serves the left field of a
        // text/text row.
        if (holder.itemViewType == 5) TextFieldAChangeListener(this, item, holder, itemView)(text)
        else TextFieldTextListener(this, item, holder, itemView)(text)
    }

    /**
     * Right field of a type 1 row; a new listener object is built for each change and holds only
     * its constructor arguments.
     */
    private fun rightTextChangeListener(text: String, item: UserDataField, holder: FieldViewHolder, itemView: View) =
        TextFieldBChangeListener(this, item, holder, itemView)(text)

    /**
     * Text field of a type 2 row.
     */
    private fun tdTextChangeListener(text: String, item: UserDataField, holder: FieldViewHolder, itemView: View) =
        FieldTDAChangeListener(this, item, holder, itemView)(text)

    /**
     * Text field of a type 3 row.
     */
    private fun dtTextChangeListener(text: String, item: UserDataField, holder: FieldViewHolder, itemView: View) =
        FieldDTTextListener(this, item, holder, itemView)(text)

    /**
     * Dropdown of a type 2 row; unlike the text helpers, this object is built once per bind and
     * kept by the spinner.
     */
    private fun tdSelectedListener(item: UserDataField, itemView: View, adapter: AdditionalFieldsAdapter, holder: FieldViewHolder): AdapterView.OnItemSelectedListener =
        FieldTDSelectionListener(item, itemView, adapter, holder)

    /**
     * Dropdown of a type 3 row.
     */
    private fun dtSelectedListener(item: UserDataField, itemView: View, adapter: AdditionalFieldsAdapter, holder: FieldViewHolder): AdapterView.OnItemSelectedListener =
        FieldDTSpinnerListener(item, itemView, adapter, holder)

    /**
     * Left dropdown of a type 4 row.
     */
    private fun leftDdSelectedListener(item: UserDataField, itemView: View, adapter: AdditionalFieldsAdapter, holder: FieldViewHolder): AdapterView.OnItemSelectedListener =
        FieldLeftDDSpinnerListener(item, itemView, adapter, holder)

    /**
     * Right dropdown of a type 4 row.
     */
    private fun rightDdSelectedListener(item: UserDataField, itemView: View, adapter: AdditionalFieldsAdapter, holder: FieldViewHolder): AdapterView.OnItemSelectedListener =
        FieldRightDDSpinnerListener(item, itemView, adapter, holder)

    /**
     * Single dropdown of a type 6 row.
     */
    private fun dSelectedListener(itemView: View, item: UserDataField, adapter: AdditionalFieldsAdapter, holder: FieldViewHolder): AdapterView.OnItemSelectedListener =
        DropdownFieldDSelectionListener(itemView, item, adapter, holder)

    /**
     * Builds the action and runs it at once.
     */
    private fun addFieldClickListener(itemView: View, adapter: AdditionalFieldsAdapter, holder: FieldViewHolder) =
        AddNewFieldAction(adapter, holder)()
}
