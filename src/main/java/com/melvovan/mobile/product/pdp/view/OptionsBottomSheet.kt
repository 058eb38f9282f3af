/*
 * Shows a product's option groups in a bottom sheet that is 75% of the screen tall, with a card
 * for the selected option's image, title and price, and lets the user confirm the option or toggle
 * it in the wishlist. After the view is created, the sheet builds a ProductOptionSheetState if
 * none was passed in through setState, requests the product detail for the "pid" argument, and
 * observes the view model. A successful detail load requests grouping data, and the grouping
 * result is converted into option groups that trigger a full re-render. Picking an option calls
 * the state host's onSelectOption, which sets the view model's current pid and fetches again, so
 * the same pipeline repeats. The state field and the view model are shared by every step, and
 * _productDetailViewModel must be assigned before any of them run.
 */
package com.melvovan.mobile.product.pdp.view

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.extentions.ViewInfo
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.data.ProdGrpAtt
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.SelectedPurchaseItem
import com.melvovan.mobile.content.pdp.model.discount.SelectedSubscriptionItem
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentOptionsPanelBinding
import com.melvovan.mobile.product.databinding.IncludeProductInfoOptionSheetBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.ext.usePidSafely
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.helper.OptionsSheetHelper
import com.melvovan.mobile.product.pdp.helper.assembleImageURLFromCatalogParts
import com.melvovan.mobile.product.pdp.helper.convertAttribute
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState
import com.melvovan.mobile.product.pdp.helper.ProductOptionsSheetStateHost
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsGroupView
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsSheetView
import com.melvovan.mobile.product.pdp.view.section.CartButtonStyle
import com.melvovan.mobile.product.pdp.view.section.getStyleForOptionsPanel
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

open class OptionsBottomSheet : BottomSheetDialogFragment(), ProductOptionsSheetView, ProductComponent {

    lateinit var binding: FragmentOptionsPanelBinding
    /**
     * Must be injected before the view is created; reads go through productDetailViewModel, which
     * tolerates it being unset.
     */
    lateinit var _productDetailViewModel: ProductDetailViewModel

    /**
     * Reading an unassigned lateinit throws UninitializedPropertyAccessException; the getter
     * catches it, logs it and yields null, so every caller treats the view model as optional and
     * simply skips its work when it is missing.
     */
    open val productDetailViewModel: ProductDetailViewModel?
        get() = try {
            _productDetailViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDetailViewModel", e, "Product")
            null
        }

    /**
     * Kept only in memory and not written to the saved-instance bundle. It is either injected
     * through setState or created lazily by checkStateIsNotNull.
     */
    private var state: ProductOptionSheetState? = null
    override var currentSelections: Map<String, String>? = mutableMapOf()
    /**
     * Copied from the "inWishlists" argument in onCreateView and used only to pick the wishlist
     * icon in initSelectButton.
     */
    private var isInLists: Boolean? = null

    /**
     * Receives the selected pid when the select button is pressed; while it is null the select
     * button just dismisses the sheet.
     */
    var onDone: ((String) -> Unit)? = null
    var onWish: ((String) -> Unit)? = null
    /**
     * Pushed into the state on every updateOptions call, so subclasses can override it to change
     * how groups are rendered.
     */
    open val ignoreDisplayType: Boolean = false
    /**
     * Set only by newInstance and invoked with the view model's current pid parsed as a positive
     * Int after a select-button press.
     */
    var optionalCallback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A non-null bundle means the fragment is being recreated. The state field never
            // survives recreation, so unless setState ran again beforehand the sheet would have
            // nothing to show.
            if (savedInstanceState != null && state == null) {
                // Restored by the system without a state to render; close the sheet.
                dismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = try {
        // A missing arguments bundle leaves isInLists null, which initSelectButton treats like
        // false.
        isInLists = arguments?.getBoolean("inWishlists", false)
        binding = FragmentOptionsPanelBinding.inflate(inflater)
        // For example, a 2400 px tall display gives a fixed height of 1800 px for both the root
        // and the progress overlay, so the overlay covers the entire sheet while loading.
        val height = calculate75PercentHeight(requireContext())
        binding.root.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, height)
        binding.progressBar.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, height)
        binding.root
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Product")
        null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = try {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog; the show
        // listener is attached here so it runs after the sheet's container view exists.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { di ->
            try {
                // The listener can fire after the fragment is detached; the isAdded guard skips
                // styling in that case.
                if (isAdded) {
                    val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        // Clearing the container background leaves only the fragment layout's own
                        // background visible.
                        it.setBackgroundResource(R.color.transparent)

                        BottomSheetBehavior.from(it).apply {
                            // Opening fully expanded and skipping the collapsed state means a
                            // downward drag hides the sheet instead of stopping at a peek height.
                            skipCollapsed = true
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateDialog\$lambda\$2", e, "Product")
            }
        }

        dialog
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
        // On failure a fresh default dialog is returned without the show listener, so the sheet
        // opens with standard behaviour instead of crashing.
        super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // Set up buttons

            binding.selectButton.setOnClickListener {
                try {
                    // When onDone is set and a pid is selected, the sheet stays open and the
                    // callback decides what to do next; only the fallback path dismisses.
                    val productId = state?.stateHost?.selectedPid
                    if (productId != null && onDone != null) {
                        onDone?.invoke(productId)
                    } else {
                        dismiss()
                    }
                    // Runs after either branch. A current pid such as "0012" parses to 12 and is
                    // passed on, while "abc", "0" or a missing pid skips the callback.
                    val pid = productDetailViewModel?.currentPid?.value?.toIntOrNull()
                    if (pid != null && pid > 0) {
                        optionalCallback?.invoke(pid)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$4", e, "Product"
                    )
                }
            }
            binding.wishlistButton.setOnClickListener {
                try {
                    // The wishlist callback needs a selected pid, but the sheet is dismissed after
                    // the tap either way.
                    state?.stateHost?.selectedPid?.let {
                        onWish?.invoke(it)
                    }
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$6", e, "Product"
                    )
                }
            }

            binding.closeButton.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$7", e, "Product"
                    )
                }
            }

            // Strikes through the list price once for the card's lifetime; setProductPrice re-adds
            // the flag on its in-cart path, and its display-type-2 path clears it only on the
            // discountPrice view.
            binding.productInfoContainer.listPrice.paint.flags =
                binding.productInfoContainer.listPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // The order matters. Both the render and the scroll run before checkStateIsNotNull, so
            // they only take effect when setState was called before the view was created;
            // otherwise the first real render happens when grouping data arrives.
            renderNewOptions()

            moveToOption()
            initTitle()
            checkStateIsNotNull()
            // Starts loading last, after the state exists, because the grouping observer writes
            // into state.stateHost.
            checkGroupingData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * Can be called before the fragment is shown; onCreate and checkStateIsNotNull both depend on
     * whether this ran.
     */
    override fun setState(state: ProductOptionSheetState) {
        try {
            this.state = state
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setState", e, "Product")
        }
    }

    override fun renderNewOptions() {
        try {
            if (!isAdded) return

            // Stores the current selections before the groups are rebuilt from the same state.
            state?.let { with(OptionsSheetHelper) { recordSelections(it) } }
            updateOptions()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderNewOptions", e, "Product")
        }
    }

    /**
     * Removes every child and then re-adds the product info card, so the card is always child 0
     * and the option groups start at child 1, which findSelectedOptionView depends on.
     */
    private fun clearMenuContainer(menuContainer: LinearLayout) {
        try {
            val infoContainer = binding.productInfoContainer
            menuContainer.removeAllViews()
            menuContainer.addView(infoContainer.root)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearMenuContainer", e, "Product")
        }
    }

    override fun updateOptions() {
        try {
            if (!isAdded) return
            // Nothing is rendered until a state exists; a null state leaves the previous views
            // untouched.
            val state = state ?: return
            state.ignoreDisplayType = this.ignoreDisplayType
            // The buttons are restyled before the menu is rebuilt, so they follow the current
            // state host even if the group rendering throws.
            initSelectButton()

            // Render menu
            val menuContainer = binding.menuContainer
            clearMenuContainer(menuContainer)
            with(OptionsSheetHelper) { renderGroupsInContainer(menuContainer, state) }

            // Render product info card
            val infoContainer = binding.productInfoContainer
            // The card view was re-added by clearMenuContainer and is now refilled with the
            // current product.
            renderProductInfoCard(infoContainer, state)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateOptions", e, "Product")
        }
    }

    open fun renderProductInfoCard(
        productInfoContainer: IncludeProductInfoOptionSheetBinding, state: ProductOptionSheetState
    ) {
        try {
            // May be null while the detail is still loading; the card then has all of its text and
            // its image cleared.
            val productDetailBeanV3 = state.stateHost.productDetail

            //Whether user have purchased, when we need to hide discount price
            val hidePrice =
                productDetailViewModel?.getHideTrailPriceByPurchased()?.value == true || state.stateHost.selectedProductPurchased

            val imageView = productInfoContainer.productImage
            if (productDetailBeanV3 == null) {
                imageView.setImageDrawable(null)
                productInfoContainer.productTitle.text = null
                productInfoContainer.discountPercentageOff.text = null
                productInfoContainer.discountPrice.text = null
                productInfoContainer.listPrice.text = null
            } else {
                loadProductImage(productDetailBeanV3, imageView)
                productInfoContainer.productTitle.text = productDetailBeanV3.displayName

                // The percentage is rounded and shown only when positive. For example, 12.6
                // becomes "13" and fills the percent-off string, while 0.4 rounds to 0 and clears
                // the text.
                val discount =
                    productDetailBeanV3.salesDiscountPercentage?.roundToInt()?.takeIf { it > 0 }
                        ?.toString()
                discount?.let {
                    productInfoContainer.discountPercentageOff.text =
                        CMSUtils.parameterReplace(getString(R.string.ids_txt_percent_off), it)
                } ?: run {
                    productInfoContainer.discountPercentageOff.text = null
                }

                productInfoContainer.discountPercentageOff.visibility =
                    if (hidePrice) View.GONE else View.VISIBLE

                // Runs after the badge visibility is set and begins by hiding the badge again;
                // only the helper's final branch can make it visible.
                setProductPrice(productDetailBeanV3, productInfoContainer, state)
            }

            // Styling runs even when the detail is null, and a null detail takes the grayscale
            // branch.
            setAvailableStyleOfProductInfoCard(productDetailBeanV3, productInfoContainer)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderProductInfoCard", e, "Product")
        }
    }

    private fun setAvailableStyleOfProductInfoCard(
        productDetailBeanV3: ProductDetailBeanV3?,
        infoContainer: IncludeProductInfoOptionSheetBinding
    ) {
        try {
            // The normal colours apply only when customerVisible is false, isDiscontinued is false
            // and isAvailableToPurchase is true, with each compared exactly, so null values also
            // take the grayscale branch. For example, customerVisible true leads to grayscale.
            if (!(productDetailBeanV3?.customerVisible == false && productDetailBeanV3?.isDiscontinued == false && productDetailBeanV3?.isAvailableToPurchase == true)) {
                // This branch also greys both price views, while the else branch recolours only
                // the title and badge and leaves the prices to setProductPrice.
                infoContainer.productImage.colorFilter =
                    OptionsSheetHelper.createGrayScaleColorFilter()
                infoContainer.productTitle.setTextColor(
                    infoContainer.productTitle.getColor(
                        R.color.ColorTextSecondary
                    )
                )
                infoContainer.discountPercentageOff.setTextColor(
                    (infoContainer.discountPercentageOff.getColor(
                        R.color.ColorTextSecondary
                    ))
                )
                infoContainer.discountPrice.setTextColor(
                    infoContainer.discountPrice.getColor(
                        R.color.ColorTextSecondary
                    )
                )
                infoContainer.listPrice.setTextColor(
                    infoContainer.listPrice.getColor(
                        R.color.ColorTextSecondary
                    )
                )
            } else {
                // Removing the filter undoes an earlier grayscale from a previously shown option,
                // because the same views are reused across renders.
                infoContainer.productImage.colorFilter = null
                infoContainer.productTitle.setTextColor(
                    infoContainer.productTitle.getColor(
                        R.color.ColorTextPrimary
                    )
                )
                infoContainer.discountPercentageOff.setTextColor(
                    infoContainer.discountPercentageOff.getColor(
                        R.color.ColorTextPrimary
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAvailableStyleOfProductInfoCard", e, "Product")
        }
    }

    open fun setProductPrice(
        detail: ProductDetailBeanV3,
        productInfoContainer: IncludeProductInfoOptionSheetBinding,
        state: ProductOptionSheetState,
    ) {
        try {
            val context = productInfoContainer.root.context
            //Whether user have purchased, when we need to hide discount price

            val hideShowTrailDiscountPrice =
                productDetailViewModel?.getHideTrailPriceByPurchased()?.value == true || state.stateHost.selectedProductPurchased
            // The in-cart flag comes from the selected subscription's sales display first, then
            // from the selected purchase's discount display, and defaults to false. For example,
            // sales display false with purchase display true still gives false.
            val discount = state.stateHost.selectedPurchaseItem?.purchase?.discount
            val sales = state.stateHost.selectedSubscriptionItem?.sales
            val isInCartDiscount =
                sales?.display?.isInCartDiscount
                    ?: discount?.display?.isInCartDiscount
                    ?: false

            // Kotlin binds && before ||, so the local switch alone is enough. With the local
            // switch off, both the remote switch and the in-cart flag must be true.
            val shouldDisplayInCartDiscount =
                SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount

            // All four price views start hidden; each branch below shows only what it needs and
            // returns, so nothing lingers from an earlier selection.
            productInfoContainer.discountPrice.visibility = View.GONE
            productInfoContainer.listPrice.visibility = View.GONE
            productInfoContainer.discountPercentageOff.visibility = View.GONE
            productInfoContainer.seePriceInCartOptionSheet.visibility = View.GONE


            // Out of stock takes precedence over every discount rule. Only the plain list price is
            // shown, in the primary colour.
            val isOOS = detail.isOutOfStockStatus()
            if (isOOS) {
                with(productInfoContainer.discountPrice) {
                    visibility = View.VISIBLE
                    text = detail.listPrice
                    setTextColor(context.getColor(R.color.ColorTextPrimary))
                }
                return
            }

            // The crossed-out list price and the see-price-in-cart label replace any discount
            // figure.
            if (shouldDisplayInCartDiscount) {
                with(productInfoContainer.listPrice) {
                    visibility = View.VISIBLE
                    text = detail.listPrice
                    paint.flags = this.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(context.getColor(R.color.ColorTextPrimary))
                }
                productInfoContainer.seePriceInCartOptionSheet.visibility = View.VISIBLE
                return
            }

            // For display type 2 the list price is shown without a strike, in the discountPrice
            // view, and the helper is skipped.
            if (detail.discountDisplayType == 2) {
                with(productInfoContainer.discountPrice) {
                    visibility = View.VISIBLE
                    text = detail.listPrice
                    paint.flags = this.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    setTextColor(context.getColor(R.color.ColorTextPrimary))
                }
                return
            }

            val isAvailableToPurchase = detail.isAvailableToPurchase == true
            val discountType = detail.discountType

            // Only reached when the product is in stock, the in-cart path is off and the display
            // type is not 2. Here shouldDisplayInCartDiscount is always false.
            OptionsSheetHelper.updateDiscountPrice(
                state,
                isAvailableToPurchase,
                shouldDisplayInCartDiscount,
                discountType,
                primaryPriceView = productInfoContainer.discountPrice,
                originalPriceView = productInfoContainer.listPrice,
                discountOffView = productInfoContainer.discountPercentageOff
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductPrice", e, "Product")
        }
    }


    /**
     * Colours are resolved against the fragment's context; if resolution throws, the result is 0.
     */
    private fun getPriceColorByDiscountType(discountType: Int?): Int = try {
        val redPrice = NonBusinessUtils.getColor(context, R.color.deep_red_in_pdp)
        val greenPrice = NonBusinessUtils.getColor(context, R.color.green_pdp)
        val primary = NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
        // The color is chosen by the discount type number: 1 and 7 get red, 2 gets green and every
        // other type the primary color.
        when (discountType) {
            1, 7 -> {
                redPrice
            }

            2 -> {
                greenPrice
            }

            else -> {
                primary
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPriceColorByDiscountType", e, "Product")
        0
    }


    /**
     * Hides the see-price-in-cart label first, so it only shows when the in-cart flag is set and
     * the product is in stock.
     */
    open fun setViewInfo(
        viewInfo: ViewInfo,
        isShowInCartDiscount: Boolean,
        detail: ProductDetailBeanV3,
        productInfoContainer: IncludeProductInfoOptionSheetBinding,
        isOOS: Boolean
    ) {
        try {
            productInfoContainer.seePriceInCartOptionSheet.visibility = View.GONE

            if (isShowInCartDiscount) {
                // The block runs only when both prices are non-null. For example, a discount price
                // of "$8" against a list price of "$10" hides the discount info before it is
                // applied below.
                detail.discountPrice.ifAllNotNull(
                    detail.listPrice
                ) { price1, price2 ->
                    try {
                        if (price1 != price2) {
                            viewInfo.discountInfo?.visible = View.GONE
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setViewInfo\$lambda\$20\$lambda\$19", e, "Product"
                        )
                    }
                }

                productInfoContainer.seePriceInCartOptionSheet.visibility =
                    if (isOOS) View.GONE else View.VISIBLE
                productInfoContainer.discountPercentageOff.visibility = View.GONE
            }

            // Applied on both paths, so the in-cart path shows whatever is left of the discount
            // info after the visibility change above.
            productInfoContainer.discountPrice.setDiscountInfo(viewInfo.discountInfo)
            productInfoContainer.listPrice.setDiscountInfo(viewInfo.listInfo)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setViewInfo", e, "Product")
        }
    }

    private fun loadProductImage(productDetailBeanV3: ProductDetailBeanV3, imageView: ImageView) {
        try {
            // The primary image index is turned into a string for the URL builder and paired with
            // the V image size.
            val imageUrl = productDetailBeanV3.assembleImageURLFromCatalogParts(
                productDetailBeanV3.primaryImageIndex.toString(),
                ImageUtil.ImageSize.V
            )

            // The placeholder resource is passed along; the loader method's name suggests it does
            // not show a placeholder or error image.
            ImageLoadHolder.instance.loadImageWithoutPlaceHolderError(
                imageView.context, imageUrl, imageView, R.drawable.icon_placeholder_medium
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadProductImage", e, "Product")
        }
    }

    /**
     * Looks only at the first option group. Child 1 of the menu container is that group, because
     * child 0 is always the info card.
     */
    private fun findSelectedOptionView(): View? = try {
        state?.let { state ->
            val group = binding.menuContainer.getChildAt(1)?.takeIf { it is ViewGroup } as? ViewGroup
            if (group == null) return@let null
            val currentPid = state.stateHost.selectedPid

            // For example, if the selected pid is "42" and it matches the third value of the first
            // group, the position is 2 and the third option chip is returned. When nothing
            // matches, indexOfFirst gives -1 and getChildAt returns null.
            val position =
                state.stateHost.optionsGroupsData.getOrNull(0)?.prodGrpAttValues?.indexOfFirst {
                    currentPid == it?.pid?.toString()
                } ?: return@let null
            val view = GroupView(group)
            view.optionsContainer.getChildAt(position)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findSelectedOptionView", e, "Product")
        null
    }

    override fun createGroupView(): ProductOptionsGroupView = try {
        // Inflating with a null parent ignores the layout_ attributes of the item's root.
        // GroupView then throws if the title, count or flow views are missing.
        val view = LayoutInflater.from(context).inflate(R.layout.view_options_panel_item, null)
        GroupView(view as ViewGroup)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createGroupView", e, "Product")
        // Unlike the other methods, the exception is rethrown after logging, because the interface
        // needs a non-null group view.
        throw e
    }

    /**
     * A subclass hook, so a subclass can enable the select button by its own rules instead of the
     * style's flag.
     */
    open fun isAddButtonEnabled(it: CartButtonStyle) = try {
        it.isOptionalButtonEnable
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAddButtonEnabled", e, "Product")
        false
    }

    open fun initSelectButton() {
        // runCatching discards any exception without logging it. The inline return leaves the
        // whole method when the fragment is not attached.
        runCatching {
            if (!isAdded) return
            state?.let { state ->
                state.stateHost?.let {
                    // The button style comes from the state host and the "optionalName" argument.
                    // When no style is produced, both buttons keep their current look.
                    val style = getStyleForOptionsPanel(
                        requireContext(), it, arguments?.getString("optionalName")
                    ) ?: return@let
                    binding.selectButton.apply {
                        isVisible = style.isOptionButtonVisible
                        setText(style.stringRes)
                        setBackgroundResource(style.drawableResId)
                        setTextColor(style.color)
                        isEnabled = isAddButtonEnabled(style)
                    }

                    binding.wishlistButton.apply {
                        isVisible = style.isWishListBtnVisible == true
                        isEnabled = style.isWishListEnable
                        // The icon follows only the launch argument; later changes go through
                        // setWishlistButton.
                        setImageResource(
                            if (this@OptionsBottomSheet.isInLists == true) R.drawable.wishlist_icon_after_added else R.drawable.wishlist_icon
                        )
                    }
                }

            }
        }
    }

    /**
     * true shows the plain wishlist icon and false shows the added icon. The mapping is the
     * reverse of the one initSelectButton uses for isInLists.
     */
    fun setWishlistButton(addedOrRemoved: Boolean) {
        try {
            binding.wishlistButton.setImageResource(
                if (addedOrRemoved) R.drawable.wishlist_icon else R.drawable.wishlist_icon_after_added
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setWishlistButton", e, "Product")
        }
    }

    private fun moveToOption() {
        try {
            // The target is found before posting, but its top is read inside the posted block,
            // after layout has positioned the chips.
            val view = findSelectedOptionView()
            binding.content.post {
                view?.let {
                    try {
                        // Scrolls so the top of the chip lines up with the top of the scroll view.
                        // Only the y offset changes.
                        binding.content.scrollTo(0, view.top)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("moveToOption\$lambda\$28", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moveToOption", e, "Product")
        }
    }

    companion object {
        fun newInstance(
            pid: String? = null,
            title: String? = null,
            optionalName: String? = null,
            callBack: ((Int) -> Unit)? = null,
            isInWishlists: Boolean = false
        ): OptionsBottomSheet? = try {
            // Every value here is stored as an argument and read later: "pid" by
            // checkGroupingData, "title" by initTitle, "optionalName" by initSelectButton, and
            // "inWishlists" by onCreateView.
            val sheet = OptionsBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("pid", pid)
                putString("title", title)
                putString("optionalName", optionalName)
                putBoolean("inWishlists", isInWishlists)
            }
            // The callback lives only in a field, so it is lost when the fragment is recreated;
            // onCreate dismisses the sheet in that case unless setState has run again.
            sheet.optionalCallback = callBack
            sheet
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Product")
            null
        }

        @JvmStatic
        fun calculate75PercentHeight(context: Context) = try {
            // The multiplication is done before the integer division. For example, 2401 px gives
            // 7203 / 4 = 1800, so the fraction is dropped instead of rounding up.
            context.resources.displayMetrics.heightPixels * 3 / 4
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("calculate75PercentHeight", e, "Product")
            0
        }
    }

    /**
     * The source for the state host's selectedPid. Subclasses can override it to report a
     * different selection than the view model's current pid.
     */
    protected open fun getSelection(): String? = try {
        productDetailViewModel?.currentPid?.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelection", e, "Product")
        null
    }

    private fun createOptionBottomSheetState() {
        try {
            // Most host properties read from the view model on every access, so the state always
            // reflects the latest product, subscription and purchase. selectedProductPurchased and
            // optionsGroupsData are instead held locally in this object.
            state = ProductOptionSheetState(object : ProductOptionsSheetStateHost {

                override val productDetail: ProductDetailBeanV3? get() = try {
                    productDetailViewModel?.getProductDetailKt()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDetail", e, "Product")
                    null
                }

                override val selectedPid: String? get() = try {
                    this@OptionsBottomSheet.getSelection()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSelectedPid", e, "Product")
                    null
                }

                override val isAutoShipMode: Boolean get() = try {
                    productDetailViewModel?.isInAutoShipMode() ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAutoShipMode", e, "Product")
                    false
                }

                override val isNotifyMe: Boolean get() = try {
                    // Notify-me mode is derived from the current detail's out-of-stock status and
                    // is false while no detail is loaded.
                    productDetail?.let { it.isOutOfStockStatus() } ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isNotifyMe", e, "Product")
                    false
                }

                override val willNotifyMe: Boolean get() = try {
                    productDetailViewModel?.getWillNotifyMe() ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getWillNotifyMe", e, "Product")
                    false
                }

                override val selectedSubscriptionItem: SelectedSubscriptionItem? get() = try {
                    productDetailViewModel?.selectedSubscription
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getSelectedSubscriptionItem", e, "Product"
                    )
                    null
                }

                override val selectedPurchaseItem: SelectedPurchaseItem? get() = try {
                    productDetailViewModel?.selectedPurchase
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSelectedPurchaseItem", e, "Product")
                    null
                }

                private var purchased = false
                override var selectedProductPurchased: Boolean
                    get() = try {
                        purchased
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getSelectedProductPurchased", e, "Product")
                        false
                    }
                    set(selectedProductPurchased) {
                        try {
                            this.purchased = selectedProductPurchased
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "setSelectedProductPurchased", e, "Product"
                            )
                        }
                    }

                override val productPurchasedRecord: Set<String> get() = try {
                    productDetailViewModel?.getProductPurchasedRecord() ?: emptySet()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPurchasedRecord", e, "Product")
                    emptySet()
                }

                // Starts empty, so the first render shows no groups until the grouping observer
                // fills it in.
                private var groupsData: List<ProdGrpAtt> = listOf()
                override var optionsGroupsData: List<ProdGrpAtt>
                    get() = try {
                        groupsData
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getOptionsGroupsData", e, "Product")
                        listOf()
                    }
                    set(optionsGroupsData) {
                        try {
                            this.groupsData = optionsGroupsData
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("setOptionsGroupsData", e, "Product")
                        }
                    }

                override fun onSelectOption(pid: String) {
                    try {
                        // Setting the current pid first makes getSelection, and therefore
                        // selectedPid, report the new option straight away, before the fetch
                        // finishes.
                        this@OptionsBottomSheet.productDetailViewModel?.currentPid?.value = pid
                        fetchProductGroupingData(pid)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onSelectOption", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createOptionBottomSheetState", e, "Product")
        }
    }

    private fun initTitle() {
        try {
            // A missing or blank title leaves the layout's own title text.
            val title =
                arguments?.getString("title")?.takeIf { it.isNotNullOrBlank() } ?: return
            binding.title.text = title
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initTitle", e, "Product")
        }
    }

    private fun checkStateIsNotNull() {
        try {
            if (state == null) {
                // Builds a host-backed state only when none was injected, so a state passed
                // through setState is never replaced.
                createOptionBottomSheetState()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkStateIsNotNull", e, "Product")
        }
    }

    private fun checkGroupingData() {
        try {
            // The pid argument goes through usePidSafely before the loading UI is shown and any
            // request is made.
            arguments?.getString("pid").usePidSafely { id ->
                try {
                    binding.progressBar.visibility = View.VISIBLE
                    // Observers are attached before the fetch, so the results of this request
                    // reach them.
                    observeGroupingData()
                    fetchProductGroupingData(id)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("checkGroupingData\$lambda\$30", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkGroupingData", e, "Product")
        }
    }

    private fun fetchProductGroupingData(pid: String) {
        try {
            // Records the pid as current and then requests its detail. The resulting uiState
            // change drives the grouping request in observeGroupingData.
            productDetailViewModel?.setCurrentPid(pid)
            productDetailViewModel?.getProductDetail(pid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchProductGroupingData", e, "Product")
        }
    }

    protected open fun observeGroupingData() {
        try {
            // Each uiState is reduced to its product and load state, and distinctUntilChanged
            // drops repeats. Grouping is therefore requested once per distinct pair reaching
            // Success, and not again on unrelated state changes. viewLifecycleOwner ties both
            // observers to the view's lifetime.
            productDetailViewModel?.uiState?.map { it.product to it.productDetailLoadState }?.distinctUntilChanged()
                ?.asLiveData()?.observe(viewLifecycleOwner) { viewData ->
                runCatching {
                    if (viewData.second == PdpDataLoadState.Success) {
                        viewData.first?.pid.usePidSafely { pid ->
                            try {
                                productDetailViewModel?.getProductDetailGrouping(pid)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "observeGroupingData\$lambda\$33\$lambda\$32\$lambda\$31", e, "Product"
                                )
                            }
                        }
                    }
                }
            }

            productDetailViewModel?.groupingLiveData?.observe(viewLifecycleOwner) {
                try {
                    // The progress bar is hidden on every emission, including failures and empty
                    // results, so a failed load ends with no progress bar and no new groups.
                    binding.progressBar.visibility = View.GONE
                    val data = it?.data
                    // Only a successful result with a non-empty list replaces the groups. Other
                    // emissions leave the previously rendered options in place.
                    if (!data.isNullOrEmpty() && it.status == ViewData.Status.SUCCESS) {
                        binding.progressBar.visibility = View.GONE
                        val list = convertAttribute(data)
                        // Groups are stored on the host, and renderNewOptions then rebuilds the
                        // sheet from them.
                        state?.let { state ->
                            state.stateHost?.optionsGroupsData = list
                        }
                        renderNewOptions()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeGroupingData\$lambda\$34", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeGroupingData", e, "Product")
        }
    }

    /**
     * Wraps an inflated options item. Construction fails with an exception if any of the three
     * required child ids is missing.
     */
    class GroupView(private val rootView: ViewGroup) : ProductOptionsGroupView {
        private val groupTitleTextView: TextView =
            ViewCompat.requireViewById(rootView, R.id.options_title)
        private val selectedValueTextView: TextView =
            ViewCompat.requireViewById(rootView, R.id.options_count)
        val optionsContainer: FlowLayout =
            ViewCompat.requireViewById(rootView, R.id.options_flow_container)

        init {
            // The flow container takes its layout direction from the context, so chips wrap from
            // the right in right-to-left locales.
            optionsContainer.setRtl(NonBusinessUtils.isRTL(optionsContainer.context))
        }

        override val root: View? get() = try {
            rootView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRoot", e, "Product")
            null
        }

        override val groupTitleView: TextView? get() = try {
            groupTitleTextView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGroupTitleView", e, "Product")
            null
        }

        override val selectedValueView: TextView? get() = try {
            selectedValueTextView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedValueView", e, "Product")
            null
        }

        override fun render(groupState: ProductOptionSheetState.ProductOptionsGroupState) {
            try {
                with(OptionsSheetHelper) { renderGroupState(groupState) }
                val showImage = groupState.showImage

                // Null option values are skipped, and an option whose view cannot be created is
                // dropped, so fewer chips than values can appear.
                val optionViews = groupState.grpAtt.prodGrpAttValues?.filterNotNull()
                    ?.mapNotNull {
                        val optionView = OptionsSheetHelper.createOptionView(rootView, showImage, groupState.showPrice)
                            ?: return@mapNotNull null
                        // Each chip gets a generated id so that sibling chips from the same layout
                        // do not share one.
                        optionView.root.id = View.generateViewId()
                        optionView.render(
                            ProductOptionSheetState.ProductOptionsItemState(groupState, it)
                        )
                        optionView
                    }

                // Chips are added after the existing children of the container; nothing is removed
                // first.
                optionViews?.forEach {
                    optionsContainer.addView(it.root)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("render", e, "Product")
            }
        }
    }
}
