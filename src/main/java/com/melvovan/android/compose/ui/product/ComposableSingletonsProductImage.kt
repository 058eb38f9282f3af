/*
 * Holds one shared composable lambda, emptyImageContent, that renders nothing.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.runtime.Composable

internal val emptyImageContent: @Composable () -> Unit = {}
