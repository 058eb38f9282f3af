/*
 * Declares the product feature's service contract: callers build Intents for catalogue, review,
 * blog, survey, wishlist and search screens, ask which screen a Context or Activity is, and
 * trigger wishlist, add-to-cart, drawer and analytics actions without naming the classes behind
 * them. Methods without a body must be implemented by whoever provides this service. Most methods
 * with a body are defaults that wrap an empty try block and report any exception to
 * HandleExceptionUtils.handleException with the method name and the tag "Service". Unless
 * overridden, those defaults do nothing or return null; getUniversalSearchLandingIntent instead
 * builds an Intent.
 */
package com.melvovan.mobile.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.wishlist.Callback
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import com.melvovan.mobile.service.model.product.wishlist.Wishable
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import com.melvovan.mobile.service.prepay.model.CachedProduct
import com.melvovan.mobile.service.prepay.model.CatalogAddToCartModel
import com.melvovan.mobile.service.product.AddToCartLightResponse
import io.reactivex.Observable

interface ProductService {

    /**
     * Variant for plain deals: catName and specials may be null, while the return type still
     * requires a non-null Intent.
     */
    fun getDealsIntent(
        context: Context,
        catName: String?,
        specials:String?
    ):Intent
    /**
     * Overload for buy-one-get-one deals. bogoId, bogoType, catName and specials may be null.
     */
    fun getDealsIntent(
        context: Context,
        catName: String?,
        bogoType: String?,
        bogoId: String?,
        specials:String?
    ):Intent

    fun getL1CategoryLandingIntent(context: Context, catUrlName: String?): Intent

    fun getProductListActivityIntent(context: Context): Intent

    fun getBrandIntent(context: Context, brandUrlName: String, catUrlName: String): Intent

    fun getProductSetIntent(context: Context, title: String, productSetName: String): Intent

    /**
     * specials defaults to null, so callers may pass only catUrlName and catPath; unlike
     * getDealsIntent, those two arguments are non-null.
     */
    fun getCategoryIntent(context: Context, catUrlName: String, catPath:String, specials: String? = null): Intent

    fun getExploreIntent(context: Context): Intent

    fun getCollectionsIntent(context: Context, prefix: String, name: String): Intent

    fun getBrandActivityIntent(context: Context): Intent

    fun getDealsActivityIntent(context: Context): Intent

    fun getReviewsActivityIntent(context: Context): Intent

    fun getRecommendationsActivityIntent(context: Context): Intent

    fun getSearchIntent(context: Context, keyword: String): Intent

    fun newMyReviewsActivityIntent(context:Context):Intent

    /**
     * pid is required, but an implementation must accept null for both ratingCount and screenName.
     */
    fun newWriteReviewActivityIntent(context:Context, pid: String, ratingCount: Int?, screenName: String?):Intent

    fun newReviewDetailsActivityIntent(context:Context):Intent

    fun newFilterMyReviewsActivityIntent(context:Context):Intent

    fun newQuestionAnswerActivityIntent(context: Context):Intent

    fun newBlogActivityIntent(context:Context): Intent

    fun newBlogDisclaimerActivityIntent(context:Context):Intent

    fun getSurveyActivityIntent(context: Context, survey: Survey): Intent

    fun startExploreActivity(activity: Activity)

    /**
     * The default body does nothing with pids, so preloading happens only in an implementation
     * that overrides it; an exception is reported under the name preloadProducts instead of being
     * thrown to the caller.
     */
    fun preloadProducts(pids: List<String>) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("preloadProducts", e, "Service")
        }
    }

    /**
     * The default never calls callback, so a caller waiting on the Bundle gets nothing unless an
     * implementation overrides this; pids here are Int, while preloadProducts takes String.
     */
    fun getPreloadHitRateForProducts(pids: List<Int>, callback: (Bundle) -> Unit) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPreloadHitRateForProducts", e, "Service")
        }
    }

    fun getScreenName(context:Context) : String

    fun isProductDetailActivity(context:Context):Boolean

    fun isShopActivity(context:Context):Boolean

    fun isProductListActivity(context:Context):Boolean

    fun isShoppingActivityCreated(): Boolean

    /**
     * pid defaults to null, so an implementation must still return an Intent when given only a
     * Context.
     */
    fun getProductDetailIntent(context: Context, pid: String? = null): Intent

    fun getShopActivityIntent(context: Context): Intent

    fun getMyListActivityIntent(context: Context): Intent

    fun getFragment(intent: Intent, productListTypeName: String): Fragment

    fun getPartnerizeId(): String

    fun removePartnerizeId()

    fun resetGlobalCountrySwitchStateOnHomepage()

    fun isFilterMyReviewsActivity(activity: Activity): Boolean

    fun isReviewsActivity(activity: Activity): Boolean

    fun isReviewDetailsActivity(activity: Activity): Boolean

    fun getSplashActivityIntent(context: Context): Intent

    fun startSurvey(activity: FragmentActivity)

    /**
     * The default returns null without a try block, so callers must handle a missing Intent;
     * catName is optional.
     */
    fun getTrendingNowLandingIntent(context: Context, catName:String? = null): Intent? {
        return null
    }

    fun isGreenHouseApplied(context: Context): Boolean

    fun showFragment(context: FragmentActivity, simpleName: String, screenName: String)

    fun stopSurvey(activity: FragmentActivity)

    fun deliverScanResult(context: Context, barcode: String) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deliverScanResult", e, "Service")
        }
    }

    /**
     * The default returns null, and context itself may be null; callers must check the result
     * before starting an activity.
     */
    fun getWishListSearchIntent(context: Context?, keyword: String, categoryName: String?, categoryId: String?, shareLink: String?) : Intent? {
        try {
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWishListSearchIntent", e, "Service")
            return null
        }
    }

    /**
     * The outcome comes back through callback, not a return value; pids is a mutable ArrayList of
     * Int ids for the folder given by folderName and folderId.
     */
    fun saveCartToWishList(context: Context, pids: ArrayList<Int>, folderName: String, folderId: String, callback: Callback)

    fun getBlogSearchIntent(context: Context?, keyword: String): Intent? {
        try {
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlogSearchIntent", e, "Service")
            return null
        }
    }

    /**
     * Abstract; the result goes to wishable, which may be null, so an implementation must cope
     * with having no receiver.
     */
    fun callWishListFoldersForProductApi(context: Context, pid: String, wishable: Wishable?)

    /**
     * Same arguments as callWishListFoldersForProductApi, but results go to a
     * WishFolderListListener, which may also be null.
     */
    fun callWishListFoldersForProductApiR(context: Context, pid: String, wishListFolderListListener: WishFolderListListener?)

    fun getWishListActivityIntent(context: Context): Intent

    /**
     * Suspending; the default returns null, not an empty list, so callers must handle null
     * separately from an empty result.
     */
    suspend fun getAllCachedProducts(context: Context): List<CachedProduct>? = null

    /**
     * The result is an RxJava Observable of UgcFavoriteItems, so callers get the items by
     * subscribing, not as a return value.
     */
    fun getFavoriteItemsById(context: Context, folderId: String, sortId: Int, page: Int, limit: Int): Observable<UgcFavoriteItems>

    fun getCompareProductActivityIntent(context: Context): Intent

    /**
     * content defaults to null; the default body does nothing with fragmentManager, so showing the
     * drawer needs an override.
     */
    fun openQualityPromiseDrawer(context: Context, fragmentManager: FragmentManager, content: String? = null) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openQualityPromiseDrawer", e, "Service")
        }
    }

    /**
     * activity may be null and callback defaults to null; the default never calls callback, so a
     * caller relying on the String result needs an overriding implementation.
     */
    fun showSubscriptionDeliveryDrawer(activity: FragmentActivity?, bundle: Bundle, type: Int, callback: ((String) -> Unit)? = null){
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSubscriptionDeliveryDrawer", e, "Service")
        }
    }

    fun getToast(context: Context, previous: String): String

    /**
     * The only default here that builds a result: an implicit Intent with just an action, which
     * Android resolves to an activity whose intent filter declares that action. Null is returned
     * only if building it throws, after the exception is reported.
     */
    fun getUniversalSearchLandingIntent(): Intent? {
        try {
            return Intent("com.melvovan.intent.action.UNIVERSAL_SEARCH")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUniversalSearchLandingIntent", e, "Service")
        }
        return null
    }

    fun startIntermediaryPage(activity: FragmentActivity, products: List<AddToCartProduct>, response: AddToCartLightResponse, freeShippingLocalCurrencyThreshold: String?) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startIntermediaryPage", e, "Service")
        }
    }

    /**
     * flag defaults to null and additionalParameterBuilder to an empty lambda, so callers add
     * entries to the event's Bundle only when needed; the default body logs nothing.
     */
    fun logSelectItemEvent(
        pid: String,
        index: Long,
        sponsored: Boolean,
        location: String,
        flag: String? = null,
        additionalParameterBuilder: (Bundle) -> Unit = {}
    ) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSelectItemEvent", e, "Service")
        }
    }

    /**
     * List counterpart of logSelectItemEvent, taking ViewItemListProduct entries and the same
     * optional Bundle builder; the default body logs nothing.
     */
    fun logViewItemList(
        products: List<ViewItemListProduct>,
        location: String,
        additionalParameterBuilder: (Bundle) -> Unit = {}
    ) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logViewItemList", e, "Service")
        }
    }

    fun parseUrl2Intent(context: Context, url: String): Intent
    /**
     * Takes the same tracking arguments as logSelectItemEvent (index defaults to 1, sponsored to
     * false, location to empty) plus an optional extraBundle; the default body neither logs nor
     * starts anything.
     */
    fun startProductDetailActivity(
        context: Context,
        pid: String,
        extraBundle: Bundle? = null,
        index: Long = 1,
        sponsored: Boolean = false,
        location: String = "",
        flag: String? = null,
        additionalParameterBuilder: (Bundle) -> Unit = {}
    ) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startProductDetailActivity", e, "Service")
        }
    }

    /**
     * callback defaults to null and takes no arguments.
     */
    fun addToCart(activity: FragmentActivity, addToCartModel: CatalogAddToCartModel, callback: (() -> Unit)? = null)

    /**
     * onClosePage defaults to null and receives a Bundle; the default body does nothing, so no
     * drawer opens without an override.
     */
    fun openSimpleASDrawer(activity: FragmentActivity, params: Bundle, onClosePage: ((Bundle) -> Unit)? = null) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSimpleASDrawer", e, "Service")
        }
    }

    fun setNewUserStatus2True()

    /**
     * The "all buying options" sheet for pid, titled title, with optionalName on its select
     * button; callBack receives the product id of the option picked. The caller shows it.
     */
    fun provideMoreOptionsDrawer(
        pid: String,
        title: String,
        optionalName: String,
        fromNotifyMe: Boolean = false,
        callBack: (Int) -> Unit
    ): DialogFragment
}
