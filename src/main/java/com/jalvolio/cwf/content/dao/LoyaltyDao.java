/*
 * Persists loyalty program settings in the loyalty_programs table through the AbstractDao base
 * class. onCreate builds the table and adds an index on each column. The base class calls
 * getTableUri, getProjection, getItemFromCursor and toContentValues to move LoyaltyData objects to
 * and from rows. Text columns hold the program's id, name, type, auto value, prefix and suffix,
 * and four integer columns hold display flags. No finders or key-based update are defined here, so
 * all reads and writes go through the inherited methods.
 */
package com.jalvolio.cwf.content.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.jalvolio.cwf.content.DatabaseUtils;
import com.jalvolio.cwf.content.data.LoyaltyData;

public class LoyaltyDao extends AbstractDao<LoyaltyData> {

    public static final String TABLE = "loyalty_programs";
    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    /**
     * Must list every column that getItemFromCursor reads. A new column has to be added here, in
     * Columns, in onCreate and in both mapping methods.
     */
    private static final String[] PROJECTION = {Columns._ID, Columns.LOYALTY_ID, Columns.LOYALTY_NAME, Columns.LOYALTY_TYPE, Columns.LOYALTY_AUTO_VALUE, Columns.PREFIX, Columns.SUFFIX, Columns.SHOW_PREFIX, Columns.SHOW_SUFFIX, Columns.USE_PREFIX_SYMBOL, Columns.USE_SUFFIX_SYMBOL};

    public interface Columns extends BaseColumns {
        String LOYALTY_ID = "loyalty_id";
        String LOYALTY_NAME = "loyalty_name";
        String LOYALTY_TYPE = "loyalty_type";
        String LOYALTY_AUTO_VALUE = "loyalty_auto_value";
        String PREFIX = "prefix";
        String SUFFIX = "suffix";
        String SHOW_PREFIX = "show_prefix";
        String SHOW_SUFFIX = "show_suffix";
        String USE_PREFIX_SYMBOL = "use_prefix";
        String USE_SUFFIX_SYMBOL = "use_suffix";
    }

    public LoyaltyDao(Context context) {
        super(context);
    }

    /**
     * Builds the table, then one index per column. The _ID index name is prefixed with the table
     * name and passes true as the extra flag. The other indexes take the bare column name as their
     * index name.
     */
    public static void onCreate(SQLiteDatabase db) {
        DatabaseUtils.TableBuilder table = new DatabaseUtils.TableBuilder(TABLE);
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID));
        table.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOYALTY_ID));
        table.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOYALTY_NAME));
        table.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOYALTY_TYPE));
        table.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.LOYALTY_AUTO_VALUE));
        table.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.PREFIX));
        table.addColumn(new DatabaseUtils.ColumnBuilder().text(Columns.SUFFIX));
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.SHOW_PREFIX));
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.SHOW_SUFFIX));
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.USE_PREFIX_SYMBOL));
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.USE_SUFFIX_SYMBOL));
        table.create(db);

        // Index
        DatabaseUtils.createIndex(db, TABLE, TABLE + "_" + Columns._ID, new String[]{Columns._ID}, true);
        // Each remaining index covers a single column and uses that column's name as its own name.
        DatabaseUtils.createIndex(db, TABLE, Columns.LOYALTY_ID, new String[]{Columns.LOYALTY_ID});
        DatabaseUtils.createIndex(db, TABLE, Columns.LOYALTY_NAME, new String[]{Columns.LOYALTY_NAME});
        DatabaseUtils.createIndex(db, TABLE, Columns.LOYALTY_TYPE, new String[]{Columns.LOYALTY_TYPE});
        DatabaseUtils.createIndex(db, TABLE, Columns.LOYALTY_AUTO_VALUE, new String[]{Columns.LOYALTY_AUTO_VALUE});
        DatabaseUtils.createIndex(db, TABLE, Columns.PREFIX, new String[]{Columns.PREFIX});
        DatabaseUtils.createIndex(db, TABLE, Columns.SUFFIX, new String[]{Columns.SUFFIX});
        DatabaseUtils.createIndex(db, TABLE, Columns.SHOW_PREFIX, new String[]{Columns.SHOW_PREFIX});
        DatabaseUtils.createIndex(db, TABLE, Columns.SHOW_SUFFIX, new String[]{Columns.SHOW_SUFFIX});
        DatabaseUtils.createIndex(db, TABLE, Columns.USE_PREFIX_SYMBOL, new String[]{Columns.USE_PREFIX_SYMBOL});
        DatabaseUtils.createIndex(db, TABLE, Columns.USE_SUFFIX_SYMBOL, new String[]{Columns.USE_SUFFIX_SYMBOL});
    }

    /**
     * No migration steps; the table keeps its onCreate layout across version changes.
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
    protected LoyaltyData getItemFromCursor(Cursor c) {
        final int id = getId(c);
        final String loyaltyId = getString(c, Columns.LOYALTY_ID);
        final String loyaltyName = getString(c, Columns.LOYALTY_NAME);
        final String loyaltyType = getString(c, Columns.LOYALTY_TYPE);
        final String loyaltyAutoValue = getString(c, Columns.LOYALTY_AUTO_VALUE);
        final String prefix = getString(c, Columns.PREFIX);
        final String suffix = getString(c, Columns.SUFFIX);
        // The four flags are read back with getInt, just as they were stored, and are handed to
        // LoyaltyData as ints rather than booleans.
        final int showPrefix = getInt(c, Columns.SHOW_PREFIX);
        final int showSuffix = getInt(c, Columns.SHOW_SUFFIX);
        final int usePrefix = getInt(c, Columns.USE_PREFIX_SYMBOL);
        final int useSuffix = getInt(c, Columns.USE_SUFFIX_SYMBOL);

        // Argument order must match the LoyaltyData constructor: id, the text fields, then show
        // prefix, show suffix, use prefix and use suffix.
        return new LoyaltyData(id, loyaltyId, loyaltyName, loyaltyType, loyaltyAutoValue, prefix, suffix, showPrefix, showSuffix, usePrefix, useSuffix);
    }

    @Override
    protected ContentValues toContentValues(LoyaltyData data) {
        final ContentValues values = new ContentValues();
        final int id = data.getId();
        // Integer.MIN_VALUE marks an item with no row id yet, so _ID is left out of the values.
        if (id != Integer.MIN_VALUE) {
            values.put(Columns._ID, id);
        }
        values.put(Columns.LOYALTY_ID, data.getLoyaltyId());
        values.put(Columns.LOYALTY_NAME, data.getName());
        values.put(Columns.LOYALTY_TYPE, data.getType());
        values.put(Columns.LOYALTY_AUTO_VALUE, data.getAutoValue());
        values.put(Columns.PREFIX, data.getPrefix());
        values.put(Columns.SUFFIX, data.getSuffix());
        // The four flag values go into integer columns, in the same order that getItemFromCursor
        // reads them back.
        values.put(Columns.SHOW_PREFIX, data.getShowPrefix());
        values.put(Columns.SHOW_SUFFIX, data.getShowSuffix());
        values.put(Columns.USE_PREFIX_SYMBOL, data.getUsePrefixSymbol());
        values.put(Columns.USE_SUFFIX_SYMBOL, data.getUseSuffixSymbol());
        return values;
    }
}
