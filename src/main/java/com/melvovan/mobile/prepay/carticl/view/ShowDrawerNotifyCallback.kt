/*
 * Runs when the out-of-stock subscribe drawer reports which follow-up drawer to show. It first
 * refreshes the fragment's notify-me state for the product, then branches on the drawer type.
 * MORE_OPTION opens the product service's more-options drawer, and the item picked there is added
 * to the cart. VIEW_SIMILAR opens a similar-items bottom sheet fed from the view model's cached
 * similar products. NONE shows the notify-me toast, and null or any other value does nothing more.
 */
package com.melvovan.mobile.prepay.carticl.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.notifyoos.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.service.ProductService

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import timber.log.Timber

class ShowDrawerNotifyCallback(
    private val cartFragment: CartFragmentICL,
    private val oosProductInfo: OosProductInfo
) : (SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType?) -> Unit {
    override fun invoke(drawerType: SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType?) {
        this.handleDrawerType(drawerType)
    }

    private fun handleDrawerType(drawerType: SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType?) {
        Timber.i("notifyMe on cart: start on cb when logout")
        cartFragment.updateNotifyMe(oosProductInfo)
        when (drawerType) {
            SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.MORE_OPTION -> {
                (cartFragment.context as? FragmentActivity)?.run {
                    // The service comes from the global Koin context, and the string resources
                    // resolve through the activity receiver of run. That block is skipped when the
                    // fragment's context is not a FragmentActivity. A null pid becomes an empty
                    // product id.
                    GlobalContext.get().get<ProductService>().provideMoreOptionsDrawer(
                        productId = oosProductInfo.pid?.toString().orEmpty(),
                        titleText = getString(R.string.ids_txt_cart_select_item),
                        actionText = getString(R.string.ids_btn_add_to_cart),
                        isAddToCart = true
                    ) { selectedProductId ->
                        oosProductInfo.pid?.let {
                            // The product chosen in the drawer is the one added to the cart
                            val theViewModel: CartViewModel = (cartFragment as KoinComponent)
                                .getKoin().get(CartViewModel::class, null, null)
                            // The selected id is added with quantity 1, but only when the
                            // out-of-stock product has a pid. The view model is looked up through
                            // the fragment's Koin instance and is then asked to scroll to the top.
                            theViewModel.addToCart(
                                productId = selectedProductId.toString(),
                                productNum = 1,
                                module = com.melvovan.mobile.service.prepay.model.Module.MoreOptionsAddToCart
                            )
                            theViewModel.onScrollToTop.invoke()
                        }
                    }.show(
                        cartFragment.context.takeIf { context -> context is FragmentActivity }
                            ?.let { fragmentActivity -> (fragmentActivity as FragmentActivity).supportFragmentManager }!!,
                        "OptionsBottomSheet"
                    )
                }
            }

            SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.VIEW_SIMILAR -> {
                // runCatching catches and discards any exception from the lookup or the sheet. The
                // cached list is matched by comparing each entry's pid string with the product's
                // pid as a string. No match, or an empty cache, passes null as listResponse.
                runCatching {
                    val similarProducts = cartFragment.viewModel.similarProducts.value
                        ?.find { it.pid == oosProductInfo.pid?.toString() }?.response
                    cartFragment.activity?.let {
                        CartSimilarItemBottomSheet.showBottomSheet(
                            moduleFrom = "NotifyOOS",
                            fragmentActivity = it,
                            similarItem = SimilarItem(
                                productName = oosProductInfo.productName.orEmpty(),
                                imageUrl = oosProductInfo.imageUrl.orEmpty(),
                                productId = oosProductInfo.pid?.toString().orEmpty(),
                                isLog = false,
                                isFromCart = true,
                                isFOBP = false
                            ),
                            listResponse = similarProducts,
                            onClose = SimilarBottomSheetCallback
                        )
                    }
                }
            }

            SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.NONE -> {
                cartFragment.showNotifyMeToast()
            }

            else -> {}
        }
    }
}
