/*
 * Opens the app's SQLite database at schema version 19 and hands table creation and migration to
 * the static hooks of eight DAO classes, always in the same order. On a fresh install onCreate
 * builds every table. When the stored version is older, onUpgrade passes the old and new version
 * numbers to each DAO, and each DAO decides which version steps apply to its own table.
 */
package com.jalvolio.cwf.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvolio.cwf.content.dao.CountWashesDao;
import com.jalvolio.cwf.content.dao.LocationDisplayDao;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.content.dao.LoyaltyDao;
import com.jalvolio.cwf.content.dao.ProductsDao;
import com.jalvolio.cwf.content.dao.UsersCodesDao;
import com.jalvolio.cwf.content.dao.UsersDao;
import com.jalvolio.cwf.content.dao.UsersPoints;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases with the
     * stored number as oldVersion, so each DAO's onUpgrade must handle the new step.
     */
    private static final int DATABASE_VERSION = 19;
    public static final String DATABASE_NAME = "com.jalvolio.cwf.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    public void clearAllData() {
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LocationsDao.onCreate(db);
        ProductsDao.onCreate(db);
        CountWashesDao.onCreate(db);
        UsersDao.onCreate(db);
        UsersPoints.onCreate(db);
        UsersCodesDao.onCreate(db);
        LocationDisplayDao.onCreate(db);
        LoyaltyDao.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LocationsDao.onUpgrade(db, oldVersion, newVersion);
        ProductsDao.onUpgrade(db, oldVersion, newVersion);
        CountWashesDao.onUpgrade(db, oldVersion, newVersion);
        UsersDao.onUpgrade(db, oldVersion, newVersion);
        UsersPoints.onUpgrade(db, oldVersion, newVersion);
        UsersCodesDao.onUpgrade(db, oldVersion, newVersion);
        LocationDisplayDao.onUpgrade(db, oldVersion, newVersion);
        LoyaltyDao.onUpgrade(db, oldVersion, newVersion);
    }
}
