/*
 * Shows the profile screen: name and email boxes plus a RecyclerView of extra fields, which are
 * validated as the user edits or swipes them away and saved with btSave. initViews wires the
 * listeners and asks the presenter for config data, and showFields fills the adapter and attaches
 * the swipe helper. Every check goes through presenter.checkFields, which returns a pair of an
 * adapter position and a string resource id, or -1 for no error. The activity turns that pair into
 * an error text, an error background and the enabled state of btSave. isFirstCheck and isDropType
 * are shared by the listeners and updateDropdownField to decide whether a check runs.
 */
package com.jalvolio.cwf.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.adapters.recycler_view_adapters.AdditionalFieldsAdapter
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter
import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoView
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.extensions.click
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show
import com.jalvolio.cwf.util.extensions.task
import com.jalvolio.cwf.util.handlers.TimerHandler
import moxy.presenter.InjectPresenter

class AdditionalInfoActivity : BaseActivity(), AdditionalInfoView {
    companion object {
        /**
         * Only builds the Intent; the caller must start it.
         */
        @JvmStatic
        fun start(context: Context) = Intent(context, AdditionalInfoActivity::class.java)
    }

    /**
     * Assigned by AdditionalInfoActivity$$PresentersBinder; it must be set before initViews reads
     * it.
     */
    @InjectPresenter
    lateinit var presenter: AdditionalInfoPresenter
    /**
     * Holds items as Any, so every read casts them to UserDataField.
     */
    internal val fieldsAdapter = AdditionalFieldsAdapter()
    /**
     * While true, the per-field check listener set in initViews does nothing, so binding rows does
     * not validate them; showFields or any touch on the list clears it.
     */
    private var isFirstCheck = true
    /**
     * Set when the checked field has a "drop" subfield on either side; updateDropdownField does
     * nothing unless it is true.
     */
    private var isDropType = false

    /**
     * Drag flags are 0 and swipe is LEFT only, so rows can be swiped away but never dragged.
     */
    private val swipeHelper = object :
        ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT
        ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read before removal, so the checks below use the removed row's
            // index.
            val position = viewHolder.bindingAdapterPosition
            fieldsAdapter.remove(viewHolder.bindingAdapterPosition)

            // When the item now at this index is a "new field", the check targets position - 1;
            // otherwise it targets the position itself. Example: swiping row 4 with a "new field"
            // at index 4 checks index 3.
            if ((fieldsAdapter.items[position] as UserDataField).fieldType == "new field") {
                val currentField = (fieldsAdapter.items[position] as UserDataField)
                isDropType =
                    (currentField.subFieldA.subType == "drop" || currentField.subFieldB?.subType == "drop")
                val fieldInfo = presenter.checkFields(fieldsAdapter.items, position - 1, isSwiped = true)

                // An error id of -1 means no error, so the adapter gets an empty message.
                fieldsAdapter.showError(
                    fieldInfo.first,
                    if (fieldInfo.second != -1) getString(fieldInfo.second) else ""
                )
                // The save button is only changed when the reported error position is the checked
                // row.
                if (fieldInfo.first == position - 1)
                    findViewById<MainButton>(R.id.btSave).isEnabled = fieldInfo.second == -1
                // Re-checks the range held in presenter.firstPosition and lastPosition, through
                // the task helper.
                task {
                    updateDropdownField(presenter.firstPosition, presenter.lastPosition)
                }
            } else {
                val currentField = (fieldsAdapter.items[position] as UserDataField)
                isDropType =
                    (currentField.subFieldA.subType == "drop" || currentField.subFieldB?.subType == "drop")
                val fieldInfo = presenter.checkFields(fieldsAdapter.items, position, isSwiped = true)
                fieldsAdapter.showError(
                    fieldInfo.first,
                    if (fieldInfo.second != -1) getString(fieldInfo.second) else ""
                )
                if (fieldInfo.first == position)
                    findViewById<MainButton>(R.id.btSave).isEnabled = fieldInfo.second == -1
                task {
                    updateDropdownField(presenter.firstPosition, presenter.lastPosition)
                }
            }
        }

        // A row can be swiped only if it is not view type 7 or 8 and more than three items share
        // its fieldName. Example: with four items of the same name, one can be swiped; at three,
        // this returns 0, so swiping never shrinks the group below three.
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val noRequired = fieldsAdapter.items.filter {
                (it as UserDataField).fieldName == ((fieldsAdapter.items[viewHolder.bindingAdapterPosition] as UserDataField).fieldName)
            }
            val countNoRequired = noRequired.size
            // View types 7 and 8 can never be swiped away
            return if (viewHolder.itemViewType == 7) 0
            else if (viewHolder.itemViewType == 8) 0
            else if (countNoRequired > 3) super.getSwipeDirs(
                recyclerView,
                viewHolder
            )
            else 0
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews calls findViewById.
        setContentView(R.layout.activity_additional_info)
        initViews()
    }

    override fun removeAndCheckNextMessage() {
        presenter.removeAndCheckNextMessage()
    }

    /**
     * Fills the name boxes, the list and the save button state from the loaded fields.
     */
    override fun showFields(fields: ArrayList<UserDataField>) {
        findViewById<EditText>(R.id.etLastName).setText(presenter.userLastName)
        findViewById<EditText>(R.id.etFirstName).setText(presenter.userFirstName)

        ItemTouchHelper(swipeHelper).attachToRecyclerView(findViewById(R.id.rvFields))
        // The cache size equals the field count, so off-screen rows stay cached instead of being
        // rebound.
        findViewById<RecyclerView>(R.id.rvFields).setItemViewCacheSize(fields.size)
        findViewById<RecyclerView>(R.id.rvFields).adapter =
            fieldsAdapter
        fieldsAdapter.replace(fields)
        findViewById<LinearLayout>(R.id.llProgress).gone()
        // With no fields, the save button and info text are hidden.
        if (fields.isEmpty()) {
            findViewById<MainButton>(R.id.btSave).gone()
            findViewById<AppCompatTextView>(R.id.tvAdditionalInfo).gone()
        }
        // The first enabled state comes from validating the whole list at once.
        val validationFields = presenter.validationFields(fieldsAdapter.items)
        findViewById<MainButton>(R.id.btSave).isEnabled = validationFields

        // Runs a full check on each item and paints its row. Errors other than
        // error_required_field show the message and error background and disable save. No error,
        // or a required-field error, hides the message and restores the normal background. Rows
        // are found with getChildAt, by index among attached children, and are skipped when the
        // item id is empty or the child is not a ViewGroup.
        fieldsAdapter.setOnFirstCheckFieldsListener {
            fieldsAdapter.items.forEachIndexed { index, any ->
                val item = any as UserDataField
                val fieldInfo = presenter.checkFields(fieldsAdapter.items, index, isSwiped = false, isFullCheck = true)
                if (item.id.isNotEmpty() && findViewById<RecyclerView>(R.id.rvFields).getChildAt(fieldInfo.first) is ViewGroup) {
                    val currentView =
                        findViewById<RecyclerView>(R.id.rvFields).getChildAt(fieldInfo.first) as ViewGroup
                    // Child 0 of a row gets the background; child 1 is the TextView that shows the
                    // error.
                    val viewField = currentView.getChildAt(0) as? ViewGroup
                    if (viewField != null) {
                        if (fieldInfo.second != -1 && fieldInfo.second != R.string.error_required_field) {
                            findViewById<MainButton>(R.id.btSave).isEnabled = fieldInfo.second == -1
                            val textField = currentView.getChildAt(1)
                            textField?.let {
                                it.show()
                                (it as TextView).text = getString(fieldInfo.second)
                                viewField.setBackgroundResource(R.drawable.shape_error_field)
                            }
                        } else {
                            val textField = currentView.getChildAt(1)
                            textField?.let {
                                it.gone()
                            }
                            viewField.setBackgroundResource(R.drawable.card_visa_background)
                        }
                    }
                }
            }
        }
        // From here on, the per-field listener in initViews validates edits.
        isFirstCheck = false
    }

    override fun setButtonState(state: ButtonStateEnum, isSuccess: Boolean) {
        // On success, STATE_FINISH is shown first, and the requested state is applied later
        // through TimerHandler.deferredTask.
        if (isSuccess) {
            findViewById<MainButton>(R.id.btSave).setButtonState(ButtonStateEnum.STATE_FINISH)
            TimerHandler.deferredTask(task = {
                findViewById<MainButton>(R.id.btSave).setButtonState(
                    state
                )
            })
        } else findViewById<MainButton>(R.id.btSave).setButtonState(
            state
        )
    }

    override fun showError(isConfigError: Boolean) {
        // A config error and a custom-data error get different messages, and both hide the
        // progress and the save area.
        if (isConfigError) showPopUp(
            getString(R.string.error_user_config),
            true
        ) else showPopUp(
            getString(R.string.error_user_custom_data),
            true
        )
        goneProgress()
    }

    override fun connectionError(isLoadingField: Boolean) {
        if (isLoadingField) goneProgress()
        // showPopUp gets an empty message here.
        showPopUp("", true)
    }

    override fun goneProgress() {
        findViewById<LinearLayout>(R.id.llProgress).gone()
        findViewById<MainButton>(R.id.btSave).gone()
        findViewById<AppCompatTextView>(R.id.tvAdditionalInfo).gone()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.my_profile_text)
        findViewById<ImageView>(R.id.toolbarClose).setOnClickListener { finish() }
        presenter.getUserConfigData()
        findViewById<MainButton>(R.id.btSave).setOnClickListener {
            // Sends the adapter's current items, whatever their validation state.
            presenter.updateUserData(fieldsAdapter.items)
        }
        findViewById<EditText>(R.id.etEmail).setText(presenter.userEmail)
        findViewById<EditText>(R.id.etLastName).setText(presenter.userLastName)
        findViewById<EditText>(R.id.etFirstName).setText(presenter.userFirstName)
        // A tap anywhere on the root closes an open popup.
        findViewById<ConstraintLayout>(R.id.root).click {
            dismissPopUpMessage()
        }
        findViewById<AppCompatTextView>(R.id.tvVersionName).text =
            String.format(getString(R.string.app_info), getString(R.string.app_name_version), "5.0.57")

        // The adapter calls this with an item position. Unlike the swipe path, it always sets the
        // save button from this one result, then calls updateDropdownField directly.
        fieldsAdapter.setOnCheckFieldsListener {
            if (!isFirstCheck) {
                isDropType =
                    ((fieldsAdapter.items[it] as UserDataField).subFieldA.subType == "drop" || (fieldsAdapter.items[it] as UserDataField).subFieldB?.subType == "drop")
                val fieldInfo = presenter.checkFields(fieldsAdapter.items, it, isSwiped = false)
                fieldsAdapter.showError(
                    fieldInfo.first,
                    if (fieldInfo.second != -1) getString(fieldInfo.second) else ""
                )
                findViewById<MainButton>(R.id.btSave).isEnabled = fieldInfo.second == -1
                updateDropdownField(presenter.firstPosition, presenter.lastPosition)
            }
        }
        // Returning false lets the RecyclerView still handle the touch; the listener only clears
        // isFirstCheck.
        findViewById<RecyclerView>(R.id.rvFields).setOnTouchListener { _, _ ->
            isFirstCheck = false
            return@setOnTouchListener false
        }
    }

    /**
     * Paints one row by adapter position. -1 hides the message and restores the normal background;
     * any other id shows its text, the error background, and disables save. It does nothing when
     * no bound view holder exists at that position.
     */
    private fun setBackgroundField(position: Int, errorFields: Int) {
        if (findViewById<RecyclerView>(R.id.rvFields).findViewHolderForAdapterPosition(position)?.itemView is ViewGroup) {
            val currentView =
                findViewById<RecyclerView>(R.id.rvFields).findViewHolderForAdapterPosition(position)?.itemView as ViewGroup
            val viewField = currentView.getChildAt(0) as? ViewGroup
            if (viewField != null) {
                if (errorFields == -1) {
                    val textField = currentView.getChildAt(1)
                    textField?.let {
                        it.gone()
                    }
                    viewField.setBackgroundResource(R.drawable.card_visa_background)
                } else {
                    val textField = currentView.getChildAt(1)
                    textField?.let {
                        it.show()
                        (it as TextView).text = getString(errorFields)
                        viewField.setBackgroundResource(R.drawable.shape_error_field)

                        findViewById<MainButton>(R.id.btSave).isEnabled = errorFields == -1
                    }
                }
            }
        }
    }

    /**
     * Runs only when isDropType is set. It fully checks every item, repaints rows whose index lies
     * in firstPosition..lastPosition, and disables save on any error. Example: with first 2 and
     * last 4, rows 2 to 4 are repainted; an error at row 6 disables save but leaves row 6's look
     * unchanged.
     */
    internal fun updateDropdownField(firstPosition: Int, lastPosition: Int) {
        if (isDropType) {
            fieldsAdapter.items.forEachIndexed { index, any ->
                val item = any as UserDataField
                val fieldInfo = presenter.checkFields(fieldsAdapter.items, index, isSwiped = false, isFullCheck = true)
                if (item.id.isNotEmpty() && findViewById<RecyclerView>(R.id.rvFields).findViewHolderForAdapterPosition(
                        fieldInfo.first
                    )?.itemView is ViewGroup
                ) {
                    val currentView =
                        findViewById<RecyclerView>(R.id.rvFields).findViewHolderForAdapterPosition(fieldInfo.first)?.itemView as ViewGroup
                    val viewField = currentView.getChildAt(0) as? ViewGroup
                    if (viewField != null) {
                        // The range test uses the loop index, while the view comes from the
                        // position the check reports.
                        if (index in firstPosition..lastPosition) {
                            if (fieldInfo.second == -1) {
                                val textField = currentView.getChildAt(1)
                                textField?.gone()
                                viewField.setBackgroundResource(R.drawable.card_visa_background)
                            } else {
                                val textField = currentView.getChildAt(1)
                                textField?.let {
                                    it.show()
                                    (it as TextView).text = getString(fieldInfo.second)
                                    viewField.setBackgroundResource(R.drawable.shape_error_field)
                                    findViewById<MainButton>(R.id.btSave).isEnabled =
                                        fieldInfo.second == -1
                                }
                            }
                        }
                        // Any error outside the repainted range still disables save; this line
                        // never enables it.
                        if (fieldInfo.second != -1) findViewById<MainButton>(R.id.btSave).isEnabled =
                            fieldInfo.second == -1
                    }
                }
            }
            task {
                // When the range is a single position, that position is checked again and painted
                // through setBackgroundField.
                if (firstPosition == lastPosition) {
                    val fieldInfo = presenter.checkFields(fieldsAdapter.items, firstPosition, isSwiped = false, isFullCheck = true)
                    setBackgroundField(fieldInfo.first, fieldInfo.second)
                }
            }
        }
    }
}
