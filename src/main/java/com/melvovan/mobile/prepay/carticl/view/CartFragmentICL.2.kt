package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.view.header.HeaderSectionICL
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeSectionICL
import com.melvovan.mobile.prepay.carticl.view.unavailableitemlist.UnavailableListSectionICL
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentCartRIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.view.ManageItemDrawerForBatchMove
import com.melvovan.mobile.prepay.util.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.prepay.util.showErrorToast
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.koin.core.context.GlobalContext
import timber.log.Timber

// This file shows part 2 of 8 of the CartFragmentICL class. It holds the cart
// screen's setup, click handling, batch move, promo code and section-building code.
// Members used here but declared in other parts:
//   val viewModel: CartViewModelICL
//   private val sectionMap: Map<CartSectionType, Item>
//   val myListItemsViewModel: MyListItemsViewModel
//   val viewBinding: FragmentCartRIclBinding
//   private fun initObservers()
//   private fun hideSkeleton()
//   private fun showSkeleton()
//   private fun initView()
//   fun scrollToTop()
open class CartFragmentICL :
    BaseNetworkErrorFragment(),
    CheckoutComponent {

    private var _viewBinding: FragmentCartRIclBinding? = null
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val cartRecommendedSection = CartRecommendedSection()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            initView()
            initObservers()
            viewModel.onNotifyMe.on(viewLifecycleOwner) += {
                try {
                    initNotifyMeCommunicationDialogHandler(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            viewModel.onErrorToast.on(viewLifecycleOwner) += {
                try {
                    showErrorToast()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            // Data is reloaded only after the connectivity check passes; otherwise the error view
            // stays up.
            viewBinding.errorView.btnErrorRecover.setOnClickListener {
                if (checkNetWork()) viewModel.loadData()
            }

            viewBinding.dialogMaskRv.setOnClickListener {
                turnOffOrderSummary()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", e)
        }
    }

    /**
     * Closing the summary also sets the discount detail back to expanded, ready for the next time
     * it opens.
     */
    fun turnOffOrderSummary() {
        try {
            viewModel.isOrderSummaryShow.value = false
            viewModel.isDiscountDetailExpand.value = true
            viewBinding.dialogMaskRv.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOffOrderSummary", e)
        }
    }

    /**
     * Returns the add-to-cart request built from the deep-link payload, paired with a callback
     * that removes that payload from the arguments. Calling the callback stops the same payload
     * from being added again. Returns null when there are no arguments, the payload is blank, or
     * building the request throws.
     */
    private fun applyDeepLinkAddCart(): Pair<AddToCartRequestWithOriginalQuery, () -> Unit>? {
        return try {
            (arguments ?: return null).let {
                it.getString("extra_deeplink_cart_payload").let { payload ->
                    if (payload.isNotNullOrBlank()) {
                        AddToCartRequestWithOriginalQuery(payload!!) to { it.remove("extra_deeplink_cart_payload") }
                    } else null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true only when the network is available. On failure it shows the error view and
     * hides both the content and the skeleton; on success it restores the skeleton state the view
     * model asks for.
     */
    private fun checkNetWork(): Boolean = try {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            with(viewBinding) {
                errorView.root.visibility = View.VISIBLE
                cartContentView.visibility = View.GONE
                cartSkeletonView.root.visibility = View.GONE
                errorView.tvErrorStatus.text = "${getString(R.string.ids_global_app_no_internet)} ${
                getString(R.string.ids_global_app_check_connection)
                }"
            }
            false
        } else {
            viewBinding.errorView.root.visibility = View.GONE
            if (viewModel.showSkeleton) showSkeleton() else hideSkeleton()
            true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkNetWork", e)
        false
    }

    private fun showEditModeSections(isEditMode: Boolean) {
        try {
            // The shipping bar follows the cart contents, not edit mode, so it is refreshed in
            // both branches.
            updateShippingBarVisibility()

            if (isEditMode) {
                // Edit mode shows only the product lists. Header, promo code and recommendations
                // are dropped until updateSections runs again.
                adapter.clear()
                adapter.add(availableListSection)
                // Only show unavailable section if exists.
                val cart = viewModel.cartLiveData.value as CartDetail?

                if (cart?.unavailableProducts?.isNotEmpty() == true) {
                    adapter.add(unavailableListSection)
                }
                scrollToTop()
            } else {
                updateSections()
                scrollToTop()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showEditModeSections", e)
        }
    }

    private fun updateShippingBarVisibility() {
        try {
            val cart = viewModel.cartLiveData.value as CartDetail?
            val hasProducts = !(
                cart?.availableProducts.isNullOrEmpty() &&
                    cart?.unavailableProducts.isNullOrEmpty()
                )
            with(viewBinding.shippingDestinationContainerCompose) {
                visibility = if (hasProducts) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateShippingBarVisibility", e)
        }
    }

    /**
     * Rebuilds the whole list from scratch in a fixed order: combine order, then the setSectionMap
     * sections, then recommendations last.
     */
    private fun updateSections() {
        try {
            // Clearing first keeps sections from being added twice when this runs again.
            adapter.clear()
            if (viewModel.upComingDeliveriesViewState.value?.isVisible == true) {
                sectionMap[CartSectionType.CombineOrder]?.let {
                    adapter.add(it)
                }
            }
            setSectionMap()
            adapter.add(cartRecommendedSection)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSections", e)
        }
    }

    /**
     * Add-on recommendations need the account country to match the shipping country, ignoring
     * case, and the feature flag to be on. A missing country or any exception gives false.
     */
    private fun getAddOnFlag(shipping: Shipping?) = runCatching {
        val isSameCountry = MelvoVanAccountManager.getCountryCode()
            ?.equalsIgnoreCase(shipping?.shippingDestination?.countryCode) ?: false
        isSameCountry && isAndroidFreeShippingAddonRecommendationEnable
    }.onFailure { throwable ->
        Timber.e("error: $throwable")
    }.getOrElse {
        false
    }

    /**
     * Does nothing with no selection. Logged-out users log in first, and the move runs only if the
     * login succeeds.
     */
    fun moveBatchListAndCheckLogin() {
        try {
            if (!viewModel.isSelectedProductsNotEmpty) return
            if (!MelvoVanAccountManager.isLoggedIn()) {
                GlobalContext.get().get<LoginService>().launchSecureAction(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            try {
                                invokeSafelyOnCart("moveBatchListAndCheckLogin onLoginCallback") {
                                    if (isSuccessful) moveBatchList()
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e)
                            }
                        }
                    }
                )
            } else {
                moveBatchList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moveBatchListAndCheckLogin", e)
        }
    }

    private fun moveBatchList() {
        try {
            // The selection is captured now, so the later folder callback deletes exactly these
            // items even if the selection changes while the drawer is open.
            val itemsList = viewModel.selectedProductList
            activity?.supportFragmentManager?.let {
                ManageItemDrawerForBatchMove.newInstance(
                    bundleOf(
                        "title" to getString(R.string.ids_lbl_move_to_lists),
                        "productIds" to viewModel.selectedProducts.map { it.toInt() }.toIntArray()
                    )
                ).apply {
                    setMyListItemsViewModel(this@CartFragmentICL.myListItemsViewModel)
                    setFolderSelectListener(object : ManageItemDrawerForBatchMove.OnFolderSelectListener {
                        override fun onSelectFolder(favoriteFolderId: String?) {
                            try {
                                Timber.i("favoriteFolderId: $favoriteFolderId")
                                // A null folder id means no folder was chosen, so nothing is
                                // deleted. Otherwise the captured items are removed from the cart.
                                favoriteFolderId?.let {
                                    this@CartFragmentICL.viewModel.deleteBatchItems(
                                        Module.Cart,
                                        true,
                                        itemsList
                                    )
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onSelectFolder", e)
                            }
                        }
                    })
                }.show(it, "ManageItemDrawer")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moveBatchList", e)
        }
    }

    fun onEnterPromoCodeSheet(cartDetail: CartDetail?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("click_order_summary")
                    .withBundle(
                        Bundle().apply {
                            putBoolean("hasRewardsCreditApplied", cartDetail?.hasRewardsCreditApplied ?: false)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onEnterPromoCodeSheet", e)
        }
    }

    /**
     * The sections are lazy and reused, so each rebuild re-adds the same instances instead of
     * creating new ones.
     */
    private val availableListSection: Section by lazy {
        Section()
    }

    private val unavailableListSection by lazy {
        UnavailableListSectionICL(this@CartFragmentICL)
    }

    private val headerSectionICl by lazy {
        HeaderSectionICL(this@CartFragmentICL)
    }

    private val promoCodeSectionICl by lazy {
        PromoCodeSectionICL(this@CartFragmentICL)
    }

    private fun setSectionMap() {
        try {
            if (!viewModel.isCartEmpty) {
                // _viewBinding is used with safe calls, so a missing binding skips these view
                // updates without throwing.
                _viewBinding?.stickyBatchEditCompose?.visibility = View.VISIBLE
                // The offset is applied 200 ms after posting, so the freshly added sections have a
                // chance to lay out first. It runs through invokeSafelyOnCart because the fragment
                // may be gone by then.
                _viewBinding?.cartRecyclerview?.postDelayed(
                    {
                        invokeSafelyOnCart("cartRecyclerview performOffsetY") {
                            viewModel.performOffsetY(this@CartFragmentICL)
                        }
                    },
                    200
                )
            } else _viewBinding?.stickyBatchEditCompose?.visibility = View.GONE

            // The header comes before the product sections, so it must be added first. It is left
            // out when the cart is empty.
            if (!viewModel.isCartEmpty) adapter.add(headerSectionICl)

            // cart is nullable here. A null cart shows neither the empty card nor the promo block,
            // but still gets the available list.
            viewModel.cartLiveData.value.let { cart ->
                //  ProductEmptyCard
                if (cart?.availableProducts?.isEmpty() == true) {
                    sectionMap[CartSectionType.ProductEmptyCard]?.let {
                        adapter.add(it)
                    }
                } else {
                    adapter.add(availableListSection)
                }
                // UnavailableList
                if (cart?.unavailableProducts?.isNotEmpty() == true) {
                    adapter.add(unavailableListSection)
                }
                // Promo code, disclaimer and shipping destination only appear for a loaded cart
                // whose available list is not known to be empty. A null availableProducts list
                // still counts as non-empty here.
                if (cart != null && cart.availableProducts?.isEmpty() != true) {
                    adapter.add(promoCodeSectionICl)
                    // Disclaimer
                    if (cart.disclaimer.isNotBlank()) {
                        sectionMap[CartSectionType.Disclaimer]?.let {
                            adapter.add(it)
                        }
                    }
                    // ShippingDestination
                    if (cart.selectedCount != 0) {
                        if (!viewModel.isHidingShippingMethodEnable) {
                            sectionMap[CartSectionType.ShippingDestination]?.let {
                                adapter.add(it)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSectionMap", e)
        }
    }

    private fun updateCartCount(count: String?) {
        try {
            (activity as? BaseActivityInterface)?.setCartCount(count, false, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCartCount", e)
        }
    }
}
