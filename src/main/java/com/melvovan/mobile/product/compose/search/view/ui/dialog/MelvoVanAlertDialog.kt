package com.melvovan.mobile.product.compose.search.view.ui.dialog

import androidx.compose.runtime.Composable

/**
 * Empty composable lambda; invoking it emits no UI.
 */
private val alertDialogLambda: @Composable () -> Unit = {}
