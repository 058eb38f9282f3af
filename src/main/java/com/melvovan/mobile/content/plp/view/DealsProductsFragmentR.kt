/*
 * Shows a deals product list whose deal type comes from the "pageType" bundle argument. initParams
 * must run first, because it sets mPageType and promoId. The title, the banner and product
 * requests, filtering and the filter name all map mPageType through CatalogV3DealsType.getByType.
 * For logged-in users on page type "3", initParams starts a promotion push check with
 * CommunicationPrefsManager, and onActivityResult and onDestroy later call back into that manager.
 */
package com.melvovan.mobile.content.plp.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.catalog.legacy.catalog.DealsActivity
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.melvovan.mobile.postpay.communicationprefs.CommunicationPrefsManager

class DealsProductsFragmentR : ProductListFragmentR() {
    private var mPageType: String? = null
    private var promoId: String? = null//promo id
    private val specialTrialNewPath = Constants.CatalogV3Path.DEAL.urlName

    /**
     * The passed text is ignored; the title comes from the deal type, and nothing is set when
     * mPageType is null or unknown.
     */
    override fun setPeekabooMenuText(text: String?) {
        mPageType?.let {
            Constants.CatalogV3DealsType.getByType(it)?.let {
                val resId = when (it) {
                    Constants.CatalogV3DealsType.SPECIALS -> R.string.specials
                    Constants.CatalogV3DealsType.NEW -> R.string.new_arrivals
                    Constants.CatalogV3DealsType.TRIAL -> R.string.trial_products
                }
                setListTitleText(getString(resId))
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            // Keeps the current mPageType when the key is absent.
            mPageType = it.getString("pageType", mPageType)
            promoId = bundle.getString("PROMO_ID")
            val deal = Constants.CatalogV3DealsType.getByType(mPageType)
            // The deal name forms the tracking path, and that path appended to the mobile web URL
            // forms the share link.
            trackingPath = "/" + deal.getName()
            shareLink = Paths.getMobileWebUrl() + trackingPath
        }
        //logged-in users on page type "3" get the promotion push check
        baseActivity?.let { activity ->
            if (!MelvoVanAccountManager.isLoggedIn()) return
            // Inside DealsActivity the check also needs isInitialWithSpecial; in any other
            // activity page type "3" alone is enough.
            if ((activity !is DealsActivity && mPageType == "3") ||
                    (activity is DealsActivity &&
                            activity.isInitialWithSpecial && mPageType == "3")) {
                CommunicationPrefsManager.getInstance().checkPromotionPush(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any result for request 10001 goes to
        // disposeGrantedProcess.
        if (requestCode == 10001) {
            CommunicationPrefsManager.getInstance().disposeGrantedProcess(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not the promotion push check was started.
        CommunicationPrefsManager.getInstance().destroy(this)
    }

    override fun getProductsV3() {
        // The banner and the product list are requested separately with the same deal name and
        // promoId, which may be null.
        productListViewModelLazy.value.getDealsBannerInfo(Constants.CatalogV3DealsType.getByType(mPageType).getName(), promoId)
        productListViewModelLazy.value.getAggregatedProductsByType(specialTrialNewPath, Constants.CatalogV3DealsType.getByType(mPageType).getName(), promoId)
    }

    override fun updateDescriptionText(des: String?) {
        // Null or empty text leaves the description and separator as they were.
        des?.let { if (it.isNotEmpty()) {
            mDescriptionText.text = it
            separator.visibility = View.VISIBLE
            mDescriptionText.visibility = View.VISIBLE}
        }
    }

    override fun filterProductsV3() {
        // Without a sort/filter model no filter request is made.
        mSortFilterModel?.let {
            val sf = PLBeanConverter.convertSortFilterModel(it)
            productListViewModelLazy.value
                .filterAggregatedProductsByType(specialTrialNewPath, Constants.CatalogV3DealsType.getByType(mPageType).getName(), promoId, sf)
        }
    }

    override fun next() {
        // Loading the next page sends the same two requests as the first load.
        getProductsV3()
    }
    
    override fun getFiltersPath(): String = Constants.CatalogV3Path.DEAL.urlName

    override fun getFiltersName(): String = Constants.CatalogV3DealsType.getByType(mPageType).getName()
}
