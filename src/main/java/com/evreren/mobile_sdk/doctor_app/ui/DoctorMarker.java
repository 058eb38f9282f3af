/*
 * Empty class; ShakeDetector only checks whether its reference is non-null.
 */
package com.evreren.mobile_sdk.doctor_app.ui;

public final class DoctorMarker {
}
