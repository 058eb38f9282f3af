/*
 * Runs a blog article screen by turning each BlogIntent passed to dispatchIntent into either a new
 * BlogArticleState or a side effect. The state lives in a StateFlow that the UI collects. The
 * catalog API supplies the article's product list, and that list controls the "shop by article"
 * button and the items that can be added to the cart. Navigation, cart, share and analytics work
 * is handed to helpers and to services resolved from the Koin root scope. Add-to-cart progress is
 * kept apart from the flow, in a Compose MutableState pair.
 */
package com.melvovan.mobile.product.compose.blog.article

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.BlogIntent
import com.melvovan.mobile.product.network.api.CatalogV3Api
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ShareService
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.service.product.AddToCartLightResponse
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * The API is read only by fetchItemsByArticle. Every other dependency is looked up at call time
 * through GlobalContext or singletons.
 */
class BlogArticleViewModel(
    val api: CatalogV3Api
) : ViewModel() {

    /**
     * This holds the product id currently being added and whether the add is in flight. "-1" with
     * false means no add is in progress. It is a single slot, so a second AddToCart overwrites the
     * first one's pair. A completion clears the spinner only if its id is still the one stored.
     */
    private val isAddingToCartPairState: MutableState<Pair<String, Boolean>> = mutableStateOf(Pair("-1", false))

    /**
     * Each change goes through update, which copies from the latest value. Intents, coroutines and
     * cart callbacks can then change different fields without losing each other's edits.
     */
    private val _state = MutableStateFlow(BlogArticleState())
    val state = _state.asStateFlow()

    /**
     * Branches that need a BaseActivity do nothing when the passed activity is of another type.
     * Every other branch either sets one or two state fields or starts asynchronous work.
     */
    fun dispatchIntent(intent: BlogIntent) {
        when (intent) {
            is BlogIntent.ShowShopByArticle -> _state.update {
                it.copy(

                    shopByArticleSheetVisible = true
                )
            }

            is BlogIntent.FetchProductsByArticle -> fetchItemsByArticle(intent.blogId)
            is BlogIntent.ShareArticle -> shareArticle(intent.activity, intent.url, intent.data)
            is BlogIntent.ShowFloatingBar -> _state.update {
                it.copy(

                    floatingBarVisible = intent.visible
                )
            }

            // Closing the sheet also empties productsInCart, so the "added" marks start fresh next
            // time it opens. The fetched products list is kept.
            BlogIntent.DismissShopByArticle -> _state.update {
                it.copy(productsInCart = emptyList(), shopByArticleSheetVisible = false)
            }

            is BlogIntent.GotoProductDetail -> (intent.activity as? BaseActivity)?.also { activity ->
                gotoProductDetail(activity, intent.product.productId)
                // The product id is logged as a string and the list position as a long, under the
                // "blog article" list name.
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().logSelectItemEvent(
                    intent.product.productId.toString(), intent.index.toLong(), false, "blog article"
                )
            }

            is BlogIntent.AddToCart -> (intent.activity as? BaseActivity)?.also { activity ->
                setAddingToCartPair(Pair(intent.product.productId.toString(), true))
                // This callback guards against overwrites. For example, the user adds A and then B
                // before A finishes, so the pair is (B, true). When A completes, its id doesn't
                // match, so B's spinner stays on. When B completes, the pair becomes (B, false).
                addToCart(activity, intent.product.productId, fromPage = "blog article", onCompleteCallback = {
                    if (isAddingToCartPair().first == intent.product.productId.toString()) {
                        setAddingToCartPair(Pair(intent.product.productId.toString(), false))
                    }
                })

            }

            is BlogIntent.UpdateAudioState -> {
                _state.update {
                    it.copy(headphoneVisible = intent.visible)
                }
            }

            BlogIntent.PauseAudio -> {
                _state.update {
                    it.copy(
                        playingAudio = false
                    )
                }
            }

            BlogIntent.PlayAudio -> {
                _state.update {
                    it.copy(
                        playingAudio = true
                    )
                }
            }

            is BlogIntent.UpdatePlayState -> {
                // Any parse error is swallowed by runCatching. A null result also leaves
                // playingAudio unchanged, so only valid JSON can move the play flag.
                viewModelScope.launch {
                    val gson = Gson()
                    val playerState: PlayerState? = runCatching {
                        gson.fromJson(intent.data, PlayerState::class.java)
                    }.getOrNull()
                    playerState?.also {
                        _state.update {
                            it.copy(
                                playingAudio = playerState.isPlaying
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Public so the UI can set the pair directly. Reading it through isAddingToCartPair inside
     * composition makes the caller recompose on change.
     */
    fun setAddingToCartPair(pair: Pair<String, Boolean>) {
        isAddingToCartPairState.value = pair
    }

    fun isAddingToCartPair() = isAddingToCartPairState.value

    /**
     * Only isPlaying is read from the player JSON. Gson ignores any other fields.
     */
    data class PlayerState(val isPlaying: Boolean = false)

    private fun addToCart(baseActivity: BaseActivity, pid: Int, fromPage: String, onCompleteCallback: (() -> Unit)? = null) {
        /**
         * The cart items come from the already fetched products whose id matches, each with
         * quantity 1. If products hasn't loaded or lacks pid, the model has no items.
         */
        val items = state.value.products.filter { it.productId == pid }.map {
            AddToCartSingleItem(it.productId.toString(), 1, displayName = it.displayName, brandName = it.brandName)
        }
        AddToCartHelper.addToCartLight(object : AddToCartListener.CommonAddToCartListener(baseActivity) {
            override fun onAddToCartFinish(products: AddToCartItemsModel, request: AddToCartLightRequest, response: AddToCartLightResponse) {
                // The common listener's handling runs first. Then the spinner callback fires, and
                // pid is appended to productsInCart. Adding the same product again appends it
                // again.
                super.onAddToCartFinish(products, request, response)
                onCompleteCallback?.invoke()
                _state.update {
                    it.copy(
                        productsInCart = it.productsInCart + pid
                    )
                }
                // Only the toast is wrapped. An IllegalStateException while showing it goes to
                // NonBusinessUtils, and the cart state update above stays in place.
                try {
                    // On Android 15 and above, the toast offset uses BaseToolBarActivity's own
                    // status bar height. Any other activity type gets 0.
                    val statusBarHeight = if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                        (baseActivity as? BaseToolBarActivity)?.statusBarHeight ?: 0
                    } else {
                        // On versions below Android 15, the toast offset comes from the decor
                        // view's status bar background. This is a nullable platform lookup, so a
                        // missing view yields 0.
                        val statusBarBackground = baseActivity.window.decorView.findViewById<View>(android.R.id.statusBarBackground)
                        statusBarBackground?.measuredHeight ?: 0
                    }
                    val toastMessageView = ToastMessageView(baseActivity)
                    toastMessageView.setMessage(baseActivity.getString(R.string.ids_added_to_cart))
                    toastMessageView.show(baseActivity, statusBarHeight)
                } catch (e: IllegalStateException) {
                    NonBusinessUtils.handleException(e)
                }
            }
        }, AddToCartItemsModel(items), Module.WebView, null, false, fromPage)
    }


    private fun gotoProductDetail(baseActivity: BaseActivity, pid: Int) {
        baseActivity.goToProductInfo(
            pid.toString(), null, null, null, null, null, null
        )
    }

    /**
     * On failure the error is logged and the list is treated as empty. That hides the
     * shop-by-article button, and products is replaced wholesale either way.
     */
    private fun fetchItemsByArticle(blogId: String) {
        viewModelScope.launch {
            val products = this@BlogArticleViewModel.runCatching { api.getItemsByThisArticle(blogId) }.getOrElse {
                Timber.e(it)
                emptyList()
            }
            Timber.d("items : ${products.size}")
            _state.update { it.copy(shopByArticleButtonVisible = products.isNotEmpty(), products = products) }
        }
    }

    private fun shareArticle(activity: Activity?, url: String?, data: Bundle? = null) {
        // A blank link stops here, before any analytics event or share UI.
        if (url.isNullOrBlank()) return
        sendEvent(url)
        // The share panel is preferred. Control falls through to the rewards dialog below when
        // Koin isn't started, no ShareService is registered, or launchSharePanel returns null.
        GlobalContext.getOrNull()?.let {
            val shareService = it.scopeRegistry.rootScope.getOrNull<ShareService>()
            // A null activity returns from shareArticle altogether, so neither the panel nor the
            // fallback dialog is shown. The article id comes from the "blogArticleId" extra and
            // may be null.
            shareService?.launchSharePanel(
                activity ?: return, mutableMapOf("from" to "Blog", "articleId" to data?.getString("blogArticleId"), "articleURL" to url)
            )?.also {
                // A non-null result means the panel was launched, so the fallback is skipped.
                return
            }
        }
        // As a fallback, the rewards-education share dialog shows with the blog share description
        // and link. Its callbacks report dialog view, close and share actions to
        // MelvovanTrackingManger.
        GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().showRewardsEducationWithFullParam(activity,
            activity?.getString(R.string.ids_txt_blog_share_desc),
            url,
            false,
            false,
            "blog article global navigation",
            "blog article",
            shareDialogShowCallBack = { MelvovanTrackingManger.trackViewPopupForShareEvent("blog article global navigation") },
            closeShareBtnClickCallBack = { MelvovanTrackingManger.trackClosePopupForShareEvent() },
            shareRewardsBtnClickCallBack = { _ -> MelvovanTrackingManger.trackExecuteShareEvent() })
    }

    /**
     * Logs the open-share-widget event with a bundle of content type and location detail.
     */
    private fun sendEvent(shareLink: String?) {
        if (!StringUtil.isNullOrEmpty(shareLink)) {
            val ga4Param = Bundle().apply {
                putString("content_type", "blog article")
                putString("location_detail", "blog article global navigation")
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(ga4Param).build()
            )
        }
    }

    /**
     * Records the view twice: once as a SCREEN_VIEW analytics event labelled with the article id,
     * and once through ScreenViewUtils. A null path becomes empty, so the screen name ends as
     * "blog_article_".
     */
    fun trackScreenView(articleId: String, path: String?) {
        val gApiBuilder = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
        AnalyticsUtil.getInstance().logEvent(gApiBuilder.withBundle(Bundle().apply {
            putString("screenName", "blog_article")
            putString("label", articleId)
            putString("path", path.orEmpty())
        }).build())
        ScreenViewUtils.logScreenView(
            ScreenViewData(
                className = "blog",
                screenName = "blog_article_${path.orEmpty()}",
                contentGroup = ContentGroup.Catalog.label,
                contentGroup2 = ContentGroup.Blog.label
            )
        )
    }
}
