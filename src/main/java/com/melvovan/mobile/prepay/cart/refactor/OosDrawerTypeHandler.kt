/*
 * Callback that receives the drawer type from SubscribeOosProductBottomSheet. It first updates the
 * cart fragment's notify-me state for the product, then branches: NONE shows a toast, MORE_OPTION
 * opens a more-options drawer from the Koin-resolved ProductService whose selection goes to
 * MoreOptionsPidAction, and VIEW_SIMILAR opens the similar-items bottom sheet seeded with cached
 * similar products. Exceptions are reported rather than rethrown.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.notifyoos.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Reacts to the drawer type chosen after subscribing to an out-of-stock product.
 */
internal class OosDrawerTypeHandler(private val cartFragment: CartFragment, private val oosProductInfo: OosProductInfo) : (SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType) -> Unit {
    override fun invoke(type: SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType) {
        try {
            Timber.i("notifyMe on cart: start on cb when logout")
            // This update runs for every type before the branch, so if it throws, no toast or
            // drawer is shown.
            cartFragment.updateNotifyMe(oosProductInfo)
            when (type) {
                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.NONE -> cartFragment.showNotifyMeToast(oosProductInfo)
                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.MORE_OPTION -> {
                    // Without a FragmentActivity context the drawer is skipped silently.
                    val activity = cartFragment.context as? FragmentActivity
                    activity?.let {
                        // A null pid is passed as an empty string id rather than skipping the
                        // drawer.
                        val moreOptionsBottomSheet = GlobalContext.get().get<ProductService>()
                            .provideMoreOptionsDrawer(oosProductInfo.pid?.toString() ?: "",
                                it.getString(R.string.ids_txt_cart_select_item),
                                it.getString(R.string.ids_btn_add_to_cart),
                                true, MoreOptionsPidAction(oosProductInfo, cartFragment))
                        moreOptionsBottomSheet.show((cartFragment.context as? FragmentActivity)?.supportFragmentManager!!,
                            "OptionsBottomSheet")
                    }
                }
                // runCatching catches failures in this branch, so they never reach the outer
                // HandleExceptionUtils report.
                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.VIEW_SIMILAR -> kotlin.runCatching {
                    // The cached response is matched by comparing string pids; if no entry
                    // matches, null is handed to the sheet.
                    val cacheSimilarProductsJsonModels =
                        cartFragment.viewModel.similarProducts.value?.firstOrNull { it.pid == oosProductInfo.pid?.toString() }?.response

                    cartFragment.activity?.let {
                        // The product is shown as the single last, unchosen, in-stock entry, with
                        // a missing image URL or name replaced by an empty string.
                        CartSimilarItemBottomSheet.showBottomSheet(
                            similarItem = SimilarItem(
                                pid = oosProductInfo.pid.toString(),
                                isChosen = false,
                                isLast = true,
                                isOOS = false,
                                imgUrl = oosProductInfo.imageUrl.orEmpty(),
                                name = oosProductInfo.productName.orEmpty()
                            ),
                            activity = it,
                            pSource = "NotifyOOS",
                            cacheSimilarProductsJsonModels = cacheSimilarProductsJsonModels,
                            onClose = CloseSimilarDrawerAction
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }

    }

}
