/*
 * Final class with no members; ModelSwitchMap reads it as the type of DoctorAppMode.Companion.
 */
package com.evreren.mobile_sdk.doctor_app;

public final class DoctorAppModeCompanion {}
