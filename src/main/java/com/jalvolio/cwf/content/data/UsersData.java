package com.jalvolio.cwf.content.data;

import com.jalvolio.cwf.content.dao.Identify;

/**
 * One row of users_app: a user id with the id and mask of the saved card.
 */
public class UsersData implements Identify {

    private final int mId;
    private final String mUserId;
    private final String mCardId;
    private final String mUserCard;

    /**
     * The card id comes before the card mask.
     */
    public UsersData(int id, String userId, String cardId, String userCard) {
        mId = id;
        mUserId = userId;
        mCardId = cardId;
        mUserCard = userCard;
    }

    @Override
    public int getId() {
        return mId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getCardId() {
        return mCardId;
    }

    public String getUserCard() {
        return mUserCard;
    }
}
