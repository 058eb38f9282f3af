/*
 * Holds one shared Long constant, BACK_UP_DATA_TIME, set to 5000.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

object Constants {
    const val BACK_UP_DATA_TIME = 5000L
}
