/*
 * Describes a Smart Q&A citation; refType is compared with the RefType strings to choose the
 * lookup.
 */
package com.melvovan.mobile.product.pdp.smartqna

data class Reference(
    val refType: String? = null,
    val refId: String? = null,
    val refContent: String? = null,
) {
    enum class RefType(val type: String) {
        Review("review"),
        Qna("question&answer"),
    }
}
