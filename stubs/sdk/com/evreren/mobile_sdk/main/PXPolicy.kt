// Stand-in for an unavailable SDK: the core of the EvreRen bot-defence SDK (com.evreren.mobile_sdk)
// is served by no registry and is not in the tree.
package com.evreren.mobile_sdk.main

class PXPolicy {
    var urlRequestInterceptionType: PXPolicyUrlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.NONE
    var doctorCheckEnabled: Boolean = false

    private val domains = ArrayList<String>()

    fun setDomains(domains: ArrayList<String>, appId: String) {
        this.domains.clear()
        this.domains.addAll(domains)
    }
}
