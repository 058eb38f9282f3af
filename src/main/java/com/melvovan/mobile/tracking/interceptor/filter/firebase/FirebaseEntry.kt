/*
 * Pairs a verifier with the event name that FirebaseInterceptor emits for it; as a data class it
 * compares by both fields.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

data class FirebaseEntry(val verifier: BaseFirebaseVerifier, val eventName: String)
