/*
 * Stores app user records, each a user value with a card mask and card id, in the users_app table
 * through the AbstractDao base class. getItemFromCursor and toContentValues map UsersData to and
 * from rows. Both update and getUserSubscriptions select rows by the user_name column, which holds
 * the value from getUserId.
 */
package com.jalvolio.cwf.content.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.data.UsersData;

import java.util.List;

public class UsersDao extends AbstractDao<UsersData> {

    public static final String LOG = UsersDao.class.getSimpleName();

    public interface Columns extends BaseColumns {
        String NAME = "user_name";
        String CREDIT_CARD_MASK = "credit_card_mask";
        String CREDIT_CARD_ID = "credit_card_id";
    }

    public static final String TABLE = "users_app";
    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    private static final String[] PROJECTION = {Columns._ID, Columns.NAME, Columns.CREDIT_CARD_MASK, Columns.CREDIT_CARD_ID};

    public static void onCreate(SQLiteDatabase db) {
        final DatabaseUtils.TableBuilder builder = new DatabaseUtils.TableBuilder(TABLE);
        builder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.NAME));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.CREDIT_CARD_MASK));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.CREDIT_CARD_ID));
        builder.create(db);

        // Index
        DatabaseUtils.createIndex(db, TABLE, Columns._ID, new String[]{Columns._ID}, true);
        DatabaseUtils.createIndex(db, TABLE, Columns.NAME, new String[]{Columns.NAME});
        DatabaseUtils.createIndex(db, TABLE, Columns.CREDIT_CARD_MASK, new String[]{Columns.CREDIT_CARD_MASK});
        DatabaseUtils.createIndex(db, TABLE, Columns.CREDIT_CARD_ID, new String[]{Columns.CREDIT_CARD_ID});

    }

    public UsersDao(Context context) {
        super(context);
    }

    @Override
    protected Uri getTableUri() {
        return CONTENT_URI;
    }

    @Override
    protected String[] getProjection() {
        return PROJECTION;
    }

    @Override
    protected UsersData getItemFromCursor(Cursor c) {
        final int id = getId(c);
        final String name = getString(c, Columns.NAME);
        final String mask = getString(c, Columns.CREDIT_CARD_MASK);
        final String cardId = getString(c, Columns.CREDIT_CARD_ID);
        // The constructor takes the card id before the mask, the reverse of their order in
        // PROJECTION.
        return new UsersData(id, name, cardId, mask);
    }

    @Override
    protected ContentValues toContentValues(UsersData data) {
        final ContentValues values = new ContentValues();
        final int id = data.getId();
        if (id != Integer.MIN_VALUE) {
            values.put(Columns._ID, id);
        }
        // The user id goes into the user_name column, which update and getUserSubscriptions match
        // against.
        values.put(Columns.NAME, data.getUserId());
        values.put(Columns.CREDIT_CARD_MASK, data.getUserCard());
        values.put(Columns.CREDIT_CARD_ID, data.getCardId());

        return values;
    }

    @Override
    public int update(UsersData data) {
        final String userId = data.getUserId();
        // Rows are matched on user_name equal to the item's user id, not on _ID, so every row with
        // that value receives the new values.
        return super.update(getTableUri(), data, Columns.NAME + "=?", new String[] {userId});
    }

    public List<UsersData> getUserSubscriptions(String userId) {
        // The id is bound to LIKE with no added wildcards. In SQLite this matches user names equal
        // to it ignoring ASCII case, and any % or _ inside the id act as wildcards.
        return super.get(Columns.NAME + " LIKE ? ",new String[] {userId}, null);
    }

    /**
     * No migration steps are run for this table at any version.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
