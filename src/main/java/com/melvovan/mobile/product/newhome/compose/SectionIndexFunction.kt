/*
 * Supplies list item keys: a valid index into the view model's section list is its own key,
 * otherwise a fixed fallback string is used.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Key function for the section list items.
 */
internal class SectionIndexFunction(private val viewModel: PhComposeViewModel) :
    Function2<Int, ISection, Any?> {
  public override fun invoke(index: Int, section: ISection): Any? {
    try {
      // 安全地获取section的唯一标识符
      return if (index >= 0 && index < viewModel.getSectionList().size) {
        index // 直接使用当前索引作为唯一标识符
      } else {
        // 索引无效时使用固定的 fallback 键
        "fallback_index"
      }
    } catch (e: Exception) {
      // A failure yields a null key.
      HandleExceptionUtils.handleException("invoke", e)
      return null
    }
  }
}
