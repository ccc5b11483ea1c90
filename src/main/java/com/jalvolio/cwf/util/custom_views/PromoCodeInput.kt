/*
 * A promo code entry view that shows a validation icon and message for the state that callers
 * assign. Assigning currentState redraws the views and then emits the state through a
 * PublishSubject, so subscribers see the UI already updated. Typing resets the state to INITIAL
 * after 500 ms of quiet. The init block reads XML attributes before initView, because initView
 * applies the gravity attribute. Detaching disposes the typing subscription.
 */
package com.jalvolio.cwf.util.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.PromocodeInputViewBinding
import com.jalvolio.cwf.util.SystemUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PromoCodeInput @JvmOverloads constructor(context: Context,
                                               attributeSet: AttributeSet? = null,
                                               defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    var binding = PromocodeInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer assigns the field directly without running the setter, so construction
     * neither redraws nor emits.
     */
    var currentState: PromoCodeState = PromoCodeState.INITIAL
        set(value) {
            field = value
            initNewState(value)
            currentStatusObservable.onNext(value)
        }

    /**
     * A PublishSubject, so a new subscriber gets only later states and never the current one.
     */
    var currentStatusObservable = PublishSubject.create<PromoCodeState>()


    /**
     * These texts are null when the XML omits the attribute, and initNewState then falls back to
     * string resources.
     */
    var notApplicableCodeText: String? = null
    var notValidCodeText:String? = null
    var notApplicableCodeForPurchaseText:String? = null
    var disposable: Disposable? = null

    var errorMessageGravity: Int = Gravity.START


    fun textChangesSubscribe() {
        // skipInitialValue stops the subscription from resetting the state when it first
        // subscribes. Debounce emits on a background scheduler, so observeOn moves the state
        // change back to the main thread before views are touched. Calling this again overwrites
        // disposable without disposing the earlier subscription.
        disposable = textChanges.skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            currentState = PromoCodeState.INITIAL
                        },
                        {
                            it.printStackTrace()
                        })
    }

    fun textChangesUnsubscribe() {
        disposable?.dispose()
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        // The typed array is recycled once all four values are read.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PromoCodeInput)
        notApplicableCodeText = typedArray.getString(R.styleable.PromoCodeInput_notApplicableCodeText)
        notValidCodeText = typedArray.getString(R.styleable.PromoCodeInput_notValidCodeText)
        notApplicableCodeForPurchaseText = typedArray.getString(R.styleable.PromoCodeInput_notApplicableForPurchaseCodeText)
        errorMessageGravity = typedArray.getInt(R.styleable.PromoCodeInput_errorMessageGravity, Gravity.START)
        typedArray.recycle()
    }

    val promoCodeState: PublishSubject<PromoCodeState>
        get() {
            return currentStatusObservable
        }

    /**
     * Each read creates a new observable over the input.
     */
    val textChanges: InitialValueObservable<CharSequence>
        get() = RxTextView.textChanges(binding.promoInput)

    val promoCode: String
        get() = binding.promoInput.text.toString()

    /**
     * JvmName gives Java callers names distinct from the JVM getters and setters that the Kotlin
     * properties already generate.
     */
    @JvmName("setCurrentStateCall") fun setCurrentState(state: PromoCodeState) { currentState = state }
    @JvmName("getPromoCodeCall") fun getPromoCode(): String = promoCode
    @JvmName("getPromoCodeStateCall") fun getPromoCodeState(): PublishSubject<PromoCodeState> = promoCodeState

    private fun shakeInput() {
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.promoCodeContainer.startAnimation(shake)
        SystemUtils.vibrate(context)
    }

    private fun initView() {
        binding.promoValidationStatus.visibility = View.GONE
        binding.promoValidationText.text = ""
        binding.promoValidationText.gravity = errorMessageGravity
        // Centered messages get margin_28 on both sides. requestLayout applies the changed params.
        if (errorMessageGravity == Gravity.CENTER && binding.promoValidationText.layoutParams is ViewGroup.MarginLayoutParams){
            (binding.promoValidationText.layoutParams as ViewGroup.MarginLayoutParams).marginStart = resources.getDimension(R.dimen.margin_28).toInt()
            (binding.promoValidationText.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = resources.getDimension(R.dimen.margin_28).toInt()
            binding.promoValidationText.requestLayout()
        }
        binding.promoInput.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId==EditorInfo.IME_ACTION_DONE){
                    clearFocus()
                }
                // Returning false lets the default editor action run after focus is cleared.
                return false
            }
        })
    }

    private fun initNewState(newState: PromoCodeState) {
        when (newState) {
            PromoCodeState.INITIAL -> {
                binding.promoValidationStatus.visibility = View.GONE
                binding.promoValidationText.text = ""
            }
            PromoCodeState.VALID -> {
                binding.promoValidationStatus.setImageResource(R.drawable.ic_tick_small)
                binding.promoValidationStatus.visibility = View.VISIBLE
                binding.promoValidationText.text = ""
            }
            // Only INVALID also shakes the container and vibrates.
            PromoCodeState.INVALID -> {
                binding.promoValidationStatus.setImageResource(R.drawable.ic_error_small)
                binding.promoValidationText.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                binding.promoValidationText.text = notValidCodeText?:context.getString(R.string.this_code_is_not_valid)
                binding.promoValidationStatus.visibility = View.VISIBLE
                shakeInput()
            }
            PromoCodeState.NOT_APPLICABLE ->{
                binding.promoValidationStatus.setImageResource(R.drawable.ic_attention_small)
                binding.promoValidationText.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
                binding.promoValidationText.text = notApplicableCodeText?:context.getString(R.string.not_applicable_here)
                binding.promoValidationStatus.visibility = View.VISIBLE
            }
            PromoCodeState.NOT_APPLICABLE_FOR_PURCHASE ->{
                binding.promoValidationStatus.setImageResource(R.drawable.ic_attention_small)
                binding.promoValidationText.setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
                // Both not-applicable states fall back to the same string resource.
                binding.promoValidationText.text = notApplicableCodeForPurchaseText?:context.getString(R.string.not_applicable_here)
                binding.promoValidationStatus.visibility = View.VISIBLE
            }
        }
    }

    init {
        initAttributes(attributeSet)
        initView()
        textChangesSubscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, typing no longer resets the state until textChangesSubscribe is called
        // again.
        disposable?.dispose()
    }

    enum class PromoCodeState {
        INITIAL,
        VALID,
        INVALID,
        NOT_APPLICABLE,
        NOT_APPLICABLE_FOR_PURCHASE
    }
}
