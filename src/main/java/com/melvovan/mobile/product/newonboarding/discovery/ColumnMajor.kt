package com.melvovan.mobile.product.newonboarding.discovery

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Reorders [list] so that a grid filled row by row with [columns] columns shows the items column by column.
 */
fun <T> columnMajor(list: List<T>, columns: Int): List<T>? = try{
    // Ceiling division: 5 items in 2 columns gives 3 rows. With columns of 0 the division throws
    // and the function returns null.
    val rows = (list.size + columns - 1) / columns // Ceiling division

    List(rows * columns) { index ->
        val column = index % columns
        val row = index / columns
        // For 5 items and 2 columns the output order is 0, 3, 1, 4, 2. Slots past the end are
        // dropped, and so are null elements of the list.
        val originalIndex = row + column * rows
        if (originalIndex < list.size) list.get(originalIndex) else null
    }.filterNotNull()
}catch (e: Exception){
    HandleExceptionUtils.handleException("columnMajor", e, "Product")
    null
}
