/*
 * Table cell showing a star rating: it inflates the rating layout into its parent and adapts its
 * own rating and count into a RatingInfo, which a shared rating view renders inside the layout's
 * container. The URL and product id are not used for display here and are only exposed through
 * getters.
 */
package com.melvovan.mobile.product.pdp.comparison.table.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.TableItemRatingBinding
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductItemUIInterface

class RatingItem(
    private val rating: Double,
    internal val count: Int,
    private val ratingUrl: String?,
    private val pid: String?
) :
    TableItem {
    override fun attachView(parent: ViewGroup): View?
  {
    try {
      val binding = TableItemRatingBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          true
      )

      ProductItemUIInterface.RatingView.RatingViewWithContainer(binding.ratingView.ratingContainer)
              .setRatingInfo(object : ProductInfoInterface.RatingInfo {
                  override val ratingValue: String? get() {
                      try {
                          // Double.toString keeps the decimal part, e.g. 4.5 gives "4.5" and 4.0
                          // gives "4.0".
                          return getRating().toString()
                      } catch (ex: Exception) {
                          HandleExceptionUtils.handleException("getRatingValue", ex)
                      }
                      return null
                  }

                  override val ratingCount: Int get() {
                      try {
                          return getCount()
                      } catch (ex: Exception) {
                          HandleExceptionUtils.handleException("getRatingCount", ex)
                      }
                      return 0
                  }

                  override val ratingUrl: String get() {
                      return ""
                  }
              })
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  /**
   * Falls back to 0.0 only after a reported failure, so callers cannot tell that apart from a real
   * zero rating.
   */
  fun getRating(): Double {
    try {
      return rating
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getRating", ex)
    }
    return 0.0
  }

  /**
   * Same fallback as getRating, with 0 for the count.
   */
  fun getCount(): Int {
    try {
      return count
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getCount", ex)
    }
    return 0
  }

  fun getRatingUrl(): String? {
    try {
      return ratingUrl
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getRatingUrl", ex)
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
