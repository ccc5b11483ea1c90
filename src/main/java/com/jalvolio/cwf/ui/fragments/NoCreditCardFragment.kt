/*
 * Inflates the no-card layout and makes its add-card button replace whatever fills the payment
 * container with a new PaymentInfoFragment.
 */
package com.jalvolio.cwf.ui.fragments

import android.os.Bundle
import android.view.View
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.FragmentPaymentNoCardBinding
import com.jalvolio.cwf.util.extensions.click

/**
 * Shown on the payment screen when the user has no saved card. Add opens the card form.
 */
class NoCreditCardFragment : BaseFragment() {

    companion object {
        fun newInstance(): NoCreditCardFragment = NoCreditCardFragment()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_payment_no_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentPaymentNoCardBinding.bind(view).paymentAddCreditCardBtn.click {
            val paymentInfoFragment = PaymentInfoFragment()
            // The safe calls make a tap after detach do nothing; commitAllowingStateLoss lets the
            // swap happen even after the activity has saved its state, though the swap may then be
            // lost on restore.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.payment_fragment_container, paymentInfoFragment, paymentInfoFragment.TAG)
                ?.commitAllowingStateLoss()
        }
    }
}
