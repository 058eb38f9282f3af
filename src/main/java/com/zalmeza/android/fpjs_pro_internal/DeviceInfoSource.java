/*
 * Exposes a Snapshot together with an int index and a string label.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface DeviceInfoSource {
   Snapshot getSnapshot();

   int getIndex();

   String getLabel();
}
