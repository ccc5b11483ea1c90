/*
 * Lets subclasses put themselves on screen through show(), which replaces the contents of their
 * container id with this fragment, tagged and back-stacked under their name.
 */
package com.jalvolio.cwf.ui.fragments

import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.FragmentManager

abstract class BaseKotlinFragment: BaseFragment() {

    fun show(fragmentManager: FragmentManager?, addToBackStack: Boolean = true) {
        if (fragmentManager != null) {
            replaceFragment(fragmentManager,addToBackStack,container)
        } else {
            Log.e(TAG, "Fragment manager is Null")
        }
    }

    private fun replaceFragment(
        fragmentManager: FragmentManager,
        addToBackStack: Boolean,
        container: Int
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(container, this, name)
        if (addToBackStack) transaction.addToBackStack(name)
        transaction.commit()
    }

    abstract val name: String
    abstract val container: Int

    override fun onStop() {
        super.onStop()
        // Clears the not-touchable window flag on stop so the host window takes touches again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
