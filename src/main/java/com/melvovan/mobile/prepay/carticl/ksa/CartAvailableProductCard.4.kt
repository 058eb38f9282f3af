package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.WarningMessage

// Shows the warning popup unless the clicked value is "-1".
private fun topWarningSectionLambda50(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    // Any exception from dispatch is reported under the "Checkout" tag and turned into a null
    // result, so a failing popup never propagates to the caller.
    try {
        // A "-1" value suppresses the popup; every other value, including an empty string, shows
        // it.
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$51\$lambda\$50", e, "Checkout")
        // Null marks the failed path, while Unit marks a normal return whether or not the popup
        // was shown.
        return null
    }
}

/**
 * Same rule as topWarningSectionLambda50; only the tag passed to handleException differs, so
 * failures can be told apart per call site.
 */
private fun topWarningSectionLambda52(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$53\$lambda\$52", e, "Checkout")
        return null
    }
}

private fun topWarningSectionLambda54(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$55\$lambda\$54", e, "Checkout")
        return null
    }
}

private fun topWarningSectionLambda56(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$57\$lambda\$56", e, "Checkout")
        return null
    }
}

// Shows the total price with the struck-through original price when both are known and differ,
// otherwise only the original price in bold.
@Composable
fun PriceSection(
    modifier: Modifier,
    originalPrice: String? = null,
    totalPrice: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(4.dp, Alignment.End)
) {
    FlowRow(modifier = modifier, horizontalArrangement = horizontalArrangement) {
        // The struck-through pair needs both prices present and different. Equal strings, such as
        // "$10.00" and "$10.00", fall through to the single bold price.
        if (originalPrice != null && totalPrice != null && originalPrice != totalPrice) {
            Text(
                text = totalPrice,
                modifier = Modifier.align(Alignment.CenterVertically).id("com.melvovan:id/product_card_total_price"),
                style = withoutLineHeight(ICLTokens.typography.bodyDefaultB).copy(
                    color = colorResource(R.color.ColorTextPrimary)
                ),
            )
            // This Text reuses the origin_price id from the else branch, so the original price has
            // the same id in both layouts.
            Text(
                text = originalPrice,
                modifier = Modifier.align(Alignment.CenterVertically).id("com.melvovan:id/product_card_origin_price"),
                style = withoutLineHeight(ICLTokens.typography.bodyTiny).copy(
                    color = colorResource(R.color.ColorTextSecondary),
                    textDecoration = TextDecoration.LineThrough
                ),
            )
        } else {
            // When originalPrice is null, an empty Text is still emitted, even if totalPrice is
            // set, so the id stays present.
            Text(
                text = originalPrice ?: "",
                modifier = Modifier.align(Alignment.CenterVertically).id("com.melvovan:id/product_card_origin_price"),
                style = withoutLineHeight(ICLTokens.typography.bodyDefaultB).copy(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}
