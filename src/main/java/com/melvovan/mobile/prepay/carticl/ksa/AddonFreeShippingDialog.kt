/*
 * Shows a full-height bottom sheet with a shipping progress bar above a list of price ranges and a
 * list of add-on products. The mode passed to newInstance selects one of two progress renderers.
 * The free-shipping banner path uses the gap, ratio and threshold in CartStore's view state. The
 * promo path shows the promo banner's ratio and HTML message. CartStore changes reach the bar
 * through a listener added in onCreate and removed in onDestroyView, while the view model's
 * LiveData feeds the two lists for the view's lifetime.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.base.CartBottomSheetDialogFragment
import com.melvovan.mobile.prepay.cart.freeshippingaddon.AddOnProductsAdapter
import com.melvovan.mobile.prepay.cart.freeshippingaddon.AddonFreeShippingIntent
import com.melvovan.mobile.prepay.cart.freeshippingaddon.FreeShippingAddItemsViewModel
import com.melvovan.mobile.prepay.cart.freeshippingaddon.PriceRangeAdapter
import com.melvovan.mobile.prepay.cart.helper.FreeShippingHelper
import com.melvovan.mobile.prepay.cart.refactor.FreeShippingProgress
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.databinding.FragmentFreeShippingAddItemsBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.FreeShippingAddonConfirmDialog
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.Koin

/**
 * The host must set intent before this fragment's onCreate runs, because the products adapter
 * receives it there. onDestroyView then calls its onDismiss and clears it.
 */
class AddonFreeShippingDialog : CartBottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Non-null only between onCreateView and onDestroyView. Every later access goes through ?. or
     * let, so callbacks that arrive outside that window skip the view work.
     */
    private var binding: FragmentFreeShippingAddItemsBinding? = null
    var intent: AddonFreeShippingIntent? = null
    /**
     * Taken from the design bottom-sheet frame in the show listener, so it stays null until the
     * dialog is first shown.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    private lateinit var viewModel: FreeShippingAddItemsViewModel
    private lateinit var priceRangeAdapter: PriceRangeAdapter
    private lateinit var productsAdapter: AddOnProductsAdapter
    /**
     * Starts as the banner type and is overwritten in onCreate from the arguments. Any other value
     * selects the promo renderer everywhere in this class.
     */
    private var recommendationType: Int = RecommendationType.FreeShippingBanner.type

    // Always re-reads the current state from CartStore
    private val cartStoreObserver: (CartViewState) -> Unit = { viewState ->
        if (recommendationType == RecommendationType.FreeShippingBanner.type) {
            updateFreeShippingProgressView(CartStore.viewState)
        } else {
            updateShippingPromoProgress(CartStore.viewState)
        }
    }

    companion object {
        /**
         * The type travels in the arguments Bundle rather than a field, so it survives when the
         * system recreates the fragment. The key must match the one read in onCreate.
         */
        fun newInstance(recommendationType: Int = RecommendationType.FreeShippingBanner.type): AddonFreeShippingDialog {
            val dialog = AddonFreeShippingDialog()
            val bundle = Bundle().apply {
                putInt("recommendationType", recommendationType)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 for a missing key, but a Bundle built by newInstance always contains
            // it.
            recommendationType = it.getInt("recommendationType")
        }
        // Resolved through Koin before any view exists, so the adapters below can be built with
        // it.
        viewModel = getViewModel<FreeShippingAddItemsViewModel>()
        priceRangeAdapter = PriceRangeAdapter(viewModel)
        // intent is read at this moment, so an intent assigned after onCreate never reaches the
        // adapter.
        productsAdapter = AddOnProductsAdapter(intent)

        // 注册 CartStore 观察者（单个观察者绑定）
        CartStore.addObserver(cartStoreObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Clears the dim flag and makes the window background transparent, so the screen behind is
        // not darkened or covered by a window background.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The design bottom-sheet frame can only be looked up once the dialog is showing, so all
        // sheet tweaks wait for this listener.
        dialog.setOnShowListener {
            val layout = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val params = layout?.layoutParams
            layout?.setBackgroundColor(Color.TRANSPARENT)
            behavior = layout?.let { BottomSheetBehavior.from(it) }

            // With dragging off and the state forced to expanded, the sheet cannot be swiped down
            // or left half open.
            behavior?.isDraggable = false

            behavior?.state = BottomSheetBehavior.STATE_EXPANDED

            if (activity != null) {
                params?.let {
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the sheet frame fills the
                    // window height. The params are reassigned so the view picks up the change.
                    it.height = -1
                    layout?.layoutParams = it
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back icon dismisses the dialog, which leads to onDestroyView and so to
        // intent.onDismiss.
        binding = FragmentFreeShippingAddItemsBinding.inflate(inflater, container, false).apply {
            ivBack.setOnClickListener {
                dismiss()
            }
        }
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            llFreeshipViewCart.setOnClickListener {
                // Dismisses only while the fragment is still added to its manager.
                if (this@AddonFreeShippingDialog.isAdded) {
                    dismiss()
                }
            }

            rvPriceRangeContainer.adapter = priceRangeAdapter
            rvAddOnProducts.adapter = productsAdapter

            // Each mode opens its own explainer dialog. In both, the first and second buttons just
            // close it and the third does nothing. Both are shown through the parent fragment
            // manager rather than this dialog's child manager.
            btnShowPromptInfo.setOnClickListener {
                if (recommendationType == RecommendationType.FreeShippingBanner.type) {
                    val dialog = FreeShippingAddonConfirmDialog()
                    dialog.setOnDialogAction(object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                        }

                        override fun onButton2(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {}
                    })
                    dialog.show(parentFragmentManager, "FreeShippingAddonConfirmDialog")
                } else {
                    val dialog = ShippingPromoToolTip()
                    dialog.setOnDialogAction(object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                        }

                        override fun onButton2(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {}
                    })
                    dialog.show(parentFragmentManager, "ShippingPromoToolTip")
                }
            }
        }
        // Observers are bound to the view lifecycle before the fetch starts. The bar is then drawn
        // once from the current CartStore state, so it is filled even if CartStore never changes
        // while the dialog is open.
        initObservers()
        fetchDataOnCreated()

        if (recommendationType == RecommendationType.FreeShippingBanner.type) {
            updateFreeShippingProgressView(CartStore.viewState)
        } else {
            updateShippingPromoProgress(CartStore.viewState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, whichever control closed the dialog. intent is cleared
        // afterwards, so this fragment stops holding the host's object.
        intent?.onDismiss()
        binding = null
        intent = null
        // 移除观察者
        CartStore.removeObserver(cartStoreObserver)
    }

    /**
     * 初始化观察者
     */
    private fun initObservers() {
        // Bound to viewLifecycleOwner, so delivery stops after onDestroyView and cannot reach a
        // null binding.
        viewModel.priceRangesWithSelectStateForDisplay.observe(viewLifecycleOwner, Observer {
            updatePriceRanges(it)
        })

        viewModel.productsForDisplay.observe(viewLifecycleOwner, Observer {
            updateRecommendProductList(it)
        })
    }

    private fun updatePriceRanges(priceRanges: List<FreeShippingAddItemsViewModel.PriceRangeWithSelectState>?) {
        // A null or empty list hides the price-range row, but the adapter still receives the
        // value.
        binding?.rvPriceRangeContainer?.visibility =
            if (priceRanges.isNullOrEmpty()) View.GONE else View.VISIBLE
        priceRangeAdapter.updateItems(priceRanges)
    }

    private fun updateRecommendProductList(viewData: ViewData<FreeShippingAddItemsViewModel.AddOnProductsState>?) {
        // Only SUCCESS with items shows the product list. SUCCESS with a null or empty list, and
        // ERROR, both show the no-data message, worded by isAll. EMPTY, LOADING and a null status
        // hide both views.
        when (viewData?.status) {
            ViewData.Status.SUCCESS -> {
                binding?.let {
                    val list = viewData?.data?.list
                    val isNoData = list.isNullOrEmpty()
                    it.apply {
                        if (isNoData) {
                            llNoAddOnProducts.visibility = View.VISIBLE
                            rvAddOnProducts.visibility = View.GONE
                            // A missing data object or isAll counts as false, which picks the
                            // no_recomm text instead of no_recomm_all.
                            val isAll = viewData?.data?.isAll ?: false
                            tvNoAddOnProducts.setText(
                                if (isAll)
                                    R.string.ids_cart_free_shipping_no_recomm_all
                                else
                                    R.string.ids_cart_free_shipping_no_recomm
                            )
                        } else {
                            llNoAddOnProducts.visibility = View.GONE
                            rvAddOnProducts.visibility = View.VISIBLE
                        }
                    }
                    // The adapter gets the list even when it is null or empty, then the list jumps
                    // back to its first row so each new result starts at the top.
                    productsAdapter.updateItems(list)
                    it.rvAddOnProducts.scrollToPosition(0)
                }
            }

            // Unlike SUCCESS, the adapter is not updated here, so it keeps its previous items
            // while hidden.
            ViewData.Status.ERROR -> {
                binding?.let {
                    val isAll = viewData?.data?.isAll ?: false
                    it.apply {
                        llNoAddOnProducts.visibility = View.VISIBLE
                        tvNoAddOnProducts.setText(
                            if (isAll)
                                R.string.ids_cart_free_shipping_no_recomm_all
                            else
                                R.string.ids_cart_free_shipping_no_recomm
                        )
                        rvAddOnProducts.visibility = View.GONE
                    }
                }
            }

            ViewData.Status.EMPTY -> {
                binding?.llNoAddOnProducts?.visibility = View.GONE
                binding?.rvAddOnProducts?.visibility = View.GONE
            }

            ViewData.Status.LOADING -> {
                binding?.llNoAddOnProducts?.visibility = View.GONE
                binding?.rvAddOnProducts?.visibility = View.GONE
            }

            null -> {
                binding?.llNoAddOnProducts?.visibility = View.GONE
                binding?.rvAddOnProducts?.visibility = View.GONE
            }
        }
    }

    /**
     * 更新免运费階段文案
     */
    private fun updateFreeShippingProgressView(viewState: CartViewState) {
        // Called from the CartStore listener and from onViewCreated. The isAdded check and
        // binding?.let make it do nothing when the fragment is detached or has no view.
        if (isAdded) {
            // A null ratio counts as 0 and a null gap as empty text. A ratio of 100 or more means
            // free, so 100 is free while 63 is not.
            val totalRatio = (viewState.freeShippingRatio ?: 0)
            val totalGapCurrencyFormatted = viewState.freeShippingGap ?: ""
            val isFree = totalRatio >= 100
            val freeShippingThresholdCurrencyFormatted =
                viewState.freeShippingLocalCurrencyThresholdFormatted
            val progress = FreeShippingProgress(
                isFree,
                totalGapCurrencyFormatted,
                freeShippingThresholdCurrencyFormatted,
                totalRatio
            )

            binding?.let {
                // The info button shows only when threshold text is present, independent of
                // whether the bar itself shows.
                it.btnShowPromptInfo.visibility =
                    if (viewState.freeShippingLocalCurrencyThresholdFormatted.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Because a null gap became empty text above, a missing gap hides the whole
                // container, just as a null progress value does.
                if (progress.progress == null || progress.gap.isNullOrEmpty()) {
                    it.clFreeShippingProgressContainer.visibility = View.GONE
                } else {
                    it.clFreeShippingProgressContainer.visibility = View.VISIBLE

                    // When free, the bar is hidden and the icon shows with the free-shipping
                    // message. Otherwise the bar animates to the progress value and the message
                    // states the gap.
                    if (!progress.isFree) {
                        it.pbFreeShippingProgress.setProgressCompat(progress.progress, true)
                        it.pbFreeShippingProgress.visibility = View.VISIBLE
                    } else {
                        it.pbFreeShippingProgress.visibility = View.GONE
                    }
                    // Both messages are built with the activity as context. With no activity the
                    // container is shown but the message text is left as it was.
                    activity?.let { activity ->
                        if (progress.isFree) {
                            it.ivFreeShippingBarIcon.visibility = View.VISIBLE
                            it.tvFreeShippingMessage.text =
                                FreeShippingHelper.buildFreeShippingMessage(
                                    activity
                                )
                        } else {
                            it.ivFreeShippingBarIcon.visibility = View.GONE
                            // LinkMovementMethod makes clickable spans in the gap message respond
                            // to taps. The free branch does not set it.
                            it.tvFreeShippingMessage.movementMethod = LinkMovementMethod.getInstance()
                            it.tvFreeShippingMessage.text =
                                FreeShippingHelper.buildFreeShippingGapMessage(
                                    activity,
                                    progress.gap
                                )
                        }
                    }
                }
            }
        }
    }

    private fun fetchDataOnCreated() {
        // A null or blank country code finishes the hosting activity instead of loading anything.
        // Otherwise the view model is asked for price ranges for that code.
        val currentCountryCode = SharedShippingRegionalInfo.countryCode
        if (!currentCountryCode.isNullOrBlank()) {
            viewModel.fetchPriceRanges(currentCountryCode)
        } else {
            activity?.finish()
        }
    }

    /**
     * Delegates to the superclass's Koin instance.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    /**
     * Promo-mode renderer. The container shows only when the promo banner has both a ratio and a
     * message. There is no free state here, so the bar stays visible with that ratio even at 100,
     * and the icon is always hidden.
     */
    private fun updateShippingPromoProgress(viewState: CartViewState) {
        if (isAdded) {
            val ratio = viewState.shippingPromoBanner?.ratio
            val message = viewState.shippingPromoBanner?.message
            binding?.let {
                if (ratio == null || message == null) {
                    it.clFreeShippingProgressContainer.visibility = View.GONE
                } else {
                    it.clFreeShippingProgressContainer.visibility = View.VISIBLE
                    it.pbFreeShippingProgress.visibility = View.VISIBLE
                    it.pbFreeShippingProgress.setProgressCompat(ratio, true)
                    activity?.let { activity ->
                        it.ivFreeShippingBarIcon.visibility = View.GONE
                        it.tvFreeShippingMessage.movementMethod = LinkMovementMethod.getInstance()
                        // The message is parsed as HTML with flag 0, legacy mode, so its markup
                        // and any link spans render. This pairs with the LinkMovementMethod set
                        // above.
                        it.tvFreeShippingMessage.text = HtmlCompat.fromHtml(message, 0)
                    }
                }
            }
        }
    }
}
