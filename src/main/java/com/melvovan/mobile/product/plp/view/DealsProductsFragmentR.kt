/*
 * Adapts the shared product list screen to deals pages, whose page type comes from an enum ordinal
 * in the launch bundle. initParams must run first, because it sets the page type, promo id,
 * tracking path and share link that loading, filtering, titles and analytics all read. Product and
 * banner data are requested from the list view model by type name and promo id, and filtered loads
 * send a form built from the sort-filter model. Logged-in specials pages also own a marketing
 * opt-in dialog handler, which is refreshed on activity result 10001 and destroyed with the
 * fragment. Every override catches exceptions, reports them to HandleExceptionUtils and falls back
 * to null, false or no action.
 */
package com.melvovan.mobile.product.plp.view

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.optimizely.isAndroidNewCategoriesHierarchyOnDeal
import com.melvovan.mobile.commons.utils.optimizely.isAndroidShowCategoriesFilter
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.plp.deals.DealsActivity
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.track.ScreenViewData

import org.koin.core.context.GlobalContext

class DealsProductsFragmentR : ProductListFragmentR() {

    /**
     * Read from the "PROMO_ID" bundle key and passed with every banner, product and filter
     * request; stays null when the key is absent.
     */
    private var promoId: String? = null
    /**
     * Set only by initParams for logged-in specials pages, so on other pages the safe calls in
     * onActivityResult and onDestroy do nothing.
     */
    private var optInDialogHandler: ICommunicationDialogHandler? = null
    /**
     * Deal catalog path sent as the first argument of both aggregated-product requests;
     * getFiltersPath returns the same constant.
     */
    private val specialTrialNewPath = Constants.CatalogV3Path.DEAL.urlName

    override fun setPeekabooMenuText(text: String?) {
        try {
            var strText = text
            // Only a null or empty title is replaced. SPECIALS, NEW and TRIAL get their string
            // resources, and any other page type gets an empty title.
            if (strText.isNullOrEmpty()) {
                strText = when (mPageType) {
                    Constants.CatalogV3DealsType.SPECIALS -> getString(R.string.ids_lbl_specials)
                    Constants.CatalogV3DealsType.NEW -> getString(R.string.ids_lbl_deals_new_arrivals)
                    Constants.CatalogV3DealsType.TRIAL -> getString(R.string.ids_lbl_deals_trial_products)
                    else -> ""
                }
            }
            setListTitleText(strText)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPeekabooMenuText", e)
        }
    }

    override fun getScreenViewData(): ScreenViewData? {
        return try {
            val screenViewData = super.getScreenViewData()
            screenViewData?.apply {
                runCatching {
                    // A tracking path of "/abc" gives "plp_curated_abc"; every slash is removed.
                    // If building the name throws, runCatching keeps the screen name from the
                    // superclass.
                    screenName = "plp_curated_" + trackingPath.replace("/", "")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e)
            null
        }
    }

    /**
     * Assigned only when initParams gets a non-null bundle; reading it earlier throws, and each
     * caller's catch turns that into its fallback value.
     */
    private lateinit var mPageType: Constants.CatalogV3DealsType

    override fun initParams(bundle: Bundle?) {
        try {
            if (bundle != null) {
                val dealsType =
                    bundle.getInt("pageType", -1)

                // Ordinal lookup: a missing key gives -1, and -1 or any index past the end makes
                // getOrNull return null, which becomes DEFAULT; a stored 0 selects the first enum
                // constant.
                mPageType = Constants.CatalogV3DealsType.values()
                    .getOrNull(dealsType) ?: Constants.CatalogV3DealsType.DEFAULT
                promoId = bundle.getString("PROMO_ID")
                // Both values are built from the page type name: the tracking path is "/" plus the
                // name, and the share link is the mobile web URL plus that path.
                trackingPath = "/" + mPageType.getName()
                shareLink = Paths.getMobileWebUrl() + trackingPath
            }
            // The opt-in handler is created only when the fragment has a host activity, the user
            // is logged in, the page is SPECIALS and, if the host is a DealsActivity, that
            // activity started with specials.
            val baseActivity = baseActivity ?: return
            if (!MelvoVanAccountManager.isLoggedIn()) return
            if (mPageType != Constants.CatalogV3DealsType.SPECIALS) return
            if (baseActivity is DealsActivity && !baseActivity.isInitialWithSpecial) return

            // Resolves MyAccountService from the Koin global context, which throws if Koin has not
            // been started; the provider may return null, so initData is a safe call.
            val handler = GlobalContext.get().get<MyAccountService>()
                .provideOptInDialogHandler(arrayOf(OptInFlowType.TYPE_MARKETING), this)
            handler?.initData()
            optInDialogHandler = handler
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParams", e)
        }
    }

    override fun initDefaultPLPRequest(productListRequest: ProductListRequestForm?): ProductListRequestForm? {
        return try {
            when (mPageType) {
                Constants.CatalogV3DealsType.NEW -> {
                    val showCategoryFilter =
                        Configs.isShowCategoryFilter() && isAndroidShowCategoriesFilter()
                    // For NEW, a null request stays null because of the safe call. The category
                    // hierarchy is used only when both the config flag and the experiment flag are
                    // on.
                    productListRequest?.copy(sort = 10, useCategoryHierarchy = showCategoryFilter)
                }
                Constants.CatalogV3DealsType.CLEARANCE -> {
                    // For CLEARANCE, a null request is replaced with a default form, and sort 14
                    // is applied only while sort is unset, so a sort that is already chosen is
                    // kept.
                    val prodRequest = productListRequest ?: ProductListRequestForm()
                    when {
                        prodRequest.sort == null -> {
                            prodRequest.copy(sort = 14)
                        }
                        else -> prodRequest
                    }
                }
                else -> {
                    super.initDefaultPLPRequest(productListRequest)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initDefaultPLPRequest", e)
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                // The superclass handles the result first, then request code 10001 refreshes the
                // opt-in handler; other codes need nothing extra here.
                10001 -> {
                    optInDialogHandler?.refresh()
                    return
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The handler is destroyed after the superclass teardown and is skipped when it was
            // never created.
            optInDialogHandler?.destroy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e)
        }
    }

    override fun getProductsV3() {
        try {
            val asProductType = mPageType.getName()
            // A null type name throws on !!, and the catch then skips both requests. The banner is
            // requested before the products, and both use the same type and promo id.
            productListViewModelLazy.value.getDealsBannerInfo(asProductType!!, promoId)
            productListViewModelLazy.value
                .getAggregatedProductsByType(specialTrialNewPath, asProductType, promoId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    override fun updateDescriptionText(des: String?) {
        try {
            // The text and separator are only ever shown here. A null or empty description leaves
            // the current visibility unchanged instead of hiding them.
            if (!des.isNullOrEmpty() && des.isNotEmpty()) {
                mDescriptionText.text = des
                separator.visibility = View.VISIBLE
                mDescriptionText.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDescriptionText", e)
        }
    }

    override fun filterProductsV3() {
        try {
            // With no sort-filter model no request is made. The converter turns the whole model
            // into one filter form for the deal path, type and promo id.
            mSortFilterModel?.apply {
                val filterForm = PLBeanConverter.convertSortFilterModel(this)
                productListViewModelLazy.value
                    .filterAggregatedProductsByType(
                        specialTrialNewPath, mPageType.getName(), promoId, filterForm
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterProductsV3", e)
        }
    }

    override fun next() {
        try {
            // The same request that getProductsV3 issues is sent again; this class keeps no paging
            // state of its own.
            this.getProductsV3()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("next",e)
        }
    }

    override fun updateDisplayName(displayName: String?) {
        // The hard cast throws if the host is not a BaseProductListActivityR, and the catch then
        // skips the title handling below as well.
        try {
            (activity as BaseProductListActivityR).setSearchData(
                SearchWithinView.PillData(true, displayName)
            )
            when (mPageType) {
                // CLEARANCE pages put the name in the activity's PLP title, while every other type
                // falls back to the superclass.
                Constants.CatalogV3DealsType.CLEARANCE -> (activity as? BaseProductListActivityR)?.showTitlePLP(
                    displayName
                )
                else -> super.updateDisplayName(displayName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDisplayName", e)
        }
    }


    override fun getFiltersPath(): String? {
        return try {
            Constants.CatalogV3Path.DEAL.urlName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersPath",e)
            null
        }
    }

    public override fun getFiltersName(): String? {
        return try {
            mPageType.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersName",e)
            null
        }
    }

    fun getDealType(): Constants.CatalogV3DealsType? {
        return try {
            // Returns null rather than throwing when the page type was never assigned, because the
            // catch turns that failure into null.
            mPageType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDealType", e)
            null
        }
    }

    override fun sendEvent(shareLink: String): Pair<String, String>? {
        return try {
            when (mPageType) {
                // SPECIALS and TRIAL log the open-share-widget event only for a non-empty link,
                // but they return the offers location and content type pair either way.
                Constants.CatalogV3DealsType.SPECIALS, Constants.CatalogV3DealsType.TRIAL -> {
                    if (!StringUtil.isNullOrEmpty(shareLink)) {
                        val locationDetail = "offers plp global navigation"
                        val contentType = "offers"
                        val bundle = Bundle()
                        bundle.putString("content_type", contentType)
                        bundle.putString("location_detail", locationDetail)
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                                    .withBundle(bundle)
                                    .build()
                            )
                    }
                    Pair("offers plp global navigation", "offers")
                }
                else -> super.sendEvent(shareLink)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e)
            null
        }
    }

    override fun shouldShowTitle(): Boolean? {
        return try {
            // Deals pages always report false, so the title is managed through setPeekabooMenuText
            // and updateDisplayName.
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldShowTitle", e)
            null
        }
    }

    override fun isNewCategoriesFilterHierarchy(): Boolean {
        return try {
            // The type name is trimmed and compared without case against "SPECIALS". Only specials
            // use the deal-specific experiment flag, and every other type defers to the
            // superclass.
            if ("SPECIALS".equalsIgnoreCase(mPageType.getName().trim()))
                isAndroidNewCategoriesHierarchyOnDeal()
            else
                super.isNewCategoriesFilterHierarchy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewCategoriesFilterHierarchy", e)
            false
        }
    }

    override fun getABTrackingKey(action: String?): String? {
        return try {
            var trackingKey = ""
            // Non-specials pages, a null action and unknown actions all give an empty key; null is
            // returned only when an exception is caught.
            if ("SPECIALS".equalsIgnoreCase(mPageType.getName().trim()) && action != null) {
                trackingKey = when (action) {
                    "ACTION_APPLY_FILTER" -> "special_filter_applied"
                    "ACTION_SELECT_ITEM" -> "special_select_item"
                    "ACTION_ADD_TO_CART" -> "special_add_to_cart"
                    else -> ""
                }
            }
            trackingKey
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getABTrackingKey", e)
            null
        }
    }
}
