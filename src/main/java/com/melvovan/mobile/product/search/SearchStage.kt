/*
 * Defines a closed set of two search stages, Landing and Suggestion, each a singleton.
 */
package com.melvovan.mobile.product.search

sealed class SearchStage {
    object Landing : SearchStage()
    object Suggestion : SearchStage()
}
