/*
 * Declares an AnalyticsProvider subtype that adds no members of its own.
 */
package com.melvovan.mobile.tracking.providers

interface IAdjustProvider : AnalyticsProvider {}
