/*
 * Placeholder screen state. A new PlaceholderFragment is created per call, no readiness events are
 * required, and both actions are null. It returns the same kinds of values as EmptyState.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.PlaceholderFragment;

import java.util.ArrayList;

public final class PlaceholderState implements DoctorState {
    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final Fragment createFragment() {
        return new PlaceholderFragment();
    }

    @Override // com.evreren.mobile_sdk.doctor_app.state.DoctorState
    public final ArrayList getRequirements() {
        // Each call hands back a separate empty ArrayList, so callers may modify it freely.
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
