/*
 * Stores Alarm objects as rows of one SQLite table, with one column per field. toContentValues
 * flattens an Alarm for insertAlarm, and readAlarm rebuilds one Alarm per cursor row for
 * getAllAlarms. The day flags travel as a single comma-joined text value, and a missing tone
 * travels as an empty string.
 */
package com.pellario.norm.utils.alarmclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AlarmDatabaseHelper extends SQLiteOpenHelper {

    public AlarmDatabaseHelper(Context context) {
        super(context, "alarmclock.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE alarm" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT," +
                "hour INTEGER," +
                "minute INTEGER," +
                "days TEXT," +
                "weekly BOOLEAN," +
                "tone TEXT," +
                "enabled BOOLEAN" +
                " )");
    }

    /**
     * Any version change drops the table and recreates it, so every stored alarm is lost.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS alarm");
        onCreate(db);
    }

    private Alarm readAlarm(Cursor cursor) {
        Alarm alarm = new Alarm();
        alarm.rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        alarm.name = cursor.getString(cursor.getColumnIndex("name"));
        alarm.hour = cursor.getInt(cursor.getColumnIndex("hour"));
        alarm.minute = cursor.getInt(cursor.getColumnIndex("minute"));
        alarm.weekly = cursor.getInt(cursor.getColumnIndex("weekly")) != 0 ? true : false;
        // An empty tone string, which is written for a null tone, maps back to null.
        alarm.tone = !"".equals(cursor.getString(cursor.getColumnIndex("tone"))) ? Uri.parse(cursor.getString(cursor.getColumnIndex("tone"))) : null;
        alarm.enabled = cursor.getInt(cursor.getColumnIndex("enabled")) != 0 ? true : false;

        // toContentValues writes seven entries plus a trailing comma, and split drops the trailing
        // empty part, so i runs 0 to 6. Any text other than "false" counts as a set day.
        String[] days = cursor.getString(cursor.getColumnIndex("days")).split(",");
        for (int i = 0; i < days.length; i++) {
            alarm.setDay(i, !days[i].equals("false"));
        }
        return alarm;
    }

    private ContentValues toContentValues(Alarm alarm) {
        ContentValues values = new ContentValues();
        values.put("name", alarm.name);
        values.put("hour", alarm.hour);
        values.put("minute", alarm.minute);
        values.put("weekly", alarm.weekly);
        values.put("tone", alarm.tone != null ? alarm.tone.toString() : "");
        values.put("enabled", alarm.enabled);
        // Example: with only days 0 and 6 set, this builds
        // "true,false,false,false,false,false,true,".
        String weekdays = "";
        for (int i = 0; i < 7; i++) {
            weekdays += alarm.isDay(i) + ",";
        }
        values.put("days", weekdays);

        return values;
    }

    /**
     * Returns the new row id, or -1 if SQLite rejects the insert; alarm.rowId itself is left
     * unchanged.
     */
    public long insertAlarm(Alarm alarm) {
        ContentValues values = toContentValues(alarm);
        SQLiteDatabase db = getWritableDatabase();
        return db.insert("alarm", null, values);
    }

    public List<Alarm> getAllAlarms() {
        String raw = "SELECT * FROM alarm";
        Cursor cursor = getReadableDatabase().rawQuery(raw, null);
        List<Alarm> alarms = new ArrayList<Alarm>();
        try {
            while (cursor.moveToNext()) {
                alarms.add(readAlarm(cursor));
            }
        } finally {
            cursor.close();
        }
        // Callers get null, not an empty list, when the table has no rows.
        return !alarms.isEmpty() ? alarms : null;
    }

}
