/*
 * Runs on demand to hide the PXDoctorActivity UI by calling animateVisibility with false, passing
 * the stored callback through unchanged.
 */
package com.evreren.mobile_sdk.doctor_app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoctorHideRunnable implements Runnable {
    public final PXDoctorActivity activity;
    public final Function0<Unit> callback;

    public DoctorHideRunnable(PXDoctorActivity pXDoctorActivity, Function0<Unit> function0) {
        this.activity = pXDoctorActivity;
        this.callback = function0;
    }

    @Override
    public final void run() {
        this.activity.animateVisibility(false, this.callback);
    }
}
