/*
 * Hosts a blog article by stacking a Compose overlay over a child WebViewFragment, with both owned
 * by one view binding. The overlay renders the view model's state, and taps, page scrolls and
 * bridge messages from the page all come back as intents to that same view model. The audio
 * buttons do two things: they update the view model and they tell the page through injected
 * JavaScript. The setup runs in order: onCreateView sets the Compose content, onViewCreated
 * attaches or reuses the web child, registers this fragment as its bridge handler and starts the
 * product fetch, and onStart hooks the scroll listener.
 */
package com.melvovan.mobile.product.compose.blog.article

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.modal.ICLBottomSheet
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.js.BridgeMessage
import com.melvovan.mobile.basicservice.webview.js.WebViewExtendInterface
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.BlogIntent
import com.melvovan.mobile.product.compose.blog.view.PlayButton
import com.melvovan.mobile.product.compose.blog.view.PlayingButton
import com.melvovan.mobile.product.databinding.BlogArticleEnhancedFragmentBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.view.ProductCardV3_Vertical
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * A blog article: its web page (the "url" argument in a WebViewFragment) under a floating bar of
 * share, back to top and, while the page reports audio, its play button; when the article has
 * products, a "shop this article" button opens a sheet of them with add to cart and a tap to the
 * product page. The page speaks through the melvoVanBridge ("updateAudioState" {visible},
 * "updatePlayState" {isPlaying}) and hears play and pause through AppBridge.emit.
 */
class BlogArticleEnhancedFragment : Fragment(), MenuActionView, ProductComponent, WebViewExtendInterface {

    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is tied to this
     * fragment's ViewModel store and survives view recreation.
     */
    private val viewModel: BlogArticleViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use goes through ?.
     */
    private var binding: BlogArticleEnhancedFragmentBinding? = null

    /**
     * Looks the child up on every read rather than caching it; it yields null when no
     * WebViewFragment sits in the container or its web view is not yet made, so callers must
     * tolerate null.
     */
    private val webView: WebView?
        get() = (childFragmentManager.findFragmentById(R.id.web_view_fragment) as? WebViewFragment)?.webView

    /**
     * The overlay content is set before the root is returned, so it starts collecting state as
     * soon as the view is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BlogArticleEnhancedFragmentBinding.inflate(inflater, container, false)
        binding?.composeView?.setContent { ArticleOverlay() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Without a binding there is no container to host the web child, so setup stops here.
            val containerId = binding?.webViewFragment?.id ?: return
            // The bridge handler is handed over before the web view is made, which reads it then.
            val webFragment = childFragmentManager.findFragmentById(containerId) as? WebViewFragment
                ?: (WebViewFragment.newInstance(Bundle(arguments ?: Bundle())) as WebViewFragment).also {
                    // commit() runs asynchronously, so the child's view, and with it the web view,
                    // is created later; that is why the handler can still be set on the next line.
                    childFragmentManager.beginTransaction().replace(containerId, it).commit()
                }
            // From here the child routes page messages to action() and URL loads to overrideUrl().
            webFragment.setWebViewExtendInterface(this)
            // Without a "blogArticleId" argument no product fetch is dispatched and no screen view
            // is tracked; "path" may be null.
            arguments?.getString("blogArticleId")?.let {
                viewModel.dispatchIntent(BlogIntent.FetchProductsByArticle(it))
                viewModel.trackScreenView(it, arguments?.getString("path"))
            }
        } catch (e: Exception) {
            // Any setup failure is reported and swallowed, leaving whatever was already attached
            // on screen.
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * setOnScrollChangeListener keeps a single listener, so calling it again on each start
     * replaces the old one rather than adding another; for example, scrollY 300 after 250 sends
     * false (hide), 200 after 250 sends true, and equal values send true.
     */
    override fun onStart() {
        super.onStart()
        // The bar hides while the article scrolls down and comes back when it scrolls up.
        webView?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            viewModel.dispatchIntent(BlogIntent.ShowFloatingBar(scrollY <= oldScrollY))
        }
    }

    /**
     * Returns true only for the two audio events it consumes and false for any other name.
     * "visible" must be the Boolean true; a string "true" or 1 counts as false. For
     * "updatePlayState" the whole payload is passed on as a JSON string, and a null payload
     * becomes "{}".
     */
    override fun action(bridgeMessage: BridgeMessage): Boolean {
        when (bridgeMessage.eventName) {
            "updateAudioState" -> viewModel.dispatchIntent(BlogIntent.UpdateAudioState(bridgeMessage.payload?.get("visible") == true))
            "updatePlayState" -> viewModel.dispatchIntent(BlogIntent.UpdatePlayState(JSONObject(bridgeMessage.payload ?: emptyMap<String, Any?>()).toString()))
            else -> return false
        }
        return true
    }

    /**
     * Declines every URL and never takes over the page's navigation.
     */
    override fun overrideUrl(url: String?): Boolean = false

    /**
     * The state changes first; if the web view is null, the button flips but the page is not told.
     * The event is put inside quotes unescaped, and only the fixed names "playAudio" and
     * "pauseAudio" are passed.
     */
    private fun audio(intent: BlogIntent, event: String) {
        viewModel.dispatchIntent(intent)
        webView?.evaluateJavascript("AppBridge.emit('$event')", null)
    }

    @Composable
    private fun ArticleOverlay() {
        // Recomposes each time the view model publishes a new state.
        val state by viewModel.state.collectAsState()
        Box(Modifier.fillMaxSize()) {
            // Hiding the bar also hides the shop button; the sheet below sits outside this Box and
            // is unaffected.
            if (state.floatingBarVisible) {
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)
                        .background(iclColors.primaryContainer, RoundedCornerShape(28.dp)).padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (state.shopByArticleButtonVisible) {
                        ICLTextButton(
                            onClick = { viewModel.dispatchIntent(BlogIntent.ShowShopByArticle) },
                            testId = "shop_this_article",
                            shape = RoundedCornerShape(24.dp),
                            text = stringResource(R.string.ids_lbl_shop_this_article)
                        )
                    }
                    ICLIconButton(res = painterResource(R.drawable.ic_lined_share), testId = "blog_share",
                        colors = ICLButtonColors.outlinedGeneral, onClick = ::onShareClick)
                    ICLIconButton(res = painterResource(R.drawable.ic_arrow_up), testId = "blog_back_to_top",
                        colors = ICLButtonColors.outlinedGeneral, onClick = { webView?.smoothScrollToTop() })
                    // The audio button appears only after the page has reported audio, and
                    // playingAudio chooses which of the two buttons is shown.
                    if (state.headphoneVisible) {
                        if (state.playingAudio) {
                            PlayingButton(onClick = { audio(BlogIntent.PauseAudio, "pauseAudio") })
                        } else {
                            PlayButton(onClick = { audio(BlogIntent.PlayAudio, "playAudio") })
                        }
                    }
                }
            }
        }
        // Shown or hidden only by shopByArticleSheetVisible; both the close icon and a dismiss
        // gesture send the same intent.
        ICLBottomSheet(
            isShown = state.shopByArticleSheetVisible,
            onDismiss = { viewModel.dispatchIntent(BlogIntent.DismissShopByArticle) },
            titleContent = {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    ICLText(stringResource(R.string.ids_lbl_shop_this_article), Modifier.weight(1f), fontSize = 18.sp)
                    ICLIconButton(res = painterResource(R.drawable.ic_close), testId = "shop_this_article_close",
                        colors = ICLButtonColors.outlinedGeneral,
                        onClick = { viewModel.dispatchIntent(BlogIntent.DismissShopByArticle) })
                }
            }
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Positions passed to the view model are 1-based, so the first card reports 1.
                itemsIndexed(state.products) { index, product ->
                    val adding = viewModel.isAddingToCartPair()
                    // A card shows as being added only when the pair's flag is true and its id
                    // string equals this product's id, so productId 42 matches "42". isAsProduct
                    // instead checks the Int list of products already in the cart.
                    ProductCardV3_Vertical(
                        modifier = Modifier.width(144.dp).clickable {
                            // activity is passed as is and may be null if the fragment is
                            // detached.
                            viewModel.dispatchIntent(BlogIntent.GotoProductDetail(activity, product, index + 1))
                        },
                        size = ImageSize.Middle,
                        discountType = product.discountType,
                        discountDisplayType = product.discountDisplayType,
                        listPrice = product.listPrice,
                        discountedPrice = product.discountPrice,
                        salesDiscountPercentage = product.discountPercentage?.toDoubleOrNull(),
                        inCartDiscount = product.isInCartDiscount,
                        discountMessage = product.discountMessage,
                        name = product.displayName,
                        imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                            product.partNumber, product.primaryImageIndex, ImageUtil.ImageSize.R
                        ),
                        ratingCount = product.ratingCount,
                        rating = product.rating,
                        isOutOfStock = product.isOutOfStock,
                        onAddToCart = { viewModel.dispatchIntent(BlogIntent.AddToCart(activity, product, index + 1)) },
                        isAsProduct = product.productId in state.productsInCart,
                        isAddedToCart = adding.second && adding.first == product.productId.toString()
                    )
                }
            }
        }
    }

    /**
     * Returns quietly when the fragment is not added, because sharing needs the activity; it
     * shares the same "url" argument the web child loads.
     */
    override fun onShareClick() {
        if (!isAdded) return
        viewModel.dispatchIntent(BlogIntent.ShareArticle(activity, arguments?.getString("url"), arguments))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; webView still resolves through
        // childFragmentManager.
        binding = null
    }
}

/** Extension function to smoothly scroll WebView to top */
fun WebView.smoothScrollToTop() {
    // Animates the "scrollY" property from the current offset to 0 over 400 ms. At offset 0 it
    // animates 0 to 0, and any failure is reported and swallowed.
    try {
        // Use ObjectAnimator to smoothly scroll to top
        ObjectAnimator.ofInt(this, "scrollY", scrollY, 0).apply {
            duration = 400
            start()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("smoothScrollToTop", e, "Product")
    }
}
