/*
 * One country's DoH rule: its code, listed hosts, or all hosts.
 */
package com.melvovan.mobile.base.communication.network.doh

data class DoHCountryDomainModel(
    val code: String?,
    val domains: List<String>?,
    val enableAll: Boolean?
)
