/*
 * Reports whether the device has a camera that can be opened right now. It checks the system
 * feature flag first and then opens the camera as a probe. Any failure in either step gives false,
 * so a camera that cannot be opened at that moment also reports false.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class SystemUtil {
    public static boolean checkCameraHardware(Context context) {
        try {
            Camera camera = null;
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                // this device has a camera
                try {
                    camera = Camera.open();
                    return true;
                }
                catch (Exception e) {
                    // Camera could not be opened
                    return false;
                }
                finally {
                    // This runs after the return above as well, so a camera opened by the probe is
                    // always released again.
                    if (camera != null) {
                        camera.release();
                    }
                }
            }
            else {
                // no camera on this device
                return false;
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("checkCameraHardware", e, "Commons");
        }
        return false;
    }
}
