/*
 * Shows a dialog whose content and buttons depend on the type in its argument model. It either
 * offers a percent, dollar or fixed-term discount to accept, asks for a promo code to check, or
 * shows an applied code that can be removed or replaced. newInstance stores the model in the
 * arguments, onCreate reads it back, and onViewCreated sets the texts, icons and click handlers
 * for that type. Clicks go to three optional listeners attached through chained setters. The
 * input's state stream enables or disables the ok button, and subscriptions made in onViewCreated
 * are released in onDestroyView.
 */
package com.jalvolio.cwf.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.ViewPromoCodeApplyingDialogBinding
import com.jalvolio.cwf.enums.PromoCodeApplyDialogType
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PromoCodeApplyModel
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Dialog used to apply promo code **/
class PromoCodeApplyDialog : AppCompatDialogFragment() {

    /**
     * Assigned only in onCreateView, so setButtonState and promoCodeNewState throw
     * UninitializedPropertyAccessException if called before the view exists.
     */
    lateinit var binding: ViewPromoCodeApplyingDialogBinding

    /**
     * Each listener stays null unless its setter is called; the safe calls in the click handlers
     * then make the button do nothing.
     */
    private var promoListener: CheckPromoCodeListener? = null

    private var promoApplyListener: ApplyPromoCodeListener? = null

    private var promoRemoveListener: RemovePromoCodeListener? = null

    /**
     * Null when the arguments or the key are missing, in which case onViewCreated configures no
     * type-specific views.
     */
    private var dialogModel: PromoCodeApplyModel? = null

    /**
     * Holds the promo state subscription, kept apart from the text subscriptions below.
     */
    private var disposable: Disposable? = null

    /**
     * clear() rather than dispose() in onDestroyView keeps this container reusable if the view is
     * created again.
     */
    private val textDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Same key that newInstance writes, so the model survives fragment recreation through
            // the arguments.
            dialogModel = it.getParcelable(PROMO_CODE_MODEL)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // The window is styled before the layout is inflated: a transparent background and no
        // title bar.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside touches may dismiss the dialog.
        this.isCancelable = true

        // attachToRoot is false because the fragment machinery adds the returned root itself.
        binding = ViewPromoCodeApplyingDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Without a model or type, no handlers are set, but the state subscription below is
            // still made.
            dialogModel?.let {
                it.type?.let { typeDialog ->
                    when (typeDialog) {
                        // PERCENT and DOLLAR differ only in the icon; title and description come
                        // from the model, and ok calls applyPromoCode without passing a code.
                        PromoCodeApplyDialogType.PERCENT -> {
                            binding.promoCodeApplyImageDF.setImageResource(R.drawable.ic_percent_big)
                            binding.promoCodeApplyTitleDF.text = dialogModel?.title
                            binding.promoCodeApplyDescriptionDF.text = dialogModel?.description
                            binding.promoCodeApplyOkButtonDF.text = getString(R.string.apply_discount_text)
                            binding.promoCodeApplyOkButtonDF.setOnClickListener { promoApplyListener?.applyPromoCode() }
                            binding.promoCodeApplyNoButtonDF.setOnClickListener { dismiss() }
                        }
                        PromoCodeApplyDialogType.DOLLAR -> {
                            binding.promoCodeApplyImageDF.setImageResource(R.drawable.ic_dollar_big)
                            binding.promoCodeApplyTitleDF.text = dialogModel?.title
                            binding.promoCodeApplyDescriptionDF.text = dialogModel?.description
                            binding.promoCodeApplyOkButtonDF.text = getString(R.string.apply_discount_text)
                            binding.promoCodeApplyOkButtonDF.setOnClickListener { promoApplyListener?.applyPromoCode() }
                            binding.promoCodeApplyNoButtonDF.setOnClickListener { dismiss() }
                        }
                        // The ok button is enabled only while the input text is non-empty, and
                        // pressing it sends the current code to checkPromoCode. checkState also
                        // sets this button, so the last emission from either stream decides.
                        PromoCodeApplyDialogType.CODE_INPUT -> {
                            binding.promoCodeApplyImageDF.setImageResource(R.drawable.ic_gift_big)
                            binding.promoCodeApplyTitleDF.text = getString(R.string.discount_code_text)
                            binding.promoCodeView.visibility = View.VISIBLE
                            binding.promoCodeApplyOkButtonDF.text = getString(R.string.submit_payment_activity_action)
                            textDisposables.add(binding.promoCodeApplyPromoInputContainerDF.textChanges.observeOn(AndroidSchedulers.mainThread()).subscribe { v -> binding.promoCodeApplyOkButtonDF.isEnabled = v.isNotEmpty() })
                            binding.promoCodeApplyOkButtonDF.setOnClickListener { promoListener?.checkPromoCode(binding.promoCodeApplyPromoInputContainerDF.promoCode) }
                            binding.promoCodeApplyNoButtonDF.setOnClickListener { dismiss() }
                        }
                        PromoCodeApplyDialogType.FIXED_TERM_INFO -> {
                            binding.promoCodeApplyImageDF.setImageResource(R.drawable.ic_info_big)
                            binding.promoCodeApplyTitleDF.text = getString(R.string.fixed_term_discount_title_text)
                            // persistence picks the plural form and fills its number; for example,
                            // 3 selects the form for 3 and inserts 3 into fixed_term_text.
                            binding.promoCodeApplyDescriptionDF.text = String.format(getString(R.string.fixed_term_text),
                                    resources.getQuantityString(R.plurals.fix_term, dialogModel!!.persistence, dialogModel?.persistence))
                            binding.promoCodeApplyNoButtonDF.setOnClickListener { dismiss() }
                            binding.promoCodeApplyOkButtonDF.text = getString(R.string.accept_text)
                            binding.promoCodeApplyOkButtonDF.setOnClickListener { promoApplyListener?.applyPromoCode() }
                        }
                        // An applied code is shown prefilled as VALID. The no button, in the error
                        // colour, calls removePromoCode, while ok only dismisses and keeps the
                        // current code.
                        PromoCodeApplyDialogType.CHANGE_DISCOUNT -> {
                            binding.promoCodeApplyNoButtonDF.text = getString(R.string.remove_code_text)
                            binding.promoCodeApplyImageDF.setImageResource(R.drawable.ic_gift_big)
                            binding.promoCodeApplyOkButtonDF.text = getString(R.string.apply_discount_text)
                            binding.promoCodeApplyTitleDF.text = getString(R.string.discount_code_text)
                            binding.promoCodeApplyDescriptionDF.text = getString(R.string.enter_discount_text)
                            binding.promoCodeView.visibility = View.VISIBLE
                            binding.promoCodeApplyPromoInputContainerDF.findViewById<EditText>(R.id.promoInput).setText(dialogModel?.promoCode)
                            binding.promoCodeApplyPromoInputContainerDF.setCurrentState(PromoCodeInput.PromoCodeState.VALID)
                            context?.apply { binding.promoCodeApplyNoButtonDF.setTextColor(ContextCompat.getColor(this, R.color.colorError)) }
                            binding.promoCodeApplyOkButtonDF.setOnClickListener { dismiss() }
                            binding.promoCodeApplyNoButtonDF.setOnClickListener { promoRemoveListener?.removePromoCode() }

                            // The input's own text-change handling is switched off here and
                            // switched back on by textChangesSubscribe in the subscriber below.
                            binding.promoCodeApplyPromoInputContainerDF.textChangesUnsubscribe()
                            // skipInitialValue keeps the prefilled code from firing this. Each
                            // real edit resets the input to INITIAL, turns the remove button back
                            // into a cancel button and makes ok check the new code, as in
                            // CODE_INPUT; later edits repeat the same assignments.
                            textDisposables.add(binding.promoCodeApplyPromoInputContainerDF.textChanges.skipInitialValue()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {

                                        binding.promoCodeApplyPromoInputContainerDF.setCurrentState(PromoCodeInput.PromoCodeState.INITIAL)

                                        binding.promoCodeApplyNoButtonDF.setText(R.string.text_cancel)

                                        binding.promoCodeApplyPromoInputContainerDF.textChangesSubscribe()

                                        context?.apply { binding.promoCodeApplyNoButtonDF.setTextColor(ContextCompat.getColor(this, R.color.colorMainText)) }

                                        binding.promoCodeApplyOkButtonDF.text = getString(R.string.submit_payment_activity_action)
                                        binding.promoCodeApplyNoButtonDF.setOnClickListener { dismiss() }

                                        binding.promoCodeApplyOkButtonDF.setOnClickListener { promoListener?.checkPromoCode(binding.promoCodeApplyPromoInputContainerDF.promoCode) }
                                    })

                        }
                    }
                }
            }


        // Subscribed for every dialog type. An error is only printed, which ends the subscription,
        // so the button stops following state changes.
        disposable = binding.promoCodeApplyPromoInputContainerDF.promoCodeState.subscribe(::checkState, Throwable::printStackTrace)

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both subscriptions end with the view, so no callback touches a destroyed binding.
        disposable?.dispose()
        textDisposables.clear()
    }

    /**
     * Only VALID and INITIAL enable the ok button; every other state disables it.
     */
    private fun checkState(state: PromoCodeInput.PromoCodeState) {
        when (state) {
            PromoCodeInput.PromoCodeState.NOT_APPLICABLE -> binding.promoCodeApplyOkButtonDF.isEnabled = false
            PromoCodeInput.PromoCodeState.INVALID -> binding.promoCodeApplyOkButtonDF.isEnabled = false
            PromoCodeInput.PromoCodeState.VALID -> binding.promoCodeApplyOkButtonDF.isEnabled = true
            PromoCodeInput.PromoCodeState.INITIAL -> binding.promoCodeApplyOkButtonDF.isEnabled = true
            PromoCodeInput.PromoCodeState.NOT_APPLICABLE_FOR_PURCHASE -> binding.promoCodeApplyOkButtonDF.isEnabled = false
        }
    }

    /** Manage ok button state and cancel button visibility */
    fun setButtonState(state: ButtonStateEnum) {
        // While a request is in progress the no button is hidden, so the user cannot cancel or
        // remove mid-request; any other state shows it again.
        if(state == ButtonStateEnum.STATE_PROGRESS)
            binding.promoCodeApplyNoButtonDF.visibility = View.GONE
        else
            binding.promoCodeApplyNoButtonDF.visibility = View.VISIBLE

        // The ok button view applies the state itself.
        binding.promoCodeApplyOkButtonDF.setButtonState(state)
    }

    /**
     * Setters return the dialog so that calls can be chained, e.g.
     * newInstance(model).setCheckPromoCodeListener(a).setApplyPromoCodeListener(b).
     */
    fun setCheckPromoCodeListener(listener: CheckPromoCodeListener): PromoCodeApplyDialog {
        promoListener = listener
        return this
    }

    fun setApplyPromoCodeListener(listener: ApplyPromoCodeListener): PromoCodeApplyDialog {
        promoApplyListener = listener
        return this
    }

    fun setRemovePromoCodeListener(listener: RemovePromoCodeListener): PromoCodeApplyDialog {
        promoRemoveListener = listener
        return this
    }

    /** Change current promoCode state */
    fun promoCodeNewState(state: PromoCodeInput.PromoCodeState) = binding.promoCodeApplyPromoInputContainerDF.setCurrentState(state)

    companion object {
        // Tag for the fragment transaction when showing the dialog.
        const val TAG = "PromoCode Apply Dialog"
        // Arguments key shared by newInstance and onCreate.
        const val PROMO_CODE_MODEL = "Promo code model"

        @JvmStatic
        fun newInstance(model: PromoCodeApplyModel) =
            PromoCodeApplyDialog().apply {
                // The model is placed in the arguments as a Parcelable, matching getParcelable in
                // onCreate.
                arguments = bundleOf(PROMO_CODE_MODEL to model)
            }
    }

    /**
     * Receives the typed code when ok is pressed in CODE_INPUT mode or after editing in
     * CHANGE_DISCOUNT mode.
     */
    interface CheckPromoCodeListener {
        fun checkPromoCode(promoCode: String)
    }

    /**
     * Called by ok for PERCENT, DOLLAR and FIXED_TERM_INFO; the dialog is not dismissed here.
     */
    interface ApplyPromoCodeListener {
        fun applyPromoCode()
    }

    /**
     * Called by the no button in CHANGE_DISCOUNT mode until the user edits the code.
     */
    interface RemovePromoCodeListener {
        fun removePromoCode()
    }
}
