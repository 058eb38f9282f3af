/*
 * A cart version of the product options bottom sheet. It builds its own ProductDetailViewModel,
 * whose grouping data comes from the cart grouping endpoint, and uses the base sheet's hooks to
 * label the button as add-to-cart, set the title from the fromNotifyMe argument and draw the price
 * block without in-cart discount or percent-off views. Call order: newInstance fills the
 * arguments, onCreateView reads them and writes the resolved title back, onViewCreated marks the
 * first view, and onDestroy clears the view model's cart data. Nearly every override wraps its
 * body in try/catch and reports under the "Product" tag, so a failure is logged and the method
 * returns null, false or nothing.
 */
package com.melvovan.mobile.product.pdp.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.ViewInfo
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentOptionsPanelBinding
import com.melvovan.mobile.product.databinding.IncludeProductInfoOptionSheetBinding
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.ext.showGreenHouseToast
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState
import com.melvovan.mobile.product.pdp.view.section.CartButtonStyle
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.wishlist.IWishListService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoin

class CartOptionsBottomSheet : OptionsBottomSheet() {
    /**
     * The view model is built on the first read of productDetailViewModel, not when the fragment
     * is constructed. Both services come from the root scope of ProductKoinContext, and an
     * anonymous subclass replaces only the grouping request.
     */
    private val productDetailViewModelLazy = lazy {
        val productDetailService =
            ProductKoinContext.get().scopeRegistry.rootScope.get<IProductDetailService>()
        val wishListService =
            ProductKoinContext.get().scopeRegistry.rootScope.get<IWishListService>()
        object : ProductDetailViewModel(productDetailService, wishListService) {
            // ApiService comes from the fragment's own getKoin() root scope, not from
            // ProductKoinContext. subscribeOn(Schedulers.io()) runs the request off the main
            // thread, which is why the handlers in observeGroupingData post their toasts through
            // runOnUiThread.
            override fun groupingAPI(pid: String): Observable<List<GroupAttrValue>> {
                return this@CartOptionsBottomSheet.getKoin().scopeRegistry.rootScope.get<ApiService>()
                    .catalogV3Api.getProductDetailGroupingCart(pid)
                    .subscribeOn(Schedulers.io())
            }
        }
    }
    /**
     * The base sheet reads this override, so every base call that touches the view model gets the
     * cart-specific instance built above.
     */
    override val productDetailViewModel: ProductDetailViewModel
        get() = productDetailViewModelLazy.value

    override fun initSelectButton() {
        try {
            super.initSelectButton()
            // The label is set after super so it replaces whatever text the base initSelectButton
            // gave the button.
            binding.selectButton.text = getString(R.string.ids_btn_add_to_cart)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSelectButton", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Every later method reads `binding`, so they all depend on this inflate having run
            // first.
            binding = FragmentOptionsPanelBinding.inflate(inflater)
            // The root and the progress bar get the same fixed height, so the loading spinner
            // covers the whole sheet area.
            val height = calculate75PercentHeight(requireContext())
            binding.root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height
            )
            binding.progressBar.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            // These two views are hidden at creation, and setViewInfo and setProductPrice hide
            // them again after each base render.
            binding.productInfoContainer.seePriceInCartOptionSheet.visibility = View.GONE
            binding.productInfoContainer.discountPercentageOff.visibility = View.GONE
            // With null arguments the safe call gives null, which is not true, so the else branch
            // runs. The flag only exists when newInstance put it there.
            if (arguments?.getBoolean("fromNotifyMe") == true) {
                val title = getString(R.string.ids_success_notify_me)
                binding.title.text = title
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_check_c, 0, 0, 0
                )
                binding.divider.visibility = View.VISIBLE
                binding.notifyMeHintText.visibility = View.GONE
                binding.optionsTitleText.visibility = View.VISIBLE
                // Writing "title" back overwrites what newInstance stored. For example,
                // newInstance(title = "X") with fromNotifyMe false ends up with the
                // all-buying-options string under "title".
                arguments?.putString("title", title)
            } else {
                arguments?.putString("title", getString(R.string.ids_all_buying_options))
            }
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        // Null is reached only when inflating or setting layout params threw.
        return null
    }

    override fun setViewInfo(
        viewInfo: ViewInfo,
        isShowInCartDiscount: Boolean,
        detail: ProductDetailBeanV3,
        productInfoContainer: IncludeProductInfoOptionSheetBinding,
        isOOS: Boolean
    ) {
        try {
            super.setViewInfo(
                viewInfo,
                isShowInCartDiscount,
                detail,
                productInfoContainer,
                isOOS
            )
            // Runs after super so that anything the base setViewInfo made visible is hidden again.
            productInfoContainer.seePriceInCartOptionSheet.visibility = View.GONE
            productInfoContainer.discountPercentageOff.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setViewInfo", e, "Product")
        }
    }

    override fun setProductPrice(
        detail: ProductDetailBeanV3,
        productInfoContainer: IncludeProductInfoOptionSheetBinding,
        state: ProductOptionSheetState
    ) {
        try {
            val context = productInfoContainer.root.context

            val hideTrailPriceByPurchased =
                productDetailViewModel.getHideTrailPriceByPurchased().value
            if (hideTrailPriceByPurchased != true) {
                state.stateHost.selectedProductPurchased
            }
            // The subscription item's flag wins whenever it is non-null, even when it is false.
            // Otherwise the purchase discount's flag is used, and a missing one counts as false.
            // For example, sales flag false with discount flag true gives false; no sales with
            // discount flag true gives true.
            val discount = state.stateHost.selectedPurchaseItem?.purchase?.discount
            val sales = state.stateHost.selectedSubscriptionItem?.sales
            val isInCartDiscount =
                sales?.display?.isInCartDiscount ?: (discount?.display?.isInCartDiscount == true)
            // The local switch forces the see-price layout on its own. The remote switch needs the
            // in-cart discount flag as well.
            val useSeePrice =
                SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount)

            // All four price views start hidden, so views from an earlier render on the same
            // container do not stay on screen; each branch below makes visible only what it shows.
            productInfoContainer.discountPrice.visibility = View.GONE
            productInfoContainer.listPrice.visibility = View.GONE
            productInfoContainer.discountPercentageOff.visibility = View.GONE
            productInfoContainer.seePriceInCartOptionSheet.visibility = View.GONE

            // An out-of-stock product shows only its list price, in the discountPrice view and in
            // primary color.
            if (detail.isOutOfStockStatus()) {
                productInfoContainer.discountPrice.apply {
                    visibility = View.VISIBLE
                    text = detail.listPrice
                    setTextColor(context.getColor(R.color.ColorTextPrimary))
                }
            } else if (useSeePrice) {
                productInfoContainer.listPrice.apply {
                    visibility = View.VISIBLE
                    text = detail.listPrice
                    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(context.getColor(R.color.ColorTextPrimary))
                }
                productInfoContainer.seePriceInCartOptionSheet.visibility = View.VISIBLE
            } else {
                // Display type 2 shows only the list price; any other type shows the discount price
                if (detail.discountDisplayType != 2) {
                    // The three cases share the same visibility rules and differ only in the
                    // discount color: type 2 is green, type 1 is heavy red and any other type uses
                    // primary text.
                    when (detail.discountType) {
                        2 -> {
                            productInfoContainer.discountPrice.apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        productInfoContainer.listPrice.context,
                                        R.color.green_pdp
                                    )
                                )
                                // A blank discount hides the discount view, and the list price may
                                // then be the only price shown.
                                visibility =
                                    if (detail.discountPrice.isNullOrBlank()) View.GONE else View.VISIBLE
                                text = detail.discountPrice
                            }

                            productInfoContainer.listPrice.apply {
                                text = detail.listPrice
                                // The list price is hidden when it is blank or equals the
                                // discount. For example, list "$10" with discount "$10" shows only
                                // the discount; list "$12" with discount "$10" shows both, with
                                // "$12" struck through.
                                visibility =
                                    if (detail.listPrice.isNullOrBlank() || detail.listPrice == detail.discountPrice) View.GONE else View.VISIBLE
                                // The strike flag is only OR'd on here. It is cleared only on the
                                // display-type-2 path below.
                                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.ColorTextSecondary
                                    )
                                )
                            }
                        }

                        1 -> {
                            productInfoContainer.discountPrice.apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        productInfoContainer.listPrice.context,
                                        R.color.heavy_red
                                    )
                                )
                                visibility =
                                    if (detail.discountPrice.isNullOrBlank()) View.GONE else View.VISIBLE
                                text = detail.discountPrice
                            }

                            productInfoContainer.listPrice.apply {
                                text = detail.listPrice
                                visibility =
                                    if (detail.listPrice.isNullOrBlank() || detail.listPrice == detail.discountPrice) View.GONE else View.VISIBLE
                                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.ColorTextSecondary
                                    )
                                )
                            }
                        }

                        else -> {
                            productInfoContainer.discountPrice.apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        productInfoContainer.listPrice.context,
                                        R.color.ColorTextPrimary
                                    )
                                )
                                visibility =
                                    if (detail.discountPrice.isNullOrBlank()) View.GONE else View.VISIBLE
                                text = detail.discountPrice
                            }

                            productInfoContainer.listPrice.apply {
                                text = detail.listPrice
                                visibility =
                                    if (detail.listPrice.isNullOrBlank() || detail.listPrice == detail.discountPrice) View.GONE else View.VISIBLE
                                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.ColorTextSecondary
                                    )
                                )
                            }
                        }
                    }
                } else {
                    productInfoContainer.discountPrice.apply {
                        visibility = View.VISIBLE
                        // Masking with the inverted flag removes any strike-through left on this
                        // view by an earlier render, while keeping its other paint flags.
                        paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        text = detail.listPrice
                        setTextColor(context.getColor(R.color.ColorTextPrimary))
                    }
                }
            }
            productInfoContainer.discountPercentageOff.visibility = View.GONE
            productInfoContainer.seePriceInCartOptionSheet.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductPrice", e, "Product")
        }
    }

    override fun renderProductInfoCard(
        productInfoContainer: IncludeProductInfoOptionSheetBinding,
        state: ProductOptionSheetState
    ) {
        try {
            // super renders first, and the title, banner and sheet title below are then
            // overwritten.
            super.renderProductInfoCard(productInfoContainer, state)
            val productDetail = state.stateHost.productDetail
            if (productDetail != null) {
                // The title is only replaced when the state holds a product detail, giving for
                // example "Brand, Name". Otherwise the base title stays.
                productInfoContainer.productTitle.text =
                    productDetail.brandName + ", " + productDetail.displayName
            }

            // The discount banner is hidden on every render of this sheet.
            productInfoContainer.productDiscountBanner.root.visibility = View.GONE
            // This repeats the title choice from onCreateView on each render, because
            // renderProductInfoCard runs after the view exists and sets the title again.
            if (arguments?.getBoolean("fromNotifyMe") == true) {
                binding.title.text = getString(R.string.ids_success_notify_me)
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_check_c, 0, 0, 0
                )
            } else {
                binding.title.text = getString(R.string.ids_all_buying_options)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderProductInfoCard", e, "Product")
        }
    }

    /**
     * The button is enabled only when the base rules allow it and a selection exists. Any
     * exception disables it.
     */
    override fun isAddButtonEnabled(it: CartButtonStyle): Boolean {
        return try {
            (super.isAddButtonEnabled(it) && getSelection() != null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddButtonEnabled", e, "Product")
            false
        }
    }

    override fun getSelection(): String? {
        return try {
            // This returns the current pid only when the loaded product detail is marked available
            // to purchase. A missing detail or a false flag gives null, and isAddButtonEnabled
            // then keeps the button disabled.
            if (productDetailViewModel.getProductDetailKt()?.isAvailableToPurchase == true) productDetailViewModel.currentPid.value else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelection", e, "Product")
            null
        }
    }

    /**
     * This getter is fixed at true for every instance of this sheet.
     */
    override val ignoreDisplayType: Boolean
        get() {
            return true
        }

    companion object {
        /**
         * Every parameter defaults, so the bundle may carry null strings and fromNotifyMe false.
         * The callback goes onto the fragment field, not into the bundle. Null is returned only if
         * building the fragment throws.
         */
        fun newInstance(
            pid: String? = null,
            title: String? = null,
            optionalName: String? = null,
            fromNotifyMe: Boolean = false,
            callBack: ((Int) -> Unit)? = null
        ): OptionsBottomSheet? {
            return try {
                val fragment = CartOptionsBottomSheet()
                val bundle = Bundle()
                bundle.putString("pid", pid)
                bundle.putString("title", title)
                bundle.putString("optionalName", optionalName)
                bundle.putBoolean("fromNotifyMe", fromNotifyMe)
                fragment.arguments = bundle
                fragment.optionalCallback = callBack
                fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // setFirstView(true) is called after super.onViewCreated has finished.
            productDetailViewModel.setFirstView(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The cart data is cleared after super.onDestroy, on each destroy of this sheet.
            productDetailViewModel.clearDataForCartTeam()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }


    /**
     * Three view-model events are subscribed here, each through on(this) and a safe call. An API
     * error shows an error toast on the dialog window. A close-drawer event shows an error toast
     * on the activity window and dismisses the sheet. A null grouping product shows a warning
     * toast on the dialog window.
     */
    override fun observeGroupingData() {
        try {
            super.observeGroupingData()
            productDetailViewModel.run {
                onAPIError.on(this@CartOptionsBottomSheet)?.plusAssign {
                    try {
                        // requireActivity() throws once the fragment is detached. The surrounding
                        // catch logs that instead of crashing.
                        requireActivity().runOnUiThread {
                            try {
                                showGreenHouseToast(
                                    activity,
                                    dialog?.window?.decorView as? ViewGroup,
                                    getString(R.string.ids_global_app_server_unavailable),
                                    ToastError
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("run", e, "Product")
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeGroupingData\$lambda\$14", e, "Product")
                    }
                }
            }

            productDetailViewModel.run {
                onCloseDrawer.on(this@CartOptionsBottomSheet)?.plusAssign {
                    try {
                        requireActivity().runOnUiThread {
                            try {
                                // This toast is attached to the activity's decor view rather than
                                // the dialog's, so it is not inside the dialog that dismiss()
                                // below removes.
                                showGreenHouseToast(
                                    activity,
                                    activity?.window?.decorView as? ViewGroup,
                                    getString(R.string.ids_global_app_server_unavailable),
                                    ToastError
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("run", e, "Product")
                            }
                        }
                        // dismiss() runs right away on the thread that delivered the event; only
                        // the toast is posted to the UI thread.
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeGroupingData\$lambda\$16", e, "Product")
                    }
                }
            }

            productDetailViewModel.run {
                onNullGroupingProduct.on(this@CartOptionsBottomSheet)?.plusAssign {
                    try {
                        requireActivity().runOnUiThread {
                            try {
                                // Unlike the other two handlers, this one passes context rather
                                // than activity to the toast, and the message is the null-product
                                // option string.
                                showGreenHouseToast(
                                    context,
                                    dialog?.window?.decorView as? ViewGroup,
                                    getString(R.string.ids_cart_product_option_null),
                                    ToastWarning
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("run", e, "Product")
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeGroupingData\$lambda\$18", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeGroupingData", e, "Product")
        }
    }

}
