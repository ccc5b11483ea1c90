/*
 * Shows the saved card's mask and sends the change and delete taps to the injected presenter,
 * which answers through the view callbacks here. Deletion sets a flag, shows the progress layout
 * and asks the presenter to delete. successDeleteCard() then returns RESULT_OK with the
 * DELETE_CARD extra. error() clears the flag, hides the progress layout and shows a popup. The
 * confirmation dialogs call back into removeCreditCard() or openPaymentInfoFragment(), so
 * confirmed actions follow the same path as direct calls.
 */
package com.jalvolio.cwf.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.dialogs.DialogCallBack
import com.jalvolio.cwf.dialogs.InformativeDialog
import com.jalvolio.cwf.dialogs.YesNoDialog
import com.jalvolio.cwf.ui.presenters.CurrentCreditCardPresenter
import com.jalvolio.cwf.ui.presenters.views.CurrentCreditCardView
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.extensions.click
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show
import moxy.presenter.InjectPresenter

class CurrentCreditCardFragment : BaseFragment(), CurrentCreditCardView {

    @InjectPresenter
    lateinit var presenter: CurrentCreditCardPresenter

    /**
     * Set while a delete request is in flight. onStop reads it to finish the host activity, and
     * error() resets it.
     */
    private var isDeleteCard: Boolean = false

    companion object {
        const val DELETE_CARD = "delete card"
        private const val EXTRA_PUT_CARD_NUMBER_EXTRA = "put card number"

        /**
         * cardNumber may be null; the mask TextView then gets null text and shows nothing.
         */
        fun newInstance(cardNumber:String?): CurrentCreditCardFragment {
            return CurrentCreditCardFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_PUT_CARD_NUMBER_EXTRA, cardNumber) }
            }
        }
    }
    override fun getFragmentLayout(): Int = R.layout.fragment_payment_existing_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getComponent().inject(this)

        val cardMask = arguments?.getString(EXTRA_PUT_CARD_NUMBER_EXTRA)
        requireView().findViewById<TextView>(R.id.current_card_mask).text = cardMask

        val changeCard = requireView().findViewById<MainButton>(R.id.current_card_change_button)
        changeCard.click {
            presenter.changeCreditCard()
        }

        val deleteCard = requireView().findViewById<AppCompatTextView>(R.id.tvDeleteCard)
        deleteCard.click { presenter.removeCreditCard() }
    }

    override fun removeCreditCard() {
        isDeleteCard = true
        val llProgress = requireView().findViewById<LinearLayout>(R.id.llProgress)
        llProgress.show()
        // The progress layout stays visible until successDeleteCard() finishes the activity or
        // error() hides it.
        presenter.deleteCard()
    }

    override fun onStop() {
        if (isDeleteCard) {
            activity?.finish()
        }
        super.onStop()
    }

    override fun successDeleteCard() {
        // The result intent carries DELETE_CARD = true alongside RESULT_OK, so the launching
        // activity can tell a deletion apart from other results.
        val intent = Intent()
        intent.putExtra(DELETE_CARD, true)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun error() {
        isDeleteCard = false
        val llProgress = requireView().findViewById<LinearLayout>(R.id.llProgress)
        llProgress.gone()
        showPopUp(getString(R.string.text_not_parse_error), true)
    }

    override fun showCardCantBeDeletedAlert() {
        val body = getString(R.string.card_cannot_be_removed_due_to_active_subscription)
        val title = getString(R.string.card_cannot_be_removed_warning_title)
        // Informational only: no callback is attached, so dismissing it leaves the card and screen
        // unchanged.
        val dialog = InformativeDialog.newInstance(body, title)
        dialog.show(parentFragmentManager, InformativeDialog.TAG)
    }

    override fun showConfirmationRemoveDialog(endDate: String) {
        // endDate is formatted into the message. Agreeing runs the same removeCreditCard() path as
        // a direct call, and disagreeing only closes the dialog.
        val body = getString(R.string.card_remove_confirmation_message, endDate)
        val title = getString(R.string.card_remove_confirmation_title)
        YesNoDialog
            .newInstance(body, title)
            .setCallBack(object : DialogCallBack {
                override fun agree() {
                    removeCreditCard()
                }

                override fun disagree() {}
            })
            .show(parentFragmentManager, YesNoDialog.TAG)
    }

    override fun showConfirmationChangeCardDialog() {
        val body = getString(R.string.card_change_confirmation_message)
        val title = getString(R.string.information)
        YesNoDialog
            .newInstance(body, title)
            .setCallBack(object : DialogCallBack {
                override fun agree() {
                    openPaymentInfoFragment()
                }

                override fun disagree() {}
            })
            .show(parentFragmentManager, YesNoDialog.TAG)
    }

    override fun openPaymentInfoFragment() {
        val paymentInfoFragment = PaymentInfoFragment()
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, at the cost of this change being lost if that state is restored.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.payment_fragment_container, paymentInfoFragment, paymentInfoFragment.TAG)
            ?.commitAllowingStateLoss()
    }
}
