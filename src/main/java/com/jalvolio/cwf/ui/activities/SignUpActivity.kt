/*
 * Inflates the sign-up layout through view binding, injects the activity and registers it on the
 * default EventBus. On first creation it shows SignUpFragment through the support fragment
 * manager. When a CloseSignUpActivityEvent is posted, onMessageEvent finishes the activity on the
 * main thread.
 */
package com.jalvolio.cwf.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.jalvolio.cwf.databinding.ActivitySignUpBinding
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.fragments.SignUpFragment
import com.jalvolio.cwf.util.events.CloseSignUpActivityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the sign-up flow (SignUpFragment, then SignUpAdditionalInfoFragment) in fragmentContainer.
 * Closes when the wash screen posts CloseSignUpActivityEvent.
 */
class SignUpActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SignUpActivity::class.java))
        }
    }

    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection runs after the content view is set and before the first fragment is shown.
        getComponent().inject(this)
        // EventBus.register requires at least one @Subscribe method on this class; onMessageEvent
        // is that method.
        EventBus.getDefault().register(this)
        // Only on first creation; afterwards the fragment manager restores the fragments.
        if (savedInstanceState == null) {
            SignUpFragment.newInstance().show(supportFragmentManager, false)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread even when it is posted from a background
     * thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseSignUpActivityEvent) {
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // As on the other screens, any touch dismisses the pop-up message before normal dispatch.
        dismissPopUpMessage()
        return super.dispatchTouchEvent(ev)
    }
}
