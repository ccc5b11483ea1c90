/*
 * Shows one search result for a wash together with its distance. Callers push text through the
 * setters and pick one of three opening states, and the pin and root views are handed out for
 * callers to work with directly. ButterKnife.bind in the constructor fills every annotated view,
 * drawable and string from the item view, so each setter depends on that having run first.
 * RecyclerView reuses holders, so whatever state and text were last set stay until something
 * overwrites them.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;

public class SearchWashesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_position_distance)
    TextView mDistance;

    @BindView(R.id.search_position_wash_name)
    TextView mWashName;

    @BindView(R.id.search_position_wash_address)
    TextView mWashAddress;


    @BindView(R.id.search_position_map_pin)
    ImageView mSearchPin;

    @BindView(R.id.search_position_close_info)
    TextView mCloseInfo;

    @BindView(R.id.search_position_distance_units)
    TextView mDistanceUnits;


    @BindView(R.id.search_position_time_container)
    LinearLayout mTextContainer;


    @BindView(R.id.search_position_location_root)
    RelativeLayout mRootContainer;

    /**
     * The three container backgrounds are loaded once per holder at bind time, and the state
     * methods below only switch between these instances.
     */
    @BindDrawable(R.drawable.wash_details_soon_close_container)
            Drawable mSoonToCloseBackGround;

    @BindDrawable(R.drawable.wash_details_closed_container)
            Drawable mCloseWashBackGround;

    @BindDrawable(R.drawable.wash_details_open_container)
            Drawable mOpenWashContainer;

    @BindString(R.string.text_wash_is_open)
            String mWashIsOpen;

    @BindString(R.string.text_wash_not_info)
            String mWashNotInfo;

    @BindString(R.string.text_wash_soon_to_close)
            String mWashSoonToClose;

    @BindString(R.string.text_wash_is_closed)
            String mWashIsClosed;

    public SearchWashesHolder(View itemView) {
        super(itemView);
        // Must run before any setter or getter is used, since until then every bound field is
        // null.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getSearchPin() {
        return mSearchPin;
    }

    public void setDistance(String distance) {
        mDistance.setText(distance);
    }

    public void setWashName(String washName) {
        mWashName.setText(washName);
    }

    public void setWashAddress(String address) {
        mWashAddress.setText(address);
    }

    /**
     * The unit label is set apart from setDistance, so distance and units can change independently
     * and neither clears the other.
     */
    public void setDistanceUnits(String distance) {
        mDistanceUnits.setText(distance);
    }

    /**
     * Each state method sets the background and the status text as a pair, so calling a different
     * one afterwards fully replaces the earlier state.
     */
    public void setSoonToCloseBackGround() {
        mTextContainer.setBackground(mSoonToCloseBackGround);
        mCloseInfo.setText(mWashSoonToClose);
    }

    public void closed() {
        mTextContainer.setBackground(mCloseWashBackGround);
        mCloseInfo.setText(mWashIsClosed);
    }

    public void isOpen() {
        mTextContainer.setBackground(mOpenWashContainer);
        mCloseInfo.setText(mWashIsOpen);
    }

    public RelativeLayout getRootContainer() {
        return mRootContainer;
    }


}
