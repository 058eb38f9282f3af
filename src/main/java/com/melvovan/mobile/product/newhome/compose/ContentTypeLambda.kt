package com.melvovan.mobile.product.newhome.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Uses the section class name as the item content type.
 */
public class ContentTypeLambda(
  private val items: List<ISection>
) : Function1<Int, Any?> {

  override operator fun invoke(index: Int): Any? {
    try {
      // This read yields null for an index outside items, so such an index gets the
      // fallback.
      val section = items.getOrNull(index)
      // 安全地处理section类型
      return if (section != null) {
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
