/*
 * Shows a dismissible checkout dialog that lists each product name in a bordered card, followed by
 * a bold warning label and the message at the same index; links in the message open in a browser.
 * Callers build the popup through newInstance, whose property setters also copy both lists into
 * the fragment arguments. ContentView reads the lists back when it composes, turns null into empty
 * lists and passes them to Proposition65View. Most accessors catch exceptions, report them under
 * "Checkout" and return null or do nothing instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Bundle
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

class Proposition65Popup : CheckoutDialogFragment() {
    companion object {
        /**
         * Argument keys shared by each property's getter and setter, so the bundle written by a
         * setter is the one its getter falls back to.
         */
        private const val KEY_PRODUCT_NAMES = "productNames"
        private const val KEY_PRO65_MESSAGES = "pro65Messages"

        /**
         * Sample data that Proposition65View uses as its default parameters and that the preview
         * getters return.
         */
        private val previewProductNames = listOf(
            "California Gold Nutrition, Omega-3 Premium Fish Oil, 180 EPA / 120 DHA, 100 Fish Gelatin Softgels",
        )

        private val previewPro65Messages = listOf(
            "This product can expose you to lead, which is known to the State of California" +
                    " to cause birth defects or other reproductive harm. For more information visit: " +
                    "www.P65Warnings.ca.gov/food"
        )

        /**
         * Both lists are kept by reference (and copied into the arguments for a recreated popup)
         * and read when the content is composed, so they must be set before the dialog is shown;
         * on failure the exception is reported under "Checkout" and null is returned, so callers
         * must handle a missing popup.
         */
        fun newInstance(productNames: List<String>, pro65Messages: List<String>): Proposition65Popup? {
            return try {
                val popup = Proposition65Popup()
                popup.productNames = productNames
                popup.pro65Messages = pro65Messages
                popup
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }

        /**
         * Always returns the fixed sample list, so its null result is reached only through the
         * exception path.
         */
        fun getPreviewProductNames(): List<String>? {
            return try {
                previewProductNames
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPreviewProductNames", e, "Checkout")
                null
            }
        }

        fun getPreviewPro65Messages(): List<String>? {
            return try {
                previewPro65Messages
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPreviewPro65Messages", e, "Checkout")
                null
            }
        }
    }


    /**
     * Stays null until newInstance assigns it (a recreated popup reads it back from the
     * arguments); the getter and setter report exceptions under "Checkout" instead of throwing,
     * and a failed read yields null.
     */
    var productNames: List<String>? = null
        get() {
            return try {
                // The backing field is checked first; when it is null, as in a popup recreated
                // from its arguments, the bundle copy is used instead.
                field ?: arguments?.getStringArrayList(KEY_PRODUCT_NAMES)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductNames", e, "Checkout")
                null
            }
        }
        set(value) {
            try {
                field = value
                // An existing bundle is reused rather than replaced, so setting one list keeps the
                // other key; the list is copied into an ArrayList because that is the type
                // putStringArrayList takes, and a null value stores null under the key.
                arguments = (arguments ?: Bundle()).apply { putStringArrayList(KEY_PRODUCT_NAMES, value?.let { ArrayList(it) }) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProductNames", e, "Checkout")
            }
        }

    /**
     * Works like productNames under its own key; its entries are matched to product names only by
     * position.
     */
    var pro65Messages: List<String>? = null
        get() {
            return try {
                field ?: arguments?.getStringArrayList(KEY_PRO65_MESSAGES)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPro65Messages", e, "Checkout")
                null
            }
        }
        set(value) {
            try {
                field = value
                arguments = (arguments ?: Bundle()).apply { putStringArrayList(KEY_PRO65_MESSAGES, value?.let { ArrayList(it) }) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPro65Messages", e, "Checkout")
            }
        }

    @Composable
    protected override fun ContentView() {
        // This runs on every composition, so back presses and outside touches can always dismiss
        // the dialog.
        isCancelable = true
        // Null lists become empty ones, so a popup with missing data shows only the title and no
        // cards.
        Proposition65View(
            productNames = productNames ?: emptyList(),
            pro65Messages = pro65Messages ?: emptyList()
        )
    }

    /**
     * The defaults let this composable render the sample data when it is called with no arguments.
     */
    @Composable
    fun Proposition65View(
        productNames: List<String> = previewProductNames,
        pro65Messages: List<String> = previewPro65Messages,
    ) {
        CheckoutDialog(
            title = stringResource(R.string.ids_lbl_prop65_consumer_title),
            onDismiss = { dismissAllowingStateLoss() }
        ) {
            Column(
                // Swallows taps on the content
                modifier = Modifier.pointerInput(Unit) { detectTapGestures(onTap = {}) },
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)
            ) {
                // One card is drawn per product name, and i selects that product's message. For
                // example, with two names and one message, the second card shows the warning label
                // followed only by a space.
                productNames.forEachIndexed { i, productName ->
                    Column(
                        modifier = Modifier
                            .border(1.dp, ICLTokens.colors.colorBorder, roundedCorners8)
                            .padding(
                                horizontal = ICLTokens.dimensions.spacingMd,
                                vertical = ICLTokens.dimensions.spacingSm
                            ),
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
                    ) {
                        // Long product names are cut after three lines and end with an ellipsis.
                        ICLText(
                            text = productName,
                            textStyle = ICLTokens.typography.bodySmall.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                        // Rendered as HTML, so markup in the message and in the bolded label takes
                        // effect. orEmpty stands in for a null label or a missing message.
                        ICLHtmlText(
                            text = stringResource(R.string.ids_txt_warning).bold().orEmpty() +
                                    " " + (pro65Messages.getOrNull(i).orEmpty()),
                            modifier = Modifier,
                            textStyle = ICLTokens.typography.bodyTiny.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                            hyperlinkTextStyle = HyperlinkTextStyle(
                                color = ICLTokens.colors.colorTextLink
                            ),
                            onLinkClick = {
                                println("url: $it")
                                context?.run {
                                    // The browser opens only while the fragment still has a
                                    // context. After it detaches, a click only prints the URL.
                                    NavigationUtil.openUrlInBrowser(this, it)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
