@file:JvmName("CartComponentsKt")

package com.melvovan.mobile.prepay.carticl.di

import com.melvovan.mobile.prepay.carticl.model.CartViewState

/**
 * 当前购物车 UI 状态。
 */
public val uiState: CartViewState
    get() = CartComponents.store.uiState
