/*
 * Abstract class with no members, so it can only be used through subclasses.
 */
package com.evreren.mobile_sdk.doctor_app.model;

public abstract class DoctorModelBase {}
