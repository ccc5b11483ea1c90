/*
 * Stores per-user wash subscription records in the user_washes table through AbstractDao, turning
 * each UserWashesData into a row and back over the same set of columns. The database helper calls
 * the static onCreate and onUpgrade to build the table and to add columns by schema version.
 * Queries filter by user id, and optionally by package id. After insert or insertOrUpdate, the
 * user's rows are read again and pushed to a shared PublishSubject, which observeUserSubscription
 * returns to observers, starting with the current list.
 */
package com.jalvolio.cwf.content.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.data.UserWashesData;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CountWashesDao extends AbstractDao<UserWashesData> {

    public final static String LOG = "CountWashesDao";
    public static final String TABLE = "user_washes";
    /**
     * A column added to the table must also be added here, in onCreate, in onUpgrade, in
     * getItemFromCursor and in toContentValues.
     */
    private static final String[] PROJECTION = new String[]{
            Columns._ID, Columns.PACKAGE_ID, Columns.USER_ID, Columns.DAY, Columns.WEEK,
            Columns.MONTH, Columns.LOCATION_ID, Columns.UNLIMITED, Columns.TIME_ZONE,
            Columns.AVAILABLE_LOCATIONS, Columns.IS_CANCELLED, Columns.PRODUCT_ID,
            Columns.SALE_ID, Columns.FREQUENCY_DAY, Columns.FREQUENCY_WEEK,
            Columns.FREQUENCY_MONTH, Columns.HISTORY_COUNT, Columns.UNLIMITED_DAY,
            Columns.UNLIMITED_WEEK, Columns.UNLIMITED_MONTH, Columns.WEB_SITE, Columns.RENEW_DATE
    };
    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    /**
     * A PublishSubject keeps no last value, so a new observer only sees the list that
     * observeUserSubscription prepends plus later writes. The subject is shared across users, so
     * an observer gets the list of whichever user was written last.
     */
    private final PublishSubject<List<UserWashesData>> subscriptionPublisher = PublishSubject.create();

    public CountWashesDao(Context context) {
        super(context);
    }

    public static void onCreate(SQLiteDatabase db) {
        new DatabaseUtils.TableBuilder(TABLE)
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.PACKAGE_ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.USER_ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.DAY))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.WEEK))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.MONTH))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOCATION_ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.UNLIMITED))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.TIME_ZONE))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.AVAILABLE_LOCATIONS))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.IS_CANCELLED))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.PRODUCT_ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.SALE_ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.FREQUENCY_DAY))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.FREQUENCY_WEEK))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.FREQUENCY_MONTH))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.HISTORY_COUNT))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.UNLIMITED_DAY))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.UNLIMITED_WEEK))
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.UNLIMITED_MONTH))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.WEB_SITE))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.RENEW_DATE))
                .create(db);

        // _id gets a unique index, while package_id gets a plain index, so several rows may share
        // one package id.
        DatabaseUtils.createIndex(db, TABLE, Columns._ID, new String[]{Columns._ID}, true);
        DatabaseUtils.createIndex(db, TABLE, Columns.PACKAGE_ID, new String[]{Columns.PACKAGE_ID});
    }

    /**
     * The loop visits every version from oldVersion to newVersion inclusive. For example, going
     * from 16 to 19 visits 16, 17, 18 and 19, and only 17 changes anything. Exceptions are caught
     * per version and logged, so a failing step does not stop later steps or the upgrade.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Table.Alter alter = new Table.Alter(TABLE);
        for (int version = oldVersion; version <= newVersion; version++) {
            try {
                switch (version) {

                    case 17:
                        alter.addColumn(
                                new Column.Builder()
                                        .text(Columns.RENEW_DATE)
                                        .defaultValue(""))
                                .execute(db);
                        // Uses the non-unique index form, because many subscriptions can share one
                        // renewal date.
                        DatabaseUtils.createIndex(db, TABLE, Columns.RENEW_DATE, new String[]{Columns.RENEW_DATE}, false);
                        break;
                }
            } catch (Exception e) {
                Log.d(LOG, "Migration error for version " + version + " " + e.getMessage());
            }
        }
    }

    /**
     * Emits to observers already subscribed, then returns the subject starting with the current
     * list so the new observer also receives it.
     */
    public Observable<List<UserWashesData>> observeUserSubscription(String userId) {
        // The query runs on the calling thread at call time, so this blocks for the database read
        // before the Observable is returned.
        List<UserWashesData> current = getUserSubscriptions(userId);
        subscriptionPublisher.onNext(current);
        return subscriptionPublisher.startWith(current);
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
    protected UserWashesData getItemFromCursor(Cursor cursor) {
        int id = getId(cursor);
        String packageId = getString(cursor, Columns.PACKAGE_ID);
        // The user id is read as a string although the column is INTEGER. SQLite stores
        // integer-looking text as a number there, so a value such as "007" comes back as "7".
        String user = getString(cursor, Columns.USER_ID);
        int day = getInt(cursor, Columns.DAY);
        int week = getInt(cursor, Columns.WEEK);
        int month = getInt(cursor, Columns.MONTH);
        String locationId = getString(cursor, Columns.LOCATION_ID);
        int unlimited = getInt(cursor, Columns.UNLIMITED);
        // The time zone column is TEXT but is read as a long, so the stored text needs to be
        // numeric.
        long timeZone = getLong(cursor, Columns.TIME_ZONE);
        String availableLocations = getString(cursor, Columns.AVAILABLE_LOCATIONS);
        // Only a stored 1 counts as cancelled; 0, any other number or null reads as false. This
        // matches the 1/0 written by toContentValues.
        boolean isCancelled = getInt(cursor, Columns.IS_CANCELLED) == 1;
        String productId = getString(cursor, Columns.PRODUCT_ID);
        String saleId = getString(cursor, Columns.SALE_ID);
        int frequencyDay = getInt(cursor, Columns.FREQUENCY_DAY);
        int frequencyWeek = getInt(cursor, Columns.FREQUENCY_WEEK);
        int frequencyMonth = getInt(cursor, Columns.FREQUENCY_MONTH);
        int historyCount = getInt(cursor, Columns.HISTORY_COUNT);
        int unlimitedDay = getInt(cursor, Columns.UNLIMITED_DAY);
        int unlimitedWeek = getInt(cursor, Columns.UNLIMITED_WEEK);
        int unlimitedMonth = getInt(cursor, Columns.UNLIMITED_MONTH);
        String webSite = getString(cursor, Columns.WEB_SITE);
        String renewDate = getString(cursor, Columns.RENEW_DATE);

        // frequencyDay, frequencyWeek and frequencyMonth are passed twice: once in their own
        // argument positions and again in the three positions right after historyCount.
        return new UserWashesData(id, packageId, user, day, week, month, unlimited, locationId,
                timeZone, availableLocations, isCancelled, productId, saleId, frequencyDay,
                frequencyWeek, frequencyMonth, historyCount, frequencyDay, frequencyWeek, frequencyMonth,
                unlimitedDay, unlimitedWeek, unlimitedMonth, webSite, renewDate);
    }

    @Override
    protected ContentValues toContentValues(UserWashesData washesData) {
        ContentValues contentValues = new ContentValues();
        int id = washesData.getId();
        // Integer.MIN_VALUE means the item has no id, so _id is left out of the values rather than
        // written as that number.
        if (id != Integer.MIN_VALUE) {
            contentValues.put(Columns._ID, id);
        }
        contentValues.put(Columns.PACKAGE_ID, washesData.getPackageId());
        contentValues.put(Columns.USER_ID, washesData.getUserId());
        contentValues.put(Columns.DAY, washesData.getDaysWashes());
        contentValues.put(Columns.WEEK, washesData.getWeeksWashes());
        contentValues.put(Columns.MONTH, washesData.getMonth());
        contentValues.put(Columns.FREQUENCY_DAY, washesData.getFrequencyDay());
        contentValues.put(Columns.FREQUENCY_WEEK, washesData.getFrequencyWeek());
        contentValues.put(Columns.FREQUENCY_MONTH, washesData.getFrequencyMonth());
        contentValues.put(Columns.HISTORY_COUNT, washesData.getHistoryCount());
        contentValues.put(Columns.UNLIMITED, washesData.isUnlimited());
        contentValues.put(Columns.LOCATION_ID, washesData.getLocationId());
        contentValues.put(Columns.TIME_ZONE, washesData.getTimeZone());
        contentValues.put(Columns.AVAILABLE_LOCATIONS, washesData.getAvailableLocations());
        contentValues.put(Columns.IS_CANCELLED, washesData.isCancelled() ? 1 : 0);
        contentValues.put(Columns.PRODUCT_ID, washesData.getProductId());
        contentValues.put(Columns.SALE_ID, washesData.getSaleId());
        contentValues.put(Columns.UNLIMITED_DAY, washesData.isUnlimitedDay());
        contentValues.put(Columns.UNLIMITED_WEEK, washesData.isUnlimitedWeek());
        contentValues.put(Columns.UNLIMITED_MONTH, washesData.isUnlimitedMonth());
        contentValues.put(Columns.WEB_SITE, washesData.getWebSite());
        contentValues.put(Columns.RENEW_DATE, washesData.getRenewDate());

        return contentValues;
    }

    /**
     * LIKE with no wildcard compares the values, ignoring ASCII case. Any "%" or "_" inside an id
     * acts as a wildcard, unlike the "=" used by the delete methods.
     */
    public List<UserWashesData> getUserSubscriptions(String packageId, String userId) {
        return get(Columns.PACKAGE_ID + " LIKE ? " +
                " AND " + Columns.USER_ID + " LIKE ? ", new String[]{packageId, userId}, null);
    }

    public List<UserWashesData> getUserSubscriptions(String userId) {
        return get(Columns.USER_ID + " LIKE ? ", new String[]{userId}, null);
    }

    public UserWashesData getUserWash(String packageId, String userId) {
        return getValue(Columns.PACKAGE_ID + " LIKE ? " +
                " AND " + Columns.USER_ID + " LIKE ? ", new String[]{packageId, userId}, null);
    }

    /**
     * Arguments are userId then packageId, the reverse of the query methods. Neither delete method
     * pushes to subscriptionPublisher, so observers do not see a removal until the next insert for
     * that user.
     */
    public int deleteSubscription(String userId, String packageId) {
        return delete(getTableUri(), Columns.USER_ID + "=? AND " + Columns.PACKAGE_ID + "=?", new String[]{userId, packageId});
    }

    public int deleteAllSubscription(String userId) {
        return delete(getTableUri(), Columns.USER_ID + "=?", new String[]{userId});
    }

    @Override
    public Uri insert(UserWashesData data) {
        // The list is re-queried only after the base write returns, so the emitted list includes
        // the new row. Both the write and the query run on the calling thread.
        Uri uri = super.insert(data);
        subscriptionPublisher.onNext(getUserSubscriptions(data.getUserId()));
        return uri;
    }

    @Override
    public boolean insertOrUpdate(UserWashesData data) {
        boolean isInsert = super.insertOrUpdate(data);
        subscriptionPublisher.onNext(getUserSubscriptions(data.getUserId()));
        return isInsert;
    }

    public interface Columns extends BaseColumns {

        String PACKAGE_ID = "package_id";
        String DAY = "day";
        String WEEK = "week";
        String MONTH = "month";
        String LOCATION_ID = "location_id";
        String UNLIMITED = "unlimited";
        String TIME_ZONE = "time_zone";
        String AVAILABLE_LOCATIONS = "available_locations";
        /**
         * Unlike the other columns, this name is upper case. SQLite matches column names without
         * regard to case, but the string is used as written in every statement.
         */
        String IS_CANCELLED = "IS_CANCELLED";
        String PRODUCT_ID = "product_id";
        String SALE_ID = "sale_id";
        String FREQUENCY_DAY = "frequency_day";
        String FREQUENCY_WEEK = "frequency_week";
        String FREQUENCY_MONTH = "frequency_month";
        String HISTORY_COUNT = "history_count";
        String UNLIMITED_DAY = "unlimited_day";
        String UNLIMITED_WEEK = "unlimited_week";
        String UNLIMITED_MONTH = "unlimited_month";
        String WEB_SITE = "web_site";
        String USER_ID = "user_id";
        String RENEW_DATE = "renew_date";
    }
}
