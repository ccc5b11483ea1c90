/*
 * Shows a four-page tutorial in a pager, with a dot indicator and a next button whose label
 * switches to the finish text on the last page. On create it binds the views, injects the event
 * bus and posts a CloseMainActivityEvent before it builds the pager. Page changes update a flag
 * that the next button reads. Before the last page the button advances one page; on the last page
 * it opens WashActivity and closes this screen. The skip button does the same right away.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewpager_adapters.TutorialsPagerAdapter;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.util.events.CloseMainActivityEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TutorialActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener {


    /**
     * Page count passed to the adapter; onPageSelected compares against the adapter's count, so
     * changing this value moves the page where the finish label appears.
     */
    private static final int TUTORIAL_AMOUNT = 4;
    @BindView(R.id.btn_next)
    Button mNextButton;
    @BindView((R.id.circle_pager_indicator))
    CirclePageIndicator mPagerIndicator;
    @BindView(R.id.tutorial_pager)
    ViewPager mPager;
    @BindString(R.string.text_finish)
    String mFinish;
    @BindString(R.string.text_next)
    String mNext;
    /**
     * True only while the last page is selected; onPageSelected sets it and the next button reads
     * it.
     */
    private boolean mTutorialChecker;

    private PagerAdapter mPagerAdapter;

    @Inject
    EventBus mEventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tutorial);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getComponent().inject(this);

        // Posted on the injected bus, so subscribers registered for this event type are notified;
        // this screen does not wait for any reply.
        mEventBus.post(new CloseMainActivityEvent());

        mPagerAdapter = new TutorialsPagerAdapter(getSupportFragmentManager(), TUTORIAL_AMOUNT);
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(this);
        // The adapter is set before this call because the indicator takes its page count from the
        // pager's adapter.
        mPagerIndicator.setViewPager(mPager);
        mPagerIndicator.setVisibility(View.VISIBLE);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TutorialActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_next, R.id.btn_skip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                int currentPage = mPager.getCurrentItem();
                // The flag decides whether to finish, not currentPage. With four pages, selecting
                // index 3 gives 3 + 1 == 4, which sets the flag, so the next tap leaves the
                // tutorial.
                if (mTutorialChecker) {
                    WashActivity.start(this, 5, true);

                    finish();
                } else {
                    mPager.setCurrentItem(currentPage + 1);
                }
                break;
            case R.id.btn_skip:
                WashActivity.start(this, 5, true);

                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based position into a one-based page number to compare with the
        // adapter count; index 2 of four becomes page 3, so the next label stays.
        int currentPage = position + 1;
        if (currentPage == mPagerAdapter.getCount()) {
            mNextButton.setText(mFinish);
            mTutorialChecker = true;
        } else if (currentPage != mPagerAdapter.getCount()) {
            mNextButton.setText(mNext);
            mTutorialChecker = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
