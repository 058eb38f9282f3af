/*
 * Declares an enum of three load kinds with no behaviour of its own.
 */
package com.melvovan.mobile.product.plp.compose.datasource

enum class LoadState {
    Load,
    Refresh,
    LoadMore,
}
