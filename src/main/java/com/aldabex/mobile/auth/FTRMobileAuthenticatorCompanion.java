/*
 * Final class with no members, adding nothing beyond what Object provides.
 */
package com.aldabex.mobile.auth;

public final class FTRMobileAuthenticatorCompanion {}
