/*
 * Int constants that tell a brand bundle (0) apart from an expert bundle (1).
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

object BundleType {
    const val BRAND = 0
    const val EXPERT = 1
}
