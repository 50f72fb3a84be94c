/*
 * Forwards process lifecycle events to an AdmobAds receiver. Only ON_START does anything: it calls
 * onMoveToForeground when no logger is given or the logger approves the call. Calls with onAny set
 * return at once.
 */
package com.vallatia.football.jersey.maker.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdmobAds_LifecycleAdapter implements GeneratedAdapter {

    final AdmobAds mReceiver;

    AdmobAds_LifecycleAdapter(AdmobAds receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Call type 1 with the method name lets the logger decide whether this call may run
            // for this event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }
}
