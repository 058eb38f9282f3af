/*
 * Button dimensions in dp, with corner radius and icon size.
 */
package com.melvovan.android.compose.ui.button

data class ButtonSize(val width: Int, val height: Int, val cornerSize: Int = 8,val iconSize: Int = 24)
