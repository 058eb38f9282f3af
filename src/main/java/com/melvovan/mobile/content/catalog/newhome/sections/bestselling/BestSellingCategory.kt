/*
 * Gives one best-selling category a name and a numeric id, and neither may be null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

data class BestSellingCategory(val name: String, val id: Long)
