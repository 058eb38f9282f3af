/*
 * Treats a sensor reading whose magnitude exceeds 1.7 g as a shake and, on an accepted shake, asks
 * the static DoctorController held by PXDoctorActivity to show its last state snapshot. Timing
 * lives in two instance fields: readings within 400 ms of the last accepted shake are ignored, and
 * the count restarts after a gap of more than 1500 ms. Any exception while handling a reading is
 * swallowed.
 */
package com.evreren.mobile_sdk.extensions;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.evreren.mobile_sdk.doctor_app.DoctorController;
import com.evreren.mobile_sdk.doctor_app.state.DoctorStateSnapshot;
import com.evreren.mobile_sdk.doctor_app.ui.DoctorMarker;
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity;

public final class ShakeDetector implements SensorEventListener {
    /**
     * Accepted shakes since the last reset; the trigger block zeroes it on each accepted shake.
     */
    public int shakeCount;
    public long lastShakeMillis;
    public DoctorMarker doctorMarker;


    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null) {
            try {
                float[] values = sensorEvent.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                float gX = x / SensorManager.GRAVITY_EARTH;
                float gY = y / SensorManager.GRAVITY_EARTH;
                float gZ = z / SensorManager.GRAVITY_EARTH;
                // Dividing by standard gravity gives g units, so a device at rest reads about 1.0;
                // for example (0, 9.81, 9.81) gives about 1.41 and is ignored, while (0, 9.81, 15)
                // gives about 1.83 and counts.
                if (((float) Math.sqrt(gX * gX + gY * gY + gZ * gZ)) > 1.7f) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j = this.lastShakeMillis + 400;
                    // Debounce: with lastShakeMillis at 1000, readings before 1400 ms return
                    // without changing any state.
                    if (j > currentTimeMillis) {
                        return;
                    }
                    // A gap of more than 1500 ms since the last accepted shake starts the count
                    // again from zero.
                    if (this.lastShakeMillis + 1500 < currentTimeMillis) {
                        this.shakeCount = 0;
                    }
                    this.lastShakeMillis = currentTimeMillis;
                    shakeCount++;

                    // shakeCount was just incremented, so this holds for every accepted shake and
                    // one shake is enough to trigger.
                    if (shakeCount > 0) {
                        shakeCount = 0;
                        if (doctorMarker != null) {
                            DoctorController doctorController = PXDoctorActivity.controller;
                            // Stops when no controller is registered or it already reports
                            // showing, so further shakes do not show it again.
                            if (doctorController == null || doctorController.isShowing) return;
                            DoctorStateSnapshot doctorStateSnapshot = doctorController.stateRepository.current().lastSnapshot();
                            // Nothing is shown when the repository holds no last snapshot.
                            if (doctorStateSnapshot != null) {
                                doctorController.show(doctorStateSnapshot);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
