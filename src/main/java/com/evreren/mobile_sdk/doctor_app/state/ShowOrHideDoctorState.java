/*
 * Screen state for doctor visibility. It builds a new DoctorVisibilityFragment on each call,
 * requires no readiness events, and returns SHOW_OR_HIDE_DOCTOR as both its primary and its
 * secondary action.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.DoctorVisibilityFragment;

import java.util.ArrayList;

public final class ShowOrHideDoctorState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new DoctorVisibilityFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // An empty list, newly created on every call, means nothing is required before this state
        // is used.
        return new ArrayList();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return DoctorStateSnapshot.SHOW_OR_HIDE_DOCTOR;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        return DoctorStateSnapshot.SHOW_OR_HIDE_DOCTOR;
    }
}
