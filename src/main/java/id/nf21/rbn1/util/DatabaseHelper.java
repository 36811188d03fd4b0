/*
 * Keeps a local SQLite table of recently viewed items, each keyed by an aid string and stamped
 * with a timestamp used to list them newest first. The open helper creates the table on first
 * open. Each public method opens the database, runs one statement and, for reads, maps every row
 * into a Recent object. The paged readers take a 1-based page number and a page size read from
 * MyApplication.loadMore. is_already, get_last_episode and updateRecent match rows by aid, while
 * deleteRecent matches by the integer id.
 */
package id.nf21.rbn1.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.models.Recent;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Raising this number makes onUpgrade run on next open, which discards every stored row.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "recent_db";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The timestamp default applies only when an insert leaves the column out. Rows are
		// ordered by comparing stored values, so every timestamp should use one sortable format,
		// such as the default's YYYY-MM-DD HH:MM:SS.
		String CREATE_RECENT_TABLE = "CREATE TABLE recent("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "aid TEXT,"
				+ "title TEXT,"
				+ "image TEXT,"
				+ "episode TEXT,"
				+ "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP"
				+ ")";
		
		
		db.execSQL(CREATE_RECENT_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// There is no migration: any version change drops the table and rebuilds it empty.
		db.execSQL("DROP TABLE IF EXISTS recent");		
		onCreate(db);
	
	}
	
	/**
	 * Empties the table but keeps its schema; AUTOINCREMENT still keeps new ids above any id used
	 * before.
	 */
	public void clear_data(){
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DELETE FROM recent");
		db.close();
	}
	/*
	 * CRUD Recent items
	 */
	public long insertRecent(Recent recent) {
		
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("title", recent.getTitle());
		values.put("aid", recent.getAid());
		values.put("image", recent.getImage());
		values.put("episode", recent.getEpisode());
		// Putting a null timestamp stores NULL explicitly, so the CURRENT_TIMESTAMP default does
		// not apply.
		values.put("timestamp", recent.getTimestamp());

		// insert row
		long id = db.insert("recent", null, values);

		db.close(); // Closing database connection

		return id;
	}

	public List<Recent> getAllRecent() {
		List<Recent> recent = new ArrayList<Recent>();
		String selectQuery = "SELECT  * FROM recent ORDER BY timestamp DESC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		

		c.getCount();

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {

				Recent item = new Recent();

				item.setId(c.getInt(c.getColumnIndex("id")));
				item.setAid(c.getString(c.getColumnIndex("aid")));
				item.setTitle(c.getString(c.getColumnIndex("title")));
				item.setImage(c.getString(c.getColumnIndex("image")));
				item.setEpisode(c.getString(c.getColumnIndex("episode")));
				item.setTimestamp(c.getString(c.getColumnIndex("timestamp")));

				recent.add(item);
			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return recent;
	}
	
	public List<Recent> getAllRecentByPage(int page)
	{
		getRecentCount();
		int per_page=MyApplication.loadMore;


		List<Recent> recent = new ArrayList<Recent>();
		// pages start at 1
		String selectQuery = "SELECT  * FROM recent ORDER BY timestamp DESC LIMIT "+(per_page*page-per_page)+","+per_page+"";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);


		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {

				Recent item = new Recent();

				item.setId(c.getInt(c.getColumnIndex("id")));
				item.setAid(c.getString(c.getColumnIndex("aid")));
				item.setTitle(c.getString(c.getColumnIndex("title")));
				item.setImage(c.getString(c.getColumnIndex("image")));
				item.setEpisode(c.getString(c.getColumnIndex("episode")));
				item.setTimestamp(c.getString(c.getColumnIndex("timestamp")));
				recent.add(item);

			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return recent;
	}


	/**
	 * Counts by fetching every row and reading the cursor's row count.
	 */
	public int getRecentCount() {
		String countQuery = "SELECT  * FROM recent";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
	 
		// return count
		return count;
	}
   
	// Getting last episode
	public String get_last_episode(String id) {
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query("recent", new String[] {"episode" }, "aid=?",
				new String[] {String.valueOf(id) }, null, null, null, null);

		// "0" is returned when no row has this aid.
		String episode="0";
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			// If several rows share the aid, the first row the unordered query yields wins.
			episode = cursor.getString(cursor.getColumnIndex("episode"));
		} 
		
		cursor.close();
		

		return episode;
	}
	
	// Updating a recent item
	public int updateRecent(Recent recent,String id) {
		SQLiteDatabase db = this.getWritableDatabase();

		// aid is not put here, so the row's aid stays the same; the match uses the id argument
		// rather than recent.getAid().
		ContentValues values = new ContentValues();
		
		values.put("title", recent.getTitle());
		values.put("image", recent.getImage());
		values.put("episode", recent.getEpisode());
		values.put("timestamp", recent.getTimestamp());
		
		// updating row
		return db.update("recent", values, "aid = ?",
				new String[] {String.valueOf(id) });
	}

	// Deleting a recent item
	public void deleteRecent(Recent recent) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Matches only on the row id held by the Recent, so it needs an id read back from the
		// table.
		db.delete("recent", "id = ?",
				new String[] {String.valueOf(recent.getId()) });
		db.close();
	}
	//cek data
	public Boolean is_already(String id)
	{
		String countQuery = "SELECT  id FROM recent where aid=?";
		SQLiteDatabase db = this.getReadableDatabase();
		// Only the row count matters: any count above zero means the aid is stored.
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(id) });
		int count = cursor.getCount();
		cursor.close();
	 
		// return count
		if (count==0)
		return false;
		else
		return true;
	}
	
	public int getRecentCount(String title) {
		String countQuery = "SELECT  * FROM recent where title like ?";
		SQLiteDatabase db = this.getReadableDatabase();
		// The title is bound as an argument, so quotes in it cannot break the SQL. Any % or _
		// inside it still acts as a wildcard, and SQLite's LIKE ignores ASCII case.
		Cursor cursor = db.rawQuery(countQuery, new String[] {"%"+title+"%" });
		int count = cursor.getCount();
		cursor.close();
	 
		// return count
		return count;
	}
	
	public List<Recent> getAllRecentByPage(int page,String title)
	{
		getRecentCount();
		int per_page=MyApplication.loadMore;


		List<Recent> recent = new ArrayList<Recent>();
		// Uses the same offset formula as the unfiltered reader, applied after the title filter,
		// so pages count only matching rows.
		String selectQuery = "SELECT  * FROM recent where title like ? ORDER BY timestamp DESC LIMIT "+(per_page*page-per_page)+","+per_page+"";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {"%"+title+"%" });


		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {

				Recent item = new Recent();

				item.setId(c.getInt(c.getColumnIndex("id")));
				item.setAid(c.getString(c.getColumnIndex("aid")));
				item.setTitle(c.getString(c.getColumnIndex("title")));
				item.setImage(c.getString(c.getColumnIndex("image")));
				item.setEpisode(c.getString(c.getColumnIndex("episode")));
				item.setTimestamp(c.getString(c.getColumnIndex("timestamp")));
				recent.add(item);

			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return recent;
	}
	
}
