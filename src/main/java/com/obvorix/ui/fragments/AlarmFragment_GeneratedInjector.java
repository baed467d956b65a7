package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill AlarmFragment's injected members.
 */
public interface AlarmFragment_GeneratedInjector {
  void injectAlarmFragment(AlarmFragment alarmFragment);
}
