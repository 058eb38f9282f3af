/*
 * Builds a legacy ProductModel from one wishlist UgcItem, turning missing fields into empty
 * strings or false, mapping flags to discount labels and deriving stock text, and reports any
 * exception through HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.content.wishlistfolder.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlist.model.ProductStockStatus
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

class BeanConverter {

    companion object {
        fun convertProductItem(favoriteProductItem: UgcItem): ProductModel? {
            try {
                val product = ProductModel()
                // When productInfo is null this block is skipped, and a ProductModel holding only
                // its own defaults is returned rather than null.
                favoriteProductItem.productInfo?.also {
                    // Numeric fields are turned into text only when present, so a null id, rating
                    // or count becomes an empty string.
                    product.pid = it.productId?.toString() ?: ""
                    product.prodName = it.displayName ?: ""
                    product.partNumber = it.partNumber ?: ""
                    product.listPrice = it.listPriceLocalized ?: ""
                    product.discountedPrice = it.discountPriceLocalized ?: ""
                    product.rating = it.averageRating?.toString() ?: ""
                    product.ratingCount = it.numOfRates?.toString() ?: ""
                    product.imgUrl = it.productImageUrl ?: ""
                    product.isShippingSaver = it.isShippingSaver ?: false
                    product.isAvailable = it.isAvailable ?: false
                    // Out-of-stock and the stock text are worked out separately, so a status
                    // matching neither code gives isOutOfStock false but the text Not In Stock.
                    product.isOutOfStock =
                        it.stockStatus == ProductStockStatus.OutOfStock.code ?: false
                    product.isDiscontinued = it.isDiscontinued ?: false
                    product.showStockStatus = true
                    if (it.stockStatus == ProductStockStatus.InStock.code) {
                        product.stockStatus = "In Stock"
                    } else {
                        product.stockStatus = "Not In Stock"
                    }
                    val discountLabelJsonModelList: ArrayList<DiscountLabelJsonModel> = ArrayList()
                    // Null flag entries are dropped and a null flags list leaves the label list
                    // empty; the inner it here is each flag, not the product info.
                    it.flags?.filterNotNull()?.forEach {
                        val discountLabelJsonModel = DiscountLabelJsonModel()
                        discountLabelJsonModel.backgroundColor = it.bgColor
                        discountLabelJsonModel.discountLabelType = it.type
                        discountLabelJsonModel.message = it.message
                        discountLabelJsonModel.label = it.name
                        discountLabelJsonModelList.add(discountLabelJsonModel)
                    }
                    product.discountLabelList = discountLabelJsonModelList
                    product.isChecked = false
                    // Each converted item starts unchecked with a quantity of one.
                    product.quantity = "1"
                }
                return product
            }catch (e :Exception){
                HandleExceptionUtils.handleException("convertProductItem", e, "Product")
                return null
            }
        }
    }
}
