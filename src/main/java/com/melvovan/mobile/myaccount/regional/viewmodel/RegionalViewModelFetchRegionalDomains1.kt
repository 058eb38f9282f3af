/*
 * Wraps a RegionalViewModel as a function accepting a nullable PALDomainsModel and passes it, null
 * included, to onRegionalDomainsFetchSuccess. Exceptions from that call go to HandleExceptionUtils
 * under the "MyAccount" tag.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.PALDomainsModel

internal class RegionalViewModelFetchRegionalDomains1(private val receiver: RegionalViewModel) : (PALDomainsModel?) -> Unit {
    override fun invoke(it: PALDomainsModel?) {
        try {
            receiver.onRegionalDomainsFetchSuccess(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
