/*
 * Wraps a private SQLite file of reminders. Building the wrapper makes sure the table exists.
 * getReminders turns a query supplied by the caller into ProgramReminder objects, and updateStatus
 * writes a status back by id.
 */
package app.data.local.reminders;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class ProgramReminderDatabase {

    public SQLiteDatabase db;

    public ProgramReminderDatabase(Context context) {
        db = context.openOrCreateDatabase("reminders.db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS keeps existing rows when the wrapper is built again, and id INTEGER
        // PRIMARY KEY lets inserts leave out id.
        db.execSQL("CREATE TABLE IF NOT EXISTS reminders (id INTEGER PRIMARY KEY, start_time TEXT, status TEXT)");
    }

    public ArrayList<ProgramReminder> getReminders(String query) {
        ArrayList<ProgramReminder> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            ProgramReminder reminder = new ProgramReminder();
            // Columns are read by position, so the query must return id first and start_time
            // second.
            reminder.id = cursor.getInt(0);
            reminder.startTime = cursor.getString(1);
            list.add(reminder);
        }
        cursor.close();
        return list;
    }

    public void updateStatus(int id, String status) {
        db.execSQL("UPDATE reminders SET status = ? WHERE id = ?", new Object[]{status, id});
    }
}
