package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * add_shipping_info filter that uses the shared shipping key set and the standard item keys.
 */
internal class FirebaseAddShippingInfoEventVerifier : BaseFirebaseVerifier() {

    override val bundleSet: Set<String>?
        get() = try {
            shippingInfoBundles
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            null
        }

    override val itemSet: Set<String>?
        get() = try {
            items
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            null
        }
}
