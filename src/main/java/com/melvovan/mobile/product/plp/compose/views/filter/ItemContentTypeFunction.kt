package com.melvovan.mobile.product.plp.compose.views.filter

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * itemContentType提供方法; 依索引取出 items 中的項目並傳回其 contentType
 *
 * @param contentType 用於計算項目的 contentType
 * @param items 列表項目
 * @return 回傳項目的 contentType，若發生例外則捕獲並記錄錯誤後回傳 null
 */
class ItemContentTypeFunction(
    private val contentType: (FilterGroup) -> Any?,
    private val items: List<FilterGroup>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            // An out-of-range index, or a failing contentType lambda, throws here.
            return contentType.invoke(items[index])
        } catch (e: Exception) {
            // Any exception becomes a null content type after logging, so a bad index never
            // crashes the list.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
