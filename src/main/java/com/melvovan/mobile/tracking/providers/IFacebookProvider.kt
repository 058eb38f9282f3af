/*
 * Declares a member-less AnalyticsProvider subtype; initAnalyticsFacebookProvider accepts this
 * type.
 */
package com.melvovan.mobile.tracking.providers

interface IFacebookProvider : AnalyticsProvider {}
