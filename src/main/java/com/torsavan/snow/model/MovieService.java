/*
 * Stores members in a member table in the SQLite file member.db. Each call opens the database
 * through a new SQLiteOpenHelper, which creates the table on first use, and closes it before
 * returning. saveMemberRecord picks insert or update by the member's id, and both queries go
 * through query, which maps each row back into a new MemberModel, ordered by id.
 */
package com.torsavan.snow.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torsavan.snow.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the members in the app's SQLite database.
 */
public class MovieService {
    private static final String DB_NAME = "member.db";
    private static final String TABLE = "member";

    private static final MovieService INSTANCE = new MovieService();

    public static MovieService getInstance() {
        return INSTANCE;
    }

    private SQLiteDatabase open() {
        // Version 1 with no upgrade step: onCreate runs only when the database file doesn't exist
        // yet.
        return new SQLiteOpenHelper(App.getInstance(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // These column names must match the keys in saveMemberRecord and the names read in
                // query.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, position TEXT,"
                        + " remarks TEXT, late_num TEXT, record_time TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * Inserts a new member, giving it its id, or updates the stored one.
     */
    public void saveMemberRecord(MemberModel member) {
        ContentValues values = new ContentValues();
        values.put("name", member.getName());
        values.put("position", member.getPosition());
        values.put("remarks", member.getRemarks());
        values.put("late_num", member.getLateNum());
        values.put("record_time", member.getRecordTime());
        SQLiteDatabase db = open();
        try {
            if (member.getId() == 0) {
                // insert returns the new row id, which is written back to the member, so a second
                // save of the same object updates that row instead of adding another.
                member.setId(db.insert(TABLE, null, values));
            } else {
                // Updates the row whose id matches; if none matches, nothing changes.
                db.update(TABLE, values, "id = ?", new String[]{String.valueOf(member.getId())});
            }
        } finally {
            db.close();
        }
    }

    public List<MemberModel> getAllMemberRecord() {
        return query(null, null);
    }

    /**
     * The members who have not been late yet.
     */
    public List<MemberModel> getAllMemberRecordNoLate() {
        return query("late_num = ?", new String[]{"0"});
    }

    private List<MemberModel> query(String selection, String[] args) {
        List<MemberModel> members = new ArrayList<>();
        SQLiteDatabase db = open();
        // try-with-resources closes the cursor first, then the finally block closes the database.
        try (Cursor cursor = db.query(TABLE, null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                MemberModel member = new MemberModel();
                // getColumnIndexOrThrow throws if a column is missing rather than returning -1.
                member.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                member.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                member.setPosition(cursor.getString(cursor.getColumnIndexOrThrow("position")));
                member.setRemarks(cursor.getString(cursor.getColumnIndexOrThrow("remarks")));
                member.setLateNum(cursor.getString(cursor.getColumnIndexOrThrow("late_num")));
                member.setRecordTime(cursor.getString(cursor.getColumnIndexOrThrow("record_time")));
                members.add(member);
            }
        } finally {
            db.close();
        }
        return members;
    }
}
