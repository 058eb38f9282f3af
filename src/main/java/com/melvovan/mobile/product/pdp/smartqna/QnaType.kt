/*
 * Q&A display modes, each paired with its lowercase string code.
 */
package com.melvovan.mobile.product.pdp.smartqna

enum class QnaType(val type: String) {
    Legacy("legacy"),
    Search("search"),
    Smart("smart")
}
