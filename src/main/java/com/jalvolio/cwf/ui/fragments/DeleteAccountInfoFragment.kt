/*
 * Shows the final screen after an account is deleted. Both the confirm button and the system back
 * action run close(), which starts the email log-in activity and finishes the current one. Because
 * of this, back never returns to the previous fragment.
 */
package com.jalvolio.cwf.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.FragmentDeleteAccountInfoBinding
import com.jalvolio.cwf.ui.activities.LogInEmailActivity

class DeleteAccountInfoFragment: BaseKotlinFragment() {

    override val container: Int
        get() = R.id.delete_container
    override val name: String
        get() = "DeleteAccountInfoFragment"

    private lateinit var binding: FragmentDeleteAccountInfoBinding

    override fun getFragmentLayout(): Int = R.layout.fragment_delete_account_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. It intercepts back only while this
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object:
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here before onViewCreated reads deleteAccountConfirmBtn.
        binding = FragmentDeleteAccountInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deleteAccountConfirmBtn.setOnClickListener {
            close()
        }
    }

    fun close() {
        // The log-in screen is started first, and then this activity is finished.
        LogInEmailActivity.start(requireActivity())
        requireActivity().finish()
    }


    companion object {
        /**
         * @return A new instance of fragment DeleteAccountInfoFragment.
         */
        fun newInstance() = DeleteAccountInfoFragment()
    }
}
