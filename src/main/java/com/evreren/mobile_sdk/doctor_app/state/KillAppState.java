/*
 * Kill-app screen state. It creates a new KillAppFragment per call, lists no readiness events,
 * returns KILL_APP as its primary action and null as its secondary action.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.KillAppFragment;

import java.util.ArrayList;

public final class KillAppState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        // Null secondary action: this state offers only the primary KILL_APP snapshot.
        return null;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new KillAppFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        return new ArrayList();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return DoctorStateSnapshot.KILL_APP;
    }
}
