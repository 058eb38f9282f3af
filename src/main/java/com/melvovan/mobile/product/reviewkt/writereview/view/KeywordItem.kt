/*
 * Shows one keyword in a Groupie list, drawing its name and a checked or unchecked icon. bind
 * redraws both from the KeywordStatus each time, and initializeViewBinding supplies the binding.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemContentScoreKeywordBinding
import com.melvovan.mobile.product.reviewkt.writereview.model.KeywordStatus
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The row shows the state held in keywordStatus only when bind runs, so a change needs a re-bind
 * before it appears.
 */
class KeywordItem(val keywordStatus: KeywordStatus) : BindableItem<ItemContentScoreKeywordBinding>() {
    override fun bind(binding: ItemContentScoreKeywordBinding, position: Int) {
        try {
            // A null name shows empty text, so a reused row never keeps the text and icon it showed last.
            binding.tvKeyword.text = keywordStatus.name
            // selected is nullable, and both null and false draw the unchecked icon.
            if (keywordStatus.selected == true) {
                binding.ivSelectedIcon.setImageResource(R.drawable.ic_filled_checked)
            } else {
                binding.ivSelectedIcon.setImageResource(R.drawable.ic_lined_unchecked)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("bind", ex, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_content_score_keyword
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getLayout", ex, "Product")
            0
        }
    }

    override fun initializeViewBinding(view: View): ItemContentScoreKeywordBinding {
        return try {
            ItemContentScoreKeywordBinding.bind(view)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", ex, "Product")
            // There is no binding to return, so the error is logged and then rethrown.
            throw ex
        }
    }
}
