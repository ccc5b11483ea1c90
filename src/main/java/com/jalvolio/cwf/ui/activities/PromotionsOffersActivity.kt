/*
 * Shows the promotions list screen. onCreate fills in the toolbar, places the list fragment, and
 * then lets the presenter process pending messages. Any touch dismisses an open pop-up before
 * normal dispatch. showToolbar is public, so code outside the activity can hide or show the
 * toolbar.
 */
package com.jalvolio.cwf.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.fragments.PromotionsOffersListFragment
import com.jalvolio.cwf.ui.presenters.PromotionsPresenter
import com.jalvolio.cwf.ui.presenters.views.PromotionsView
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter

class PromotionsOffersActivity : BaseActivity(), PromotionsView {

    companion object {

        /**
         * Returns an Intent instead of starting the activity, so the caller must launch it.
         */
        @JvmStatic
        fun start(context: Context) = Intent(context, PromotionsOffersActivity::class.java)

    }

    @InjectPresenter
    lateinit var presenter: PromotionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotions_offers)

        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.text_my_account_fragment_promotions_offers)
        findViewById<ImageView>(R.id.toolbarClose).setOnClickListener { finish() }

        PromotionsOffersListFragment().show(supportFragmentManager, true)

        // Messages are processed last, after the views and the fragment exist.
        presenter.processMessages()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        dismissPopUpMessage()
        return super.dispatchTouchEvent(ev)
    }

    fun showToolbar(state: Boolean) {
        // GONE also frees the toolbar's layout space, unlike INVISIBLE.
        if (state) findViewById<View>(R.id.toolbar).visibility = View.VISIBLE else findViewById<View>(R.id.toolbar).visibility = View.GONE
    }

    override fun removeAndCheckNextMessage() {
        presenter.removeAndCheckNextMessage()
    }

}
