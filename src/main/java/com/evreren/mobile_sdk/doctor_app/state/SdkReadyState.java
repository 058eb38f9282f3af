/*
 * SDK-ready screen state. Each call to createFragment returns a new SdkReadyFragment, the only
 * requirement is ReadinessEvent.SDK_READY, and both actions are SHOW_OR_HIDE_DOCTOR. Its results
 * match those of SdkReadyDoctorState.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.SdkReadyFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SdkReadyState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new SdkReadyFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // A fresh mutable list holding only SDK_READY is returned per call.
        return CollectionsKt.arrayListOf(ReadinessEvent.SDK_READY);
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return DoctorStateSnapshot.SHOW_OR_HIDE_DOCTOR;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        // The same snapshot as the primary action, so either choice yields SHOW_OR_HIDE_DOCTOR.
        return DoctorStateSnapshot.SHOW_OR_HIDE_DOCTOR;
    }
}
