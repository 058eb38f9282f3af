/*
 * Enumerates two jump targets, PDP and PLP, each with a lowercase key.
 */
package com.melvovan.mobile.product.storelanding

enum class JumpTarget(val key: String) {
    PDP("pdp"),
    PLP("plp")
}
