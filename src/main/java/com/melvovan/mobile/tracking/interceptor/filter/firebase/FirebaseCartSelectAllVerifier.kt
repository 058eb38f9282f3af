/*
 * Allows only interaction_type at top level. The empty item set means checkKeySet never reports
 * item keys, and removeKeySet deletes "items" before any nested Bundle is reached.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FirebaseCartSelectAllVerifier : BaseFirebaseVerifier() {

    override fun getBundleSet(): Set<String>? = try {
            setOf("interaction_type")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            null
        }

    override fun getItemSet(): Set<String>? = try {
            emptySet()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            null
        }
}
