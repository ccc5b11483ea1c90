package com.jalvolio.cwf.content;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DatabaseUtils {

    private static final String TAG = "DatabaseUtils";

    public static final String SCHEME = "content";

    public static final String AUTHORITY = "com.autospa.mos.contentprovider";

    public static Uri getUri(String table) {
        return Uri.parse(SCHEME + "://" + AUTHORITY + "/" + table);
    }

    private static final String INDEX_SFX = "_idx";

    /**
     * setTransactionSuccessful is reached only if execSQL returns normally; on an exception
     * endTransaction rolls back and the exception still reaches the caller.
     */
    private static void execQuery(SQLiteDatabase db, StringBuilder query) {
        db.beginTransaction();
        try {
            db.execSQL(query.toString());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void createIndex(SQLiteDatabase db, String table, String key, String[] columns) {
        createIndex(db, table, key, columns, false);
    }

    /**
     * For example createIndex(db, "t", "a", {"a", "b"}, true) runs "CREATE UNIQUE INDEX IF NOT
     * EXISTS a_idx ON t(a, b);", and repeating the call does nothing.
     */
    public static void createIndex(SQLiteDatabase db, String table, String key, String[] columns, boolean isUnique) {
        StringBuilder query = new StringBuilder();

        query.append("CREATE ");

        if (isUnique) {
            query.append("UNIQUE ");
        }

        query.append("INDEX IF NOT EXISTS ").append(key).append(INDEX_SFX)
                .append(" ON ").append(table)
                .append("(").append(TextUtils.join(", ", columns)).append(");");

        execQuery(db, query);
    }

    /**
     * Pass the same key given to createIndex, because both methods append the same suffix to form
     * the index name.
     */
    public static void dropIndex(SQLiteDatabase db, String key) {
        StringBuilder query = new StringBuilder();

        query.append("DROP INDEX IF EXISTS ").append(key).append(INDEX_SFX);

        execQuery(db, query);
    }

    public static void dropTable(SQLiteDatabase db, String table) {
        StringBuilder query = new StringBuilder();

        query.append("DROP TABLE IF EXISTS ").append(table).append(";");

        execQuery(db, query);
    }

    /**
     * For example in("id", 3, true) returns "id not in (?, ?, ?)". A count of zero or less returns
     * an empty string, so the caller must then leave the clause out and supply no selection
     * arguments.
     */
    public static String in(String col, int count, boolean not) {
        StringBuilder query = new StringBuilder();
        if (count > 0) {
            query.append(col);
            query.append(not ? " not " : " ");
            query.append("in (");
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    query.append(", ");
                }
                query.append("?");
            }
            query.append(")");
        }
        return query.toString();
    }

    private static final String COLUMN_TYPE_TEXT = "TEXT";
    private static final String COLUMN_TYPE_INTEGER = "INTEGER";
    private static final String COLUMN_TYPE_REAL = "REAL";
    private static final String COLUMN_TYPE_BLOB = "BLOB";

    /**
     * Each type method sets both name and type, so if several are called the last one wins. build
     * returns "name TYPE", followed by PRIMARY KEY, AUTOINCREMENT and NOT NULL when those apply.
     */
    public static class ColumnBuilder {
        private String mName;
        private String mType;
        private boolean mIsPrimary;
        private boolean mNotNull;
        private boolean mAutoIncrement;

        public ColumnBuilder() {
            mIsPrimary = false;
            mNotNull = false;
            mAutoIncrement = false;
        }

        public ColumnBuilder text(String name) {
            mName = name;
            mType = COLUMN_TYPE_TEXT;
            return this;
        }

        public ColumnBuilder integer(String name) {
            mName = name;
            mType = COLUMN_TYPE_INTEGER;
            return this;
        }

        public ColumnBuilder real(String name) {
            mName = name;
            mType = COLUMN_TYPE_REAL;
            return this;
        }

        public ColumnBuilder blob(String name) {
            mName = name;
            mType = COLUMN_TYPE_BLOB;
            return this;
        }

        /**
         * Clears any NOT NULL set earlier, and notNull ignores later calls once this is set, so a
         * primary-key column never gets NOT NULL from this builder.
         */
        public ColumnBuilder primaryKey() {
            mIsPrimary = true;
            mNotNull = false;
            return this;
        }

        public ColumnBuilder autoIncrement() {
            mAutoIncrement = true;
            return this;
        }

        public ColumnBuilder notNull() {
            if (!mIsPrimary) {
                mNotNull = true;
            }
            return this;
        }

        /**
         * For example integer("_id").primaryKey().autoIncrement().notNull() builds "_id INTEGER
         * PRIMARY KEY AUTOINCREMENT".
         */
        public String build() {
            StringBuilder builder = new StringBuilder();
            builder.append(mName);
            builder.append(" ");
            builder.append(mType);
            if (mIsPrimary) {
                builder.append(" PRIMARY KEY");
            }
            // AUTOINCREMENT is written only for INTEGER columns, so real("x").autoIncrement()
            // builds just "x REAL".
            if (mAutoIncrement && Objects.equals(mType, COLUMN_TYPE_INTEGER)) {
                builder.append(" AUTOINCREMENT");
            }
            if (mNotNull) {
                builder.append(" NOT NULL");
            }
            return builder.toString();
        }
    }

    public static class TableBuilder {
        private final String mName;
        private List<ColumnBuilder> mColumns;

        public TableBuilder(String name) {
            mName = name;
            mColumns = new ArrayList<>();
        }

        public TableBuilder addColumn(ColumnBuilder columnBuilder) {
            mColumns.add(columnBuilder);
            return this;
        }

        /**
         * Columns appear in the order addColumn was called. The statement has no IF NOT EXISTS, so
         * creating a table that already exists makes execSQL throw.
         */
        public void create(SQLiteDatabase db) {
            StringBuilder builder = new StringBuilder();

            List<String> columns = new ArrayList<>();
            for (ColumnBuilder columnBuilder : mColumns) {
                columns.add(columnBuilder.build());
            }


            builder.append("CREATE TABLE ")
                    .append(mName)
                    .append("(")
                    .append(TextUtils.join(", ", columns))
                    .append(");");

            execQuery(db, builder);
        }
    }

    private DatabaseUtils() {
    }
}
