/*
 * Binds the views of a plan-upgrade row and exposes only the upper container through a getter. The
 * name, cancel button and description fields are reached directly by code in the same package.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;

public class UpgradePlanHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.update_plane_base_text)
    TextView mPlanName;

    @BindView(R.id.update_plane_cancel_btn)
    Button mCancelBtn;

    @BindView(R.id.update_plane_above_container)
    LinearLayout mAboveContainer;

    @BindView(R.id.update_plane_description)
    TextView mPlanCarWashName;

    /**
     * Fields stay null until binding in this constructor has run.
     */
    public UpgradePlanHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getAboveContainer() {
        return mAboveContainer;
    }
}
