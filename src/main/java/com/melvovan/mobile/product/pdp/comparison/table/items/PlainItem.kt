/*
 * Table cell showing one fixed text, inflated into its parent and tagged with itself so the view
 * leads back to the item.
 */
package com.melvovan.mobile.product.pdp.comparison.table.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.TableItemPlainBinding

class PlainItem(
    internal val text: String
) : TableItem {
  override fun attachView(parent: ViewGroup): View? {
    try {
      val binding = TableItemPlainBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          true
      )
      binding.descView.text = text
      // Lets code that only holds the view read back this PlainItem through its tag.
      binding.root.tag = this
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  /**
   * Returns the text given at construction.
   */
  fun getText(): String? {
    try {
      return text
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getText", ex)
    }
    return null
  }
}
