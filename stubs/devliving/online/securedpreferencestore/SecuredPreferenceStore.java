// Stand-in for devliving.online.securedpreferencestore.SecuredPreferenceStore (securedpreferencestore,
// not served): one shared store kept in the app's private SharedPreferences file named storeName,
// without encryption.
package devliving.online.securedpreferencestore;

import android.content.Context;
import android.content.SharedPreferences;

public class SecuredPreferenceStore {

    private static SecuredPreferenceStore sInstance;

    private final SharedPreferences mPrefs;

    private SecuredPreferenceStore(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** keyPrefix and seed would key the encryption; the stand-in stores plain values. */
    public static synchronized void init(Context context, String storeName, String keyPrefix,
                                         byte[] seed, DefaultRecoveryHandler recoveryHandler) {
        sInstance = new SecuredPreferenceStore(
                context.getSharedPreferences(storeName, Context.MODE_PRIVATE));
    }

    public static synchronized SecuredPreferenceStore getSharedInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SecuredPreferenceStore.init was not called");
        }
        return sInstance;
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public SharedPreferences.Editor edit() {
        return mPrefs.edit();
    }
}
