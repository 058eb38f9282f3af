/*
 * Reuses the empty-cart product section unchanged under a home-specific type.
 */
package com.melvovan.mobile.prepay.homerefactor.section

import com.melvovan.mobile.prepay.carticl.view.emptycart.ProductEmptyCardSection

class ProductEmptyCardSectionHome : ProductEmptyCardSection()
