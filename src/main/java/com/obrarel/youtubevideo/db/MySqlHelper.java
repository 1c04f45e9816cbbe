/*
 * Keeps a table of favourite videos, each row a video id and a title, in a local SQLite database
 * reached through one shared helper from getInstance. isFavorite, insert and delete each match or
 * store the id and title pair, and readData returns rows newest first, a page at a time.
 * isFavorite and readData close the database after each query, so later calls reopen it through
 * getReadableDatabase or getWritableDatabase.
 */
package com.obrarel.youtubevideo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

// this class access to data base to store a favourite video.
public class MySqlHelper extends SQLiteOpenHelper {
    /**
     * Shared instance, set on the first getInstance call.
     */
    public static MySqlHelper mySqlHelper;
    public static final String db_name = "video_db";
    public static final int db_version = 2;
    public static final String table_name = "FAVORITE_VIDEO2";
    public static final String VIDEO_ID = "VIDEO_ID";
    public static final String TITLE = "TITLE";
    /**
     * Expands to CREATE TABLE FAVORITE_VIDEO2 (_id INTEGER PRIMARY KEY AUTOINCREMENT, VIDEO_ID
     * TEXT, TITLE TEXT); the growing _id gives readData its newest-first order.
     */
    public static final String create_table = String.format("CREATE TABLE %s (_id INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, %s TEXT)", table_name, VIDEO_ID, TITLE);
    /**
     * Every readData call reuses this list and clears it first, so a list returned earlier is
     * emptied by the next read.
     */
    public ArrayList<VideoInfo> videoInfos = new ArrayList<>();


    public MySqlHelper(Context context) {
        super(context, db_name, null, db_version);

    }

    public static synchronized MySqlHelper getInstance(Context context) {
        if (mySqlHelper == null)
            mySqlHelper = new MySqlHelper(context.getApplicationContext());
        return mySqlHelper;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // upgrade database
        sqLiteDatabase.execSQL(create_table);
    }

    public boolean isFavorite(String videoId, String videoTitle) {
        boolean isFavourite = false;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = null;
        // A row counts only when both id and title match, so the same id under another title is a
        // different entry.
        String where = String.format("%s = ? and %s = ?", VIDEO_ID, TITLE);
        try {
            cursor = sqLiteDatabase.query(table_name, new String[]{"_id", VIDEO_ID, TITLE}, where, new String[]{videoId, videoTitle}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                isFavourite = true;
            }
        } catch (SQLException e) {
            // a failed query counts as not favourite
        } finally {
            if (cursor != null)
                cursor.close();
            sqLiteDatabase.close();
        }
        return isFavourite;
    }


    public long insert(String videoId, String videoTitle) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(VIDEO_ID, videoId);
        contentValues.put(TITLE, videoTitle);
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 on error.
        return sqLiteDatabase.insert(table_name, null, contentValues);
    }

    
    public ArrayList<VideoInfo> readData(int startFrom, int limit) {
        videoInfos.clear();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Returns at most 20 rows, newest first; an offset of 20 skips the first 20 and returns
        // the next page.
        String query = String.format("SELECT VIDEO_ID, TITLE FROM %s ORDER BY _id DESC LIMIT 20 OFFSET ?", table_name);

        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{startFrom + ""});
        try {
            if (cursor.moveToFirst()) {
                do {
                    videoInfos.add(new VideoInfo(cursor.getString(0), cursor.getString(1)));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
            sqLiteDatabase.close();
        }
        return videoInfos;
    }

    public int delete(String videoId, String videoTitle) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String where = String.format("%s = ? and %s = ?", VIDEO_ID, TITLE);
        // Returns the number of rows removed, 0 if no pair matched; a pair inserted twice is
        // removed in both rows at once.
        return sqLiteDatabase.delete(table_name, where, new String[]{videoId, videoTitle});
    }
}
