/*
 * Maps the account manager's role string to a CustomerProfile, recomputed on every read rather
 * than cached.
 */
package com.melvovan.mobile.product.home

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.product.home.models.CustomerProfile
import timber.log.Timber

object CustomerState {

    val customerProfile: CustomerProfile?
        get() = try {
            Timber.tag("NeoHomeViewModel").v("profile --> ${MelvoVanAccountManager.getCustomerRole()}")
            // Matching ignores case, so a role of "ANONYMOUS" matches anonymous. A null role or no
            // match falls back to anonymous.
            CustomerProfile.entries.find {
                MelvoVanAccountManager.getCustomerRole()
                    ?.equalsIgnoreCase(it.name) == true
            } ?: CustomerProfile.anonymous
        } catch (e: Exception) {
            // Any exception yields null, so callers must treat null apart from anonymous.
            HandleExceptionUtils.handleException("getCustomerProfile", e, "Product")
            null
        }

}
