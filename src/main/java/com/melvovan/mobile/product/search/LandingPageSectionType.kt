/*
 * Lists the landing page sections, pairing each with an integer code from 0 to 3 and a readable
 * name.
 */
package com.melvovan.mobile.product.search

public enum class LandingPageSectionType(public val type: Int, public val typeName: String) {
    QUICKACCESS(0, "quick access"),
    CATEGORIES(1, "categories"),
    SEARCHHISTORY(2, "search history"),
    TRENDINGNOW(3, "trending now");
}
