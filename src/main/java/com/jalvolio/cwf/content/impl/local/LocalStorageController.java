/*
 * Seeds the local locations table from a JSON file bundled as a raw resource. sync reads the file
 * as text and parses it with Gson. It selects the location map belonging to the file's own client
 * id, converts each entry to LocationData, drops empty ones, and writes the rest through
 * LocationsDao, logging each returned URI. get builds a new controller on every call; the only
 * state is the Context used to reach resources and the DAO.
 */
package com.jalvolio.cwf.content.impl.local;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers;
import com.jalvolio.cwf.models.network_models.NWCarwashModel;
import com.jalvolio.cwf.models.network_models.NWSandBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Map;

public class LocalStorageController {
    private static final String TAG = "LocalStorageController";

    private final Context mContext;

    private LocalStorageController(Context context) {
        this.mContext = context;
    }

    public static LocalStorageController get(Context context) {
        return new LocalStorageController(context);
    }


    private String loadDataFromAsset(int resource) {
        InputStream is = mContext.getResources().openRawResource(resource);
        Writer writer = new StringWriter();

        // Reads in 1024-char chunks. A read error is printed, and whatever text was read before it
        // is still returned.
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the raw stream in finally releases it whether or not reading failed.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return writer.toString();
    }

    public void sync() {
        String sandBoxData = loadDataFromAsset(R.raw.sandbox);

        NWSandBox sandBox = new Gson().fromJson(sandBoxData, NWSandBox.class);
        // The location data is keyed first by client id, then by location. Only the inner map for
        // the file's own client id is synced.
        Map<String, NWCarwashModel> localsMap = sandBox.getData().getLocationData().get(sandBox.getData().getClientId());

        LocationsDao locationsDao = new LocationsDao(mContext);

        Stream.of(localsMap)
                .map(e -> CarwashTransformers.toLocationData().apply(e.getValue()))
                .filter(LocationData::isLocationNotEmpty)
                .map(locationsDao::insertOrUpdate)
                .forEach(uri -> Log.d(TAG, "locationdata: URI :" + uri));
    }

}
