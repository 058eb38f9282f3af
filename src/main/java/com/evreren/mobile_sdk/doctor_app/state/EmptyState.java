/*
 * Screen state that shows a placeholder. Each createFragment call returns a new
 * PlaceholderFragment, no readiness events are required, and both the primary and the secondary
 * action are null. It returns the same kinds of values as PlaceholderState.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.PlaceholderFragment;

import java.util.ArrayList;

public final class EmptyState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new PlaceholderFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // A new list is made on every call, so a caller that adds to it changes nothing shared.
        return new ArrayList();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getPrimaryAction() {
        return null;
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final DoctorStateSnapshot getSecondaryAction() {
        return null;
    }
}
