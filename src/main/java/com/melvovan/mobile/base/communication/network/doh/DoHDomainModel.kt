/*
 * Parsed DoH config: a list of per-country rules.
 */
package com.melvovan.mobile.base.communication.network.doh

data class DoHDomainModel(
    val data: List<DoHCountryDomainModel?>?
)
