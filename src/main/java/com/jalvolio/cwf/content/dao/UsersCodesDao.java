/*
 * Stores codes issued to users in the user_codes table through the AbstractDao base class.
 * getItemFromCursor and toContentValues convert UserCodes objects to and from rows. onCreate
 * builds the table, and onUpgrade runs each schema step between the old and new versions. Finders
 * look codes up by user id with a substring match, and rows are deleted by code or by transaction
 * id. The used flag is stored as 1 or 0 and turned back into a boolean on read.
 */
package com.jalvolio.cwf.content.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.data.UserCodes;

import java.util.ArrayList;
import java.util.List;

public class UsersCodesDao extends AbstractDao<UserCodes> {

    private static final String LOG = UsersCodesDao.class.getSimpleName();

    public interface Columns extends BaseColumns {
        String USER_ID = "user_id";
        String CODE = "code";
        String PRODUCT_ID = "product_id";
        String LOCATION_LIST = "location_list";
        String DISPLAY_AS = "display_as";
        String TRANSACTION_ID = "transaction_id";
        String EXPIRY_DATE = "expiry_date";
        /**
         * The used flag lives in a column named use.
         */
        String USED = "use";
        String USED_ON = "used_on";
    }

    public static final String TABLE = "user_codes";
    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    private static final String[] PROJECTION = {Columns._ID, Columns.USER_ID, Columns.CODE, Columns.PRODUCT_ID, Columns.LOCATION_LIST, Columns.DISPLAY_AS, Columns.TRANSACTION_ID, Columns.EXPIRY_DATE, Columns.USED, Columns.USED_ON};
    /**
     * Bound-argument filters used by deleteCode and deleteByTransactionId.
     */
    protected static final String WHERE_CODE = Columns.CODE + "=?";
    private static final String WHERE_TRANSACTION = Columns.TRANSACTION_ID + "=?";

    public UsersCodesDao(Context context) {
        super(context);
    }

    public static void onCreate(SQLiteDatabase db) {
        final DatabaseUtils.TableBuilder builder = new DatabaseUtils.TableBuilder(TABLE);
        builder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.USER_ID));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.CODE));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.PRODUCT_ID));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOCATION_LIST));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.DISPLAY_AS));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.TRANSACTION_ID));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.EXPIRY_DATE));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.USED));
        builder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.USED_ON));

        builder.create(db);

        // Index
        DatabaseUtils.createIndex(db, TABLE, Columns.USER_ID, new String[]{Columns._ID});
        DatabaseUtils.createIndex(db, TABLE, Columns.USER_ID, new String[]{Columns.USER_ID});
        DatabaseUtils.createIndex(db, TABLE, Columns.CODE, new String[]{Columns.CODE});

    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps after oldVersion run, up to and including newVersion. An upgrade from
        // 17 to 19 runs steps 18 and 19, in that order.
        final Table.Alter alter = new Table.Alter(TABLE);
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
                // Step 18 adds expiry_date with an empty-string default and indexes it. Any
                // failure is logged and the loop goes on to later steps rather than ending the
                // upgrade.
                case 18:
                    try {
                        alter.addColumn(new Column.Builder().text(Columns.EXPIRY_DATE).defaultValue("")).execute(db);
                        DatabaseUtils.createIndex(db, TABLE, Columns.EXPIRY_DATE, new String[]{Columns.EXPIRY_DATE}, false);
                    } catch (Exception ex) {
                        Log.d(LOG,"Migration error for version "+ i + " "+ ex.getMessage());
                    }
                    break;
                // Step 19 drops the table and rebuilds it through onCreate, which discards every
                // stored code and applies the current column layout. On an upgrade from 17 to 19,
                // onCreate therefore recreates the column added at step 18.
                case 19:
                    DatabaseUtils.dropTable(db, TABLE);
                    onCreate(db);
                    break;
            }
        }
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
    protected UserCodes getItemFromCursor(Cursor c) {
        final int id = getId(c);
        final String userId = getString(c,Columns.USER_ID);
        final String code = getString(c,Columns.CODE);
        final String product = getString(c,Columns.PRODUCT_ID);
        String locations = getString(c,Columns.LOCATION_LIST);
        final String displayAs = getString(c, Columns.DISPLAY_AS);
        final String transactionID = getString(c, Columns.TRANSACTION_ID);
        final String expiryDate = getString(c, Columns.EXPIRY_DATE);
        final String usedOn = getString(c, Columns.USED_ON);

        // Only a stored 1 counts as used; any other value, including 0, reads as not used.
        int used = getInt(c,Columns.USED);
        boolean isUsed = false;
        if(used == 1){isUsed = true;}

        return new UserCodes(id,userId, code, product, locations, displayAs, transactionID, expiryDate, isUsed,usedOn);
    }

    @Override
    protected ContentValues toContentValues(UserCodes data) {
        final ContentValues values = new ContentValues();
        final int id = data.getId();
        if (id != Integer.MIN_VALUE) {
            values.put(Columns._ID, id);
        }
        // expiry_date and used_on are not set by this method; only the columns below are written.
        values.put(Columns.USER_ID, data.getUserId());
        values.put(Columns.CODE, data.getCode());
        values.put(Columns.PRODUCT_ID, data.getProductId());
        values.put(Columns.LOCATION_LIST, data.getLocationListJson());
        values.put(Columns.DISPLAY_AS, data.getDisplayAs());
        values.put(Columns.TRANSACTION_ID, data.getTransactionId());

        // true is stored as 1 and false as 0, which matches the check in getItemFromCursor.
        int used = data.getUsed()?1:0;

        values.put(Columns.USED, used);


        return values;
    }

    public List<UserCodes> findByUserId(String userId) {
        if(TextUtils.isEmpty(userId)) {
            return new ArrayList<>();
        }
        // The user id is wrapped in % signs, so any row whose user_id contains it matches; for
        // example, 12 matches both 12 and 312. A null or empty id returns an empty list without a
        // query.
        return super.get(Columns.USER_ID + " LIKE ? ",new String [] {"%"+userId+"%"}, null);
    }

    public int deleteCode(String code) {
        // Deletes every row whose code equals the argument and returns the count from the base
        // delete.
        return super.delete(getTableUri(), WHERE_CODE, new String [] {code});
    }

    public int deleteByTransactionId(String transactionID) {
        // Deletes every row carrying that transaction id, for example all codes issued by one
        // purchase, and returns the count from the base delete.
        return super.delete(getTableUri(), WHERE_TRANSACTION, new String[] {transactionID});
    }
}
