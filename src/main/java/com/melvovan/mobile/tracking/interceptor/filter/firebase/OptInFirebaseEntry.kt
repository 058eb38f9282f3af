/*
 * Pairs a target analytics event name with the location label it reports.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

data class OptInFirebaseEntry(val eventName : String, val location: String)
