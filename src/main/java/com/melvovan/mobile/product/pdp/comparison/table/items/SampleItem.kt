/*
 * Table cell for a sample product: it inflates the sample layout into its parent, starts loading
 * the image into the thumbnail with a placeholder drawable, and shows the title. The product id is
 * kept only for its getter.
 */
package com.melvovan.mobile.product.pdp.comparison.table.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.TableItemSampleBinding

class SampleItem(
    private val image: String,
    private val title: String,
    private val pid: String
) :
    TableItem {
    override fun attachView(parent: ViewGroup): View?
  {
    try {
      val binding = TableItemSampleBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          true
      )
      // Image loading goes through the shared holder instance, using the parent's context and a
      // placeholder resource.
      ImageLoadHolder.instance.loadImageWithPlaceHolder(
          parent.context,
          image,
          binding.thumbnailView,
          R.drawable.bg_round_corner_gray0
      )
      binding.titleView.text = title
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  /**
   * Getters return the constructor values; null only follows a reported failure.
   */
  fun getImage(): String? {
    try {
      return image
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getImage", ex)
    }
    return null
  }

  fun getTitle(): String? {
    try {
      return title
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getTitle", ex)
    }
    return null
  }

  fun getPid(): String? {
    try {
      return pid
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getPid", ex)
    }
    return null
  }
}
