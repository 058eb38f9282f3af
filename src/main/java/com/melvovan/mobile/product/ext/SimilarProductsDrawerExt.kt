/*
 * Builds a BottomSheetDialog in code: a vertical LinearLayout inside a ScrollView, with one padded
 * TextView per item. A tap resolves ProductService, opens the item's product page by its id as a
 * string and dismisses the drawer. Any exception is passed to handleException and swallowed.
 */
package com.melvovan.mobile.product.ext

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Shows the similar items of a product in a bottom drawer, one row per item; tapping a row opens
 * that item's product page. A null context or an empty list shows nothing.
 */
fun Context?.showSimilarProductsDrawer(
    productModel: ProductModelInterface,
    similarItemList: List<SimilarProductJsonModel>?,
) {
    try {
        val context = this ?: return
        // Items without an id are dropped, since the id is what a tap opens; a null list returns
        // early.
        val items = similarItemList?.filter { it.id != null } ?: return
        if (items.isEmpty()) return
        val dialog = BottomSheetDialog(context)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // 16 dp in pixels; for example, density 2.75 gives 44 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        items.forEach { item ->
            list.addView(TextView(context).apply {
                text = item.name
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // ProductService is looked up in the Koin root scope at tap time, not when the
                    // drawer is built.
                    val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
                    productService.startProductDetailActivity(context, item.id.toString())
                    dialog.dismiss()
                }
            })
        }
        dialog.setContentView(ScrollView(context).apply { addView(list) })
        dialog.show()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showSimilarProductsDrawer", e, "Product")
    }
}
