package com.jalvolio.cwf.adapters.viewholders;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.databinding.ViewHoursOperationRecylerLayoutBinding;

/**
 * One day of a wash's opening hours: day name, opening time and closing time.
 */
public class WashDetailsWorkTimesHolder extends RecyclerView.ViewHolder {

    private final ViewHoursOperationRecylerLayoutBinding mBinding;
    private final Drawable mDefaultBackground;

    public WashDetailsWorkTimesHolder(View itemView) {
        super(itemView);
        mBinding = ViewHoursOperationRecylerLayoutBinding.bind(itemView);
        mDefaultBackground = mBinding.getRoot().getBackground();
    }

    /**
     * Highlights the row of the current day.
     */
    public void setBackGround() {
        mBinding.getRoot().setBackground(new ColorDrawable(
                ContextCompat.getColor(itemView.getContext(), R.color.colorSubtleBackground)));
    }

    /**
     * Puts back the background the row was inflated with, for a recycled row of another day.
     */
    public void clearBackGround() {
        mBinding.getRoot().setBackground(mDefaultBackground);
    }

    public void setClosedStatus() {
        mBinding.hoursOperationsOpenTime.setText(R.string.text_wash_is_closed);
        mBinding.hoursOperationsClosedName.setText(null);
    }

    public void setWorkAllDay() {
        mBinding.hoursOperationsOpenTime.setText(R.string.text_wash_is_open);
        mBinding.hoursOperationsClosedName.setText(null);
    }

    public void setDay(String day) {
        mBinding.hoursOperationsDayName.setText(day);
    }

    public void setWorkTime(String opens) {
        mBinding.hoursOperationsOpenTime.setText(opens);
    }

    public void setClosedTime(String closes) {
        mBinding.hoursOperationsClosedName.setText(closes);
    }
}
