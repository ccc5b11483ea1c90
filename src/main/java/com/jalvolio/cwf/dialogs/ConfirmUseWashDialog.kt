/*
 * Asks the user to confirm using a wash from a named subscription, in a borderless, untitled
 * dialog. newInstance stores the name in the fragment arguments, so it survives recreation, and
 * the name is written into tvName once the view exists. The confirm listener is kept only in a
 * field. Tapping viewConfirm calls onConfirmWash when a listener is set and then dismisses.
 * Tapping tvCancel only dismisses.
 */
package com.jalvolio.cwf.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalvolio.cwf.R
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.extensions.click

class ConfirmUseWashDialog: DialogFragment() {

    /**
     * Lateinit and set by setConfirmListener; it is unset on a recreated dialog. That setter
     * returns Unit, so it cannot be chained like the other dialogs' setters.
     */
    private lateinit var onConfirmWashListener: ConfirmUseWashListener

    companion object {
        private const val SUBSCRIPTION_NAME = "SUBSCRIPTION_NAME"

        /**
         * The name is stored under SUBSCRIPTION_NAME and read back in onViewCreated.
         */
        fun newInstance(name: String): ConfirmUseWashDialog =
            ConfirmUseWashDialog().also {
                val args = Bundle().also {
                    it.putString(SUBSCRIPTION_NAME, name)
                }
                it.arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.view_confirm_use_subscription, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MainButton>(R.id.viewConfirm).click {
            // Without a listener, the confirm button only closes the dialog and nothing is
            // reported.
            if (this::onConfirmWashListener.isInitialized) onConfirmWashListener.onConfirmWash()
            dismiss()
        }

        // If the dialog was built without arguments, tvName keeps whatever text the layout gives
        // it.
        arguments?.let {
            requireView().findViewById<TextView>(R.id.tvName).text =
                it.getString(SUBSCRIPTION_NAME)
        }

        requireView().findViewById<TextView>(R.id.tvCancel).click {
            dismiss()
        }
    }

    fun setConfirmListener(onConfirmWashListener: ConfirmUseWashListener) {
        this@ConfirmUseWashDialog.onConfirmWashListener = onConfirmWashListener
    }

    interface ConfirmUseWashListener {
        fun onConfirmWash()
    }
}
