/*
 * Shows a cancel-subscription prompt as a borderless, untitled dialog with three buttons. Each
 * button dismisses the dialog, and two of them first pass the user's choice to a
 * CancelSubscriptionListener. Callers create it with newInstance, attach the listener with the
 * chainable setSubscriptionListener, then show it under TAG. The isInitialized checks mean the
 * buttons still dismiss when no listener was set.
 */
package com.jalvolio.cwf.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.jalvolio.cwf.R
import com.jalvolio.cwf.util.extensions.click

class CancelSubscriptionDialog : DialogFragment() {

    /**
     * Lateinit and set by setSubscriptionListener; it is unset on a recreated dialog.
     */
    private lateinit var onCancelSubscriptionListener: CancelSubscriptionListener

    companion object {
        val TAG = "CancelSubscriptionDialog"

        fun newInstance() = CancelSubscriptionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.view_cancel_subscription, container, false)
        // The transparent background lets the inflated layout draw its own shape instead of
        // sitting in the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window gets its content, which is why it happens
        // here, before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.view_cancel_subscription_close).click {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.view_cancel_subscription_cancel_subscription).click {
            // The check prevents an UninitializedPropertyAccessException when no listener is set,
            // and dismiss runs in either case.
            if (this::onCancelSubscriptionListener.isInitialized) onCancelSubscriptionListener.onCancelSubscription()
            dismiss()
        }

        requireView().findViewById<Button>(R.id.view_cancel_subscription_support).click {
            if (this::onCancelSubscriptionListener.isInitialized) onCancelSubscriptionListener.onContactSupport()
            dismiss()
        }
    }

    /**
     * Returns the same instance so the call can follow newInstance() in one chain.
     */
    fun setSubscriptionListener(subscriptionListener: CancelSubscriptionListener): CancelSubscriptionDialog {
        this@CancelSubscriptionDialog.onCancelSubscriptionListener = subscriptionListener
        return this@CancelSubscriptionDialog
    }

    interface CancelSubscriptionListener {
        fun onCancelSubscription()
        fun onContactSupport()
    }
}
