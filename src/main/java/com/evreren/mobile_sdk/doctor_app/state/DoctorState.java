/*
 * Contract for a screen state: build its Fragment, list the readiness events it requires, and name
 * a primary and a secondary follow-up snapshot.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface DoctorState {
    Fragment createFragment();

    ArrayList getRequirements();

    DoctorStateSnapshot getPrimaryAction();

    DoctorStateSnapshot getSecondaryAction();
}
