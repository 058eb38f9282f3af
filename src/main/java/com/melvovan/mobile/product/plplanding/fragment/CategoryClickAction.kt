/*
 * Handles a click on one category item and is invoked as a plain function. When the category
 * carries a URL, it logs an L2 category event with that URL as its path. It then turns the URL
 * into a product-list intent and starts it from the item binding's context. Any exception goes to
 * HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.product.plplanding.fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemL1AllCategoryContentBinding
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.models.CategoryModel
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker

/**
 * 处理分类点击事件的动作
 */
internal class CategoryClickAction(
    private val category: CategoryModel,
    private val thisApply: ItemL1AllCategoryContentBinding
) : () -> Unit {
    /**
     * Because the class is a () -> Unit, an instance can be passed wherever a no-argument callback
     * is expected; this catch only sees what escapes handleClick's own catch.
     */
    override fun invoke() {
        try {
            handleClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    /**
     * A null category.url makes this a no-op: no event is logged and no screen opens.
     */
    private fun handleClick() {
        try {
            // 如果分类有URL，处理点击事件
            category.url?.let { url ->
                with(thisApply) {
                    // 记录分类点击
                    MelvovanL1CategoryTracker.logL2Category(
                        group = "category store sub-categories",
                        path = url
                    )

                    // 解析URL并启动Activity
                    val intent = BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(
                        context = root.context,
                        url = url,
                        convertHtIdsToCIds = true
                    )
                    // The intent comes from the URL parser with its flag set (a health topic's htids
                    // become cids), and it is started from the binding root's context.
                    root.context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Reports under the label "invoke", the same one the outer catch uses, so both failure
            // sites share a name in reports.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
