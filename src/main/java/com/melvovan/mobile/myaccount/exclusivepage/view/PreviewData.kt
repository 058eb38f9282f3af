/*
 * Builds fixed sample products and one carousel for Compose previews: p1 is written out in full,
 * p2 is derived from it, and model lists both in that order.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import com.melvovan.mobile.myaccount.exclusivepage.model.ExclusiveProduct
import com.melvovan.mobile.myaccount.exclusivepage.model.ProductCarousel

object PreviewData {
    val p1 = ExclusiveProduct(
        type = 0,
        listPrice = "$14.00000000",
        inventoryQuantity = 2,
        regularPrice = "$12.0",
        displaySaveSymbol = "Save 12% in Cart",
        displayName = "Omega-3 Fish Oil Omega-3 Fish Oil, mega-3 Fish Oil Omega-3 Fish Oil",
        priceAfterDiscount = 20.0,
        reviewAverageRating = 5.0,
        reviewCount = 231,
        badge = null
    )
    /**
     * copy changes only list price, regular price and name, so p2 keeps p1's type, stock, ratings,
     * discount price and null badge.
     */
    private val p2 = p1.copy(
        listPrice = "$15.0",
        regularPrice = "11.0",
        displayName = "Omega-3 Fish Oil"
    )
    val model = ProductCarousel(
        bgColorHex = "#0fD3ECC0",
        fontColorHex = "#ffD3ECC0",
        productList = listOf(p1, p2),
        directionColor = "This week's deals",
        showPrice = true,
        couponDesc = listOf("Hello", "w")
    )
}
