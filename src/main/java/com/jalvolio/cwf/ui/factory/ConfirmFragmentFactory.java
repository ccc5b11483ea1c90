/*
 * Maps a fragment name, held in element 0 of a one-element String array, to the confirm-flow
 * fragment that should be shown. startFragment picks the wrong-location, expired or verified
 * screen for a name. backClick steps back from any of those three to the step screen and writes
 * the new name into the same array, so the caller sees the change.
 */
package com.jalvolio.cwf.ui.factory;

import com.jalvolio.cwf.ui.fragments.BaseFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmExpiredFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmStepFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmVerifiedFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmWrongLocation;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmView;

public class ConfirmFragmentFactory {

    /**
     * Names are compared exactly and are case-sensitive. Element 0 must be non-null because equals
     * is called on it. An unmatched name, including "ConfirmStepFragment", returns the passed-in
     * fragment unchanged. locationid is forwarded only to the wrong-location and verified screens.
     */
    public static BaseFragment startFragment(BaseFragment baseFragment, String[] currentFragment, int locationid) {
        if (currentFragment[0].equals("ConfirmWrongLocation")) {
            return ConfirmWrongLocation.start(locationid);
        } else if (currentFragment[0].equals("ConfirmExpiredFragment")) {
            return ConfirmExpiredFragment.start();
        } else if (currentFragment[0].equals("ConfirmVerifiedFragment")) {
            return ConfirmVerifiedFragment.start(locationid);
        }
        return baseFragment;
    }

    public static BaseFragment backClick(String[] fragmentStart, ConfirmView view) throws Exception {
        if (fragmentStart[0].equals("ConfirmWrongLocation")) {
            // The array is updated in place before returning, so a later startFragment or
            // backClick call sees the step screen as current.
            fragmentStart[0] = "ConfirmStepFragment";
            return ConfirmStepFragment.start();
        }
        if (fragmentStart[0].equals("ConfirmExpiredFragment")) {
            fragmentStart[0] = "ConfirmStepFragment";
            return ConfirmStepFragment.start();
        }
        if (fragmentStart[0].equals("ConfirmVerifiedFragment")) {
            fragmentStart[0] = "ConfirmStepFragment";
            return ConfirmStepFragment.start();
        }

        if (fragmentStart[0].equals("ConfirmStepFragment")) {
            fragmentStart[0] = "ConfirmStepFragment";
            view.startPreviousActivity();
        }

        throw new ClassNotFoundException("Wrong fragment");
    }


}
