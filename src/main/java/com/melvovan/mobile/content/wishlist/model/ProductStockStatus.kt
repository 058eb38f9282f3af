/*
 * Maps numeric stock status codes to entries that each carry a label string resource; several
 * codes share a label, so codes 0 to 2 all show the in-stock text.
 */
package com.melvovan.mobile.content.wishlist.model

import com.melvovan.mobile.app.R

enum class ProductStockStatus(
    val code: Int,
    val desc: String,
    val cmsKeyId: Int
) {
    InStock(0, "", R.string.ids_lbl_in_stock),         //有货
    InStockOnlyXLeft(1, "", R.string.ids_lbl_in_stock),
    InStockOnlyXLeftMoreComing(2, "", R.string.ids_lbl_in_stock),
    OutOfStock(3, "", R.string.ids_msg_out_of_stock),     //卖光了
    OutOfStockComingSoon(4, "", R.string.ids_lbl_coming_soon),   //即将到仓
    OutOfStockETA(5, "", R.string.ids_msg_out_of_stock),
    OutOfStockSeasonallyUnavailable(6, "", R.string.ids_lbl_seasonally_unavailable),
    NotAvailable(7, "", R.string.ids_msg_not_available),
    ComingSoon(8, "", R.string.ids_lbl_coming_soon),  //商品现在不可提供销售，但将会到货没有定确的到站日期
    ComingSoonEta(9, "", R.string.ids_lbl_coming_soon) //商品现在不可提供销售，但将会到货有确定的到站日期
    ;

    companion object {
        /**
         * 按状态码取对应的文案资源，未匹配时返回有货的文案
         */
        fun getCmsKeyIdByCode(code: Int?): Int {
            // Each code appears once, so at most one entry matches: code 5 yields OutOfStockETA's
            // out-of-stock text, while null matches no entry.
            val productStatus = values().filter { it.code == code }.toMutableList().firstOrNull()
            return productStatus?.cmsKeyId ?: InStock.cmsKeyId
        }
    }
}
