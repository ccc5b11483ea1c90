/*
 * Shows the account-deletion screen. The presenter fills in the body text through showBodyText,
 * the cancel button finishes the activity, and the confirm button opens a yes/no dialog whose
 * agree calls presenter.deleteAccount(). On success the location notification service is stopped
 * and DeleteAccountInfoFragment replaces this fragment in the same container. On error the message
 * is shown as a popup.
 */
package com.jalvolio.cwf.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.FragmentDeleteAccountBinding
import com.jalvolio.cwf.dialogs.DialogCallBack
import com.jalvolio.cwf.dialogs.YesNoDialog
import com.jalvolio.cwf.services.LocationNotificationService
import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter
import com.jalvolio.cwf.ui.presenters.views.DeleteAccountView
import moxy.presenter.InjectPresenter

class DeleteAccountFragment : BaseKotlinFragment(), DeleteAccountView {

    /**
     * name and container feed BaseKotlinFragment.show(), which uses them as the transaction tag
     * and back-stack name and as the target view id.
     */
    override val name: String
        get() = DeleteAccountFragment::class.java.name

    override val container: Int
        get() = R.id.delete_container

    @InjectPresenter
    lateinit var presenter: DeleteAccountPresenter

    private lateinit var binding: FragmentDeleteAccountBinding

    override fun getFragmentLayout(): Int = R.layout.fragment_delete_account

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here because setupViews() and both showBodyText overloads read
        // it later.
        binding = FragmentDeleteAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Body text is requested only after the views are wired, since the presenter answers
        // through showBodyText, which needs the binding.
        presenter.getBodyMessage()
    }

    private fun setupViews() {
        binding.deleteAccountCancelBtn.setOnClickListener {
            requireActivity().finish()
        }
        binding.deleteAccountConfirmBtn.setOnClickListener {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        YesNoDialog
            .newInstance(
                R.string.delete_your_account_dialog_message_btn_text,
                R.string.delete_your_account_dialog_confirm_btn_text,
                R.string.delete_your_account_dialog_cancel_btn_text,
            )
            .setCallBack(object : DialogCallBack{
                // Only agree is overridden here, which relies on disagree having a default in
                // DialogCallBack.
                override fun agree() {
                    presenter.deleteAccount()
                }
            }
            )
            .show(childFragmentManager, YesNoDialog.TAG)
    }

    override fun success() {
        // The service is stopped before the screen changes. The replacement reuses the
        // delete_container id through container.
        stopService()
        val fragment =  DeleteAccountInfoFragment.newInstance()
        parentFragmentManager
            .beginTransaction()
            .replace(container, fragment, fragment.TAG)
            .commitAllowingStateLoss()
    }

    override fun error(message: String) = showPopUp(message, true)

    override fun showBodyText(res: Int) = binding.deleteAccountBodyText.setText(getString(res))

    override fun showBodyText(res: Int, name: String, date: String) =
        binding.deleteAccountBodyText.setText(getString(res, name, date))

    private fun stopService() {
        requireContext().stopService(Intent(requireContext(), LocationNotificationService::class.java) )
    }

    companion object {

        fun newInstance() =  DeleteAccountFragment()

    }
}
