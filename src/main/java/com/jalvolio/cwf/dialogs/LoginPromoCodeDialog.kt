/*
 * Shows a promo or message popup as a borderless, untitled dialog filled from fragment arguments.
 * The arguments come from one of two newInstance overloads: one carries a message id, the other a
 * button label and an icon. onCreateView copies the title, description and message id into fields.
 * onViewCreated writes the non-blank ones into the layout and applies the button label and icon.
 * The single button calls closeDialog, which reports messageId to the host when the host
 * implements MessageWasRead, then dismisses. The listener comes from onAttach rather than a
 * setter, so it is picked up again whenever the fragment attaches.
 */
package com.jalvolio.cwf.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.jalvolio.cwf.R
import com.jalvolio.cwf.util.custom_views.MainButton

class LoginPromoCodeDialog : AppCompatDialogFragment() {

    companion object {
        const val TAG = "LoginPromoCodeDialog"

        /**
         * These constants are bundle keys, not displayed text. DIALOG_TITLE holds the text shown
         * as the title, which the fields call promoCode.
         */
        const val DIALOG_TITLE = "Promo code"
        const val DIALOG_DESCRIPTION = "Description"
        const val DIALOG_MESSAGE_ID = "Message id"
        const val DIALOG_TEXT_BUTTON_ID  = "Text button"
        const val DIALOG_ICON  = "icon"

        @JvmStatic
        fun newInstance(title: String, description: String, messageId: Long): LoginPromoCodeDialog =
            LoginPromoCodeDialog().apply {
                arguments = bundleOf(
                    DIALOG_TITLE to title,
                    DIALOG_DESCRIPTION to description,
                    DIALOG_MESSAGE_ID to messageId
                )
            }

        @JvmStatic
        fun newInstance(title: String, description: String, textButton: String, @DrawableRes icon: Int): LoginPromoCodeDialog =
            LoginPromoCodeDialog().apply {
                arguments = bundleOf(
                    DIALOG_TITLE to title,
                    DIALOG_DESCRIPTION to description,
                    DIALOG_TEXT_BUTTON_ID to textButton,
                    DIALOG_ICON to icon
                )
            }
    }

    interface MessageWasRead {
        fun messageWasRead(messageId: Long)
    }

    private var messageWasReadListener: MessageWasRead? = null

    private var promoCode: String? = ""
    private var promoDescription: String? = ""
    /**
     * Stays 0 when the arguments carry no message id.
     */
    private var messageId: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only when the hosting Context implements the interface. Otherwise
        // closeDialog just dismisses.
        if (context is MessageWasRead) messageWasReadListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true

        arguments?.let {
            // Missing keys give null strings here, which onViewCreated treats as blank.
            promoCode = it.getString(DIALOG_TITLE)
            promoDescription = it.getString(DIALOG_DESCRIPTION)
            messageId = it.getLong(DIALOG_MESSAGE_ID)
        }

        return inflater.inflate(R.layout.view_login_prom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or blank title or description leaves the layout's default text in place.
        if (!promoCode.isNullOrBlank()) requireView().findViewById<TextView>(R.id.promoDialogTitle).text = promoCode

        if (!promoDescription.isNullOrBlank()) requireView().findViewById<TextView>(R.id.promoDialogDescription).text = promoDescription

        requireView().findViewById<MainButton>(R.id.promoDialogButton).setOnClickListener { closeDialog() }

        arguments?.let {
            val text = it.getString(DIALOG_TEXT_BUTTON_ID)
            // A button label is present only when the second newInstance overload was used.
            text?.let {
                requireView().findViewById<TextView>(R.id.promoDialogTitle).isAllCaps = false
                requireView().findViewById<MainButton>(R.id.promoDialogButton).text = text
            }

            // The first overload stores no icon, so this value is 0 in that case.
            val icon = it.getInt(DIALOG_ICON)
            requireView().findViewById<ImageView>(R.id.promoDialogTypeImage).setImageResource(icon)
        }

    }

    private fun closeDialog() {
        // The listener is called before dismiss, so the host hears about the message while the
        // dialog is still attached.
        messageWasReadListener?.messageWasRead(messageId)
        dismiss()
    }
}
