/*
 * Stores per-user loyalty point balances in the users_points table, one row per UserPoints object,
 * by filling in the hooks AbstractDao calls: the table URI, the projection, and the conversions
 * from cursor to object and from object to ContentValues. onCreate must run against the database
 * before any query, since it builds the table and its indexes; onUpgrade has an empty body, so a
 * version change leaves the table as it is. The three finders build LIKE selections with bound
 * arguments and hand them to the inherited get and getValue.
 */
package com.jalvolio.cwf.content.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.data.UserPoints;

import java.util.ArrayList;
import java.util.List;

public class UsersPoints extends AbstractDao<UserPoints> {

    public interface Columns extends BaseColumns {
        String USER_ID = "user_id";
        String LOYALTY_PROGRAM_NAME = "loyalty_program_name";
        String USER_POINTS = "user_points";
    }

    public static final String TABLE = "users_points";

    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    /**
     * Columns requested by queries; getItemFromCursor reads all four of them back by name.
     */
    private static final String[] PROJECTION = new String[]{
            Columns._ID, Columns.USER_ID, Columns.LOYALTY_PROGRAM_NAME, Columns.USER_POINTS
    };

    public final static String LOG = "LocationsDao";

    public UsersPoints(Context context) {
        super(context);
    }

    public static void onCreate(SQLiteDatabase db) {
        DatabaseUtils.TableBuilder tableBuilder = new DatabaseUtils.TableBuilder(TABLE);
        tableBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID));
        tableBuilder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.USER_ID));
        tableBuilder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOYALTY_PROGRAM_NAME));
        tableBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.USER_POINTS));
        // The table has to exist before the createIndex calls below, which refer to it by name.
        tableBuilder.create(db);

        // A unique index is created over _ID, and each of the three data columns gets its own
        // index.
        DatabaseUtils.createIndex(db, TABLE, TABLE + "_" + Columns._ID, new String[]{Columns._ID}, true);
        DatabaseUtils.createIndex(db, TABLE, Columns.USER_ID, new String[]{Columns.USER_ID});
        DatabaseUtils.createIndex(db, TABLE, Columns.LOYALTY_PROGRAM_NAME, new String[]{Columns.LOYALTY_PROGRAM_NAME});
        DatabaseUtils.createIndex(db, TABLE, Columns.USER_POINTS, new String[]{Columns.USER_POINTS});
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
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
    protected UserPoints getItemFromCursor(Cursor cursor) {
        int rowId = getId(cursor);
        String userId = getString(cursor, Columns.USER_ID);
        String loyaltyProgramName = getString(cursor, Columns.LOYALTY_PROGRAM_NAME);
        int points = getInt(cursor, Columns.USER_POINTS);

        return new UserPoints(rowId, userId, loyaltyProgramName, points);
    }

    @Override
    protected ContentValues toContentValues(UserPoints point) {
        ContentValues userPackageContent = new ContentValues();
        int id = point.getId();

        // Integer.MIN_VALUE marks an object with no row id yet; in that case _ID is left out, so
        // the values carry only the three data columns.
        if (id != Integer.MIN_VALUE) {
            userPackageContent.put(Columns._ID, id);
        }

        userPackageContent.put(Columns.USER_ID, point.getUserId());
        userPackageContent.put(Columns.LOYALTY_PROGRAM_NAME, point.getLoyaltyProgramName());
        userPackageContent.put(Columns.USER_POINTS, point.getUserPoints());

        return userPackageContent;
    }


    public  List<UserPoints> findByUserId(String userId){
        // A null or empty userId returns a fresh empty list without touching the database.
        if(TextUtils.isEmpty(userId)) return new ArrayList<>();
        // The id is wrapped in % wildcards, so this is a substring match: searching "12" also
        // returns rows whose user_id is "5123".
        return super.get(Columns.USER_ID + " LIKE ? ", new String[]{"%"+userId+"%"}, null);
    }

    public  List<UserPoints> findByUserIdAndLoyalty(String userId, String loialtyId){
        if(TextUtils.isEmpty(userId)) return new ArrayList<>();
        // No wildcards are added here, so LIKE compares whole values, though SQLite LIKE still
        // ignores ASCII case and treats any % or _ inside the arguments as wildcards; arguments
        // are bound program name first to match the placeholder order.
        return super.get(Columns.LOYALTY_PROGRAM_NAME + " LIKE ?  AND " + Columns.USER_ID + " LIKE ? ", new String[]{loialtyId, userId}, null);
    }

    public  UserPoints findByLoyaltyAndUserId(String userId, String loyaltyProgramName){
        // Same selection as above but with no empty check; the first parameter is userId, yet it
        // is bound to the second placeholder, after the program name.
        return super.getValue(Columns.LOYALTY_PROGRAM_NAME + " LIKE ?  AND " + Columns.USER_ID + " LIKE ? ", new String[]{loyaltyProgramName, userId}, null);
    }



}
