/*
 * Keeps product records in the products table, each an identifier plus one data string, through
 * the AbstractDao base class. The base class uses getTableUri, getProjection, getItemFromCursor
 * and toContentValues to convert between ProductData and rows. The two finders pass their where
 * clause to the inherited get.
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
import com.jalvolio.cwf.content.data.ProductData;

import java.util.ArrayList;
import java.util.List;

public class ProductsDao extends AbstractDao<ProductData> {

    public static final String LOG = ProductsDao.class.getSimpleName();

    public interface Columns extends BaseColumns {
        /**
         * The product identifier is stored in a column named name.
         */
        String PRODUCT_ID = "name";
        String PRODUCT_DATA = "product_data";
    }

    public static final String TABLE = "products";
    private static final Uri CONTENT_URI = DatabaseUtils.getUri(TABLE);
    private static final String[] PROJECTION = {Columns._ID, Columns.PRODUCT_ID, Columns.PRODUCT_DATA};

    public ProductsDao(Context context) {
        super(context);
    }

    public static void onCreate(SQLiteDatabase db) {
        DatabaseUtils.TableBuilder table = new DatabaseUtils.TableBuilder(TABLE);
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns._ID));
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.PRODUCT_ID));
        table.addColumn(new DatabaseUtils.ColumnBuilder().integer(Columns.PRODUCT_DATA));
        table.create(db);

        // The _ID index passes true as its extra flag. The identifier column gets a plain index,
        // which serves getAllProducts.
        DatabaseUtils.createIndex(db, TABLE, Columns._ID, new String[]{Columns._ID}, true);
        DatabaseUtils.createIndex(db, TABLE, Columns.PRODUCT_ID, new String[]{Columns.PRODUCT_ID});

    }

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
    protected ProductData getItemFromCursor(Cursor c) {
        final int id = getId(c);
        final String productId = getString(c, Columns.PRODUCT_ID);
        String productData = getString(c, Columns.PRODUCT_DATA);

        return new ProductData(id, productId, productData);
    }

    @Override
    protected ContentValues toContentValues(ProductData data) {
        final ContentValues values = new ContentValues();
        final int id = data.getId();
        // Integer.MIN_VALUE marks a product with no row id yet, so _ID is left out of the values.
        if (id != Integer.MIN_VALUE) {
            values.put(Columns._ID, id);
        }
        values.put(Columns.PRODUCT_ID, data.getProductId());
        values.put(Columns.PRODUCT_DATA, data.getProductData());
        return values;
    }

    @Override
    public List<ProductData> getAll() {
        // No filter and no ordering, so every row comes back in the order the database yields
        // them.
        return super.get(null, null, null);
    }

    public List<ProductData> getAllProducts(String product) {
        // Null or empty input returns an empty list without a query. Otherwise the argument is
        // bound to LIKE with no added wildcards, so in SQLite it matches identifiers equal to it
        // ignoring ASCII case, and any % or _ inside it act as wildcards.
        if(TextUtils.isEmpty(product)) return new ArrayList<ProductData>();
        return super.get(Columns.PRODUCT_ID + " LIKE ? ", new String [] {product}, null);
    }
}
