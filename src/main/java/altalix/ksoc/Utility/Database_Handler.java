/*
 * Wraps one SQLite table of websites (auto-incremented id, title, url, category) behind
 * SQLiteOpenHelper. addWebsite turns a Database_Model into a row and getcategory turns the rows of
 * one category back into new models. The helper opens the database file on the first
 * getWritableDatabase or getReadableDatabase call and runs onCreate only when the file has no
 * schema yet.
 */
package altalix.ksoc.Utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import altalix.ksoc.Model.Database_Model;

/**
 * Keeps the websites the user adds, one row each, in a single SQLite table.
 */
public class Database_Handler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "websites.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade when it opens an older file.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_WEBSITES = "websites";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";
    private static final String KEY_CATEGORY = "category";

    public Database_Handler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so ordering by id gives insertion order.
        db.execSQL("CREATE TABLE " + TABLE_WEBSITES + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TITLE + " TEXT, " + KEY_URL + " TEXT, " + KEY_CATEGORY + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped and recreated rather than migrated, so saved websites do not
        // survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WEBSITES);
        onCreate(db);
    }

    public void addWebsite(Database_Model website) {
        // No id is put, so SQLite assigns the next one.
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, website.getTitle());
        values.put(KEY_URL, website.getUrl());
        values.put(KEY_CATEGORY, website.getCategory());
        getWritableDatabase().insert(TABLE_WEBSITES, null, values);
    }

    /**
     * The websites saved under category, oldest first.
     */
    public List<Database_Model> getcategory(String category) {
        List<Database_Model> websites = new ArrayList<>();
        // The category is bound as a selection argument, so quotes in it match literally; the
        // match is exact and case-sensitive, so "news" finds nothing saved as "News".
        Cursor cursor = getReadableDatabase().query(TABLE_WEBSITES, new String[]{KEY_TITLE, KEY_URL, KEY_CATEGORY},
                KEY_CATEGORY + " = ?", new String[]{category}, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            // Indexes 0 to 2 follow the projection order title, url, category, not the table's
            // column order.
            websites.add(new Database_Model(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        // With no matching rows the loop never runs and an empty list is returned, never null.
        cursor.close();
        return websites;
    }
}
