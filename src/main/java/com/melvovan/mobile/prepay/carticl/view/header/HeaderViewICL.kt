/*
 * Renders a cart section's header through Jetpack Compose once a lifecycle owner is attached.
 * initView binds the layout, and then onLifeCycleOwnerAttached calls renderHeadView, which fills a
 * Compose host from the injected CartViewModel's cart and batch-edit LiveData. Edit and select-all
 * clicks go back to the view model. Each stage passes exceptions to HandleExceptionUtils rather
 * than throwing.
 */
package com.melvovan.mobile.prepay.carticl.view.header

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.CartSectionHeaderIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.inject

class HeaderViewICL(context: Context, attributeSet: AttributeSet?) :
    CartBaseSectionView(context, attributeSet), CheckoutComponent {

    /**
     * Set in initView. If that bind fails, renderHeadView's access throws and the error is handled
     * at its catch.
     */
    lateinit var binding: CartSectionHeaderIclBinding
    /**
     * Resolved through Koin via CheckoutComponent. ICL-only values below are reached by casting to
     * CartViewModelICL, and when the cast fails they fall back to false or None.
     */
    private val cartViewModel: CartViewModel by inject()

    override fun initView() {
        try {
            super.initView()
            binding = CartSectionHeaderIclBinding.bind(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            renderHeadView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifeCycleOwnerAttached", e)
        }
    }

    private fun renderHeadView() {
        try {
            binding.headerErrorsCompose.setContent {
                // observeAsState recomposes on each cart update. It is null until the first value
                // arrives, so nothing is drawn before then.
                val cart = cartViewModel.cartLiveData.observeAsState().value

                // With no value yet, the header starts outside edit mode with a None select-all
                // state.
                val editModeState = cartViewModel.batchEditModeLiveData.observeAsState().value
                    ?: EditModeState(false, SelectAllButtonState.None)

                cart?.let {
                    CheckoutComposeTheme {
                        // normalModeEnabled is true only when the current cart has at least one
                        // available product. A null isEditClicked counts as false.
                        HeaderViewComposeSection(
                            cartDetail = cart,
                            isCartEmpty = (cartViewModel as? CartViewModelICL)?.isCartEmpty()
                                ?: false,
                            editModeState = editModeState,
                            normalModeEnabled = cartViewModel.cartLiveData.value?.availableProducts?.isNotEmpty()
                                ?: false,
                            normalModeSelectedAll = (cartViewModel as? CartViewModelICL)?.getSelectAllButtonStatusOnNormalMode()
                                ?: SelectAllButtonState.None,
                            editCb = { isEditClicked ->
                                invokeSafelyOnCart("HeaderViewComposeSection editCb"){
                                    (cartViewModel as? CartViewModelICL)?.onEditBtnClicked(isEditClicked == true)
                                }
                            },
                            selectAllCb = {
                                invokeSafelyOnCart("HeaderViewComposeSection selectAllCb"){
                                    // selectAll is on the base view model, so it needs no cast.
                                    cartViewModel.selectAll()
                                }
                            }
                        )
                    }
                }

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderHeadView", e)
        }
    }

}
