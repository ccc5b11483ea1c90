/*
 * Binds a row with a settings button, a message text and an image. The caller picks one of two
 * resource messages with setCodesDescription or setSearchDescription. It gets the button, text and
 * image through getters to wire actions or change their look.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ForbidLocationFirstHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.location_settings_btn)
    MainButton mLocationSettings;

    @BindView(R.id.location_settings_text)
    TextView mTextView;

    /**
     * Both message strings are read once during binding, so switching between them needs no
     * resource lookup.
     */
    @BindString(R.string.text_search_location_forbid)
    String mDescriptionSearch;

    @BindString(R.string.text_search_location_codes_forbid)
    String mDescriptionCodes;

    @BindView(R.id.ivLocations)
    ImageView ivLocations;

    public ForbidLocationFirstHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public MainButton getLocationSettings() {
        return mLocationSettings;
    }

    /**
     * The two description setters overwrite each other; the last call decides the text.
     */
    public void setCodesDescription(){
        mTextView.setText(mDescriptionCodes);
    }

    public void setSearchDescription(){
        mTextView.setText(mDescriptionSearch);
    }

    public TextView getLocationSettingsText() {
        return mTextView;
    }

    public ImageView getLocationSettingsImage(){
        return ivLocations;
    }
}
