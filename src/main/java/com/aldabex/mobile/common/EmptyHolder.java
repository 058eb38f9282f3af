/*
 * Declares no members, so instances carry no state beyond Object.
 */
package com.aldabex.mobile.common;

public final class EmptyHolder {}
