/*
 * Shows a screen that helps the shopper reach free shipping: a list of price ranges, a list of
 * recommended add-on products, and a progress bar with a message about the remaining gap. Both
 * adapters are built once in onCreate and attached to their RecyclerViews in onViewCreated. The
 * fragment then observes the add-items view model for ranges and products, and the cart view model
 * for shipping progress and toast events. Finally it requests price ranges for the destination
 * country. View access is valid only between onCreateView and onDestroyView, so every observer is
 * bound to viewLifecycleOwner.
 */
package com.melvovan.mobile.prepay.cart.freeshippingaddon

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastMessageView.Companion.pxf
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.helper.FreeShippingHelper
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.FreeShippingProgress
import com.melvovan.mobile.prepay.databinding.FragmentFreeShippingAddItemsBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.FreeShippingAddonConfirmDialog
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class FreeShippingAddItemsFragment : BaseFragment(), CheckoutComponent {

    companion object {
        @JvmStatic
        fun create(): FreeShippingAddItemsFragment = FreeShippingAddItemsFragment()
    }

    /**
     * Assigned in onCreate before the adapters are built, because PriceRangeAdapter takes this
     * view model as its argument.
     */
    private lateinit var viewModel: FreeShippingAddItemsViewModel

    /**
     * Resolved lazily through Koin the first time it is read; that happens in onCreate, when the
     * products adapter's intent is built.
     */
    private val cartViewModel: CartViewModel by viewModel()
    private var _binding: FragmentFreeShippingAddItemsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifecycle code may use it.
     */
    private val binding: FragmentFreeShippingAddItemsBinding
        get() = _binding!!

    private lateinit var priceRangeAdapter: PriceRangeAdapter
    private lateinit var productsAdapter: AddOnProductsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        priceRangeAdapter = PriceRangeAdapter(viewModel)
        // The adapters belong to the fragment rather than the view, so the same instances are
        // re-attached whenever the view is recreated; the item-added message is resolved once
        // here.
        productsAdapter = AddOnProductsAdapter(FreeShippingAddOnIntent(cartViewModel, getString(R.string.ids_msg_item_added_to_cart_a)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFreeShippingAddItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llFreeshipViewCart.setOnClickListener {
            // A click delivered after the fragment is detached would make requireActivity throw,
            // so it is ignored.
            if (!isAdded) return@setOnClickListener
            requireActivity().let {
                it.finish()
                // The transition override follows finish so the close plays the slide animation
                // instead of the default one.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        binding.rvPriceRangeContainer.adapter = priceRangeAdapter
        binding.rvAddOnProducts.adapter = productsAdapter

        // Both dismiss buttons simply close the info dialog; the third button does nothing.
        binding.btnShowPromptInfo.setOnClickListener {
            val dialog = FreeShippingAddonConfirmDialog()
            dialog.setOnDialogAction(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                }

                override fun onButton3(dialogFragment: DialogFragment?) = Unit
            })
            dialog.show(parentFragmentManager, "FreeShippingAddonConfirmDialog")
        }
        this.initObservers()
        // If no destination country can be found, this call finishes the activity instead of
        // fetching.
        this.fetchDataOnCreated()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here; any later read of binding throws, which is why the update
        // methods run only through view-lifecycle observers.
        _binding = null
    }

    private fun initObservers() {
        viewModel.priceRangesWithSelectStateForDisplay.observe(viewLifecycleOwner) {
            UpdatePriceRanges(it)
        }

        viewModel.productsForDisplay.observe(viewLifecycleOwner) {
            updateRecommendProductList(it)
        }
        cartViewModel.getFreeShippingProgressLiveData().observe(viewLifecycleOwner) {
            updateFreeShippingProgressView(it)
        }
        // Each event is posted to the UI thread before touching views; plain messages always use
        // the ToastGeneral style, while the green-house channel carries its own variation.
        cartViewModel.onToastMessage.on(viewLifecycleOwner)?.plusAssign { it: String ->
            requireActivity().runOnUiThread {
                popGreenHouseMessage(it.toSpannedString(), ToastGeneral)
            }
        }
        cartViewModel.onGreenHouseToastMessage?.on(viewLifecycleOwner)?.plusAssign { message: String?, toastType: ToastVariation ->
            requireActivity().runOnUiThread {
                popGreenHouseMessage(message.toSpannedString(), toastType)
            }
        }
    }

    //优惠区间的列表数据更新
    private fun UpdatePriceRanges(priceRanges: List<FreeShippingAddItemsViewModel.PriceRangeWithSelectState>?) {
        // The list is hidden for null or empty ranges, but the adapter still receives the value,
        // including null.
        binding.rvPriceRangeContainer.visibility = if (priceRanges.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        priceRangeAdapter.updateItems(priceRanges)
    }

    //推荐商品的列表数据更新
    private fun updateRecommendProductList(viewData: ViewData<FreeShippingAddItemsViewModel.AddOnProductsState>?) {
        // A null ViewData or null status falls into the LOADING/EMPTY branch, so both lists stay
        // hidden until a result arrives.
        when (viewData?.status) {
            ViewData.Status.SUCCESS -> {
                val data = viewData?.data
                // Example: data present but with an empty list, and isAll true, shows the "all"
                // variant of the no-recommendation text and hides the list.
                val isNoAddonProducts =
                    data == null || data.list.isNullOrEmpty()

                if (isNoAddonProducts) {
                    // 无推荐商品，显示提示语，隐藏商品列表
                    binding.llNoAddOnProducts.visibility = View.VISIBLE
                    val textRes = if (data?.isAll == true) {
                        R.string.ids_cart_free_shipping_no_recomm_all
                    } else {
                        R.string.ids_cart_free_shipping_no_recomm
                    }
                    binding.tvNoAddOnProducts.setText(textRes)

                    binding.rvAddOnProducts.visibility = View.GONE
                } else {
                    // 有推荐商品，隐藏提示语，显示商品列表
                    binding.llNoAddOnProducts.visibility = View.GONE
                    binding.rvAddOnProducts.visibility = View.VISIBLE
                }

                // The adapter is given the list, possibly null or empty, in both cases; scrolling
                // to position 0 makes a refreshed list start at its first item.
                productsAdapter.updateItems(data?.list)
                //滑到列表头部
                binding.rvAddOnProducts.scrollToPosition(0)
            }

            // An error shows the same empty-state text as an empty success. The adapter is not
            // updated, so its old rows stay inside the hidden list.
            ViewData.Status.ERROR -> {
                val data = viewData?.data
                // 出错时显示提示语，隐藏商品列表
                binding.llNoAddOnProducts.visibility = View.VISIBLE
                val textRes = if (data?.isAll == true) {
                    R.string.ids_cart_free_shipping_no_recomm_all
                } else {
                    R.string.ids_cart_free_shipping_no_recomm
                }
                binding.tvNoAddOnProducts.setText(textRes)

                binding.rvAddOnProducts.visibility = View.GONE
            }

            ViewData.Status.LOADING, ViewData.Status.EMPTY, null -> {
                // 加载中或空状态，隐藏提示语，隐藏商品列表
                binding.llNoAddOnProducts.visibility = View.GONE
                binding.rvAddOnProducts.visibility = View.GONE
            }

            else -> {
                // nothing to do
            }
        }
    }

    private fun updateFreeShippingProgressView(progress: FreeShippingProgress?) {
        if (!isAdded) return

        // Example: not free with gap "" hides the whole bar; free with a null gap still shows it,
        // because the gap is checked only when not free.
        if (progress == null || (!progress.isFree && progress.gap.isNullOrEmpty())) {
            binding.clFreeShippingProgressContainer.visibility = View.GONE
            return
        }
        binding.clFreeShippingProgressContainer.visibility = View.VISIBLE
        // The bar appears only for a non-free state with a progress value; setProgressCompat
        // animates from the current value.
        if (progress.progress == null || progress.isFree) {
            binding.pbFreeShippingProgress.visibility = View.GONE
        } else {
            binding.pbFreeShippingProgress.setProgressCompat(progress.progress, true)
            binding.pbFreeShippingProgress.visibility = View.VISIBLE
        }

        // The helpers take the activity as their context; if the fragment has no activity, the
        // message text is left as it was.
        activity?.apply {
            if (progress.isFree) {
                binding.ivFreeShippingBarIcon.visibility = View.VISIBLE
                binding.tvFreeShippingMessage.text = FreeShippingHelper.buildFreeShippingMessage(this)
            } else {
                binding.ivFreeShippingBarIcon.visibility = View.GONE
                // Enables clickable spans in the gap message; the free message is set without
                // changing the movement method.
                binding.tvFreeShippingMessage?.movementMethod = LinkMovementMethod.getInstance()
                binding.tvFreeShippingMessage.text =
                    FreeShippingHelper.buildFreeShippingGapMessage(
                        this, progress.gap
                    )
            }
        }
    }


    /**
     * Any existing toast view on the decor view is removed first, then a new one is shown 100
     * dp-converted pixels from the edge used by ToastMessageView.show.
     */
    fun popGreenHouseMessage(message: Spanned?, type: ToastVariation) {
        // 获取当前Activity的根视图
        val rootView = activity?.window?.decorView as? ViewGroup
        var baseOffset = 100.pxf.toInt()
        removeIfNeeded(rootView)
        rootView?.let { root ->
            // 创建自定义Toast视图
            val toast = root.context?.let {
                ToastMessageView(it).apply {
                    this.toastVariation = type
                    setMessage(message)
                }
            }
            toast?.show(root, baseOffset)
        }
    }

    private fun removeIfNeeded(rootView: ViewGroup?) {
        rootView ?: return
        // The loop stops after the first match because removing a child shifts the later indexes;
        // only one toast view is removed per call.
        for (i in 0 until rootView.childCount) {
            val childView = rootView.getChildAt(i)
            if (childView is ToastMessageView) {
                rootView.removeView(childView)
                break
            }
        }
    }

    private fun fetchDataOnCreated() {
        // The shipping info's country wins; the account country is used only when shipping info or
        // its country is null. When both are missing, the screen closes.
        val destinationCountry = cartViewModel.getShippingInfo()?.shippingCountry ?: MelvoVanAccountManager.getCountryCode()

        if (destinationCountry == null) {
            // something is wrong , go back...
            activity?.finish()
        } else {
            viewModel.fetchPriceRanges(destinationCountry)
        }
    }
}
