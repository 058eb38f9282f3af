/*
 * Builds lookup tables once, when the class is first initialized. Each table turns an enum
 * constant's ordinal into a small case number for a switch, one table each for DoctorEvent,
 * ReadinessEvent and DoctorStateSnapshot. Every table is sized by its enum's values() count, and
 * any entry not written keeps 0. Each write sits in its own try block, so a NoSuchFieldError
 * raised for one constant skips only that entry. Only the ReadinessEvent table is stored in the
 * public field; the other two exist only inside the static block.
 */
package com.evreren.mobile_sdk.doctor_app;

import com.evreren.mobile_sdk.doctor_app.state.DoctorStateSnapshot;
import com.evreren.mobile_sdk.doctor_app.state.ReadinessEvent;

// Ordinal tables for switches over DoctorEvent, ReadinessEvent and DoctorStateSnapshot
public abstract class StateSwitchMap {
    /**
     * Indexed by ReadinessEvent ordinal: ordinal 0 gives 1, and any other ordinal gives 0, the
     * value an unset entry keeps.
     */
    public static final int[] $SwitchMap$com$evreren$mobile_sdk$doctor_app$e;

    static {
        // Indexes 0 through 11 are written, so DoctorEvent needs at least 12 constants. A shorter
        // enum throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not
        // handle, and class initialization then fails.
        int[] eventMapping = new int[DoctorEvent.values().length];
        try {
            // Case numbers follow ordinals in this table: ordinal n maps to n + 1, so ordinal 4
            // gives case 5.
            eventMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Reading the constant is the step that can raise NoSuchFieldError at run time if the
            // enum lacks it; the catch then skips only this one entry.
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorEvent event = DoctorEvent.UPDATE_STATE;
            eventMapping[11] = 12;
        } catch (NoSuchFieldError ignored) {}
        // Writing index 0 needs ReadinessEvent to have at least one constant.
        int[] readinessMapping = new int[ReadinessEvent.values().length];
        try {
            readinessMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        // This is the only assignment of the final field, and it publishes the ReadinessEvent
        // table.
        $SwitchMap$com$evreren$mobile_sdk$doctor_app$e = readinessMapping;
        // Indexes 0 to 2 are written, so DoctorStateSnapshot needs at least three constants;
        // ordinal 2 maps to case 3.
        int[] snapshotMapping = new int[DoctorStateSnapshot.values().length];
        try {
            snapshotMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorStateSnapshot snapshot = DoctorStateSnapshot.SHOW_OR_HIDE_DOCTOR;
            snapshotMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorStateSnapshot snapshot = DoctorStateSnapshot.SHOW_OR_HIDE_DOCTOR;
            snapshotMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
