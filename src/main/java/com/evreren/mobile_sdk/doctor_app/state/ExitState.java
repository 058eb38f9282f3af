/*
 * Exit screen state. It builds a new ExitFragment on each call, needs no readiness events, names
 * EXIT_STATE as its primary action and has no secondary action.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.ExitFragment;

import java.util.ArrayList;

public final class ExitState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new ExitFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // The requirement list is fresh and empty on every call.
        return new ArrayList();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return DoctorStateSnapshot.EXIT_STATE;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        // Null means there is no second action, so callers must check for it before use.
        return null;
    }
}
