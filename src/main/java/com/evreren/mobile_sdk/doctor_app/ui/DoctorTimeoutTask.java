/*
 * A TimedTask whose tick hides the doctor activity, handing invokeAndClearPending to
 * animateVisibility as its callback.
 */
package com.evreren.mobile_sdk.doctor_app.ui;

import com.evreren.mobile_sdk.extensions.TimedTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoctorTimeoutTask extends TimedTask {
    public final PXDoctorActivity activity;

    public DoctorTimeoutTask(PXDoctorActivity pXDoctorActivity) {
        super(pXDoctorActivity);
        this.activity = pXDoctorActivity;
    }

    @Override
    public final void onTick() {
        this.activity.animateVisibility(false, DoctorTimeoutTask::invokeAndClearPending);
    }

    /**
     * Runs the static PXDoctorActivity.pendingAction if one is set, then nulls it so a later
     * callback cannot run it again; returns Unit to fit Function0.
     */
    public static final Unit invokeAndClearPending() {
        Function0<Unit> function0 = PXDoctorActivity.pendingAction;
        if (function0 != null) {
            function0.invoke();
        }
        PXDoctorActivity.pendingAction = null;
        return Unit.INSTANCE;
    }
}
