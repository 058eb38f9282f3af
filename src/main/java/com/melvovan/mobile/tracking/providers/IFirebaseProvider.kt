/*
 * Extends AnalyticsProvider with one extra operation that sets a named user property.
 */
package com.melvovan.mobile.tracking.providers

interface IFirebaseProvider : AnalyticsProvider {
    fun setUserProperty(property: String, value: String)
}
