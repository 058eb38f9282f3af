/*
 * Waiting screen state. Each createFragment call returns a new WaitingFragment, the requirement
 * list is a new empty ArrayList, and the primary and secondary actions are both null.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.WaitingFragment;

import java.util.ArrayList;

public final class WaitingState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new WaitingFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return null;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // No readiness events are listed, and the caller receives its own new list.
        return new ArrayList();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        return null;
    }
}
