package com.jalvolio.cwf.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jalvolio.cwf.databinding.ViewInfoProgressTaskBinding
import com.jalvolio.cwf.util.extensions.click

/**
 * Tells the user that a task is still running and Back must wait. OK only dismisses it.
 */
class InfoProgressTaskDialog : DialogFragment() {

    companion object {
        private var isShowing = false

        /**
         * Null while another instance is on screen, so the dialog is never stacked.
         */
        fun getInstance(): InfoProgressTaskDialog? = if (isShowing) null else InfoProgressTaskDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewInfoProgressTaskBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isShowing = true
        binding.viewConfirm.click { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        isShowing = false
        super.onDestroyView()
    }
}
