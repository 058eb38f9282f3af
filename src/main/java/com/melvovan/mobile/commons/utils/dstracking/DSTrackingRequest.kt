/*
 * Holds one tracking request's optional fields and flattens them into a string map whose keys
 * match the property names, with the experiment user id added last.
 */
package com.melvovan.mobile.commons.utils.dstracking

import com.melvovan.mobile.commons.utils.optimizely.OptimizelyAgent

data class DSTrackingRequest(
    var uid: String?,
    var url: String?,
    var lcl: String?,
    var rfr: String?,
    var agt: String?,
    var addToCartResource: String?,
    var tr: String?,
    var pcr: String?,
    var dvcid: String?,
    var quantity: String?,
    var carouselLoc: String?
)

/**
 * Null fields are left out rather than written as empty, so a request with only uid set gives two
 * entries: uid and exp_uid.
 */
fun DSTrackingRequest.toMap(): Map<String, String> {
    return mutableMapOf<String, String>().apply {
        uid?.let {
            put("uid", it)
        }
        url?.let {
            put("url", it)
        }

        lcl?.let {
            put("lcl", it)
        }
        rfr?.let {
            put("rfr", it)
        }

        agt?.let {
            put("agt", it)
        }

        addToCartResource?.let {
            put("addToCartResource", it)
        }

        tr?.let {
            put("tr", it)
        }

        pcr?.let {
            put("pcr", it)
        }

        dvcid?.let {
            put("dvcid", it)
        }

        quantity?.let {
            put("quantity", it)
        }

        carouselLoc?.let {
            put("carouselLoc", it)
        }

        // Always written; it becomes "" when OptimizelyAgent has no user id.
        put("exp_uid", OptimizelyAgent.getUserId().orEmpty())
    }
}
