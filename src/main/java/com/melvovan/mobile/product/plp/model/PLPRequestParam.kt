/*
 * Marks which listing kind a request targets, and each variant data class carries only its own
 * identifiers.
 */
package com.melvovan.mobile.product.plp.model

interface PLPRequestParam {

    data class ConstructedCollectionParam(val prefix: String, val name: String) : PLPRequestParam
    data class BrandsOfWeekParam(val url: String) : PLPRequestParam
    data class DealPageParam(val dealsUrl: String) : PLPRequestParam
}
