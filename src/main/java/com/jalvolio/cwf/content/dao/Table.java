package com.jalvolio.cwf.content.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema changes of an existing table, used by the DAOs' onUpgrade steps.
 */
public class Table {

    /**
     * Collects columns with addColumn and adds them with execute, one ALTER TABLE statement per
     * column (SQLite adds one column per statement). execute empties the list, so one instance
     * can be reused for several steps.
     */
    public static class Alter {
        private final String mTable;
        private final List<Column.Builder> mColumns = new ArrayList<>();

        public Alter(String table) {
            mTable = table;
        }

        public Alter addColumn(Column.Builder column) {
            mColumns.add(column);
            return this;
        }

        public void execute(SQLiteDatabase db) {
            try {
                for (Column.Builder column : mColumns) {
                    db.execSQL("ALTER TABLE " + mTable + " ADD COLUMN " + column.build());
                }
            } finally {
                mColumns.clear();
            }
        }
    }
}
