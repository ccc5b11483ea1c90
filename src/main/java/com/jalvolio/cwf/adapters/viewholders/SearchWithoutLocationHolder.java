/*
 * Shows one wash in search results when there is no location, so it carries only the name, the
 * address and an opening state, with no distance and no pin. ButterKnife.bind in the constructor
 * fills the annotated views, drawables and strings from the item view before any setter can be
 * used. Each of the three state methods sets the time container's background and the status text
 * together. The root layout is exposed so callers can attach handlers or change the layout.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;

public class SearchWithoutLocationHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.search_position_without_location_wash_name)
    TextView mWashName;

    @BindView(R.id.search_position_without_location_wash_adress)
    TextView mWashAdress;

    @BindView(R.id.search_position_without_location_close_info)
    TextView mWorkTime;

    @BindView(R.id.search_position_without_location_time_container)
    LinearLayout mLinearLayout;

    @BindView(R.id.search_position_without_root_view)
    RelativeLayout mRootLayout;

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

    public SearchWithoutLocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setWashName(String washName) {
        mWashName.setText(washName);
    }

    public void setWashAdress(String washAddress) {
        mWashAdress.setText(washAddress);
    }

    /**
     * Uses the same three-state scheme as the located-results holder: background and label change
     * together, and on a recycled holder the last call wins.
     */
    public void setSoonToCloseBackGround() {
        mLinearLayout.setBackground(mSoonToCloseBackGround);
        mWorkTime.setText(mWashSoonToClose);
    }

    public void closed() {
        mLinearLayout.setBackground(mCloseWashBackGround);
        mWorkTime.setText(mWashIsClosed);
    }

    public void isOpen() {
        mLinearLayout.setBackground(mOpenWashContainer);
        mWorkTime.setText(mWashIsOpen);
    }

    /**
     * Returns the bound layout itself, so changes callers make to it persist on this holder's item
     * view.
     */
    public RelativeLayout getRootLayout() {
        return mRootLayout;
    }
}
