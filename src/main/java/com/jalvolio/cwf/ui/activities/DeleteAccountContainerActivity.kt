/*
 * Hosts DeleteAccountFragment in a container and, on success, stops the location notification
 * service, opens the email login screen and finishes. Any touch anywhere first dismisses the base
 * class's snackbar.
 */
package com.jalvolio.cwf.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.ActivityDeleteAccountBinding
import com.jalvolio.cwf.services.LocationNotificationService
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.fragments.DeleteAccountFragment

class DeleteAccountContainerActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeleteAccountContainerActivity::class.java))
        }
    }

    private lateinit var binding: ActivityDeleteAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself and another replace would be redundant.
        if (savedInstanceState == null) {
            val deleteFragment = DeleteAccountFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(
                R.id.delete_container,
                DeleteAccountFragment.newInstance(),
                deleteFragment.name
            ).commitAllowingStateLoss()
        }
    }

    fun success() {
        // Stops LocationNotificationService before opening LogInEmailActivity, and finish then
        // removes this screen from the back stack.
        stopService()
        LogInEmailActivity.start(this)
        finish()
    }

    private fun stopService() {
        stopService(Intent(this, LocationNotificationService::class.java))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before the event reaches any view, so the tap that dismisses the snackbar still
        // acts normally.
        dismissPopUpMessage()
        return super.dispatchTouchEvent(ev)
    }


}
