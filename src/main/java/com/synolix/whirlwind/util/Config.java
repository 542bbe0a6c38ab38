/*
 * Shared static state: a reminder list and the query whose column order getReminders reads by
 * position.
 */
package com.synolix.whirlwind.util;

import java.util.ArrayList;

import app.data.local.reminders.ProgramReminder;

public class Config {

    public static ArrayList<ProgramReminder> reminderList = new ArrayList<>();
    public static String reminderQuery = "SELECT id, start_time FROM reminders";
}
