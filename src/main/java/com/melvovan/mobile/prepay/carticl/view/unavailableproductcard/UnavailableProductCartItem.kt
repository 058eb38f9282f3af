/*
 * Binds one cart row for a product that cannot be bought, as a Groupie item over the
 * `cart_unavailable_product_card` layout. `bind` runs five steps in order: the warning list, tap
 * and long-press handlers, a Compose action row (quantity, delete, move to lists), a greyed image
 * and name with an optional "more options" or "view similar" link, and the row background chosen
 * from its position. Every step reads the same constructor `data`, `context` and `callback`. The
 * link choice reads `CartViewModel` state through Koin at bind time, so that state must already be
 * loaded when the row binds.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableproductcard

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLStrokeIconButton
import com.melvovan.android.compose.ui.button.IconButtonType
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.anko.setTextColor
import com.melvovan.mobile.commons.extentions.setUnderline
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductCardAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.helper.showLongClickPopUp
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.carticl.view.common.CartLegacyRippleTheme
import com.melvovan.mobile.prepay.databinding.CartUnavailableProductCardBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.ProductService
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * `firstItem` and `lastItem` are nullable and default to false. A null value matches neither `==
 * true` nor `== false`, so it falls through to the plain-rectangle and separator branches in
 * `setRoundCorner`.
 */
class UnavailableProductCartItem(
    private val data: IProductCardInterfaceEx,
    private val context: Context,
    private val callback: CartProductCardAdapter.CartProductCardCallback,
    private val firstItem: Boolean? = false,
    private val lastItem: Boolean? = false
) : Item(), CheckoutComponent {
    /**
     * Rows are recycled, so every step sets both the shown and the hidden state of the views it
     * touches. This keeps state from a previously bound product from leaking into this row.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(CartUnavailableProductCardBinding.bind(viewHolder.itemView)) {
            renderErrors(productCardErrors, data)
            setClickListeners(this, data)
            setICLLayout(this, data)
            renderUnavailableUIChange(this, data)
            setRoundCorner(this)
        }
    }

    /**
     * Maps the row's place in its section to a background. Both true gives all corners rounded,
     * first only gives the top rounded, last only gives the bottom rounded, and anything else,
     * including null, gives a rectangle. For example, firstItem=true and lastItem=false picks
     * `bg_top_round_corner_8dp`, while firstItem=null and lastItem=true picks
     * `bg_white_rectangle`.
     */
    private fun setRoundCorner(holder: CartUnavailableProductCardBinding) {
        if ((firstItem == true) && (lastItem == true)) {
            holder.llContainerUnavailableItem.background =
                context.getDrawable(R.drawable.bg_white_rounded_corner_8dp)
        } else if ((firstItem == true) && (lastItem == false)) {
            holder.llContainerUnavailableItem.background =
                context.getDrawable(R.drawable.bg_top_round_corner_8dp)
        } else if ((firstItem == false) && (lastItem == true)) {
            holder.llContainerUnavailableItem.background =
                context.getDrawable(R.drawable.bg_bottom_round_corner_8dp)
        } else {
            holder.llContainerUnavailableItem.background =
                context.getDrawable(R.drawable.bg_white_rectangle)
        }

        // A lone item (first and last) hides the separator and shows the extra padding view. Every
        // other case shows the separator and hides the padding.
        if ((firstItem == true) && (lastItem == true)) {
            holder.productCardSeparator.isVisible = false
            holder.paddingForOneItem.isVisible = true
        } else {
            holder.productCardSeparator.isVisible = true
            holder.paddingForOneItem.isVisible = false
        }
    }

    /**
     * `setContent` replaces whatever composition this recycled ComposeView held before. Exceptions
     * caught by `runCatching` are logged to Timber and sent to New Relic instead of propagating.
     */
    private fun setICLLayout(holder: CartUnavailableProductCardBinding, data: IProductCardInterfaceEx) {
        val compose = holder.llDeleteAndMoveCompose
        compose.setContent {
            runCatching {
                ICLTheme {
                    CompositionLocalProvider(LocalRippleTheme provides CartLegacyRippleTheme) {
                        Row(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .pointerInput(Unit) {
                                    // empty pointer handler
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End)
                        ) {
                            // A null quantity is shown as "1". The change lambda is empty, so
                            // picking a value does nothing.
                            UnavailableItemQuantityDropDown(Modifier, quantity = data.productQuantity ?: "1") {
                                // quantity change is not supported for unavailable items
                            }

                            val iconId = R.drawable.`ic_icl_remove`

                            // Delete passes the product pid converted by
                            // `NumberUtil.parseString2Int` to the adapter callback.
                            ICLStrokeIconButton(
                                iconId = iconId,
                                buttonType = IconButtonType.GeneralWhite,
                                buttonScale = ButtonScale.SMALL,
                                onClick = {
                                    callback.deleteSingleItem(
                                        NumberUtil.parseString2Int(data.productPid)
                                    )
                                }
                            )

                            // The move button's width is capped at half the screen width. For
                            // example, a 360dp-wide screen gives a 180dp maximum.
                            UnavailableItemMoveToListButton(
                                modifier = Modifier.widthIn(
                                    max = (LocalConfiguration.current.screenWidthDp / 2).dp,
                                ),
                                btnText = context.getString(R.string.ids_lbl_move_to_lists)
                            ) {
                                // The move is skipped entirely when the pid is null.
                                data.productPid?.let { callback.moveToWishList(it) }
                            }
                        }
                    }
                }
            }.onFailure {
                Timber.e("error: $it")
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        }
    }

    private fun setClickListeners(
        holder: CartUnavailableProductCardBinding,
        data: IProductCardInterfaceEx
    ) {
        with(holder) {
            // A tap opens the product page with the pid, which may be null. The long-press handler
            // returns true, which marks the event as consumed so the tap handler does not also
            // fire.
            root.setOnClickListener { callback.gotoPDPPage(data.productPid) }
            root.setOnLongClickListener { v ->
                showLongClickPopUp(v, context, pid = data.productPid, callback = callback)
                true
            }
        }
    }

    /**
     * The container is nullable, so every access is null-safe. Visibility is set in both branches
     * because the view may be recycled from a row that showed warnings.
     */
    private fun renderErrors(productErrorContainer: RecyclerView?, data: IProductCardInterfaceEx) {
        if (showProductErrors(data)) {
            productErrorContainer?.isVisible = true
            populateProductError(productErrorContainer, data)
        } else {
            productErrorContainer?.isVisible = false
        }
    }

    /**
     * Decides whether warnings are shown. With cart selection enabled in `PrepayConfig`, the row
     * must be selector-disabled or selected, and it must also have warnings. For example, with the
     * flag on, warnings present and neither state set, the result is false. With the flag off, any
     * warning alone returns true.
     */
    private fun showProductErrors(data: IProductCardInterface): Boolean {
        val isSelectorDisabled = data.isSelectorDisabled
        val prodSelectedState = data.prodSelectedState
        val hasProductError = data.productWarnings.isNotEmpty()

        val enableCartSelectSupported =
            koin.get<PrepayConfig>().isEnableCartSelectSupported
        return if (enableCartSelectSupported) {
            (isSelectorDisabled || prodSelectedState) && hasProductError
        } else {
            hasProductError
        }
    }

    /**
     * Each bind installs a new vertical layout manager and warning adapter. The decoration is
     * added only when the list has none yet, so rebinding does not stack extra spacing.
     */
    private fun populateProductError(
        productErrorContainer: RecyclerView?,
        data: IProductCardInterfaceEx,
    ) {
        val productWarnings = data.productWarnings
        if (productWarnings.isNotEmpty()) {
            productErrorContainer?.layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
            productErrorContainer?.adapter =
                UnavailableMsgErrorAdapterR2(
                    context,
                    productWarnings,
                    data,

                )

            // add the item decoration only once
            if (productErrorContainer?.itemDecorationCount == 0) {
                productErrorContainer.addItemDecoration(
                    CartItemDecoration(CartSectionType.ProductCardError)
                )
            }
        }
    }

    /**
     * A product counts as unavailable if it is discontinued, out of stock, or `isAvailable` is
     * anything other than true. For example, all three fields null gives unavailable, because null
     * `isAvailable` fails the `!= true` check.
     */
    private fun isProductUnavailable(data: IProductCardInterface): Boolean {
        return (data.isDiscontinued ?: false) ||
            (data.isOutOfStock ?: false) ||
            data.isAvailable != true
    }

    /**
     * The greyscale filter and 0.5 alpha are applied on every bind, before the image loads into
     * the view. Every product in this row therefore always looks disabled.
     */
    private fun renderUnavailableUIChange(holder: CartUnavailableProductCardBinding, data: IProductCardInterface) {
        holder.productCardImage.colorFilter = createGrayScaleColorFilter()
        holder.productCardImage.alpha = 0.5f

        ImageLoadHolder.getInstance().loadImageWithoutPlaceHolder(
            context,
            data.productImage,
            holder.productCardImage
        )

        holder.productCardBrandName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray35
            )
        )

        holder.productCardBrandName.text = data.productName ?: ""

        renderMoreOptionOrSimilar(holder, data)
    }

    /**
     * Shows the "view all buying options" link. Its click fetches `ProductService` from the global
     * Koin context and opens the options drawer for the pid, or "" when the pid is null, and then
     * logs a button-click analytics event.
     */
    private fun renderMoreOptionsArea(holder: CartUnavailableProductCardBinding, data: IProductCardInterface) {
        layoutQtyAndViewSimilar(
            holder,
            context.getString(R.string.ids_view_all_buying_options)
        ) {
            GlobalContext.get().get<ProductService>()
                .provideMoreOptionsDrawer(
                    data.productPid ?: "",
                    context.getString(R.string.ids_all_buying_options),
                    context.getString(R.string.ids_btn_add_to_cart),
                    addToCartCallback =
                    { pid ->
                        data.productPid?.toInt()?.let {
                            // Replacement is requested only when the unavailable pid converts to
                            // an Int. The request carries the pid chosen in the drawer as
                            // `pidParam` and sets `autoMove`.
                            callback.replaceUnavailableItemsByMoreOptions(
                                ReplaceUnAvailableProductItemRequest(
                                    unavailableItemId = it,
                                    pidParam = pid,
                                    pid = null, true,
                                    autoMove = true
                                )
                            )
                            // Scrolls the cart to the top after the replacement request has been
                            // sent.
                            koin.get<CartViewModel>().onScrollToTop()
                        }
                    }
                ).show(
                    (context as? BaseActivity)?.supportFragmentManager!!,
                    "OptionsBottomSheet"
                )

            // Logged after the drawer has been shown. It uses fixed "more options" and "cart"
            // attributes.
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(Bundle().apply {
                            putString("interaction_type", "more options")
                            putString("location_detail", "cart")
                        }).build()
                )
        }
    }

    /**
     * Picks one of three link states from view model snapshots read with `.value`, so a null list
     * simply finds no match. More options wins when a matching option group exists, the feature is
     * enabled, the product is unavailable and the shipping country equals the account country.
     * Otherwise, an unavailable product with a non-empty similar list gets "view similar". Any
     * other case hides the link. For example, pid "123" with a matching group flagged true, but
     * shipping to a different country, falls through to the similar-items check.
     */
    private fun renderMoreOptionOrSimilar(
        holder: CartUnavailableProductCardBinding,
        currentItem: IProductCardInterface,
    ) {
        val isProductUnavailable = isProductUnavailable(currentItem)
        val model = koin.get<CartViewModel>()
        val moreOptions: List<ProductsQuery.Product?>? = model.unavailableMoreOptions.value
        val similarProducts: List<CartViewModel.SimilarProducts>? = model.similarProducts.value
        val isPaidUser =
            moreOptions?.firstOrNull { it?.id.toString() == currentItem.productPid }?.hasAvailableProductGroupings == true &&
                model.enableShowMoreOptions()
        val similarProduct =
            similarProducts?.firstOrNull { it.pid == currentItem.productPid }?.response
        when {
            isPaidUser &&
                isProductUnavailable &&
                (model.shipping.value?.shippingDestination?.countryCode == MelvoVanAccountManager.getCountryCode()) -> {
                return renderMoreOptionsArea(holder, currentItem)
            }
            // `isNullOrEmpty().not()` means the similar list is non-null and has at least one
            // entry.
            isProductUnavailable && (similarProduct.isNullOrEmpty().not()) -> {
                renderViewSimilarArea(holder, currentItem, similarProduct)
            }
            else -> {
                holder.productCardViewSimilar1.isVisible = false
            }
        }
    }

    /**
     * Opens the similar-items sheet with a `SimilarItem` built from the row's data, filling null
     * fields with "" or false. The activity passed is null when the context is not a
     * `BaseActivity`.
     */
    private fun renderViewSimilarArea(
        holder: CartUnavailableProductCardBinding,
        data: IProductCardInterface,
        similarProduct: List<SimilarProductJsonModel>?,
    ) {
        layoutQtyAndViewSimilar(
            holder,
            context.getString(R.string.ids_lbl_view_similar_items)
        ) {
            CartSimilarItemBottomSheet.showBottomSheet(
                SimilarItem(
                    pid = data.productPid ?: "",
                    isDiscontinued = data.isDiscontinued ?: false,
                    isOutOfStock = data.isOutOfStock ?: false,
                    isAvailable = data.isAvailable ?: false,
                    productImage = data.productImage ?: "",
                    productName = data.productName ?: ""
                ),
                items = similarProduct,
                activity = context as? BaseActivity
            )
        }
    }

    /**
     * Shared setup for both link variants. It sets the text, underlines it, replaces any previous
     * click listener and makes the link visible.
     */
    private fun layoutQtyAndViewSimilar(
        holder: CartUnavailableProductCardBinding,
        text: String,
        clickListener: () -> Unit
    ) {
        with(holder) {
            productCardViewSimilar1.text = text
            productCardViewSimilar1.setUnderline()
            productCardViewSimilar1.setOnClickListener {
                clickListener()
            }
            productCardViewSimilar1.isVisible = true
        }
    }

    /**
     * A saturation of 0 turns the matrix into a greyscale conversion, so the filtered image keeps
     * only its luminance.
     */
    private fun createGrayScaleColorFilter(): ColorMatrixColorFilter {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        return ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * Groupie inflates this layout, and `bind` wraps the view in
     * `CartUnavailableProductCardBinding`, so the two must refer to the same layout.
     */
    override fun getLayout(): Int = R.layout.cart_unavailable_product_card
}
