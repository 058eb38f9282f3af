/*
 * Works out how an out-of-stock product is shown on the detail page. It picks an out-of-stock type
 * from the product's flags, then builds a title and a message from Android string resources and
 * CMS keys. The Context comes from the Koin global container, so Koin must be started before this
 * is called. The result is null when no out-of-stock condition matches.
 */
package unnamed

import android.content.Context
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.wishlist.model.ProductStockStatus
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.pdp.compose.OutOfStockState
import com.melvovan.mobile.product.pdp.compose.OutOfStockType
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import org.koin.core.context.GlobalContext

internal fun ProductDetailBeanV3.getOutOfStackState(): OutOfStockState? {
    return getOutOfStackStateNew()
}

private fun ProductDetailBeanV3.getOutOfStackStateNew(): OutOfStockState? {
    // The first matching branch wins, so a product that is both prohibited and coming soon becomes
    // Prohibited. Nullable flags are compared with true, so a null flag counts as false.
    val state: OutOfStockType = when {
        customerVisible == true -> OutOfStockType.Discontinued
        prohibited == true -> OutOfStockType.Prohibited
        isComingSoon == true -> OutOfStockType.ComingSoon
        isDiscontinued == true -> OutOfStockType.Discontinued
        stockStatus == ProductStockStatus.OutOfStockSeasonallyUnavailable.code -> OutOfStockType.SeasonallyUnavailable
        isOutOfStockStatus() -> {
            // An out-of-stock product with productStatus 6 maps to NoPO. Any other value maps to
            // NotAvailable.
            if (productStatus == 6) OutOfStockType.NoPO else OutOfStockType.NotAvailable
        }

        else -> return null
    }

    // A blank date is treated as absent, so "  " falls through to the date-unavailable texts.
    val backInStockDate: String? = backInStockDate?.takeIf { it.isNotBlank() }
    val context: Context = GlobalContext.get().get()
    val title = getOosTitle(backInStockDate, context, state)
    val msg = getOosMessage(backInStockDate, state, context)
    return OutOfStockState(msg, title, state, backInStockDate)
}

private fun ProductDetailBeanV3.getOosMessage(
    backInStockDate: String?,
    state: OutOfStockType,
    context: Context,
): String? {
    // Both date strings are built only when a date exists, even if the chosen state never uses
    // them.
    val oosDate = backInStockDate?.let {
        context.stringFromCmsKey("IDS_LBL_BACK_ON")?.formatArgs(backInStockDate)
    }
    val oosComingSoon = backInStockDate?.let {
        context.stringFromCmsKey("IDS_APP_LBL_IN_STOCK_PLACEHOLDER")?.formatArgs(backInStockDate)
    }
    return when (state) {
        OutOfStockType.SeasonallyUnavailable -> context.stringFromCmsKey("IDS_CATA_SEASONALLY_EXPECTED_BACK_DATE")
        OutOfStockType.Prohibited -> context.stringFromCmsKey("IDS_CATA_PROHIBITED_PRODUCTS")
        // Discontinued reached through customerVisible, with isDiscontinued not true, shares the
        // prohibited message.
        OutOfStockType.Discontinued ->
            if (isDiscontinued == true) context.getString(R.string.ids_item_is_no_longer_available)
            else context.stringFromCmsKey("IDS_CATA_PROHIBITED_PRODUCTS")

        OutOfStockType.ComingSoon -> oosComingSoon
            ?: context.stringFromCmsKey("IDS_CATA_COMING_SOON_DATE_UNAVAILABLE")

        OutOfStockType.NoPO -> context.stringFromCmsKey("IDS_CATA_OOS_DATE_UNAVAILABLE")
        else -> when {
            // For NotAvailable, ltoos takes priority over any date. Otherwise the back-on text is
            // used, or the date-unavailable text when no date is given.
            ltoos == true -> context.getString(R.string.ids_cata_stock_lbl_ltoos)
            else -> oosDate ?: context.stringFromCmsKey("IDS_CATA_OOS_DATE_UNAVAILABLE")
        }
    }
}

private fun ProductDetailBeanV3.getOosTitle(
    backInStockDate: String?,
    context: Context,
    productOosState: OutOfStockType,
) = when (productOosState) {
    // Titles ignore backInStockDate. NoPO and NotAvailable share the generic out-of-stock title.
    OutOfStockType.SeasonallyUnavailable -> context.getString(R.string.ids_lbl_seasonally_unavailable)
    OutOfStockType.Prohibited -> context.getString(R.string.ids_plp_unavailable)
    OutOfStockType.Discontinued ->
        if (isDiscontinued == true) context.getString(R.string.ids_msg_discontinued)
        else context.getString(R.string.ids_plp_unavailable)

    OutOfStockType.ComingSoon -> context.getString(R.string.ids_cata_stock_status_lbl_coming_soon)
    else -> context.getString(R.string.ids_msg_out_of_stock)
}
