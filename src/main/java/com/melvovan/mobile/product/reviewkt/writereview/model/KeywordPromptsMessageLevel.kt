/*
 * Defines four Int level constants, from Pass 0 up to Error 3.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

class KeywordPromptsMessageLevel {
    companion object {
        const val Pass = 0
        const val Info = 1
        const val Warning = 2
        const val Error = 3
    }
}
