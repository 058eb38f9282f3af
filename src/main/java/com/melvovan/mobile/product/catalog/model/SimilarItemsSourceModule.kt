/*
 * Groups string constants that name similar-items source modules. Each constant's value is its own
 * name, for example NotifyMePDP.
 */
package com.melvovan.mobile.product.catalog.model

object SimilarItemsSourceModule {

 const val SimilarProductsPLP = "SimilarProductsPLP"
 const val SimilarProductsPDP = "SimilarProductsPDP"
 const val SimilarProductsAS = "SimilarProductsAS"
 const val ComparisonTable = "ComparisonTable"
 const val NotifyMePLP = "NotifyMePLP"
 const val NotifyMePDP = "NotifyMePDP"
 const val Other = "Other"
}
