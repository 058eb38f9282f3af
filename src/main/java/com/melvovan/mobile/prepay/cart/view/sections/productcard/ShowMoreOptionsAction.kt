/*
 * Opens the product service's all-buying-options bottom sheet for a cart item and logs a
 * button-click analytics event. When the user picks an option in the sheet, the callback asks the
 * cart callback to replace the original product with the chosen one, with unavailable-group
 * support on and selection state not kept. It then scrolls the cart list to the top through the
 * CartViewModel taken from Koin.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.service.ProductService

import org.koin.core.context.GlobalContext

internal class ShowMoreOptionsAction(
    private val data: IProductCardInterface,
    private val item: ProductCartItem,
) : () -> Unit {
    override fun invoke() {
        // ProductService is looked up in Koin's root scope at click time, so Koin must already be
        // started when the click happens.
        val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
        // A null productPid is sent to the drawer as an empty string, and the pick callback then
        // does nothing because it needs a non-null id; inside the callback, it is the replacement
        // product id. The context must be a BaseActivity, or the non-null assertion on its
        // fragment manager throws.
        productService.provideMoreOptionsDrawer(
            pid = data.productPid ?: "",
            title = item.context.getString(R.string.ids_all_buying_options),
            optionalName = item.context.getString(R.string.ids_btn_add_to_cart),
            callBack = {
                data.productPid?.toInt()?.let { pid ->
                    item.callback.replaceUnavailableItemsByMoreOptions(
                        ReplaceUnAvailableProductItemRequest(
                            originalProductId = pid,
                            replaceProductId = it,
                            supportUnavailableGroup = true,
                            keepSelectState = false,
                        )
                    )
                    // This scroll runs only after the replace request is issued, and only when the
                    // original id was present.
                    item.getKoin().get<CartViewModel>().onScrollToTop()
                }
            }
        ).show(
            (item.context as? BaseActivity)?.supportFragmentManager!!,
            "OptionsBottomSheet"
        )

        // The event is logged on every click after the sheet is shown, whatever the user then
        // picks.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                .withBundle(
                    Bundle().apply {
                        putString("interaction_type", "more options")
                        putString("location_detail", "cart")
                    }
                )
                .build()
        )
    }
}
