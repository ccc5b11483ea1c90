/*
 * Runs a sign-up step that shows extra user data fields in a list, plus a promo code input and a
 * submit button. The request body arrives in the fragment arguments, is passed to the presenter,
 * and the presenter loads the field config and hands the fields back through showFields. Edits,
 * swipes and dropdown changes go through presenter.checkFields, which returns a position and an
 * error string resource, with -1 meaning no error. The submit button is enabled only while both
 * the fields flag and the promo flag are true. Submitting saves the fields, then either signs up
 * directly or tests the promo code first.
 */
package com.jalvolio.cwf.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.adapters.recycler_view_adapters.AdditionalFieldsAdapter
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.models.network_models.AuthorizationInfo
import com.jalvolio.cwf.models.network_models.SignOnRequestBody
import com.jalvolio.cwf.ui.activities.SignUpThankYouScreenActivity
import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpPresenter
import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpView
import com.jalvolio.cwf.util.SystemUtils
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show
import com.jalvolio.cwf.util.extensions.task
import com.jalvolio.cwf.util.validators.NonNullChecker
import kotlinx.android.synthetic.main.fragment_sign_up_additional_info.view.*
import moxy.presenter.InjectPresenter

class SignUpAdditionalInfoFragment : BaseKotlinFragment(), SignUpView {

    @InjectPresenter
    lateinit var presenter: SignUpPresenter
    /**
     * Read from the arguments in onCreateView and handed to the presenter in onViewCreated; stays
     * null when no arguments were set.
     */
    private var signOnRequestBody: SignOnRequestBody? = null
    internal val fieldsAdapter = AdditionalFieldsAdapter()
    /**
     * Keeps the per-field check listener silent until the user first touches the list or
     * showFields has finished.
     */
    private var isFirstCheck = true
    /**
     * Set from the field that was checked or swiped last; updateDropdownField does nothing unless
     * it is true.
     */
    private var isDropType = false
    /**
     * Starts false, so the button stays disabled until showFields validates the loaded fields.
     */
    private var additionalFieldsButtonEnable = false
    /**
     * Starts true because an empty promo code is allowed; checkState lowers it for rejected codes.
     */
    private var promoFieldButtonEnable = true

    override val container: Int
        get() = R.id.fragmentContainer

    override fun getFragmentLayout(): Int
        = R.layout.fragment_sign_up_additional_info

    override val name: String
        get()  = "SingUpAdditionalInfo fragment"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before super inflates the layout, so the body is already set when onViewCreated
        // passes it to the presenter.
        arguments?.let { signOnRequestBody = it.getParcelable(SIGN_REQUEST_BODY_PUT) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbarTitle.text = getString(R.string.additional_info)
        requireView().toolbarClose.setOnClickListener { activity?.finish() }
        // The body is given to the presenter before the config request starts.
        presenter.setSignOnRequestBody(signOnRequestBody)
        initUi()
        presenter.getUserConfigData()
    }

    private fun initUi() {
        requireView().promoCodeInputContainer?.setCurrentState(PromoCodeInput.PromoCodeState.INITIAL)
        requireView().submitButton.setOnClickListener { buttonClick() }

        presenter.buttonStateObservable(requireView().promoCodeInputContainer.getPromoCodeState())

        // Validates only the edited row; an error resource of -1 becomes an empty error text,
        // which clears the row's error.
        fieldsAdapter.setOnCheckFieldsListener { pos ->
            if (!isFirstCheck) {
                val userDataField = fieldsAdapter.items[pos] as UserDataField
                // A row counts as a dropdown if either subfield has subtype "drop"; subFieldB may
                // be null, so it is checked before the comparison.
                isDropType = (userDataField.subFieldA.subType == "drop"
                        || (userDataField.subFieldB?.subType != null && userDataField.subFieldB!!.subType == "drop"))
                val (validatePos, resErr) = presenter.checkFields(fieldsAdapter.items, pos, 0, false, false)
                fieldsAdapter.showError(validatePos, if (resErr == -1) "" else getString(resErr))
                additionalFieldsButtonEnable = resErr == -1
                updateButtonState()
                // The range to repaint comes from the presenter, read after checkFields has run.
                updateDropdownField(presenter.firstPosition, presenter.lastPosition)
            }
        }
        // Returns false so the touch is not consumed and scrolling still works; the first touch
        // only switches off the first-check guard.
        requireView().rvFields.setOnTouchListener { _, _ -> isFirstCheck = false; false }
    }

    private fun buttonClick() {
        if (fieldsAdapter.items.isNotEmpty()) {
            presenter.updateUserData(fieldsAdapter.items)
        }

        val promoText = requireView().promoCodeInputContainer.getPromoCode()
        // A null or empty code goes straight to signUp; any other text is tested first.
        if (promoText.isNullOrEmpty()) {
            presenter.signUp()
        } else {
            presenter.testPromoCode(promoText)
        }
    }

    override fun promoCodeNewState(state: PromoCodeInput.PromoCodeState) {
        requireView().promoCodeInputContainer.setCurrentState(state)
    }

    /**
     * Window interaction is toggled before the null check, so input is locked or released even
     * when no button is given.
     */
    fun setButtonState(state: ButtonStateEnum?, button: MainButton) {
        SystemUtils.allowUserInteraction(state, activity?.window)
        if (!NonNullChecker.checkNotNull(button)) {
            return
        }
        button.setButtonState(state)
    }

    /**
     * Starts the thank-you screen with the body from the presenter and finishes the host activity;
     * nothing happens if the fragment is detached.
     */
    override fun success(info: AuthorizationInfo, body: SignOnRequestBody?) {
        hideProgressDialog()
        activity?.let {
            SignUpThankYouScreenActivity.start(it, body)
            it.finish()
        }
    }

    /**
     * A config error wins over the error type: for example, an RXNetworkException with
     * isConfigError true shows the config popup, not the generic error.
     */
    override fun failed(error: Throwable?, isConfigError: Boolean) {
        goneProgress()
        if (error is RXNetworkException && !isConfigError) {
            showGenericError(error)
        } else if(isConfigError) {
            val text = getString(R.string.error_user_config)
            showPopUp(text, true)
        } else {
            showPopUp(getString(R.string.text_not_parse_error), true)
        }
    }

    override fun clearPromoStatus() {
        requireView().promoCodeInputContainer.setCurrentState(PromoCodeInput.PromoCodeState.INITIAL)
    }

    /**
     * Sets the button state first, then window interaction; the overload above does these in the
     * opposite order.
     */
    override fun setButtonState(state: ButtonStateEnum) {
        requireView().submitButton.setButtonState(state)
        SystemUtils.allowUserInteraction(state, activity?.window)
    }

    /**
     * The two not-applicable states and INVALID disable submitting; VALID and INITIAL allow it.
     */
    override fun checkState(state: PromoCodeInput.PromoCodeState) {
        when(state) {
            PromoCodeInput.PromoCodeState.NOT_APPLICABLE, PromoCodeInput.PromoCodeState.NOT_APPLICABLE_FOR_PURCHASE -> {
                promoFieldButtonEnable = false
                updateButtonState()
            }
            PromoCodeInput.PromoCodeState.INVALID -> {
                promoFieldButtonEnable = false
                updateButtonState()
            }
            PromoCodeInput.PromoCodeState.VALID -> {
                promoFieldButtonEnable = true
                updateButtonState()
            }
            PromoCodeInput.PromoCodeState.INITIAL -> {
                promoFieldButtonEnable = true
                updateButtonState()
            }
        }
    }

    override fun showFields(fields: ArrayList<UserDataField>) {
        // Left swipes are handled by swipeHelper, which limits which rows can be removed.
        ItemTouchHelper(swipeHelper).attachToRecyclerView(requireView().rvFields)
        // The view cache is as large as the field list, so rows that scroll off keep their views
        // and the error styling set on them.
        requireView().rvFields.setItemViewCacheSize(fields.size)
        requireView().rvFields.adapter = fieldsAdapter
        fieldsAdapter.replace(fields)
        requireView().llProgress.gone()
        // Sets the starting button state from a check of all the fields.
        additionalFieldsButtonEnable = presenter.validationFields(fieldsAdapter.items)
        updateButtonState()

        // On the first full pass, a missing required value is styled like a valid row, and only
        // other errors show red and disable submitting. Rows are looked up by child index among
        // the views now attached, with child 0 as the framed container and child 1 as the error
        // TextView.
        fieldsAdapter.setOnFirstCheckFieldsListener {
            fieldsAdapter.items.forEachIndexed { index, field ->
                val (validatePos, resErr) = presenter.checkFields(fieldsAdapter.items, index, 0, false, true)
                if ((field as UserDataField).id.isNotEmpty()) {
                    val v = requireView().rvFields.getChildAt(validatePos)
                    if (v is ViewGroup) {
                        (v.getChildAt(0) as? ViewGroup)?.let {
                            when (resErr) {
                                -1, R.string.error_required_field -> {
                                    v.getChildAt(1)?.gone()
                                    it.setBackgroundResource(R.drawable.card_visa_background)
                                }
                                else -> {
                                    additionalFieldsButtonEnable = resErr == -1
                                    updateButtonState()
                                    v.getChildAt(1)?.apply {
                                        show()
                                        (this as TextView).text = getString(resErr)
                                        it.setBackgroundResource(R.drawable.shape_error_field)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // After this, edits reach the per-field listener set in initUi.
        isFirstCheck = false
    }

    override fun goneProgress() {
        hideProgressDialog()
        requireView().llProgress.gone()
    }

    /**
     * Re-checks every row but repaints only rows whose index is in first..last. Errors outside
     * that range still disable the button: with first=2, last=4 and an error at index 6, the
     * button turns off but row 6 keeps its look. findViewByPosition skips rows that are not laid
     * out.
     */
    internal fun updateDropdownField(first: Int, last: Int) {
        if (isDropType) {
            fieldsAdapter.items.forEachIndexed { index, field ->
                val (validatePos, resErr) = presenter.checkFields(fieldsAdapter.items, index, 0, false, true)
                if ((field as UserDataField).id.isNotEmpty()) {
                    val v = requireView().rvFields.layoutManager?.findViewByPosition(validatePos)
                    if (v is ViewGroup) {
                        (v.getChildAt(0) as? ViewGroup)?.let { frLayout ->
                            if (index in first..last) {
                                if (resErr == -1) {
                                    v.getChildAt(1)?.gone()
                                    frLayout.setBackgroundResource(R.drawable.card_visa_background)
                                } else {
                                    v.getChildAt(1)?.apply {
                                        show()
                                        (this as TextView).text = getString(resErr)
                                        frLayout.setBackgroundResource(R.drawable.shape_error_field)
                                        additionalFieldsButtonEnable = resErr == -1
                                        updateButtonState()
                                    }
                                }
                            }
                            if (resErr != -1) {
                                additionalFieldsButtonEnable = resErr == -1
                                updateButtonState()
                            }
                        }
                    }
                }
            }
            requireActivity().task {
                // When the range is a single row, that row is checked and painted once more
                // through setBackgroundField.
                if (first == last) {
                    val (validPos, resErr) = presenter.checkFields(fieldsAdapter.items, first, 0, false, true)
                    setBackgroundField(validPos, resErr)
                }
            }
        }
    }

    /**
     * Returns early when the row is not laid out or child 0 is not a ViewGroup. Only the error
     * branch changes the button state, so a clean result never re-enables it.
     */
    internal fun setBackgroundField(position: Int, errorFields: Int) {
        with(requireView().rvFields.layoutManager?.findViewByPosition(position)) {
            if (this is ViewGroup) {
                val frLayout = this.getChildAt(0) as? ViewGroup
                frLayout ?: return
                if (errorFields == -1) {
                    getChildAt(1)?.gone()
                    frLayout.setBackgroundResource(R.drawable.card_visa_background)
                } else {
                    getChildAt(1)?.apply {
                        show()
                        (this as TextView).text = getString(errorFields)
                        frLayout.setBackgroundResource(R.drawable.shape_error_field)
                        additionalFieldsButtonEnable = errorFields == -1
                        updateButtonState()
                    }
                }
            }
        }
    }

    override fun changeAdditionalFieldsErrorState(isError: Boolean) {
        // The argument is stored directly as the enabled flag, so true enables the button as long
        // as the promo flag also allows it.
        additionalFieldsButtonEnable = isError
        updateButtonState()
    }

    private fun updateButtonState() {
        // Both sources must agree before the button can be pressed.
        requireView().submitButton.isEnabled = additionalFieldsButtonEnable && promoFieldButtonEnable
    }

    /**
     * Dragging is off (no drag directions) and only left swipes are allowed.
     */
    private val swipeHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Counts rows that share the swiped row's fieldName. Swiping is allowed only when
            // there are more than three: four rows named the same can be swiped, three cannot.
            val list = fieldsAdapter.items.filter { (it as UserDataField).fieldName == (fieldsAdapter.items[viewHolder.bindingAdapterPosition] as UserDataField).fieldName }
            // view types 7 and 8 can never be swiped away
            if (viewHolder.itemViewType == 7) {
                return 0
            }
            if (viewHolder.itemViewType == 8 ) {
                return 0
            }
            return if (list.size > 3)
                super.getSwipeDirs(recyclerView, viewHolder)
            else
                0
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Kept from before the removal, so the reads below get the row that moved into the
            // removed slot.
            val positionDeleted = viewHolder.bindingAdapterPosition
            fieldsAdapter.remove(viewHolder.bindingAdapterPosition)

            // When that row has type "new field", validation runs on the row just before the slot;
            // otherwise it runs on the slot itself. The fourth argument of checkFields is true
            // only on these swipe paths.
            if ((fieldsAdapter.items[positionDeleted] as UserDataField).fieldType == "new field") {
                val userDataField = fieldsAdapter.items[positionDeleted] as UserDataField
                isDropType = (userDataField.subFieldA.subType == "drop"
                        || (userDataField.subFieldB?.subType != null && userDataField.subFieldB!!.subType == "drop"))
                val (validatePos, resErr) = presenter.checkFields(fieldsAdapter.items, positionDeleted - 1, 0, true, false)
                fieldsAdapter.showError(validatePos, if (resErr == -1) "" else getString(resErr))
                // The button reacts only when the presenter reports the same position that was
                // checked.
                if (validatePos == positionDeleted - 1) {
                    additionalFieldsButtonEnable = resErr == -1
                    updateButtonState()
                }
                // The dropdown repaint is passed to the activity's task extension rather than run
                // inline after the removal.
                requireActivity().task { updateDropdownField(presenter.firstPosition, presenter.lastPosition) }
            } else {
                val userDataField = fieldsAdapter.items[positionDeleted] as UserDataField
                isDropType = (userDataField.subFieldA.subType == "drop"
                        || (userDataField.subFieldB?.subType != null && userDataField.subFieldB!!.subType == "drop"))
                val (validatePos, resErr) = presenter.checkFields(fieldsAdapter.items, positionDeleted, 0, true, false)
                fieldsAdapter.showError(validatePos, if (resErr == -1) "" else getString(resErr))
                if (validatePos == positionDeleted) {
                    additionalFieldsButtonEnable = resErr == -1
                    updateButtonState()
                }
                requireActivity().task { updateDropdownField(presenter.firstPosition, presenter.lastPosition) }
            }
        }
    }

    companion object {
        /**
         * The same key is used to write the arguments in newInstance and to read them in
         * onCreateView.
         */
        const val SIGN_REQUEST_BODY_PUT = "sing up request body"

        @JvmStatic
        fun newInstance(signOnRequestBody:SignOnRequestBody) = SignUpAdditionalInfoFragment().apply {
            arguments = bundleOf(SIGN_REQUEST_BODY_PUT to signOnRequestBody)
        }
    }

}
