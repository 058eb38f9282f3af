/*
 * An AnalyticsProvider subtype with no extra members, usable as a distinct type.
 */
package com.melvovan.mobile.tracking.providers

interface IApplovinProvider : AnalyticsProvider {}
