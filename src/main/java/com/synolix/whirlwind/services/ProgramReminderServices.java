/*
 * Runs a background service that, every 15 seconds while started, reloads program reminders from a
 * database into the shared Config.reminderList and marks as active those whose start time equals
 * the current formatted time. A Handler runs a Runnable that reposts itself after each check, and
 * onDestroy removes it.
 */
package com.synolix.whirlwind.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.data.local.reminders.ProgramReminderDatabase;

import com.synolix.whirlwind.util.Config;
import com.synolix.whirlwind.util.Methods;

public class ProgramReminderServices extends Service {

    public Handler handler = new Handler();
    public Runnable checkerTask;
    /**
     * Delay in milliseconds before the first check and between checks: 15 * 1000 = 15000.
     */
    public int checkIntervalMs = 15 * 1000;
    public ProgramReminderDatabase reminderDb;

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(checkerTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing the earlier task first keeps repeated start commands from running several loops
        // at once.
        handler.removeCallbacks(checkerTask);
        checkerTask = new Runnable() {
            @Override
            public void run() {
                checkReminders(ProgramReminderServices.this);
                handler.postDelayed(checkerTask, checkIntervalMs);
            }
        };
        handler.postDelayed(checkerTask, checkIntervalMs);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    public static void checkReminders(ProgramReminderServices services) {
        Log.d("XCIPTV_TAG", "ProgramReminderServices - Program Reminder Checker");

        services.reminderDb = new ProgramReminderDatabase(services);
        // Reload the reminder list from the database
        Config.reminderList.clear();

        Config.reminderList = services.reminderDb.getReminders(Config.reminderQuery);
        // Mark reminders whose start time matches the current time as active
        for (int i = 0; i < Config.reminderList.size(); i++) {
            // Matching uses exact string equality, so a reminder activates only when a check runs
            // while the formatted current time equals its startTime.
            if (Methods.formatDateTime(Methods.getCurrentDateTime()).equals(Config.reminderList.get(i).startTime)) {
                services.reminderDb.updateStatus(Config.reminderList.get(i).id, "active");
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
