/*
 * Table cell listing a product's rankings: it inflates the rank container into its parent, then
 * adds one message row per ProductRank in list order. Each row shows the rank number in a
 * localized template and a colored category name; tapping the name records tracking and, when a
 * category URL exists, opens that product list. An empty list still yields the empty container.
 */
package com.melvovan.mobile.product.pdp.comparison.table.items

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemComparisonTableRankingMessageBinding
import com.melvovan.mobile.product.databinding.TableItemRankBinding
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.models.ProductRank
import com.melvovan.mobile.product.track.MelvovanTrackingManger

class RankItem(
    internal val rankList: List<ProductRank>
) : TableItem {
  override fun attachView(parent: ViewGroup): View? {
    try {
      val binding = TableItemRankBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          true
      )
      val layout = binding.rankingView
      for (rank in rankList) {
          // Inflated with attach set, so rows stack in the container in list order; this binding
          // shadows the outer one only inside the loop.
          val binding = ItemComparisonTableRankingMessageBinding.inflate(
              LayoutInflater.from(parent.context),
              layout,
              true
          )
          // The rank integer, e.g. 3, becomes the string "3" and is substituted into the resource
          // template.
          binding.rankText.text = CMSUtils.parameterReplace(
              layout.context.getString(R.string.ids_lbl_rank_in),
              rank.rank.toString()
          )
          val textView = binding.categoryName
          textView.text = rank.categoryDisplayName
        textView.setTextColor(parent.context.getColor(com.melvovan.mobile.product.R.color.info_300))
       textView.setOnClickListener {
        try {
          MelvovanTrackingManger.linkClick("rank", "pdp comparison table")
          // The link click is logged on every tap, while navigation and the second event only
          // happen when categoryUrl is non-null.
          rank.categoryUrl?.let {
            goToList(parent.context, it)
            MelvovanTrackingManger.simpleTrackEvent("pdp_comparison_table_click")
          }
        } catch (ex: Exception) {
          HandleExceptionUtils.handleException("attachView\$lambda\$3\$lambda\$2\$lambda\$1", ex)
        }
       }
        }
      // Refers to the outer binding, so the rank container root is returned.
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  fun getRankList(): List<ProductRank>? {
    try {
      return rankList
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getRankList", ex)
    }
    return null
  }

  /**
   *  Go to list according to url
   *
   *  @param context - context used to start the list screen
   *  @param url - url of the product list
   */
    private fun goToList(context: Context, url: String) {
        // If the URL cannot be turned into an intent, nothing is started.
        try {
            val intent: Intent? = BaseProductListActivityRHelper.parseUrl2Intent(context, url)
            if (intent != null) {
                ContextCompat.startActivity(context, intent, null)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("goToList", ex)
        }
    }
}
