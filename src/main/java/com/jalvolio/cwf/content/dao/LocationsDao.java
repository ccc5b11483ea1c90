/*
 * Stores and queries cached location rows in the locations_cache table through the AbstractDao
 * base class. onCreate builds the table and its indexes. The base class calls getTableUri,
 * getProjection, getItemFromCursor and toContentValues to map between LocationData objects and
 * table rows. The public finders pass a where clause, its arguments and an optional order to the
 * inherited get, and two of them sort results by distance from a given point. Updates and deletes
 * pick rows by the location_id column, not by _ID.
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
import com.jalvolio.cwf.content.data.LocationData;

import java.util.ArrayList;
import java.util.List;

public class LocationsDao extends AbstractDao<LocationData> {

    public static final String LOG = LocationsDao.class.getSimpleName();

    public interface Columns extends BaseColumns {
        String NAME = "name";
        String LOCATION_ID = "location_id";
        String LOCATION_DATA = "location_data";
        String DIRECT_SALES = "direct_sales";
        String SUBSCRIPTION_SALES = "subscription_sales";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String TIMESTAMP = "timestamp";
    }

    public static final String TABLE = "locations_cache";
    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    /**
     * getItemFromCursor asks for each column by name, so every column it reads must be listed here
     * as well as in Columns and onCreate.
     */
    private static final String[] PROJECTION = {Columns._ID, Columns.NAME, Columns.LOCATION_ID, Columns.TIMESTAMP, Columns.LATITUDE, Columns.LONGITUDE, Columns.LOCATION_DATA, Columns.DIRECT_SALES, Columns.SUBSCRIPTION_SALES};
    /**
     * Shared by delete and update so both match rows on location_id through a bound argument.
     */
    private static final String WHERE_LOCATION_ID = Columns.LOCATION_ID + "=?";

    public LocationsDao(Context context) {
        super(context);
    }

    /**
     * Declares the column types and builds indexes on _ID and NAME; the finders depend on NAME,
     * LATITUDE and LONGITUDE existing in this layout.
     */
    public static void onCreate(SQLiteDatabase db) {

        DatabaseUtils.TableBuilder locationsBuilder = new DatabaseUtils.TableBuilder(TABLE);
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOCATION_ID));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.NAME));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.LATITUDE));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.LONGITUDE));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.TIMESTAMP));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOCATION_DATA));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.DIRECT_SALES));
        locationsBuilder.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.SUBSCRIPTION_SALES));
        locationsBuilder.create(db);

        DatabaseUtils.createIndex(db, TABLE, Columns._ID, new String[]{Columns._ID});
        DatabaseUtils.createIndex(db, TABLE, Columns.NAME, new String[]{Columns.NAME});
    }

    /**
     * Leaves the table unchanged at every version step.
     */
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
    protected LocationData getItemFromCursor(Cursor c) {
        final int id = getId(c);
        final String locationId = getString(c, Columns.LOCATION_ID);
        final String name = getString(c, Columns.NAME);
        double latitude = getDouble(c,Columns.LATITUDE);
        double longitude = getDouble(c,Columns.LONGITUDE);
        long timeStamp = getLong(c, Columns.TIMESTAMP);
        String location = getString(c,Columns.LOCATION_DATA);
        String directSales = getString(c,Columns.DIRECT_SALES);
        String subscription = getString(c,Columns.SUBSCRIPTION_SALES);

        return new LocationData(id, locationId, name, latitude, longitude, timeStamp, location, directSales, subscription);
    }

    @Override
    protected ContentValues toContentValues(LocationData data) {
        final ContentValues values = new ContentValues();
        final int id = data.getId();
        // Integer.MIN_VALUE marks an item with no row id yet; _ID is then left out of the values,
        // so no id is supplied for it.
        if (id != Integer.MIN_VALUE) {
            values.put(Columns._ID, id);
        }
        values.put(Columns.LOCATION_ID, data.getLocationId());
        values.put(Columns.NAME, data.getLocationName());
        values.put(Columns.LATITUDE, data.getLatitude());
        values.put(Columns.LONGITUDE, data.getLongitude());
        values.put(Columns.TIMESTAMP, data.getTimeStamp());
        values.put(Columns.LOCATION_DATA, data.getLocationJson());
        values.put(Columns.DIRECT_SALES, data.getLocationDetailsJson());
        values.put(Columns.SUBSCRIPTION_SALES, data.getLocationDataSubscriptionJson());
        return values;
    }

    /**
     * Removes every row whose location_id equals the argument and returns the count from the base
     * delete; the method is synchronized on this DAO instance.
     */
    public synchronized int delete(String locationId) {
        return super.delete(getTableUri(), WHERE_LOCATION_ID, new String[]{locationId});
    }

    public List<LocationData> find(String id){
        // A null or empty id returns an empty list without a query. The id is bound to LIKE with
        // no added wildcards, so in SQLite it matches values equal to it ignoring ASCII case, and
        // any % or _ inside it act as wildcards.
        if(TextUtils.isEmpty(id)) return new ArrayList<LocationData>();
        return super.get(Columns.LOCATION_ID + " LIKE ? ",new String[]{id}, null);
    }

    public List<LocationData> getAll(Double currentLatitude, Double currentLongitude) {
        // Orders all rows by the sum of the absolute latitude and longitude differences from the
        // given point, nearest first. For a point at 10.0, 20.0, a row at 10.5, 19.0 scores 0.5 +
        // 1.0 = 1.5. The two numbers are written straight into the ORDER BY text.
        return super.get(null, null, "ABS(" + currentLatitude +"-"+  Columns.LATITUDE + ")" +" + "+"ABS("+currentLongitude+"-"+Columns.LONGITUDE +")"+" ASC");
    }

    public List<LocationData> find(String name, Double latitude, Double longitude) {
        // The name is wrapped in % signs, so any row whose name contains it matches; results use
        // the same distance ordering as getAll.
        if(TextUtils.isEmpty(name)) return new ArrayList<LocationData>();
        return super.get(Columns.NAME + " LIKE ? ", new String[]{"%"+name+"%"},  "ABS(" + latitude +"-"+  Columns.LATITUDE + ")" + " + " + "ABS(" + longitude +"-"+  Columns.LONGITUDE+ ")" + " ASC");
    }

    public List<LocationData> findByLocationId(String locationId){
        // Uses = rather than LIKE, so case matters and no wildcards apply.
        return super.get(Columns.LOCATION_ID + " = ? ",new String [] {locationId}, null);
    }

    public LocationData findLocationById(String id){
        // Same filter as findByLocationId, but returns a single item through the base getValue.
        return super.getValue(Columns.LOCATION_ID + " = ? ", new String [] {id},null);
    }

    @Override
    public int update(final LocationData data) {
        // Rows are matched on the item's location_id, not its _ID, so every row sharing that
        // location_id receives the same values.
        final String locationID = data.getLocationId();
        return super.update(getTableUri(), data, WHERE_LOCATION_ID, new String[] {locationID});
    }
}
