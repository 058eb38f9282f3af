/*
 * Holds two composable lambdas that draw nothing, ready to pass wherever a bottom drawer slot
 * needs empty content.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.runtime.Composable

internal val emptyBottomDrawerContent: @Composable () -> Unit = {  }

internal val emptyBottomDrawerContentSecondary: @Composable () -> Unit = {  }
