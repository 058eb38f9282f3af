/*
 * Gives the token objects Colors, FontSize, FontLineHeight and Size lowercase top-level names.
 * Each is marked deprecated, with a replacement that points to a member of ICLTokens.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.product.compose.Colors
import com.melvovan.mobile.product.compose.FontLineHeight
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size

/**
 * Shortcuts to the token objects; readers use them as non-null values.
 */
@Deprecated("Deprecated", ReplaceWith("ICLTokens.colors", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val colors = Colors
@Deprecated("Deprecated", ReplaceWith("ICLTokens.typography", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val fontSize = FontSize
/**
 * fontLineHeight and fontSize share the same replacement, ICLTokens.typography.
 */
@Deprecated("Deprecated", ReplaceWith("ICLTokens.typography", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val fontLineHeight = FontLineHeight
@Deprecated("Deprecated", ReplaceWith("ICLTokens.dimensions", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val size = Size
