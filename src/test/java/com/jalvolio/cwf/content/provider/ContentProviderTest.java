/*
 * Checks the locations table behind the app's content provider in two ways: through LocationsDao,
 * as app code uses it, and through raw ContentResolver calls on the table's URI, including a URI
 * with a row id appended. A third test expects a URI naming a table the provider lacks to be
 * refused with an SQLiteException.
 */
package com.jalvolio.cwf.content.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.util.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's tables behind CWContentProvider, reached as the DAOs reach them. */
@RunWith(RobolectricTestRunner.class)
public class ContentProviderTest {

    /**
     * Built once from LocationsDao.TABLE, so the resolver-level tests address the same table the
     * DAO writes.
     */
    private static final Uri LOCATIONS = DatabaseUtils.getUri(LocationsDao.TABLE);

    @Test
    public void aDaoStoresUpdatesAndReadsRowsThroughTheProvider() {
        LocationsDao dao = new LocationsDao(App.getApp());
        dao.insertOrUpdate(location(7, "loc-7", "Sparkle East"));
        dao.insertOrUpdate(location(8, "loc-8", "Sparkle South"));
        // The third call repeats id 7 and "loc-7" with a new name. The test expects it to replace
        // the first row, not add one, so getAll must return 2 rows and "loc-7" must carry "Sparkle
        // East Side".
        dao.insertOrUpdate(location(7, "loc-7", "Sparkle East Side"));

        List<LocationData> rows = dao.getAll();
        assertEquals(2, rows.size());
        assertEquals("Sparkle East Side", dao.findLocationById("loc-7").getLocationName());
        // delete returns the number of rows removed: 1 here, leaving only "loc-7".
        assertEquals(1, dao.delete("loc-8"));
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void anIdUriUpsertsReadsAndDeletesOneRow() {
        ContentResolver resolver = App.getApp().getContentResolver();
        // Appending "5" to the table URI gives a single-row URI, and its id matches the "_id"
        // value put below.
        Uri row = Uri.withAppendedPath(LOCATIONS, "5");
        ContentValues values = new ContentValues();
        values.put("_id", 5);
        values.put(LocationsDao.Columns.LOCATION_ID, "loc-5");
        values.put(LocationsDao.Columns.NAME, "Sparkle Full Service");

        // Inserting the same values twice on the row URI must return that URI both times. The
        // follow-up query then expects one row with the second name, so the second insert acts as
        // an update.
        assertEquals(row, resolver.insert(row, values));
        values.put(LocationsDao.Columns.NAME, "Sparkle Full Service Vancouver");
        assertEquals(row, resolver.insert(row, values));
        try (Cursor c = resolver.query(row, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Sparkle Full Service Vancouver", c.getString(c.getColumnIndex(LocationsDao.Columns.NAME)));
        }
        assertEquals(1, resolver.delete(row, null, null));
        // After the delete, the whole table is queried, so the check also rules out a leftover row
        // under another id.
        try (Cursor c = resolver.query(LOCATIONS, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void anUnknownUriIsRefused() {
        ContentResolver resolver = App.getApp().getContentResolver();
        Uri unknown = DatabaseUtils.getUri("payments");
        // "payments" is not a table the provider knows, so both query and insert must throw
        // SQLiteException rather than return null or an empty cursor.
        assertThrows(SQLiteException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(SQLiteException.class, () -> resolver.insert(unknown, new ContentValues()));
    }

    private static LocationData location(int id, String locationId, String name) {
        // Only the id, location id and name vary. The coordinates, the 1L and the JSON-like
        // strings are fixed filler, so rows differ only in what the tests assert on.
        return new LocationData(id, locationId, name, 43.65, -79.38, 1L, "{}", "[]", "[]");
    }
}
