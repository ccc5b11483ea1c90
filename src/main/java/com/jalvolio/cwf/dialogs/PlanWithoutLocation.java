/*
 * Shows a plain alert with a single OK button, whose message comes from the
 * EXTRA_LOCATION_SUBSCRIBE_DIALOG argument. It extends the platform android.app.DialogFragment
 * rather than the AndroidX one, so it is shown through the platform fragment manager.
 */
package com.jalvolio.cwf.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.jalvolio.cwf.R;

public class PlanWithoutLocation extends DialogFragment {
    public static final String TAG = PlanWithoutLocation.class.getSimpleName();

    public static final String EXTRA_LOCATION_SUBSCRIBE_DIALOG = "subscription behavior";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder
                .setMessage(getArguments().getString(EXTRA_LOCATION_SUBSCRIBE_DIALOG));
        // A null listener means the neutral button only closes the alert.
        builder.setNeutralButton(getActivity().getResources().getString(R.string.text_ok), null);

        return builder.create();
    }
}
