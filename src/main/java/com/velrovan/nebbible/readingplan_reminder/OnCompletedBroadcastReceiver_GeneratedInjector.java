/*
 * Contract for injecting dependencies into an OnCompletedBroadcastReceiver instance.
 */
package com.velrovan.nebbible.readingplan_reminder;

public interface OnCompletedBroadcastReceiver_GeneratedInjector {
  void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver onCompletedBroadcastReceiver);
}
