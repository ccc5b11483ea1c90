/*
 * Builds a non-cancelable AlertDialog with a message and an OK button, keeping the message and an
 * optional title in the fragment arguments. OK calls the optional DialogCallBack's agree and then
 * dismisses. disagree is never called from here. showAllowingStateLoss adds the dialog with
 * commitAllowingStateLoss, so it can be shown even after the host's state has been saved.
 */
package com.jalvolio.cwf.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvolio.cwf.R

class InformativeDialog : DialogFragment() {

    private var callBack: DialogCallBack? = null

    companion object {
        private const val DIALOG_MESSAGE = "DIALOG_MESSAGE"
        private const val DIALOG_TITLE = "DIALOG_TITLE"

        val TAG: String = InformativeDialog::class.java.name

        fun newInstance(message: String, title: String = ""): InformativeDialog =
            InformativeDialog().apply {
                val args = Bundle().apply {
                    putString(DIALOG_MESSAGE, message)
                    putString(DIALOG_TITLE, title)
                }

                arguments = args
            }
    }

    /**
     * Returns this so it can be chained after newInstance. The callback is not saved in arguments.
     */
    fun setCallBack(callBack: DialogCallBack): InformativeDialog {
        this@InformativeDialog.callBack = callBack
        return this@InformativeDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity)

        // A blank title, including the empty default from newInstance, falls back to
        // R.string.information. For example, a title of "  " shows that string.
        val dialogTitle = requireArguments().getString(DIALOG_TITLE) ?: ""

        if (dialogTitle.isNotBlank()) {
            builder.setTitle(dialogTitle)
        } else {
            builder.setTitle(getString(R.string.information))
        }

        builder.setMessage(requireArguments().getString(DIALOG_MESSAGE))
        builder.setPositiveButton(
            requireActivity().resources.getString(R.string.text_ok)
        ) { _, _ ->
            callBack?.agree()
            dismiss()
        }

        // With isCancelable false, back presses and outside taps do not close the dialog, so OK is
        // the only way out.
        isCancelable = false
        return builder.create()
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            // The fragment is added without a container, so it is shown as a dialog rather than
            // placed in a layout.
            setReorderingAllowed(true)
            add(this@InformativeDialog, tag)
            commitAllowingStateLoss()
        }
    }
}
