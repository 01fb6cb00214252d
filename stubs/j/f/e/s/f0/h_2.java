// Stands in for the preference helper: reads and writes the SharedPreferences in a_4.
package j.f.e.s.f0;

import android.content.SharedPreferences;

public class h_2 {

    public static SharedPreferences a_4;

    public static String o(String key, String defaultValue) {
        return a_4.getString(key, defaultValue);
    }

    public static boolean m(String key, boolean defaultValue) {
        return a_4.getBoolean(key, defaultValue);
    }

    public static void D(String key, boolean value) {
        a_4.edit().putBoolean(key, value).apply();
    }
}
