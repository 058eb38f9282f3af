/*
 * Marker type for view state exposed through BaseMviViewModel's viewState flow.
 */
package com.melvovan.mobile.product.compose.search.viewmodel

interface MviViewState
