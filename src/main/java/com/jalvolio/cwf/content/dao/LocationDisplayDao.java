/*
 * Holds display data as JSON text for each client id in the locations_displays table, with
 * AbstractDao handling cursors and the content URI. find, update and delete all select rows
 * through the same client-id filter, while getAll reads the whole table. onCreate builds the table
 * and its two indexes, and no migrations are defined yet.
 */
package com.jalvolio.cwf.content.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.data.LocationDisplayData;

import java.util.List;

public class LocationDisplayDao extends AbstractDao<LocationDisplayData> {
    public static final String TABLE = "locations_displays";

    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    private static final String[] PROJECTION = new String[]{
            Columns._ID,
            Columns.CLIENT_ID,
            Columns.DISPLAY_DATA,
    };
    /**
     * Shared by find, update and delete, so all three match exactly the same rows for a given
     * client id.
     */
    private static final String WHERE_CLIENT_ID = Columns.CLIENT_ID + "=?";

    public static void onCreate(SQLiteDatabase db) {
        new DatabaseUtils.TableBuilder(TABLE)
                .addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.CLIENT_ID))
                .addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.DISPLAY_DATA))
                .create(db);

        // Both indexes are non-unique, so the table itself allows two rows with the same client
        // id.
        DatabaseUtils.createIndex(db, TABLE, Columns._ID, new String[]{Columns._ID});
        DatabaseUtils.createIndex(db, TABLE, Columns.CLIENT_ID, new String[]{Columns.CLIENT_ID});
    }

    /**
     * There are no version steps, so any change to this table's columns needs a step added here as
     * well as a higher DATABASE_VERSION in DatabaseHelper.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public interface Columns extends BaseColumns {
        String CLIENT_ID = "client_id";
        String DISPLAY_DATA = "display_data";
    }


    public LocationDisplayDao(Context context) {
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
    protected LocationDisplayData getItemFromCursor(Cursor cursor) {
        int id = getId(cursor);
        String clientId = getString(cursor, Columns.CLIENT_ID);
        String dataFieldsJson = getString(cursor, Columns.DISPLAY_DATA);

        return new LocationDisplayData(id, clientId, dataFieldsJson);
    }

    @Override
    protected ContentValues toContentValues(LocationDisplayData value) {
        int id = value.getId();
        ContentValues contentValues = new ContentValues();
        // As in the other DAOs, Integer.MIN_VALUE means no id, so _id is left out of the values.
        if (id != Integer.MIN_VALUE) {
            contentValues.put(Columns._ID, id);
        }
        contentValues.put(Columns.CLIENT_ID, value.getClientId());
        // The JSON text from getCodesDisplayData is stored as is in the display_data TEXT column.
        contentValues.put(Columns.DISPLAY_DATA, value.getCodesDisplayData());

        return contentValues;
    }

    public int delete(String clientId) {
        return super.delete(getTableUri(), WHERE_CLIENT_ID, new String[]{clientId});
    }

    /**
     * A null or empty clientId throws before any query runs, so callers must check for it or catch
     * SQLiteDatabaseCorruptException. For example, find("") throws.
     */
    public LocationDisplayData find(String clientId) throws SQLiteDatabaseCorruptException {
        if (TextUtils.isEmpty(clientId)) {
            throw new SQLiteDatabaseCorruptException("Client Id is null. Cannot select info");
        }
        // Matches clientId exactly, as delete and update do. Only one row is
        // returned.
        return getValue(WHERE_CLIENT_ID, new String[]{clientId}, null);
    }

    @Override
    public List<LocationDisplayData> getAll() {
        return get(null, null, null);
    }

    @Override
    public int update(LocationDisplayData v) {
        // Rows are selected by the item's client id, not by its _id, so the client id on v decides
        // which rows change.
        String clientId = v.getClientId();
        return super.update(getTableUri(), v, WHERE_CLIENT_ID, new String[]{clientId});
    }
}
