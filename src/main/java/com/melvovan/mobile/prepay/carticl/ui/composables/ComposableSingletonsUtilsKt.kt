/*
 * Keeps three composable lambdas, each built once with the object and served by its own getter.
 * Two of them render the same leave-checkout confirmation string as HTML-annotated text, with
 * links drawn in the theme's link colour. The third shows the remove-item confirmation inside a
 * BoxScope. The lambdas read string and colour resources when they are composed, not when they are
 * stored, so the text follows the current locale and configuration at each composition.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

// Single instances of composable lambdas are stored in this object.
internal object ComposableSingletonsUtilsKt {
    /// Lambda of type () -> Unit
    private var leaveCheckoutMessage: @Composable () -> Unit = {
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_msg_leave_checkout_confirmation),
            style = ICLTokens.typography.bodyDefault,
            color = ICLTokens.colors.colorTextPrimary,
            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
        )
    }

    /// Lambda of type () -> Unit
    private var secondLeaveCheckoutMessage: @Composable () -> Unit = {
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_msg_leave_checkout_confirmation),
            style = ICLTokens.typography.bodyDefault,
            color = ICLTokens.colors.colorTextPrimary,
            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
        )
    }

    /// Lambda of type BoxScope.() -> Unit
    private var removeItemConfirmMessage: @Composable BoxScope.() -> Unit = {
        ICLText(
            text = stringResource(R.string.ids_remove_item_confirm_message),
            textStyle = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400),
                color = colorResource(R.color.ColorTextPrimary)
            ),
            maxLines = 10,
            modifier = Modifier.id("Content").wrapContentHeight().fillMaxWidth()
                .heightIn(max = 200.dp).verticalScroll(rememberScrollState()),
        )
    }

    /**
     * Returns the first leave-checkout message lambda. It takes no receiver, so it fits any plain
     * composable slot.
     */
    @get:JvmName(name = "getLambda\$1413348720\$checkout_release")
    public val getLeaveCheckoutMessage: @Composable () -> Unit
        get() = leaveCheckoutMessage

    /**
     * Has the same content as the getter above but returns a separate instance, so editing one
     * message's lambda leaves the other unchanged.
     */
    @get:JvmName(name = "getLambda\$1553457943\$checkout_release")
    public val getSecondLeaveCheckoutMessage: @Composable () -> Unit
        get() = secondLeaveCheckoutMessage

    /**
     * The remove-item text uses a fixed 16 sp size and 24 sp line height, and its height is capped
     * at 200 dp with vertical scrolling beyond that. At font scale 1, ten lines take 10 × 24 = 240
     * sp, which is more than 200 dp. So scrolling covers the last lines before maxLines = 10 cuts
     * anything.
     */
    @get:JvmName(name = "getLambda\$1889646746\$checkout_release")
    public val getRemoveItemConfirmMessage: @Composable BoxScope.() -> Unit
        get() = removeItemConfirmMessage
}
