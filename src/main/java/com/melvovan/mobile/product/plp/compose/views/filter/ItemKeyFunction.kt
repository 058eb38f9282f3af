package com.melvovan.mobile.product.plp.compose.views.filter

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * itemKey提供方法; 依索引取出 items 中的項目並傳回其 key
 *
 * @param key 用於計算項目的 key
 * @param items 列表項目
 * @return 回傳項目的 key，若發生例外則捕獲並記錄錯誤後回傳 null
 */
class ItemKeyFunction(
    private val key: (FilterGroup) -> Any,
    private val items: List<FilterGroup>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            // An index outside items throws here, and so does the key lambda if it fails.
            return key.invoke(items[index])
        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers get null instead of a crash.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
