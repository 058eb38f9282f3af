/*
 * Keeps shared composable slots that mark a heat-sensitive product. Two full-width title rows put
 * the heat indicator image before the localized heat-sensitive title. Two RowScope slots place a
 * tinted heat icon, a one-line cart label and a grey-tinted info icon side by side. The title rows
 * differ only in drawing the text with AnnotatedHtmlText or with CartText, and the two RowScope
 * slots have identical content. Each slot has its own getter, which reports a caught exception and
 * returns null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CartText

/**
 * Full-width row with 4 dp between children and centred vertically; the title goes to
 * AnnotatedHtmlText with the id sensitiveTitle, the primary text colour and the titleH4 style.
 */
private val sensitiveTitleLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy((4.toFloat() as Float).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_heat_indicator),
            contentDescription = "",
        )
        AnnotatedHtmlText(
            modifier = Modifier.melvovanId("sensitiveTitle"),
            text = stringResource(R.string.ids_heat_sensitive_product_title),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH4,
        )
    }
}
/**
 * Runs inside a caller's Row. The 16 dp heat icon has 4 dp end padding and the 16 dp info icon has
 * 4 dp start padding, which leaves a 4 dp gap on each side of the label without a row arrangement.
 * The heat icon uses the error-discount colour and the info icon uses the secondary text colour.
 */
private val heatCartLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_heat_indicator),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 4.dp)
            .size(16.dp),
        tint = ICLTokens.colors.colorTextErrorDiscount
    )
    CartText(
        text = stringResource(R.string.ids_heat_sensitive_cart),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_icl_info),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(16.dp),
        tint = ICLTokens.colors.colorTextSecondary
    )
}
/**
 * Same layout, image, id, colour and style as sensitiveTitleLambda, but the title text is drawn
 * with CartText.
 */
private val sensitiveTitleCartLambda: @Composable ()->Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy((4.toFloat() as Float).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_heat_indicator),
            contentDescription = "",
        )
        CartText(
            modifier = Modifier.melvovanId("sensitiveTitle"),
            text = stringResource(R.string.ids_heat_sensitive_product_title),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH4,
        )
    }
}
/**
 * Same icons, sizes, padding, tints and one-line ellipsized label as heatCartLambda.
 */
private val heatCartAltLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_heat_indicator),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 4.dp)
            .size(16.dp),
        tint = ICLTokens.colors.colorTextErrorDiscount
    )
    CartText(
        text = stringResource(R.string.ids_heat_sensitive_cart),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_icl_info
        ),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(16.dp),
        tint = ICLTokens.colors.colorTextSecondary
    )
}

/**
 * Every getter below follows this pattern. It returns the stored slot, or, when an Exception is
 * caught, passes its own tag string, the exception and the Checkout label to HandleExceptionUtils
 * and returns null.
 */
fun getHeatCartLambda(): @Composable (RowScope.() -> Unit)? {
    return try {
        heatCartLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$-204599640\$checkout_release", e, "Checkout")
        null
    }
}

/**
 * Gives the title row drawn with AnnotatedHtmlText, or null.
 */
fun getSensitiveTitleLambda(): @Composable (() -> Unit)? {
    return try {
        sensitiveTitleLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$1391712759\$checkout_release", e, "Checkout")
        null
    }
}

/**
 * Gives the second heat cart slot, whose content matches getHeatCartLambda, or null.
 */
fun getHeatCartAltLambda(): @Composable (RowScope.() -> Unit)? {
    return try {
        heatCartAltLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$536558911\$checkout_release", e, "Checkout")
        null
    }
}

/**
 * Gives the title row drawn with CartText, or null.
 */
fun getSensitiveTitleCartLambda(): @Composable (() -> Unit)? {
    return try {
        sensitiveTitleCartLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$802025069\$checkout_release", e, "Checkout")
        null
    }
}
