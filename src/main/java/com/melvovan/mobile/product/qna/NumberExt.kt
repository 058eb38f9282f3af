/*
 * Formats any Number via Utils after truncating it to Long, so 3.7 becomes 3.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.mobile.product.util.Utils

internal fun Number.formatSeparator(): String? {
    return Utils.formatNumberByLocale(this.toLong())
}
