/*
 * Hosts the home screen as a Compose view and wires a set of section view models to it, each
 * scoped to this fragment through viewModels. The composable reads NeoHomeViewModel state, pushes
 * tracking configs on each composition and sends user intents back to that view model. One-shot
 * effects it emits come back through consumeEffect, which turns each effect into a toast,
 * navigation, a bottom sheet or intents for the section view models. The fragment lifecycle
 * callbacks separately resume, stop and clear those sections and tracking.
 */
package com.melvovan.mobile.product.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.braze.ui.BrazeDeeplinkHandler
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.bizcommon.topbar.TopBarItem
import com.melvovan.mobile.base.legacy.base.animateBottomBar
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.product.home.views.LocalHomePageTrackingHandler
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.NeoHomeScreen
import com.melvovan.mobile.product.home.views.ScrollDirection
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel
import com.melvovan.mobile.product.home.views.pages.CategoryPageViewModel
import com.melvovan.mobile.product.home.views.sections.banner.data.BannerViewModel
import com.melvovan.mobile.product.home.views.sections.bartips.data.MessageViewModel
import com.melvovan.mobile.product.home.views.sections.featuredbrands.FeatureBrandsViewModel
import com.melvovan.mobile.product.home.views.sections.notification.PushIntent
import com.melvovan.mobile.product.home.views.sections.notification.PushNotificationViewModel
import com.melvovan.mobile.product.home.views.sections.popularbrands.PopularBrandsViewModel
import com.melvovan.mobile.product.home.views.sections.popularsearch.PopularSearchViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductIntent
import com.melvovan.mobile.product.home.views.showToast
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.product.pdp.compose.component.PdpWebviewBottomSheet
import com.melvovan.mobile.product.track.PageEventTrackStore
import com.melvovan.mobile.track.ScreenViewData
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.product.drawer.CommonWebModalBottomSheet

class NeoHomeFragment : HomeFragment(), ProductComponent {

    private val pushViewModel by viewModels<PushNotificationViewModel>()

    private val messageViewModel by viewModels<MessageViewModel>()

    private val expansionViewModel by viewModels<ExpansionViewModel>()

    private val bannerViewModel by viewModels<BannerViewModel>()

    private val productCarouselViewModel by viewModels<ProductCarouselViewModel>()

    private val dealsFoYouCarouselViewModel by viewModels<DealsForYouViewModel>()

    private val featuredBrandsViewModel by viewModels<FeatureBrandsViewModel>()

    /**
     * This delegate and neoHomeViewModel below ask the fragment's ViewModelStore for the same
     * class with the default key, so both resolve to one shared instance.
     */
    private val homeViewModel by viewModels<NeoHomeViewModel>()

    private val popularBrandsViewModel by viewModels<PopularBrandsViewModel>()

    private val popularSearchViewModel by viewModels<PopularSearchViewModel>()

    private val categoryPageViewModel by viewModels<CategoryPageViewModel>()

    internal val neoHomeViewModel by viewModels<NeoHomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the promo-code subscription starts, once per fragment creation rather than
        // per view creation.
        productCarouselViewModel.pageOnCreate()
        // Launched from onCreate so the fragment keeps a single collector for its whole life;
        // repeatOnLifecycle stops and restarts that collector on each stop and start.
        subscribePromoCodeState()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Resolved inside composition from the current ViewModelStoreOwner rather than through
            // the fragment's property delegates.
            val neoHomeViewModel = viewModel<NeoHomeViewModel>()
            val neoHomeState by neoHomeViewModel.viewStateFlow.collectAsStateWithLifecycle()
            // Called again on every recomposition, so the tracker always holds the configs of the
            // latest state, keeping only those whose hasData() is true.
            NeoHomeTracker.setUpItemConfigs(
                neoHomeState.homeItemConfigs.filter { it.hasData() }
            )
            // Configs for the selected category come from a map lookup; a categoryId with no entry
            // yields an empty list, which still replaces the category configs.
            val categoryConfigs = neoHomeState.categoryItemConfigs[neoHomeState.categoryId]
                .orEmpty()
            NeoHomeTracker.setUpItemConfigs(
                categoryConfigs.filter { it.hasData() },
                PageType.Category
            )
            // Forward one-shot effects from the view model to the fragment
            LaunchedEffect(Unit) {
                neoHomeViewModel.effect.collect { consumeEffect(it) }
            }
            // Fires on every resume, together with the fragment's own onResume. The Braze reset
            // here pairs with onPause, which sets the Braze deeplink handler to null.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                neoHomeViewModel.dispatchIntent(HomeIntent.ResetBrazeBannerDeeplinkHandler)
                neoHomeViewModel.dispatchIntent(HomeIntent.ResetOrderTrackingImpression)
                neoHomeViewModel.dispatchIntent(HomeIntent.RefreshFlashDeal)
            }
            ProductComposeThemeV2 {
                // Composables under this provider that open URIs through LocalUriHandler go
                // through NeoHomeUriHandler, and tracking calls go to a handler bound to the same
                // view model.
                CompositionLocalProvider(
                    LocalUriHandler provides NeoHomeUriHandler(context),
                    LocalTrackingHandler provides LocalHomePageTrackingHandler(neoHomeViewModel)
                ) {
                    // onScroll only affects the bottom bar when the host activity is a
                    // ShopActivity. A Downward scroll passes true and any other direction passes
                    // false.
                    NeoHomeScreen(
                        viewState = neoHomeState,
                        dispatchIntent = neoHomeViewModel::dispatchIntent,
                        onScroll = {
                            (activity as? ShopActivity)?.animateBottomBar(
                                it == ScrollDirection.Downward
                            )
                        }
                    )
                }
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    internal fun consumeEffect(effect: HomeEffect) {
        // Each branch acts on the fragment or another view model; no result is returned to the
        // caller. Branches that need the activity do nothing when the fragment is detached,
        // because activity is then null.
        when (effect) {
            is HomeEffect.ShowToast -> activity?.showToast(effect.message, effect.type)

            is HomeEffect.Search -> {
                onTopBarItemClicked(TopBarItem.SearchBox)
            }

            is HomeEffect.RefreshHome -> {
                // A home refresh reaches four sections, but the banner only has a flag set instead
                // of an intent dispatched.
                pushViewModel.dispatchIntent(PushIntent.Refresh)
                bannerViewModel.isNeedRefresh = true
                productCarouselViewModel.dispatchIntent(ProductIntent.Refresh)
                featuredBrandsViewModel.dispatchIntent(ProductIntent.Refresh)
            }

            is HomeEffect.RefreshCategory -> {
                // A category refresh touches only category-page sections and then resets the
                // category page view model.
                dealsFoYouCarouselViewModel.dispatchIntent(ProductIntent.Refresh)
                popularBrandsViewModel.dispatchIntent(ProductIntent.Refresh)
                popularSearchViewModel.dispatchIntent(ProductIntent.Refresh)
                categoryPageViewModel.reset()
            }

            is HomeEffect.Route -> activity?.let {
                // A new LinkRouter is built for each route effect.
                LinkRouter().route(effect.uri, it)
            }

            is HomeEffect.ShowSkeletonOnPickupWhereYouLeftOffHomeEffect -> {
                // The two show-skeleton effects each target one section, while the hide effect
                // below clears both at once.
                expansionViewModel.dispatchIntent(
                    ExpansionIntent.ShowSkeletonOnTopSection
                )
            }

            is HomeEffect.ShowSkeletonOnProductCarouselHomeEffect -> {
                productCarouselViewModel.dispatchIntent(
                    ProductIntent.ShowSkeletonOnTopSection
                )
            }

            is HomeEffect.HideSkeletonHomeEffect -> {
                expansionViewModel.dispatchIntent(ExpansionIntent.HideSkeletonOnTopSection)
                productCarouselViewModel.dispatchIntent(
                    ProductIntent.HideSkeletonOnTopSection
                )
            }

            is HomeEffect.OpenHtmlDrawer -> {
                // newInstance may return null, in which case nothing is shown. The HTML travels
                // under the "content" key, and the class simple name serves as the child fragment
                // tag.
                PdpWebviewBottomSheet
                    .newInstance(
                        Bundle().apply { putString("content", effect.content) }
                    )?.show(
                        childFragmentManager,
                        PdpWebviewBottomSheet::class.simpleName
                    )
            }

            is HomeEffect.OpenCataWebModal -> {
                // This sheet gets an empty Bundle; its only input is the path passed as url.
                CommonWebModalBottomSheet
                    .newInstance(Bundle(), url = effect.path)
                    .show(childFragmentManager, CommonWebModalBottomSheet::class.simpleName)
            }

            is HomeEffect.GoToProductDetail -> activity?.let {
                // ProductService comes from the global Koin container, not from this component.
                // The Int index is widened to Long for the call.
                GlobalContext.get().get<ProductService>().startProductDetailActivity(
                    context = it,
                    pid = effect.productId,
                    index = effect.productIndex.toLong(),
                    location = effect.eventTarget,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the message count and resumes the expansion and push sections. It
        // then records a home page view and passes true to the bottom bar, the same value a
        // downward scroll passes.
        messageViewModel.getMessageCount()
        expansionViewModel.dispatchIntent(ExpansionIntent.Resume)
        pushViewModel.dispatchIntent(PushIntent.Resume)
        PixelAgent.trackHomePageView()
        (activity as? ShopActivity)?.animateBottomBar(true)
    }

    override fun onPause() {
        super.onPause()
        // Clears the Braze handler whenever the page leaves the foreground; the ON_RESUME effect
        // resets it on return.
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(null)
        // Drops the events stored under the "home_page" key each time the fragment pauses.
        PageEventTrackStore.clear("home_page")
    }

    override fun onStop() {
        super.onStop()
        // Pairs with ExpansionIntent.Resume sent from onResume.
        expansionViewModel.dispatchIntent(ExpansionIntent.Stop)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three result values go to the push view model unchanged, including a null data
        // Intent.
        pushViewModel.dispatchIntent(
            PushIntent.HandleResult(
                requestCode,
                resultCode,
                data
            )
        )
    }

    /**
     * Delegates to the home view model, so the result may be null when it has no screen data.
     */
    override fun getScreenViewData(): ScreenViewData? =
        homeViewModel.getScreenViewData()

    private fun subscribePromoCodeState() {
        lifecycleScope.launch {
            // collectPromoCodeEvents runs only while the lifecycle is at least STARTED and is
            // called again after each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPromoCodeEvents()
            }
        }
    }
}
