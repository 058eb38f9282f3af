/*
 * Exposes a category's nullable attribute id, category id and code, name, image URL and page URL.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

interface CategoryModelInterface {
    fun getAttributeId(): Int?
    fun getImgUrl(): String?
    fun getCatID(): Int?
    fun getCatCode(): String?
    fun getUrl(): String?
    fun getName(): String?
}
