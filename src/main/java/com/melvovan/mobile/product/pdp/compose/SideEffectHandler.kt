/*
 * Dispatches one PdpSideEffect at a time onto the product detail fragment. Each effect becomes a
 * fragment call, a view-model call, a deep-link route, or a dialog shown on the parent fragment
 * manager. The handler keeps no state of its own. It reads the product id, the loaded product and
 * the current UI state from the fragment at the moment each effect arrives. Some branches also
 * resolve ProductService from the Koin root scope or check the login state first.
 */
package com.melvovan.mobile.product.pdp.compose

import android.net.Uri
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.pdp.model.DSEventParams
import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import com.melvovan.mobile.product.pdp.compose.model.AddToListButtonType
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect
import com.melvovan.mobile.product.pdp.helper.getTamaraIntent
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.pdp.view.PDPClearanceToolTip
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.pdp.view.RecommendedProductWithIndex
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Handles side effects emitted for the PDP.
 *
 * Each handler maps a [PdpSideEffect] variant to the matching [ProductDetailFragmentIcl] call.
 */
internal class SideEffectHandler(
    private val fragment: ProductDetailFragmentIcl,
) {
    fun handleEffect(
        effect: PdpSideEffect,
    ) {
        // Unlisted variants fall into the trailing else and do nothing, so a new PdpSideEffect has
        // no effect until a branch is added here.
        when (effect) {
            PdpSideEffect.AddNotifyMe -> fragment.notifyMeOnClick()
            is PdpSideEffect.AddToWishlist -> {
                // For drawer-action buttons, signed-in users get the wishlist-managing drawer,
                // while guests go to isInWishlistFolders with the logged-in flag false. For other
                // button types, isInWishlistFolders is called with the live login state.
                if (effect.buttonType === AddToListButtonType.DrawerAction) {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        fragment.onClickWishlistsManagingDrawer()
                    } else {
                        fragment.productDetailViewModelLazy.isInWishlistFolders(
                            fragment.mPidString,
                            false,
                            fragment.activity,
                        )
                    }
                } else {
                    fragment.productDetailViewModelLazy.isInWishlistFolders(
                        fragment.mPidString,
                        MelvoVanAccountManager.isLoggedIn(),
                        fragment.activity,
                    )
                }
                // Tracking runs for every wishlist effect, whichever branch ran above.
                fragment.addToWishListOnClickTrackingEvents()
            }
            is PdpSideEffect.BuyFrequentlyTogether -> {
                // Each selected product is rebuilt as a legacy RecommendedProduct. A missing image
                // URL becomes an empty string, and a missing index defaults to 1.
                val products = effect.selectedProducts.map { product ->
                    RecommendedProductWithIndex(
                        product = RecommendedProduct().apply {
                            productID = product.id
                            displayName = product.name
                            productImageUrl =
                                ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                    product.partNumber,
                                    product.primaryImageIndex,
                                    ImageUtil.ImageSize.R,
                                ) ?: ""
                        },
                        index = product.index ?: 1,
                    )
                }
                // The products are handed over as a HashSet, so their selection order is not
                // preserved.
                fragment.buySelected(
                    products.toHashSet(),
                    effect.totalWithSign,
                    "pdp frequently purchased together",
                )
            }
            is PdpSideEffect.ClickGalleryPage -> fragment.zoomImage(effect.page)
            is PdpSideEffect.ClickTamara -> {
                // The installment price is read from the current UI state snapshot, not from the
                // effect.
                val uiState = fragment.productDetailViewModelLazy.uiState.value as PdpUiState
                // If there is no installment origin price, or getTamaraIntent returns null, no
                // activity is started.
                uiState.palInstallmentPrice?.installmentOriginPrice?.let { price ->
                    getTamaraIntent(fragment.getBaseActivity(), price)?.let(fragment::startActivity)
                }
            }
            is PdpSideEffect.ManageSubscription -> fragment.manageSubscription(effect.subscription)
            is PdpSideEffect.NavigateToBrandPLP -> {
                // Routing is skipped when the fragment has no base activity.
                fragment.getBaseActivity()?.let { activity ->
                    LinkRouter().route(Uri.parse(effect.url), activity)
                }
            }
            is PdpSideEffect.NavigateToPdp -> {
                // The select-item event is logged before navigation. The pid and index are
                // converted to String and Long for the service call.
                GlobalContext.get().scopeRegistry.rootScope
                    .get<ProductService>()
                    .logSelectItemEvent(
                        effect.pid.toString(),
                        effect.index.toLong(),
                        effect.sponsored,
                        effect.location,
                    )
                // Navigation uses a default DSEventParams, so nothing from the effect beyond the
                // pid is forwarded.
                fragment.goToProductInfo(
                    effect.pid.toString(),
                    DSEventParams(),
                )
            }
            PdpSideEffect.NavigateToQnA -> {
                // This return exits handleEffect entirely. Questions, write-review and
                // scroll-to-review effects are all dropped for discontinued or prohibited
                // products.
                if (fragment.mProductDetailKt.isDiscontinuedOrProhibit) {
                    return
                }
                fragment.allQuestionsOnClick()
            }
            is PdpSideEffect.OpenDeepLink -> {
                // A null url skips routing. Unlike the brand branch, the base activity is passed
                // to route without a null check.
                effect.url?.let { url ->
                    LinkRouter().route(Uri.parse(url), fragment.getBaseActivity())
                }
            }
            PdpSideEffect.OpenWriteReview -> {
                if (fragment.mProductDetailKt.isDiscontinuedOrProhibit) {
                    return
                }
                fragment.writeReviewOnClick()
            }
            PdpSideEffect.RemoveNotifyMe -> fragment.executeAddOrRemoveNotifyMe()
            PdpSideEffect.ScrollToReview -> {
                if (fragment.mProductDetailKt.isDiscontinuedOrProhibit) {
                    return
                }
                fragment.allReviewsInPageOnClick()
            }
            is PdpSideEffect.SetupSubscription -> fragment.setupSubscription(effect.subscription)
            PdpSideEffect.ShowClearanceTip -> {
                // Shows a clearance tooltip created with empty arguments. If the factory returns
                // null, nothing is shown.
                PDPClearanceToolTip.Factory.newInstance(Bundle())
                    ?.show(fragment.parentFragmentManager, null)
            }
            PdpSideEffect.ShowITestTip -> {
                // The tooltip message comes from the itested string resource and is flagged as
                // HTML. The tooltip is shown under the tag "tooltip".
                TooltipFragment().apply { arguments =
                    Bundle().apply {
                        putString(
                            "message",
                            fragment.getString(
                                com.melvovan.mobile.product.R.string.ids_cata_itested_tooltip_info,
                            ),
                        )
                        putString("title", null)
                        putBoolean("isHtml", true)
                    }
                }.show(fragment.parentFragmentManager, "tooltip")
            }
            PdpSideEffect.StartShare -> fragment.shareButton()
            PdpSideEffect.ShowSplitOrderFreeShippingToolTip -> {
                fragment.showSplitOrderFreeShippingToolTip()
            }
            is PdpSideEffect.ViewOrder -> {
                // The order history only gates the call, and viewOrder receives nothing from the
                // effect.
                if (effect.orderHistory != null) {
                    fragment.viewOrder()
                }
            }
            is PdpSideEffect.ViewSimilarItem -> {
                fragment.clickSimilarItem(effect.item, effect.index)
            }
            is PdpSideEffect.SendAWSEvent -> fragment.productDetailViewModelLazy.sendAWSEvent(effect.bUrl)
            is PdpSideEffect.ShowToast -> {
                // Only the exact errorType "error" picks the error style, and any other value
                // falls back to the general toast. The message is parsed as legacy-mode HTML
                // before it is shown.
                val variation: ToastVariation = if (effect.errorType == "error") ToastError else ToastGeneral
                fragment.showToast(
                    HtmlCompat.fromHtml(effect.message, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    variation,
                )
            }
            is PdpSideEffect.ProductDetailLoaded -> fragment.handleProductDetailLoaded(effect.product)
            is PdpSideEffect.ProductDetailLoadFailed -> {
                fragment.handleProductDetailLoadFailed(effect.throwable)
            }
            is PdpSideEffect.SubmitComparisonFeedback -> {
                fragment.productDetailViewModelLazy.submitComparisonFeedback(effect.isSuccess)
            }
            else -> Unit
        }
    }
}
