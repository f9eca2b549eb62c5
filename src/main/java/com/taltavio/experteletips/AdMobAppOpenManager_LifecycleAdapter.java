/*
 * Forwards process lifecycle events to an AdMobAppOpenManager. Only ON_START reaches its onStart,
 * and only when no logger is passed or the logger approves the call. Calls flagged onAny, and all
 * other events, return without calling anything.
 */
package com.taltavio.experteletips;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdMobAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  final AdMobAppOpenManager owner;

  AdMobAppOpenManager_LifecycleAdapter(AdMobAppOpenManager owner) {
    this.owner = owner;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        this.owner.onStart();
      }
      return;
    }
  }
}
