/*
 * Builds lookup tables once, at class initialization. Each table maps an enum constant's ordinal
 * to a case number for a switch, one table each for DoctorModelEvent, DoctorAppMode and
 * ResultStatus. Every table is sized by the enum's values() count, and unwritten entries keep 0.
 * Each write has its own try block, so a NoSuchFieldError for one constant leaves the remaining
 * entries filled. Only the ResultStatus table is kept, in the public field; the event and app-mode
 * tables exist only within the static block.
 */
package com.evreren.mobile_sdk.doctor_app.model;

import com.evreren.mobile_sdk.doctor_app.DoctorAppMode;
import com.evreren.mobile_sdk.doctor_app.DoctorAppModeCompanion;

// Ordinal tables for switches over DoctorModelEvent, DoctorAppMode and ResultStatus
public abstract class ModelSwitchMap {
    /**
     * Indexed by ResultStatus ordinal: ordinal 1 gives 1 and ordinal 2 gives 2. Ordinal 0, and any
     * ordinal beyond 2, gives 0.
     */
    public static final int[] $SwitchMap$com$evreren$mobile_sdk$doctor_app$model$l;

    static {
        // Indexes up to 19 are written, so DoctorModelEvent must have at least 20 constants.
        // Otherwise an uncaught ArrayIndexOutOfBoundsException makes class initialization fail.
        int[] modelEventMapping = new int[DoctorModelEvent.values().length];
        try {
            // Case numbers here are not in ordinal order: ordinal 1 is case 1, ordinal 4 is case 2
            // and ordinal 15 is case 3. Every ordinal from 1 to 19 receives one of the 19 cases,
            // while ordinal 0 is never written and stays 0.
            modelEventMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The Companion field is read before each write, so a NoSuchFieldError at run time
            // skips just that single entry and the block continues.
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[15] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[11] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[16] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[19] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[3] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[10] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[14] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[18] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[7] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[6] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[8] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[9] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[12] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[13] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            DoctorModelEventCompanion companion = DoctorModelEvent.Companion;
            modelEventMapping[17] = 19;
        } catch (NoSuchFieldError ignored) {}
        // The table has two entries: ordinal 0 maps to case 1 and ordinal 1 to case 2.
        // DoctorAppMode therefore needs at least two constants.
        int[] appModeMapping = new int[DoctorAppMode.values().length];
        try {
            appModeMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Reading DoctorAppMode.Companion can raise NoSuchFieldError; the catch drops only the
            // ordinal 1 entry.
            DoctorAppModeCompanion companion = DoctorAppMode.Companion;
            appModeMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        // Ordinal 0 is left at 0, ordinal 1 becomes case 1 and ordinal 2 becomes case 2, so
        // ResultStatus needs at least three constants.
        int[] resultMapping = new int[ResultStatus.values().length];
        try {
            resultMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ResultStatus status = ResultStatus.SUCCESS;
            resultMapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        // This is the single write of the final field, and it publishes the ResultStatus table.
        $SwitchMap$com$evreren$mobile_sdk$doctor_app$model$l = resultMapping;
    }
}
