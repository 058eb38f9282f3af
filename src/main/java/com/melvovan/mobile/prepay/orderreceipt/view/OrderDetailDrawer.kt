/*
 * Shows a finished order's details in a bottom sheet that opens expanded, sized to 80% of the
 * screen height minus the status bar. onViewCreated reads the order once from the activity-scoped
 * ThankYouPageViewModel, and addItems turns it into a flat list of Groupie items in a vertical
 * RecyclerView. The list runs in this order: order number, shipping address, then for each
 * shipment a delivery header, its gift and regular products and a thin spacer, then the order
 * summary card and the payment methods. Some items bind XML views directly; others host Compose
 * content through setContent and read the discount-expansion flag and CMS keys from the shared
 * view model while rendering. Most overrides and helpers wrap their bodies in try/catch and report
 * failures to HandleExceptionUtils.handleException with the method name and the "Checkout" tag,
 * returning null, 0 or a default dialog where a value is required.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.LinearLayoutManager
import coil.compose.AsyncImage
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.OrderInfo
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.ThankyouPageSetTaxAndDuty
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionContainer
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.common.tinyAutoTextSize
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader
import com.melvovan.mobile.prepay.databinding.FragmentOrderDetailDrawerBinding
import com.melvovan.mobile.prepay.databinding.ItemCheckoutComposeViewBinding
import com.melvovan.mobile.prepay.databinding.SectionOrderDetailComposeBinding
import com.melvovan.mobile.prepay.databinding.SectionOrderNumberBinding
import com.melvovan.mobile.prepay.databinding.SectionPaymentMethodDetailBinding
import com.melvovan.mobile.prepay.databinding.SectionShippingAddressBinding
import com.melvovan.mobile.prepay.databinding.SectionSplitOrderEstimatedDeliveryComposeBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.orderreceipt.view.compose.ShipmentTitleText
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext

/**
 * Besides the bottom sheet plumbing, the fragment owns the adapter and every row type, so each
 * inner section can reach viewModel, application and getString of the enclosing fragment.
 */
class OrderDetailDrawer : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Holds the layout inflated in onCreateView; the rest of the class reads it through the
     * binding getter.
     */
    private var _binding: FragmentOrderDetailDrawerBinding? = null
    /**
     * If _binding is still null, the !! throws inside the try, and the getter reports it and
     * yields null. Callers that write binding!! then throw again and land in their own catch
     * block.
     */
    val binding: FragmentOrderDetailDrawerBinding? get() = try { _binding!! } catch (e: Exception) { HandleExceptionUtils.handleException("getBinding", e, "Checkout"); null }
    /**
     * sharedViewModel scopes the view model to the host activity, so the drawer sees the same
     * orderInfo, discount-expansion flag and CMS data as the page that opened it. It is resolved
     * lazily on the first read.
     */
    private val viewModelDelegate = sharedViewModel<ThankYouPageViewModel>()
    /**
     * Resolution failures, such as reading it while no activity is attached, are reported and
     * turned into null instead of propagating.
     */
    private val viewModel: ThankYouPageViewModel? get() = try { viewModelDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getViewModel", e, "Checkout"); null }
    /**
     * Resolved from Koin's global container when the fragment object is constructed, so Koin must
     * already be started by then. OrderDetailSectionCompose uses it to read the order value label.
     */
    val application: Application? = GlobalContext.get().get<Application>()
        get() = try { field } catch (e: Exception) { HandleExceptionUtils.handleException("getApplication", e, "Checkout"); null }
    /**
     * Filled once by addItems. The order of the add calls is the order in which rows appear on
     * screen.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Assigned in the dialog's show listener. It stays null when the design_bottom_sheet container
     * is not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Runs on every start, when the dialog window exists, so the navigation bar contrast is set
     * from the current resources configuration.
     */
    override fun onStart() { try {
        super.onStart()
        dialog?.window?.let { window ->
            val configuration = resources.configuration
            // A missing window (no dialog) simply skips the contrast adjustment.
            EdgeToEdgeUtils.adjustNavigationBarContrast(window, configuration)
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("onStart", e, "Checkout") }}

    /**
     * The style has to be chosen here, before onCreateDialog builds the dialog from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) { try {
        super.onCreate(savedInstanceState)
        // Android 15 and newer get the edge-to-edge variant of the no-floating bottom sheet theme;
        // older versions get the plain one.
        if (EdgeToEdgeUtils.isAndroid15OrAbove()) setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloatingEdgeToEdge)
        else setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreate", e, "Checkout") }}

    /**
     * On failure this returns null, which leaves the dialog without content.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? { return try {
        // Inflated without a parent; the bottom sheet dialog attaches the returned root itself.
        _binding = FragmentOrderDetailDrawerBinding.inflate(inflater)
        _binding?.root
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e, "Checkout"); null }}

    /**
     * Builds the sheet dialog and hooks sizing to the moment it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog { return try {
        // The cast relies on BottomSheetDialogFragment producing a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Returning false consumes no key events, so Back and other keys keep the dialog's default
        // handling.
        dialog.setOnKeyListener { _, _, _ ->
            false
        }
        
        // Sizing is done when the dialog is shown, because the design_bottom_sheet container is
        // looked up inside the dialog at that point.
        dialog.setOnShowListener {
            try {
                // The id belongs to the Material library's own bottom sheet layout, not to this
                // module's resources.
                val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                
                // With no container, behavior stays null and the expand call below does nothing.
                behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                
                // Height is only fixed while an activity is attached; without one, the sheet keeps
                // its default wrap height.
                activity?.let { 
                    bottomSheet?.layoutParams?.let { layoutParams -> 
                        val screenHeight = calculate80PercentHeight(it)
                        val statusBarHeight = getStatusBarHeight(it.window)
                        
                        // Set height in px to bottom sheet
                        layoutParams.height = screenHeight - statusBarHeight
                        // Reassigning layoutParams makes the container request a new layout with
                        // the changed height.
                        bottomSheet.layoutParams = layoutParams
                    }
                }
                
                // STATE_EXPANDED opens the sheet at its full fixed height right away instead of at
                // the peek height.
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e, "Checkout") }
        }

        dialog
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout"); super.onCreateDialog(savedInstanceState) }}

    /**
     * The order of steps matters: the adapter is attached before the rows are added, and the
     * edge-to-edge padding is applied last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { try {
        super.onViewCreated(view, savedInstanceState)

        // The close button only dismisses; it changes no view model state.
        binding!!.orderDetailClose.setOnClickListener {
            try {
                dismiss()
            } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout") }
        }

        // Read once through .value, so later changes to orderInfo are not observed and the list
        // shows the order as it was when the view was created. A null value produces an empty
        // list.
        val orderInfo = viewModel!!.orderInfo.value

        // The RecyclerView's own context is used. If that context were null, neither the layout
        // manager nor the adapter would be set.
        binding!!.orderDetailRecyclerview.apply {
            context?.let {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                adapter = groupAdapter
            }
        }

        // Rows are added only after the adapter is attached.
        addItems(orderInfo)

        // On Android 15 and newer, the list's bottom padding from the layout is removed before
        // applyBottomPadding adjusts the root view for insets.
        if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
            binding!!.orderDetailRecyclerview.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
        // Runs on every Android version, after the version-specific padding change.
        EdgeToEdgeUtils.applyBottomPadding(view, true)
    } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated", e, "Checkout") }}

    /**
     * Rows are appended in display order, and a null orderInfo adds nothing. Each shipment
     * contributes one header, its gifts, its items and one spacer. For example, two shipments with
     * 1 gift and 2 items each give 2 × (1 + 1 + 2 + 1) = 10 rows between the address and the
     * summary.
     */
    private fun addItems(orderInfo: OrderInfo?) { try {
        orderInfo?.let {
            groupAdapter.add(
                    OrderNumberSection(
                            it.orderNumber
                    )
            )
            groupAdapter.add(
                    ShippingAddressSection(
                            it.shippingInfo
                    )
            )

            // Shipments are ordered by comparing their eta text. sortedBy puts entries with no
            // delivery or no eta first, and it is stable, so equal values keep their original
            // order.
            val shipmentList = it.shipmentList.sortedBy { shipment -> shipment.delivery?.eta }
            // The index and size come from the sorted list, so header numbering follows the
            // on-screen order rather than the order the shipments arrived in.
            shipmentList.forEachIndexed { index, shipmentItem ->
                groupAdapter.add(SplitOrderEstimatedDeliveryComposeSection(index, shipmentList.size, shipmentItem))

                // Gifts are added before regular items, so they lead each shipment's product rows;
                // both kinds use ProductSection, which tells them apart with isGift.
                shipmentItem.giftItems.forEach { gift ->
                    groupAdapter.add(ProductSection(gift))
                }

                shipmentItem.items.forEach { product ->
                    groupAdapter.add(ProductSection(product))
                }

                // The spacer closes each shipment's group, including the last one, before the
                // summary.
                groupAdapter.add(SpaceSection())
            }

            // The summary card and the payment section are added once, after all shipments, even
            // when shipmentList is empty.
            groupAdapter.add(OrderDetailSectionCompose(it.orderDetail))
            groupAdapter.add(PaymentMethodDetailSection(it.paidMethodsList))
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("addItems", e, "Checkout") }}

    companion object {
        /**
         * Only attaches the bundle; no code in this class reads arguments, because the order comes
         * from the shared view model.
         */
        fun newInstance(bundle: Bundle): OrderDetailDrawer? { return try {
            OrderDetailDrawer().apply { arguments = bundle }
        } catch (e: Exception) { HandleExceptionUtils.handleException("newInstance", e, "Checkout"); null }}

        /**
         * Kept static so it can run from the show listener with whichever activity is attached.
         */
        @JvmStatic
        private fun calculate80PercentHeight(context: Context): Int { return try {
            // Multiplying before dividing keeps integer precision: 2401 px gives 19208 / 10 =
            // 1920, truncated toward zero. It returns 0 on failure.
            context.resources.displayMetrics.heightPixels * 8 / 10
        } catch (e: Exception) { HandleExceptionUtils.handleException("calculate80PercentHeight", e, "Checkout"); 0 }}

        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int { return try {
            val rect = Rect()
            // getWindowVisibleDisplayFrame fills rect in place; only rect.top is used.
            window.decorView.getWindowVisibleDisplayFrame(rect)
            rect.top
        } catch (e: Exception) { HandleExceptionUtils.handleException("getStatusBarHeight", e, "Checkout"); 0 }}
    }

    /**
     * Uses item_checkout_compose_view like ProductSection. Groupie uses the layout as the view
     * type by default, so these two row kinds recycle each other's views. That works because every
     * bind replaces the whole compose content.
     */
    inner class SpaceSection : BindableItem<ItemCheckoutComposeViewBinding>() {
        override fun getLayout(): Int = try {
            R.layout.item_checkout_compose_view
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        override fun bind(viewBinding: ItemCheckoutComposeViewBinding, position: Int) {
            // A 1 dp spacer; the visible gap below each shipment comes from the container layout
            // plus this line.
            return viewBinding.root.setContent {  Spacer(Modifier.height(1.dp)) }
        }

        override fun initializeViewBinding(view: View): ItemCheckoutComposeViewBinding? { return try {
            ItemCheckoutComposeViewBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }

    /**
     * address is shown exactly as given in shippingInfo, already formatted as one string.
     */
    inner class ShippingAddressSection(val address: String) : BindableItem<SectionShippingAddressBinding>() {
        override fun getLayout(): Int = try {
            R.layout.section_shipping_address
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        override fun bind(viewBinding: SectionShippingAddressBinding, position: Int) { try {
            // The label is set in code from the fragment's string resources, not from the layout.
            viewBinding.shippingAddressLabel.text = getString(R.string.ids_lbl_shipping_address)
            viewBinding.shippingAddressDetail.text = address            
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Checkout") }}

        override fun initializeViewBinding(view: View): SectionShippingAddressBinding? { return try {
            SectionShippingAddressBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }

    /**
     * Renders the whole order summary card in Compose from one OrderDetail. Amounts are displayed
     * as preformatted strings from the order, apart from the coupon lines, which get a minus sign
     * added. Unlike the view-based sections, bind has no try/catch of its own, and it reads
     * viewModel and application with !! during composition.
     */
    inner class OrderDetailSectionCompose(private val orderDetail: OrderInfo.OrderDetail) :
        BindableItem<SectionOrderDetailComposeBinding>() {
        override fun getLayout(): Int = try {
            R.layout.section_order_detail_compose
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        /**
         * setContent replaces whatever a recycled view showed before, so each bind fully redraws
         * the card.
         */
        override fun bind(viewBinding: SectionOrderDetailComposeBinding, position: Int) {
            viewBinding.orderDetailCompose.setContent {
                ICLTokenTheme {
                    // The base style for every amount row; the rows below copy it and change only
                    // the weight or colour.
                    val colTextStyle = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                    
                    // The card's 16 dp top margin separates it from the last shipment's spacer.
                    // The border uses roundedCorners8 and there is no top padding, because the 48
                    // dp header row supplies the space.
                    Column(
                        modifier = Modifier
                            .setMargins(Margins(top = 16))
                            .border(
                                width = 1.dp,
                                color = colorResource(R.color.ColorDivider),
                                shape = roundedCorners8
                            )
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A minimum height of 48 dp keeps the title row a fixed touch height even
                        // when the title is short.
                        Row(
                            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AnnotatedHtmlText(
                                text = stringResource(R.string.ids_gen_order_summary),
                                modifier = Modifier
                                    .weight(1f)
                                    .id("com.melvovan:id/order_summary_drawer_title"),
                                style = ICLTokens.typography.bodySmallB,
                                color = ICLTokens.colors.colorTextPrimary
                            )
                        }

                        // The label is read through application, not stringResource, so
                        // application must be non-null here. With count 3 it becomes the label
                        // followed by " (3)".
                        CartDetailItem(
                            Modifier.id("com.melvovan:id/bottom_item_total_start_text"),
                            Modifier.id("com.melvovan:id/bottom_item_total_end_text"),
                            startText = application!!.getString(R.string.ids_lbl_order_value) +
                                " (${orderDetail.count})",
                            endText = orderDetail.totalAmount,
                            startStyle = colTextStyle,
                            endStyle = colTextStyle,
                            padding = PaddingValues(top = 0.dp, bottom = 2.dp)
                        )

                        // True when any of the product, promo or rewards discount flags is set.
                        val hasSectionDiscounts = listOf(
                            orderDetail.showProductDiscounts,
                            orderDetail.showPromoDiscounts,
                            orderDetail.showRewardsDiscounts
                        ).any { it }

                        // Keeps only coupons whose amount is present and greater than 0 and whose
                        // couponCodeType is 1. Coupons with a null amount are dropped, and a null
                        // list stays null. For example, amounts 5 (type 1), 0 (type 1) and 3 (type
                        // 2) leave only the first.
                        val couponCodeDiscounts = orderDetail.couponCodeDiscounts?.filter { discount ->
                            discount.amount?.let { amount ->
                                amount > 0 && discount.couponCodeType == 1
                            } ?: false
                        }

                        // The Discounts row needs showDiscountsTotal plus at least one reason: a
                        // section flag or one remaining coupon. When showDiscountsTotal is false,
                        // nothing related to discounts renders, whatever the other flags say.
                        val isShowDiscount = orderDetail.showDiscountsTotal &&
                            (hasSectionDiscounts || !couponCodeDiscounts.isNullOrEmpty())
                        if (isShowDiscount) {
                            // The chevron and the detail block both read isDiscountDetailExpand
                            // from the shared view model: chevron_down while expanded, chevron_up
                            // while collapsed. onExpand flips the flag, and because it lives in
                            // the view model, the choice survives this item being rebound.
                            CartDetailItem(
                                Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                                Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                                startText = stringResource(R.string.ids_lbl_discounts),
                                endText = orderDetail.discountsTotal,
                                startStyle = colTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                                endStyle = colTextStyle.copy(
                                    color = colorResource(R.color.ColorTextErrorDiscount),
                                    fontWeight = FontWeight.Bold
                                ),
                                icon = if (viewModel!!.isDiscountDetailExpand.value)
                                    R.drawable.chevron_down
                                     else R.drawable.chevron_up,
                                iconTint = colorResource(R.color.ColorTextPrimary),
                                onExpand = {
                                    viewModel!!.isDiscountDetailExpand.value = !viewModel!!.isDiscountDetailExpand.value
                                }
                            )

                            // The breakdown lists qualifying coupons first, then the product,
                            // promo and rewards lines for each flag that is set, inside a gray box
                            // spaced 8 dp apart.
                            if (viewModel!!.isDiscountDetailExpand.value) {
                                Column(
                                    modifier = Modifier
                                        .background(
                                            color = colorResource(R.color.ColorBgGray),
                                            shape = roundedCorners4
                                        )
                                        .padding(8.dp),
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    // A null coupon list adds no coupon lines. Each amount gets a
                                    // "-" prefix here, while the three section amounts below are
                                    // shown as given.
                                    couponCodeDiscounts?.forEach { discount ->
                                        CartDetailItem(
                                            startText = discount.couponCode ?: "", //coupon code
                                            endText = "-${discount.formattedAmount}",
                                            startStyle = colTextStyle,
                                            endStyle = colTextStyle.copy(color = colorResource(R.color.ColorTextErrorDiscount)),
                                            padding = PaddingValues(vertical = 0.dp)
                                        )
                                    }

                                    // Each of the following three lines depends only on its own
                                    // flag, so a set flag shows even when its amount string is
                                    // empty.
                                    if (orderDetail.showProductDiscounts) {
                                        CartDetailItem(
                                            startText = stringResource(R.string.ids_lbl_product_discounts),
                                            endText = orderDetail.productDiscounts,
                                            startStyle = colTextStyle,
                                            endStyle = colTextStyle.copy(color = colorResource(R.color.ColorTextErrorDiscount)),
                                            padding = PaddingValues(vertical = 0.dp)
                                        )
                                    }

                                    // Promo discounts follow product discounts, in the same red
                                    // amount style.
                                    if (orderDetail.showPromoDiscounts) {
                                        CartDetailItem(
                                            startText = stringResource(R.string.ids_lbl_promo_discounts),
                                            endText = orderDetail.promoDiscounts,
                                            startStyle = colTextStyle,
                                            endStyle = colTextStyle.copy(color = colorResource(R.color.ColorTextErrorDiscount)),
                                            padding = PaddingValues(vertical = 0.dp)
                                        )
                                    }

                                    // Rewards discounts come last in the breakdown.
                                    if (orderDetail.showRewardsDiscounts) {
                                        CartDetailItem(
                                            startText = stringResource(R.string.ids_lbl_rewards_discounts),
                                            endText = orderDetail.rewardsDiscounts,
                                            startStyle = colTextStyle,
                                            endStyle = colTextStyle.copy(color = colorResource(R.color.ColorTextErrorDiscount)),
                                            padding = PaddingValues(vertical = 0.dp)
                                        )
                                    }
                                }
                            }
                        }

                        // The divider separates the order value and discounts from the subtotal
                        // block.
                        Spacer(
                            Modifier
                                .setMargins(Margins(top = 12, bottom = 12))
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.ColorDivider))
                        )

                        // Subtotal and shipping always render, whatever the discount flags are.
                        CartDetailItem(
                            Modifier.id("com.melvovan:id/bottom_subtotal_start_text"),
                            Modifier.id("com.melvovan:id/bottom_subtotal_end_text"),
                            startText = stringResource(R.string.ids_lbl_subtotal),
                            endText = orderDetail.subTotal,
                            startStyle = colTextStyle.copy(fontWeight = FontWeight.Bold),
                            endStyle = colTextStyle.copy(fontWeight = FontWeight.Bold),
                            padding = PaddingValues(top = 0.dp, bottom = 8.dp)
                        )

                        // The shipping amount uses normal weight, unlike the bold subtotal above
                        // it.
                        CartDetailItem(
                            Modifier.id("com.melvovan:id/bottom_shipping_start_text"),
                            Modifier.id("com.melvovan:id/bottom_shipping_end_text"),
                            startText = stringResource(R.string.ids_lbl_shipping),
                            endText = orderDetail.shippingTotal,
                            startStyle = colTextStyle.copy(fontWeight = FontWeight.Normal),
                            endStyle = colTextStyle.copy(fontWeight = FontWeight.Normal),
                            padding = PaddingValues(top = 0.dp, bottom = 8.dp)
                        )

                        // The shipping promo appears only when showShippingDiscount is set, in its
                        // own gray box under the shipping row.
                        if (orderDetail.showShippingDiscount) {
                            Column(
                                modifier = Modifier
                                    .background(
                                        color = colorResource(R.color.ColorBgGray),
                                        shape = roundedCorners4
                                    )
                                    .padding(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                            CartDetailItem(
                                Modifier.id("com.melvovan:id/bottom_shipping_start_text"),
                                Modifier.id("com.melvovan:id/bottom_shipping_end_text"),
                                startText = stringResource(R.string.ids_cart_checkout_shippingpromo),
                                endText = orderDetail.shippingDiscount,
                                startStyle = colTextStyle.copy(fontWeight = FontWeight.Bold),
                                endStyle = colTextStyle.copy(fontWeight = FontWeight.Bold),
                                padding = PaddingValues(top = 0.dp, bottom = 4.dp)
                            )
                            }
                        }

                        // Tax and Duty
                        ThankyouPageSetTaxAndDuty(orderDetail.dutyAndTax)

                        // The second divider sets off the grand total from the subtotal, shipping
                        // and tax lines.
                        Spacer(
                            Modifier
                                .setMargins(Margins(top = 12, bottom = 12))
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.ColorDivider))
                        )

                        // A null formattedGrandTotal renders as an empty amount next to the label.
                        CartDetailItem(
                            Modifier.id("com.melvovan:id/bottom_order_total_start_text"),
                            Modifier.id("com.melvovan:id/bottom_order_total_end_text"),
                            startText = stringResource(R.string.ids_survey_order_total),
                            endText = orderDetail.formattedGrandTotal ?: "",
                            startStyle = colTextStyle.copy(fontWeight = FontWeight.Bold),
                            endStyle = colTextStyle.copy(fontWeight = FontWeight.Bold),
                            padding = PaddingValues(top = 0.dp, bottom = 4.dp)
                        )
                    }
                }
            }
        }

        override fun initializeViewBinding(view: View): SectionOrderDetailComposeBinding? { return try {
            SectionOrderDetailComposeBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }

    /**
     * orderNumber is shown as given, with no label added in code.
     */
    inner class OrderNumberSection(val orderNumber: String) : BindableItem<SectionOrderNumberBinding>() {
        override fun getLayout(): Int = try {
            R.layout.section_order_number
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        override fun bind(viewBinding: SectionOrderNumberBinding, position: Int) { try {
            viewBinding.orderNumber.text = orderNumber
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Checkout") }}

        override fun initializeViewBinding(view: View): SectionOrderNumberBinding? { return try {
            SectionOrderNumberBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }

    /**
     * Fills four fixed lines in the layout (rewards, store credit, gift card and one general
     * method) from the list of paid methods, matching on the accountType strings.
     */
    inner class PaymentMethodDetailSection(
            private val paidMethodsList: List<OrderInfo.PaymentMethodDetailShowInfo>
    ) : BindableItem<SectionPaymentMethodDetailBinding>() {
        override fun getLayout(): Int = try {
            R.layout.section_payment_method_detail
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        override fun bind(viewBinding: SectionPaymentMethodDetailBinding, position: Int) { try {
            // All four lines are hidden first, so only the types found below appear and a recycled
            // view never keeps lines from an earlier bind. An empty list leaves the whole section
            // without lines.
            viewBinding.paymentMethodRewardsLine.visibility = View.GONE
            viewBinding.paymentMethodStoreLine.visibility = View.GONE
            viewBinding.paymentMethodGiftcardLine.visibility = View.GONE
            viewBinding.paymentMethodLine.visibility = View.GONE

            // find returns the first match, so each line shows at most one entry, and entries with
            // a null or blank disPlayName are skipped. For example, with two Rewards entries only
            // the first is shown.
            paidMethodsList.find { it.accountType == "Rewards" && it.disPlayName.isNotNullOrBlank() }?.let {
                viewBinding.paymentMethodRewardsLine.visibility = View.VISIBLE
                viewBinding.paymentMethodRewardsAmount.text = it.disPlayAmount
                viewBinding.paymentMethodRewardsLabel.text = it.disPlayName
            }

            // Store credit matches the exact string "StoreCredit"; a different spelling or case
            // falls through to the general line below.
            paidMethodsList.find { it.accountType == "StoreCredit" && it.disPlayName.isNotNullOrBlank() }?.let {
                viewBinding.paymentMethodStoreLine.visibility = View.VISIBLE
                viewBinding.paymentMethodStoreAmount.text = it.disPlayAmount
                viewBinding.paymentMethodStoreLabel.text = it.disPlayName
            }

            // Gift cards use the same first-match rule as rewards and store credit.
            paidMethodsList.find { it.accountType == "GiftCard" && it.disPlayName.isNotNullOrBlank() }?.let {
                viewBinding.paymentMethodGiftcardLine.visibility = View.VISIBLE
                viewBinding.paymentMethodGiftcardAmount.text = it.disPlayAmount
                viewBinding.paymentMethodGiftcardLabel.text = it.disPlayName
            }

            // The general line takes the first entry of any other accountType. For example, with a
            // card listed before a second ordinary method, only the card shows.
            paidMethodsList.find {
                it.accountType != "Rewards" && it.accountType != "StoreCredit" && it.accountType != "GiftCard" &&
                        it.disPlayName.isNotNullOrBlank()
            }?.let {
                viewBinding.paymentMethodLine.visibility = View.VISIBLE
                viewBinding.paymentMethodAmount.text = it.disPlayAmount
                viewBinding.paymentMethodLabel.text = it.disPlayName
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Checkout") }}

        override fun initializeViewBinding(view: View): SectionPaymentMethodDetailBinding? { return try {
            SectionPaymentMethodDetailBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }

    /**
     * index is zero-based within the sorted shipment list, and totalCount is that list's size.
     */
    inner class SplitOrderEstimatedDeliveryComposeSection(
            val index: Int,
            private val totalCount: Int,
            val shipment: OrderInfo.ShipmentItem,
    ) : BindableItem<SectionSplitOrderEstimatedDeliveryComposeBinding>() {
        override fun getLayout(): Int = try {
            R.layout.section_split_order_estimated_delivery_compose
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        @OptIn(ExperimentalGlideComposeApi::class)
        override fun bind(viewBinding: SectionSplitOrderEstimatedDeliveryComposeBinding, position: Int) {
            // Like the summary card, bind has no try/catch and reads viewModel with !! during
            // composition.
            viewBinding.eddCompose.setContent {
                ICLTokenTheme {
                    Column(
                        modifier = Modifier
                            .setMargins(Margins(top = 16))
                            .fillMaxWidth()
                            .melvovanId("shipment_top"),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Converts the zero-based index into the 1-based number used in the
                        // counter.
                        val shipmentText = (index + 1).toString()
                        val shipmentTotalCount = totalCount
                        // The counter line appears only for split orders. With index 0 and a total
                        // of 3, {0} is replaced by 1 and {1} by 3; a single shipment shows no
                        // counter.
                        if (shipmentTotalCount > 1) {
                            ICLText(
                                text = stringResource(id = R.string.ids_txt_shipment_of).replace("{0}", shipmentText)
                                    .replace("{1}", shipmentTotalCount.toString()),
                                modifier = Modifier.melvovanId("shipment_of"),
                                style = ICLTokens.typography.bodySmall,
                                color = ICLTokens.colors.colorTextSecondary
                            )
                        }

                        // The header card puts the logo and title on the left, taking the
                        // remaining width, and the eta text on the right.
                        CheckoutSectionContainer(
                            Modifier.melvovanId("change_shipping_method"),
                            false,
                        ) {
                            // Shipping vendor info section
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Row(
                                    modifier = Modifier.weight(1f),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The image model is displayLogoUrl, or an empty string when
                                    // it is absent. The tint is decided separately, by whether
                                    // shipmentLogoUrl is non-blank.
                                    GlideImage(
                                        model = shipment.delivery?.displayLogoUrl ?: "",
                                        contentDescription = "",
                                        modifier = Modifier.padding(1.dp).size(16.dp),
                                        colorFilter = if (shipment.delivery?.shipmentLogoUrl.isNotNullOrBlank()) ColorFilter.tint(colorResource(R.color.ColorTextPrimary)) else null
                                    )
                                    // The title is built from the shipment plus the country's CMS
                                    // keys held by the shared view model.
                                    ShipmentTitleText(
                                        shipment,
                                        viewModel!!.cmsDataSource.cmsKeysForCountry
                                    )
                                }

                                // Shows the eta as HTML-annotated text; it is empty when there is
                                // no delivery or eta.
                                AnnotatedHtmlText(
                                    text = shipment.delivery?.eta ?: "",
                                    modifier = Modifier.melvovanId("get_it_by"),
                                    style = ICLTokens.typography.bodySmallB,
                                    color = ICLTokens.colors.colorTextPrimary
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun initializeViewBinding(view: View): SectionSplitOrderEstimatedDeliveryComposeBinding? { return try {
            SectionSplitOrderEstimatedDeliveryComposeBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }

    /**
     * One product row used for both gifts and regular items; isGift switches on the badge and the
     * free-price label.
     */
    inner class ProductSection(val product: OrderInfo.OrderedProduct) : BindableItem<ItemCheckoutComposeViewBinding>() {
        override fun getLayout(): Int = try {
            R.layout.item_checkout_compose_view
        } catch (e: Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout"); 0 }

        override fun bind(viewBinding: ItemCheckoutComposeViewBinding, position: Int) {
            // Wrapped in CartComposeTheme rather than ICLTokenTheme, so LocalCartImageLoader can
            // be supplied to the image below.
            return viewBinding.root.setContent {
                CartComposeTheme {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Coil loads product.image with the cart's image loader from the
                        // composition, falling back to AppImageLoader, which must then be
                        // non-null. A gray block is shown while loading and on failure.
                        AsyncImage(
                            model = product.image,
                            contentDescription = product.image,
                            modifier = Modifier
                                .size(72.dp)
                                .clip(roundedCorners6)
                                .background(Color.White, roundedCorners6)
                                .padding(4.dp)
                                .melvovanId("product_image"),
                            imageLoader = LocalCartImageLoader.current ?: AppImageLoader.get(LocalContext.current)!!,
                            placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                            error = ColorPainter(colorResource(R.color.compose_gray)),
                        )

                        Column (
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The gift badge is a green pill with an icon and label, stacked above
                            // the name row.
                            if (product.isGift) {
                                Row(
                                    modifier = Modifier
                                        .clip(shape = roundedCorners4)
                                        .background(color = green100, shape = roundedCorners4)
                                        .sizeIn(minHeight = 20.dp)
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_melvovan_gift),
                                        contentDescription = "cartGift",
                                        modifier = Modifier.size(16.dp),
                                        colorFilter = ColorFilter.tint(green700)
                                    )

                                    CartText(
                                        text = stringResource(R.string.ids_ttl_gift),
                                        color = green700,
                                        textStyle = ICLTokens.typography.bodyTinyB
                                    )
                                }
                            }

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // The name takes the width left over next to the price column,
                                // which is capped at 100 dp, and ellipsizes after 2 lines.
                                CartText(
                                    product.name,
                                    modifier = Modifier.weight(1f).melvovanId("product_des"),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    textStyle = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                                )

                                Column(
                                    modifier = Modifier.widthIn(max = 100.dp),
                                    horizontalAlignment = Alignment.End
                                ) {
                                    // Gifts show the free label instead of their price;
                                    // auto-sizing shrinks long prices to fit one line.
                                    CartText(
                                        if (product.isGift) stringResource(R.string.ids_cart_gift_free) else product.price,
                                        modifier = Modifier.melvovanId("product_price"),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        autoSize = smallAutoTextSize,
                                        textStyle = ICLTokens.typography.bodySmallB.copy(color = ICLTokens.colors.colorTextPrimary),
                                    )
                                    // The struck-through original price and the discount text
                                    // appear only for non-gift items with a positive
                                    // discountTotal. For example, a discountTotal of 0 shows the
                                    // price alone.
                                    if (product.discountTotal > 0 && !product.isGift) {
                                        CartText(
                                            product.originalPrice,
                                            modifier = Modifier.melvovanId("product_original_price"),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            autoSize = tinyAutoTextSize,
                                            textStyle = ICLTokens.typography.bodyTiny.copy(
                                                color = ICLTokens.colors.colorTextSecondary,
                                                textDecoration = TextDecoration.LineThrough
                                            )
                                        )
                                        
                                        CartText(
                                            product.discount,
                                            modifier = Modifier.melvovanId("product_discount"),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            autoSize = tinyAutoTextSize,
                                            textStyle = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextErrorDiscount)
                                        )
                                    }
                                }
                            }

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The quantity row pairs the label with the number in bold, both
                                // using the same test id.
                                CartText(
                                    stringResource(R.string.ids_lbl_qty_colon),
                                    modifier = Modifier.melvovanId("product_qty_label"),
                                    textStyle = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                                )

                                CartText(
                                    product.quantity.toString(),
                                    modifier = Modifier.melvovanId("product_qty_label"),
                                    textStyle = ICLTokens.typography.bodySmallB.copy(color = ICLTokens.colors.colorTextPrimary),
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Binds the shared compose host layout; on failure this returns null after reporting.
         */
        override fun initializeViewBinding(view: View): ItemCheckoutComposeViewBinding? { return try {
            ItemCheckoutComposeViewBinding.bind(view)
        } catch (e: Exception) { HandleExceptionUtils.handleException("initializeViewBinding", e, "Checkout"); null }}
    }
}
