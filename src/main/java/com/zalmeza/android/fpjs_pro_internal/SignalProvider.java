/*
 * Supplies a SignalConfig through a single getter.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface SignalProvider {
   SignalConfig getSignals();
}
