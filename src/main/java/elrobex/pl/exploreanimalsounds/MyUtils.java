/*
 * Holds the Intent extra keys and region id constants shared by the screens, plus helpers that
 * store any object as JSON in shared preferences. Each helper uses its name argument both as the
 * preference file name and as the key inside that file.
 */
package elrobex.pl.exploreanimalsounds;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class MyUtils
{
    public static String SELECTED_REGION = "s";
    public static String SELECTED_REGION_ID = "s_id";
    public static String UNLOCKED = "UNLOCKED";

    public static class Regions
    {
        public static final int ASIA = 1;
        public static final int AFRICA = 2;
        public static final int ANTARCTICA = 3;
        public static final int AUSTRALIA = 4;
        public static final int EUROPE = 5;
        public static final int NORTH_AMERICA = 6;
        public static final int SOUTH_AMERICA = 7;
    }


    /**
     * Reads the JSON string and converts it with Gson. A missing entry reads as an empty string,
     * which Gson turns into null, and malformed JSON is caught, so both cases return defaultVal.
     * Example: a stored 2 yields Integer 2.
     */
    public static <T> T getObjectFromSharedPrefs(String prefName, Context context, Class<T> tClass, T defaultVal)
    {
        T configSaved = null;
        try
        {
            Gson gson = new Gson();
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            String json = sharedPreferences.getString(prefName, "");
            configSaved = gson.fromJson(json, tClass);
        } catch (JsonSyntaxException e)
        {
            e.printStackTrace();
        }
        return configSaved != null ? configSaved : defaultVal;
    }

    public static <T> void putObjectIntoSharedPrefs(String prefName, Context context, T object)
    {
        try
        {
            SharedPreferences.Editor prefsEditor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(object);
            prefsEditor.putString(prefName, json);
            // apply writes in the background, so the call returns before the value reaches disk.
            prefsEditor.apply();
        } catch (JsonSyntaxException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Clears every entry in the named file, not just one key.
     */
    public static void clearData(String kluczDoUsuniecia, Context context)
    {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences(kluczDoUsuniecia, Context.MODE_PRIVATE).edit();
        prefsEditor.clear();
        prefsEditor.apply();
    }
}
