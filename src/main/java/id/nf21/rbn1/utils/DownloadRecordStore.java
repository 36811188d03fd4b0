/*
 * Stores a list of Download_biasa as a single JSON string under one key in a named, private
 * SharedPreferences file, using Gson to write and read it. Each method fetches the preferences
 * from the context again, so after construction the methods can be called in any order.
 */
package id.nf21.rbn1.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import id.nf21.rbn1.models.Download_biasa;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DownloadRecordStore {

    private SharedPreferences preferences;
    private String preferencesName = "default";
    private String key;
    private Context context;

    public DownloadRecordStore(Context context, String preferencesName, String key) {
        this.context = context;
        this.preferencesName = preferencesName;
        this.key = key;
    }


    public void save(ArrayList<Download_biasa> downloads) {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
		
		Gson gson = new Gson();
		String json = gson.toJson(downloads);
		
		editor.putString(key, json);
		// apply makes the new value visible in memory at once and writes it to disk in the
		// background.
		editor.apply();
    }

    public ArrayList<Download_biasa> load() {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		
		Gson gson = new Gson();
        String json = preferences.getString(key, null);
		Type type = new DownloadListTypeToken().getType();
		// When nothing is stored under the key, json is null and Gson returns null rather than an
		// empty list.
		return gson.fromJson(json, type);
    }
	 public void clear() {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Removes every key in this preferences file, not only this store's key; commit writes
        // synchronously.
        editor.clear();
        editor.commit();
    }
}
