/*
 * Three loading phases: initial load, refresh, and none.
 */
package com.melvovan.mobile.product.home

enum class LoadingState {
    InitLoading,
    RefreshLoading,
    None,
}
