/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * fragment's arguments Bundle, which one of the newInstance factories fills. onCreateDialog reads
 * that Bundle and builds an AlertDialog from it. The Yes and No buttons forward to whichever
 * DialogCallBack the field holds at the moment of the tap.
 */
package com.jalvolio.cwf.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.jalvolio.cwf.R

class YesNoDialog : DialogFragment() {

    private var mCallback: DialogCallBack? = null

    /**
     * Returns this same fragment, so it can be chained after newInstance; passing null leaves both
     * buttons only closing the dialog.
     */
    fun setCallBack(callBack: DialogCallBack?) = apply { mCallback = callBack }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity).apply {
            // With no arguments at all, the builder gets no title, no message and no buttons.
            arguments?.let { args ->

                if (args.containsKey(DIALOG_TITLE)) setTitle(requireContext().resources.getString(args.getInt(DIALOG_TITLE)))

                if (args.containsKey(DIALOG_MESSAGE)) setMessage(requireContext().resources.getString(args.getInt(DIALOG_MESSAGE)))

                // Checked after the resource message, so if both keys were set the plain string
                // would win; the same holds for the two title keys.
                if (args.containsKey(DIALOG_STRING_MESSAGE)) setMessage(args.getString(DIALOG_STRING_MESSAGE))

                if (args.containsKey(DIALOG_STRING_TITLE)) setTitle(args.getString(DIALOG_STRING_TITLE))

                // Absent label keys fall back to R.string.text_yes and R.string.text_no, as with
                // the factories that take only a message or a title and message.
                val textYes = requireContext().resources.getString(args.getInt(DIALOG_YES_TEXT, R.string.text_yes))

                val textNo = requireContext().resources.getString(args.getInt(DIALOG_NO_TEXT, R.string.text_no))

                setPositiveButton(textYes) { _, _ -> mCallback?.agree() }

                setNegativeButton(textNo) { _, _ -> mCallback?.disagree() }

            }

        }.create()
    }

    companion object {

        const val TAG = "YesNoDialog"

        private const val DIALOG_TITLE = "dialog_title"

        private const val DIALOG_STRING_TITLE = "dialog_string_title"

        private const val DIALOG_STRING_MESSAGE = "dialog_string_message"

        private const val DIALOG_MESSAGE = "dialog_message"

        private const val DIALOG_YES_TEXT = "dialog_yes_text"

        private const val DIALOG_NO_TEXT = "dialog_no_text"

        /**
         * Each factory stores only the keys it is given; onCreateDialog treats every absent key as
         * no title, no message or a default label.
         */
        @JvmStatic
        fun newInstance(title: Int, message: Int): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().also { b ->
                    b.putInt(DIALOG_TITLE, title)
                    b.putInt(DIALOG_MESSAGE, message)
                }
            }
        }

        @JvmStatic
        fun newInstance(message: String?): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().also { b ->
                    b.putString(DIALOG_STRING_MESSAGE, message)
                }
            }
        }

        /**
         * Puts both string keys even when they are left at their defaults, so setMessage and
         * setTitle are always called.
         */
        @JvmStatic
        fun newInstance(message: String = "", title: String = ""): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().also { b ->
                    b.putString(DIALOG_STRING_MESSAGE, message)
                    b.putString(DIALOG_STRING_TITLE, title)
                }
            }
        }

        @JvmStatic
        fun newInstance(message: Int): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().also { b ->
                    b.putInt(DIALOG_MESSAGE, message)
                }
            }
        }

        @JvmStatic
        fun newInstance(title: Int, message: Int, yesText: Int, noText: Int): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().also { b ->
                    b.putInt(DIALOG_TITLE, title)
                    b.putInt(DIALOG_MESSAGE, message)
                    b.putInt(DIALOG_YES_TEXT, yesText)
                    b.putInt(DIALOG_NO_TEXT, noText)
                }
            }
        }

        @JvmStatic
        fun newInstance(message: Int, yesText: Int, noText: Int): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().also { b ->
                    b.putInt(DIALOG_MESSAGE, message)
                    b.putInt(DIALOG_YES_TEXT, yesText)
                    b.putInt(DIALOG_NO_TEXT, noText)
                }
            }
        }
    }

}
