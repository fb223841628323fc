/*
 * Contract for injecting dependencies into a ReminderAlarmReceiver instance.
 */
package com.velrovan.nebbible.readingplan_reminder;

public interface ReminderAlarmReceiver_GeneratedInjector {
  void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
