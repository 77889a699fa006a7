package ca.lorleria.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * Class has an interface for storing preference settings via the Android Shared Preferences.
 */
public class PreferencesStore {

    /**
     * Uses the app-wide default preferences file, which is shared with any other code using the
     * default.
     */
    SharedPreferences mPreferences;

    /**
     * The PreferencesStore constructor gets a reference to the
     * Android Shared Preferences instance.
     */
    public PreferencesStore(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public <T> T getObject(String key, Class<T> klass) {
        // A missing key gives null, and so does a stored JSON "null". A new Gson instance is built
        // on every call.
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, klass);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(key);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the change.
        editor.apply();
    }

    public Boolean isStringEqual(String key, String query){
        // A missing key reads as "", so isStringEqual(key, "") is true for an absent key.
        String str = mPreferences.getString(key,"");
        return str.equals(query);
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void setObject(String key, Object object) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // A null object is stored as the text "null", which getObject turns back into null.
        String json = new Gson().toJson(object);
        editor.putString(key, json);
        editor.apply();
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public Boolean contains(String key) {
        return mPreferences.contains(key);
    }

    /**
     * Convenience method for attaining a boolean value from a key without default value.
     *
     * @param key The key for the value to 'attain'.
     * @return The boolean value of the key, or false if it does not exist.
     */
    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    /**
     * Convenience method for attaining a boolean value from a key, providing a default value.
     *
     * @param key The key for the value to 'attain'.
     * @param defValue The value returned if the key does not exist.
     * @return The boolean value of the key if it exists, returns 'defValue' otherwise.
     */
    public boolean getBooleanOrDefault(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        // A missing key reads as 0, which cannot be told apart from a stored 0 without contains().
        return mPreferences.getInt(key, 0);
    }

    /**
     * Convenience method for attaining a String value from a key.
     *
     * @param key The key for the value to 'attain'.
     * @return The String value of the key if it exists, returns an empty string otherwise.
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }
}
