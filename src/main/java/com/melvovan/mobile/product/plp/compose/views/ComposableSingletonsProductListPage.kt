/*
 * Holds four composable lambdas for the product list page, each built once with
 * composableLambdaInstance under a fixed key and reached through a nullable getter. Two of them
 * render a loading placeholder row for a lazy list, one draws a tooltip icon and one shows the
 * checkout loading dialog. Each getter returns its stored instance. If reading it throws, the
 * getter reports the exception through HandleExceptionUtils with its own name and "Product" and
 * then yields null, so callers have to cope with null.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.CheckoutLoadingDialog

/**
 * Composable lambdas of the product list page, created once with fixed keys and shared between compositions.
 */
internal object `ComposableSingletons$ProductListPageKt` {
    private val dividerItemLambda1 = composableLambdaInstance(
        key = 421529765,
        tracked = false,
        block = @Composable fun LazyItemScope.(index: Int) {
            // The divider comes before every row except the first, so it only sits between cards;
            // indices 0, 1 and 2 give three cards and two dividers.
            if (index != 0) PLPDivider(Modifier.padding(horizontal = 16.dp))
            Box(Modifier.background(iclColors.primaryContainer)) {
                // The LOADING state makes the card a placeholder, with 16dp padding inside the
                // primaryContainer background box.
                ProductHorizontalCard(
                    modifier = Modifier
                        .padding(16.dp),
                    state = ICLState.LOADING
                )
            }
        }
    ) as @Composable LazyItemScope.(Int) -> Unit
    /**
     * Every getter follows the same pattern: it reads the field inside try, and on an Exception it
     * passes the exception on under this getter's name and returns null instead of throwing.
     */
    internal val `lambda$421529765`: (@Composable LazyItemScope.(Int) -> Unit)?
        get() = try {
            dividerItemLambda1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$421529765\$product_release", e, "Product")
            null
        }

    /**
     * Renders the same row content as the first divider lambda, but under a different key.
     */
    private val dividerItemLambda2 = composableLambdaInstance(
        key = 1648419844,
        tracked = false,
        block = @Composable fun LazyItemScope.(index: Int) {
            if (index != 0) PLPDivider(Modifier.padding(horizontal = 16.dp))
            Box(Modifier.background(iclColors.primaryContainer)) {
                ProductHorizontalCard(
                    modifier = Modifier
                        .padding(16.dp),
                    state = ICLState.LOADING
                )
            }
        }
    ) as @Composable LazyItemScope.(Int) -> Unit
    internal val `lambda$1648419844`: (@Composable LazyItemScope.(Int) -> Unit)?
        get() = try {
            dividerItemLambda2
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1648419844\$product_release", e, "Product")
            null
        }

    private val tooltipIconLambda = composableLambdaInstance(
        key = -1307186287,
        tracked = false,
        block = @Composable fun(it: String) {
            // The String argument is never read, so the icon is the same for any text. Size is
            // applied before padding, so the 20dp box holds a 14dp icon after 3dp on each side.
            Icon(
                painter = painterResource(id = R.drawable.ic_new_tooltip_default_v1),
                contentDescription = "tooltip",
                modifier = Modifier
                    .size(20.dp)
                    .padding(3.dp),
                tint = ICLTokens.colors.colorTextSecondary
            )
        }
    ) as @Composable (String) -> Unit
    internal val `lambda$-1307186287`: (@Composable (String) -> Unit)?
        get() = try {
            tooltipIconLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1307186287\$product_release", e, "Product")
            null
        }

    private val checkoutDialogLambda = composableLambdaInstance(
        key = 661088893,
        tracked = false,
        block = @Composable fun() {
            // Takes no arguments; the dialog appears wherever this lambda is invoked.
            CheckoutLoadingDialog()
        }
    ) as @Composable () -> Unit
    internal val `lambda$661088893`: (@Composable () -> Unit)?
        get() = try {
            checkoutDialogLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$661088893\$product_release", e, "Product")
            null
        }
}
