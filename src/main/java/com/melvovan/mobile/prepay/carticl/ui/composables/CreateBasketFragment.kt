/*
 * Shows a basket that was shared with the user, or a reorder preview, and lets them add every line
 * item to their own cart. onViewCreated reads the product codes and source, calls basket() to
 * start the request, and sets the Compose content. The content then follows shareCartState.
 * Loading shows an animated leaf, Success shows the product list with a pinned add-to-cart bar,
 * and Error shows either the empty screen or the retry screen. Retry puts the state back to
 * Loading and calls basket() again. The add-to-cart button reads the same Success payload to build
 * the tracking bodies it sends.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.service.ProductService
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.TopRoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asProductTrackingBody
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.views.BaseCreateBasketFragment
import com.melvovan.mobile.prepay.compose.common.GeneralToolTip
import com.melvovan.mobile.prepay.compose.common.GeneralToolTipData
import com.melvovan.mobile.prepay.compose.common.rememberAutoDismissState
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.theme.topRoundedCorners8

/**
 * Hosts a single ComposeView. Subclasses can override getDeeplinkUri and close, and can replace
 * the view returned by onCreateView.
 */
open class CreateBasketFragment : BaseCreateBasketFragment(), CheckoutComponent {

    /**
     * Resolved lazily through Koin. The same instance backs CartIntentHandler and the cartEffects
     * dialog below.
     */
    private val viewModel: CartSplitShipmentViewModel by viewModel()

    /**
     * Compose state, so every write recomposes the screen. It starts as Loading, so the first
     * frame shows the leaf animation until a result or an error is written.
     */
    internal var shareCartState: MutableState<DataState<CartViewState>> =
        mutableStateOf(DataState.Loading)

    private var pCode: String? = null
    private var source: String? = null
    private var isFromDeeplink = false
    /**
     * The SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs
     * main-thread work without re-posting when the caller is already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns an empty ComposeView. Its content is set in onViewCreated through a cast, so a
        // subclass that returns a different view type gets no content at all.
        return inflater.context.run {
            ComposeView(this)
        }
    }

    override fun onDestroyView() {
        // Cancels only the children. The SupervisorJob stays active, so a view recreated for the
        // same fragment can launch on the scope again.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    open fun getDeeplinkUri(): Uri? {
        return null
    }

    open fun close() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment arguments come first. If the activity intent has a data Uri, both values are
        // replaced by its query parameters, and a parameter missing from the query becomes null.
        pCode = arguments?.getString(PCODES)
        source = arguments?.getString("source")
        val data = activity?.intent?.data
        data?.apply {
            pCode = getQueryParameter(PCODES)
            source = getQueryParameter("source")
        }

        // Starts loading before the content is set. Any state written synchronously, such as
        // NoInternet, is already in place for the first composition.
        basket()
        // Built once per view, and this fragment is attached as its context. Only available rows
        // receive it as their eventListener.
        val cartIntentHandler= CartIntentHandler(viewModel)
        cartIntentHandler.attachContext(this@CreateBasketFragment)

        (view as? ComposeView)?.setContent {
            val context = LocalContext.current

            // height of the bottom add-to-cart bar, used as bottom padding of the list
            val listScrollValue = remember { mutableIntStateOf(0) }

            CheckoutComposeTheme {
                // The payload is bound to the name it here. Inside the Success branch, the inner
                // let also uses it for the tooltip data, which shadows it for that block only.
                when (val it = shareCartState.value) {
                    is DataState.Success -> {
                        val tooltipData: MutableState<GeneralToolTipData?> =
                            rememberAutoDismissState(null)
                        tooltipData.value?.let {
                            GeneralToolTip(it, onDismiss = {
                                if (tooltipData.value != null) tooltipData.value = null
                            })
                        }
                        // The Box stacks the button on top of the list. The list ends under the
                        // button, and the contentPadding below makes room to scroll the last row
                        // above it.
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column(
                                modifier = Modifier.background(colorResource(R.color.ColorBgGray)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Inside the Column, weight(1f) gives the list all the height that
                                // is left over.
                                LazyColumn(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .fillMaxWidth()
                                        .weight(1f)
                                        .melvovanId("share_cart_product_list"),
                                    contentPadding = PaddingValues(
                                        bottom = listScrollValue.intValue.toDp() + 16.dp
                                    ),
                                    verticalArrangement = Arrangement.spacedBy(8.dp)

                                ) {
                                    // A fixed key keeps the header's item identity stable when the
                                    // product lists change.
                                    item(key = "header", contentType = "header") {
                                        Row(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                            Image(
                                                painterResource(R.drawable.ic_cart_share_title_icon),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .melvovanId("share_cart_title_icon"),
                                                colorFilter = ColorFilter.tint(colorResource(R.color.ColorTextPrimary))
                                            )
                                            ICLText(
                                                if (source?.equalsIgnoreCase("Reorder") == true) stringResource(R.string.ids_txt_cart_your_reorder_preview) else stringResource(
                                                    R.string.ids_txt_cart_products_shared_with_you
                                                ),
                                                modifier = Modifier.melvovanId("share_cart_title"),
                                                style = TextStyle(colorResource(R.color.ColorTextPrimary), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                                            )
                                        }
                                        ICLText(
                                            if (source?.equalsIgnoreCase("Reorder") == true) stringResource(
                                                R.string.ids_txt_cart_share_reorder_description
                                            ) else CMSUtils.parameterReplace(
                                                stringResource(R.string.ids_txt_cart_share_cart_description), "\"" + stringResource(R.string.ids_btn_add_to_cart) + "\""
                                            ),
                                            modifier = Modifier
                                                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                                                .melvovanId("sare_cart_subtitle"),
                                            style = TextStyle(
                                                colorResource(R.color.ColorTextSecondary),
                                                fontSize = 14.sp
                                            )
                                        )
                                        Spacer(Modifier.height(16.dp))
                                    }
                                    // Keys are positional and carry a prefix. Without the prefix,
                                    // available index 0 and unavailable index 0 would share a key,
                                    // and LazyColumn requires keys to be unique. A null list
                                    // renders no rows.
                                    itemsIndexed(it.payload.availableViewStateList.orEmpty(), key = { index, _ -> "available_$index" } ){ index, item->
                                        MarketplaceContent(available = true, index = index, context = context, item = item, eventListener = cartIntentHandler)
                                    }
                                    // No eventListener is passed here, so unavailable rows get the
                                    // default null handler.
                                    itemsIndexed(it.payload.unavailableViewStateList.orEmpty(), key = { index, _ -> "unavailable_$index" } ){ index, item->
                                        MarketplaceContent(available = false, index = index, context = context, item = item)
                                    }
                                }
                            }
                            ICLTextButton(
                                onClick = { addToCart_OnClick(view) },
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .onSizeChanged { size -> listScrollValue.intValue = size.height }
                                    .consumeTouchEvents()
                                    .melvovanShadow(TopRoundedCorners8, 16.dp)
                                    .background(colorResource(R.color.ColorBgWhite), TopRoundedCorners8)
                                    .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp))
                                    .fillMaxWidth(),
                                testId = "com.melvovan:id/share_cart_add_to_cart",
                                colors = ICLButtonColors.filledAtcColors,
                                text = stringResource(R.string.ids_btn_add_to_cart)
                            )
                        }
                    }

                    is DataState.Error -> {
                        // Error payloads are matched by exact string. "Empty" shows its own
                        // screen, and any other payload, such as "Error" or "NoInternet" from
                        // basket(), shows the error screen with retry.
                        if (it.payload as? String == "Empty") ShareEmptyCart() {
                            // Opens the shop screen, rooted at the home destination.
                            setStartShopping(context)
                        } else ShareErrorCart {
                            // Switching to Loading before the new request starts shows the loading
                            // screen in place of the error while the retry runs.
                            shareCartState.value = DataState.Loading
                            basket()

                        }
                    }

                    DataState.Loading -> {
                        ShareCartLoading()
                    }
                }
            }

            // Composed after the theme block, so the dialog is not wrapped by
            // CheckoutComposeTheme. It shows whenever showASDiscountDetail is true.
            viewModel.cartEffects.apply {
                if (showASDiscountDetail) {
                    // The remember is keyed on the cartEffects instance, so the dismiss lambda
                    // keeps the same identity across recompositions until that instance changes.
                    val onDismiss = remember(this) {
                        { hideBogASDiscountDetail() }
                    }
                    BOGOAutoShipDiscountDetailDialog(onDismissRequest = onDismiss)
                }
            }

            // Runs during composition, so the flag is read again from the arguments on every
            // recomposition. When the arguments are missing, it is false.
            isFromDeeplink = arguments?.getBoolean("is_from_deeplink", false) == true
        }
    }


    /**
     * When pCode is null, an empty value is sent under the "data" key instead.
     */
    private fun basket() {
        val request: MutableMap<String, String> = HashMap()
        request["data"] = pCode ?: ""

        try {
            // The Application is taken from the global Koin context rather than from the fragment,
            // so the network check does not need an attached activity.
            val context = GlobalContext.get().get<Application>()
            // With no network, the state becomes the NoInternet error and no request is launched.
            // The Error branch then shows the retry screen.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                shareCartState.value = DataState.Error("NoInternet")
                return
            }
            // The request runs on the IO dispatcher inside the view-scoped scope, so it is
            // cancelled when the view is destroyed.
            scope.launch(Dispatchers.IO) {
                this@CreateBasketFragment.createBasket(request)
            }

        } catch (e: Exception) {
            // Any exception from resolving the context, checking the network or launching is
            // recorded and swallowed. shareCartState keeps its previous value, for example
            // Loading.
            NewRelic.recordHandledException(e)
        }
    }

    private fun setStartShopping(context: Context) {
        // The extra names R.id.home_dest as the navigation root for the shop activity that the
        // intent opens.
        val intent = GlobalContext.get().get<ProductService>().getShopActivityIntent(context)
            .putExtra("navigation_task_root_id", R.id.home_dest)
        startActivity(intent)
    }

    /**
     * Does nothing unless the state is Success. Positions are 1-based and come from each item's
     * index in allLineItems, counted before null tracking bodies are dropped. For items A, B and
     * C, where B maps to null, the bodies sent have positions 1 and 3. After a response, the cart
     * opens only if the host activity implements BaseActivityInterface.
     */
    override fun addToCart_OnClick(v: View) {
        (shareCartState.value as? DataState.Success)?.let { state ->
            CartUtils.addToCart("SharedCart", "shared cart", { response ->
                (activity as? BaseActivityInterface)?.goToCart()
            }, products = *state.payload.allLineItems.mapIndexedNotNull { index, item ->
                item.asProductTrackingBody(index + 1)
            }.toTypedArray())
        }
    }

    companion object {
        /**
         * This same key is read from fragment arguments and from the deeplink query.
         */
        const val PCODES = "pcodes"
        /**
         * Copies the intent's extras into the fragment arguments, so the pcodes and source extras
         * reach onViewCreated. If the intent has no extras, the arguments are null.
         */
        @JvmStatic
        fun newInstance(i: Intent): CreateBasketFragment? =
            CreateBasketFragment().apply { arguments = i.extras }
    }
}

@Composable
fun ShareCartLoading() = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(colorResource(id = R.color.ColorBgGray))
        .padding(horizontal = 20.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Starts at false, which is a target of 0 degrees. It is flipped once, by the LaunchedEffect
    // below.
    val state = remember { mutableStateOf(false) }
    // 进入后切换一次目标角度，无限往返动画让叶子持续翻转
    val angle =
        animateFloatAsState(
            targetValue = if (state.value) 180f else 0f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 600, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
            label = ""
        )

    // Rotating around the Y axis with a small cameraDistance makes the leaf look like it flips in
    // 3D rather than spinning flat.
    Image(
        painter = painterResource(id = R.drawable.ic_compose_module_leaf),
        contentDescription = "leaf",
        modifier =
            Modifier
                .graphicsLayer {
                    // Reads the animated value inside graphicsLayer, so each frame only redraws
                    // the layer and does not recompose.
                    rotationY = angle.value
                    cameraDistance = 10f
                }
                .size(96.dp)
    )

    // Runs once after the first composition. Changing the target from 0 to 180 starts the infinite
    // animation, which plays 0 to 180 and back, each leg lasting 600 ms.
    LaunchedEffect(Unit) {
        state.value = !state.value
    }
}

@Composable
fun ShareErrorCart(onClickRetry: (() -> Unit)? = null) {
    // verticalScroll lets the centred content scroll on screens too short to fit it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The warning icon is tinted with the disabled text colour.
        Image(
            painter = painterResource(id = R.drawable.ic_compose_share_cart_warnings),
            contentDescription = "ic_compose_share_cart_warnings",
            modifier = Modifier
                .size(120.dp)
                .melvovanId("ic_compose_share_cart_warnings"),
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.ColorTextDisabled)
            )
        )
        ICLText(
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("compose_share_cart_warnings_text"),
            text = stringResource(R.string.ids_txt_timeout),
            textAlign = TextAlign.Center,
            textStyle =
                TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
        )

        // Only this text is clickable, not the whole screen. Its tap calls the retry callback.
        ICLText(
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable {
                    onClickRetry?.invoke()
                }
                .melvovanId("compose_share_cart_refresh"),
            text = stringResource(R.string.ids_omf_refresh_the_page),
            textStyle =
                TextStyle(
                    color = colorResource(id = R.color.ButtonColorTextPlain),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
        )
    }
}

@Composable
fun ShareEmptyCart(onClickShopping: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_share_cart_empty),
            contentDescription = "ic_compose_share_cart_empty",
            modifier = Modifier
                .size(120.dp)
                .melvovanId("ic_compose_share_cart_empty"),
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.ColorTextDisabled)
            )
        )
        ICLText(
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("compose_share_cart_empty_text"),
            text = stringResource(R.string.ids_shared_cart_is_empty),
            textAlign = TextAlign.Center,
            textStyle =
                TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
        )
        // This button does not pass testId, unlike the share-cart bar. It relies on melvovanId for
        // its identifier.
        ICLTextButton(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .melvovanId("compose_share_cart_shopping"),
            text = stringResource(R.string.ids_app_onboard_welcome_start_shop),
            onClick = {
                onClickShopping?.invoke()
            }
        )
    }
}

@Composable
@Preview
fun AddToCartPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Mirrors the modifiers of the live add-to-cart bar, except onSizeChanged, so the preview
        // shows its shadow and corners.
        ICLTextButton(
            onClick = {},
            modifier = Modifier.consumeTouchEvents()
                .melvovanShadow(
                    shape = topRoundedCorners8,
                    elevation = 16.dp
                )
                .background(
                    color = colorResource(id = R.color.ColorBgWhite),
                    shape = topRoundedCorners8,
                )
                .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp))
                .fillMaxWidth(),
            testId = "com.melvovan:id/share_cart_add_to_cart",
            colors = ICLButtonColors.filledAtcColors,
            text = stringResource(id = R.string.ids_btn_add_to_cart),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            com.melvovan.android.compose.ui.common.ICLText(
                modifier =
                    Modifier
                        .padding(top = 4.dp)
                        .id(id = "com.melvovan:id/product_card_brand_name"),
                text = "vita",
                textStyle =
                    TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 24.sp
                    )
            )

            // Shows a pill-shaped outlined button with weighted text, sized to at least 82dp wide.
            ICLTextButton(
                onClick = {},
                modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .sizeIn(
                            minWidth = 82.dp,
                        ),
                shape = CircleShape,
                colors = OutlinedButtonColors.general,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                content = {
                    ICLText(
                        modifier = Modifier.weight(1f),
                        text = "xxxMonthly Subscription $14.5",
                        textStyle =
                            TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                textAlign = TextAlign.Center
                            )
                    )
                }
            )

            // Passes sample original and total prices to PriceSection.
            PriceSection(
                originPrice = "14.5$",
                totalPrice = "$12.3"
            )
        }
    }
}

/**
 * One product row of the shared basket: image, brand and name, and quantity. Unavailable rows
 * are dimmed and list their line errors. eventListener is the handler available rows are given.
 */
@Composable
private fun MarketplaceContent(
    available: Boolean,
    index: Int,
    context: Context,
    item: LineItemViewState,
    eventListener: CartIntentHandler? = null,
) {
    // The container id depends on availability, so available and unavailable rows can be told
    // apart by their identifiers.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ColorBgWhite))
            .padding(16.dp)
            .melvovanId(if (available) "share_cart_available_product_container" else "share_cart_unavailable_product_container"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Unavailable items have their image shown in grayscale.
        ImageComponent(
            modifier = Modifier.size(72.dp),
            grayScale = !available,
            imageUrl = item.frontImg,
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (!available) {
                // Only unavailable rows list their errors. Errors with a null message are skipped,
                // so a row with no messages shows none.
                item.lineItemErrors.mapNotNull { it.errorMessage }.forEach { message ->
                    ICLText(message, style = TextStyle(colorResource(R.color.BoxColorTextStrongWarning), fontSize = 14.sp))
                }
            }
            // Null parts are dropped before joining. A brand of "vita" with a null name gives
            // "vita". When both are null, the text is empty.
            ICLText(
                listOfNotNull(item.brandName, item.prodName).joinToString(", "),
                maxLines = 3,
                style = TextStyle(colorResource(if (available) R.color.ColorTextPrimary else R.color.ColorTextSecondary), fontSize = 14.sp)
            )
            // Prefixes the quantity with x, so a quantity of 2 shows as "x2".
            ICLText(
                "x${item.prodQty}",
                style = TextStyle(colorResource(R.color.ColorTextSecondary), fontSize = 14.sp)
            )
        }
    }
}
