/*
 * Shows a shared cart built from product codes. The fragment takes the codes and a source from its
 * arguments; a data URI on the launching activity, if present, overrides both. It then asks the
 * cart API for a basket on an IO coroutine and writes the result into shareCartState as Loading,
 * Success, or Error carrying "NoInternet", "Empty" or "Error". The view is a bare ComposeView
 * whose content is set in onViewCreated from CreateBasketScreen, given the fragment, the view and
 * a CartIntentHandler wrapping the view model. The composables below draw the loading, error and
 * empty states. addToCart_OnClick acts only on a Success state.
 */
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
import com.melvovan.mobile.prepay.carticl.domain.asProductTrackingBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import com.melvovan.mobile.service.ProductService
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.PriceSection

open class CreateBasketFragment : BaseCreateBasketFragment(), CheckoutComponent {

    companion object {

        /**
         * The same key is used for the fragment argument and for the deep link query parameter
         * read in onViewCreated.
         */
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

    internal var isFromDeeplink = false
    /**
     * Starts as Loading, is written by basket() and is read by addToCart_OnClick, which acts only
     * on a Success value.
     */
    internal var shareCartState = mutableStateOf<DataState<CartViewState>>(DataState.Loading)

    private var pCode: String? = null
    internal var source: String? = null
    internal val viewModel by viewModel<CartSplitShipmentViewModel>()
    /**
     * The SupervisorJob keeps one failed child from cancelling the others. The default dispatcher
     * is the main thread, but basket() launches its request on IO.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    protected open val deeplinkUri: Uri?
        get() = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The view is returned empty on purpose: onViewCreated sets its content through a cast
            // to ComposeView. A null return here means no view and no content at all.
            return ComposeView(inflater.context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            return null
        }
    }

    override fun onDestroyView() {
        try {
            // Only the children are cancelled, so any in-flight basket request stops. The scope
            // itself stays active, and a recreated view can call basket() on the same scope again.
            scope.coroutineContext.cancelChildren()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
        super.onDestroyView()
    }

    protected open fun close() {
        try {
            // Closing means finishing the whole hosting activity, not just popping this fragment.
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("close", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Arguments are read first. When the activity intent carries a data URI, both values
            // are replaced from its query, even by null. For example, a URI with only ?pcodes=X
            // leaves pCode as X and sets source to null, even if the arguments held a source.
            pCode = arguments?.getString(PCODES)
            source = arguments?.getString("source")
            activity?.intent?.data?.let { uri ->
                pCode = uri.getQueryParameter(PCODES)
                source = uri.getQueryParameter("source")
            }
            // The request starts before the content is set. When there is no network, the state is
            // already Error("NoInternet") by the first composition.
            basket()
            // The handler wraps the view model and is attached to this fragment before being
            // passed into the screen.
            val handler = CartIntentHandler(viewModel)
            handler.attachContext(this)
            (view as? ComposeView)?.setContent {
                // CreateBasketScreen is called with the fragment, the view and the handler, and
                // the value it returns is then invoked.
                CreateBasketScreen(this@CreateBasketFragment, view, handler)()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    internal fun basket() {
        try {
            val requestData: MutableMap<String, String> = HashMap()
            // A missing pCode is sent as an empty string under the "data" key rather than leaving
            // the key out.
            requestData["data"] = pCode ?: ""
            try {
                // The connectivity check takes the Application from the global Koin context. If it
                // fails, the method returns before any coroutine is launched.
                if (!NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) {
                    shareCartState.value = DataState.Error("NoInternet")
                    return
                }
                scope.launch(Dispatchers.IO) {
                    runCatching {
                        // Any exception thrown here, including the one raised by !! when
                        // getCartApiV2 returns null, is caught by runCatching and ends in
                        // Error("Error").
                        CheckoutKoinContext.get().get<ApiService>().getCartApiV2()!!.getCreateBasket(requestData)
                    }.onSuccess { cart ->
                        if (cart != null && cart.cart?.prodList.isNullOrEmpty().not()) {
                            // The view state is built by adding a ShareCartModel to
                            // CartViewState.init(). If either init or plus yields null, the state
                            // becomes Error("Error") instead of Success.
                            shareCartState.value = CartViewState.init()?.plus(
                                    ShareCartModel(
                                        cart = cart.cart
                                    )
                                )?.let { DataState.Success(it) } ?: DataState.Error("Error")
                        } else {
                            shareCartState.value = DataState.Error("Empty")
                        }
                    }.onFailure {
                        shareCartState.value = DataState.Error("Error")
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while checking the network or launching go to NewRelic here,
                // not to HandleExceptionUtils. The outer catch only covers building the request
                // map.
                NewRelic.recordHandledException(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("basket", e, "Checkout")
        }
    }

    /**
     * A Context extension that builds the shop activity intent and puts the home destination id
     * under "navigation_task_root_id". The activity is started through the fragment, not through
     * the receiver context.
     */
    internal fun Context.setStartShopping() {
        try {
            val shopActivityIntent =
                GlobalContext.get().get<ProductService>().getShopActivityIntent(this).putExtra(
                    "navigation_task_root_id",
                    R.id.home_dest
                )
            // Starting through the fragment ties the launch to this fragment's host.
            this@CreateBasketFragment.startActivity(shopActivityIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setStartShopping", e, "Checkout")
        }
    }

    /**
     * A click in any state other than Success does nothing. Line items are passed with 1-based
     * positions, and items whose tracking body is null are dropped. With three items where the
     * second maps to null, only positions 1 and 3 are sent. On success the host activity opens the
     * cart, but only if it implements BaseActivityInterface.
     */
    override fun addToCart_OnClick(view: View) {
        try {
            (shareCartState.value as? DataState.Success<CartViewState>)?.let { success ->
                CartUtils.addToCart(
                    module = "SharedCart",
                    locationDetail = "shared cart",
                    successCallback = {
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
                    products = *success.payload.allLineItems.mapIndexedNotNull { index, it ->
                        it.asProductTrackingBody(index + 1)
                    }.toTypedArray()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart_OnClick", e, "Checkout")
        }
    }
}

/**
 * Full-screen loading state with a gray background, showing a single animated leaf image in the
 * center.
 */
@Composable
fun ShareCartLoading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Endlessly flips the leaf around its Y axis while loading
        val state = remember { mutableStateOf(false) }
        // The state starts false, so the first target is 0. After the LaunchedEffect sets the
        // target to 180, the infinite repeatable spec never settles: it swings 0 to 180 and back,
        // 600 ms each way.
        val rotation by animateFloatAsState(
            targetValue = if (state.value) 180f else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 600, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ), label = ""
        )
        Image(
            painter = painterResource(id = R.drawable.ic_compose_module_leaf),
            contentDescription = "leaf",
            modifier = Modifier
                .graphicsLayer {
                    rotationY = rotation
                    // A camera distance larger than the default lessens the perspective stretch
                    // while the image turns on its Y axis.
                    cameraDistance = 10f
                }
                .size(96.dp)
        )
        // Keyed on Unit, this runs once each time the composable enters composition, so the target
        // is flipped only once.
        LaunchedEffect(Unit) {
            state.value = !state.value
        }
    }
}

@Composable
fun ShareErrorCart(action: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is tinted with the disabled text color, so the drawable's own colors are
        // replaced.
        Image(
            painter = painterResource(id = R.drawable.ic_compose_share_cart_warnings),
            contentDescription = "ic_compose_share_cart_warnings",
            modifier = Modifier
                .size(120.dp)
                .melvovanId("ic_compose_share_cart_warnings"),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextDisabled))
        )
        // The message uses the timeout string whatever error caused this state.
        ICLText(
            text = stringResource(id = R.string.ids_txt_timeout),
            textAlign = TextAlign.Center,
            textStyle = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("compose_share_cart_warnings_text")
        )
        // Only this text is clickable, not the whole screen; the tap calls the given action.
        ICLText(
            text = stringResource(id = R.string.ids_omf_refresh_the_page),
            textStyle = TextStyle(
                color = colorResource(id = R.color.ButtonColorTextPlain),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable {
                    action?.invoke()
                }
                .melvovanId("compose_share_cart_refresh")
        )
    }
}

@Composable
fun ShareEmptyCart(action: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_share_cart_empty),
            contentDescription = "ic_compose_share_cart_empty",
            modifier = Modifier
                .size(120.dp)
                .melvovanId("ic_compose_share_cart_empty"),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextDisabled))
        )
        // The bold message here is 16sp in the primary text color, while the error screen uses
        // 14sp in the secondary color.
        ICLText(
            text = stringResource(id = R.string.ids_shared_cart_is_empty),
            textAlign = TextAlign.Center,
            textStyle = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("compose_share_cart_empty_text")
        )
        // Unlike the error screen, the action here sits on a filled button stretched to full width
        // rather than on clickable text.
        ICLFilledButton(
            text = stringResource(id = R.string.ids_app_onboard_welcome_start_shop),
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .melvovanId("compose_share_cart_shopping"),
            onClick = { action?.invoke() }
        )
    }
}


/**
 * A design-time preview only: an add-to-cart button with an empty click handler, plus brand text,
 * a quantity button and prices filled with sample values.
 */
@Preview(showBackground = true)
@Composable
fun AddToCartPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // consumeTouchEvents is applied before shadow and background, and the testTag matches the
        // id form used on the brand text below.
        ICLFilledButton(
            modifier = Modifier
                .consumeTouchEvents()
                .melvovanShadow(topRoundedCorners8, 16.dp)
                .background(
                    color = colorResource(id = R.color.ColorBgWhite),
                    shape = topRoundedCorners8
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            testTag = "com.melvovan:id/share_cart_add_to_cart",
            text = stringResource(id = R.string.ids_btn_add_to_cart),
            colors = FilledButtonColors.atc
        ) {

        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            ICLText(
                text = "vita",
                textStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp
                ),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("com.melvovan:id/product_card_brand_name")
            )
            // Shows the quantity as a pill-shaped outlined button with an expand icon; here the
            // count is the fixed sample "1".
            ICLOutlinedButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .sizeIn(minWidth = 82.dp),
                isLoading = false,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                shape = CircleShape,
                colors = OutlinedButtonColors.general,
                text = "1",
                endIconRes = painterResource(id = R.drawable.product_card_spinner_expand),
                onClick = {},
            )
            // The sample prices are plain strings, and the currency sign sits in a different place
            // in each.
            PriceSection(originalPrice = "14.5$", totalPrice = "$12.3")
        }
    }
}
