package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.Colors
import com.melvovan.mobile.product.compose.FontLineHeight
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size

/**
 * Each of these values is nullable, so callers must handle null when the backing object could not
 * be loaded.
 */
@Deprecated("Deprecated", ReplaceWith("ICLTokens.colors", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val colors = try{
    // Reading the object here can throw if its initialisation fails; the failure is reported and
    // the value becomes null.
    Colors
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getColors", e, "Product")
    // Null is what callers see after an initialisation failure, not a default token set.
    null
}
@Deprecated("Deprecated", ReplaceWith("ICLTokens.typography", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val fontSize = try{
    FontSize
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getFontSize", e, "Product")
    null
}
@Deprecated("Deprecated", ReplaceWith("ICLTokens.typography", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val fontLineHeight = try{
    FontLineHeight
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getFontLineHeight", e, "Product")
    null
}
@Deprecated("Deprecated", ReplaceWith("ICLTokens.dimensions", "com.melvovan.android.compose.ui.theme.ICLTokens"))
val size = try{
    Size
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getSize", e, "Product")
    null
}
