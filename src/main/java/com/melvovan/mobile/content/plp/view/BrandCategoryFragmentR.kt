/*
 * Product-list fragment for one brand category: it reads a category name, category id and
 * attribute value id from its arguments, then loads, filters and labels products by that name.
 * Every override makes a JoinPoint from its own static part in the companion and passes a closure
 * holding this, its arguments and that JoinPoint to CrashHandleAspect.interceptTryAndCatch; the
 * closure calls the matching AroundBody method, which holds the logic. initParams must run first,
 * because getProductsV3 and filterProductsV3 do nothing while mBrandCategoryName is null and the
 * host's search pill data is assigned there.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BrandCategoryFragmentR : ProductListFragmentR() {
    /**
     * Stays null until initParams gets a bundle; it drives fetching, filtering, the share path and
     * getFiltersName.
     */
    private var mBrandCategoryName: String? = null
    private var mCategoryId: String? = null
    private var mAttributeValueId: String? = null

    // The *AroundBody* functions hold the method bodies; CrashHandleAspect runs them through the AjcClosure classes.
    internal fun onDestroyViewAroundBody18(joinPoint: JoinPoint) {
        // Keeps the base fragment's teardown, since Android requires onDestroyView to reach the
        // Fragment implementation.
        super.onDestroyView()
    }

    override fun onDestroyView() {
        // Each override pairs its own static part with its own closure class; here tjp9 goes with
        // closure 19.
        val makeJP: JoinPoint = Factory.makeJP(tjp9, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure19(arrayOf(this, makeJP)).linkClosureAndJoinPoint(69648))
    }

    internal fun initParamsAroundBody0(bundle: Bundle?, joinPoint: JoinPoint) {
        // A null bundle leaves every field and the request untouched.
        if (bundle != null) {
            mCategoryId = bundle.getString("catID")
            mAttributeValueId = bundle.getString("attributeValueID")
            mBrandCategoryName = bundle.getString("catBrandCategoryName")
            // Reading .value creates the view model on first use; listOfNotNull gives an empty
            // list when the key is absent and a one-item list otherwise, so "42" becomes ["42"].
            productListViewModelLazy.value.productListRequest.categoryIds = listOfNotNull(mCategoryId)
            productListViewModelLazy.value.productListRequest.attributeValueIds = listOfNotNull(mAttributeValueId)
            // With share name S and name Shoes this is /S/Shoes; a missing name is appended as the
            // text null.
            val str = "/" + Constants.CatalogV3Path.CATEGORY.shareName + "/" + mBrandCategoryName
            trackingPath = str
            shareLink = Paths.getMobileWebUrl() + str
            (activity as BaseProductListActivityR).searchData = SearchWithinView.PillData(true, mBrandCategoryName)
        }
    }

    override fun initParams(bundle: Bundle?) {
        val makeJP: JoinPoint = Factory.makeJP(tjp0, this, this, bundle)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure1(arrayOf(this, bundle, makeJP)).linkClosureAndJoinPoint(69648))
    }

    internal fun getProductsV3AroundBody2(joinPoint: JoinPoint) {
        // No request is made until a brand category name is known.
        if (this.mBrandCategoryName != null) {
            productListViewModelLazy.value.getBrandCategoryProducts(this.mBrandCategoryName!!)
        }
    }

    override fun getProductsV3() {
        val makeJP: JoinPoint = Factory.makeJP(tjp1, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure3(arrayOf(this, makeJP)).linkClosureAndJoinPoint(69648))
    }

    internal fun filterProductsV3AroundBody4(joinPoint: JoinPoint) {
        // Both the sort/filter model and the name are needed; if either is missing nothing is
        // sent.
        if (mSortFilterModel == null) return
        mBrandCategoryName?.let {
            val request = PLBeanConverter.convertSortFilterModel(mSortFilterModel)
            productListViewModelLazy.value.filterBrandAggregatedProducts(it, request)
        }
    }

    override fun filterProductsV3() {
        val makeJP: JoinPoint = Factory.makeJP(tjp2, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure5(arrayOf(this, makeJP)).linkClosureAndJoinPoint(69648))
    }

    /**
     * The host activity is cast directly here and in initParams, so either call throws unless the
     * fragment is attached to a BaseProductListActivityR.
     */
    internal fun updateDisplayNameAroundBody6(displayName: String?, joinPoint: JoinPoint) {
        (activity as BaseProductListActivityR).searchData.displayName = displayName
    }

    override fun updateDisplayName(displayName: String?) {
        val makeJP: JoinPoint = Factory.makeJP(tjp3, this, this, displayName)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure7(arrayOf(this, displayName, makeJP)).linkClosureAndJoinPoint(69648))
    }

    internal fun nextAroundBody8(joinPoint: JoinPoint) {
        // Goes through the getProductsV3 override, so this call passes through
        // interceptTryAndCatch again.
        getProductsV3()
    }

    override fun next() {
        val makeJP: JoinPoint = Factory.makeJP(tjp4, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure9(arrayOf(this, makeJP)).linkClosureAndJoinPoint(69648))
    }

    internal fun getFiltersPathAroundBody10(joinPoint: JoinPoint): String {
        return Constants.CatalogV3Path.CATEGORY.urlName
    }

    override fun getFiltersPath(): String {
        val makeJP: JoinPoint = Factory.makeJP(tjp5, this, this)
        // If the aspect returns null, the String cast throws.
        return CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure11(arrayOf(this, makeJP)).linkClosureAndJoinPoint(69648)) as String
    }

    internal fun getFiltersNameAroundBody12(joinPoint: JoinPoint): String {
        // A null name becomes the empty string.
        return (mBrandCategoryName ?: "")
    }

    override fun getFiltersName(): String {
        val makeJP: JoinPoint = Factory.makeJP(tjp6, this, this)
        return CrashHandleAspect.aspectOf().interceptTryAndCatch(BrandCategoryFragmentRAjcClosure13(arrayOf(this, makeJP)).linkClosureAndJoinPoint(69648)) as String
    }



    companion object {
        /**
         * Declared first because companion properties initialise in order, and each tjp below
         * needs factory already set.
         */
        private val factory = Factory("BrandCategoryFragmentR.kt", BrandCategoryFragmentR::class.java)
        /**
         * Each static part records one method's execution signature and is used only by the
         * override of that name.
         */
        private val tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initParams", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "android.os.Bundle", "bundle", "", "void"), 33)
        private val tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsV3", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "", "", "", "void"), 48)
        private val tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterProductsV3", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "", "", "", "void"), 54)
        private val tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateDisplayName", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "java.lang.String", "displayName", "", "void"), 63)
        private val tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "", "", "", "void"), 67)
        private val tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFiltersPath", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "", "", "", "java.lang.String"), 70)
        private val tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFiltersName", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "", "", "", "java.lang.String"), 72)

        private val tjp9 = factory.makeSJP("method-execution", factory.makeMethodSig("1001", "onDestroyView", "com.melvovan.mobile.content.plp.view.BrandCategoryFragmentR", "", "", "", "void"), 0)
    }
}
