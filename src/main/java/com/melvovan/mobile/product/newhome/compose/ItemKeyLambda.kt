package com.melvovan.mobile.product.newhome.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Resolves the item key by passing index and section to the key function.
 */
public class ItemKeyLambda(
  private val key: Function2<Int, ISection, Any?>,
  private val items: List<ISection>
) : Function1<Int, Any?> {

  override operator fun invoke(index: Int): Any? {
    try {
      // An index outside items throws and yields null instead of a key.
      return key.invoke(index, items[index])
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      return null
    }
  }
}
