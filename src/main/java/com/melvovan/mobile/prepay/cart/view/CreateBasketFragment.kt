package com.melvovan.mobile.prepay.cart.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.fragments.CreateBasket.BaseCreateBasketFragment
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.ShareCartModel
import com.melvovan.mobile.prepay.carticl.tracking.asProductTrackingBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.newrelic.agent.android.NewRelic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

open class CreateBasketFragment : BaseCreateBasketFragment(), CheckoutComponent {

    companion object {

        const val PCODES = "pcodes"

        @JvmStatic
        fun newInstance(intent: Intent): CreateBasketFragment? {
            try {
                return CreateBasketFragment().apply {
                    arguments = intent.extras
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }

    private var isFromDeeplink = false
    /**
     * The screen starts in Loading until basket() replaces it with Success or an Error string.
     */
    private var shareCartState = mutableStateOf<DataState<CartViewState>>(DataState.Loading)

    private var pCode: String? = null
    private var source: String? = null
    private val viewModel by viewModel<CartSplitShipmentViewModel>()
    /**
     * The SupervisorJob keeps one failed child launch from cancelling the others, and
     * Main.immediate runs UI-side work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Subclasses that open from a link override this, and the base class supplies none.
     */
    protected open val deeplinkUri: Uri?
        get() = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            return ComposeView(inflater.context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            return null
        }
    }

    protected open fun close() {
        try {
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("close", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            pCode = arguments?.getString(PCODES)
            source = arguments?.getString("source")
            // A deep link on the host activity's intent overrides the fragment arguments, and a
            // link without these parameters resets both values to null.
            activity?.intent?.data?.let { uri ->
                pCode = uri.getQueryParameter(PCODES)
                source = uri.getQueryParameter("source")
            }
            basket()
            val handler = CartIntentHandler(viewModel)
            handler.attachContext(this)
            (view as? ComposeView)?.setContent {
                AppTheme.Theme {
                    CartScreen.model(
                        CartUiModel(
                            cartState = ButtonLoadingContainer(
                                onResetScrollState = {
                                    this@CreateBasketFragment.scope.launch {
                                        // The short delay lets the current layout settle before
                                        // the scroll reset runs, and using the fragment scope ties
                                        // it to the main thread.
                                        delay(100)
                                        resetScrollToTopState(view)
                                    }
                                },
                                onGoToProduct = {
                                    context?.setStartShopping()
                                },
                                handler = handler,
                                scope = this@CreateBasketFragment.scope,
                                fragment = this@CreateBasketFragment,
                                checkoutButtonShakingTextLabel = stringResource(id = R.string.addtocart),
                                evaluateResult = viewModel.showHighQuantityAlert,
                                shareCartState = shareCartState.value
                            )
                        )
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    private fun basket() {
        try {
            val requestData: MutableMap<String, String> = HashMap()
            // With no product codes the request is still sent, with an empty "data" value, so the
            // outcome is decided by the server's response.
            requestData["data"] = pCode ?: ""
            try {
                // Offline, the state goes straight to Error("NoInternet") and no request is
                // started, so the screen never waits on a call that cannot finish.
                if (!NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) {
                    shareCartState.value = DataState.Error("NoInternet")
                    return
                }
                // The request runs on the IO dispatcher, and the result is written to a Compose
                // state, which recomposes the screen that reads it.
                scope.launch(Dispatchers.IO) {
                    runCatching {
                        CheckoutKoinContext.get().get<ApiService>().getCartApiV2()!!.getCreateBasket(requestData)
                    }.onSuccess { cart ->
                        if (cart != null && cart.cart?.prodList.isNullOrEmpty().not()) {
                            shareCartState.value = DataState.Success(
                                CartViewState.init().plus(
                                    ShareCartModel(
                                        shareCart = cart.cart
                                    )
                                )
                            )
                        } else {
                            shareCartState.value = DataState.Error("Empty")
                        }
                    }.onFailure {
                        // Any thrown failure, network or parsing, is reduced to the single "Error"
                        // state, and its cause is not kept.
                        shareCartState.value = DataState.Error("Error")
                    }
                }
            } catch (e: Exception) {
                NewRelic.recordHandledException(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("basket", e, "Checkout")
        }
    }

    /**
     * The extra makes the shop activity open with the home destination as its root.
     */
    private fun Context.setStartShopping() {
        try {
            val shopActivityIntent =
                productService.getShopActivityIntent(this).putExtra(
                    "navigation_task_root_id",
                    R.id.home_dest
                )
            this@CreateBasketFragment.startActivity(shopActivityIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setStartShopping", e, "Checkout")
        }
    }

    /**
     * This does nothing unless the shared cart loaded successfully, so a tap during Loading or
     * Error is ignored.
     */
    override fun addToCart_OnClick(view: View) {
        try {
            (shareCartState.value as? DataState.Success<CartViewState>)?.let { success ->
                CartUtils.addToCart(
                    utmSource = "SharedCart",
                    utmCampaign = "shared cart",
                    goToCart_OnClick = {
                        try {
                            (activity as? BaseActivityInterface)?.goToCart()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "addToCart_OnClick\$lambda\$0",
                                e,
                                "Checkout"
                            )
                        }
                    },
                    products = *success.payload.allLineItems.mapIndexed { index, it ->
                        it.asProductTrackingBody(index + 1)
                    }.toTypedArray()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart_OnClick", e, "Checkout")
        }
    }
}
