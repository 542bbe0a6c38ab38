/*
 * Robolectric test checking that the reminder service marks reminders starting in the current
 * minute as active, and stops marking after onDestroy.
 */
package com.synolix.whirlwind.services;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProgramReminderServicesTest {

    @Test
    public void marksCurrentRemindersUntilDestroyed() {
        ProgramReminderServices service = Robolectric.setupService(ProgramReminderServices.class);
        service.onStartCommand(null, 0, 1);
        ShadowLooper.idleMainLooper(15000);
        SQLiteDatabase db = service.reminderDb.db;
        // The rows leave out id so SQLite assigns one. The first start_time uses the same minute
        // format as formatDateTime, and the second lies long in the past.
        db.execSQL("INSERT INTO reminders (start_time) VALUES (strftime('%Y-%m-%d %H:%M', 'now', 'localtime')), ('2000-01-01 10:00')");
        ShadowLooper.idleMainLooper(15000);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "reminders", "status = 'active'"));
        service.onStartCommand(null, 0, 2);
        service.onDestroy();
        // Clearing every status after onDestroy lets the next idle show whether any marking still
        // runs, and zero active rows are expected.
        db.execSQL("UPDATE reminders SET status = NULL");
        ShadowLooper.idleMainLooper(15000);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "reminders", "status = 'active'"));
    }
}
