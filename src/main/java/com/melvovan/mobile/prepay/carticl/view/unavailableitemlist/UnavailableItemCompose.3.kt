package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel

@Composable
fun MoreOptionOrSimilarSection(
    currentItem: IProductCardInterfaceEx,
    moreOptions: List<ProductsQuery.Product?>? = null,
    similarProducts: List<CartViewModel.SimilarProducts>? = null,
    enableShowMoreOptions: Boolean? = false,
    countryCode: String? = null,
    moreOptionCb: (() -> Unit)? = null,
    similarCb: (() -> Unit)? = null,
) {
    try {
        // If currentItem does not implement IProductCardInterface, this cast throws and the catch
        // below leaves the section empty.
        val productIsUnavailable = (currentItem as IProductCardInterface).isProductUnavailable()
        val hasMoreOptions = moreOptions?.firstOrNull {
            // The id is turned into a string to compare with the pid, so a null id becomes the
            // text "null".
            it?.id.toString() == currentItem.getProductPid()
        }?.hasAvailableProductGroupings?.let {
            // Every condition must hold, and the stored country must match the account's current
            // country. A null enableShowMoreOptions counts as off.
            it && enableShowMoreOptions == true && productIsUnavailable && countryCode == MelvoVanAccountManager.getCountryCode()
        } ?: false
        val pidMatchedSimilarProducts = similarProducts?.find {
            it.pid == currentItem.getProductPid()
        }
        // An empty response is treated like no match, so only a non-empty list shows the similar
        // link.
        val showResponse =
            if (pidMatchedSimilarProducts?.response.isNullOrEmpty()) null else pidMatchedSimilarProducts?.response
        // Buying options win over similar items; at most one link is shown.
        if (hasMoreOptions) {
            MoreOptionSimilarArea(
                id = "com.melvovan:id/unavailable_card_view_all_buying_options",
                title = stringResource(R.string.ids_view_all_buying_options),
                cb = { moreOptionCb?.invoke() }
            )
        } else if (productIsUnavailable && !showResponse.isNullOrEmpty()) {
            MoreOptionSimilarArea(
                id = "com.melvovan:id/unavailable_card_view_similar",
                title = stringResource(R.string.ids_lbl_view_similar_items),
                cb = { similarCb?.invoke() }
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("MoreOptionOrSimilarSection", e)
    }
}

@Composable
fun MoreOptionSimilarArea(
    id: String = "",
    title: String,
    cb: (() -> Unit)? = null,

    ) {
    try {
        Row(
            modifier = Modifier
                .id(id)
                .heightIn(min = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ICLText(
                text = title,
                modifier = Modifier.clickable {
                    // The catch stops a failing callback from escaping the click handler.
                    try {
                        cb?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                },
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 20.sp
                ),
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("MoreOptionSimilarArea", e)
    }
}


/**
 * 判断 商品是否不可售（已停产、缺货或不可用）
 */
private fun IProductCardInterface.isProductUnavailable(): Boolean {
    try {
        // A null isDiscontinued or isOutOfStock does not block sale, but isAvailable must be
        // exactly true.
        val isAvailable =
            (isDiscontinued != true) && (isOutOfStock != true) && (isAvailable == true)
        return !isAvailable
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isProductUnavailable", e)

    }
    // If an exception is thrown, the item is treated as available and gets no link.
    return false
}
