/*
 * Shows one unavailable cart product as a Groupie list item whose layout hosts a Compose section.
 * Binding inflates nothing new: it binds the existing item view and sets Compose content that
 * reads cart state from CartViewModel and CartViewModelICL, both resolved through Koin. Each user
 * action in that section goes to one of three places: the host callback, one of those view models,
 * or a bottom sheet. The firstItem and lastItem flags decide the padding and corner shape of the
 * card. Most methods catch their own exceptions, report them to HandleExceptionUtils and return a
 * fallback value where one is needed.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.enableCartSelect
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartProductCardInterface
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.cart.helper.showLongClickPopUp
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.saveforlater.logSaveForLaterForLineItem
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.CartUnavailableProductCardBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.ProductService
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * firstItem and lastItem are nullable. Most checks compare them with == true, so null counts as
 * false there.
 */
class UnavailableItemICL(
    val data: IProductCardInterfaceEx,
    val context: Context,
    val callback: CartProductCardInterface.CartProductCardCallback,
    val firstItem: Boolean? = false,
    val lastItem: Boolean? = false
) : Item(), CheckoutComponent {
    /**
     * Binds the already inflated item view to the generated binding and then builds the Compose
     * content. Any failure is reported and leaves the view as it was.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            val holder = CartUnavailableProductCardBinding.bind(viewHolder.itemView)
            setICLLayout(holder, data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    /**
     * Delegates to the CheckoutComponent default but rethrows after reporting, because no fallback
     * Koin exists. Every getKoin() call below therefore depends on its caller's own try or
     * runCatching.
     */
    override fun getKoin(): Koin {
        return try {
            super.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e)
            throw e
        }
    }

    /**
     * Uses the numeric product pid as a stable item id, so "1024" gives 1024L. A null or
     * non-numeric pid falls back to Item's default id.
     */
    override fun getId(): Long {
        return try {
            data.productPid?.toLongOrNull() ?: super.getId()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e).let { 0L }
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.cart_unavailable_product_card
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e).let { 0 }
        }
    }

    //load ComposeView
    private fun setICLLayout(
        holder: CartUnavailableProductCardBinding,
        data: IProductCardInterfaceEx
    ) {
        try {
            // runCatching cannot wrap composable calls, so it wraps the setContent call.
            runCatching {
                // setContent is called on every bind, so the section is rebuilt with the view
                // model values read at that moment.
                holder.unavailableItemCompose.setContent {
                    CheckoutComposeTheme() {
                        // Resolved once per composition for the state it passes in. The click
                        // callbacks resolve their view models again when they run.
                        val cartViewModel = getKoin().get<CartViewModel>()
                        // paddingForOneItem is true only when this card is both the first and the
                        // last item, meaning it is the only item in the group.
                        UnavailableItemSection(
                            data = data,
                            batchEditMode = getKoin().get<CartViewModelICL>().isEditMode(),
                            paddingForOneItem = firstItem == true && lastItem == true,
                            isLastItem = lastItem == true,
                            itemBkg = getItemBackGround(),
                            moreOptions = cartViewModel.unavailableMoreOptions.value,
                            similarProducts = cartViewModel.similarProducts.value,
                            enableShowMoreOptions = cartViewModel
                                .enableShowMoreOptions(),
                            countryCode = cartViewModel.shipping.value?.shippingDestination?.countryCode,
                            showError = showProductErrors(data),
                            deleteCb = {
                                invokeSafelyOnCart("deleteCb") {
                                    // The delete callback takes the pid as an Int, converted here,
                                    // while moveToWishList below takes the String pid.
                                    callback.deleteSingleItem(
                                        NumberUtil.parseString2Int(
                                            data.productPid
                                        )
                                    )
                                }
                            },
                            moveToWishListCb = {
                                invokeSafelyOnCart("moveToWishListCb") {
                                    // With a null pid the tap does nothing.
                                    data.productPid?.let {
                                        callback.moveToWishList(it)
                                    }
                                }
                            },
                            notifyMeCb = {
                                invokeSafelyOnCart("notifyMeCb") {
                                    // A null pid becomes 0. A non-numeric pid makes
                                    // Integer.valueOf throw before notifyMe is reached.
                                    val oosProduct = OosProductInfo(
                                        pid = Integer.valueOf(data.productPid ?: "0"),
                                        productName = data.productName,
                                        imageUrl = data.productImage,
                                        price = data.productItemPrice,
                                        partNumber = data.partNumber
                                    )

                                    getKoin().get<CartViewModel>()
                                        .notifyMe(oosProduct)
                                }
                            },
                            moreOptionCb = {
                                invokeSafelyOnCart("moreOptionCb") {
                                    moreOptionCb(
                                        data
                                    )
                                }
                            },
                            similarCb = {
                                invokeSafelyOnCart("similarCb") {
                                    similarCb(
                                        data
                                    )
                                }
                            },
                            rootCb = {
                                invokeSafelyOnCart("rootCb") {
                                    // The pid is passed through as is, including null.
                                    callback.gotoPDPPage(data.productPid)
                                }
                            },
                            rootLongClickCb = {
                                invokeSafelyOnCart("rootLongClickCb") {
                                    // The long-press popup is anchored to this item's Compose
                                    // view.
                                    holder.unavailableItemCompose.showLongClickPopUp(
                                        context,
                                        data.productPid,
                                        callback
                                    )
                                }
                            },
                            saveForLaterCb = {
                                invokeSafelyOnCart("saveForLaterCb") {
                                    // The save-for-later event is logged before the save is
                                    // attempted, so it is sent even if the save then fails.
                                    logSaveForLaterForLineItem(
                                        partNumber = data.partNumber
                                    )
                                    // A null pid is sent as an empty string. The second argument
                                    // is resolved from Koin by the parameter type.
                                    getKoin().get<CartViewModelICL>().savedForLaterDataSource
                                        .addProductToSavedForLaterList(data.productPid.orEmpty(), getKoin().get())
                                }
                            }
                        )
                    }
                }
            }.onFailure {
                // A failure while setting content is logged and reported, and the card stays
                // without Compose content.
                Timber.e("error: $it")
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setICLLayout", e)
        }
    }

    /**
     * When warnings are null or empty this always returns false. With the cart-select flag on, it
     * also needs a disabled selector or prodSelectedState. For example, warnings present with both
     * flags false gives false when the flag is on and true when it is off.
     */
    private fun showProductErrors(data: IProductCardInterface): Boolean {
        return try {
            val isSelectors = data.isSelectorDisabled
            val isEmptySelection = data.prodSelectedState
            val productErrors = !data.productWarnings.isNullOrEmpty()
            val enableSelect = enableCartSelect()
            when {
                enableSelect -> (isSelectors || isEmptySelection) && productErrors
                else -> productErrors
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showProductErrors", e).let { false }
        }
    }

    /**
     * Finds the similar-products entry whose pid matches this product. If there is no match, a
     * null list is still passed to the sheet. The activity is null when the context is not a
     * FragmentActivity.
     */
    private fun similarCb(data: IProductCardInterface) {
        try {
            runCatching {
                val activity = context as? FragmentActivity
                val viewModel = getKoin().get<CartViewModel>()
                val list = viewModel.similarProducts.value?.firstOrNull {
                    it.pid == data.productPid
                }?.response
                // Null product fields become empty strings or false so the payload is always fully
                // populated.
                val payload = SimilarItem(
                    pid = data.productPid ?: "",
                    isDiscontinued = data.getIsDiscontinued() ?: false,
                    isOutOfStock = data.getIsOutOfStock() ?: false,
                    isAvailable = data.getIsAvailable() ?: false,
                    productImage = data.productImage ?: "",
                    productName = data.productName ?: ""
                )
                CartSimilarItemBottomSheet.showBottomSheet(payload, items = list, activity = activity)
            }.onFailure {
                Timber.e("similarCb: $it")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("similarCb", e).let { }
        }
    }

    private fun moreOptionCb(data: IProductCardInterface) {

        try {
            runCatching {
                // Gets ProductService from the global Koin context rather than through this item's
                // getKoin.
                val dataSource = GlobalContext.get().get<ProductService>()
                val productDetailsCountrySwitcher = dataSource.provideMoreOptionsDrawer(
                    data.productPid ?: "",
                    context.getString(R.string.ids_all_buying_options),
                    context.getString(R.string.ids_btn_add_to_cart)
                ) { quantity: Int ->
                    if (data.productPid != null) {
                        // This lambda runs later, when the drawer reports a choice, so the
                        // surrounding runCatching does not cover it. A non-numeric pid throws here
                        // at that time. The drawer's Int argument is forwarded as
                        // replaceProductId.
                        val productId = Integer.parseInt(data.productPid)
                        callback.replaceUnavailableItemsByMoreOptions(
                            ReplaceUnAvailableProductItemRequest(
                                originalProductId = productId,
                                replaceProductId = quantity,
                                supportUnavailableGroup = true,
                                keepSelectState = false
                            )
                        )
                        // Runs only after the replace request has been handed to the callback.
                        getKoin().get<CartViewModel>().onScrollToTop.invoke()
                    }
                }
                val activity = context as? FragmentActivity
                // If the context is not a FragmentActivity, the !! throws. runCatching logs it,
                // and the analytics event below is skipped.
                productDetailsCountrySwitcher.show(
                    activity?.supportFragmentManager!!,
                    "OptionsBottomSheet"
                )
                // The click event is logged only after the drawer was shown successfully.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(
                        AnalyticsEvent.EventType.BUTTON_CLICK
                    ).withBundle(
                        Bundle().apply {
                            putString(
                                "interaction_type",
                                "more options"
                            )
                            putString(
                                "location_detail",
                                "cart"
                            )
                        }
                    ).build()
                )
            }.onFailure { Timber.e("moreOptionCb: $it") }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moreOptionCb", e).let { }
        }
    }

    /**
     * Gives the sole item all corners rounded at 8dp and the first item only its top corners
     * rounded. The last item gets rounded bottom corners only in edit mode. For example,
     * first=false, last=true with edit mode off gives square corners. It returns null if resolving
     * the view model fails.
     */
    private fun getItemBackGround() = try {
        val isEditModel = getKoin()
            .get<CartViewModelICL>()
            .isEditMode()
        when {
            firstItem == true && lastItem == true -> RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp)
            firstItem == true && lastItem == false -> RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
            // These checks compare with false explicitly, so a null firstItem or lastItem falls
            // through to the square else branch.
            firstItem == false && lastItem == true ->
                if (isEditModel) RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                else RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)

            else -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemBackGround", e).let { null }
    }
}
