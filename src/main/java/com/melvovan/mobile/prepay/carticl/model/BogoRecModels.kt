/*
 * Extension functions pull category ids and brand codes out of a mixed list, skipping items of
 * other types or with null keys, and report any exception before returning null.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

fun List<Any?>.getSelectedCategoryIds(): List<Int>? {
    return try {
        // Example: a category with id 3, a category with a null id and a String yield [3].
        this.map { it as? BogoRecCategoryFilter }.filter { it?.id != null }.map { it!!.id!! }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getSelectedCategoryIds",
            e,
            "Checkout"
        )
        // Null marks failure, unlike the empty list returned when nothing matches.
        null
    }
}

fun List<Any?>.getSelectedBrands(): List<String>? {
    return try {
        this.map { it as? BogoRecBrandFilter }.filter { it?.code != null }.map { it!!.code!! }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getSelectedBrands",
            e,
            "Checkout"
        )
        null
    }
}
