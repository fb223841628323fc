/*
 * Contract for injecting dependencies into a RebootBroadcastReceiver instance.
 */
package com.velrovan.nebbible.readingplan_reminder;

public interface RebootBroadcastReceiver_GeneratedInjector {
  void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
