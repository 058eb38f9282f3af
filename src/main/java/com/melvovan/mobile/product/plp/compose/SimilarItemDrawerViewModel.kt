/*
 * Drives a drawer that shows one similar item. An AttachContext intent stores an Android Context,
 * and a LoadData intent shows the passed item, then fetches its product details on an IO coroutine
 * and refreshes the item from them. AttachContext must come before LoadData because the status
 * text and color are read from the stored context. State is a SimilarItems value that changes only
 * through updateState copies.
 */
package com.melvovan.mobile.product.plp.compose

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.isComingSoon
import com.melvovan.mobile.product.home.views.expansion.SimilarItems
import com.melvovan.mobile.product.network.api.CatalogV3Api
import com.melvovan.mobile.product.pdp.compose.OutOfStockType
import com.melvovan.mobile.product.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.get
import unnamed.getOutOfStackState

class SimilarItemDrawerViewModel : BaseViewModel<SimilarItems, SimilarItemDrawerIntent, Unit>(),
    ProductComponent {

    /**
     * Set only by AttachContext; used to resolve string and color resources.
     */
    private lateinit var context: Context

    override fun getInitialViewState(): SimilarItems {
        return SimilarItems()
    }

    override fun processIntent(intent: SimilarItemDrawerIntent) {
        when (intent) {
            is SimilarItemDrawerIntent.AttachContext -> {
                context = intent.context
            }
            is SimilarItemDrawerIntent.LoadData -> {
                viewModelScope.launch(Dispatchers.IO) { loadProductDetails(intent.currentItem) }
            }
        }
    }

    private suspend fun loadProductDetails(currentItem: CurrentItem) {
        // Shows the caller's item straight away, before the network call returns.
        updateState { copy(currentItem = currentItem) }
        // A failed request leaves the item as it was passed in
        runCatching {
            // Resolves the catalog API through Koin inside runCatching, so a lookup failure is
            // caught just like a request failure.
            val dataSource: CatalogV3Api = get()
            dataSource.getProductDetailCoroutine(currentItem.pid)
        }.getOrNull()?.let { dataSource ->
            updateState {
                copy(
                    currentItem = this.currentItem.copy(
                        pid = dataSource.pid.orEmpty(),
                        image = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                            dataSource.partNumber,
                            dataSource.primaryImageIndex
                        ).orEmpty(),
                        name = dataSource.displayName.orEmpty(),
                        status = statusText(dataSource),
                        statusColor = Color(statusTextColor(dataSource))
                    )
                )
            }
        }
    }

    /**
     * A null isComingSoon counts as not coming soon and gets the secondary text color.
     */
    private fun statusTextColor(currentItem: ProductDetailBeanV3): Int {
        return if (currentItem.isComingSoon == true) {
            context.getColor(R.color.zep_green_text)
        } else {
            context.getColor(R.color.ColorTextSecondary)
        }
    }

    private fun statusText(currentItem: ProductDetailBeanV3): String {
        if (currentItem.isComingSoon == true) {
            // When a back-in-stock date is present, it is substituted into the dated coming-soon
            // template through parameterReplace.
            return if (!currentItem.backInStockDate.isNullOrEmpty()) {
                CMSUtils.parameterReplace(
                    context.getString(R.string.ids_cata_flag_lbl_coming_soon_w_date),
                    currentItem.backInStockDate
                )
            } else {
                context.getString(R.string.ids_cata_stock_status_lbl_coming_soon)
            }
        }
        // A Discontinued type shows the discontinued message only when isDiscontinued is true, and
        // the unavailable message otherwise. A null or unmatched type falls through to the
        // out-of-stock message.
        val errorText = when (currentItem.getOutOfStackState()?.type) {
            OutOfStockType.Discontinued ->
                if (currentItem.isDiscontinued == true) R.string.ids_msg_discontinued
                else R.string.ids_plp_unavailable

            OutOfStockType.SeasonallyUnavailable -> R.string.ids_lbl_seasonally_unavailable
            OutOfStockType.Prohibited -> R.string.ids_plp_unavailable
            else -> R.string.ids_msg_out_of_stock
        }
        // A resource id of zero yields an empty string instead of a lookup.
        return if (errorText == 0) "" else context.getString(errorText)
    }

    enum class Style {
        DEFAULT,
        OUT_OF_STOCK,
        SEASONAL_UNAVAILABLE,
        DISCONTINUED,
        PROHIBITED
    }
}
