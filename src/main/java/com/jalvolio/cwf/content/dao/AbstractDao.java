package com.jalvolio.cwf.content.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the DAOs: reads and writes one table through the ContentResolver and CWContentProvider.
 * Subclasses map a cursor row to T and T to ContentValues.
 */
public abstract class AbstractDao<T extends Identify> {

    private static final String TAG = "AbstractDao";
    private static final String WHERE_ID = BaseColumns._ID + "=?";

    private final ContentResolver mContentResolver;

    public AbstractDao(Context context) {
        mContentResolver = context.getContentResolver();
    }

    protected abstract Uri getTableUri();

    protected abstract String[] getProjection();

    protected abstract T getItemFromCursor(Cursor c);

    protected abstract ContentValues toContentValues(T data);

    /**
     * Integer.MIN_VALUE when the cursor has no _id column (not projected) or the value is null.
     */
    protected int getId(Cursor c) {
        int index = c.getColumnIndex(BaseColumns._ID);
        return index < 0 || c.isNull(index) ? Integer.MIN_VALUE : c.getInt(index);
    }

    protected String getString(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? null : c.getString(index);
    }

    protected int getInt(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? 0 : c.getInt(index);
    }

    protected long getLong(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? 0L : c.getLong(index);
    }

    protected double getDouble(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? 0d : c.getDouble(index);
    }

    protected List<T> get(String selection, String[] selectionArgs, String sortOrder) {
        List<T> result = new ArrayList<>();
        Cursor c = mContentResolver.query(getTableUri(), getProjection(), selection, selectionArgs, sortOrder);
        if (c == null) {
            return result;
        }
        try {
            while (c.moveToNext()) {
                result.add(getItemFromCursor(c));
            }
        } finally {
            c.close();
        }
        return result;
    }

    /**
     * The first row, or null when nothing matches.
     */
    protected T getValue(String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = mContentResolver.query(getTableUri(), getProjection(), selection, selectionArgs, sortOrder);
        if (c == null) {
            return null;
        }
        try {
            return c.moveToFirst() ? getItemFromCursor(c) : null;
        } finally {
            c.close();
        }
    }

    protected int delete(Uri uri, String selection, String[] selectionArgs) {
        return mContentResolver.delete(uri, selection, selectionArgs);
    }

    protected int update(Uri uri, T data, String selection, String[] selectionArgs) {
        return mContentResolver.update(uri, toContentValues(data), selection, selectionArgs);
    }

    public List<T> getAll() {
        return get(null, null, null);
    }

    /**
     * A plain insert. A failed insert (for example a second row with the same unique _id) is
     * logged and gives null.
     */
    public Uri insert(T data) {
        try {
            return mContentResolver.insert(getTableUri(), toContentValues(data));
        } catch (SQLException e) {
            Log.w(TAG, "insert failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Updates the row with the item's _id, or inserts it when there is none (the provider's
     * bulkInsert does update-or-insert for values carrying _id). An item without a stored id is
     * simply inserted. True when a row was written.
     */
    public boolean insertOrUpdate(T data) {
        if (data.getId() == Integer.MIN_VALUE) {
            return insert(data) != null;
        }
        return mContentResolver.bulkInsert(getTableUri(), new ContentValues[]{toContentValues(data)}) > 0;
    }

    public int update(T data) {
        return update(getTableUri(), data, WHERE_ID, new String[]{String.valueOf(data.getId())});
    }

    public int delete(T data) {
        return delete(getTableUri(), WHERE_ID, new String[]{String.valueOf(data.getId())});
    }

    public int clear() {
        return delete(getTableUri(), null, null);
    }
}
