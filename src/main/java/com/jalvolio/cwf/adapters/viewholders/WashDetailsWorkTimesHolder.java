package com.jalvolio.cwf.adapters.viewholders;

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

    public WashDetailsWorkTimesHolder(View itemView) {
        super(itemView);
        mBinding = ViewHoursOperationRecylerLayoutBinding.bind(itemView);
    }

    /**
     * Highlights the row of the current day.
     */
    public void setBackGround() {
        mBinding.getRoot().setBackgroundColor(
                ContextCompat.getColor(itemView.getContext(), R.color.colorSubtleBackground));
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
