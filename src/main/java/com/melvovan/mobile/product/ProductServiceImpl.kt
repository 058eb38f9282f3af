/*
 * Implements ProductService for the product module. It builds Intents for product screens, starts
 * activities and drawers, sends analytics events, and passes work on to the tutorial helper,
 * survey utility, preloader and add-to-cart helpers. Most public methods wrap their body in
 * try/catch, report any exception to HandleExceptionUtils tagged with the method name and
 * "Product", and return a neutral fallback such as an empty Intent, false, an empty string or
 * null, so callers get a value instead of an exception. Analytics calls run on fresh IO coroutine
 * scopes, and only the latest select-item job is kept. The Koin preloader is resolved when the
 * service is constructed.
 */
package com.melvovan.mobile.product

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.utils.scannerRoute
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.isQrCodeRoutingEnable
import com.melvovan.mobile.product.blogkt.BlogActivityKt
import com.melvovan.mobile.product.blogkt.BlogDisclaimerActivityKt
import com.melvovan.mobile.product.catalog.legacy.brandkt.BrandsActivity
import com.melvovan.mobile.product.catalog.legacy.unused.comparison.CompareProductActivity
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.drawer.CommonWebModalBottomSheet
import com.melvovan.mobile.product.explore.view.ExploreActivity
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.onActive
import com.melvovan.mobile.product.network.showErrorToast
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.product.onboarding.handler.TutorialHelper
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.pdp.compose.IntermediaryPageCompose
import com.melvovan.mobile.product.pdp.compose.IntermediaryPageV2Compose
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.ResubscribeBundle
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.pdp.view.CartOptionsBottomSheet
import com.melvovan.mobile.product.pdp.view.SubscriptionFlowDrawer
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageArm
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.persistence.db.ProductCacheDb
import com.melvovan.mobile.product.plp.compose.ProductListActivity
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.ProductListLandingActivity
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.qna.QnaLandingActivity
import com.melvovan.mobile.product.review.compose.AllReviewsActivity
import com.melvovan.mobile.product.review.compose.ReviewDetailsIclActivity
import com.melvovan.mobile.product.reviewkt.MyReviewsActivity
import com.melvovan.mobile.product.reviewkt.WriteReviewActivity
import com.melvovan.mobile.product.reviews.myreviews.sortfilter.FilterMyReviewsActivity
import com.melvovan.mobile.product.search.ProductTracking
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.view.component.handleScanResult
import com.melvovan.mobile.product.splash.view.SplashActivity
import com.melvovan.mobile.product.survey.SurveyUtil
import com.melvovan.mobile.product.survey.view.SurveyActivity
import com.melvovan.mobile.product.trends.TrendsLandingActivity
import com.melvovan.mobile.product.util.toAddToCartSingleItem
import com.melvovan.mobile.product.wishlist.IWishListService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.model.product.plp.ProductListType
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.wishlist.Callback
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import com.melvovan.mobile.service.model.product.wishlist.Wishable
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import com.melvovan.mobile.service.prepay.model.CachedProduct
import com.melvovan.mobile.service.prepay.model.CatalogAddToCartModel
import com.melvovan.mobile.service.product.AddToCartLightResponse
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import timber.log.Timber
import java.util.Locale

/**
 * Extra key that marks a product-list intent as a deals list. getDealsActivityIntent writes the
 * same key as a string literal, so the two values must stay identical.
 */
const val EXTRA_IS_DEAL_TYPE = "is_deal_type"

class ProductServiceImpl : ProductService, KoinComponent {

    /**
     * Holds only the most recent select-item logging job. A new call to logSelectItemEvent
     * replaces the reference but does not cancel the earlier job, which runs on its own scope.
     */
    private var _selectItemJob: Job? = null
    /**
     * Read-only view of the latest select-item job, so other code can wait for it or cancel it.
     */
    val selectItemJob get() = _selectItemJob


    /**
     * Built once on first use. If construction throws, the lazy caches null, and every later read
     * of gson sees null.
     */
    private val gsonDelegate by lazy {
        try {
            Gson()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gson_delegate\$lambda\$0", e, "Product")
            null
        }
    }

    /**
     * Wraps the lazy read in its own try/catch and yields null on failure. Callers such as
     * getAllCachedProducts drop items when this is null.
     */
    private val gson: Gson?
        get() = try {
            gsonDelegate
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGson", e, "Product")
            null
        }

    /**
     * Resolved eagerly from Koin's root scope under the qualifier "ProductLoader" while the
     * service is being constructed. Koin must already hold that definition before a
     * ProductServiceImpl is created, or the constructor fails.
     */
    private val preloader: ProductLoader = with(getKoin()) {
        scopeRegistry.rootScope.get(
            ProductLoader::class,
            named("ProductLoader"),
            null
        )
    }

    override fun startExploreActivity(activity: Activity) {
        try {
            // The extra tells the explore screen which navigation destination to treat as the task
            // root.
            activity?.startActivity(
                Intent(activity, ExploreActivity::class.java)
                    .putExtra("navigation_task_root_id", R.id.explore_dest)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startExploreActivity", e, "Product")
        }
    }

    override fun showFragment(
        context: FragmentActivity,
        simpleName: String,
        screenName: String
    ) {
        try {
            // Delegates to TutorialHelper with the caller's activity, the fragment name and the
            // screen name.
            TutorialHelper.showFragment(context, simpleName, screenName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showFragment", e, "Product")
        }

    }

    override fun setNewUserStatus2True() {
        try {
            // Delegates to TutorialHelper. Any failure is reported and otherwise ignored.
            TutorialHelper.setNewUserStatus2True()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNewUserStatus2True", e, "Product")
        }

    }

    /**
     * Returns an empty Intent, not null, if building fails, so callers can always use the result.
     */
    override fun getProductDetailIntent(
        context: Context,
        pid: String?
    ): Intent {
        return try {
            val intent = Intent(context, ProductDetailActivity::class.java)
            // "pid" is added only when present. A null pid gives a detail intent with no product
            // id.
            pid?.let {
                intent.putExtra("pid", it)
            }
            // Records the launching context's fully qualified class name. For example, a call from
            // ShopActivity stores ShopActivity's full class name under "from".
            intent.putExtra("from", context.javaClass.name)
            intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDetailIntent", e, "Product")
            Intent()
        }
    }

    override fun startProductDetailActivity(
        context: Context,
        pid: String,
        extraBundle: Bundle?,
        index: Long,
        sponsored: Boolean,
        location: String,
        flag: String?,
        additionalParameterBuilder: (Bundle) -> Unit
    ) {
        try {
            val intent = getProductDetailIntent(context, pid)
            // putExtras overwrites keys that already exist, so an extraBundle holding "pid" or
            // "from" replaces the values set by getProductDetailIntent.
            extraBundle?.let { intent?.putExtras(it) }
            context.startActivity(intent!!)
            // Logged only after startActivity returns. If the launch throws, the catch runs and no
            // select-item event is sent.
            logSelectItemEvent(
                pid,
                index,
                sponsored,
                location,
                flag,
                additionalParameterBuilder
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startProductDetailActivity", e, "Product")
        }

    }

    override fun logSelectItemEvent(
        pid: String,
        index: Long,
        sponsored: Boolean,
        location: String,
        flag: String?,
        additionalParameterBuilder: (Bundle) -> Unit
    ) {
        // Each call creates a new IO scope with a SupervisorJob, so the logging outlives the
        // caller and one failed job does not affect others. The job is stored so that
        // selectItemJob exposes it.
        _selectItemJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Resolves to the package-level logSelectItemEvent overload, whose parameter order
            // differs from this method's, and passes this service along with the event data.
            logSelectItemEvent(
                pid,
                location,
                additionalParameterBuilder,
                this@ProductServiceImpl,
                index,
                sponsored,
                flag
            )
        }
    }

    /**
     * Adds promotion fields to an existing bundle and returns that same bundle. A null bundle
     * returns null, and an exception also returns null.
     */
    internal fun attachAdditionalParameters(bundle: Bundle?, product: ProductTracking) = try {
        bundle?.also {
            // A null or blank discountApplied is written as "0". For example, "" becomes "0" and
            // "10%" stays "10%".
            it.putString("discount_applied", product.discountApplied?.takeIf { promotion ->
                promotion.isNotBlank()
            } ?: "0")
            // promotion_strategy is written only when it is non-null; a missing value leaves the
            // key absent.
            product.promotionStrategy?.let { promotion ->
                it.putString("promotion_strategy", promotion)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("attachAdditionalParameters", e, "Product")
        null
    }

    fun logViewItemEvent(
        pid: String,
        stockStatus: String,
        unbuyableCategory: String?,
        sponsoredPresents: Boolean
    ) {
        // Fire-and-forget on a fresh IO scope. Unlike select-item logging, this job is not stored
        // and cannot be awaited or cancelled from here.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            logViewItemEvent(pid, stockStatus, unbuyableCategory, sponsoredPresents, this@ProductServiceImpl)
        }
    }

    override fun logViewItemList(
        products: List<ViewItemListProduct>,
        location: String,
        additionalParameterBuilder: (Bundle) -> Unit
    ) {
        // Same fire-and-forget pattern as logViewItemEvent. The whole list is handed to the
        // package-level overload in one call.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            logViewItemList(
                products,
                location,
                additionalParameterBuilder,
                this@ProductServiceImpl
            )
        }
    }

    /**
     * Builds the analytics item bundle. Every string key is always present, with missing values
     * written as "" and a missing price as 0.0. Returns null only if building throws.
     */
    internal fun bundleFromProductTracking(
        product: ProductTracking,
        index: Long,
        sponsored: Boolean,
        location: String,
        flag: String? = null
    ): Bundle? = try {
        Bundle().also {
            // The part number passes through removeDash before it is stored. A null part number is
            // stored as "".
            it.putString("item_id", product.partNumber?.removeDash() ?: "")
            // The numeric group id is stored as text, or "" when it is absent.
            it.putString("item_group_id", product.groupId?.toString() ?: "")
            it.putString("item_category", product.l1CategoryName ?: "")
            it.putString("item_brand", product.brandName ?: "")
            // A missing price is sent as 0.0, so it cannot be told apart from a real zero price.
            it.putDouble("price", product.price ?: 0.0)
            it.putString("item_category4", product.brandCode ?: "")
            it.putString("item_category5", product.productId ?: "")
            it.putLong("index", index)
            it.putBoolean("sponsored", sponsored)
            it.putString("item_list_name", location)
            // Lower-cased with Locale.ROOT so the result does not depend on the device locale. For
            // example, "Deal" becomes "deal", and a null flag becomes "none".
            it.putString("flag", flag?.lowercase(Locale.ROOT) ?: "none")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bundleFromProductTracking", e, "Product")
        null
    }

    override fun isProductDetailActivity(context: Context): Boolean {
        return try {
            // True only when the context is a ProductDetailActivity instance or a subclass of it.
            context is ProductDetailActivity
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductDetailActivity", e, "Product")
            false
        }
    }

    /**
     * Replaces the toast text with the subscription-added string only when the context is a
     * ProductDetailActivity in auto-ship mode. Every other context returns previous unchanged.
     */
    override fun getToast(context: Context, previous: String): String = try {
        (context as? ProductDetailActivity)
            .takeIf { it?.isInAutoShipMode == true }?.let {
                it.getString(R.string.ids_lbl_subscription_added)
            } ?: previous
    } catch (e: Exception) {
        // On an exception the result is "", not the previous text.
        HandleExceptionUtils.handleException("getToast", e, "Product")
        ""
    }

    /**
     * @Deprecated
     */
    override fun getWishListActivityIntent(context: Context): Intent {
        TODO("Deprecated")
    }

    override fun newBlogActivityIntent(context: Context): Intent = try {
        Intent(context, BlogActivityKt::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newBlogActivityIntent", e, "Product")
        Intent()
    }

    override fun newBlogDisclaimerActivityIntent(context: Context): Intent = try {
        Intent(context, BlogDisclaimerActivityKt::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newBlogDisclaimerActivityIntent", e, "Product")
        Intent()
    }

    override fun newReviewDetailsActivityIntent(context: Context): Intent = try {
        Intent(context, ReviewDetailsIclActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newReviewDetailsActivityIntent", e, "Product")
        Intent()
    }

    override fun newMyReviewsActivityIntent(context: Context): Intent = try {
        Intent(context, MyReviewsActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newMyReviewsActivityIntent", e, "Product")
        Intent()
    }

    override fun newFilterMyReviewsActivityIntent(context: Context): Intent = try {
        Intent(context, FilterMyReviewsActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newFilterMyReviewsActivityIntent", e, "Product")
        Intent()
    }

    /**
     * Builds the write-review intent. The extras hold the product id, an optional rating count and
     * the screen name.
     */
    override fun newWriteReviewActivityIntent(
        context: Context,
        pid: String,
        ratingCount: Int?,
        screenName: String?,
    ): Intent = try {
        Intent(context, WriteReviewActivity::class.java).also { intent ->
            pid?.let { intent.putExtra("pid", it) }
            // ratingCount is added only when non-null, so the receiving screen sees the key as
            // absent rather than as zero.
            ratingCount?.let { intent.putExtra("ratingCount", it) }
            // screen_name is always put, even when null.
            intent.putExtra("screen_name", screenName)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newWriteReviewActivityIntent", e, "Product")
        Intent()
    }

    /**
     * True only for FilterMyReviewsActivity instances. Each of these is-checks returns false if
     * anything throws.
     */
    override fun isFilterMyReviewsActivity(activity: Activity): Boolean = try {
        activity is FilterMyReviewsActivity
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isFilterMyReviewsActivity", e, "Product")
        false
    }

    /**
     * The reviews screen is identified as AllReviewsActivity.
     */
    override fun isReviewsActivity(activity: Activity): Boolean = try {
        activity is AllReviewsActivity
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isReviewsActivity", e, "Product")
        false
    }

    /**
     * The review details screen is identified as ReviewDetailsIclActivity.
     */
    override fun isReviewDetailsActivity(activity: Activity): Boolean = try {
        activity is ReviewDetailsIclActivity
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isReviewDetailsActivity", e, "Product")
        false
    }

    override fun getMyListActivityIntent(context: Context): Intent =
        Intent(context, Activity::class.java)

    /**
     * Uses the same test as isProductDetailActivity: true exactly when the context is a
     * ProductDetailActivity.
     */
    override fun isGreenHouseApplied(context: Context): Boolean = try {
        context is ProductDetailActivity
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGreenHouseApplied", e, "Product")
        false
    }

    /**
     * Plain intent for ProductListActivity with no extras. getDealsActivityIntent builds on it.
     */
    override fun getProductListActivityIntent(context: Context): Intent = try {
        Intent(context, ProductListActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductListActivityIntent", e, "Product")
        Intent()
    }

    override fun getScreenName(context: Context): String = try {
        // Maps the hosting activity to an analytics screen name. For example, ShopActivity gives
        // "s_home", and any unlisted context gives "".
        when (context) {
            is ExploreActivity -> {
                "s_explore"
            }
            is ProductDetailActivity -> {
                "s_pdp"
            }
            is ShopActivity -> {
                "s_home"
            }
            else -> {
                ""
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getScreenName", e, "Product")
        ""
    }

    override fun getFragment(intent: Intent, productListTypeName: String): Fragment = try {
        Fragment()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFragment", e, "Product")
        Fragment()
    }

    override fun getDealsIntent(
        context: Context,
        catName: String?,
        specials: String?
    ): Intent = try {
        // Forwards to the five-argument overload with both BOGO arguments null.
        getDealsIntent(context, catName, null, null, specials)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDealsIntent", e, "Product")
        Intent()
    }

    override fun getDealsIntent(
        context: Context,
        catName: String?,
        bogoType: String?,
        bogoId: String?,
        specials: String?
    ): Intent = try {
        // A null catName becomes "". If the helper returns null, the caller gets an empty Intent
        // instead.
        BaseProductListActivityRHelper.getDealsIntent(
            context,
            catName.orEmpty(),
            bogoType,
            bogoId,
            specials
        ) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDealsIntent", e, "Product")
        Intent()
    }

    override fun parseUrl2Intent(context: Context, url: String): Intent = try {
        // Parsing is done by BaseProductListActivityRHelper. A null result becomes an empty
        // Intent.
        BaseProductListActivityRHelper.parseUrl2Intent(context, url) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseUrl2Intent", e, "Product")
        Intent()
    }


    override fun getSearchIntent(context: Context, keyword: String): Intent = try {
        // A null helper result becomes an empty Intent, so getBlogSearchIntent always has an
        // intent to add its extra to when a context is given.
        BaseProductListActivityRHelper.getSearchIntent(context, keyword) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSearchIntent", e, "Product")
        Intent()
    }

    override fun getWishListSearchIntent(
        context: Context?,
        keyword: String,
        categoryName: String?,
        categoryId: String?,
        shareLink: String?
    ): Intent? = try {
        // Unlike the other builders, this returns the helper's result as is, so a null from the
        // helper reaches the caller as null.
        BaseProductListActivityRHelper.getWishListSearchIntent(
            context,
            keyword,
            categoryName,
            categoryId,
            shareLink
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getWishListSearchIntent", e, "Product")
        null
    }

    override fun callWishListFoldersForProductApi(context: Context, pid: String, wishable: Wishable?) =
        try {
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("callWishListFoldersForProductApi", e, "Product")
        }

    override fun callWishListFoldersForProductApiR(
        context: Context,
        pid: String,
        wishListFolderListListener: WishFolderListListener?
    ) = try {
    }catch (e: Exception) {
        HandleExceptionUtils.handleException("callWishListFoldersForProductApiR", e, "Product")
    }

    override fun getBlogSearchIntent(context: Context?, keyword: String): Intent? = try {
        // Reuses the general search intent and adds the Blog tab's index under "index". A null
        // context gives null.
        context?.let { getSearchIntent(it, keyword) }?.putExtra("index", UniversalSearchType.Blog.index)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBlogSearchIntent", e, "Product")
        null
    }


    override fun getProductSetIntent(
        context: Context,
        title: String,
        productSetName: String
    ): Intent = try {
        // Delegates to the helper, with an empty Intent when it returns null.
        BaseProductListActivityRHelper.getProductSetIntent(context, title, productSetName) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductSetIntent", e, "Product")
        Intent()
    }

    override fun getCategoryIntent(
        context: Context,
        catUrlName: String,
        catPath: String,
        specials: String?
    ): Intent = try {
        // Passes catUrlName, catPath and the optional specials to the helper. A null result
        // becomes an empty Intent.
        BaseProductListActivityRHelper.getCategoryIntent(context, catUrlName, catPath, specials) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCategoryIntent", e, "Product")
        Intent()
    }

    /**
     * category landing page
     * */
    override fun getL1CategoryLandingIntent(
        context: Context,
        catUrlName: String?
    ): Intent = try {
        // Targets the category landing screen and tags it with the Category list type. catUrlName
        // may be null.
        Intent(context, ProductListLandingActivity::class.java).also {
            it.putExtra("catUrlName", catUrlName)
            it.putExtra("productListType", ProductListType.Category.typeName)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getL1CategoryLandingIntent", e, "Product")
        Intent()
    }

    override fun getBrandIntent(context: Context, brandUrlName: String, catUrlName: String): Intent = try {
        // Delegates to the helper, with an empty Intent when it returns null.
        BaseProductListActivityRHelper.getBrandIntent(context, brandUrlName, catUrlName) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBrandIntent", e, "Product")
        Intent()
    }

    override fun getCollectionsIntent(
        context: Context,
        prefix: String,
        name: String
    ): Intent = try {
        // Delegates to the helper with the prefix and name, with an empty Intent when it returns
        // null.
        BaseProductListActivityRHelper.getCollectionsIntent(context, prefix, name) ?: Intent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCollectionsIntent", e, "Product")
        Intent()
    }

    override fun isProductListActivity(context: Context): Boolean {
        return try {
            // True only when the context is a ProductListActivity instance.
            context is ProductListActivity
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductListActivity", e, "Product")
            false
        }
    }

    override fun getDealsActivityIntent(context: Context): Intent {
        return try {
            getProductListActivityIntent(context).also {
                // The same key as EXTRA_IS_DEAL_TYPE, set to true on the plain product-list
                // intent.
                it.putExtra("is_deal_type", true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDealsActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun getRecommendationsActivityIntent(context: Context): Intent {
        return try {
            Intent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRecommendationsActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun getBrandActivityIntent(context: Context): Intent {
        return try {
            Intent(context, BrandsActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBrandActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun getCompareProductActivityIntent(context: Context): Intent {
        return try {
            Intent(context, CompareProductActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCompareProductActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun getShopActivityIntent(context: Context): Intent {
        return try {
            Intent(context, ShopActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShopActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun isShoppingActivityCreated(): Boolean {
        return try {
            // Passes on ShopActivity's own static status and returns false if reading it throws.
            ShopActivity.isShoppingActivityCreated()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShoppingActivityCreated", e, "Product")
            false
        }
    }

    override fun isShopActivity(context: Context): Boolean {
        return try {
            context is ShopActivity
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShopActivity", e, "Product")
            false
        }
    }

    override fun removePartnerizeId() {
        try {
            // Clears the stored conversion ID through the shared PreferenceManager singleton.
            PreferenceManager.getInstance().removePartnerizeConversionID()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removePartnerizeId", e, "Product")
        }
    }

    override fun getPartnerizeId(): String {
        return try {
            // A missing stored ID is returned as "", and so is a failure to read it.
            PreferenceManager.getInstance().getPartnerizeConversionID() ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartnerizeId", e, "Product")
            ""
        }
    }

    override fun getSplashActivityIntent(context: Context): Intent {
        return try {
            Intent(context, SplashActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSplashActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun getSurveyActivityIntent(context: Context, survey: Survey): Intent {
        return try {
            // SurveyActivity builds its own intent from the survey object.
            SurveyActivity.getIntent(context, survey)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSurveyActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun getReviewsActivityIntent(context: Context): Intent {
        return try {
            Intent(context, AllReviewsActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewsActivityIntent", e, "Product")
            Intent()
        }
    }

    override fun resetGlobalCountrySwitchStateOnHomepage() {
        try {
            // Removes both global-switch flags, trending and bestselling, from preferences.
            PreferenceManager.getInstance().run {
                remove("PROPERTY_IS_GLOBAL_TRENDING")
                remove("PROPERTY_IS_GLOBAL_BESTSELLING")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetGlobalCountrySwitchStateOnHomepage", e, "Product")
        }
    }

    override fun getExploreIntent(context: Context): Intent {
        return try {
            Intent(context, ExploreActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExploreIntent", e, "Product")
            Intent()
        }
    }

    override fun getFavoriteItemsById(
        context: Context,
        folderId: String,
        sortId: Int,
        page: Int,
        limit: Int
    ): Observable<UgcFavoriteItems> {
        TODO("Deprecated")
    }

    override fun saveCartToWishList(
        context: Context,
        pids: ArrayList<Int>,
        folderName: String,
        folderId: String,
        callback: Callback
    ) {
    }

    override fun startSurvey(activity: FragmentActivity) {
        try {
            // Starts the survey through the SurveyUtil singleton, bound to this activity.
            SurveyUtil.getInstance().startSurvey(activity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startSurvey", e, "Product")
        }
    }

    override fun stopSurvey(activity: FragmentActivity) {
        try {
            // Stops the survey through the same SurveyUtil singleton that startSurvey uses.
            SurveyUtil.getInstance().stopSurvey(activity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stopSurvey", e, "Product")
        }
    }

    override fun showSubscriptionDeliveryDrawer(
        activity: FragmentActivity?,
        bundle: Bundle,
        type: Int,
        callback: ((String) -> Unit)?
    ) {
        try {
            // A null activity makes this a silent no-op. No drawer is shown and nothing is
            // reported.
            if (activity == null) return
            // Creates a standalone view model directly, not through a ViewModel provider. Its
            // services come from ProductKoinContext's root scope, so it lives only as long as the
            // drawer flow keeps it referenced.
            val model = ProductDetailViewModel(
                ProductKoinContext.get().scopeRegistry.rootScope.get(IProductDetailService::class, null, null),
                ProductKoinContext.get().scopeRegistry.rootScope.get(IWishListService::class, null, null)
            )
            // One drawer instance is shared by every branch and passed into the show helpers.
            val drawer = SubscriptionFlowDrawer()

            // type selects the flow: 2 means resubscribe, 3 means link a subscription to a
            // product, and any other value opens the plain select-delivery drawer.
            when (type) {
                2 -> {
                    // Without a "subscriptionId" in the bundle, the resubscribe branch does
                    // nothing.
                    bundle.getString("subscriptionId")?.let {
                        model.subscriptionModel.run {
                            // The subscription model is initialised before the resubscribe bundle
                            // is requested.
                            init()
                            // When the fetch reports back, the current pid is set and the
                            // resulting state is read once by observeResubscribeBundle.
                            getResubscribeBundle(it) {
                                model.currentPid.value = it
                                observeResubscribeBundle(
                                    activity,
                                    drawer,
                                    model.subscriptionModel,
                                    model,
                                    callback
                                )
                            }
                        }
                    }
                }
                3 -> {
                    // The product id, quantity and raw product data are all read as strings and
                    // may be null. They are handed to prepareLinkSubscription unchanged.
                    val productId = bundle.getString("productId")
                    val qty = bundle.getString("quantity")
                    val message = bundle.getString("productData")
                    model.subscriptionModel.apply {
                        prepareLinkSubscription(message, productId, qty)
                        getSubscriptionProduct()
                        // Calls the private overload below, not the package-level suspend function
                        // of the same name.
                        observeCancelLinkSubscription(
                            activity,
                            drawer,
                            this,
                            model
                        )
                    }
                }
                else -> {
                    // Any type other than 2 or 3, including 0 and negative values, reaches this
                    // branch.
                    SubscriptionFlowDrawer.showSelectDeliveryDrawer(
                        activity,
                        drawer,
                        model
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSubscriptionDeliveryDrawer", e, "Product")
        }
    }

    private fun observeCancelLinkSubscription(
        activity: FragmentActivity,
        drawer: SubscriptionFlowDrawer,
        model: SubscriptionModel,
        vm: ProductApi? = null
    ) {
        // The cancel-link task is started through onActive with the activity.
        activity.onActive {
            model.cancelLinkSubscriptionTask(activity)
        }
        // Observed with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        model.subscriptionBundleData.observe(
            activity
        ) {
            // A result counts as an error if it carries an error object or has ERROR status.
            // Non-error, non-SUCCESS statuses, such as in-progress ones, are ignored.
            if (it.data?.error == null && it.status != ViewData.Status.ERROR) {
                if (it.status == ViewData.Status.SUCCESS) {
                    SubscriptionFlowDrawer.showRecommendSubscriptionDrawer(
                        activity,
                        drawer,
                        vm
                    )
                }
            } else {
                // Shows a toast with the message produced by getErrorMessage from the server error
                // text, which may be null.
                activity.showErrorToast(
                    activity.getErrorMessage(
                        it.data?.error?.errorMsg
                    )
                )
            }
        }
    }

    private fun observeResubscribeBundle(
        activity: FragmentActivity,
        drawer: SubscriptionFlowDrawer,
        model: SubscriptionModel,
        vm: ProductApi? = null,
        callback: ((callbackData: String) -> Unit)?
    ) {
        // Reads the current state once instead of collecting it. The caller must therefore invoke
        // this after the state has reached Success or Error; any other state only logs.
        val bundle = model.resubscribeBundleState.value
        if (bundle is DataState.Success<*>) {
            Timber.d("fetch resubscribe bundle success")
            // The view model's current pid is replaced with the bundle's productId, or null if the
            // data is not a ResubscribeBundle.
            vm?.getCurrentPid()?.value = (bundle.data as? ResubscribeBundle)?.productId
            SubscriptionFlowDrawer.showResubscribeDrawer(
                activity,
                drawer,
                vm
            ) {
                // Whatever the drawer reports is serialized with Gson and passed to the JS-facing
                // callback as a JSON string.
                callback?.invoke(gson!!.toJson(it))
            }
        } else if (bundle is DataState.Error) {
            // The numeric error code, which may be null.
            val code = bundle.code
            Timber.d("fetch resubscribe bundle failed, code: $code, error reason: ${bundle.throwable?.message}")
            // Code -1 uses the generic error message. Any other code uses a message derived from
            // the throwable, and a null code is sent as -1. For example, code 500 gives the
            // throwable's message and code 500.
            val errorData = JsCallbackData.EnvCallbackData(
                when (code) {
                    -1 -> activity.getErrorMessage()
                    else -> activity.getErrorMessage(bundle.throwable)
                },
                code ?: -1
            )
            callback?.invoke(gson!!.toJson(errorData))
        } else {
            // Any state other than Success or Error is treated as a fetch still in progress.
            Timber.d("start to fetch resubscribe bundle")
        }
    }

    override fun getPreloadHitRateForProducts(pids: List<Int>, callback: (Bundle) -> Unit) {
        try {
            // The preloader computes the hit-rate bundle for these ids and calls back with it.
            preloader.preloadRateBundle(pids, callback)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPreloadHitRateForProducts", e, "Product")
        }
    }

    override fun preloadProducts(pids: List<String>) {
        try {
            // Hands the ids to the preloader. Failures are reported and the call returns normally.
            preloader.load(pids)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("preloadProducts", e, "Product")
        }
    }

    /**
     * Not wrapped in try/catch, so database errors reach the calling coroutine.
     */
    override suspend fun getAllCachedProducts(context: Context): List<CachedProduct>? {
        val cachedProductDao = context.let {
            ProductCacheDb.getDatabase(it).productCacheDao()
        }
        // A null result from getAll returns null. Otherwise each entity becomes a CachedProduct,
        // and items that convert to null are dropped.
        return cachedProductDao.getAll()?.mapNotNull {
            // Converts by serializing the stored product to JSON and parsing it back as
            // CachedProduct. If gson is null, the safe call skips the whole expression, so every
            // item is dropped and the list comes back empty.
            gson?.fromJson(gson!!.toJson(it.product), CachedProduct::class.java)
        }
    }

    /**
     * Starts from the interface's default intent and pins it to this application's package, so it
     * resolves only to components of this app.
     */
    override fun getUniversalSearchLandingIntent(): Intent? = super.getUniversalSearchLandingIntent()
        ?.also {
            val rootScope = GlobalContext.get().scopeRegistry.rootScope
            // The Application comes from Koin's global context, so Koin must be started before
            // this method is called.
            val packageName = rootScope.get<Application>().packageName
            it.`package` = packageName
        }

    override fun getTrendingNowLandingIntent(context: Context, catName: String?): Intent? =
        context?.let {
            try {
                // The trending landing screen receives catName under "category", possibly null.
                Intent(context, TrendsLandingActivity::class.java)
                    .putExtra("category", catName)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTrendingNowLandingIntent", e, "Product")
                null
            }
        }

    override fun addToCart(
        activity: FragmentActivity,
        addToCartModel: CatalogAddToCartModel,
        callback: (() -> Unit)?
    ) {
        try {
            // Picks the listener: either the intermediary-page listener with the caller's
            // callback, or ProductServiceImplAddToCartListener.
            val atcListener = if (addToCartModel.shouldOpenIntermediaryPage) {
                AddToCartListener.toIntermediaryPage(activity, addToCartModel.source) {
                    try {
                        // The callback's own exceptions are caught here, so they cannot break the
                        // add-to-cart flow.
                        callback?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("addToCart\$lambda\$0", e, "Product")
                    }
                }
            } else {
                ProductServiceImplAddToCartListener(activity, callback)
            }

            // handle atc model
            val atcModel =
                AddToCartItemsModel(
                    products = addToCartModel.productList.map {
                        it.toAddToCartSingleItem()
                    }
                ).run {
                    // Every arm except CONTROL gets names split into brand and product. If
                    // splitting fails and returns null, the unsplit model is used.
                    if (Configs.atcIntermediaryPageArm != IntermediaryPageArm.CONTROL) {
                        splitProductNameAndBrand(this) ?: this
                    } else {
                        this
                    }
                }

            // Sends the request through AddToCartHelper with the chosen listener and source. A
            // missing locationDetail is sent as "".
            AddToCartHelper.addToCartLight(
                atcListener,
                atcModel,
                addToCartModel.source,
                null,
                false,
                addToCartModel.locationDetail ?: ""
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Product")
        }
    }

    override fun startIntermediaryPage(
        activity: FragmentActivity,
        products: List<AddToCartProduct>,
        response: AddToCartLightResponse,
        freeShippingLocalCurrencyThreshold: String?
    ) {
        try {
            // Each purchased product is mapped to a single-item entry of the model shown on the
            // intermediary page.
            val atcModel =
                AddToCartItemsModel(
                    products = products.map { it.toAddToCartSingleItem() }
                )

            // Picks the free-shipping threshold. A non-blank argument wins, then a non-blank
            // stored country threshold, then null. For example, an argument of "" with a stored
            // value of "35" gives "35". Any exception also gives null.
            val threashold = runCatching {
                when {
                    freeShippingLocalCurrencyThreshold.isNotNullOrBlank() -> freeShippingLocalCurrencyThreshold
                    PreferenceManager.getInstance().getStringValue("NewFreeShippingThresholdByCountry").isNotNullOrBlank() ->
                        PreferenceManager.getInstance().getStringValue("NewFreeShippingThresholdByCountry")
                    else -> null
                }
            }.getOrNull()
            // start intermediary page
            when (Configs.atcIntermediaryPageArm) {
                // The control page gets the unsplit model, the current performance event id (if
                // any) and a fixed source label.
                IntermediaryPageArm.CONTROL -> {
                    IntermediaryPageCompose.newInstance(
                        atcModel,
                        response,
                        threashold,
                        PerformanceEventTracker.getCurrentEvent()?.eventId,
                        "UnknownNonCatalog"
                    )?.show(activity.supportFragmentManager, "IntermediaryFragment")
                }
                // Both testing arms use the V2 page with brand-split names and are told which arm
                // is active. A failed split falls back to the original model.
                IntermediaryPageArm.TESTING_1, IntermediaryPageArm.TESTING_2 -> {
                    IntermediaryPageV2Compose.newInstance(
                        splitProductNameAndBrand(atcModel) ?: atcModel,
                        response,
                        Configs.atcIntermediaryPageArm,
                        threashold
                    )?.apply {
                        show(activity.supportFragmentManager, "IntermediaryFragmentV2")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startIntermediaryPage", e, "Product")
        }
    }

    /**
     * Splits each display name at its first comma into the brand name (before it)
     * and the product name (after the comma and the following space).
     */
    private fun splitProductNameAndBrand(original: AddToCartItemsModel): AddToCartItemsModel? {
        // The split expects a comma, optionally followed by one space: "Brand, Product 60 caps"
        // gives brand "Brand" and name "Product 60 caps". With no space after the comma, the name
        // starts right after it. A comma as the last character gives an empty name. On any
        // exception the catch returns null for the whole model, not just for that item.
        return try {
            // copy keeps every other field of the model, and a null product list stays null.
            original.copy(
                products = original.products?.map {
                    val productName = it.displayName
                    if (productName != null) {
                        val indexOfFirstComma = productName.indexOf(",")
                        // Names without a comma, and null names, pass through unchanged. Such an
                        // item keeps whatever brandName it already had.
                        if (indexOfFirstComma != -1) {
                            it.copy(
                                displayName = productName.substring(indexOfFirstComma + 1).removePrefix(" "),
                                brandName = productName.substring(0, indexOfFirstComma)
                            )
                        } else it
                    } else it
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("splitProductNameAndBrand", e, "Product")
            null
        }
    }

    override fun deliverScanResult(context: Context, barcode: String) {
        try {
            // Applies the saved language, or "en-US" when none is stored, before the scan is
            // handled.
            LocaleUtil.setLocale(
                context, PreferenceManager.getInstance().getStringValue(
                    "languageCode", "en-US"
                )
            )
            // The result lambda applies the saved language again before it uses the result.
            handleScanResult(barcode) { result ->
                try {
                    // Null or blank scan results are ignored.
                    if (result.isNotNullOrBlank()) {
                        LocaleUtil.setLocale(
                            context, PreferenceManager.getInstance().getStringValue(
                                "languageCode", "en-US"
                            )
                        )
                        // With QR routing enabled, a result that matches Android's web URL pattern
                        // is routed as a link. A plain code such as "0123456789" goes to search
                        // instead.
                        if (isQrCodeRoutingEnable() && Patterns.WEB_URL.matcher(result)
                                .matches()
                        ) {
                            (context as? Activity)?.let { scannerRoute(result, it) }
                        } else {
                            // The scanned text is saved to search history as a keyword suggestion
                            // before the search runs.
                            UniversalSearchHistory.saveHistory(
                                Suggestion().apply {
                                    text = result
                                    type = "Keyword"
                                }
                            )
                            executeSearch(context, result)
                            // Logs a scan-search analytics event with the scan type "barcode".
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.EXECUTE_SCAN_SEARCH)
                                    .withBundle(
                                        AnalyticsBundleFactory.getScanTypeEventParams(
                                            "barcode"
                                        )
                                    )
                                    .build()
                            )
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deliverScanResult\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deliverScanResult", e, "Product")
        }
    }

    /**
     * Not wrapped in try/catch. The !! turns a null from newInstance into an exception thrown to
     * the caller.
     */
    override fun provideMoreOptionsDrawer(
        pid: String,
        title: String,
        optionalName: String,
        fromNotifyMe: Boolean,
        callBack: (Int) -> Unit
    ): DialogFragment = CartOptionsBottomSheet.newInstance(pid, title, optionalName, fromNotifyMe, callBack)!!

    override fun openSimpleASDrawer(
        activity: FragmentActivity,
        params: Bundle,
        onClosePage: ((Bundle) -> Unit)?
    ) {
        try {
            activity.run {
                // Opens the web bottom sheet with the given params and close callback, using the
                // activity's fragment manager.
                CommonWebModalBottomSheet.newInstance(params, onClosePage = onClosePage).show(
                    supportFragmentManager, "CommonWebModalBottomSheet"
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSimpleASDrawer", e, "Product")
        }
    }

    override fun newQuestionAnswerActivityIntent(context: Context): Intent = try {
        Intent(context, QnaLandingActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newQuestionAnswerActivityIntent", e, "Product")
        Intent()
    }

    companion object {
        /**
         * Read through a custom getter that returns 0L if the read throws. A normal read gives
         * 500.
         */
        val SELECT_ITEM_JOB_TIMEOUT = 500L
            get(): Long {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSELECT_ITEM_JOB_TIMEOUT", e, "Product")
                    0L
                }
            }
    }

}
