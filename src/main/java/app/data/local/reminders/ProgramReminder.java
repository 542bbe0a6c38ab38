/*
 * Holds one reminder row's id and start time text, as read from the database.
 */
package app.data.local.reminders;

public class ProgramReminder {

    public int id;
    public String startTime;
}
