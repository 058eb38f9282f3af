/*
 * Waiting screen state tied to SDK readiness. It builds a new ReadyWaitFragment per call and
 * requires ReadinessEvent.SDK_READY. Both its primary and its secondary action are null.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.ReadyWaitFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ReadyWaitState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new ReadyWaitFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return null;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // arrayListOf builds a new mutable ArrayList on every call, holding the single element
        // SDK_READY.
        return CollectionsKt.arrayListOf(ReadinessEvent.SDK_READY);
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        return null;
    }
}
