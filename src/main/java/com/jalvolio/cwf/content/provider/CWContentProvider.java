/*
 * Exposes eight SQLite tables through content URIs, where the first path segment names the table.
 * UriMatcher separates whole-table URIs (MATCH_DIR) from single-row URIs ending in a numeric _id
 * (MATCH_ID). onCreate opens a database helper and a writable handle that all writes share, while
 * queries ask the helper for a readable one. Each public operation matches the URI, runs a private
 * helper on the table, and notifies ContentResolver observers when rows changed. Writes addressed
 * by _id act as update-or-insert.
 */
package com.jalvolio.cwf.content.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvolio.cwf.content.DatabaseHelper;

public class CWContentProvider extends ContentProvider {
    public static void addUri(UriMatcher uriMatcher, String path, boolean id) {
        // Only URIs with this exact authority match. Any other authority, or a table not
        // registered below, falls to the default branch and throws SQLiteException.
        uriMatcher.addURI("com.autospa.mos.contentprovider", path, MATCH_DIR);
        if (id) {
            uriMatcher.addURI("com.autospa.mos.contentprovider", path + "/#", MATCH_ID);
        }
    }

    static final int MATCH_DIR = 1;
    static final int MATCH_ID = 2;

    static UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        addUri(URI_MATCHER, "locations_cache", true);
        addUri(URI_MATCHER, "products", true);
        addUri(URI_MATCHER, "user_washes", true);
        addUri(URI_MATCHER, "users_app", true);
        addUri(URI_MATCHER, "users_points", true);
        addUri(URI_MATCHER, "user_codes", true);
        addUri(URI_MATCHER, "locations_displays", true);
        addUri(URI_MATCHER, "loyalty_programs", true);
    }

    private SQLiteDatabase setupWritableDatabase() {
        // Assigns mDatabaseHelper as a side effect. query and queryById read that field, so
        // onCreate must run before any query.
        mDatabaseHelper = new DatabaseHelper(getContext());
        return mDatabaseHelper.getWritableDatabase();
    }

    private DatabaseHelper mDatabaseHelper;
    private SQLiteDatabase mWritableDatabase;

    @Override
    public boolean onCreate() {
        mWritableDatabase = setupWritableDatabase();
        return true;
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DIR:
                // For the products table this yields
                // vnd.android.cursor.dir/vnd.<authority>.products; for products/7 it yields
                // vnd.android.cursor.item/item.<authority>.products.
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + uri.getAuthority() + "." + getTableFromUri(uri);
            case MATCH_ID:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/item." + uri.getAuthority() + "." + getTableFromUri(uri);
            default:
                throw new SQLiteException("Unknown uri: " + uri);
        }
    }

    private String getTableFromUri(Uri uri) {
        // Index 0 works because the matcher admits only table or table/# paths, and this method is
        // called only after a successful match.
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DIR:
                // Registering the notification URI lets a cursor observer reload when a later
                // write calls notifyChange on the same URI.
                return withNotificationUri(uri, query(getTableFromUri(uri), projection, selection, selectionArgs, sortOrder));
            case MATCH_ID:
                return withNotificationUri(uri, queryById(getTableFromUri(uri), projection, uri.getLastPathSegment()));
            default:
                throw new SQLiteException("Unknown uri: " + uri);
        }
    }

    private Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        return db.query(table, projection, selection, selectionArgs, null, null, orderBy);
    }

    private Cursor queryById(String table, String[] projection, String id) {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        return db.query(table, projection, "_id=?", new String[]{id}, null, null, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DIR:
                return notifyInsert(uri, insert(getTableFromUri(uri), values));
            case MATCH_ID:
                // An insert on an id URI becomes update-or-insert through updateById. Observers
                // are notified on the table URI, and the caller gets back the same URI, e.g.
                // products/7, whether a row was updated or created.
                notifyChange(uriWithoutId(uri), updateById(getTableFromUri(uri), uri.getLastPathSegment(), values));
                return uri;
            default:
                throw new SQLiteException("Unknown uri: " + uri);
        }
    }

    private long insert(String table, ContentValues values) {
        long newId = mWritableDatabase.insert(table, null, values);
        // SQLiteDatabase.insert returns -1 on error. A non-positive id therefore becomes an
        // exception, so callers never receive a URI carrying a bad id.
        if (newId <= 0) {
            throw new SQLiteException("Failed to insert row into table '" + table + "'");
        }
        return newId;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DIR:
                return notifyChange(uri, bulkInsert(getTableFromUri(uri), values));
            default:
                throw new SQLiteException("Unknown uri: " + uri);
        }
    }

    private int bulkInsert(String table, ContentValues[] values) {
        for (ContentValues cv : values) {
            String id = cv.getAsString("_id");
            // A null or empty _id means a plain insert. Otherwise updateById already inserts when
            // nothing matched, so insert here runs only after that fallback also failed, and it
            // then throws.
            if (TextUtils.isEmpty(id) || updateById(table, id, cv) <= 0) {
                // _id was not specified or no row was updated
                insert(table, cv);
            }
        }
        // Returns the number of input rows, not the number of rows changed: three values give 3
        // even if two of them were updates.
        return values.length;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DIR:
                return notifyChange(uri, update(getTableFromUri(uri), values, selection, selectionArgs));
            case MATCH_ID:
                // Unlike insert on an id URI, this notifies the id URI itself. It can also create
                // a row when no row has that _id.
                return notifyChange(uri, updateById(getTableFromUri(uri), uri.getLastPathSegment(), values));
            default:
                throw new SQLiteException("Unknown uri: " + uri);
        }
    }

    private int update(String table, ContentValues values, String selection, String[] selectionArgs) {
        return mWritableDatabase.update(table, values, selection, selectionArgs);
    }

    private int updateById(String table, String id, ContentValues values) {
        int rows = mWritableDatabase.update(table, values, "_id=?", new String[]{id});
        // The new row takes its _id from values if present, because id is not added to values. If
        // the update matches 0 rows and the insert succeeds, the result is 1; if the insert fails,
        // it is 0.
        if (rows < 1) {
            // no row was updated, insert a new one
            long newId = mWritableDatabase.insert(table, null, values);
            if (newId > 0) {
                rows++;
            }
        }
        return rows;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DIR:
                return notifyChange(uri, delete(getTableFromUri(uri), selection, selectionArgs));
            case MATCH_ID:
                return notifyChange(uri, deleteById(getTableFromUri(uri), uri.getLastPathSegment()));
            default:
                throw new SQLiteException("Unknown uri: " + uri);
        }
    }

    private int delete(String table, String selection, String[] selectionArgs) {
        return mWritableDatabase.delete(table, selection, selectionArgs);
    }

    private int deleteById(String table, String id) {
        return mWritableDatabase.delete(table, "_id=?", new String[]{id});
    }

    /**
     * List of helpers
     */

    private Cursor withNotificationUri(Uri uri, Cursor result) {
        // setNotificationUri is called without a null check, so result must be a real cursor.
        result.setNotificationUri(getContext().getContentResolver(), uri);
        return result;
    }

    private Uri notifyInsert(Uri uri, long newId) {
        // Notifies unconditionally, because insert has already thrown on failure. ContentUris
        // appends the id, so products with 42 gives products/42.
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, newId);
    }

    private int notifyChange(Uri uri, int results) {
        // Skips notification when nothing changed, and passes the count through so callers can
        // return it directly.
        if (results > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return results;
    }

    private Uri uriWithoutId(Uri uri) {
        // Rebuilds the URI without the id segment, so observers of the whole table hear about
        // single-row writes.
        return Uri.parse(uri.getScheme() + "://" + uri.getAuthority() + "/" + getTableFromUri(uri));
    }
}
