/*
 * Member-less AnalyticsProvider subtype; initAnalyticsNewrelicProvider accepts this type as its
 * provider.
 */
package com.melvovan.mobile.tracking.providers

interface INewRelicProvider : AnalyticsProvider {}
