/*
 * Opens the more-options bottom sheet for a cart item and logs a button-click analytics event. The
 * drawer comes from the ProductService in Koin's global context. When it reports a choice, the
 * adapter's callback replaces the item with it, with unavailable-group support on and the
 * selection state not kept. The cart then scrolls to the top through the CartViewModel.
 */
package com.melvovan.mobile.prepay.cart

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.service.ProductService
import kotlin.jvm.functions.Function0
import org.koin.core.context.GlobalContext

class RenderMoreOptionsAction(
    val data: IProductCardInterface,
    val adapter: CartProductCardAdapter,
): Function0<Unit>{
    override fun invoke() {
        // The drawer reports the chosen option, which replaces the unavailable item
        GlobalContext.get().get<ProductService>().provideMoreOptionsDrawer(data.productPid
            ?: "", adapter.context.getString(R.string.ids_all_buying_options), adapter.context.getString(R.string.ids_btn_add_to_cart)){
            // toInt throws on a non-numeric id, and a null id skips both the replacement and the
            // scroll.
            data.productPid?.toInt()?.let { productPid -> adapter.callback.replaceUnavailableItemsByMoreOptions(ReplaceUnAvailableProductItemRequest(productPid,it, supportUnavailableGroup = true,keepSelectState = false))
                adapter.getKoin().get<CartViewModel>().onScrollToTop()
            }
        }.show((adapter.context as? FragmentActivity)?.supportFragmentManager!!,"OptionsBottomSheet")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                .withBundle(Bundle().apply {
                    putString("interaction_type","more options")
                    putString("location_detail","cart")
                })
                .build()
        )
    }
}
