/*
 * Keeps one private SharedPreferences file behind a lazily created, process-wide instance, with
 * typed saveData overloads and getters that fall back to a default. The widget providers use it to
 * store each widget's data under keys ending in the widget id, so that data written when a widget
 * is configured can be read back on later updates.
 */
package com.nordelix.aestheticscreenkit.utils.Icon;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * Created on the first getInstance call and reused after that; the Context passed on any later
     * call is ignored.
     */
    private static AppPreferences instance;
    private final SharedPreferences sharedPreferences;

    public static AppPreferences getInstance(Context context) {
        if(instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    private AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * getString that follows already sees the new value.
     */
    public void saveData(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        if (sharedPreferences!=null){
            return sharedPreferences.getString(key, "");
        }
        return "";
    }

    public String getString(String key, String defaultValue) {
        if (sharedPreferences!=null){
            return sharedPreferences.getString(key, defaultValue);
        }
        return "";
    }

    public void saveData(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBoolean(String key) {
        if (sharedPreferences!=null){
            return sharedPreferences.getBoolean(key, false);
        }
        return false;
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        if (sharedPreferences!=null){
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        return false;
    }

    public int getInt(String key, int defaultValue) {
        if (sharedPreferences!=null){
            return sharedPreferences.getInt(key, defaultValue);
        }
        return 0;
    }

    public void saveData(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
