/*
 * Shows the cart's order summary as a bottom sheet that expands fully when it opens, with white,
 * rounded top corners. On activity creation it wires the click handlers, then observes the view
 * model's cart and shipping data. Each emission refreshes the checkout button, price lines,
 * discount breakdown, tax and duty rows, reward banner and shipping method. Most methods reach the
 * layout through the nullable viewBinding and wrap their body in try/catch that passes failures to
 * handleException, so one failing section does not stop the others. Companion helpers build the
 * tax, duty and discount rows from a container or binding alone, without needing a fragment
 * instance.
 */
package com.melvovan.mobile.prepay.cart.view.sections.detail

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.NonBusinessUtils.dpToPx
import com.melvovan.mobile.commons.utils.NonBusinessUtils.getColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils.isRTL
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.cart.view.setTaxTextAppearance
import com.melvovan.mobile.prepay.cart.view.sections.checkout.setCheckoutButton
import com.melvovan.mobile.prepay.cart.view.sections.checkout.setOrderTotal
import com.melvovan.mobile.prepay.cart.view.sections.destination.CarrierListFragment
import com.melvovan.mobile.prepay.databinding.BottomCartDetailIclBinding
import com.melvovan.mobile.prepay.databinding.CartDetailSectionDiscountsBreakDownBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import kotlin.jvm.JvmStatic

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin

/**
 * Also implements CheckoutComponent, so the Koin view model delegate and getKoin resolve through
 * that component's container.
 */
class CartDetailFragmentICL : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Set in onCreateView and read only through viewBinding.
     */
    private var _viewBinding: BottomCartDetailIclBinding? = null
    /**
     * Assigned when the dialog is shown, from the sheet's own FrameLayout, so it is null until the
     * first show.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * The getter never throws: when _viewBinding is null, the !! raises an exception that is
     * reported to handleException, and the getter returns null. Callers then use viewBinding!!,
     * which throws inside their own try/catch and skips the rest of that method.
     */
    private val viewBinding
        get() = try {
            _viewBinding!!
        } catch (ex: Exception) {
            handleException("getViewBinding", ex)
            null
        }
    /**
     * The view model is resolved by Koin; this fragment reads its cartLiveData, shipping info and
     * events.
     */
    val cartViewModel: CartViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // Inflates from the activity's inflater with no parent and attachToRoot false, so
            // layout params come only from the bottom sheet's container.
            _viewBinding = BottomCartDetailIclBinding.inflate(LayoutInflater.from(activity), null, false)
            // A failed inflation returns null through the catch below, and the fragment then has
            // no content view.
            viewBinding!!.root
        } catch (ex: Exception) {
            handleException("onCreateView", ex)
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Unlike most handlers here, this one rethrows after reporting, because a Dialog must be
        // returned.
        return try {
            val dialog = super.onCreateDialog(savedInstanceState)
            (dialog as BottomSheetDialog).setOnShowListener {
                try {
                    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    // Rounds only the two top corners by 16 dp, so the sheet's bottom edge stays
                    // square against the screen edge.
                    val cornerSize = dpToPx(16)
                    bottomSheet?.let {
                        val shape = MaterialShapeDrawable(
                            ShapeAppearanceModel.builder()
                                .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize).setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                                .build()
                        )
                        shape.fillColor = ColorStateList.valueOf(Color.WHITE)
                        it.background = shape
                    }
                    // Keeps the behavior in a field and forces STATE_EXPANDED so the sheet opens
                    // at full height instead of the peek height.
                    behavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (ex: Exception) {
                    handleException("onCreateDialog\$lambda\$3", ex)
                }
            }
            dialog
        } catch (ex: Exception) {
            handleException("onCreateDialog", ex)
            throw ex
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            // initViews must run before initObservers; the click handlers and the promo-code
            // visibility rule are set before any data arrives.
            initViews()
            initObservers()
        } catch (ex: Exception) {
            handleException("onActivityCreated", ex)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Logs a screen view on every resume, so returning to the sheet logs it again.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getEnterCartSummaryEventParams())
                    .build()
            )
        } catch (ex: Exception) {
            handleException("onResume", ex)
        }
    }

    private fun initObservers() {
        try {
            // Each cart emission redraws every price-related section, so the sheet always matches
            // the latest cart.
            observe(cartViewModel.cartLiveData) {
                try {
                    setCheckoutSection(it.cart)
                    setDetailPriceSection(it.cart)
                    setDiscountsBreakDown(it.cart.cart?.discountBreakdown)
                    // Rebuilds the tax and duty rows in taxDutyContainer; see setTaxAndDuty for
                    // how rows are cleared and added.
                    setTaxAndDuty(it.cart.cart?.dutyAndTax, viewBinding!!.taxDutyContainer)
                    setShippingPrice(it.cart.cart?.shippingCost)
                    // The reward banner is shown only when promotionalRewardsInDay is non-null;
                    // its rounded light-green background and oval yellow icon are rebuilt on every
                    // emission.
                    if (it.cart.cart?.promotionalRewardsInDay != null) {
                        viewBinding!!.clRewardInfoBanner?.visibility = View.VISIBLE
                        viewBinding!!.clRewardInfoBanner?.background = DrawableBuilder()
                            .shape(DrawableBuilder.Shape.RECT)
                            .color(getColor(context, R.color.light_green))
                            .cornerRadius(dpToPx(8))
                            .build()
                        viewBinding!!.ivRewardInfoIcon?.background = DrawableBuilder()
                            .shape(DrawableBuilder.Shape.OVAL)
                            .color(getColor(context, R.color.yellow_color))
                            .build()
                        viewBinding!!.tvRewardInfoTitle?.text = it.cart.cart?.promotionalRewardsInDay
                    } else {
                        viewBinding!!.clRewardInfoBanner?.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    handleException("invoke", ex)
                }
            }
            // When the shipping data has a method, the method's name and discount are shown and
            // the change-method button is wired. When it has none, the shipping rows are replaced
            // by the empty-state group.
            observe(cartViewModel.shipping) {
                try {
                    if (it.method != null) {
                        setShippingMethod(it.method.name)
                        setShippingDiscountPrice(it.method.shippingDiscount)
                        // Calling this on every emission only replaces the earlier click listener,
                        // so no handlers stack up.
                        setOnClickListener()
                        showEmptyShippingSection(false)
                    } else showEmptyShippingSection(true)
                } catch (ex: Exception) {
                    handleException("invoke", ex)
                }
            }
            // Reads the cart value once at setup, so the shipping-section visibility and
            // item-count label below are not refreshed by later emissions.
            val cartDetail = cartViewModel.cartLiveData.value
            cartDetail?.let {
                // With zero selected items, the shipping section and the separator are hidden.
                if (it.selectedCount != 0) {
                    viewBinding!!.cartDetailShippingSection.visibility = View.VISIBLE
                    // setDiscountsAndItemsTotal also writes viewSeparator's visibility on each
                    // cart emission, so whichever call runs last decides it.
                    viewBinding!!.viewSeparator.visibility = View.VISIBLE
                } else {
                    viewBinding!!.cartDetailShippingSection.visibility = View.GONE
                    viewBinding!!.viewSeparator.visibility = View.GONE
                }
                // The label picks one of two string resources and appends the selected count in
                // brackets, for example "(3)" when three items are selected.
                viewBinding!!.itemTotalLabel.text =
                    if (cartViewModel.getShippingInfo()?.shippingCountry == "") {
                        getString(R.string.ids_lbl_merchandise_value_brazil) + " (${cartDetail.selectedCount})"
                    } else {
                        getString(R.string.ids_lbl_order_value) + " (${cartDetail.selectedCount})"
                    }
            }
            // Listeners are bound to viewLifecycleOwner, so they stop with the view. Going to
            // checkout or a close request from the view model both dismiss the sheet.
            cartViewModel.onGotoCheckout.on(viewLifecycleOwner) += { _, _ ->
                try {
                    dismiss()
                } catch (ex: Exception) {
                    handleException("invoke", ex)
                }
            }
            cartViewModel.onCloseDetail.on(viewLifecycleOwner) += {
                try {
                    dismiss()
                } catch (ex: Exception) {
                    handleException("invoke", ex)
                }
            }
        } catch (ex: Exception) {
            handleException("initObservers", ex)
        }
    }

    /**
     * Fills the subtotal, rewards, store credit, discount and items-total lines from the cart
     * model; each helper handles its own null values.
     */
    private fun setDetailPriceSection(data: Cart) {
        try {
            setSubTotal(data.cart?.subTotal)
            setRewards(data.cart?.rewards)
            setStoreCredit(data.cart?.storeCreditApplied)
            setDiscountsAndItemsTotal(data.cart?.savings, data.cart?.orderValue)
        } catch (ex: Exception) {
            handleException("setDetailPriceSection", ex)
        }
    }

    private fun setStoreCredit(storeCreditApplied: String?) {
        try {
            // The container and the price are toggled together, so a blank credit value leaves no
            // empty row behind.
            if (storeCreditApplied.isNotNullOrBlank()) {
                viewBinding!!.llStoreCreditContainer.visibility = View.VISIBLE
                viewBinding!!.cartDetailStoreCreditPrice.visibility = View.VISIBLE
                viewBinding!!.cartDetailStoreCreditPrice.text = storeCreditApplied
            } else {
                viewBinding!!.llStoreCreditContainer.visibility = View.GONE
                viewBinding!!.cartDetailStoreCreditPrice.visibility = View.GONE
            }
        } catch (ex: Exception) {
            handleException("setStoreCredit", ex)
        }
    }

    private fun setOnClickListener() {
        try {
            // Opens the carrier list with the currently selected service. If shippingMethodList is
            // null, nothing opens.
            viewBinding!!.cartDetailShippingMethodChange.setOnClickListener {
                try {
                    val bundle = Bundle()
                    val cartInfo: CartDetail? = cartViewModel.cartLiveData.value
                    cartInfo?.cart?.cart?.shippingMethodList?.let { shippingMethodList ->
                        val selectedShippingMethod =
                            shippingMethodList.find { shippingMethod ->
                                shippingMethod?.isSelected == true
                            }
                        bundle.putString("selected", selectedShippingMethod?.serviceId)
                        // The "fromDetail" flag tells CarrierListFragment it was opened from this
                        // sheet; it is shown as a child fragment under the "carrierList" tag.
                        bundle.putBoolean("fromDetail", true)
                        CarrierListFragment.newInstance(bundle).show(childFragmentManager, "carrierList")
                    }
                } catch (ex: Exception) {
                    handleException("", ex)
                }
            }
        } catch (ex: Exception) {
            handleException("setOnClickListener", ex)
        }
    }

    private fun setShippingPrice(shippingCost: String?) {
        try {
            // The text is set as given, so a null cost clears the field.
            viewBinding!!.shippingText.text = shippingCost
        } catch (ex: Exception) {
            handleException("setShippingPrice", ex)
        }
    }

    private fun setShippingDiscountPrice(shippingDiscount: String?) {
        try {
            // Null and empty discounts both hide the amount and its description; any other value
            // shows both.
            if (shippingDiscount.isNullOrEmpty()) {
                viewBinding!!.rewardsText.visibility = View.GONE
                viewBinding!!.cartDetailShippingDiscountDes.visibility = View.GONE
            } else {
                viewBinding!!.rewardsText.text = shippingDiscount
                viewBinding!!.rewardsText.visibility = View.VISIBLE
                viewBinding!!.cartDetailShippingDiscountDes.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            handleException("setShippingDiscountPrice", ex)
        }
    }

    private fun setRewardsDescription() {
        try {
            // Tapping the help icon shows the rewards dialog and logs a New Relic event. The event
            // records whether rewards credit is applied, defaulting to false when there is no cart
            // yet.
            viewBinding!!.ivRewardsHelpInfo.setOnClickListener {
                try {
                    showRewardsDialog(
                        context?.getString(R.string.ids_gen_rewards),
                        context?.getString(R.string.ids_txt_rewards_tooltip_info_app)
                    )
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("click_rewards_infoIcon")
                            .withBundle(
                                Bundle().apply {
                                    putBoolean(
                                        "hasRewardsCreditApplied",
                                        cartViewModel.cartLiveData.value?.hasRewardsCreditApplied ?: false
                                    )
                                }
                            )
                            .build()
                    )
                } catch (ex: Exception) {
                    handleException("setRewardsDescription\$lambda\$12", ex)
                }
            }
        } catch (ex: Exception) {
            handleException("setRewardsDescription", ex)
        }
    }

    private fun setStoreCreditDescription() {
        try {
            viewBinding!!.ivStoreCreditHelpInfo.setOnClickListener {
                try {
                    // The store-credit help uses the tooltip helper rather than a dialog; its
                    // title and message come from string resources.
                    showTooltip(
                        context, context?.getString(R.string.ids_lbl_store_credit),
                        context?.getString(R.string.ids_cart_store_credit_tooltip_app)
                    )
                } catch (ex: Exception) {
                    handleException("setStoreCreditDescription\$lambda\$13", ex)
                }
            }
        } catch (ex: Exception) {
            handleException("setStoreCreditDescription", ex)
        }
    }

    private fun showRewardsDialog(title: String?, message: String?) {
        try {
            val bundle = Bundle().apply {
                putString("message", message)
                putString("messageTitle", title)
            }
            // The dialog is shown only when the context is a FragmentActivity; any other context
            // shows nothing.
            val activity = context as? FragmentActivity
            activity?.let {
                // The dialog is forced on screen with the title and message passed in the bundle.
                // Buttons 1 and 2 do nothing, and button 3 dismisses the dialog.
                DialogUtil.showForceDialog(
                    it, DialogFactory.getDialogWithBundle(
                        106,
                        bundle,
                        object : OnDialogAction {
                            override fun onButton1(dialogFragment: DialogFragment) {
                                try {/* Empty */
                                } catch (ex: Exception) {
                                    handleException("onButton1", ex)
                                }
                            }

                            override fun onButton2(dialogFragment: DialogFragment) {
                                try {/* Empty */
                                } catch (ex: Exception) {
                                    handleException("onButton2", ex)
                                }
                            }

                            override fun onButton3(dialogFragment: DialogFragment) {
                                try {
                                    dialogFragment.dismiss()
                                } catch (ex: Exception) {
                                    handleException("onButton3", ex)
                                }
                            }
                        })
                )
            }
        } catch (ex: Exception) {
            handleException("showRewardsDialog", ex)
        }
    }

    private fun setShippingMethod(name: String?) {
        try {
            // The separator is placed on the reading-end side of the name. For example, " Express
            // " becomes "Express |" in left-to-right layouts and "| Express" in right-to-left
            // ones. A null name leaves only the bar.
            val isRtl = isRTL(context)
            if (isRtl) {
                viewBinding!!.textAndDutyHintText.text = "| ${name?.trim() ?: ""}"
            } else {
                viewBinding!!.textAndDutyHintText.text = "${name?.trim() ?: ""} |"
            }
        } catch (ex: Exception) {
            handleException("setShippingMethod", ex)
        }
    }

    private fun setRewards(rewardsDiscountsTotal: String?) {
        try {
            // Set as given, so a null amount clears the text.
            viewBinding!!.cartDetailRewardsPrice.text = rewardsDiscountsTotal
        } catch (ex: Exception) {
            handleException("setRewards", ex)
        }
    }

    private fun setSubTotal(subTotal: String?) {
        try {
            viewBinding!!.subtotalText.text = subTotal
        } catch (ex: Exception) {
            handleException("setSubTotal", ex)
        }
    }

    private fun setDiscountsAndItemsTotal(discounts: String?, itemsTotal: String?) {
        try {
            // When the discount counts as zero, the items-total row, the discounts row and the
            // separator are all hidden, and only the text values are still updated.
            val isDiscountZero = discounts.checkIfZero()

            viewBinding!!.cartDetailItemTotalGroup.visibility = if (isDiscountZero) View.GONE else View.VISIBLE
            viewBinding!!.cartDetailDiscountsGroup.visibility = if (isDiscountZero) View.GONE else View.VISIBLE
            viewBinding!!.viewSeparator.visibility = if (isDiscountZero) View.GONE else View.VISIBLE

            viewBinding!!.itemTotalText.text = itemsTotal
            viewBinding!!.discountText.text = discounts

        } catch (ex: Exception) {
            handleException("setDiscountsAndItemsTotal", ex)
        }
    }

    private fun showEmptyShippingSection(empty: Boolean) {
        try {
            // The two groups are always set opposite to each other, so exactly one of the shipping
            // rows or the empty state is visible.
            viewBinding!!.cartDetailShippingGroup.visibility = if (empty) View.GONE else View.VISIBLE
            viewBinding!!.cartDetailShippingEmptyGroup.visibility = if (empty) View.VISIBLE else View.GONE
        } catch (ex: Exception) {
            handleException("showEmptyShippingSection", ex)
        }
    }

    private fun setCheckoutSection(data: Cart) {
        try {
            // Tags the button container before setCheckoutButton receives it.
            viewBinding!!.detailsCheckoutButtonContainer.tag = "order summary drawer"
            // The helper gets the dialog's window and a callback that dismisses this sheet after
            // the checkout action.
            setCheckoutButton(
                cartViewModel,
                activity as? AppCompatActivity,
                viewBinding!!.checkoutButton,
                viewBinding!!.detailsCheckoutButtonContainer,
                dialog?.window
            ) {
                try {
                    dismiss()
                } catch (ex: Exception) {
                    handleException("invoke", ex)
                }
            }
            // The order total is written last, from the same cart snapshot.
            setOrderTotal(data, viewBinding!!.totalText)
        } catch (ex: Exception) {
            handleException("setCheckoutSection", ex)
        }
    }

    private fun setDiscountsBreakDown(data: Cart.CartModel.DiscountBreakDown?) {
        try {
            // Each discount source renders only when both its label and its value are non-blank.
            // The coupon row uses the coupon code itself as its label, while the combo and product
            // rows use fixed strings.
            val couponSectionVisible = data.let {
                renderSingleDiscount(viewBinding!!.discountsBreakDownSecCode, it?.couponCode, it?.codeDiscounts)
            }
            val comboSectionVisible = data.let {
                renderSingleDiscount(
                    viewBinding!!.discountsBreakDownSecCombo,
                    getString(R.string.ids_txt_combo),
                    it?.comboDiscounts
                )
            }
            val productSectionVisible = data.let {
                renderSingleDiscount(
                    viewBinding!!.discountsBreakDownSecProduct,
                    getString(R.string.ids_lbl_product_discounts),
                    it?.productDiscounts
                )
            }
            // The expand arrow appears only when at least one breakdown row is visible. For
            // example, a null breakdown hides all three rows and the arrow.
            viewBinding!!.cartDetailDiscountsArrow.visibility =
                if (couponSectionVisible || comboSectionVisible || productSectionVisible) View.VISIBLE else View.GONE
        } catch (ex: Exception) {
            handleException("setDiscountsBreakDown", ex)
        }
    }

    private fun initViews() {
        try {
            viewBinding!!.cartDetailIvClose.setOnClickListener {
                try {
                    dismiss()
                } catch (ex: Exception) {
                    handleException("initViews\$lambda\$15", ex)
                }
            }
            setRewardsDescription()
            setStoreCreditDescription()
            viewBinding!!.cartDetailTvDestination.setOnClickListener {
                try {
                    // Destination changes are handed entirely to the view model.
                    cartViewModel.changeDestination()
                } catch (ex: Exception) {
                    handleException("", ex)
                }
            }
            // When the new promo-code entry is enabled, the coupon-code block and its separator
            // are hidden here once and never shown again by this fragment.
            if (cartViewModel.enablePromoCodeNewEntry()) {
                viewBinding!!.cartDetailSectionSeparator.visibility = View.GONE
                viewBinding!!.cartDetailCouponCode.root.visibility = View.GONE
            }
            viewBinding!!.cartDetailDiscountsArrow.setOnClickListener {
                try {
                    toggleDiscountsSection()
                } catch (ex: Exception) {
                    handleException("initViews\$lambda\$18", ex)
                }
            }
        } catch (ex: Exception) {
            handleException("initViews", ex)
        }
    }

    /**
     * Starts false; it flips after each toggle and decides the direction of the next one.
     */
    private var isDiscountsToggled = false
    private fun toggleDiscountsSection() {
        try {
            // A false flag means collapse. The first tap therefore shrinks the breakdown from its
            // current height to 0 and turns the arrow from 0 to 180 degrees; the next tap grows it
            // back and turns the arrow back to 0.
            val expand = isDiscountsToggled
            val discountsBreakDownSection = viewBinding!!.discountsBreakDownSection
            // The current height is read before measure(), because measuring overwrites
            // measuredHeight with the new target size.
            val height = discountsBreakDownSection.measuredHeight
            discountsBreakDownSection.measure(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            val valueAnimator = ValueAnimator.ofInt(
                height,
                if (expand) discountsBreakDownSection.measuredHeight else 0
            )
            // Each animation frame writes the interpolated height into the layout params and
            // reassigns them, so the section is laid out again at that height.
            valueAnimator.addUpdateListener { animatedValue ->
                try {
                    val lp = discountsBreakDownSection.layoutParams
                    lp.height = animatedValue.animatedValue as Int
                    discountsBreakDownSection.layoutParams = lp
                } catch (ex: Exception) {
                    handleException("toggleDiscountsSection\$lambda\$19", ex)
                }
            }
            val rotateAnimator = if (expand) {
                ObjectAnimator.ofFloat(viewBinding!!.cartDetailDiscountsArrow, "rotation", 180f, 0.toFloat())
            } else {
                ObjectAnimator.ofFloat(viewBinding!!.cartDetailDiscountsArrow, "rotation", 0f, 180.toFloat())
            }
            // Height and arrow rotation run together for 300 ms so they finish at the same time.
            with(AnimatorSet()) {
                duration = 300
                playTogether(valueAnimator, rotateAnimator)
                start()
            }
            // The flag flips as soon as the animation starts, so a fast second tap animates from
            // whatever height the section has at that moment.
            isDiscountsToggled = !isDiscountsToggled
        } catch (ex: Exception) {
            handleException("toggleDiscountsSection", ex)
        }
    }

    override fun getKoin(): Koin {
        return try {
            // Delegates to CheckoutComponent's default implementation and rethrows on failure,
            // since a Koin instance must be returned.
            super<CheckoutComponent>.getKoin()
        } catch (ex: Exception) {
            handleException("getKoin", ex)
            throw ex
        }
    }

    companion object {
        /**
         * Returns null, instead of throwing, if construction fails; the bundle becomes the
         * fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): CartDetailFragmentICL? {
            return try {
                CartDetailFragmentICL().apply { arguments = bundle }
            } catch (ex: Exception) {
                handleException("newInstance", ex)
                null
            }
        }

        /**
         * Adds one row for a tax entry. Entries that are null or have no label add nothing. When
         * useTextColorGray is true and a context exists, the row's label, price and description
         * are all tinted grey.
         */
        private fun createTaxAndDutyChildView(taxes: DutiesAndTaxes?, container: LinearLayout, useTextColorGray: Boolean = false) {
            try {
                val context = container.context
                val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                val rowView = layoutInflater?.inflate(R.layout.item_tax_and_duty, container, false)
                taxes?.label?.let {
                    // With help content, the label is sized at 16 sp and its text is set only
                    // after layout. The help icon is shown, and tapping it opens a tooltip with
                    // the CMS-converted title and content.
                    if (taxes.helpContent.isNotNullOrBlank()) {
                        rowView?.findViewById<TextView>(R.id.item_des)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        rowView?.findViewById<TextView>(R.id.item_des)?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                try {
                                    // The listener removes itself first, so the wrapping check
                                    // runs once, at the first layout pass that gives the label a
                                    // width.
                                    rowView.findViewById<TextView>(R.id.item_des)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                    // Move the bracketed part to a new line when the label doesn't fit
                                    if (rowView.findViewById<TextView>(R.id.item_des).paint.measureText(it) > rowView.findViewById<TextView>(R.id.item_des).width) {
                                        // Only the first "(" is preceded by a line break. For
                                        // example, a label too wide for its view, such as "Duties
                                        // (estimated)", becomes "Duties" with "(estimated)" on the
                                        // next line.
                                        rowView.findViewById<TextView>(R.id.item_des).text = it.replaceFirst("(", "\n(")
                                    } else {
                                        rowView.findViewById<TextView>(R.id.item_des).text = it
                                    }
                                } catch (ex: Exception) {
                                    handleException("onGlobalLayout", ex)
                                }
                            }
                        })
                        rowView?.findViewById<ImageView>(R.id.tvDesHelp)?.visibility = View.VISIBLE
                        rowView?.findViewById<ImageView>(R.id.tvDesHelp)?.setOnClickListener {
                            try {
                                val title = taxes.helpTitle?.cmsConvertToContent(context)
                                val content = taxes.helpContent.cmsConvertToContent(context)
                                showTooltip(context, title, content)
                            } catch (ex: Exception) {
                                handleException("createTaxAndDutyChildView\$lambda\$2\$lambda\$1", ex)
                            }
                        }
                    } else {
                        // Without help content, the label is set directly and the help icon is
                        // hidden.
                        rowView?.findViewById<TextView>(R.id.item_des)?.text = taxes.label
                        rowView?.findViewById<ImageView>(R.id.tvDesHelp)?.visibility = View.GONE
                    }
                    // The price is always drawn at 16 sp in a normal typeface, whatever the
                    // inflated layout sets.
                    rowView?.findViewById<TextView>(R.id.item_price)?.text = taxes.content
                    rowView?.findViewById<TextView>(R.id.item_price)?.setTypeface(null, Typeface.NORMAL)
                    rowView?.findViewById<TextView>(R.id.item_price)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // The description line is hidden when the description is null or blank, and it
                    // never takes space in that case.
                    rowView?.findViewById<TextView>(R.id.description_txt)?.visibility =
                        if (taxes.description.isNullOrBlank()) View.GONE
                        else View.VISIBLE
                    rowView?.findViewById<TextView>(R.id.description_txt)?.text = taxes.description
                    if (useTextColorGray && context != null) {
                        rowView?.findViewById<TextView>(R.id.item_des)?.setTextColor(context.getColor(R.color.zep_grey_3))
                        rowView?.findViewById<TextView>(R.id.item_price)?.setTextColor(context.getColor(R.color.zep_grey_3))
                        rowView?.findViewById<TextView>(R.id.description_txt)?.setTextColor(context.getColor(R.color.zep_grey_3))
                    }
                    // The row is inflated with attachToRoot false and added here, after all its
                    // fields are set.
                    container.addView(rowView)
                }
            } catch (ex: Exception) {
                handleException("createTaxAndDutyChildView", ex)
            }
        }

        /**
         * A null dutyAndTax leaves the container untouched. Otherwise the container is cleared
         * first, so repeated cart emissions do not duplicate rows.
         */
        fun setTaxAndDuty(dutyAndTax: DutyAndTax?, container: LinearLayout) {
            try {
                dutyAndTax?.let {
                    container.removeAllViews()
                    // The optional tax tip is added as the first child, styled by whether the tax
                    // is collected on delivery (false when that flag is missing).
                    dutyAndTax.taxTips?.content?.let { defaultTaxTip ->
                        val tipView = TextView(container.context)
                        val isTaxCollectedOnDelivery = dutyAndTax.taxTips?.isTaxCollectedOnDelivery ?: false
                        tipView.setTaxTextAppearance(
                            taxCollectedOnDelivery = isTaxCollectedOnDelivery,
                        )
                        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        tipView.text = defaultTaxTip
                        tipView.setCustomTypeface()
                        container.addView(tipView)
                    }
                    // Rows are appended in a fixed order: combined duties and taxes, duties, VAT,
                    // tax, then included VAT. Only the included-VAT row is drawn in grey.
                    createTaxAndDutyChildView(dutyAndTax.dutiesAndTaxes, container)
                    createTaxAndDutyChildView(dutyAndTax.duties, container)
                    createTaxAndDutyChildView(dutyAndTax.vat, container)
                    createTaxAndDutyChildView(dutyAndTax.tax, container)
                    createTaxAndDutyChildView(dutyAndTax.includedVat, container, true)
                }
            } catch (ex: Exception) {
                handleException("setTaxAndDuty", ex)
            }
        }

        @JvmStatic
        private fun renderSingleDiscount(
            discountBinding: CartDetailSectionDiscountsBreakDownBinding,
            label: String?,
            value: String?
        ): Boolean {
            return try {
                // A row is visible only when both its label and its value are non-blank. It
                // returns that visibility so the caller can decide whether to show the arrow, and
                // it returns false if rendering throws.
                val visible = label.isNotNullOrBlank() && value.isNotNullOrBlank()
                discountBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
                if (visible) {
                    discountBinding.cartDetailDiscountsBreakDownLabel.text = label
                    discountBinding.cartDetailDiscountsBreakDownValue.text = value
                }
                visible
            } catch (ex: Exception) {
                handleException("renderSingleDiscount", ex)
                false
            }
        }
    }
}
