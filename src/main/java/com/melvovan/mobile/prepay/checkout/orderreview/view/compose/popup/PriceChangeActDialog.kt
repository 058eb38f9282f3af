/*
 * Shows a non-cancelable dialog that lists order summary changes, one message per line, with a
 * single close button. newInstance stores the messages in a plain property. ContentView passes
 * them, or an empty list when they are unset, to ContentView2, which renders the title, the close
 * button and the HTML body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.compose.common.CTAPositiveButton
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog

/**
 * Warning icon for the title layout below, tinted with the theme warning color.
 */
private val priceChangeWarningIcon: @Composable () -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_compose_info_box_waring),
            contentDescription = "warning",
            modifier = Modifier.height(24.dp),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning),
        )
    }

/**
 * Title layout combining the order summary change title with the warning icon.
 */
private val priceChangeTitle: @Composable ColumnScope.() -> Unit =
    {
        PopupTitleLayout(
            Modifier,
            stringResource(R.string.ids_txt_order_summary_change_title),
            priceChangeWarningIcon,
            null,
        )
    }




class PriceChangeActDialog : CheckoutDialogFragment() {

    companion object {
        /**
         * The list is assigned right after construction. If that throws, the failure is reported
         * and null is returned.
         */
        fun newInstance(messages: List<String>): PriceChangeActDialog? {
            return try {
                PriceChangeActDialog().apply {
                    this.messages = messages
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newInstance", ex, "Checkout")
                null
            }
        }
    }

    /**
     * The list is held only in memory, not in the fragment arguments. A recreated fragment
     * therefore sees null here and shows an empty body.
     */
    var messages: List<String>? = null

    /**
     * The default list is sample text for calls that pass nothing. ContentView always passes its
     * own list, so the default is never reached from there.
     */
    @Composable
    fun ContentView2(
        messages: List<String> = listOf(
            "GOLD60 discount",
            "Trial discount is invalid due to shipping"
        )
    ) {
        CheckoutDialog(
            title = stringResource(R.string.ids_txt_order_summary_change_title),
            dismissible = false,
            trailing = {
                CTAPositiveButton(stringResource(R.string.ids_lbl_close)) {
                    // A null callback makes the close tap do nothing.
                    onPositiveAction?.invoke()
                }
            }
        ) {
            // Messages are shown as HTML, one per line
            AnnotatedHtmlText(
                text = messages.joinToString("<br>"),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefault,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(color = ICLTokens.colors.colorTextLink)
                )
            )
        }
    }

    @Composable
    override fun ContentView() {
        // Back press and outside taps do not dismiss this dialog.
        isCancelable = false
        // Null falls back to an empty list, whose join is an empty string. For example, the list
        // A, B becomes A<br>B.
        ContentView2(this@PriceChangeActDialog.messages ?: emptyList())
    }
}
