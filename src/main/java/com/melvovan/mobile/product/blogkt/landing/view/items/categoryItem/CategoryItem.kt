/*
 * Shows one blog category as a clickable label. The binding's root view itself holds the
 * category's display name, and a debounced click sends a category action carrying that category's
 * id and name.
 */
package com.melvovan.mobile.product.blogkt.landing.view.items.categoryItem

import android.view.View
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.databinding.BlItemCategoryBinding

class CategoryItem(
    onAction: ((BlogAction) -> Unit),
    private val data: Category
) : BasicItemCompose<BlItemCategoryBinding, Category>(onAction) {

    @HandleException
    override fun getLayout(): Int {
        return R.layout.bl_item_category
    }

    @HandleException
    override fun initializeViewBinding(view: View): BlItemCategoryBinding? {
        return BlItemCategoryBinding.bind(view)
    }

    @HandleException
    override fun initView() {
        binding.run {
            root.text = data.displayName
            root.onClickWithDebounce {
                onAction.invoke(
                    BlogAction.CategoryAction(data.categoryId ?: 0, data.displayName)
                )
            }
        }
    }
}
