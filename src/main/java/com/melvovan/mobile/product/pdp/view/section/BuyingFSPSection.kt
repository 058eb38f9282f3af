/*
 * Renders and wires the buy box of the product detail screen: price blocks for one-time purchase
 * and autoship-and-save, the quantity selector, free-shipping and next-order lines, and the main
 * and buy-now buttons. setup() runs once the fragment's view exists. It builds one ConstraintSet
 * per BuyingMode, attaches click listeners and registers LiveData observers on the shared view
 * model. Most redraws start from the buyingSectionMode observer, which applies the mode's
 * constraint set and then refreshes prices, notices, button style and the quantity limit label.
 * User input is written back into view-model LiveData, and the observers turn those values into
 * view state. Bodies run inside buildException, and some callers fall back with ?: when it returns
 * null.
 */
package com.melvovan.mobile.product.pdp.view.section

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.toSpannable
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans.applySpan
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.hideNotifyMeIfNoBackInStockDate
import com.melvovan.mobile.commons.utils.legacy.isNewSubscribeEnable
import com.melvovan.mobile.commons.utils.optimizely.isASNewUserEducationEnable
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.PdpIncludeAddToCartSectionBinding
import com.melvovan.mobile.product.ext.ImageSpanInfo
import com.melvovan.mobile.product.ext.isComingSoon
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.ext.setComingSoonTextStyle
import com.melvovan.mobile.product.ext.setHyperLinkText
import com.melvovan.mobile.product.learnandwin.util.NoUnderLineClickableSpan
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.learnandwin.util.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.learnandwin.util.ViewExt.setEnableAndVisible
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingAB
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.pdp.compose.buybox.trackSelectedAS
import com.melvovan.mobile.product.pdp.helper.ABTestingHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.PDPPriceDisplayHelper
import com.melvovan.mobile.product.pdp.helper.PriceDisplayInfo
import com.melvovan.mobile.product.pdp.helper.convertDiscountLabelV3
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.pdp.helper.isSubscribable
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.pdp.model.hideAsBannerForMVPProducts
import com.melvovan.mobile.product.pdp.view.PDPClearanceToolTip
import com.melvovan.mobile.product.pdp.view.ProductDetailFragmentV3RKt
import com.melvovan.mobile.product.pdp.view.SubscriptionFlowDrawer
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.util.DateFormatter
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService

import java.util.EnumMap

import org.jetbrains.anko.backgroundResource
import org.koin.core.context.GlobalContext

/**
 * Owns no views of its own. It works on the fragment's add-to-cart binding and the shared view
 * model, both of which default to the fragment's own properties. It also reaches into
 * fragment.productDetailBinding for the top price row and the wish-list button.
 */
class BuyingFSPSection(
    val fragment: ProductDetailFragmentV3RKt,
    val binding: PdpIncludeAddToCartSectionBinding = fragment.productDetailBinding.sectionAddToCart,
    val viewModel: ProductDetailViewModel = fragment.productDetailViewModelLazy
) {

    /**
     * Holds one ConstraintSet per BuyingMode. createConstraintSets fills it during setup and
     * setStyle reads it. If a mode has no entry here, setStyle fails its requireNotNull.
     */
    private val constraintSets: EnumMap<BuyingMode, ConstraintSet> = EnumMap(BuyingMode::class.java)

    /**
     * Steps run in a fixed order. Constraint sets are built first because observeStyle can deliver
     * a current mode as soon as the lifecycle is active, and it then calls setStyle. Child paint
     * styles are set before any price text is written.
     */
    fun setup() {
        buildException {
            createConstraintSets()
            setChildStyles()
            setupRadioButtons()
            setupQuantitySelector()
            setupAutoShip()
            setupFreeShipping()
            setupAddToOrder()
            setupAddToCart()
            setupBuyNow()
            setupHideInCart()
            observeStyle()
        }
    }

    /**
     * Sets view-level styles that later text updates rely on. Both list-price views get the
     * strikethrough paint flag. Every view that later receives ClickableSpan text gets
     * LinkMovementMethod; without it, taps on those spans do nothing.
     */
    private fun setChildStyles() {
        buildException {
            binding.tvListPriceStrikethrough.paint.isStrikeThruText = true
            binding.tvOtListPrice.paint.isStrikeThruText = true
            binding.llPriceInfoBox.tvPriceInfoNotice.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPrimaryPrice.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPrimaryPriceLabel.movementMethod = LinkMovementMethod.getInstance()
            binding.addToOrderContainer.tvNextOrderInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Binds the add-to-next-order checkbox to viewModel.addToNextOrderSelected in both directions.
     * It also fills the delivery-date line from nextOrderBundle. The container's visibility and
     * enabled state follow addToNextOrderEnabled.
     */
    private fun setupAddToOrder() = buildException {
        viewModel.addToNextOrderEnabled.observe(fragment.viewLifecycleOwner) {
            buildException {
                binding.addToOrderContainer.root.setEnableAndVisible(it)
            }
        }
        with(binding.addToOrderContainer.checkboxAddToOrder) {
            // Seeds the checkbox before the listener is attached, so the initial value is not
            // written back. A null LiveData value counts as unchecked.
            isChecked = viewModel.addToNextOrderSelected.value ?: false
            setOnCheckedChangeListener { _, isChecked ->
                buildException {
                    viewModel.addToNextOrderSelected.value = isChecked
                }
            }
        }
        viewModel.addToNextOrderSelected.observe(fragment.viewLifecycleOwner) {
            buildException {
                // Writes to the checkbox only when it disagrees with the LiveData value. A change
                // that came from the checkbox listener is therefore not echoed back into the view.
                if (it != binding.addToOrderContainer.checkboxAddToOrder.isChecked) {
                    binding.addToOrderContainer.checkboxAddToOrder.isChecked = it
                }
            }
        }

        viewModel.nextOrderBundle.observe(fragment.viewLifecycleOwner) {
            buildException {
                updateUpcomingASOrderDeliveryDate(
                    if (it.status == ViewData.Status.SUCCESS) {
                        it.data?.nextTargetDeliveryDate
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * Builds the line shown under the add-to-order checkbox. A null or empty date clears the text.
     * Otherwise the template {0} {1} ({2}) {3} is filled with the delivery label, the date in
     * bold, the free-shipping label and a tooltip icon.
     */
    private fun updateUpcomingASOrderDeliveryDate(date: String?) = buildException {
        with(binding.addToOrderContainer.tvNextOrderInfo) {
            if (date.isNullOrEmpty()) {
                text = null
            } else {
                // The icon and the click span are attached together to the [i] placeholder, so the
                // icon itself is the tap target that opens the next-order popup. setChildStyles
                // gave tvNextOrderInfo LinkMovementMethod so this tap works.
                val icon = TextSpans.centeredImageSpan(context, R.drawable.ic_tooltip)
                val anchorClick = object : NoUnderLineClickableSpan() {
                    override fun onClick(widget: View) {
                        buildException {
                            fragment.showNextOrderInfoPopup()
                        }
                    }
                }
                val deliveryText = context.getString(R.string.ids_lbl_delivery_colon)
                val freeShipping = context.getString(R.string.ids_lbl_free_shipping)
                // Parses the date as ISO 8601 and formats it as day and month for the context. If
                // parsing yields null, the raw string is shown unchanged.
                val dataText = DateFormatter.parseISO8601(date)?.let {
                    DateFormatter.formatDayMonthWithBestPattern(context, it)
                } ?: date

                val iObject = "[i]" to listOf(icon, anchorClick)
                text = TextSpans.fillTemplateWithSpan(
                    "{0} {1} ({2}) {3}",
                    deliveryText to null,
                    dataText to com.melvovan.mobile.commons.utils.TextSpans.boldSpan(),
                    freeShipping to null,
                    iObject
                )
            }
        }
    }

    /**
     * Registers the subscription-bundle observer before the click listener. The autoship click
     * path only requests the bundle, and it relies on that observer to continue the flow.
     */
    private fun setupAddToCart() = buildException {
        observeSubscribe()
        binding.btnBuyingMain.setDebouncedOnClick {
            buildException {
                handleBuyingMainClickAction()
            }
        }
    }

    /**
     * Handles the main buy button and is public so other code can trigger the same action. It logs
     * the tap analytics first. In autoship mode it starts the subscribe path; otherwise it adds to
     * cart through the intermediary page. The trending event is logged only when the fragment
     * arguments hold from_trending set to true.
     */
    fun handleBuyingMainClickAction() {
        buildException {
            ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_PDP_ADD_TO_CART)
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("pdp_add_to_cart")
                        .build()
                )
            if (fragment.isInAutoShipMode) {
                subscribe()
            } else {
                addToCartPreviously()
            }
            ABTestingHelper.trackATCRate()
            // Trending AB
            if (fragment.arguments?.getBoolean("from_trending") == true) {
                NewTrendingAB.logABEvent("trending_enhancement_hp_landing_atc")
            }
        }
    }

    /**
     * Adds to cart with the intermediary-page listener, passing false as the second argument.
     * Nothing happens when the fragment has no activity.
     */
    private fun addToCartPreviously() {
        buildException {
            fragment.activity?.let {
                fragment.addToCartOnClick(AddToCartListener.toIntermediaryPage(it), false)
            }
        }
    }

    /**
     * Works like addToCartPreviously, but uses the new add-to-cart page listener, which also
     * receives the view model, and passes true. Only processAS reaches this method.
     */
    private fun addToCartNew() {
        buildException {
            fragment.activity?.let {
                fragment.addToCartOnClick(
                    AddToCartListener.toNewAddToCartPage(
                        it,
                        viewModel
                    ),
                    true
                )
            }
        }
    }

    /**
     * With the new subscribe flag on, the click does not add to cart directly. It re-initialises
     * the subscription model and requests the bundle, and the result arrives through
     * observeSubscribe. With the flag off, autoship behaves like a plain add to cart.
     */
    private fun subscribe() {
        buildException {
            if (isNewSubscribeEnable()) {
                disposeSubscriptionDelivery()
            } else {
                addToCartPreviously()
            }
        }
    }

    /**
     * Continues the subscribe flow when the bundle arrives. If the bundle asks to subscribe, a new
     * autoship customer may first go through the education flow, whose callback then calls
     * processAS. Everyone else goes straight to processAS. Any other bundle only refreshes the
     * button and error styling through updateNewSubscriptionStyle.
     */
    private fun observeSubscribe() {
        buildException {
            viewModel.subscriptionModel.let { subscription ->
                subscription.subscriptionBundleData.observe(fragment) {
                    buildException {
                        if (it.data?.actionSubscribe == true) {
                            // The education flow needs both the experiment flag and a bundle that
                            // marks the user as a new autoship customer.
                            if (isASNewUserEducationEnable() && it.data?.data?.isAutoshipNewCustomer == true) {
                                val data = it.data?.data
                                val gson = Gson()
                                val activity = fragment.context
                                if (activity != null) {
                                    val checkoutService = GlobalContext.get().get<CheckoutService>()
                                    // A missing pid is sent as an empty string. The frequency
                                    // falls back from the user's selection to the bundle's
                                    // defaultFrequencyId.
                                    val pid = viewModel.currentPid.value ?: ""
                                    val frequencyId = viewModel.selectedASFrequencyId.value ?: data?.defaultFrequencyId
                                    // The education messages and the product's frequencies are
                                    // passed as JSON strings. Frequencies are first mapped to
                                    // Frequency(id, label) and then serialised with the same Gson
                                    // instance.
                                    val messageString = gson.toJson(data?.newCustomerEducationMessages)
                                    val frequencies = viewModel.productDiscountsLiveData.value?.data?.subscription?.frequencies?.map { frequency ->
                                        com.melvovan.mobile.prepay.cart.subscribe.model.Frequency(frequency.frequencyId, frequency.label)
                                    }
                                    val frequenciesString = gson.toJson(frequencies)
                                    checkoutService.processAsEducationFlow(activity, pid, frequencyId, messageString, frequenciesString) { _ ->
                                        processAS(subscription)
                                    }
                                }
                                // Returns from the observer so that processAS does not also run
                                // now; it runs only from the education callback. With a null
                                // context, neither the flow nor processAS runs.
                                return@observe
                            }
                            processAS(subscription)
                        } else {
                            updateNewSubscriptionStyle()
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the next step of a subscribe. It shows the delivery drawer when the subscription
     * already has deliveries, falls back to the plain add to cart when the subscribe feature is
     * off, and otherwise opens the new add-to-cart page. The checks run in that order, so a
     * non-empty delivery list wins even when the feature is off.
     */
    private fun processAS(subscription: SubscriptionModel) {
        buildException {
            if (subscription.isDeliveryListNotEmpty) {
                SubscriptionFlowDrawer.showSelectDeliveryDrawer(fragment.requireActivity(), viewModel)
            } else if (subscription.isSubscribeFeatureNotEnable) {
                addToCartPreviously()
            } else {
                // A logged-out user always counts as new. A logged-in user counts as new only when
                // the bundle data says isAutoshipNewCustomer. Only new users fire the
                // subscribe-click event.
                val isNewUser = if (MelvoVanAccountManager.isLoggedIn()) {
                    subscription.subscriptionBundleData.value?.data?.data?.isAutoshipNewCustomer == true
                } else {
                    true
                }

                if (isNewUser) {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("pdp_subscribe_button_click")
                                .build()
                        )
                }
                addToCartNew()
            }
        }
    }

    /**
     * The result is not returned here. It lands in subscriptionBundleData, which observeSubscribe
     * watches; that observer is where the click flow resumes.
     */
    private fun disposeSubscriptionDelivery() {
        buildException {
            viewModel.subscriptionModel.let {
                it.init()
                it.getSubscriptionBundle(true)
            }
        }
    }

    /**
     * Buy now goes through launchSecureAction. Only when it reports a login with a session id does
     * the view model's buy-now action run, with the current autoship mode, followed by tracking. A
     * cancel does nothing.
     */
    private fun setupBuyNow() = buildException {
        binding.btnBuyingNow.setDebouncedOnClick {
            buildException {
                GlobalContext.get().get<LoginService>().launchSecureAction(fragment.requireActivity(), object : LoginCallback {
                    override fun onLogin(sessionId: String) {
                        buildException {
                            viewModel.buyNowAction(fragment.requireContext(), fragment.isInAutoShipMode, sessionId)
                            trackBuyNow()
                        }
                    }

                    override fun onCanceled() {
                    }
                })
            }
        }
    }

    /**
     * Logs an add-to-cart event with the source label pdp buy now for the current product. The
     * quantity defaults to 0 when unset. The third argument is true exactly when
     * fragment.frequencyId is non-null.
     */
    private fun trackBuyNow() = buildException {
        runCatching {
            val frequency = fragment.frequencyId
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                    .withBundle(
                        AnalyticsBundleFactory.createAddToCartEventParam(
                            "pdp buy now",
                            arrayOf(
                                createAddToCartGA4Item(
                                    viewModel.productDetailKt.value,
                                    viewModel.buyingQuantity.value?.toLong() ?: 0,
                                    frequency != null
                                )
                            )
                        )
                    )
                    .build()
            )
        }.onFailure {
            // Only Exception instances go to the shared handler. Every failure, Errors included,
            // is logged with its message under this class name.
            if (it is Exception) NonBusinessUtils.handleException(it)
            Utils.setLog(javaClass.simpleName, "trackBuyNow", it.message)
        }
    }

    /**
     * Handles taps on the see-price-in-cart tooltip. showPrimaryPrice and hidePrimaryPrice decide
     * whether the icon is shown.
     */
    private fun setupHideInCart() = buildException {
        binding.ibTooltipPriceInCart.setDebouncedOnClick {
            buildException {
                fragment.showSeePriceInCartTooltip()
            }
        }
    }

    /**
     * The threshold text follows freeShippingDisplayLiveData. observeStyle also calls
     * updateFreeShipping with its default argument, and each path recomputes both text and
     * visibility.
     */
    private fun setupFreeShipping() = buildException {
        viewModel.freeShippingDisplayLiveData.observe(fragment.viewLifecycleOwner) {
            buildException {
                updateFreeShipping(it)
            }
        }
        binding.ibFreeShippingTooltip.setDebouncedOnClick {
            buildException {
                fragment.showFreeShippingTooltip()
            }
        }
    }

    /**
     * When the chosen frequency changes, the label shows the view model's selectedFrequency label,
     * or an empty string if there is none. The fragment then recomputes the purchase price.
     */
    private fun setupAutoShip() = buildException {
        viewModel.selectedASFrequencyId.observe(fragment.viewLifecycleOwner) {
            buildException {
                val selectedFrequency = viewModel.selectedFrequency
                binding.tvSelectedFrequencyLabel.setText(selectedFrequency?.label.orEmpty())
                fragment.updatePurchasePrice()
            }
        }
        binding.flFrequencyChooser.setDebouncedOnClick {
            buildException {
                fragment.showSubscriptionFrequencyChooser()
            }
        }
    }

    /**
     * Central redraw, driven by buyingSectionMode. The section is visible only when the mode is
     * non-null, the product is not discontinued or prohibited, and the product is not out of
     * stock. A missing product detail counts as in stock for that last check.
     */
    private fun observeStyle() = buildException {
        viewModel.buyingSectionMode.observe(fragment.viewLifecycleOwner) {
            buildException {
                val newProductDetailBean = viewModel.productDetailKt.value?.data
                binding.root.isVisible =
                    (it != null && !newProductDetailBean.isDiscontinuedOrProhibit() && (newProductDetailBean?.isOutOfStockStatus()?.not() ?: true))
                // Layout, add-to-order, free shipping and button style need a concrete mode.
                // Prices and the limit label are refreshed even for null, in which case
                // updatePrices clears the selected price block.
                if (it != null) {
                    setStyle(it)
                    binding.addToOrderContainer.root.setEnableAndVisible(viewModel.isAddToOrderEnabled())
                    updateFreeShipping()
                    updateBuyingButton()
                }
                updatePrices(it)
                updateLimitLabel(viewModel.getQuantity(it), viewModel.quantityLimitRange)
            }
        }
    }

    /**
     * Styles the main button and the subscribe error for the new subscribe flow. The button is
     * re-enabled first, so disabling from an earlier call does not persist. Only in autoship mode
     * with the flag on can the button be disabled again, when the subscription model says
     * subscribing is not allowed. With the flag off the error container is hidden; outside
     * autoship mode it is left as it was.
     */
    private fun updateNewSubscriptionStyle() {
        buildException {
            viewModel.subscriptionModel.run {
                binding.btnBuyingMain.isEnabled = true
                if (isNewSubscribeEnable()) {
                    if (fragment.isInAutoShipMode) {
                        binding.tvSubscribeErrorMessage.text = error?.errorMsg
                        binding.clSubscribeErrorMessageContainer.isVisible = !isSubscribeEnable
                        // The manage link appears only when the subscription limit is exceeded.
                        // Tapping it opens the intent that the account service builds for
                        // subscriptions.
                        binding.tvManageSubscriptions.isVisible = isSubscriptionLimitExceeded

                        // Assigns the flags rather than adding to them, so the link is drawn
                        // anti-aliased and underlined whatever flags it had before.
                        binding.tvManageSubscriptions.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG

                        binding.btnBuyingMain.isEnabled =
                            isSubscribeEnable
                        binding.btnBuyingMain.setBackgroundResource(
                            if (isSubscribeEnable) R.drawable.button_pdp_notifyme_background_melvovan else R.drawable.shape_gray_rounded_disable
                        )

                        binding.tvManageSubscriptions.setOnClickListener { view ->
                            buildException {
                                fragment.activity?.let {
                                    it.startActivity(GlobalContext.get().get<MyAccountService>().triggerSubscribeIntent(view.context, null))
                                }
                            }
                        }
                    }
                } else {
                    binding.clSubscribeErrorMessageContainer.isGone = true
                }
            }
        }
    }

    /**
     * Stores the highest quantity reached so far in one-time mode and in autoship mode. Both start
     * at 1, and nothing in this class lowers them. Once the limit has been reached in a mode, the
     * label stays up for that mode.
     */
    private var oneTimeBuyingCount = 1
    private var asBuyingCount = 1

    /**
     * Shows the quantity-limit label and tooltip once the remembered quantity for the current mode
     * reaches range.last. Example with range 1..5 in one-time mode: picking 3 stores 3, and going
     * back to 2 still uses 3. Reaching 5 stores 5 and shows the label, which stays shown after
     * going down to 1. Modes other than the two tracked ones use the current quantity as is.
     */
    private fun updateLimitLabel(currentQuantity: Int, range: IntRange) = buildException {
        val limit = range.last
        val buyingMode = viewModel.buyingSectionMode.value
        // Keep the highest quantity picked so far for each buying mode
        var visitedQuantity = currentQuantity
        if (buyingMode == BuyingMode.ONE_TIME_PURCHASE) {
            if (visitedQuantity > oneTimeBuyingCount) {
                oneTimeBuyingCount = visitedQuantity
            } else {
                visitedQuantity = oneTimeBuyingCount
            }
        }

        if (buyingMode == BuyingMode.AUTO_SHIP_AND_SAVE) {
            if (visitedQuantity > asBuyingCount) {
                asBuyingCount = visitedQuantity
            } else {
                visitedQuantity = asBuyingCount
            }
        }

        // INVISIBLE rather than GONE keeps the label's space reserved, so surrounding views do not
        // shift when it appears.
        if (visitedQuantity >= limit) {
            binding.tvQuantityLimitLabelBuying.visibility = View.VISIBLE
            binding.ibTooltipQuantityLimit.visibility = View.VISIBLE
        } else {
            binding.tvQuantityLimitLabelBuying.visibility = View.INVISIBLE
            binding.ibTooltipQuantityLimit.visibility = View.INVISIBLE
        }
        // The text is set even while the label is hidden, with range.last filled in as the limit
        // number.
        binding.tvQuantityLimitLabelBuying.text = TextSpans.fillTemplate(
            binding.tvQuantityLimitLabelBuying.context.getString(R.string.ids_txt_limit_qty_line_item),
            range.last.toString()
        )
    }

    /**
     * Fills the selected and unselected price blocks and the notice box for a mode. It then
     * updates the autoship message and the top price row. PDPPriceDisplayHelper builds the
     * per-mode price info only when product detail exists; otherwise the per-mode updaters receive
     * null and hide or reset their parts.
     */
    private fun updatePrices(buyingMode: BuyingMode?) {
        buildException {
            // Product detail and discounts are read once here, so every part of this redraw uses
            // the same pair of values.
            val newProductDetailBean: ProductDetailBeanV3? = viewModel.currentProductDetail
            val discounts: PdpDiscounts? = viewModel.currentDiscounts
            val priceDisplayInfo = if (newProductDetailBean != null) {
                PDPPriceDisplayHelper.priceInfoForMode(buyingMode, newProductDetailBean, discounts)
            } else {
                null
            }

            when (buyingMode) {
                null -> {
                    resetSelectedPart()
                }
                BuyingMode.AUTO_SHIP_AND_SAVE -> {
                    updateAutoShipAndSaveSelectedPrices(priceDisplayInfo)

                    // The flag labels decide the autoship notice. The when checks label type 2
                    // before type 1, so a product carrying both gets the trial notice. A product
                    // with neither has the notice hidden.
                    val list: List<DiscountLabelJsonModel> = convertDiscountLabelV3(newProductDetailBean?.flag)
                    when {
                        list.isASpecificDiscountType(2) -> {
                            // When hideTrailPriceByPurchased holds true, the trial notice is
                            // hidden in autoship mode instead of shown.
                            if (viewModel.hideTrailPriceByPurchased.value?.data == true) {
                                hidePriceNotice()
                            } else {
                                setDiscountNoticeForAS(
                                    priceDisplayInfo,
                                    binding.llPriceInfoBox.tvPriceInfoNotice.context.getString(R.string.ids_ids_as_trial_autoship_save)
                                )
                            }
                        }
                        list.isASpecificDiscountType(1) -> {
                            setDiscountNoticeForAS(priceDisplayInfo, binding.llPriceInfoBox.tvPriceInfoNotice.context.getString(R.string.ids_lbl_special_discount_subscription))
                        }
                        else ->
                            hidePriceNotice()
                    }
                }
                // In one-time mode, the one-time price is shown as selected and the autoship price
                // as the unselected alternative.
                BuyingMode.ONE_TIME_PURCHASE -> {
                    updateOneTimeSelectedPrices(priceDisplayInfo)
                    setTrialNoticeForOneTimePurchase(newProductDetailBean, discounts)
                }
                // These two modes show only the one-time price in the selected block; no
                // unselected autoship price is drawn for them.
                BuyingMode.NO_AUTO_SHIP_AND_SAVE, BuyingMode.OUT_OF_STOCK -> {
                    updateOneTimePurchasedSelected(priceDisplayInfo?.oneTimePurchase)
                    setTrialNoticeForOneTimePurchase(newProductDetailBean, discounts)
                }
            }
            updateASTooltip(buyingMode)
            // The top row mirrors the selected mode. It uses the autoship info in autoship mode
            // and the one-time info in every other mode, null included.
            updateTopPrices(
                if (buyingMode ==
                    BuyingMode.AUTO_SHIP_AND_SAVE
                ) {
                    priceDisplayInfo?.autoshipAndSave
                } else {
                    priceDisplayInfo?.oneTimePurchase
                }
            )
        }
    }

    /**
     * Returns true if any label has the given discountLabelType. It returns false for an empty
     * list or when buildException yields null.
     */
    private fun List<DiscountLabelJsonModel>.isASpecificDiscountType(type: Int): Boolean = buildException {
        any { it.discountLabelType == type }
    } ?: false

    /**
     * Redraws the price row at the top of the page. Every view is hidden first, and each
     * PriceDisplayInfo case turns on only the views it needs. A null info therefore leaves the
     * whole row hidden.
     */
    private fun updateTopPrices(selectedPriceInfo: PriceDisplayInfo?) = buildException {
        val discountedPrice: TextView = fragment.productDetailBinding.discountedPrice
        val listPrice: TextView = fragment.productDetailBinding.listPricePdp
        val discountPercentage: TextView = fragment.productDetailBinding.salesDiscountPercentage
        val inCartGroup: LinearLayout = fragment.productDetailBinding.pdpInCartDiscountLayout
        val pricePerUnit: TextView = fragment.productDetailBinding.pricePerUnit
        val context: Context = fragment.requireContext()

        discountedPrice.isVisible = false
        inCartGroup.isVisible = false
        discountPercentage.isVisible = false
        inCartGroup.isVisible = false
        pricePerUnit.isVisible = false
        listPrice.isVisible = false
        // Assigns the strikethrough flag rather than OR-ing it in, which clears any other paint
        // flags on the list price.
        listPrice.apply { paintFlags = Paint.STRIKE_THRU_TEXT_FLAG }
        when (selectedPriceInfo) {
            is PriceDisplayInfo.SeeInCart -> {
                inCartGroup.isVisible = true
                discountedPrice.isVisible = false
                listPrice.text = selectedPriceInfo.listPrice
                listPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                listPrice.isVisible = true
            }
            is PriceDisplayInfo.Discounted -> {
                discountPercentage.isVisible = true
                discountPercentage.text = CMSUtils.parameterReplace(
                    context.getString(R.string.ids_txt_percent_off),
                    selectedPriceInfo.discountPercentage ?: 0
                )
                pricePerUnit.isVisible = true
                pricePerUnit.text = selectedPriceInfo.pricePerUnit
                listPrice.isVisible = true
                listPrice.text = selectedPriceInfo.listPrice
                discountedPrice.isVisible = true
                discountedPrice.text = selectedPriceInfo.discountedPrice
                // A Trial price is green only when no subscription discounts were applied; every
                // other discounted price uses the error color. Example: a Trial price with
                // subscriptionDiscountsApplied true is drawn in the error color.
                val colorInt = discountedPrice.getColor(
                    if (selectedPriceInfo.discountType == DiscountType.Trial.value &&
                        !selectedPriceInfo.subscriptionDiscountsApplied
                    ) {
                        R.color.green_pdp
                    } else {
                        R.color.error_300
                    }
                )
                discountedPrice.setTextColor(colorInt)
            }
            is PriceDisplayInfo.SaveInCart -> {
                // Save-in-cart shows the list price in the discounted-price slot in the regular
                // text color. The struck-through list price stays hidden from the reset above.
                discountedPrice.isVisible = true
                discountedPrice.text = selectedPriceInfo.listPrice
                discountedPrice.setTextColor(context.getColor(R.color.off_black))
                pricePerUnit.isVisible = true
                pricePerUnit.text = selectedPriceInfo.pricePerUnit
            }
            is PriceDisplayInfo.ListPrice -> {
                discountedPrice.isVisible = true
                discountedPrice.text = selectedPriceInfo.listPrice
                discountedPrice.setTextColor(discountedPrice.getColor(R.color.off_black))
                pricePerUnit.isVisible = true
                pricePerUnit.text = selectedPriceInfo.pricePerUnit
            }
        }
        // Lets any ClickableSpan in the per-unit text respond to taps.
        pricePerUnit.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fills the notice box in autoship mode. msg is a template whose placeholder gets the
     * product's sales discount percentage converted with toInt, or 0 when unknown. A Discounted
     * price whose subscription discounts are already applied hides the notice. So does any price
     * type other than Discounted or SaveInCart.
     */
    private fun setDiscountNoticeForAS(priceInfoGroup: PriceDisplayInfo.PriceDisplayInfoGroup?, msg: String?) = buildException {
        when (val asPriceInfo = priceInfoGroup?.autoshipAndSave) {
            is PriceDisplayInfo.Discounted -> {
                if (asPriceInfo.subscriptionDiscountsApplied) {
                    hidePriceNotice()
                } else {
                    val actualValue = fragment.mProductDetailKt?.salesDiscountPercentage?.toInt() ?: 0
                    showPriceNotice(msg?.let {
                        TextSpans.fillTemplate(msg, actualValue.toString())
                    })
                }
            }
            is PriceDisplayInfo.SaveInCart -> {
                val actualValue = fragment.mProductDetailKt?.salesDiscountPercentage?.toInt() ?: 0
                showPriceNotice(msg?.let {
                    TextSpans.fillTemplate(msg, actualValue.toString())
                })
            }
            else -> {
                hidePriceNotice()
            }
        }
    }

    /**
     * Sets the notice for one-time style modes, and only for trial products. When
     * hideTrailPriceByPurchased holds true, the purchased-before notice is shown first, and the
     * trial discount data can then replace it. If the trial is marked purchased, the same notice
     * is shown; a positive quantity limit shows the limit message; otherwise the box is hidden.
     * Without trial data the first decision stands. For non-trial products the box is left as it
     * was.
     */
    private fun setTrialNoticeForOneTimePurchase(productDetail: ProductDetailBeanV3?, discounts: PdpDiscounts?) {
        buildException {
            if (productDetail?.discountType == DiscountType.Trial.value) {
                with(binding.llPriceInfoBox.tvPriceInfoNotice.context) {
                    if (viewModel.hideTrailPriceByPurchased.value?.data == true) {
                        val notice = getString(R.string.ids_trial_purchased_before)
                        showPriceNotice(notice)
                    }
                    discounts?.trial?.let { trial ->
                        when {
                            trial.purchased == true -> {
                                val notice = getString(R.string.ids_trial_purchased_before)
                                showPriceNotice(notice)
                            }
                            // The limit must convert to an integer above zero. A null or zero
                            // limit falls through to hiding the notice.
                            trial.quantityLimit?.toInt()?.let { it > 0 } == true -> {
                                val notice = CMSUtils.parameterReplace(
                                    getString(R.string.ids_as_trial_one_time_purchase),
                                    trial.quantityLimit
                                )
                                showPriceNotice(notice)
                            }
                            else -> {
                                hidePriceNotice()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to observeASInformation, which reads the current discounts value once rather than
     * registering an observer.
     */
    private fun updateASTooltip(buyingMode: BuyingMode?) {
        buildException {
            observeASInformation(buyingMode)
        }
    }

    /**
     * The selected block gets the autoship price and the side option gets the one-time price.
     * updateOneTimeSelectedPrices does the reverse.
     */
    private fun updateAutoShipAndSaveSelectedPrices(priceInfoGroup: PriceDisplayInfo.PriceDisplayInfoGroup?) {
        buildException {
            updateAutoShipAndSaveSelected(priceInfoGroup?.autoshipAndSave)
            updateOneTimePurchasedUnselected(priceInfoGroup?.oneTimePurchase)
        }
    }

    private fun updateOneTimeSelectedPrices(priceInfoGroup: PriceDisplayInfo.PriceDisplayInfoGroup?) {
        buildException {
            updateOneTimePurchasedSelected(priceInfoGroup?.oneTimePurchase)
            updateAutoShipAndSaveUnselected(priceInfoGroup?.autoshipAndSave)
        }
    }

    /**
     * Draws the one-time price inside the unselected option. Only Discounted shows a separate list
     * price; every other case hides it. A null price hides the price view as well.
     */
    private fun updateOneTimePurchasedUnselected(oneTimePurchase: PriceDisplayInfo?) {
        buildException {
            binding.tvOtDiscountedPrice.run {
                when (oneTimePurchase) {
                    is PriceDisplayInfo.SeeInCart -> {
                        text = binding.tvAsDiscountedPrice.context.getString(R.string.ids_txt_see_price_in_cart)
                        isVisible = true

                        binding.tvOtListPrice.text = null
                        binding.tvOtListPrice.isGone = true
                    }
                    is PriceDisplayInfo.Discounted -> {
                        text = oneTimePurchase
                            .discountedPrice
                            .toSpannable()
                            .applySpan(
                                oneTimePurchase.discountedPrice,
                                binding.tvAsDiscountedPrice.context
                                    .createDiscountColorSpan(oneTimePurchase.discountType)
                            )
                        isVisible = true

                        binding.tvOtListPrice.text = oneTimePurchase.listPrice
                        binding.tvOtListPrice.isVisible = true
                    }
                    is PriceDisplayInfo.ListPrice -> {
                        text = oneTimePurchase.listPrice
                        isVisible = true

                        binding.tvOtListPrice.text = null
                        binding.tvOtListPrice.isGone = true
                    }
                    is PriceDisplayInfo.SaveInCart -> {
                        text = oneTimePurchase.listPrice
                        isVisible = true

                        binding.tvOtListPrice.text = null
                        binding.tvOtListPrice.isGone = true
                    }
                    null -> {
                        text = null
                        isGone = true

                        binding.tvOtListPrice.text = null
                        binding.tvOtListPrice.isGone = true
                    }
                }
            }
        }
    }

    /**
     * Draws the autoship price inside the unselected option. For ListPrice, the list-price view
     * holds a percentage in parentheses instead of a price. Strikethrough is applied only to a
     * Discounted list price and is recomputed on every call.
     */
    private fun updateAutoShipAndSaveUnselected(autoshipAndSave: PriceDisplayInfo?) {
        buildException {
            binding.tvAsDiscountedPrice.run {
                when (autoshipAndSave) {
                    is PriceDisplayInfo.SeeInCart -> {
                        text = context.getString(R.string.ids_txt_see_price_in_cart)
                        isVisible = true

                        binding.tvAsListPrice.text = null
                        binding.tvAsListPrice.isGone = true
                    }
                    is PriceDisplayInfo.Discounted -> {
                        text = autoshipAndSave
                            .discountedPrice
                            .toSpannable()
                            .applySpan(
                                autoshipAndSave.discountedPrice,
                                context.createDiscountColorSpan(autoshipAndSave.discountType)
                            )
                        isVisible = true

                        binding.tvAsListPrice.text = autoshipAndSave.listPrice
                        binding.tvAsListPrice.isVisible = true
                    }
                    is PriceDisplayInfo.ListPrice -> {
                        // A plain list price is still colored with the SuperSpecial discount
                        // color.
                        text = autoshipAndSave
                            .listPrice
                            .toSpannable()
                            .applySpan(
                                autoshipAndSave.listPrice,
                                context.createDiscountColorSpan(DiscountType.SuperSpecial.value)
                            )
                        isVisible = true

                        // The parentheses resource wraps percentageOff. When percentageOff is null
                        // the text is null, and the view is still made visible below.
                        binding.tvAsListPrice.text = autoshipAndSave.percentageOff?.let {
                            binding.tvAsListPrice.context.getString(R.string.parentheses, autoshipAndSave.percentageOff)
                        }

                        // The percentage turns red only when autoship-and-save is enabled;
                        // otherwise the view keeps its current color.
                        if (com.melvovan.mobile.product.util.Utils.isAutoShipAndSaveEnabled()) {
                            binding.tvAsListPrice.textColor = binding.tvAsListPrice.getColor(R.color.red_300)
                        }

                        binding.tvAsListPrice.isVisible = true
                    }
                    is PriceDisplayInfo.SaveInCart -> {
                        text = autoshipAndSave.listPrice
                        isVisible = true

                        binding.tvAsListPrice.text = null
                        binding.tvAsListPrice.isGone = true
                    }
                    null -> {
                        text = null
                        isGone = true

                        binding.tvAsListPrice.text = null
                        binding.tvAsListPrice.isGone = true
                    }
                }

                // Set after the when, so a view that was Discounted earlier loses its
                // strikethrough in every other state.
                binding.tvAsListPrice.paint.isStrikeThruText = autoshipAndSave is PriceDisplayInfo.Discounted
            }
        }
    }

    /**
     * Draws the selected block in autoship mode. The best-by tooltip icon is hidden first and
     * shown again only for a Discounted price whose special discount is marked at risk.
     */
    private fun updateAutoShipAndSaveSelected(autoshipAndSave: PriceDisplayInfo?) {
        buildException {
            binding.run {
                val bestByIcon = bestByTipsIcon
                bestByIcon.isGone = true

                val context: Context = binding.root.context
                // The label is the subscription-price string plus a colon, the same in every
                // branch.
                val priceLabel = "${context.getString(R.string.ids_lbl_subscription_price)}:"

                val isPaymentAtRisk: Boolean? = viewModel.productDiscountsLiveData.value?.data?.special?.isAtRisk
                when (autoshipAndSave) {
                    is PriceDisplayInfo.SeeInCart -> {
                        showListPriceSelected(autoshipAndSave.listPrice)
                        setPrimaryPriceLabel(priceLabel)
                        // Converts 16 sp to pixels for the see-price-in-cart text. With a scaled
                        // density of 2 and no extra font scaling that is 32 px, and toInt drops
                        // any fraction.
                        val fs16Size = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            16F, context.resources.displayMetrics
                        ).toInt()
                        // Passing true makes showPrimaryPrice show the price-in-cart tooltip next
                        // to this text.
                        showPrimaryPrice(
                            TextSpans.fillTemplateWithSpan(
                                "{0}",
                                context.getString(R.string.ids_txt_see_price_in_cart) to AbsoluteSizeSpan(fs16Size)
                            ),
                            true
                        )
                        hidePricePerUnit()
                        tvSaveValueLabel.isGone = true
                        setVisibilityForTooltipsIcon(false)
                        binding.tvSaveValue.text = null
                        binding.tvSaveValue.isGone = true
                    }
                    is PriceDisplayInfo.Discounted -> {
                        showListPriceSelected(autoshipAndSave.listPrice)

                        // A trial price with subscription discounts applied is colored like a super special.
                        val discountType =
                            if (autoshipAndSave.discountType == DiscountType.Trial.value && autoshipAndSave.subscriptionDiscountsApplied
                            ) {
                                DiscountType.SuperSpecial.value
                            } else {
                                autoshipAndSave.discountType
                            }
                        val priceDiscountColor: ForegroundColorSpan = binding.root.context.createDiscountColorSpan(discountType)

                        setPrimaryPriceLabel(priceLabel)
                        showPrimaryPrice(
                            autoshipAndSave
                                .discountedPrice
                                .toSpannable()
                                .applySpan(autoshipAndSave.discountedPrice, priceDiscountColor)
                        )
                        showPricePerUnit(autoshipAndSave.pricePerUnit)
                        tvSaveValueLabel.isVisible = true
                        setVisibilityForTooltipsIcon(isPaymentAtRisk ?: false)
                        // Without a discount amount, only the percentage is shown. With an amount,
                        // concat_space_wrap_number_percentage combines amount and percentage. A
                        // null percentage shows as 0 in either case.
                        binding.tvSaveValue.text = if (autoshipAndSave.discountAmount.isNullOrEmpty()) {
                            binding.tvSaveValue.context.getString(
                                R.string.number_percentage,
                                autoshipAndSave.discountPercentage ?: 0
                            )
                        } else {
                            binding.tvSaveValue.context.getString(
                                R.string.concat_space_wrap_number_percentage,
                                autoshipAndSave.discountAmount ?: "",
                                autoshipAndSave.discountPercentage ?: 0
                            )
                        }
                        binding.tvSaveValue.isVisible = true
                    }
                    is PriceDisplayInfo.SaveInCart -> {
                        // Writes the views directly rather than through the show helpers. Because
                        // showPrimaryPrice is not called, the in-cart tooltip is hidden explicitly
                        // at the end of this branch.
                        hideListPriceSelected()
                        tvPrimaryPriceLabel.text = priceLabel
                        tvPrimaryPrice.text = autoshipAndSave.listPrice
                        tvPricePerUnit.text = autoshipAndSave.pricePerUnit
                        tvPricePerUnit.isVisible = true
                        tvSaveValueLabel.isGone = true
                        setVisibilityForTooltipsIcon(false)
                        // The save text comes from buildSaveInCartText, which colors and bolds the
                        // save-percent message.
                        binding.tvSaveValue.text = context.buildSaveInCartText(autoshipAndSave)
                        binding.tvSaveValue.isVisible = true
                        binding.ibTooltipPriceInCart.isGone = true
                    }
                    is PriceDisplayInfo.ListPrice -> {
                        hideListPriceSelected()
                        tvPrimaryPriceLabel.text = priceLabel
                        tvPrimaryPrice.text = autoshipAndSave.listPrice
                        tvPricePerUnit.text = autoshipAndSave.pricePerUnit
                        tvPricePerUnit.isVisible = true
                        tvSaveValueLabel.isGone = true
                        setVisibilityForTooltipsIcon(false)
                        binding.tvSaveValue.text = null
                        binding.tvSaveValue.isGone = true
                    }
                    null -> {
                        resetSelectedPart()
                    }
                }
            }
        }
    }

    private fun setTooltipOnClickListener(bestByIcon: View?) {
        bestByIcon?.setOnClickListener {
            buildException {
                fragment.activity?.let {
                    PDPClearanceToolTip.newInstance(Bundle()).show(it.supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Draws the selected block in one-time mode. The best-by tooltip click handler is re-attached
     * on every call. The discount type picks the label text and color for Discounted prices and
     * for SaveInCart prices that carry a type.
     */
    private fun updateOneTimePurchasedSelected(oneTimePurchase: PriceDisplayInfo?) {
        buildException {
            binding.run {
                val context: Context = binding.root.context
                val priceLabel = "${context.getString(R.string.ids_lbl_our_price)}:"

                setTooltipOnClickListener(binding.bestByTipsIcon)
                val isPaymentAtRisk: Boolean? = viewModel.productDiscountsLiveData.value?.data?.special?.isAtRisk
                when (oneTimePurchase) {
                    is PriceDisplayInfo.SeeInCart -> {
                        showListPriceSelected(oneTimePurchase.listPrice)
                        setPrimaryPriceLabel(priceLabel)
                        val fs16Size = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            16F, context.resources.displayMetrics
                        ).toInt()
                        showPrimaryPrice(
                            TextSpans.fillTemplateWithSpan(
                                "{0}",
                                context.getString(R.string.ids_txt_see_price_in_cart) to AbsoluteSizeSpan(fs16Size)
                            ),
                            isPriceInCart = true
                        )
                        hidePricePerUnit()
                        tvSaveValueLabel.isGone = true
                        setVisibilityForTooltipsIcon(false)
                        hideSaveValue()
                    }
                    is PriceDisplayInfo.Discounted -> {
                        showListPriceSelected(oneTimePurchase.listPrice)
                        // The price text takes the discount color. The label comes from
                        // getLabelForDiscountType, which for Trial and SuperSpecial is also a tap
                        // target that opens the matching deals list.
                        val priceLabelColor = context.createDiscountColorSpan(oneTimePurchase.discountType)
                        setPrimaryPriceLabel(
                            context.getLabelForDiscountType(oneTimePurchase.discountType)
                        )
                        showPrimaryPrice(
                            oneTimePurchase
                                .discountedPrice
                                .toSpannable()
                                .applySpan(
                                    oneTimePurchase.discountedPrice,
                                    priceLabelColor
                                )
                        )
                        showPricePerUnit(oneTimePurchase.pricePerUnit)
                        tvSaveValueLabel.isVisible = true
                        setVisibilityForTooltipsIcon(isPaymentAtRisk ?: false)
                        showSaveValue(
                            context.getString(
                                R.string.concat_space_wrap_number_percentage,
                                oneTimePurchase.discountAmount ?: "",
                                oneTimePurchase.discountPercentage ?: 0
                            )
                        )
                    }
                    is PriceDisplayInfo.SaveInCart -> {
                        hideListPriceSelected()
                        // A save-in-cart price without a type uses the plain our-price label; one
                        // with a type uses the discount label.
                        if (oneTimePurchase.discountType == null) {
                            setPrimaryPriceLabel(priceLabel)
                        } else {
                            setPrimaryPriceLabel(context.getLabelForDiscountType(oneTimePurchase.discountType))
                        }
                        showPrimaryPrice(oneTimePurchase.listPrice)
                        showPricePerUnit(oneTimePurchase.pricePerUnit)
                        tvSaveValueLabel.isGone = true
                        setVisibilityForTooltipsIcon(false)
                        showSaveValue(context.buildSaveInCartText(oneTimePurchase))
                    }
                    is PriceDisplayInfo.ListPrice -> {
                        hideListPriceSelected()
                        setPrimaryPriceLabel(priceLabel)
                        showPrimaryPrice(oneTimePurchase.listPrice)
                        showPricePerUnit(oneTimePurchase.pricePerUnit)
                        tvSaveValueLabel.isGone = true
                        setVisibilityForTooltipsIcon(false)
                        hideSaveValue()
                    }
                    null -> {
                        resetSelectedPart()
                    }
                }
            }
        }
    }

    /**
     * The best-by icon is shown only when the payment is at risk. Its tap handler, set in
     * setTooltipOnClickListener, opens the clearance tooltip.
     */
    private fun setVisibilityForTooltipsIcon(isPaymentAtRisk: Boolean) = buildException {
        binding.bestByTipsIcon.isVisible = isPaymentAtRisk
    }

    /**
     * Takes its color from getColorForDiscountType, which yields 0 when buildException returns
     * null.
     */
    private fun Context.createDiscountColorSpan(discountType: Int): ForegroundColorSpan =
        ForegroundColorSpan(getColorForDiscountType(discountType))

    /**
     * Builds the save-percent text in the save-in-cart banner color and in bold.
     * discountPercentage is converted to a string before it fills the template.
     */
    private fun Context.buildSaveInCartText(autoshipAndSave: PriceDisplayInfo.SaveInCart): CharSequence? = buildException {
        val colorInt = getColor(R.color.text_discount_banner_save_in_cart)
        val text = CMSUtils.parameterReplace(
            getString(R.string.ids_lbl_save_percent_on),
            autoshipAndSave.discountPercentage.toString()
        )

        TextSpans.fillTemplateWithSpan(
            "{0}",
            text to listOf(ForegroundColorSpan(colorInt), com.melvovan.mobile.commons.utils.TextSpans.boldSpan())
        )
    }

    /**
     * Clears the whole selected block and the notice box. It runs for a null mode and for null
     * price info in either selected updater.
     */
    private fun resetSelectedPart() {
        buildException {
            hideListPriceSelected()
            setPrimaryPriceLabel(null)
            hidePrimaryPrice()
            hidePricePerUnit()
            binding.tvSaveValueLabel.isGone = true
            hideSaveValue()
            hidePriceNotice()
        }
    }

    private fun showListPriceSelected(listPrice: String?) {
        buildException {
            binding.tvListPriceStrikethrough.run {
                text = listPrice
                isVisible = true
            }
        }
    }

    private fun hideListPriceSelected() {
        buildException {
            binding.tvListPriceStrikethrough.run {
                text = null
                isGone = true
            }
        }
    }

    /**
     * Public. A null value clears the label, as resetSelectedPart does.
     */
    fun setPrimaryPriceLabel(text: CharSequence?) {
        buildException {
            binding.tvPrimaryPriceLabel.text = text
        }
    }

    /**
     * Only the see-price-in-cart branches pass true. Every other caller hides the in-cart tooltip
     * through the default false.
     */
    private fun showPrimaryPrice(text: CharSequence?, isPriceInCart: Boolean = false) {
        buildException {
            binding.tvPrimaryPrice.run {
                this.text = text
                this.isVisible = true
            }
            binding.ibTooltipPriceInCart.isVisible = isPriceInCart
        }
    }

    private fun hidePrimaryPrice() {
        buildException {
            binding.tvPrimaryPrice.run {
                text = null
                isGone = true
            }
            binding.ibTooltipPriceInCart.isGone = true
        }
    }

    private fun showPricePerUnit(pricePerUnit: CharSequence?) {
        buildException {
            binding.tvPricePerUnit.run {
                text = pricePerUnit
                isVisible = true
            }
        }
    }

    private fun hidePricePerUnit() {
        buildException {
            binding.tvPricePerUnit.run {
                text = null
                isGone = true
            }
        }
    }

    private fun showSaveValue(value: CharSequence?) {
        buildException {
            binding.tvSaveValue.run {
                text = value
                isVisible = true
            }
        }
    }

    private fun hideSaveValue() {
        buildException {
            binding.tvSaveValue.run {
                text = null
                isGone = true
            }
        }
    }

    /**
     * The notice text and its container are always set together, so the box is never visible with
     * stale text from an earlier hide.
     */
    private fun showPriceNotice(notice: CharSequence?) {
        buildException {
            binding.llPriceInfoBox.tvPriceInfoNotice.text = notice
            binding.llPriceInfoBox.root.isVisible = true
        }
    }

    private fun hidePriceNotice() {
        buildException {
            binding.llPriceInfoBox.tvPriceInfoNotice.text = null
            binding.llPriceInfoBox.root.isVisible = false
        }
    }

    /**
     * Trial maps to green; SuperSpecial and every other type map to the error color. The result is
     * 0 when buildException yields null.
     */
    private fun Context.getColorForDiscountType(discountType: Int) = buildException {
        when (discountType) {
            DiscountType.Trial.value -> getColor(R.color.green08)
            DiscountType.SuperSpecial.value -> getColor(R.color.error_300)
            else -> getColor(R.color.error_300)
        }
    } ?: 0

    /**
     * Works like getColorForDiscountType, except that labels without a special type use the
     * regular off-black text color.
     */
    private fun Context.getColorForPriceLabel(discountType: Int) = buildException {
        when (discountType) {
            DiscountType.Trial.value -> getColor(R.color.green08)
            DiscountType.SuperSpecial.value -> getColor(R.color.error_300)
            else -> getColor(R.color.off_black)
        }
    } ?: 0

    /**
     * Builds the price label for a discount type. Trial and SuperSpecial get a ClickableColorSpan
     * that opens the trials or specials deals screen. Other types get a plain ForegroundColorSpan.
     * The span always covers the whole label text.
     */
    private fun Context.getLabelForDiscountType(discountType: Int): CharSequence? = buildException {
        val label = when (discountType) {
            DiscountType.Trial.value -> "${getString(R.string.ids_lbl_trial_price)}:"
            DiscountType.SuperSpecial.value -> getString(R.string.ids_lbl_super_deals_colon)
            else -> "${getString(R.string.ids_lbl_our_price)}:"
        }

        val colorInt = getColorForPriceLabel(discountType)

        val clickableColorSpan = when (discountType) {
            DiscountType.Trial.value -> ClickableColorSpan(colorInt) { openTrial() }
            DiscountType.SuperSpecial.value -> ClickableColorSpan(colorInt) { openSuperDeal() }
            else -> null
        }

        clickableColorSpan?.let {
            label.toSpannable().applySpan(label, it)
        } ?: label.toSpannable().applySpan(label, ForegroundColorSpan(colorInt))
    }

    private fun openSuperDeal() {
        buildException {
            // isAdded is checked first because requireContext throws when the fragment is not
            // attached.
            if (!fragment.isAdded) return
            val context = fragment.requireContext()
            // The deals screen receives the enum's ordinal under the dealType extra, so reordering
            // Constants.Deals changes the value that is sent.
            val dealType = Constants.Deals.SPECIALS.ordinal
            val intent = GlobalContext.get().get<ProductService>().getDealsActivityIntent(context).apply {
                putExtra(
                    "dealType",
                    dealType
                )
            }
            fragment.startActivity(intent)
        }
    }

    private fun openTrial() {
        buildException {
            if (!fragment.isAdded) return
            val context = fragment.requireContext()
            val dealType = Constants.Deals.TRIALS.ordinal
            val intent = GlobalContext.get().get<ProductService>().getDealsActivityIntent(context).apply {
                putExtra(
                    "dealType",
                    dealType
                )
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * Builds one ConstraintSet per BuyingMode by cloning the constraints of a layout for that
     * mode. One-time and autoship use the buy-box enhancement layouts when autoship-and-save is
     * enabled. The other two modes always use their own layouts.
     */
    private fun createConstraintSets() {
        buildException {
            val context: Context = fragment.requireContext()
            BuyingMode.values().forEach { mode ->
                val cs = ConstraintSet()
                when (mode) {
                    BuyingMode.ONE_TIME_PURCHASE -> {
                        if (com.melvovan.mobile.product.util.Utils.isAutoShipAndSaveEnabled()) {
                            cs.clone(context, R.layout.pdp_buy_box_enhancement_normal)
                            // With the feature on, this also gives both option backgrounds the
                            // selected drawable during setup. selectAutoShip and
                            // selectOneTimePurchase change them later.
                            setSelectedOneTimePurchaseBackgroundForASProduct()
                        } else {
                            cs.clone(context, R.layout.pdp_include_add_to_cart_section)
                        }
                    }
                    BuyingMode.AUTO_SHIP_AND_SAVE -> {
                        if (com.melvovan.mobile.product.util.Utils.isAutoShipAndSaveEnabled()) {
                            cs.clone(context, R.layout.pdp_buy_box_enhancement_as)
                            setSelectedAutoShipAndSaveBackgroundForASProduct()
                        } else {
                            cs.clone(context, R.layout.pdp_include_add_to_cart_section_as)
                        }
                    }
                    BuyingMode.NO_AUTO_SHIP_AND_SAVE ->
                        cs.clone(context, R.layout.pdp_include_add_to_cart_section_no_as)
                    BuyingMode.OUT_OF_STOCK ->
                        cs.clone(context, R.layout.pdp_include_add_to_cart_section_oos)
                }
                constraintSets[mode] = cs
            }
        }
    }

    private fun setStyle(buyingMode: BuyingMode) {
        buildException {
            val cs = constraintSets[buyingMode]

            // Applies the stored constraints to binding.root, repositioning its children for the
            // mode. requireNotNull throws IllegalArgumentException when no set was built for the
            // mode.
            requireNotNull(cs).applyTo(binding.root)
        }
    }

    /**
     * Tapping either the label or the background of an option selects it, and the radio buttons
     * follow autoShipAndSaveSelected. A select call sets the LiveData, the observer checks the
     * radio button, and a changed check re-enters select. The loop ends because setChecked
     * notifies listeners only when the state actually changes.
     */
    private fun setupRadioButtons() {
        buildException {
            binding.tvAutoShipSave.setOnClickListener {
                buildException {
                    selectAutoShip()
                }
            }

            binding.backgroundAutoShipSave.setOnClickListener {
                buildException {
                    selectAutoShip()
                }
            }

            binding.tvOneTimePurchase.setOnClickListener {
                buildException {
                    selectOneTimePurchase()
                }
            }

            binding.backgroundOneTimePurchase.setOnClickListener {
                buildException {
                    selectOneTimePurchase()
                }
            }

            binding.rbAutoShipSave.setOnCheckedChangeListener { _, isChecked ->
                buildException {
                    if (isChecked) {
                        selectAutoShip()
                        // The autoship selection tracking records whether the current subscription
                        // discounts are subscribable, together with the product's part number.
                        val isSubscribable = viewModel.currentDiscounts?.subscription?.isSubscribable() == true
                        trackSelectedAS(
                            isSubscribable,
                            viewModel.productDetailKt.value?.data?.partNumber
                        )
                    }
                }
            }

            binding.rbOneTimePurchase.setOnCheckedChangeListener { _, isChecked ->
                buildException {
                    if (isChecked) {
                        selectOneTimePurchase()
                    }
                }
            }

            // Any value other than true, null included, checks one-time purchase.
            viewModel.autoShipAndSaveSelected.observe(fragment.viewLifecycleOwner) {
                buildException {
                    if (it == true) {
                        binding.rbAutoShipSave.isChecked = true
                        binding.rbOneTimePurchase.isChecked = false
                    } else {
                        binding.rbAutoShipSave.isChecked = false
                        binding.rbOneTimePurchase.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Updates the shared selection and reprices. With the feature on, only the one-time background
     * is set here; the autoship background is left unchanged.
     */
    private fun selectOneTimePurchase() {
        buildException {
            viewModel.autoShipAndSaveSelected.value = false
            fragment.updatePurchasePrice()
            if (com.melvovan.mobile.product.util.Utils.isAutoShipAndSaveEnabled()) {
                setSelectedOneTimePurchaseBackgroundForASProduct()
            }
        }
    }

    private fun setSelectedOneTimePurchaseBackgroundForASProduct() {
        buildException {
            binding.backgroundOneTimePurchase.backgroundResource = R.drawable.bg_r8_green200
            binding.backgroundOneTimePurchase.visibility = View.VISIBLE
        }
    }

    private fun setSelectedAutoShipAndSaveBackgroundForASProduct() {
        buildException {
            binding.backgroundAutoShipSave.backgroundResource = R.drawable.bg_r8_green200
            binding.backgroundAutoShipSave.visibility = View.VISIBLE
        }
    }

    private fun setUnSelectedOneTimePurchaseBackgroundForASProduct() {
        buildException {
            binding.backgroundOneTimePurchase.backgroundResource = R.drawable.bg_br8_gray200
            binding.backgroundOneTimePurchase.visibility = View.VISIBLE
        }
    }

    /**
     * Marks autoship as selected and reprices. With the feature on, it also shows autoship as
     * selected and one-time as unselected. The autoship-click event is logged only for new users,
     * and a logged-out user always counts as new.
     */
    private fun selectAutoShip() {
        buildException {
            viewModel.autoShipAndSaveSelected.value = true
            fragment.updatePurchasePrice()

            if (com.melvovan.mobile.product.util.Utils.isAutoShipAndSaveEnabled()) {
                setSelectedAutoShipAndSaveBackgroundForASProduct()
                setUnSelectedOneTimePurchaseBackgroundForASProduct()
            }
            val isNewUser: Boolean = if (MelvoVanAccountManager.isLoggedIn()) {
                viewModel.subscriptionModel.subscriptionBundleData.value?.data?.data?.isAutoshipNewCustomer == true
            } else {
                true
            }
            if (!isNewUser) return
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("pdp_autoship_button_click")
                        .build()
                )
        }
    }

    /**
     * Public entry for refreshing the main button; it does nothing if the fragment is not added.
     * fragment.getStyle decides the text, background, color, wish-list state and buy-now
     * eligibility, and a null style leaves all of these untouched. updateNewSubscriptionStyle runs
     * last and may override the main button's enabled state and background.
     */
    fun updateBuyingButton() {
        buildException {
            if (!fragment.isAdded) return

            fragment.getStyle(
                fragment.mProductDetailKt,
                fragment.productDetailBinding.slidingLayout.panelState,
                fragment.productDetailViewModelLazy.willNotifyMe
            ).let { style ->
                if (style != null) {
                    binding.btnBuyingMain.text = style.stringRes
                    binding.btnBuyingMain.setBackgroundResource(style.drawableResId)
                    binding.btnBuyingMain.setTextColor(style.color)
                    fragment.productDetailBinding.btnAddToLists.isVisible =
                        style.isWishListBtnVisible == true
                    fragment.productDetailBinding.btnAddToLists.isEnabled =
                        style.isWishListEnable
                    fragment.productDetailBinding.vOptionalSpace.isVisible =
                        fragment.productDetailBinding.btnAddToLists.isVisible
                    // The no-checkout-needed hint depends on the button text being equal to the
                    // add-to-order string, not on a separate flag.
                    binding.tvNoCheckoutNeeded.isVisible =
                        style.stringRes == fragment.getString(R.string.ids_lbl_add_to_order)
                    // Buy now is shown only when both the style and the view model allow it.
                    binding.btnBuyingNow.isVisible =
                        style.isBuyNowEnable && viewModel.isBuyNowEnabled
                    val productDetail = fragment.mProductDetailKt
                    // For a coming-soon product with hideNotifyMeIfNoBackInStockDate on, the main
                    // button and the subscribed message appear only when backInStockDate has
                    // non-blank text. In every other case the main button is visible.
                    if (productDetail != null && productDetail.isComingSoon()) {
                        binding.tvNotifyYouMessage.isVisible =
                            if (hideNotifyMeIfNoBackInStockDate()) {
                                productDetail.backInStockDate?.trim()?.isNotEmpty() == true &&
                                    style.isNotifyMeSubscribed(fragment.getString(R.string.ids_lbl_rm_notification))
                            } else {
                                style.isNotifyMeSubscribed(fragment.getString(R.string.ids_lbl_rm_notification))
                            }
                        binding.btnBuyingMain.isVisible =
                            if (hideNotifyMeIfNoBackInStockDate()) {
                                productDetail.backInStockDate?.trim()?.isNotEmpty() == true
                            } else {
                                true
                            }
                    } else {
                        binding.tvNotifyYouMessage.isVisible =
                            style.isNotifyMeSubscribed(fragment.getString(R.string.ids_lbl_rm_notification))
                        binding.btnBuyingMain.visibility =
                            View.VISIBLE
                    }
                }
            }
            updateNewSubscriptionStyle()
        }
    }

    /**
     * Plus and minus change the quantity in the view model. The observers below redraw the
     * quantity text, the button enablement and the limit label.
     */
    private fun setupQuantitySelector() = buildException {
        binding.ibPlus.setOnClickListener {
            buildException {
                viewModel.plusQuantity()
            }
        }
        binding.ibMinus.setOnClickListener {
            buildException {
                viewModel.minusQuantity()
            }
        }
        binding.ibTooltipQuantityLimit.setOnClickListener {
            buildException {
                fragment.showQuantityLimitTooltip()
            }
        }
        binding.tvQuantity.setDebouncedOnClick {
            buildException {
                fragment.showQuantityPickerPopup()
            }
        }

        // A new product detail can change quantityLimitRange, so button enablement is recomputed
        // here too, without touching the quantity text.
        viewModel.productDetailKt.observe(fragment.viewLifecycleOwner) {
            buildException {
                val currentQuantity = viewModel.currentQuantity
                updateQuantityButtonsEnable(currentQuantity, viewModel.quantityLimitRange)
            }
        }

        viewModel.buyingQuantity.observe(fragment.viewLifecycleOwner) {
            buildException {
                val currentQuantity = viewModel.currentQuantity
                updateQuantityButtonsEnable(currentQuantity, viewModel.quantityLimitRange)
                binding.tvQuantity.text = currentQuantity.toString()
                updateLimitLabel(currentQuantity, viewModel.quantityLimitRange)
            }
        }
    }

    /**
     * Minus is enabled above range.first and plus below range.last. Example with 1..5: at 1 only
     * plus works, at 5 only minus works, and at 3 both work.
     */
    private fun updateQuantityButtonsEnable(currentQuantity: Int = viewModel.currentQuantity, range: IntRange = viewModel.quantityLimitRange) {
        buildException {
            binding.ibMinus.isEnabled = currentQuantity > range.first
            binding.ibPlus.isEnabled = currentQuantity < range.last
        }
    }

    /**
     * Shows the minimum-spend free-shipping line; a null or empty threshold clears the text. With
     * the hide config on and a weight-management product, hideFreeShippingThreshold alone decides
     * visibility, and true hides both the label and the tooltip. Otherwise both views are gone
     * exactly when there is no threshold.
     */
    private fun updateFreeShipping(freeLimit: String? = viewModel.freeShippingThreshold) {
        buildException {
            val noFreeShipping = freeLimit.isNullOrEmpty()
            val isWeightManagementProduct = viewModel.currentProductDetail?.isWeightManagementProduct
            binding.tvFreeShippingLabelBuying.text = if (noFreeShipping.not()) {
                TextSpans.fillTemplate(
                    binding.tvFreeShippingLabelBuying.context.getString(R.string.ids_free_shipping_with_minimum_spent_txt),
                    freeLimit.orEmpty()
                )
            } else {
                null
            }
            if (Configs.enableHideTheFreeShippingMessageOnPDPHidden() &&
                isWeightManagementProduct == true
            ) {
                val showFreeShipping: Boolean =
                    viewModel
                        .productPrimaryIndexData
                        .value?.getFreeShippingThreshold?.hideFreeShippingThreshold ?: false

                binding.tvFreeShippingLabelBuying.isVisible = !showFreeShipping
                binding.ibFreeShippingTooltip.isVisible = !showFreeShipping
            } else {
                binding.tvFreeShippingLabelBuying.visibility = if (noFreeShipping) View.GONE else View.VISIBLE
                binding.ibFreeShippingTooltip.visibility = if (noFreeShipping) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Fills the autoship discount message from the current discounts value, and does nothing if
     * that value is null. The tooltip icon is appended only outside one-time mode, on a successful
     * request, with non-blank tooltip text; tapping it shows the tooltip anchored on the message
     * view. The message is visible only on success with a non-blank description.
     */
    private fun observeASInformation(buyingMode: BuyingMode?) {
        buildException {
            viewModel.productDiscountsLiveData.value?.apply {
                val isRequestSuccess = status == ViewData.Status.SUCCESS
                val tooltipsText = this.data?.subscription?.content?.toolTip.orEmpty()
                val description: String = this.data?.subscription?.content?.message.orEmpty()
                if (buyingMode != BuyingMode.ONE_TIME_PURCHASE && isRequestSuccess &&
                    tooltipsText.isNotNullOrBlank()
                ) {
                    binding.tvAsDiscountMessage.setHyperLinkText(
                        description,
                        ImageSpanInfo(
                            R.drawable.ic_tooltip,
                            "toolTip"
                        ) {
                            fragment.showAutoShipTooltip(
                                tooltipsText,
                                binding.tvAsDiscountMessage
                            )
                        }
                    )
                } else {
                    binding.tvAsDiscountMessage.setHyperLinkText(description)
                }

                binding.tvAsDiscountMessage.isVisible = isRequestSuccess && description.isNotNullOrBlank()
                // Runs after the message visibility is set, so any change it makes to the banner
                // is applied last.
                hideAsBannerForMVPProducts(fragment)
            }
        }
    }

    /**
     * Always makes the out-of-stock message visible. The back-on template is used only when
     * hasBackInStockDate is true and a non-empty date is given. Otherwise the unavailable message
     * is shown as passed, even when it is null.
     */
    fun updateOOSBackInStockDate(
        hasBackInStockDate: Boolean?,
        backInStockDateUnavailableMessage: String?,
        backInStockDate: String?
    ) {
        buildException {
            val tvOosMessage = binding.tvOosMessage
            tvOosMessage.visibility = View.VISIBLE

            if (hasBackInStockDate == true && !backInStockDate.isNullOrEmpty()) {
                tvOosMessage.text = CMSUtils.parameterReplace(
                    tvOosMessage.context.getString(R.string.ids_lbl_back_on),
                    backInStockDate
                )
            } else {
                tvOosMessage.text = backInStockDateUnavailableMessage
            }
        }
    }

    /**
     * Styles the title as coming soon. The message is filled and shown only with a non-empty date;
     * otherwise its text and visibility stay as they were.
     */
    fun updateComingSoonBackInStockDate(backInStockDate: String?) {
        buildException {
            binding.tvOosTitle.setComingSoonTextStyle()

            binding.tvOosMessage.apply {
                if (!backInStockDate.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = CMSUtils.parameterReplace(
                        context.getString(R.string.ids_cata_flag_lbl_coming_soon_w_date),
                        backInStockDate
                    )
                }
            }
        }
    }

    /**
     * A ClickableSpan that paints its text in a fixed color and runs a callback on tap.
     * super.updateDrawState applies the link color and the underline first, and then the color is
     * overwritten. The text keeps the underline but is drawn in this span's color.
     */
    class ClickableColorSpan(val color: Int, val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            buildException {
                onClick.invoke()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            buildException {
                super.updateDrawState(ds)
                ds.color = color
            }
        }
    }
}
