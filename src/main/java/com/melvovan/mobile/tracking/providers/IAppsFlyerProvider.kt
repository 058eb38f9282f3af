/*
 * Declares a subtype of AnalyticsProvider that adds no members of its own.
 */
package com.melvovan.mobile.tracking.providers

interface IAppsFlyerProvider : AnalyticsProvider
