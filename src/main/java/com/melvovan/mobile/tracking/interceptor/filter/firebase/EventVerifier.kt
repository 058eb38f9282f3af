/*
 * Three operations on an event's parameter Bundle, which BaseFirebaseVerifier implements as
 * report-missing, drop-extra and trim-strings.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import android.os.Bundle

interface EventVerifier {

    fun checkKeySet(eventName: String, params: Bundle)

    fun removeKeySet(eventName: String, params: Bundle)

    fun trimBundle(eventName: String, params: Bundle)
}
