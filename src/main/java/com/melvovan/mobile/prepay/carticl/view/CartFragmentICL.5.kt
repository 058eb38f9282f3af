package com.melvovan.mobile.prepay.carticl.view

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.CartDecoration
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

open class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {

    private val adapter = GroupAdapter<GroupieViewHolder>()

    private fun initView() {
        try {
            // The layout manager and decoration are set only while a context is attached, but the
            // adapter is always set.
            context?.let {
                viewBinding.cartRecyclerview.layoutManager = LinearLayoutManager(it)
                viewBinding.cartRecyclerview.addItemDecoration(CartDecoration())
            }
            viewBinding.cartRecyclerview.adapter = adapter
            // Keeps the list's bottom padding equal to the height of the promo/price section
            viewBinding.promoPriceSectionCompose.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Starts at -1, which no measured height can equal, so the first layout pass
                // always applies the padding, even when the height is 0.
                private var previousHeight = -1
                override fun onGlobalLayout() {
                    try {
                        // Layout callbacks can arrive after the view is destroyed, so this reads
                        // the nullable binding and does nothing once it has been cleared.
                        _viewBinding?.let { binding ->
                            val height = binding.promoPriceSectionCompose.height
                            if (height != previousHeight) {
                                previousHeight = height
                                // Setting padding triggers another layout pass, so the padding is
                                // applied only when the section height changes; without this check
                                // each pass would reset the padding and queue more layout.
                                binding.cartRecyclerview.setPadding(
                                    binding.cartRecyclerview.paddingLeft,
                                    binding.cartRecyclerview.paddingTop,
                                    binding.cartRecyclerview.paddingRight, height
                                )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onGlobalLayout", e)
                    }
                }
            })
            viewBinding.cartRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        _viewBinding?.apply {
                            // Runs on every scroll step so the sticky batch-edit bar moves with
                            // the list.
                            cartRecyclerview.performOffsetY(stickyBatchEditCompose)
                        }
                        // True only while item 0 is fully visible; a partly scrolled-off first
                        // item counts as not shown.
                        isTopItemShow =
                            ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrolled", e)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Both dragging and settling count as scrolling, so a fling stays flagged
                        // until it reaches idle.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> isScrolling = false
                            RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
                            RecyclerView.SCROLL_STATE_SETTLING -> isScrolling = true
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrollStateChanged", e)
                    }
                }
            })

            viewBinding.stickyBatchEditCompose.setContent {
                // Each observed value is read here so that a change to it recomposes this content,
                // even though only its null check is used.
                val cart = viewModel.cartLiveData.observeAsState().value
                if (cart != null) SelectAllContent()

                val batchEditMode = viewModel.batchEditModeLiveData.observeAsState().value
                if (batchEditMode != null) SelectAllContent()
            }

            viewBinding.promoPriceSectionCompose.setContent {
                // all observable must listed
                val cart = viewModel.cartLiveData.observeAsState().value
                if (cart != null) CheckoutSectionCompose()

                val promoCodeDetailsState = viewModel.promoCodeDetails.observeAsState().value
                if (promoCodeDetailsState != null) {
                    CheckoutSectionCompose()
                    // Promo details and batch-edit mode can change the section height, so the list
                    // padding is updated again after those changes.
                    addBottomPaddingToRv()
                }

                val promoCodeView = viewModel.promoCodeView.observeAsState().value
                if (promoCodeView != null) CheckoutSectionCompose()

                val batchEditMode = viewModel.batchEditModeLiveData.observeAsState().value
                if (batchEditMode != null) {
                    CheckoutSectionCompose()
                    addBottomPaddingToRv()
                }

                val shippingState = viewModel.shipping.observeAsState().value
                if (shippingState != null) CheckoutSectionCompose()
            }
            viewBinding.shippingDestinationContainerCompose.setContent {
                //all observable must listed
                val shippingDestination = viewModel.shippingDestination.observeAsState().value

                if (shippingDestination != null) ShippingBarCompose(shippingDestination)

                val cart = viewModel.cartLiveData.observeAsState().value
                // The cart is observed only to trigger recomposition; the bar then reads the
                // current destination directly and is skipped while it is null.
                if (cart != null) viewModel.shippingDestination.value?.let {
                    ShippingBarCompose(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    @Composable
    fun ShippingBarCompose(dest: String) {
        val eddMessage = getString(R.string.ids_txt_cart_edd_message)
        val content =
            if (viewModel.isHidingShippingMethodEnable()) {
                val eddMsg = viewModel.getEddMsg(eddMessage)
                // When the delivery message is not blank, the content becomes destination,
                // message, destination; otherwise only the destination is shown.
                if (eddMsg.isNotBlank()) listOf(dest, eddMsg, dest) else listOf(dest)
            } else listOf(dest)

        CheckoutComposeTheme {
            ShippingBarContent(content, this)
        }
    }
}
