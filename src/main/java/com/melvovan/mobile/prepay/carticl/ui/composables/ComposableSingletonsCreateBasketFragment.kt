/*
 * Keeps one shared RowScope composable that draws a label with the fixed text "1" followed by a 24
 * dp expand icon, exposed through a getter that returns null when an exception is caught.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * The label stays on a single line and ends in an ellipsis when it is too long; the icon has no
 * content description, so it is treated as decoration.
 */
private val spinnerLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = "1",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(id = R.drawable.product_card_spinner_expand),
        contentDescription = null,
    )
}

/**
 * The catch path reports the exception and gives null, so callers must handle a missing slot.
 */
fun getSpinnerLambda(): @Composable (RowScope.() -> Unit)? {
    return try {
        spinnerLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$419195530\$checkout_release", e, "Checkout")
        null
    }
}
