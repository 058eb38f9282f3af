/*
 * getOrNull returns a unless it is null or blank; otherwise it returns b, which may be null.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

fun getOrNull(a: String?, b: String?): String? {
    return if (a != null && a.isNotNullOrBlank()) {
        a
    } else {
        b
    }
}
