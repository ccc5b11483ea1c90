/*
 * Supplies the fragments for a tabbed pager in which position 0 shows packages and position 1
 * shows plans. Each position prefers the WashDetailsDataInternal given to setPackages, falls back
 * to purchased packages or to subscriptions, and shows an empty placeholder when neither is set.
 * The setters only store references, so call them before the pager asks for items, or call
 * notifyDataSetChanged afterwards. The page count and titles are fixed in the constructor.
 */
package com.jalvolio.cwf.adapters.viewpager_adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvolio.cwf.models.internal_models.WashDetailSubscription;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.network_models.PurchasedPackageModel;
import com.jalvolio.cwf.models.network_models.WashPurchases;
import com.jalvolio.cwf.ui.fragments.NoDataYetFragment;
import com.jalvolio.cwf.ui.fragments.PackagesFragment;
import com.jalvolio.cwf.ui.fragments.PlansFragment;
import com.jalvolio.cwf.ui.fragments.PurchasedPackagesFragment;
import com.jalvolio.cwf.ui.fragments.SubscribedPlansFragment;

import java.util.List;

public class PackagesPagerAdapters extends FragmentStatePagerAdapter {

    /**
     * Page count reported to the pager; getItem only builds fragments for positions 0 and 1 and
     * returns null for any other position.
     */
    private int mAmounts;
    /**
     * Indexed by position in getPageTitle, so the array needs at least mAmounts entries or a title
     * request throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles;
    private WashDetailsDataInternal mPackages;
    private List<WashDetailSubscription> mSubscriptions;
    private List<PurchasedPackageModel> mPackageModels;
    private WashPurchases mPurchases;

    public PackagesPagerAdapters(FragmentManager fragmentManager, int amounts, String[] titles) {
        super(fragmentManager);
        mAmounts = amounts;
        mTitles = titles;
    }

    public void setPurchases(List<PurchasedPackageModel> purchases) {
        this.mPackageModels = purchases;
    }

    public void setPackages(WashDetailsDataInternal packages) {
        this.mPackages = packages;
    }

    public void setSubscribes(List<WashDetailSubscription> subscribes) {
        this.mSubscriptions = subscribes;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            // mPackages wins over mSubscriptions when both are set, so subscriptions appear only
            // when no package data was given.
            case 1:
                if (mPackages != null)
                    return PlansFragment.newInstance(mPackages);
                else if (mSubscriptions != null)
                    return SubscribedPlansFragment.newInstance(mSubscriptions);
                else return NoDataYetFragment.newInstance();
            case 0:
                if (mPackages != null) return PackagesFragment.Companion.newInstance(mPackages);
                else if (mPackageModels != null)
                    return PurchasedPackagesFragment.newInstance(mPackageModels);
                else return NoDataYetFragment.newInstance();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mAmounts;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
        // pager rebuilds each page through getItem using whatever the setters last stored.
        return POSITION_NONE;
    }
}
