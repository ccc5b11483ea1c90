/*
 * Stores a fetched user profile locally. It writes one user row with the first card found, then
 * writes or refreshes a points row for each loyalty entry, then hands the same model to
 * UpdateSubscriptions. The repository and prefs come from the application component, so the object
 * must be built through its constructor before updateUserInfo is called.
 */
package com.jalvolio.cwf.content.impl.external.data;

import com.jalvolio.cwf.content.data.UserPoints;
import com.jalvolio.cwf.content.data.UsersData;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.UpdateSubscriptions;

import java.util.HashMap;

import javax.inject.Inject;

public class UpdateUserInfo {

    @Inject
    DataRepository mRepository;

    @Inject
    Prefs mPrefs;

    @Inject
    SandBoxBus mSandBoxBus;

    public UpdateUserInfo() {
        // Fills the injected fields. updateUserInfo reads mRepository and mPrefs, which stay null
        // without this.
        App.getApp().getApplicationComponent().inject(this);
    }

    public void updateUserInfo(GetUsersModel model) {
        String userId = model.getData().userId;
        String cardId = "";
        String maskNumber = "";
        // A missing level leaves cardId and maskNumber at their initial values. Only the key the
        // map's iterator yields first is used, so with several cards the choice follows map
        // iteration order.
        if (model.getData().data != null
                && model.getData().data.getCcInfo() != null
                && model.getData().data.getCcInfo().getCards() != null
                && model.getData().data.getCcInfo().getCards().keySet().iterator().hasNext()) {
            cardId = model.getData().data.getCcInfo().getCards().keySet().iterator().next();
            maskNumber = model.getData().data.getCcInfo().getCards().get(cardId).getMaskNumber();
        }
        mRepository.insertOrUpdateUser(new UsersData(0, userId, cardId, maskNumber));
        HashMap<String, Integer> loyaltyPoints = model.getData().data != null
                ? model.getData().data.getLoyaltyPoints() : null;

        if (loyaltyPoints != null) {
            for (String s : loyaltyPoints.keySet()) {
                Integer integer = loyaltyPoints.get(s);

                if (integer != null) {
                    // Points are looked up and written under the user id held in prefs, not the
                    // userId read from the model above.
                    UserPoints userPoint = mRepository.getUserPoints(mPrefs.getUserId(), s);

                    if (userPoint == null) {
                        mRepository.insert(new UserPoints(0, mPrefs.getUserId(), s, integer));
                    } else {
                        // Reuses the stored row's id and user id, so the existing entry takes the
                        // new value.
                        mRepository.insertOrUpdate(
                                new UserPoints(userPoint.getId(), userPoint.getUserId(), s, integer));
                    }
                }
            }
        }
        new UpdateSubscriptions().updateSubscriptionData(model);
    }
}
