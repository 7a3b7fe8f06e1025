/*
 * Opens history.db, creating the visited_pages table on first use, and keeps a writable handle in
 * db from construction on. The table has no key, so keeping one row per link is up to the code
 * that writes to it.
 */
package app.main.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The pages the browser visited: one row per link with its latest title and time.
 */
public class HistoryDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
        // Opening here runs onCreate on first use, so db is ready as soon as the constructor
        // returns.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE visited_pages (title TEXT, link TEXT, time TEXT)");
    }

    /**
     * Only version 1 exists, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
