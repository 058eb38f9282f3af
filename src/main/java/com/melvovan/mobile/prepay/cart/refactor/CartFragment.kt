/*
 * Shows the shopping cart screen. It inflates a view binding, observes many LiveData values and
 * one-shot events on CartViewModel, and rebuilds a Groupie adapter from the injected section map
 * whenever cart, my-list, buy-again, recommendation or upcoming-delivery data changes. Sticky
 * checkout bars, promo code state, the free-shipping bar and the shipping destination header are
 * set directly on binding views. User actions go back to the view model, which answers through
 * events that open drawers, dialogs, toasts or checkout activities. onResume drives loading,
 * replays a one-time deep-link add-to-cart payload and consumes any pending PayPal nonce.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.braintreepayments.api.PayPalAccountNonce
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.CartDecoration
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.freeshippingaddon.FreeShippingAddItemsActivity
import com.melvovan.mobile.prepay.cart.helper.FreeShippingHelper
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.prepay.cart.notifyoos.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.cart.view.CartRefreshCallback
import com.melvovan.mobile.prepay.cart.view.Move2ListConfirmDialog
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.RewardInfoDialog
import com.melvovan.mobile.prepay.cart.view.sections.checkout.gotoCheckout
import com.melvovan.mobile.prepay.cart.view.sections.checkout.popupCheckoutOptions
import com.melvovan.mobile.prepay.cart.view.sections.checkout.setCheckoutButton
import com.melvovan.mobile.prepay.cart.view.sections.destination.ChangeDestinationFragment
import com.melvovan.mobile.prepay.cart.view.sections.destination.SelectCountryDrawer
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShipToDrawer
import com.melvovan.mobile.prepay.cart.view.sections.detail.CartDetailFragment
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardSectionR
import com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeDrawer
import com.melvovan.mobile.prepay.cart.view.sections.unavailable.UnavailableProductSectionR
import com.melvovan.mobile.prepay.carticl.ui.views.MoveToListDrawer
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutRecommendedDialog
import com.melvovan.mobile.prepay.checkout.expressgooglepal.ExpressGooglePayCheckoutActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.CheckoutErrorsDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PayPalCheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentCartRBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.prepay.util.showErrorToast
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ShareService
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlin.Pair

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

open class CartFragment : BaseNetworkErrorFragment(), CheckoutComponent {
    
    /**
     * Left empty because this fragment toggles its own error view through checkNetWork rather than
     * through these base-class hooks.
     */
    override fun hideContentView() {
    }
    
    override fun showContentView() {
    }
    
    override fun onErrorRefreshClick() {
    }
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * they are destroyed.
     */
    private var _viewBinding: FragmentCartRBinding? = null

    /**
     * Open so a subclass can supply a different view model. It is resolved lazily through Koin on
     * first access.
     */
    protected open val viewModel by viewModel<CartViewModel>()

    /**
     * Section items keyed by CartSectionType, injected under the "CartSectionItemMap" qualifier.
     * Every lookup goes through ?.let or returns early, so a type missing from the map is simply
     * skipped.
     */
    protected open val sectionMap by inject<Map<CartSectionType, Item>>(named("CartSectionItemMap"))

    /**
     * Created on first use with context!!, which first happens inside setSectionMap while the
     * fragment is attached. Touching it while detached throws.
     */
    protected open val productCardSection: Section by lazy { ProductCardSectionR(context!!) }

    private val unavailableItemSection: UnavailableProductSectionR by lazy { UnavailableProductSectionR(context!!) }

    /**
     * A single adapter lives for the whole fragment. updateSections clears and refills it, and
     * initView attaches it to each newly created recycler view.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller must run while
     * the view exists.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Returns the decor view of the first child fragment's dialog window when that fragment is a
     * bottom sheet, so toasts draw above an open drawer. It is null when there is no child, the
     * first child is not a bottom sheet, or it has no dialog.
     */
    internal val container: ViewGroup?
        get() {
            val fragments = childFragmentManager.fragments
            val fragment = fragments.firstOrNull() as? BottomSheetDialogFragment
            val dialogWindow = fragment?.dialog?.window
            return dialogWindow?.decorView as? ViewGroup
        }

    /**
     * Kept as fields rather than inline lambdas so onDestroy can remove these exact instances from
     * onLoading and onLoaded. A freshly written lambda there would not match the one that was
     * subscribed.
     */
    private val loading: () -> Unit = {
        val baseactivity = context as? BaseActivityInterface
        baseactivity?.showGrayOverlayDialog()
    }

    /**
     * Paired with loading: dismisses the gray overlay when the host implements
     * BaseActivityInterface and does nothing otherwise.
     */
    private val loaded: () -> Unit = {
        val baseactivity = context as? BaseActivityInterface
        baseactivity?.dismissGrayOverlayDialog()
    }

    companion object {
        /**
         * Copies only the deep-link flag and the optional cart payload from the launching intent
         * into the arguments. A missing flag becomes false, and a missing payload key is not
         * written at all.
         */
        fun newInstance(intent: Intent): CartFragment {
            val cartFragment = CartFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_from_deeplink", intent.extras?.getBoolean("is_from_deeplink", false) ?: false)
            intent.extras?.getString("extra_deeplink_cart_payload")?.let {
                bundle.putString("extra_deeplink_cart_payload", it)
            }
            cartFragment.arguments = bundle
            return cartFragment
        }

        /**
         * PayPal country codes that are translated before building a shipping address. Only this
         * one pair is listed.
         */
        private val countryCodeMap = mapOf(
            "C2" to "CN"
        )

        /**
         * Returns the mapped code, or the input unchanged when it has no entry. For example, "C2"
         * gives "CN" and "US" gives "US".
         */
        fun mapCountryCode(paypalCode: String): String {
            return countryCodeMap[paypalCode] ?: paypalCode
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentCartRBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * initView runs before initObservers so the adapter and layout manager are in place before the
     * first LiveData value triggers updateSections.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initObservers()

        viewModel.onNotifyMe.on(viewLifecycleOwner) += { message ->
            initNotifyMeCommunicationDialogHandler(this, message)
        }

        viewModel.onErrorToast.on(viewLifecycleOwner) += {
            showErrorToast(this)
        }

        // The retry button reloads only when checkNetWork reports a connection. Offline, the same
        // call just shows the error view and its message again.
        viewBinding.errorView.btnErrorRecover.setOnClickListener {
            if (checkNetWork()) {
                viewModel.loadData()
            }
        }

    }

    /**
     * Returns the add-to-cart request built from the stored payload, paired with a callback that
     * deletes the payload from the arguments. It returns null when there are no arguments, the
     * payload is null or blank, or building the request throws, since runCatching swallows the
     * exception. onResume passes both parts to loadDataWithAddCart.
     */
    private fun applyDeepLinkAddCart(): Pair<AddToCartRequestWithOriginalQuery, () -> Unit>? {
        return runCatching {
            arguments?.let { arg ->
                val payload = arg.getString("extra_deeplink_cart_payload")
                if (payload.isNotNullOrBlank()) {
                    // Clears the payload so the deep link cart request runs only once
                    AddToCartRequestWithOriginalQuery(payload!!) to { arg.remove("extra_deeplink_cart_payload") }
                } else {
                    null
                }
            }
        }.getOrNull()
    }

    /**
     * Besides returning connectivity, this sets the screen state. Offline it shows the error view,
     * hides content and skeleton, sets the message to the two strings joined by one space, and
     * returns false. Online it hides the error view and shows the skeleton only when
     * viewModel.showSkeleton is exactly true; null counts as false.
     */
    private fun checkNetWork(): Boolean {
        return if (!NetworkUtil.isNetworkAvailable(context)) {
            viewBinding.errorView.root.visibility = View.VISIBLE
            viewBinding.cartContentView.visibility = View.GONE
            viewBinding.cartSkeletonView.root.visibility = View.GONE
            val errorText = getString(R.string.ids_global_app_no_internet) + " " + getString(R.string.ids_global_app_check_connection)
            viewBinding.errorView.tvErrorStatus.text = errorText
            false
        } else {
            viewBinding.errorView.root.visibility = View.GONE
            if (viewModel.showSkeleton == true) {
                showSkeleton()
            } else {
                hideSkeleton()
            }
            true
        }
    }

    /**
     * Rebuilds the whole list from scratch, and the order of adds is the display order: combine
     * order, then the cart sections from setSectionMap, then my list, buy again and
     * recommendations. If the cart value or its available products are null, the method stops
     * after the combine-order check, so the list holds at most that one item.
     */
    private fun updateSections() {
        adapter.clear()
        if ((viewModel.upComingDeliveriesViewState.value)?.isVisible == true) {
            sectionMap[CartSectionType.CombineOrder]?.let { adapter.add(it) }
        }
        val cartDetail = viewModel.cartLiveData.value ?: return
        val availableProducts = cartDetail.availableProducts ?: return

        setSectionMap(availableProducts.isEmpty())

        // Each trailing section is added only when its product list is non-null and non-empty and
        // the map has an item for that section type.
        viewModel.myListLiveData.value?.products?.let {
            if (it.isNotEmpty()) {
                sectionMap[CartSectionType.MyList]?.let { item -> adapter.add(item) }
            }
        }
        viewModel.buyAgainLiveData.value?.products?.let {
            if (it.isNotEmpty()) {
                sectionMap[CartSectionType.BuyAgain]?.let { item -> adapter.add(item) }
            }
        }
        viewModel.recommendedLiveData.value?.products?.let {
            if (it.isNotEmpty()) {
                sectionMap[CartSectionType.Recommendation]?.let { item -> adapter.add(item) }
            }
        }
    }

    /**
     * The promo-code observer is replaced on every call to this method, because
     * updateSections runs on each data change.
     */
    private fun setupCheckoutSection(cartDetail: CartDetail) {
        // The coupon section always follows the product sections and precedes the disclaimer and
        // shipping destination sections that setSectionMap appends after this call returns.
        sectionMap[CartSectionType.CouponCode]?.let { adapter.add(it) }

        val isEnablePromoCodeNewEntry = viewModel.enablePromoCodeNewEntry()
        // With the new promo entry off, the details bar replaces the sticky bar, and its total,
        // details link and checkout button are filled immediately.
        if (isEnablePromoCodeNewEntry.not()) {
            viewBinding.cartBottomStickyContainer.isVisible = false
            viewBinding.cartStickyCheckoutBarDetailsContainer.isVisible = true
            viewBinding.detailsCheckoutText.text = context?.getString(R.string.ids_lbl_details)
            viewBinding.detailsCheckoutText.setOnClickListener {
                CartDetailFragment.newInstance(Bundle()).show(childFragmentManager, CartDetailFragment::class.simpleName)
            }
            viewBinding.detailsCheckoutTotalPrice?.text = cartDetail.totalAmount
            // The "cart" tag is set on the container before it is handed to setCheckoutButton. The
            // sticky branch sets the same tag on its own container.
            viewBinding.detailsCheckoutButtonContainer.tag = "cart"
            viewModel.setCheckoutButton(
                activity as? AppCompatActivity,
                viewBinding.detailsCheckoutButton,
                viewBinding.detailsCheckoutButtonContainer
            )
        } else {
            viewBinding.cartBottomStickyContainer.isVisible = true
            viewBinding.cartStickyCheckoutBarDetailsContainer.isVisible = false

            viewModel.promoCodeDetails.removeObservers(viewLifecycleOwner)
            // Everything in this observer, including the click listeners and the checkout button
            // setup, runs only when promoCodeDetails delivers a value. LiveData sends the current
            // value on observe if one is already set.
            viewModel.promoCodeDetails.observe(viewLifecycleOwner) {
                if (it != null) {
                    // A green icon is shown when a code is validly applied; a false or null
                    // validApplied gives the brown icon.
                    if (it.validApplied == true) {
                        viewBinding.stickyImageviewPromotion.setImageDrawable(
                            Utils.getDrawable(context, R.drawable.ic_promotion_green)
                        )
                    } else {
                        viewBinding.stickyImageviewPromotion.setImageDrawable(
                            Utils.getDrawable(context, R.drawable.ic_promotion_brown)
                        )
                    }
                    // A discount text means a code is shown: the icon and edit link become visible
                    // and the HTML text is rendered in dark gray. Without it, the bar falls back
                    // to the add-promo-code prompt in hyperlink color, the same look as a null
                    // details value below.
                    it.discountText?.let { discountText ->
                        viewBinding.stickyImageviewPromotion.visibility = View.VISIBLE
                        viewBinding.stickyPromoCodeEdit.visibility = View.VISIBLE
                        viewBinding.stickyPromoCode.text = Html.fromHtml(discountText, Html.FROM_HTML_MODE_LEGACY)
                        activity?.applicationContext?.let { _ ->
                            viewBinding.stickyPromoCode.setTextColor(Color.parseColor("#333333"))
                        }
                    } ?: run {
                        viewBinding.stickyPromoCode.text = getString(R.string.ids_btn_add_promo_code)
                        activity?.applicationContext?.let { app ->
                            viewBinding.stickyPromoCode.setTextColor(
                                ContextCompat.getColor(app, R.color.text_hyperlink_color)
                            )
                        }
                        viewBinding.stickyImageviewPromotion.visibility = View.GONE
                        viewBinding.stickyPromoCodeEdit.visibility = View.GONE
                    }
                } else {
                    viewBinding.stickyImageviewPromotion.visibility = View.GONE
                    viewBinding.stickyPromoCodeEdit.visibility = View.GONE
                    viewBinding.stickyPromoCode.text = getString(R.string.ids_btn_add_promo_code)
                    activity?.applicationContext?.let { app ->
                        viewBinding.stickyPromoCode.setTextColor(ContextCompat.getColor(app, R.color.text_hyperlink_color))
                    }
                }
                viewBinding.clCodeStatusWrap.setOnClickListener {
                    PromoCodeDrawer.newInstance(Bundle()).show(childFragmentManager, PromoCodeDrawer::class.simpleName)
                }
                viewBinding.stickyTotalPrice.setOnClickListener { onEnterPromoCodeSheet(cartDetail) }
                viewBinding.stickyUpChevron.setOnClickListener { onEnterPromoCodeSheet(cartDetail) }
                viewBinding.stickyCheckoutButtonContainer.tag = "cart"
                viewModel.setCheckoutButton(
                    activity as? AppCompatActivity,
                    viewBinding.checkoutButton,
                    viewBinding.stickyCheckoutButtonContainer
                )
            }
            // Set outside the observer so the total updates on every call, even before any promo
            // details arrive.
            viewBinding.stickyTotalPrice.text = cartDetail.totalAmount

            // Builds "<saved label> <amount>" and colors and bolds everything after the first
            // colon. If the label were "Saved:" and the amount "$5", the text is "Saved: $5"
            // (length 9) with the colon at index 5, so both spans cover indexes 6 to 9. With no
            // colon, indexOf gives -1 and the spans start at 0, covering the whole text.
            // runCatching drops any exception so the rest of the bar still renders.
            runCatching {
                val saveAmount = cartDetail.cart?.cart?.totalSavedAndDeductionAmount
                // A null or blank saved amount hides the saved line.
                if (saveAmount.isNotNullOrBlank()) {
                    viewBinding.tvTotalSaved.visibility = View.VISIBLE
                    val totalSavedStr = SpannableStringBuilder(getString(R.string.ids_lbl_saved_colon) + " " + saveAmount)
                    totalSavedStr.setSpan(ForegroundColorSpan(Color.parseColor("#D32F2F")), totalSavedStr.indexOf(":") + 1, totalSavedStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    totalSavedStr.setSpan(TextSpans.boldSpan(), totalSavedStr.indexOf(":") + 1, totalSavedStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    viewBinding.tvTotalSaved.text = totalSavedStr
                    viewBinding.tvTotalSaved.setOnClickListener {
                        onEnterPromoCodeSheet(cartDetail)
                    }
                } else {
                    viewBinding.tvTotalSaved.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the order summary sheet and logs a click event carrying whether rewards credit is
     * applied. The total price, the chevron and the saved line all lead here.
     */
    private fun onEnterPromoCodeSheet(cartDetail: CartDetail) {
        CartDetailFragment.newInstance(Bundle()).show(childFragmentManager, CartDetailFragment::class.simpleName)
        val bundle = Bundle()
        bundle.putBoolean("hasRewardsCreditApplied", cartDetail.hasRewardsCreditApplied)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("click_order_summary")
                .withBundle(bundle)
                .build()
        )
    }

    /**
     * Called from updateSections right after the adapter was cleared, so it only appends. With no
     * available products, it shows the empty-cart header and card, adds the unavailable list from
     * the map item, and hides both checkout bars. With products, it uses the productCardSection
     * and unavailableItemSection instances, and setupCheckoutSection decides which bar shows.
     */
    private fun setSectionMap(isEmptyProducts: Boolean) {
        if (isEmptyProducts) {
            sectionMap[CartSectionType.Header]?.let { adapter.add(it) }
            sectionMap[CartSectionType.ProductEmptyCard]?.let { adapter.add(it) }
            viewModel.cartLiveData.value?.unavailableProducts?.let {
                if (it.isNotEmpty()) {
                    sectionMap[CartSectionType.UnavailableProduct]?.let { item -> adapter.add(item) }
                }
            }
            viewBinding.cartBottomStickyContainer.isVisible = false
            viewBinding.cartStickyCheckoutBarDetailsContainer.isVisible = false
        } else {
            sectionMap[CartSectionType.Header]?.let { adapter.add(it) }
            adapter.add(productCardSection)

            viewModel.cartLiveData.value?.unavailableProducts?.let {
                if (it.isNotEmpty()) {
                    adapter.add(unavailableItemSection)
                }
            }

            viewModel.cartLiveData.value?.let { cartDetail ->
                setupCheckoutSection(cartDetail)

                // The disclaimer section needs a non-null, non-blank disclaimer string.
                viewModel.cartLiveData.value?.disclaimer?.let {
                    if (it.isNotBlank()) {
                        sectionMap[CartSectionType.Disclaimer]?.let { item -> adapter.add(item) }
                    }
                }

                // The shipping destination section appears only when at least one product is
                // selected; a selectedCount of 0 leaves it out.
                if (viewModel.cartLiveData.value != null && cartDetail.selectedCount != 0) {
                    sectionMap[CartSectionType.ShippingDestination]?.let { item -> adapter.add(item) }
                }
            }
        }
    }

    /**
     * Pushes the count string to the host activity's cart badge. Hosts that are not a
     * BaseActivityInterface are ignored.
     */
    private fun updateCartCount(count: String) {
        (activity as? BaseActivityInterface)?.setCartCount(count, false, null)
    }

    /**
     * Registers view-model subscriptions against viewLifecycleOwner so they end with the view.
     * onLoading and onLoaded are plain listener lists instead and are removed in onDestroy.
     */
    private fun initObservers() {
        // Any cart emission hides the skeleton first. The list is rebuilt only when
        // availableProducts is non-null; then start-shopping shows for an empty cart and the
        // details bar for a non-empty one. setupCheckoutSection, which runs inside updateSections,
        // may hide the details bar again afterwards. The badge count and destination header follow
        // numberItems even when availableProducts is null.
        viewModel.cartLiveData.observe(viewLifecycleOwner) {
            hideSkeleton()
            viewModel.cartLiveData.value?.let {
                val isEmptyProducts = it.availableProducts?.isEmpty()
                if (isEmptyProducts != null) {
                    viewBinding.startShoppingCard?.isVisible = isEmptyProducts
                    viewBinding.cartStickyCheckoutBarDetailsContainer.isVisible = !isEmptyProducts
                    updateSections()
                }
            }
            viewModel.cartLiveData.value?.let { c ->
                updateCartCount(c.numberItems.toString())
            }
            // The destination header needs both a non-zero item count and the feature flag. This
            // overrides the visibility that setShippingDestination set when the view was created.
            viewModel.cartLiveData.value?.let { c ->
                viewBinding.shippingDestinationContainer.isVisible =
                    c.numberItems != 0 && viewModel.enableShippingDestination
            }
        }
        // Each of these sources triggers a full rebuild, since updateSections always clears and
        // re-adds every section.
        viewModel.recommendedLiveData.observe(viewLifecycleOwner) {
            updateSections()
        }
        viewModel.myListLiveData.observe(viewLifecycleOwner) {
            updateSections()
        }
        viewModel.buyAgainLiveData.observe(viewLifecycleOwner) {
            updateSections()
        }
        viewModel.upComingDeliveriesViewState.observe(viewLifecycleOwner) {
            updateSections()
        }

        viewModel.onShowPromoInfo.on(viewLifecycleOwner) += { content, _ ->
            showPopupMessage(content.title, content.message)
        }

        viewModel.onShowCountryDescription.on(viewLifecycleOwner) += { message ->
            showPopupMessage(message = message)
        }

        viewModel.onChangeDestination.on(viewLifecycleOwner) += { destinationChangeToastGreenHouseMsg ->
            ToastMessageHelper.popGreenHouseMessage(
                activity,
                null,
                destinationChangeToastGreenHouseMsg.toSpannedString(),
                ToastGeneral
            )
        }

        viewModel.onShowRewards.on(viewLifecycleOwner) += { rewardInfo ->
            showReward(rewardInfo)
        }

        // Posted to the UI thread through the activity; requireActivity throws if the event
        // arrives while the fragment is detached.
        viewModel.onToastMessage.on(viewLifecycleOwner) += { message ->
            requireActivity().runOnUiThread {
                Utils.showToastMessage(context, message)
            }
        }

        // Observer for GreenHouseMessageToast
        viewModel.onGreenHouseToastMessage.on(viewLifecycleOwner) += { message, type ->
            val promoCodeFragment = activity?.supportFragmentManager?.fragments?.lastOrNull()
            if (promoCodeFragment is CheckoutRecommendedDialog) {
                // When the last fragment in the activity's manager is a CheckoutRecommendedDialog,
                // the toast is drawn over that dialog's window. Otherwise it is drawn over
                // container, which is this fragment's open bottom sheet or null.
                ToastMessageHelper.popGreenHouseMessage(activity, promoCodeFragment.dialog?.window?.decorView as? ViewGroup, message.toSpannedString(), type)
            } else {
                ToastMessageHelper.popGreenHouseMessage(activity, container, message.toSpannedString(), type)
            }
        }

        viewModel.onToastSpannedMessage.on(viewLifecycleOwner) += { message ->
            ToastMessageHelper.popGreenHouseMessage(activity, container, message, ToastGeneral)
        }

        // Clears toasts from both places they can be drawn: an open child bottom sheet and the
        // activity window.
        viewModel.onDismissAllToast.on(viewLifecycleOwner) += {
            ToastMessageHelper.dismissAllGreenHouseMessage(container)
            ToastMessageHelper.dismissAllGreenHouseMessage(activity?.window?.decorView as? ViewGroup)
        }

        // Network and API failures hide the skeleton so the cart content is visible again behind
        // the toast.
        viewModel.onNetworkError.on(viewLifecycleOwner) += {
            hideSkeleton()
            Utils.showToastMessage(context, getString(R.string.ids_global_app_check_connection))
        }

        viewModel.onAPIError.on(viewLifecycleOwner) += {
            hideSkeleton()
            Utils.showToastMessage(context, getString(R.string.ids_global_app_server_unavailable))
        }


        viewModel.onShowDisclaimer.on(viewLifecycleOwner) += { content ->
            showDisclaimer(content)
        }

        // Express Google Pay opens its own activity with the address and, if set, the express
        // shipping address id. That id is then cleared so a later launch does not reuse it. Every
        // other type goes to gotoCheckout with the saved shipping country, falling back to the
        // account country; if both are null, the !! throws.
        viewModel.onGotoCheckout.on(viewLifecycleOwner) += { checkoutType, address ->
            if (checkoutType == CheckoutType.ExpressGooglePay) {
                val intent = Intent(context, ExpressGooglePayCheckoutActivity::class.java)
                intent.putExtra("address", address)
                viewModel.expressShippingAddressId?.let {
                    intent.putExtra("express_shipping_address", it)
                }
                context?.startActivity(intent)

                viewModel.expressShippingAddressId = null
            } else {
                gotoCheckout(
                    activity,
                    (viewModel.getShippingInfo()?.shippingCountry
                        ?: MelvoVanAccountManager.getCountryCode())!!,
                    viewModel.getShippingInfo()?.zipCode,
                    viewModel.cartLiveData.value?.basketUrl
                )
            }
        }

        // Checkout-options popup handling is registered in observePopup.
        observePopup()

        viewModel.onScrollToShippingDestination.on(viewLifecycleOwner) += {
            scrollToShippingDestination()
        }

        viewModel.onScrollToTop.on(viewLifecycleOwner) += {
            scrollToTop()
        }

        // Blank URLs are ignored. Otherwise the share-widget analytics event is logged before the
        // host's share sheet opens.
        viewModel.shareCartLiveData.on(viewLifecycleOwner) += { url ->
            if (url.isNotBlank()) {
                val bundle = Bundle().apply {
                    putString("content_type", "cart")
                    putString("location_detail", "cart inline")
                }
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(bundle)
                        .build()
                )
                (activity as? BaseActivityInterface)?.shareWithLocation(getString(R.string.ids_msg_share_your_cart), url, true, false, "cart global navigation", "cart")
            }
        }

        viewModel.shareAppLink.on(viewLifecycleOwner) += {
            shareAppLink()
        }

        viewModel.onAddMoreProductForFreeShipping.on(viewLifecycleOwner) += {
            gotoFreeShippingAddOnPage()
        }

        // Both destination drawers get the cart's display country, city and postcode as they are
        // when the event fires; absent values are stored as null.
        viewModel.onOpenShipToDrawer.on(viewLifecycleOwner) += {
            ShipToDrawer.newInstance(Bundle().apply {
                putString("countryName", viewModel.cartLiveData.value?.cart?.cart?.countryDisplayName)
                putString("cityName", viewModel.cartLiveData.value?.cart?.cart?.cityDisplayName)
                putString("zipcode", viewModel.cartLiveData.value?.cart?.cart?.postCode) }
            ).show(childFragmentManager, ShipToDrawer::class.simpleName)
        }

        viewModel.onOpenSelectCountryDrawer.on(viewLifecycleOwner) += {
            SelectCountryDrawer.newInstance(Bundle()).show(childFragmentManager, SelectCountryDrawer::class.simpleName)
        }

        viewModel.onOpenSelectDestinationDrawer.on(viewLifecycleOwner) += {
            ChangeDestinationFragment.newInstance(Bundle().apply {
                putString("src", "shipping destination")
                putString("countryName", viewModel.cartLiveData.value?.cart?.cart?.countryDisplayName)
                putString("cityName", viewModel.cartLiveData.value?.cart?.cart?.cityDisplayName)
                putString("zipcode", viewModel.cartLiveData.value?.cart?.cart?.postCode) }
            ).show(childFragmentManager, "chooseDestination")
        }

        // The confirm dialog's second button adds the product to the default list (see popDialog).
        viewModel.onPopupConfirmMoveToListsDialog.on(viewLifecycleOwner) += { pid, productTitle ->
            popDialog(pid, productTitle, Move2ListConfirmDialog())
        }

        // The drawer's callback ignores its argument and adds this one product id, as a string, to
        // the default list with the label.
        viewModel.onGotoMoveListDrawer.on(viewLifecycleOwner) += { productId, label ->
            MoveToListDrawer.newInstance(Bundle().apply {
                putInt("productId", productId)
                putString("label", label)
                putString("title", context?.getString(R.string.ids_lbl_move_to_lists))
                putString("actionText", context?.getString(R.string.ids_cart_list_move_action)) },
                { _ -> viewModel.addProductsToDefaultList(listOf(productId.toString()), label) }
            ).show(childFragmentManager, MoveToListDrawer::class.simpleName)
        }

        // Sets the two flow flags on the product before it is parcelled into the sheet's
        // arguments, so the sheet sees them. View similar sets only similarFlow, more options sets
        // only allOptionsFlow, and any other result clears both. The first callback shows the
        // success toast, and the second marks the product as subscribed in the cart.
        viewModel.onGotoNotifyMeDrawer.on(viewLifecycleOwner) += { product, _ ->
            val showOption = viewModel.showMoreOptionOrViewSimilar(product)
            when(showOption) {
                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.VIEW_SIMILAR -> {
                    product.allOptionsFlow = false
                    product.similarFlow = true
                }

                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.MORE_OPTION -> {
                    product.allOptionsFlow = true
                    product.similarFlow = false
                }

                else -> {
                    product.allOptionsFlow = false
                    product.similarFlow = false
                }
            }
            val args = Bundle().apply {
                putParcelable("oos_product_info_key", product)
            }
            SubscribeOosProductBottomSheet.newInstance(
                args,
                { _ -> showNotifyMeToast(product) },
                { updateNotifyMe(product) }
            ).show(childFragmentManager, SubscribeOosProductBottomSheet::class.simpleName)
        }

        // The login service is fetched from the global Koin container when the event fires.
        viewModel.onLoginRequired.on(viewLifecycleOwner) += {
            GlobalContext.get().get<LoginService>().launchLoginActivity(activity)
        }

        viewModel.shippingDestination.observe(viewLifecycleOwner) {
            viewBinding.shippingDestinationTv.text = it
        }

        // Builds the account URI from the configured checkout web domain plus "/users/account" and
        // routes it only while an activity is attached.
        viewModel.navigateToUserAccount.on(viewLifecycleOwner) += {
            val uri = Uri.parse(PreferenceManager.getInstance().checkoutWebDomain + "/users/account")
            activity?.let { act ->
                LinkRouter().route(uri, act)
            }
        }

        viewModel.onPopupAddressError.on(viewLifecycleOwner) += { errorMsg ->
            showCheckoutErrorsDialog(errorMsg)
        }

        // Each shipping value re-renders the free-shipping bar, which also reinstalls its click
        // listener.
        viewModel.shipping.observe(viewLifecycleOwner) {
            renderFreeShippingBar(it)
        }

        // Subscribed here but removed in onDestroy, not by the view lifecycle, using the same
        // stored lambdas.
        viewModel.onLoading += loading
        viewModel.onLoaded += loaded
    }

    /**
     * Shows the notify-me success text by passing it to viewModel.onChangeDestination.
     */
    internal fun showNotifyMeToast(oosProductInfo: OosProductInfo) {
        viewModel.onChangeDestination(getString(R.string.ids_success_notify_me))
    }

    /**
     * Marks the matching unavailable product as having a stock notification, matching its id
     * string against pid.toString(). It then reposts the same cart object so the cart observer
     * runs and the list is rebuilt. The repost happens even when no product matches.
     */
    internal fun updateNotifyMe(oosProductInfo: OosProductInfo) {
        viewModel.cartLiveData.value?.let { detail ->
            detail.unavailableProducts?.find { it.product.id == oosProductInfo.pid.toString() }?.let { it.existStockNotification = true }
        }
        viewModel.cartLiveData.postValue(viewModel.cartLiveData.value)
    }

    /**
     * The bar shows only for a non-null method that is available and supports free shipping;
     * otherwise it is hidden.
     */
    private fun renderFreeShippingBar(shipping: Shipping?) {
        val shippingMethod = shipping?.method

        if (shippingMethod != null
            && shippingMethod.isAvailable
            && shippingMethod.supportsFreeShipping()) {

            viewBinding.llFreeShippingBarContainer.visibility = View.VISIBLE
            val context: Context? = viewBinding.tvFreeShippingMessage.context

            // Threshold met: success background, start icon and message are shown, and the add
            // button is hidden and disabled.
            if (shippingMethod.isFree) {
                viewBinding.llFreeShippingBarContainer.setBackgroundResource(R.drawable.background_freeshipping_meet_require)
                viewBinding.ivFreeShippingStartIcon.visibility = View.VISIBLE
                viewBinding.ivFreeShippingStartIcon.setImageResource(R.drawable.background_add_one_freeshipping)
                val builder = FreeShippingHelper.buildFreeShippingMessage(context!!)
                viewBinding.tvFreeShippingMessage.text = builder
                viewBinding.tvFreeShippingAddButton.visibility = View.GONE
                viewBinding.tvFreeShippingAddButton.isEnabled = false

            } else {
                // Below the threshold, the message is built from freeShippingGap. The add button
                // is shown and enabled only when the account country equals the destination
                // country, ignoring case, and the add-on recommendation flag is on. A null account
                // country counts as different.
                viewBinding.llFreeShippingBarContainer.setBackgroundResource(R.drawable.background_freeshipping_threshold)
                viewBinding.ivFreeShippingStartIcon.visibility = View.GONE
                val builder = FreeShippingHelper.buildFreeShippingGapMessage(context!!, shippingMethod.freeShippingGap)
                viewBinding.tvFreeShippingMessage.text = builder

                var sameCountryAsSelected = MelvoVanAccountManager.getCountryCode()?.equalsIgnoreCase(shipping?.shippingDestination?.countryCode) ?: false

                sameCountryAsSelected = sameCountryAsSelected && isAndroidFreeShippingAddonRecommendationEnable()

                viewBinding.tvFreeShippingAddButton.visibility =
                    if (sameCountryAsSelected) View.VISIBLE else View.GONE
                viewBinding.tvFreeShippingAddButton.isEnabled = sameCountryAsSelected
            }

            // Reset on every render. A debounced click fires onAddMoreProductForFreeShipping,
            // whose observer opens FreeShippingAddItemsActivity.
            viewBinding.tvFreeShippingAddButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    viewModel.onAddMoreProductForFreeShipping.invoke()
                }
            });
        } else {
            viewBinding.llFreeShippingBarContainer.visibility = View.GONE
        }
    }

    /**
     * Dialog for an express Google Pay address validation failure. Button 1 logs and closes.
     * Button 2 logs and continues to the regular checkout with the same country fallback as
     * onGotoCheckout. Button 3 does nothing.
     */
    private fun showCheckoutErrorsDialog(message: String) {
        val action: OnDialogAction = object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                val bundle = Bundle()
                bundle.putString("flow", "Adyen_GooglePay")
                bundle.putString("label", "close express checkout error dialog")
                bundle.putString("point", "validate address")
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_button_click")
                        .withBundle(bundle)
                        .build()
                )
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                val bundle = Bundle()
                bundle.putString("flow", "Adyen_GooglePay")
                bundle.putString("label", "proceed to checkout")
                bundle.putString("point", "validate address")
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_button_click")
                        .withBundle(bundle)
                        .build()
                )
                gotoCheckout(
                    activity,
                    (viewModel.getShippingInfo()?.shippingCountry
                        ?: MelvoVanAccountManager.getCountryCode())!!,
                    viewModel.getShippingInfo()?.zipCode,
                    viewModel.cartLiveData.value?.basketUrl
                )
                dialogFragment.dismiss()
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        }
        val title = getString(R.string.ids_lbl_express_gp_error)
        val dialog = CheckoutErrorsDialog.newInstance(action, Bundle().apply {
            putString("message", message)
            putString("title", title)
        })
        // Shown on the activity's fragment manager, not the child one, with an empty tag; nothing
        // is shown when no activity is attached. The failure event below is logged either way.
        activity?.supportFragmentManager?.let { dialog.show(it, "") }
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("express_google_pay_failed")
                .withBundle(Bundle().apply {
                    putString("reason", "address validation failed")
                })
                .build()
        )
    }

    /**
     * If the first child fragment is the order summary sheet, a callback that dismisses it is
     * passed along so the view model can close it when showing the checkout options.
     */
    private fun observePopup() {
        viewModel.onPopupCheckoutOptions.on(viewLifecycleOwner) += {
            val isDetailDialog = childFragmentManager.fragments.firstOrNull() is CartDetailFragment
            if (isDetailDialog) {
                viewModel.popupCheckoutOptions(
                    activity as? AppCompatActivity,
                    { (childFragmentManager.fragments.firstOrNull() as? CartDetailFragment)?.dismiss() }
                )
            } else {
                viewModel.popupCheckoutOptions(
                    activity as? AppCompatActivity
                )
            }
        }
    }

    /**
     * Button 1 only closes the dialog. Button 2 closes it and then adds the product to the default
     * list with the label. Button 3 does nothing. The cast for showForceDialog throws if the
     * dialog is not an AppCompatDialogFragment.
     */
    private fun popDialog(pid: String, label: String, dialog: CheckoutBaseDialog) {
        dialog.setOnDialogAction(object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
                viewModel.addProductsToDefaultList(listOf(pid), label)
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        })
        DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
    }

    /**
     * Shares a fixed message resource and a fixed link through the host activity; other hosts are
     * ignored.
     */
    private fun shareAppLink() {
        (activity as? BaseActivityInterface)?.share(getString(R.string.ids_lbl_share_rewards_code_sms), "https://www.storefront.example/", true)
    }

    /**
     * Skeleton and content are always toggled in opposite directions, so exactly one of them is
     * visible.
     */
    private fun hideSkeleton() {
        viewBinding.cartSkeletonView.root.visibility = View.GONE
        viewBinding.cartContentView.visibility = View.VISIBLE
    }

    private fun showSkeleton() {
        viewBinding.cartSkeletonView.root.visibility = View.VISIBLE
        viewBinding.cartContentView.visibility = View.GONE
    }

    /**
     * Disclaimer dialog with the never-show-again option and a skip-today label; both buttons only
     * dismiss.
     */
    private fun showDisclaimer(disclaimer: Disclaimer) {
        val bundle = Bundle()
        bundle.putString("message", disclaimer.content)
        bundle.putString("messageTitle", disclaimer.title)
        bundle.putBoolean("neverShowAgain", true)
        bundle.putString("skip_today", getString(R.string.ids_cart_popup_skip_today))
        DialogUtil.showForceDialog(activity, DialogFactory.getDialogWithBundle(102, bundle, object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        }) as AppCompatDialogFragment)
    }

    /**
     * After a reward change, the dialog can request a refresh, which reloads the cart through
     * viewModel.getCart.
     */
    private fun showReward(rewardInfo: RewardInfo) {
        val dialog = DialogFactory.getDialog(RewardInfoDialog::class.java, SimpleOnDialogAction())
        dialog.setRewardInfo(rewardInfo)
        dialog.setCartRefreshCallback(object : CartRefreshCallback {
            override fun refresh() {
                viewModel.getCart()
            }
        })
        DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
    }


    /**
     * Does nothing unless the fragment is added. A null or blank title falls back to the
     * important-message string, and a null or blank message to the no-content string. Both buttons
     * only dismiss.
     */
    private fun showPopupMessage(title: String? = null, message: String?) {
        if (isAdded.not()) return
        val t = if (title.isNullOrBlank()) context?.getString(R.string.ids_lbl_important_message) else title
        val msg = if (message.isNullOrBlank()) {
            context?.getString(R.string.ids_msg_no_content)
        } else {
            message
        }
        val bundle = Bundle()
        bundle.putString("message", msg)
        bundle.putString("messageTitle", t)
        DialogUtil.showForceDialog(activity, DialogFactory.getDialogWithBundle(104, bundle, object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        }) as AppCompatDialogFragment)
    }

    /**
     * Open so subclasses can change where start-shopping leads. context!! throws if detached,
     * which the click handler in initView guards against.
     */
    protected open fun gotoHomePage() {
        startActivity(
            productService
                .getShopActivityIntent(context!!)
                .putExtra("navigation_task_root_id", R.id.home_dest)
        )
    }

    /**
     * The layout manager and decoration are set only when a context exists; the adapter is
     * attached regardless. Each new view gets a fresh recycler view, so the decoration is added
     * once per view.
     */
    private fun initView() {
        context?.let { ctx ->
            viewBinding.cartRecyclerview.layoutManager = LinearLayoutManager(ctx)
            viewBinding.cartRecyclerview.addItemDecoration(CartDecoration())
        }
        viewBinding.cartRecyclerview.adapter = adapter
        viewBinding.startShoppingCard.setOnClickListener {
            context?.let { _ ->
                gotoHomePage()
            }
        }
        setShippingDestination()
    }

    /**
     * With the flag on, tapping the header asks the view model to change the destination and logs
     * which kind is set: "shipping address" when a saved address id exists, "shipping destination"
     * when the shipping LiveData has a method, and "none" otherwise. The cart observer later
     * narrows visibility by item count.
     */
    private fun setShippingDestination() {
        if (viewModel.enableShippingDestination) {
            viewBinding.shippingDestinationContainer.setOnClickListener {
                viewModel.changeDestination()

                val whichShipping = if (viewModel.getShippingInfo()?.shippingAddressID != null) {
                    "shipping address"
                } else {
                    val hasMethod = viewModel.shipping.value?.method != null
                    if (hasMethod) "shipping destination" else "none"
                }

                val bundle = Bundle().apply {
                    putString("interaction_type", "cart shipping destination")
                    putString("location_id", "shipping destination header")
                    putString("label", whichShipping)
                }
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("button_click")
                        .withBundle(bundle)
                        .build()
                )
            }

            viewBinding.shippingDestinationContainer.isVisible = true
        } else {
            viewBinding.shippingDestinationContainer.isVisible = false
        }
    }

    /**
     * Starts the add-on activity from the fragment and sets the slide transition on the activity
     * right after, then logs the open event.
     */
    private fun gotoFreeShippingAddOnPage() {
        requireActivity().run {
            this@CartFragment.startActivity(Intent(this, FreeShippingAddItemsActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.OPEN_FREE_SHIPPING_ADD_ON)
                .build()
        )
    }

    /**
     * Converts the PayPal nonce's shipping address into a ShippingAddress, percent-decoding
     * non-null text fields with Uri.decode and passing null fields through. The country code goes
     * through mapCountryCode, with "US" when PayPal gives none. "JP" uses its own line layout;
     * other countries place street, extended address, locality and region in their usual fields.
     */
    fun mapPaypalAddress(payPalAccount: PayPalAccountNonce): ShippingAddress {
        val address = payPalAccount.shippingAddress
        var phone = payPalAccount.phone
        // Map the PayPal country code, falling back to US
        val countryCode =
            mapCountryCode(address.countryCodeAlpha2 ?: "US")

        // When the "skip-address-checking" preference is true, the PayPal phone is replaced by a
        // fixed number chosen by the mapped country code.
        val skipAddressCheck = PreferenceManager.getInstance()
            .getBooleanValue("skip-address-checking", false)

        if (skipAddressCheck) {
            phone = when (countryCode) {
                "SA" -> "966123456789"
                "HK" -> "+85212345678"
                else -> "2125550100" // Default US phone number
            }
        }
        // Reads the config from Koin at call time. Its flag selects one of two builders, each with
        // cases for "SA", "JP" and all other countries.
        val prepayConfig = koin.get<PrepayConfig>()
        val shippingAddress =
            if (prepayConfig.enableDeCodeAddressEncodeByExpressPaypal()) {
                if (countryCode == "SA") {
                    ShippingAddress(
                        addressLine1 = if (address.streetAddress != null) Uri.decode(address.streetAddress) else address.streetAddress,
                        addressLine2 = if (address.extendedAddress != null) Uri.decode(address.extendedAddress) else address.extendedAddress,
                        city = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        state = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        zipCode = address.postalCode,
                        phoneNumber = phone,
                        firstName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        lastName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        country = if (countryCode != null) Uri.decode(countryCode) else countryCode
                    )
                } else if (countryCode == "JP") {
                    // JP recipient names are trimmed and zero-width spaces turned into normal
                    // spaces before decoding, and the same cleaned name fills both first and last
                    // name.
                    val recipientName = address.recipientName?.trim()?.replace("\u200b", " ")
                    ShippingAddress(
                        addressLine1 = (if (address.locality != null) Uri.decode(address.locality) else address.locality) +
                                " " +
                                (if (address.region != null) Uri.decode(address.region) else address.region),
                        addressLine2 = if (address.extendedAddress != null) {
                            Uri.decode(address.streetAddress) + " " + Uri.decode(address.extendedAddress)
                        } else {
                            if (address.streetAddress != null) Uri.decode(address.streetAddress) else address.streetAddress
                        },
                        city = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        state = if (address.region != null) Uri.decode(address.region) else address.region,
                        zipCode = address.postalCode,
                        phoneNumber = phone,
                        firstName = if (recipientName != null) Uri.decode(recipientName) else recipientName,
                        lastName = if (recipientName != null) Uri.decode(recipientName) else recipientName,
                        country = if (countryCode != null) Uri.decode(countryCode) else countryCode
                    )
                } else {
                    ShippingAddress(
                        addressLine1 = if (address.streetAddress != null) Uri.decode(address.streetAddress) else address.streetAddress,
                        addressLine2 = if (address.extendedAddress != null) Uri.decode(address.extendedAddress) else address.extendedAddress,
                        city = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        state = if (address.region != null) Uri.decode(address.region) else address.region,
                        zipCode = address.postalCode,
                        phoneNumber = phone,
                        firstName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        lastName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        country = if (countryCode != null) Uri.decode(countryCode) else countryCode
                    )
                }
            } else {
                if (countryCode == "SA") {
                    ShippingAddress(
                        addressLine1 = if (address.streetAddress != null) Uri.decode(address.streetAddress) else address.streetAddress,
                        addressLine2 = if (address.extendedAddress != null) Uri.decode(address.extendedAddress) else address.extendedAddress,
                        city = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        state = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        zipCode = address.postalCode,
                        phoneNumber = phone,
                        firstName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        lastName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        country = if (countryCode != null) Uri.decode(countryCode) else countryCode
                    )
                } else if (countryCode == "JP") {
                    // Same JP name cleanup as in the other flag branch: trim, then replace
                    // zero-width spaces with normal spaces.
                    val recipientName = address.recipientName?.trim()?.replace("\u200b", " ")
                    ShippingAddress(
                        addressLine1 = (if (address.locality != null) Uri.decode(address.locality) else address.locality) +
                                " " +
                                (if (address.region != null) Uri.decode(address.region) else address.region),
                        addressLine2 = if (address.extendedAddress != null) {
                            Uri.decode(address.streetAddress) + " " + Uri.decode(address.extendedAddress)
                        } else {
                            if (address.streetAddress != null) Uri.decode(address.streetAddress) else address.streetAddress
                        },
                        city = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        state = if (address.region != null) Uri.decode(address.region) else address.region,
                        zipCode = address.postalCode,
                        phoneNumber = phone,
                        firstName = if (recipientName != null) Uri.decode(recipientName) else recipientName,
                        lastName = if (recipientName != null) Uri.decode(recipientName) else recipientName,
                        country = if (countryCode != null) Uri.decode(countryCode) else countryCode
                    )
                } else {
                    // Default layout for all countries other than "SA" and "JP" when the config
                    // flag is off.
                    ShippingAddress(
                        addressLine1 = if (address.streetAddress != null) Uri.decode(address.streetAddress) else address.streetAddress,
                        addressLine2 = if (address.extendedAddress != null) Uri.decode(address.extendedAddress) else address.extendedAddress,
                        city = if (address.locality != null) Uri.decode(address.locality) else address.locality,
                        state = if (address.region != null) Uri.decode(address.region) else address.region,
                        zipCode = address.postalCode,
                        phoneNumber = phone,
                        firstName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        lastName = if (address.recipientName != null) Uri.decode(address.recipientName) else address.recipientName ?: "",
                        country = if (countryCode != null) Uri.decode(countryCode) else countryCode
                    )
                }
            }
        return shippingAddress
    }

    override fun onResume() {
        super.onResume()

        // checkNetWork runs first and always updates the error view. Data reloads only when there
        // is a connection and shouldRefreshOnResume is set. A false flag skips one reload and is
        // reset to true, so the next resume reloads again.
        val needReloadAll = checkNetWork() && viewModel.shouldRefreshOnResume

        if (needReloadAll) {
            // A pending deep-link payload turns the reload into load-plus-add-to-cart, whose
            // callback deletes the payload so it is applied only once. With no payload, a plain
            // loadData runs.
            applyDeepLinkAddCart()?.let {
                viewModel.loadDataWithAddCart(it.first, Module.DeepLink, it.second)
            } ?: viewModel.loadData()
            viewModel.firstView = true
            viewModel.showDisclaimer = true
        } else {
            viewModel.shouldRefreshOnResume = true
        }

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getCartScreenEventParams())
                .build()
        )
        // A PayPal nonce left by PaypalActivity is consumed once: the mapped address, email and
        // nonce string launch PayPalCheckoutActivity. The current shipping info is saved first if
        // it has an address id, then replaced by the PayPal country (default "US") and postal code
        // without syncing. The nonce is cleared so the next resume does not launch checkout again.
        PaypalActivity.getNonce()?.let { nonce ->
            val intent = Intent(context, PayPalCheckoutActivity::class.java)
            val address = mapPaypalAddress(nonce)
            intent.putExtra("address", address)
            intent.putExtra("email", nonce.email)
            intent.putExtra("nonce", nonce.string)
            context?.startActivity(intent)
            if (viewModel.getShippingInfo()?.shippingAddressID != null) {
                viewModel.setSaveShippingInfo(viewModel.getShippingInfo())
            }
            viewModel.setShippingInfoWithoutSyncCCl(
                ShippingInfoInner(
                    address.countryCode ?: "US",
                    null,
                    null,
                    address.postalCode
                )
            )
            PaypalActivity.setNonce(null)
        }

        // Logs the free-shipping add-on flag state on every resume, along with login status,
        // device country and the LaunchDarkly user id.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("free_shipping_add_on_status")
                .withBundle(Bundle().apply {
                    putBoolean("has_logged_in", MelvoVanAccountManager.isLoggedIn())
                    putString("device_country_code", LocaleUtil.getSystemLanguageAndCountry(context)?.second)
                    putString("flag", if (isAndroidFreeShippingAddonRecommendationEnable()) "on" else "off")
                    putString("ld_user_id", LaunchDarklySource.userId)
                })
                .build()
        )
    }

    override fun onPause() {
        super.onPause()
        // Page duration tracking is reset each time the fragment pauses.
        viewModel.resetPageDuration()
    }

    /**
     * Uses the ShareService from Koin when one is registered, passing the cart's basket URL. When
     * Koin is not started or has no such service, it asks the view model for a share cart URL
     * instead.
     */
    fun share() {
        GlobalContext.getOrNull()?.getOrNull<ShareService>()?.let { svc ->
            svc.launchSharePanel(
                activity,
                mutableMapOf(
                    "from" to "Cart",
                    "basketUrl" to viewModel.cartLiveData.value?.basketUrl
                )
            )
        } ?: run {
            viewModel.getShareCartUrl()
        }
    }

    private fun scrollToShippingDestination() {
        // Returns early when the map has no shipping-destination item; otherwise it smooth-scrolls
        // until that section's position reaches the top of the list.
        val shippingDestination = adapter.getGroup(sectionMap[CartSectionType.ShippingDestination] ?: return)
        val position = adapter.getAdapterPosition(shippingDestination)
        val scroller = TopSmoothScroller(context)
        scroller.targetPosition = position
        viewBinding.cartRecyclerview.layoutManager?.startSmoothScroll(scroller)
    }

    private fun scrollToTop() {
        // Same approach for the header section, which puts the list back at its first cart
        // section.
        val header = adapter.getGroup(sectionMap[CartSectionType.Header] ?: return)
        val position = adapter.getAdapterPosition(header)
        val scroller = TopSmoothScroller(context)
        scroller.targetPosition = position
        viewBinding.cartRecyclerview.layoutManager?.startSmoothScroll(scroller)
    }

    override fun onStop() {
        super.onStop()
        // Both flags are cleared each time the fragment stops, so they describe only the current
        // visible session.
        viewModel.fromNewIntent = false
        viewModel.appBackToForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the tab-switch flags for the next time the cart is shown and removes the overlay
        // callbacks that initObservers added.
        viewModel.showCombinationForTabSwitched = true
        viewModel.showAutoPromoCodeForTabSwitched = true
        viewModel.onLoading -= loading
        viewModel.onLoaded -= loaded
    }

    /**
     * Smooth scroller that aligns the target item with the start of the list on both axes instead
     * of the nearest edge.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
