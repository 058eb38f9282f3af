/*
 * A two-state flag that separates an ongoing load from no load.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

/**
 * 加載狀態
 *
 */
enum class LoadingState {
    Loading,
    None
}
