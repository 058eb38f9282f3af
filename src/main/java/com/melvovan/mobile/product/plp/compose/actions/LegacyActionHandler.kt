/*
 * Turns user actions from the product list screen into view-model updates, navigation, network
 * calls and analytics events. handle checks the action against one branch after another and
 * returns after the first match. Branches that need a screen reach the fragment or its activity
 * through a weak reference, and they skip that work once the fragment is gone or clear has run.
 * Filter branches mostly follow one pattern: change viewModel.sortFilterModel, republish
 * allSelectedFilters through setViewState, reload with LoadState.Refresh, then track and save the
 * selection. Each of the two notify-me flows keeps one lifecycle observer in a field and swaps it
 * on every tap.
 */
package com.melvovan.mobile.product.plp.compose.actions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.CartService
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidOpenURLInOrOutOfApp
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.plp.model.BackInStockModel
import com.melvovan.mobile.content.plp.model.NotifyMeModel
import com.melvovan.mobile.content.plp.model.banner.aggregate.AllCategory
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.ext.NotifyMeProduct
import com.melvovan.mobile.product.ext.NotifyMeStatus
import com.melvovan.mobile.product.ext.addToCartExpansion
import com.melvovan.mobile.product.ext.getSecondPathSegment
import com.melvovan.mobile.product.ext.goToProductInfo
import com.melvovan.mobile.product.ext.goToProductInfoExpansion
import com.melvovan.mobile.product.ext.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.product.ext.notifyMe
import com.melvovan.mobile.product.ext.trackClickSimilarItems
import com.melvovan.mobile.product.ext.trackNotifyMe
import com.melvovan.mobile.product.filter.FilterSectionType
import com.melvovan.mobile.product.filter.OnFilterChangeListener
import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.models.Group
import com.melvovan.mobile.product.filter.refactor.models.SelectedSection
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.onboarding.handler.TutorialHelper
import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.datasource.CategoryDataSource
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.SearchProductDataSource
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.compose.views.PLPSortDrawer
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import com.melvovan.mobile.product.plp.compose.views.filter.saveFilterSelections
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.helper.SOAPrefs
import com.melvovan.mobile.product.plp.model.VisualFilterCategory
import com.melvovan.mobile.product.plp.tracking.ItemListData
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import com.melvovan.mobile.product.plp.v2.card.model.ProductActionType
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.toLightProduct
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.track.trackApplySelectedFilters
import com.melvovan.mobile.product.track.trackingApplySelectedFilters
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.model.product.plp.ProductListType
import com.melvovan.mobile.service.prepay.IWishListServiceForPdp
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Receives each Action raised by the product list and carries it out against the given
 * ProductListViewModel. Only the view model is held strongly; the fragment is held weakly, and
 * clear drops that reference.
 */
class LegacyActionHandler(
    private val viewModel: ProductListViewModel,
    fragment: Fragment
) : ProductListActionHandler {

    /**
     * Each branch calls get() again instead of caching the fragment. A branch that runs after the
     * fragment is collected, or after clear, gets null and skips its UI work. View-model work
     * outside the null check still runs.
     */
    private val fragmentWeakRef = WeakReference(fragment)
    /**
     * Resolved from the Koin root scope once, when the handler is built, so a ProductService
     * definition must already be registered by then. Only the BowClick branch uses it; other
     * branches look their services up at the moment they run.
     */
    private val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
    /**
     * Last observer that notifyMeV2 registered on the fragment lifecycle, kept so the next tap can
     * remove it before adding its own. Null until the first tap.
     */
    private var notifyMeV2Observer: DefaultLifecycleObserver? = null
    /**
     * Same role as notifyMeV2Observer, but for the classic NotifyMe action. The two flows never
     * touch each other's observer.
     */
    private var notifyMeObserver: DefaultLifecycleObserver? = null

    /**
     * Class-based actions are matched with is and object actions such as ApplyInStockFilter with
     * ==. Every branch ends in return, so at most one branch runs. An action that no branch names
     * falls through and does nothing.
     */
    override fun handle(action: Action) {
            // Toggles wishlist membership for a classic product item. A product flagged
            // isInWishList is removed; any other product is added to the default folder, which
            // needs a logged-in user. Nothing happens without an activity or a productId.
            if (action is Action.ClickAddToWishList) {
                fragmentWeakRef.get()?.activity?.let { activity ->
                    val pdp: IWishListServiceForPdp =
                        KoinJavaComponent.get<IWishListServiceForPdp>(
                            IWishListServiceForPdp::class.java
                        )
                    action.product.productId?.let {
                        if (action.product.isInWishList) {
                            // Removal passes the folder id "-1" as given. On success the item is
                            // replaced by a copy with isInWishList set to false. On failure a
                            // non-null message from the service is shown through
                            // onToastSpannedMessage, and a null one is ignored.
                            pdp.removeProductFromFolder(activity, it, "-1", {
                                // delete success callback
                                viewModel.updateItem(
                                    action.product.copy(
                                        isInWishList = false
                                    )
                                )
                            }, {
                                it?.let {
                                    viewModel.onToastSpannedMessage.invoke(it)
                                }
                            })
                        } else {
                            // The add is wrapped in a lambda so the same call can run right away
                            // for a logged-in user, or later from the login callback.
                            val addToWishlist = { addToDefaultWishlistFolder(pdp, activity, action) }
                            if (MelvoVanAccountManager.isLoggedIn()) {
                                addToWishlist()
                            } else {
                                // For a guest the login flow is launched, and the add runs only
                                // when login reports success. A cancelled or failed login leaves
                                // the item unchanged and shows no message.
                                GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                                    .launchSecureAction(
                                        activity,
                                        object : LoginCallback {
                                            override fun onLoginCallback(isSuccessful: Boolean) {
                                                if (isSuccessful) addToWishlist()
                                            }
                                        }
                                    )
                            }
                        }
                    }
                }

                return
            }
            if (action is Action.DisplayTooltip) {
                // The tooltip is shown only when the state is a Success whose payload is
                // PlpViewData. During loading or error the action is dropped, and the early
                // returns leave handle entirely.
                viewModel.generalViewState.value.let { defaultState ->
                    if (defaultState !is ViewState.Success) {
                        return
                    }
                    defaultState.payload.let { model ->
                        if (model !is PlpViewData) {
                            return
                        }
                        // The Success state is rebuilt with copy and reassigned with a visible
                        // TooltipState, rather than changed in place. Title and content become
                        // null if the fragment is gone by then.
                        viewModel.generalViewState.value =
                            defaultState.copy(
                                payload = model.copy(
                                    tooltipState = TooltipState(
                                        isVisible = true,
                                        title = fragmentWeakRef.get()?.context?.getString(R.string.ids_see_price_in_cart_tooltip_title_app),
                                        content = fragmentWeakRef.get()?.context?.getString(R.string.ids_see_price_in_cart_tt_content_app)
                                    )
                                )
                            )
                    }
                }

                return
            }
            // Same flow as DisplayTooltip; only the flash deal strings used for title and content
            // differ.
            if (action is Action.DisplayFlashDealTooltip) {
                viewModel.generalViewState.value.let { defaultState ->
                    if (defaultState !is ViewState.Success) {
                        return
                    }
                    defaultState.payload.let { model ->
                        if (model !is PlpViewData) {
                            return
                        }
                        viewModel.generalViewState.value =
                            defaultState.copy(
                                payload = model.copy(
                                    tooltipState = TooltipState(
                                        isVisible = true,
                                        title = fragmentWeakRef.get()?.context?.getString(R.string.ids_discount_details),
                                        content = fragmentWeakRef.get()?.context?.getString(R.string.ids_cata_flash_deal_rules)
                                    )
                                )
                            )
                    }
                }

                return
            }
            // Pills of the autoship visual carousel go to autoShipCarouselItemClick, which edits
            // the category or specialty selection and reloads.
            if (action is Action.AutoShipCarouselItemClick) {
                autoShipCarouselItemClick(
                    action.category,
                    action.isSelected,
                    action.isSingleChoice
                )
                return
            }
            // Opens the product page for a classic item, then fires its tracking: sendAWSEvent
            // with the item's bUrl, select-item, the PRODUCT_CLICK event, plp_product_click, and
            // serp_product_click_through for keyword-test lists. Tracking that doesn't need the
            // activity runs even when the fragment is gone.
            if (action is Action.ProductClick) {
                viewModel.dataSource?.sendAWSEvent(action.product.bUrl)
                fragmentWeakRef.get()?.apply {
                    // The index is one-based, so a product at position 0 is reported as 1. A
                    // missing list location falls back to an empty ItemListData, and a null
                    // isSponsored counts as not sponsored.
                    goToProductInfoExpansion(
                        action.product.pid.toString(),
                        index = action.position.toLong() + 1,
                        sponsored = action.product.isSponsored ?: false,
                        item = PlpTracker.getLocation(dataSource = viewModel.dataSource) ?: ItemListData(),
                        flag = action.product.engagedSignal?.type
                    )
                }
                PlpTracker.trackSelectItem(
                    action.product,
                    action.position,
                    viewModel.dataSource
                )

                fragmentWeakRef.get()?.activity?.let { activity ->
                    PlpTracker.trackDSEvent(
                        activity,
                        DSTrackingType.PRODUCT_CLICK,
                        action.product,
                        viewModel
                    )
                }

                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(AnalyticsEvent.Builder()
                        .asName("plp_product_click")
                        .build())

                // isKeywordInTest comes from the aggregate list in plpViewData. A missing list and
                // a null flag both count as false, so the extra event is logged only when the flag
                // is true.
                val isSerpExpEnable =
                    viewModel.plpViewData.aggregateProductList?.isKeywordInTest ?: false
                if (isSerpExpEnable) {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(AnalyticsEvent.Builder()
                            .asName("serp_product_click_through")
                            .build())
                }
                return
            }
            if (action is Action.ProductCardV2Click) {
                // Same flow as ProductClick, for the V2 card. The card is first turned into a
                // light product for its position. If that gives null, the whole action is dropped
                // before any navigation or tracking.
                val light = action.card.toLightProduct(action.position) ?: return
                viewModel.dataSource?.sendAWSEvent(action.card.bUrl)
                fragmentWeakRef.get()?.apply {
                    // Here sponsored comes straight from the card and the engaged-signal flag from
                    // the light product. The index is again position plus one.
                    goToProductInfoExpansion(
                        light.pid.toString(),
                        index = action.position.toLong() + 1,
                        sponsored = action.card.isSponsored,
                        item = PlpTracker.getLocation(dataSource = viewModel.dataSource) ?: ItemListData(),
                        flag = light.engagedSignal?.type
                    )
                }
                PlpTracker.trackSelectItem(
                    light,
                    action.position,
                    viewModel.dataSource
                )
                fragmentWeakRef.get()?.activity?.let { activity ->
                    PlpTracker.trackDSEvent(
                        activity,
                        DSTrackingType.PRODUCT_CLICK,
                        light,
                        viewModel
                    )
                }
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("plp_product_click")
                            .build()
                    )
                val isSerpExpEnable =
                    viewModel.plpViewData.aggregateProductList?.isKeywordInTest ?: false
                if (isSerpExpEnable) {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("serp_product_click_through")
                                .build()
                        )
                }
                return
            }
            if (action is Action.ProductCardV2MoreOptions) {
                // Opens the product page scrolled to its grouping section. Unlike the plain card
                // click, it sends no sendAWSEvent and no logOptimizelyEvent calls, only
                // select-item and PRODUCT_CLICK.
                val light = action.card.toLightProduct(action.position) ?: return
                fragmentWeakRef.get()?.apply {
                    goToProductInfoExpansion(
                        light.pid.toString(),
                        focusScrollToGroupingSection = true,
                        index = action.position.toLong() + 1,
                        sponsored = action.card.isSponsored,
                        item = PlpTracker.getLocation(dataSource = viewModel.dataSource) ?: ItemListData()
                    )
                }
                PlpTracker.trackSelectItem(
                    light,
                    action.position,
                    viewModel.dataSource
                )
                fragmentWeakRef.get()?.activity?.let { activity ->
                    PlpTracker.trackDSEvent(
                        activity,
                        DSTrackingType.PRODUCT_CLICK,
                        light,
                        viewModel
                    )
                }

                return
            }
            if (action is Action.ProductCardV2AddToCart) {
                // Adds a V2 card to the cart. The return inside the light-product check leaves
                // handle itself, so a card that can't be converted triggers neither the
                // in-progress flag nor any event.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    val light = action.card.toLightProduct(action.position) ?: return
                    // The card is marked isAddingToCart before the request. The done callback
                    // clears the flag and then refreshes the free shipping gap. Cards are
                    // addressed by productId through updateCard.
                    viewModel.updateCard(action.card.productId) {
                        it.copy(isAddingToCart = true)
                    }
                    // The reported index is one-based, so position 0 becomes 1. The events below
                    // fire as soon as the request starts, not when it completes.
                    light.addToCartExpansion(
                        activity,
                        null,
                        index = action.position + 1,
                        dataSource = viewModel.dataSource,
                        done = {
                            viewModel.updateCard(action.card.productId) {
                                it.copy(isAddingToCart = false)
                            }
                            viewModel.getFreeShippingGap()
                        })
                    AnalyticsUtil.getInstance()
                        .logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.ANDROID_PLP_ADD_TO_CART)
                                .build()
                        )
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(AnalyticsEvent.Builder()
                            .asName("plp_add_to_cart")
                            .build())
                    // The SERP add-to-cart event is added only for lists whose keyword is in the
                    // test, with the same false default as the click branches.
                    val isSerpExpEnable =
                        viewModel.plpViewData.aggregateProductList?.isKeywordInTest ?: false
                    if (isSerpExpEnable) {
                        AnalyticsUtil.getInstance()
                            .logOptimizelyEvent(AnalyticsEvent.Builder()
                                .asName("serp_product_atc")
                                .build())
                    }

                    PlpTracker.trackDSEvent(
                        activity,
                        DSTrackingType.ADD_TO_CART,
                        light,
                        viewModel
                    )
                    // The same sendAWSEvent call a click makes is sent here with the card's bUrl,
                    // after all other tracking.
                    viewModel.dataSource?.sendAWSEvent(action.card.bUrl)
                }

                return
            }
            if (action is Action.ProductCardV2Wishlist) {
                clickAddToWishListV2(action)
                return
            }
            if (action is Action.ProductCardV2NotifyMe) {
                notifyMeV2(action)
                return
            }
            if (action is Action.ProductCardV2ViewSimilar) {
                // The similar-items click is tracked before conversion. It is therefore logged
                // even when the card gives no light product and viewSimilarClick is skipped.
                trackClickSimilarItems(
                    "plp"
                )
                action.card.toLightProduct(action.position)?.let { viewModel.viewSimilarClick(it) }
                return
            }
            if (action is Action.ProductCardV2PromoClick) {
                // A promotion whose url is null or blank is ignored. Otherwise the url is parsed
                // and routed by a new LinkRouter against the activity.
                action.promotion.url?.let { platformUrl ->
                    val url = platformUrl.ifBlank { null }
                    if (url != null) {
                        fragmentWeakRef.get()?.activity?.let { activity ->
                            val router = LinkRouter()
                            router.route(Uri.parse(url), activity)
                        }
                    }
                }
                return
            }
            if (action is Action.RecommendationProductClick) {
                // Recommended items use goToProductInfo with the index passed unchanged (not plus
                // one), sponsored set to false, and the browsing-history select-item id.
                fragmentWeakRef.get()?.apply {
                    goToProductInfo(
                        action.product.id.toString(),
                        action.index.toLong(),
                        false,
                        AnalyticsBundleFactory.getSelectItemID(AnalyticsEvent.EventType.ITEM_SELECT_SEARCH_BROWSING_HISTORY)
                    )
                }

                PlpTracker.trackSelectRecommendRelatedProduct(
                    action.product,
                    action.index
                )
                return
            }
            if (action is Action.ClearSelectedFilters) {
                // Clears every selected filter, publishes the empty selection and reloads. It also
                // turns the show-only-available preference off. Tracking runs last, with the
                // cleared model.
                viewModel.sortFilterModel.clearAllSelectedFilters()
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                // SOAPrefs is built with a dependency that Koin resolves from the root scope by
                // the constructor's parameter type.
                val soaPrefs = SOAPrefs(GlobalContext.get().scopeRegistry.rootScope.get())
                soaPrefs.soaSettings = false
                trackApplySelectedFilters(viewModel.sortFilterModel)
                return
            }
            if (action is Action.BowClick) {
                // The banner url is relative. It is appended to catalogV3ApiDomain with no
                // separator check, turned into an Intent by ProductService, and started only if an
                // Intent comes back. A banner with no url does nothing.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    action.discountBanner.url?.let { url ->
                        val newUrl = PreferenceManager
                            .getInstance()
                            .catalogV3ApiDomain + url
                        productService
                            .parseUrl2Intent(activity, newUrl)
                            ?.let { i -> activity.startActivity(i)
                        }
                    }
                }
                return
            }

            if (action is Action.BrandClick) {
                // Works on a mutable copy of the brand selection. When no brand set exists yet,
                // the copy is null, both add and remove are skipped, and null is stored back.
                val currentList: MutableSet<SelectedSortFilterItem.Brand>? = viewModel.sortFilterModel.selectedBrandList?.toMutableSet()
                action.brandModel.code?.let {
                    // brandModel.selected is the state the brand should end in: true adds the
                    // brand and false removes the matching entry. A brand with no code leaves the
                    // set as it was, but the state is still republished and reloaded.
                    if (action.brandModel.selected == true) {
                        currentList?.add(SelectedSortFilterItem.Brand(it, action.brandModel.name))
                    } else {
                        currentList?.remove(SelectedSortFilterItem.Brand(it, action.brandModel.name))
                    }
                }

                viewModel.sortFilterModel.selectedBrandList = currentList

                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                return
            }
            if (action is Action.NewBrandClick) {
                // The url is trimmed only to test for blank text. The untrimmed action.url is what
                // gets parsed and routed.
                fragmentWeakRef.get()?.activity?.apply {
                    action.url?.trim()?.let { trimmed ->
                        if (trimmed.isNotNullOrBlank()) {
                            val url = action.url
                            val router = LinkRouter()
                            router.route(Uri.parse(url), this)
                        }
                    }
                }
                return
            }
            if (action is Action.PriceApplied) {
                // Replaces the whole price selection with one Price per applied entry; a null
                // value becomes an empty string. A null list stores an empty set, which removes
                // the price filter. The result is also saved under PriceRanges.
                var currentList: MutableSet<SelectedSortFilterItem.Price> = mutableSetOf()
                action.list?.forEach {
                    currentList.add(SelectedSortFilterItem.Price(it.value ?: "", ""))
                }
                viewModel.sortFilterModel.selectedPriceFilterList = currentList

                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                saveFilterSelections(viewModel.sortFilterModel.selectedPriceFilterList.orEmpty().toList(), FilterType.PriceRanges)
                return
            }
            if (action is Action.RemoveSelectedFilter) {
                // Drops one item from the model, then republishes, reloads and tracks. Nothing is
                // saved here.
                viewModel.sortFilterModel.removeSelectItem(action.category)
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                return
            }
            if (action is Action.OpenFilterAndSort) {
                // Opens the full filter dialog with the data source's filter path and encoded
                // filter names. The dialog gets the same sortFilterModel object, so its edits land
                // directly in the view model's model. The listener then only has to republish and
                // reload.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString("filtersPath", viewModel.dataSource?.getFilterPath())
                    bundle.putString("filtersName", (viewModel.dataSource)?.getFiltersNameEncoded())
                    // If newInstance returns null, only the dialog is skipped. return@let leaves
                    // just the lambda, so trackFilterClick below still runs; it also runs when the
                    // activity is gone.
                    val fragment = FilterDialogFragment.newInstance(bundle) ?: return@let
                    fragment.sortFilterModel = viewModel.sortFilterModel
                    fragment.onFilterChangeListener = object : OnFilterChangeListener {
                        override fun onFilterChanged() {
                            viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                            viewModel.loadData(LoadState.Refresh)
                        }
                    }
                    fragment.show(activity.supportFragmentManager, "filter")
                }
                PlpTracker.trackFilterClick()
                return
            }

            if (action is Action.ShowLocalTutorial) {
                // The tutorial offset is published only while the fragment is attached to an
                // activity.
                fragmentWeakRef.get()?.let { fragment ->
                    fragment.activity?.let {
                        viewModel.localTutorial.value =
                            action.offset
                    }
                }

                return
            }
            if (action is Action.ToggleLocal) {
                // Toggles the express filter. Turning it on looks up the group with id
                // ShowExpressOnly in the current Success PlpViewData and selects its first child
                // by id and name. If the state isn't Success, or any piece is missing, the
                // selection stays null.
                if (viewModel.sortFilterModel.selectedLocal == null) {
                    viewModel.generalViewState.value.let {
                        it as? ViewState.Success<*>
                    }?.payload.let { it as? PlpViewData }
                        ?.filters?.getGroups()
                        ?.firstOrNull { it.id == "ShowExpressOnly" }
                        ?.children?.firstOrNull()?.let { child ->
                            child.id?.let { pid ->
                                viewModel.sortFilterModel.selectedLocal = SelectedSortFilterItem.Local(pid, child.name)
                            }
                        }

                    // The save runs only when the lookup above set a selection. Turning the filter
                    // off clears the selection without saving anything.
                    if (viewModel.sortFilterModel.selectedLocal != null) {
                        saveFilterSelections(SelectedSortFilterItem.Local("false", null), FilterType.ShowExpressOnly)
                    }
                } else {
                    viewModel.sortFilterModel.selectedLocal = null
                }

                // Both directions reload and track. This branch does not call setViewState, so the
                // published selectedFilters are not republished here.
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                return
            }
            if (action is Action.OpenSort) {
                // Opens the sort drawer with the names of the sort group's options and the index
                // of the selected one. Example: options A, B, C with B selected give orders [A, B,
                // C] and selected 1. If no option is selected, indexOfFirst gives -1; 0 is used
                // only when the group or its children are missing.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    val fragment = PLPSortDrawer()
                    val bundle = android.os.Bundle()
                    val groups = viewModel.plpViewData.filters?.getSections()?.firstOrNull {
                        it is Group && it.getKey() == FilterViewModel.SORT_FILTER_KEY
                    } as? Group
                    val items = groups?.getChildren()?.map { it.name } ?: emptyList()
                    val curIndex = groups?.let { group ->
                        group.getChildren()?.indexOfFirst {
                            it.isSelected
                        }
                    } ?: 0
                    bundle.putStringArray("orders", items.toTypedArray())
                    bundle.putInt("selected", curIndex)
                    fragment.arguments = bundle
                    // The result listener is registered on the activity's fragment manager but
                    // bound to the fragment's view lifecycle owner, so the fragment must still be
                    // present at this point. The lambda's bundle parameter shadows the argument
                    // bundle built above.
                    activity.supportFragmentManager.setFragmentResultListener(
                        PLPSortDrawer.REQUEST_KEY_CONFIRMATION,
                        fragmentWeakRef.get()!!.viewLifecycleOwner
                    ) { key, bundle ->
                        val selected = bundle.getInt("selected")
                        // The sort group is looked up again when the result arrives. The returned
                        // index is therefore applied to the options as they are at confirm time.
                        val sort = viewModel.plpViewData.filters?.getSections()?.firstOrNull {
                            it is Group && it.getKey() == FilterViewModel.SORT_FILTER_KEY
                        }?.let { (it as Group).getChildren()?.get(selected) }

                        sort?.id?.let { id ->
                            trackingApplySelectedFilters(
                                mapOf(
                                    FilterSectionType.Sort to
                                            mutableSetOf(SelectedSection(id, sort.name, sort.fName))
                                ).toMutableMap(),
                                locationDetail = "plp sort"
                            )
                            PlpTracker.trackApplySortAndFilter()
                            // Only a numeric option id changes sortBy. A non-numeric id is still
                            // tracked, and the list reloads in every case, even when no option was
                            // found.
                            id.toIntOrNull()?.let {
                                viewModel.sortFilterModel.sortBy = it
                            }
                        }
                        viewModel.loadData(LoadState.Refresh)
                    }
                    // Shown with the tag "filter", the same tag the filter dialog uses.
                    fragment.show(activity.supportFragmentManager, "filter")
                }
                PlpTracker.trackFilterClick()
                return
            }

            if (action is Action.CloseBlogCarousel) {
                // Only a product that carries a plpBlog is affected. The item is removed from the
                // list, the current time in milliseconds is stored under the blog's own flag key,
                // and then the close is tracked.
                action.product.plpBlog?.let { blog ->
                    viewModel.removeItem(action.product)
                    PreferenceManager.getInstance().setLongValue(blog.blogFlag, System.currentTimeMillis())
                    trackBlogCarouselCloseEvent()
                }

                return
            }
            if (action is Action.CloseBlogCarouselV2) {
                // V2 form: the blog card is removed without a product match, and the time is
                // stored under the flag key the action carries.
                viewModel.removeCardBlog()
                PreferenceManager.getInstance().setLongValue(action.blogFlag, System.currentTimeMillis())
                trackBlogCarouselCloseEvent()
                return
            }
            if (action is Action.BlogCarouselItemClick) {
                // Builds the blog disclaimer intent from ProductService. It passes the article id
                // as a string and the second path segment of the blog url; either extra is null
                // when its source is missing.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    val blogDisclaimerIntent =
                        GlobalContext
                            .get()
                            .scopeRegistry
                            .rootScope
                            .get<ProductService>()
                            .newBlogDisclaimerActivityIntent(activity)
                    blogDisclaimerIntent.putExtra("blogArticleId", action.plpBlog.articleId?.toString())
                    blogDisclaimerIntent.putExtra(
                        "path",
                        action.plpBlog.url?.getSecondPathSegment()
                    )
                    activity.startActivity(blogDisclaimerIntent)
                    trackBlogClickEvent(action.plpBlog.articleId?.toString())
                }
                return
            }
            if (action is Action.ClickVisualCategory) {
                clickVisualCategory(action)
                return
            }
            if (action is Action.ContinueShopping) {
                // Home navigation happens only when the activity implements BaseActivityInterface.
                // The no-result suggestion event is logged either way.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    (activity as? BaseActivityInterface)?.goToHomePage()
                }
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_SUGGEST_PRODUCT)
                    .withBundle(AnalyticsBundleFactory.getSearchNoResultScreenParams())
                    .build())
                return
            }
            if (action is Action.NavigateToSubcategories) {
                // Only a CategoryDataSource can open the subcategory screen. It passes its title,
                // path and url name, plus the categories copied into an ArrayList. With any other
                // data source nothing happens.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    (viewModel.dataSource as? CategoryDataSource)?.let { dataSource ->
                        activity
                            .startActivity(
                                BaseProductListActivityRHelper.getSearchSubcategoriesIntent(
                                activity,
                                dataSource.getTitle(),
                                dataSource.catPath,
                                dataSource.catUrlName,
                                ArrayList<AllCategory>().apply { addAll(action.categories) }
                                )
                            )
                    }
                }
                return
            }
            if (action is Action.PlpRedirectUrl) {
                // The current activity is finished before the next one starts. A url containing
                // /css/contact opens the customer service screen with a slide animation; every
                // other url goes through LinkRouter.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    activity.finish()
                    if (action.url.contains("/css/contact")) {
                        activity.startActivity(
                            GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideCustomerServiceIntent(activity)
                        )
                        activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    } else {
                        val router = LinkRouter()
                        router.route(Uri.parse(action.url), activity)
                    }
                }
                return
            }
            if (action is Action.NotifyMe) {
                notifyMe(action)
                return
            }
            if (action is Action.ViewSimilar) {
                // Classic-item form of ProductCardV2ViewSimilar; the product is passed through
                // without conversion.
                trackClickSimilarItems(
                    "plp"
                )
                viewModel.viewSimilarClick(action.product)
                return
            }
            if (action is Action.GoToMoreOptions) {
                // Opens the product page at its grouping section, with the index as given (not
                // plus one) and sponsored fixed to false.
                fragmentWeakRef.get()?.apply {
                    goToProductInfoExpansion(
                        action.product.pid.toString(),
                        focusScrollToGroupingSection = true,
                        index = action.index.toLong(),
                        sponsored = false,
                        item = PlpTracker.getLocation(dataSource = viewModel.dataSource) ?: ItemListData()
                    )
                }
                PlpTracker.trackSelectItem(
                    action.product,
                    action.index,
                    viewModel.dataSource
                )
                fragmentWeakRef.get()?.activity?.let { activity ->
                    PlpTracker.trackDSEvent(
                        activity,
                        DSTrackingType.PRODUCT_CLICK,
                        action.product,
                        viewModel
                    )
                }

                return
            }
            if (action is Action.AddToCart) {
                // Adds a classic item to the cart. isAvailableRequesting is set on a copy before
                // the request and cleared in done, which also refreshes the free shipping gap. The
                // index goes through unchanged, unlike the V2 branch's position plus one.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    viewModel.updateItem(
                        action.product.copy(isAvailableRequesting = true)
                    )
                    getLocationDetail()
                    action.product.addToCartExpansion(
                        activity,
                        null,
                        index = action.index,
                        dataSource = viewModel.dataSource,
                        done = {
                            viewModel.updateItem(
                                action.product.copy(isAvailableRequesting = false)
                            )
                            viewModel.getFreeShippingGap()
                        })
                    AnalyticsUtil.getInstance()
                        .logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.ANDROID_PLP_ADD_TO_CART)
                                .build()
                        )
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(AnalyticsEvent.Builder()
                            .asName("plp_add_to_cart")
                            .build())
                    val isSerpExpEnable =
                        viewModel.plpViewData.aggregateProductList?.isKeywordInTest ?: false
                    if (isSerpExpEnable) {
                        AnalyticsUtil.getInstance()
                            .logOptimizelyEvent(AnalyticsEvent.Builder()
                                .asName("serp_product_atc")
                                .build())
                    }

                    PlpTracker.trackDSEvent(
                        activity,
                        DSTrackingType.ADD_TO_CART,
                        action.product,
                        viewModel
                    )
                    viewModel.dataSource?.sendAWSEvent(action.product.bUrl)
                }

                return
            }
            if (action is Action.GoToSuggestion) {
                // Request-a-product flow; see goToSuggestion.
                fragmentWeakRef.get()?.activity?.let { activity ->
                    goToSuggestion(activity)
                }

                return
            }
            if (action is Action.SetTutorialAnchor) {
                // Stores the measured anchor in anchorState; the debug log records its
                // coordinates.
                Timber.tag("PRODUCT_LIST_TAG")
                    .d("set icl plp tutorial anchor: [x: ${action.anchor.x}, y: ${action.anchor.y}]")
                viewModel.anchorState.value = action.anchor
                return
            }
            if (action is Action.ShowTutorial) {
                // The tutorial is shown only while the fragment is added; the bare return leaves
                // handle, not just the run block. After the tutorial is shown through the
                // activity's fragment manager, frozenLayoutState is set to false.
                fragmentWeakRef.get()?.run fragment@ {
                    if (!this.isAdded) {
                        return
                    }
                    activity?.let {
                        Timber.tag("PRODUCT_LIST_TAG").d("show icl plp tutorial, anchor: [x: ${action.anchor.x}, y: ${action.anchor.y}]")
                        TutorialHelper.showIclPlpTutorial(
                            it.supportFragmentManager,
                            action.anchor
                        )
                        viewModel.frozenLayoutState.value = false
                    }
                }

                return
            }
            if (action is Action.ShowBundleDrawer) {
                // The curated bundle drawer actions only forward to the view model, which owns the
                // drawer state.
                viewModel.showCuratedBundleDrawer(action.bundle)
                return
            }
            if (action is Action.HideBundleDrawer) {
                viewModel.hideCuratedBundle()
                return
            }
            if (action is Action.UpdateBundleSelection) {
                viewModel.updateCuratedBundleSelection(action.index, action.selection)
                return
            }
            if (action is Action.Finish) {
                // Finishes the hosting activity if the fragment still has one; otherwise nothing
                // happens.
                fragmentWeakRef.get()?.activity?.finish()

                return
            }
            if (action is Action.HandleWebBannerError) {
                // When the web banner fails, the banner is swapped for its form without raw HTML
                // and the aggregate list for its form without the banner. Both are read from
                // plpViewData.
                viewModel.setViewState(
                    categoryBanner = viewModel.plpViewData.bannerWithoutRawHtml,
                    aggregateProductList = viewModel.plpViewData.aggregateProductListWithoutBanner
                )
                return
            }
            if (action is Action.SearchSuggestKw) {
                // Passes the fragment's context, which is null once the fragment is gone.
                executeSearch(fragmentWeakRef.get()?.context, action.keyWord, true)

                return
            }
            if (action == Action.ApplyInStockFilter) {
                // Turns on show-only-available with the fixed id "false" and sets the preference
                // to true. The save follows whenever the model keeps the item just set.
                viewModel.sortFilterModel.selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable("false", null)
                val soaPrefs = SOAPrefs(GlobalContext.get().scopeRegistry.rootScope.get())
                soaPrefs.soaSettings = true
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                viewModel.sortFilterModel.selectedShowOnlyAvailable?.let {
                    saveFilterSelections(SelectedSortFilterItem.ShowOnlyAvailable("false", null), FilterType.ShowOnlyAvailable)
                }
                return
            }
            if (action == Action.ResetInStockFilter) {
                // Removes the show-only-available item and turns the preference off. Unlike the
                // apply branch, it saves nothing.
                viewModel.sortFilterModel.removeSelectItem(SelectedSortFilterItem.ShowOnlyAvailable("false"))
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                val soaPrefs = SOAPrefs(GlobalContext.get().scopeRegistry.rootScope.get())
                soaPrefs.soaSettings = false
                return
            }
            if (action == Action.ApplyOnlyMelvoVanFilter) {
                // This branch sets selectedOnlyAtMelvoVan, then republishes, reloads and saves it.
                val melvoVanLabel = fragmentWeakRef.get()?.context?.getString(R.string.ids_lbl_flag_only_at_melvovan)
                // The label is read from resources and is null when the fragment is gone. The same
                // label is used again in the saved item.
                viewModel.sortFilterModel.selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan("false", melvoVanLabel)

                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                viewModel.sortFilterModel.selectedOnlyAtMelvoVan?.let {
                    saveFilterSelections(SelectedSortFilterItem.OnlyAtMelvoVan("false", melvoVanLabel), FilterType.ShowOnlyiHerb)
                }
                return
            }
            if (action == Action.ResetOnlyMelvoVanFilter) {
                // Clears the flag, then republishes, reloads and tracks. No saved selection is
                // written.
                viewModel.sortFilterModel.selectedOnlyAtMelvoVan = null
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                return
            }
            if (action == Action.ApplyRatingFilter) {
                // Applies the four-stars-and-up filter: the minimum is 4 and the selection holds
                // ratings 4 and 5. These are also saved under Ratings.
                viewModel.sortFilterModel.minimumRatingValue = 4
                viewModel.sortFilterModel.selectedRating = setOf(
                    SelectedSortFilterItem.Rating(4),
                    SelectedSortFilterItem.Rating(5)
                )
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                viewModel.sortFilterModel.selectedRating?.let {
                    saveFilterSelections(it.toList(), FilterType.Ratings)
                }
                return
            }
            if (action == Action.ResetRatingFilter) {
                // Resets the minimum to 0 and the selection to null. Here the reload is issued
                // before the state is republished, and nothing is saved.
                viewModel.sortFilterModel.minimumRatingValue = 0
                viewModel.sortFilterModel.selectedRating = null
                viewModel.loadData(LoadState.Refresh)
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                PlpTracker.trackFilterClick()
                return
            }

            if (action is Action.ApplyBrandsFilter) {
                // Rebuilds the brand selection from the applied entries, each with an empty name;
                // a null value becomes an empty string. An empty list gives an empty set, not
                // null. The set is saved under BrandCodes.
                viewModel.sortFilterModel.selectedBrandList = action.brands.fold(mutableSetOf<SelectedSortFilterItem.Brand>()) {
                    acc, it -> acc.add(SelectedSortFilterItem.Brand(it.value ?: "", ""))
                    acc
                }
                viewModel.setViewState(selectedFilters = viewModel.sortFilterModel.allSelectedFilters)
                viewModel.loadData(LoadState.Refresh)
                trackApplySelectedFilters(viewModel.sortFilterModel)
                viewModel.sortFilterModel.selectedBrandList?.let {
                    saveFilterSelections(it.toList(), FilterType.BrandCodes)
                }
                return
            }
            if (action is Action.ShowSubcategoryPopup) {
                viewModel.showSubCategory.value = action.show
                return
            }
            if (action is Action.ToggleAttributesFilter) {
                // Attributes are stored as a list in the model. The provider turns it into a set
                // and the updater back into a list, so duplicates collapse and insertion order is
                // kept.
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedAttributeList?.toSet() },
                    { viewModel.sortFilterModel.selectedAttributeList = it.toList() },
                    action.attribute,
                    filterType = FilterType.AttributeValueIds,
                    apply = action.isApply
                )
                return
            }
            if (action is Action.ToggleCategoriesFilter) {
                // Category toggles go through applyOrRemoveFilter, which keeps at most one
                // selected category when applying.
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedCategoryList },
                    { viewModel.sortFilterModel.selectedCategoryList = it },
                    action.category,
                    filterType = FilterType.CategoryIds,
                    apply = action.isApply
                )
                return
            }
            if (action is Action.ToggleDiscountFilter) {
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedDiscountsList },
                    { viewModel.sortFilterModel.selectedDiscountsList = it },
                    action.discount,
                    filterType = FilterType.DiscountValueRange,
                    apply = action.isApply
                )
                return
            }
            if (action is Action.ToggleHealthTopicFilter) {
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedHealthTopicsList },
                    { viewModel.sortFilterModel.selectedHealthTopicsList = it },
                    action.healthTopic,
                    filterType = FilterType.HealthTopicIds,
                    apply = action.isApply
                )

                return
            }
            if (action is Action.ToggleProgramsFilter) {
                // Programs are written through setSelectedProgramList rather than a property, but
                // follow the same toggle rules.
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedProgramFilter },
                    { viewModel.sortFilterModel.setSelectedProgramList(it) },
                    action.program,
                    filterType = FilterType.Programs,
                    apply = action.isApply

                )

                return
            }
            if (action is Action.ToggleSpecialsFilter) {
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedSpecialtyFilterList },
                    { viewModel.sortFilterModel.selectedSpecialtyFilterList = it },
                    action.special,
                    filterType = FilterType.Specials,
                    apply = action.isApply
                )
                return
            }
            if (action is Action.ToggleWeightsFilter) {
                applyOrRemoveFilter(
                    { viewModel.sortFilterModel.selectedWeightList },
                    { viewModel.sortFilterModel.selectedWeightList = it },
                    action.weight,
                    filterType = FilterType.Weights,
                    apply = action.isApply
                )
                return
            }
    }

    /**
     * Adds the product to the default wishlist folder. The cast and the non-null id hold because
     * the ClickAddToWishList branch, inside its productId check, is the only caller.
     */
    private fun addToDefaultWishlistFolder(
        pdp: IWishListServiceForPdp,
        activity: FragmentActivity,
        action: Action
    ) {
        // The success callback acts only when the returned list is non-empty. It logs an
        // add-to-wishlist event for quantity 1 at index plus one (index 4 is logged as 5), then
        // marks the item isInWishList. A null or empty list changes nothing. Errors show a toast
        // when a message comes back.
        pdp.addProductToDefaultFolder(
            activity,
            (action as Action.ClickAddToWishList).product.productId!!,
            { _, list ->
                if (!list.isNullOrEmpty()) {
                    GlobalContext.get().scopeRegistry.rootScope.get<CartService>().logAddToWishlistEvent(
                        listOf(
                            AddToCartRequestBody.Product(
                                pid = action.product.pid.toString(),
                                qty = 1,
                                index = action.index + 1L,
                                sponsored = action.product.isSponsored ?: false,
                                isASProduct = action.product.isASProduct
                            )
                        ),
                        getLocationDetail()
                    )
                    action.product.copy(isInWishList = true).let {
                        viewModel.updateItem(it)
                    }
                }
            },
            { spanned -> spanned?.let { viewModel.onToastSpannedMessage.invoke(it) } })
    }

    /**
     * Lets the user request a missing product. When isAndroidOpenURLInOrOutOfApp is true, a dialog
     * is shown: its first button dismisses, its second opens the request page with ACTION_VIEW,
     * and its third does nothing. Otherwise the page opens in WebView2Activity.
     */
    private fun goToSuggestion(activity: FragmentActivity) {
        if (isAndroidOpenURLInOrOutOfApp()) {
            val dialogAction = object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment) {
                    dialog.dismiss()
                }

                override fun onButton2(dialog: DialogFragment) {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/css/request-product"))
                    )
                }

                override fun onButton3(dialog: DialogFragment) {
                }
            }

            // The dialog comes from DialogFactory with the number and action passed as they stand.
            // It is cast to AppCompatDialogFragment and shown with showForceDialog.
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialogWithBundle(19, null, dialogAction) as AppCompatDialogFragment?
            )
        } else {
            // The in-app path passes the page as the url extra and the localized information
            // string as the title.
            val intent = Intent(activity, WebView2Activity::class.java)
            intent.putExtra(
                "url",
                "https://www.store.example/css/request-product"
            )
            intent.putExtra("title", activity.getString(R.string.ids_lbl_information))
            activity.startActivity(intent)
        }
    }

    /**
     * Returns "search result plp" only when the data source's list type equals the Search type
     * name. Otherwise, including when there is no data source, it returns "plp".
     */
    private fun getLocationDetail(): String {
        viewModel.dataSource.let { dataSource ->
            return if (dataSource?.getProductListType() == ProductListType.Search.typeName) {
                "search result plp"
            } else {
                "plp"
            }
        }
    }

    private fun trackBlogClickEvent(blogId: String?) {
        // Builds the select-content bundle for a blog tap; content_id is left out when the article
        // id is null.
        val bundle = Bundle()
        bundle.putString("content_type", "blog article")
        bundle.putString("location_detail", "plp blog carousel")
        blogId?.let {
            bundle.putString("content_id", blogId)
        }

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_CONTENT)
                .withBundle(bundle)
                .build()
        )
    }

    private fun trackBlogCarouselCloseEvent() {
        // Blog close clicks go through logEventExcludeFA rather than logEvent, with only the
        // carousel location attached.
        val bundle=  Bundle()
        bundle.putString("location_detail", "plp blog carousel")

        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CLOSE_CLICK)
                .withBundle(bundle)
                .build()
        )
    }

    /**
     * Applies a pill from the autoship visual filter carousel. A single-choice selection replaces
     * the categories with this one, and a multi-choice selection adds a specialty. A deselection
     * removes by id from the set that filterQuery names, and id 0 resets.
     */
    private fun autoShipCarouselItemClick(
        model: VisualFilterCategory,
        isSelected: Boolean,
        isSingleChoice: Boolean
    ) {
        val filterModel = viewModel.sortFilterModel

        // With the category filter enabled and the new hierarchy in use, breadcrumbs are emptied
        // before every change.
        if (Configs.isShowCategoryFilter() && filterModel.isNewCategoryFilterHierarchy) {
            filterModel.breadCrumbs = arrayListOf()
        }

        val id = model.categoryId?.toString()
        // Both the id and the display name must be non-empty. A null categoryId gives a null id,
        // which ends the method with no reload and no event.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(model.categoryDisplayName)) {
            // After the check above, categoryId is never null, so this test means any id other
            // than 0. Id 0 goes to resetAutoShipSaveCategories.
            if (model.categoryId == null || model.categoryId != 0) {
                // Example: id 123, selected, single-choice, with filterQuery cids, leaves the
                // category set holding only Category 123 with its display name. Sets are changed
                // only through a HashSet cast; a set of another type, or null, is left alone.
                if (isSelected && isSingleChoice) {
                    if (model.filterQuery == CATEGORY_QUERY) {
                        (filterModel.selectedCategoryList as? HashSet)?.clear()

                        ((filterModel.selectedCategoryList as? HashSet))?.add(
                            SelectedSortFilterItem.Category(
                                id!!,
                                model.categoryDisplayName
                            )
                        )
                    }

                } else if (isSelected && !isSingleChoice) {
                    // A multi-choice selection changes anything only for the specialty query. A
                    // category pill selected this way only reloads.
                    if (model.filterQuery == SPECIAL_QUERY) {
                        ((filterModel.selectedSpecialtyFilterList as? HashSet))?.add(
                            SelectedSortFilterItem.Specialty(
                                id!!,
                                model.categoryDisplayName
                            )
                        )
                    }
                } else if (model.filterQuery == CATEGORY_QUERY) {
                    (filterModel.selectedCategoryList as? HashSet)?.removeIf {
                        // Deselection matches on the id string alone, so the entry is removed
                        // whatever name it was stored with.
                        it.id == model.categoryId?.toString()
                    }
                } else if (model.filterQuery == SPECIAL_QUERY) {
                    (filterModel.selectedSpecialtyFilterList as? HashSet)?.removeIf {
                        it.id == model.categoryId?.toString()
                    }
                }
            } else {
                resetAutoShipSaveCategories()
            }

            // Whichever branch ran, the selection is republished, the list reloaded and the visual
            // filter event logged.
            viewModel.setViewState(selectedFilters = filterModel.allSelectedFilters)
            viewModel.loadData(LoadState.Refresh)

            logApplyVisualFilterEvent(model)
        }
    }

    private fun resetAutoShipSaveCategories() {
        // Empties the category selection and takes one fixed specialty out, both only through the
        // HashSet cast.
        val filterModel = viewModel.sortFilterModel
        (filterModel.selectedCategoryList as? HashSet)?.clear()
        // Drop the autoship specialty filter
        (filterModel.selectedSpecialtyFilterList as? HashSet)?.removeIf { it.id == "12" }
    }

    private fun logApplyVisualFilterEvent(model: VisualFilterCategory) {
        // pageType defaults to -1 when absent. getOrNull maps -1, or any index outside the enum,
        // to DEFAULT; pageType 1 picks the second entry if there is one. With no data source or no
        // arguments the type is also DEFAULT.
        val type = viewModel.dataSource?.getArguments()?.getInt("pageType", -1)?.let {
            Constants.CatalogV3DealsType.entries.getOrNull(it) ?: Constants.CatalogV3DealsType.DEFAULT
        } ?: Constants.CatalogV3DealsType.DEFAULT
        // The screenName key is added only for a Deal list in CLEARANCE mode. In every other case
        // it is left out of the bundle.
        val screenName = if (viewModel.dataSource?.getProductListType() == ProductListType.Deal.typeName &&
            type == Constants.CatalogV3DealsType.CLEARANCE) {
            "clearance_plp"
        } else {
            null
        }
        // The filter attribute is the category id as a string (null when missing), and the country
        // code comes from the account manager.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.APPLY_FILTER)
                .withBundle(Bundle().also {
                    it.putString("filter_type", "categories")
                    it.putString("location_detail", "visual category filter")
                    it.putString("filter_attribute", model.categoryId?.toString())
                    it.putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                    screenName?.let { name -> it.putString("screenName", name) }
                })
                .build()
        )
    }

    /**
     * V2 wishlist toggle. A card with no productId, or with a null isInWishlist, is ignored.
     * Otherwise removal and adding work as in the classic branch, but updates go through
     * updateCard, keyed by product id.
     */
    private fun clickAddToWishListV2(action: Action.ProductCardV2Wishlist) {
        val card = action.card
        val productId = card.productId ?: return
        fragmentWeakRef.get()?.activity?.let { activity ->
            if (card.isInWishlist != null) {
                val pdp: IWishListServiceForPdp =
                    KoinJavaComponent.get<IWishListServiceForPdp>(
                        IWishListServiceForPdp::class.java
                    )
                if (card.isInWishlist) {
                    pdp.removeProductFromFolder(activity, productId, "-1", {
                        viewModel.updateCard(productId) { curState ->
                            curState.copy(isInWishlist = false)
                        }
                    }, {
                        it?.let {
                            viewModel.onToastSpannedMessage.invoke(it)
                        }
                    })
                } else {
                    // Same login gate as the classic flow: guests add only after a successful
                    // login.
                    val addToWishlist = { addToDefaultFolderV2(pdp, activity, productId, action, card) }
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        addToWishlist()
                    } else {
                        GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                            .launchSecureAction(
                                activity,
                                object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        if (isSuccessful) addToWishlist()
                                    }
                                }
                            )
                    }
                }
            }
        }
    }

    private fun addToDefaultFolderV2(
        pdp: IWishListServiceForPdp,
        activity: FragmentActivity,
        productId: Int,
        action: Action.ProductCardV2Wishlist,
        card: ProductCardV2UiState
    ) {
        // On a non-empty result it logs the add with quantity 1 at position plus one and marks the
        // card isInWishlist. A null or empty list leaves the card unchanged. Errors show a toast
        // when a message comes back.
        pdp.addProductToDefaultFolder(
            activity,
            productId,
            { _, list ->
                if (!list.isNullOrEmpty()) {
                    GlobalContext.get().scopeRegistry.rootScope.get<CartService>().logAddToWishlistEvent(
                        listOf(
                            AddToCartRequestBody.Product(
                                pid = productId.toString(),
                                qty = 1,
                                index = action.position + 1L,
                                sponsored = card.isSponsored,
                                isASProduct = card.isASProduct,
                            )
                        ),
                        getLocationDetail()
                    )
                    viewModel.updateCard(productId) { curState ->
                        curState.copy(isInWishlist = true)
                    }
                }
            },
            { spanned -> spanned?.let { viewModel.onToastSpannedMessage.invoke(it) } }
        )
    }

    /**
     * Subscribes a V2 card to back-in-stock notice. isNeedRemind and message are locals written by
     * the status callback and read by the resume observer. A status that arrives later therefore
     * takes effect on the next resume.
     */
    private fun notifyMeV2(action: Action.ProductCardV2NotifyMe) {
        val card = action.card
        // A card that can't be made into a light product is dropped before even the click event is
        // logged.
        val light = card.toLightProduct(action.position) ?: return
        var isNeedRemind = false
        var message: ICommunicationDialogHandler? = null
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("plp_click_notify_me_link")
                .build()
        )
        fragmentWeakRef.get()?.apply {
            // This calls the imported Fragment extension notifyMe, not the private method below,
            // because the arguments are a product id and a callback. Statuses other than the two
            // handled do nothing.
            notifyMe(card.productId) { notifyMeStatus ->
                when (notifyMeStatus) {
                    NotifyMeStatus.ALREADY_SUBSCRIBED -> {
                        // If already subscribed with notifications disabled, a not-notified dialog
                        // handler is built, run once now, and set to repeat on each resume. With
                        // notifications enabled, only the card label changes.
                        if (GlobalContext.get()
                                .scopeRegistry.rootScope.get<INotificationTool>().isNotificationEnabled.not()
                        ) {
                            isNeedRemind = true
                            val dialogHandler = initNotifyMeCommunicationDialogHandler(
                                PLBeanConverter.convertProductItem(light),
                                viewModel,
                                isNotified = false,
                                tag = "plp"
                            )
                            dialogHandler?.initData()
                            message = dialogHandler
                        }

                        updateNotifyMeCardLabel(card)
                    }

                    NotifyMeStatus.SUBSCRIBED_SUCCESS -> {
                        // On a new subscription the handler is built as notified and run once.
                        // Reminding is on only while notifications are disabled, and the handler's
                        // callback turns it off.
                        val dialogHandler = initNotifyMeCommunicationDialogHandler(
                            PLBeanConverter.convertProductItem(light),
                            viewModel,
                            isNotified = true,
                            tag = "plp",
                            callback = {
                                isNeedRemind = false
                            }
                        )
                        dialogHandler?.initData()
                        message = dialogHandler
                        isNeedRemind =
                            !GlobalContext.get().scopeRegistry.rootScope.get<INotificationTool>()
                                .isNotificationEnabled
                        updateNotifyMeCardLabel(card)
                    }

                    else -> {}
                }
            }
            // Each tap replaces the previous tap's observer, so only one is registered at a time.
            // It reads only its own captured flag and handler.
            notifyMeV2Observer?.let { lifecycle.removeObserver(it) }
            val observer = object : DefaultLifecycleObserver {
                // While the flag is set, each resume runs initData again on the stored handler.
                override fun onResume(owner: LifecycleOwner) {
                    if (isNeedRemind) {
                        message?.initData()
                    }
                }
            }
            notifyMeV2Observer = observer
            // The observer is added to the fragment's lifecycle. A lifecycle that is already
            // resumed brings a new observer up to its state at once. onResume may therefore run
            // right away, with whatever value the flag holds at that moment.
            lifecycle.addObserver(observer)
            // Tracking is sent when the request starts, whatever status comes back. Part number,
            // light pid and name are filled in; the other fields are null.
            trackNotifyMe(
                "plp",
                NotifyMeProduct(
                    card.partNumber,
                    light.pid?.toString(),
                    null,
                    null,
                    card.productName,
                    null
                ),
                true
            )
        }
    }

    private fun updateNotifyMeCardLabel(card: ProductCardV2UiState) {
        // The label changes only for a card with an action whose labelRegistered is not blank. The
        // check reads the card passed in, while the copy is applied to the view model's current
        // state of that card.
        if (card.action == null || card.action.labelRegistered.isBlank()) {
            return
        }
        viewModel.updateCard(card.productId) { curState ->
            curState.copy(
                action = curState.action?.copy(
                    type = ProductActionType.NotifyMeRegistered
                )
            )
        }
    }

    /**
     * Classic-item notify-me flow, the same as notifyMeV2 except for one step. For either handled
     * status, the item gets a NotifyMeModel stamped with the current time in milliseconds, as a
     * string.
     */
    private fun notifyMe(action: Action.NotifyMe) {
        var needRemind = false
        var message: ICommunicationDialogHandler? = null
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("plp_click_notify_me_link")
                .build()
        )

        fragmentWeakRef.get()?.apply {
            notifyMe(action.product.productId) { notifyMeStatus ->
                val curProduct = action.product
                // The stamp is taken when the status arrives, not when the user tapped.
                val notifyMeModel = NotifyMeModel(
                    backInStock = BackInStockModel(
                        timeRegistered = System.currentTimeMillis().toString()
                    )
                )
                when (notifyMeStatus) {
                    NotifyMeStatus.ALREADY_SUBSCRIBED -> {
                        if (GlobalContext.get()
                                .scopeRegistry.rootScope.get<INotificationTool>().isNotificationEnabled.not()
                        ) {
                            needRemind = true
                            val dialogHandler = initNotifyMeCommunicationDialogHandler(
                                PLBeanConverter.convertProductItem(curProduct),
                                viewModel,
                                isNotified = false,
                                tag = "plp"
                            )
                            dialogHandler?.initData()
                            message = dialogHandler
                        }

                        viewModel.updateItem(
                            product = curProduct.copy(
                                notifyMe = notifyMeModel
                            )
                        )
                    }

                    NotifyMeStatus.SUBSCRIBED_SUCCESS -> {
                        val dialogHandler = initNotifyMeCommunicationDialogHandler(
                            PLBeanConverter.convertProductItem(curProduct),
                            viewModel,
                            isNotified = true,
                            tag = "plp",
                            callback = {
                                needRemind = false
                            }
                        )
                        dialogHandler?.initData()
                        message = dialogHandler
                        needRemind =
                            !GlobalContext.get().scopeRegistry.rootScope.get<INotificationTool>()
                                .isNotificationEnabled
                        viewModel.updateItem(
                            product = curProduct.copy(
                                notifyMe = notifyMeModel
                            )
                        )
                    }

                    else -> {}
                }
            }
            // Each tap replaces the previous tap's observer, so only one is registered at a time.
            notifyMeObserver?.let { lifecycle.removeObserver(it) }
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    if (needRemind) {
                        message?.initData()
                    }
                }
            }
            notifyMeObserver = observer
            lifecycle.addObserver(observer)

            // Tracking here adds the product's discount price, which the V2 flow leaves null.
            trackNotifyMe(
                "plp",
                NotifyMeProduct(
                    action.product.partNumber,
                    action.product.pid?.toString(),
                    null,
                    null,
                    action.product.displayName,
                    action.product.discountPrice
                ),
                true
            )
        }
    }

    private fun clickVisualCategory(action: Action.ClickVisualCategory) {
        // A null or blank url ends the call before any event. Recommendation categories log a
        // category selection with search-no-result parameters. Other pills log in-page navigation
        // with the url path, plus a named pill click.
        action.url.takeIf { !it.isNullOrBlank() }?.let {
            if (action.isRecommendationCategory){
                val bundle = AnalyticsBundleFactory.getParamsBundle(
                    "search no result category exploration",
                    "search no results",
                    action.displayName, "s_app_search"
                )
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(
                        AnalyticsEvent.EventType.E_CATEGORY_SELECTION
                    )
                        .withBundle(bundle)
                        .build()
                )
            } else {
                logSimpleEvent(
                    type = AnalyticsEvent.EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION,
                    bundle = AnalyticsBundleFactory.getCommonNavigationEventParams(
                        "category pill links",
                        UrlUtils.getURLPath(action.url)
                    )
                )
                AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("plp_click_category_pill").build())
            }
            // A url containing :// goes to handlePageInfoIntent on the activity cast to
            // BaseActivityInterface. A value with no slash is taken as a category url name, such
            // as vitamins, and opened as a category list if an intent comes back. A value with a
            // slash but no :// takes neither branch, so only the events are logged.
            fragmentWeakRef.get()?.activity?.let { activity ->
                if (it.contains("://")) {
                    (activity as BaseActivityInterface).handlePageInfoIntent(null, null, it)
                } else if (!it.contains("/")) {
                    val catIDIntent = BaseProductListActivityRHelper.getCategoryIntent(
                        activity,
                        it,
                        Constants.CatalogV3Path.CATEGORY.urlName,
                        null
                    )
                    catIDIntent?.let(activity::startActivity)
                }
            }
        }
    }

    private fun getScreenName(): String? {
        return if (viewModel.dataSource is SearchProductDataSource) {
            "s_app_search"
        } else {
            "s_plp"
        }
    }

    /**
     * Adds or removes one filter item through the given getter and setter, then reloads, tracks
     * and saves. Items are compared by id only. Example for weights: {A, B} plus C gives {A, B,
     * C}, and removing B gives {A}. For categories, applying C gives {C}.
     */
    private fun <T : SelectedSortFilterItem> applyOrRemoveFilter(
        currentListProvider: () -> Set<T>?,
        updateList: (Set<T>) -> Unit,
        item: T,
        filterType: FilterType,
        apply: Boolean = true,
        refresh: Boolean = true,
        trackEvent: Boolean = true,
    ) {
        val filterModel = viewModel.sortFilterModel

        // A null selection counts as empty, so adding to it creates a new set.
        val currentFilteredList : Set<T> = currentListProvider.invoke() ?: setOf()

        if (!apply) {
            // Removing an id that isn't selected returns at once, with no reload, tracking or
            // save.
            if (currentFilteredList.none { it.id == item.id }) {
                return
            }
            val newList = currentFilteredList.filter {
                it.id != item.id
            }.toSet()

            updateList.invoke(newList)
        } else {
            // Applying an id that is already selected also returns without side effects.
            if (currentFilteredList.isNotEmpty()) {
                for (f in currentFilteredList) {
                    if (f.id == item.id) {
                        return
                    }
                }
            }

            // The set is copied before it is changed, so the model's own set isn't edited;
            // updateList stores the new one.
            val currentFilteredListMutable = currentFilteredList.toMutableSet()

            // Only one category may be selected at a time
            if (filterType == FilterType.CategoryIds) {
                currentFilteredListMutable.clear()
            }

            currentFilteredListMutable.add(item)
            updateList(currentFilteredListMutable)
        }

        // refresh and trackEvent both default to true, and no caller in handle turns them off.
        if (refresh) {
            refresh()
        }

        if (trackEvent) {
            trackApplySelectedFilters(filterModel)
        }

        // The saved value is read back through the provider, so it reflects what the setter
        // stored. If that is null, nothing is saved.
        currentListProvider.invoke()?.apply {
            saveFilterSelections(this.toList(), filterType)
        }
    }

    private fun refresh() {
        // Reloads first and then republishes selectedFilters, the reverse of the order most handle
        // branches use.
        val filterModel = viewModel.sortFilterModel
        viewModel.loadData(LoadState.Refresh)
        viewModel.setViewState(selectedFilters = filterModel.allSelectedFilters)
    }

    /**
     * Drops the fragment reference, so later actions that need the fragment or activity do
     * nothing. The view model and the lifecycle observers are not touched.
     */
    fun clear() {
        fragmentWeakRef.clear()
    }

    /**
     * Values of VisualFilterCategory.filterQuery that autoShipCarouselItemClick tells apart. With
     * any other value the selected and deselected paths change no selection, though the list still
     * reloads.
     */
    companion object {
        const val CATEGORY_QUERY = "cids"
        const val SPECIAL_QUERY = "specialtyFilters"
    }
}
