package com.jalvolio.cwf.content.dao;

/**
 * Column definitions for Table.Alter.
 */
public class Column {

    /**
     * For example text("a").defaultValue("") gives "a TEXT DEFAULT ''". DDL takes no bound
     * parameters, so the default is written as an escaped SQL literal.
     */
    public static class Builder {
        private String mName;
        private String mType;
        private String mDefaultValue;

        public Builder text(String name) {
            mName = name;
            mType = "TEXT";
            return this;
        }

        public Builder defaultValue(String value) {
            mDefaultValue = value;
            return this;
        }

        public String build() {
            String column = mName + " " + mType;
            if (mDefaultValue != null) {
                column += " DEFAULT " + android.database.DatabaseUtils.sqlEscapeString(mDefaultValue);
            }
            return column;
        }
    }
}
