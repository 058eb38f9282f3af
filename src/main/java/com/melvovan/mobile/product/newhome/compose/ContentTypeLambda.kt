package com.melvovan.mobile.product.newhome.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Uses the section class name as the item content type.
 */
public class ContentTypeLambda(
  private val items: List<ISection>,
  private val viewModel: PhComposeViewModel
) : Function1<Int, Any?> {

  override operator fun invoke(index: Int): Any? {
    try {
      // This read runs before the range check, so an index outside items throws here and yields
      // null, never the fallback.
      val section = items[index]
      // 安全地处理section类型
      return if (index >= 0 && index < viewModel.getSectionList().size) {
        // Sections of the same class share a content type and so can reuse each other's
        // composition.
        section.javaClass.simpleName
      } else {
        "fallback_content_type"
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      return null
    }
  }
}
