/*
 * String helpers: capitalizeFirstChar turns "abc" into "Abc" and returns "Abc" or "" as they are;
 * isSAR returns false for null.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

fun String.capitalizeFirstChar(): String {
    if (this.isEmpty()) return this

    val firstChar = first()
    return (if (firstChar.isLowerCase()) {
        firstChar.titlecaseChar()
    } else {
        firstChar
    } + substring(1))
}

fun String?.isSAR(): Boolean {
    return this?.equalsIgnoreCase("SAR") == true
}
