/*
 * Builds Android Bundles of GA4-style analytics parameters from the app's many product, cart,
 * order and wishlist models. Public builders create a Bundle and fill it through overloads of
 * extractGA4AttributesFrom. The Any? dispatcher picks an overload by runtime type, while a caller
 * holding a statically typed value binds straight to the matching overload. Every mapper writes
 * the same core keys (item_id, item_name, price, item_brand, item_category, item_category4 for
 * brand code, item_category5 for product id) and differs only in which fields feed them and how
 * price is chosen. Builders may overwrite keys after mapping, and the last put for a key wins.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.os.Bundle
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALProductModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.wishlistfolder.model.Item
import com.melvovan.mobile.core.models.legacy.Product
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import com.melvovan.mobile.postpay.myaccount.model.LineItem
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

//public methods
fun getGA4Item(productDetailBeanV3: GA4ProductInfoProvider?): Bundle? {
    // Binds at compile time to the GA4ProductInfoProvider? overload, so a null argument yields an
    // empty Bundle rather than null. Null is returned only when an exception reaches this catch,
    // and that overload already catches its own errors.
    return try {
        Bundle().apply {
            extractGA4AttributesFrom(this, productDetailBeanV3)
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getGA4Item", ex, "Commons")
        null
    }
}

/**
 * orEmpty stores an empty string for null, so both keys are present in every Bundle this returns.
 */
public fun getGA4SignUp(method: String?, ccl: String?): Bundle? {
    return try {
        Bundle().apply {
            putString("method", method.orEmpty())
            putString("ccl_country", ccl.orEmpty())
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getGA4SignUp", ex, "Commons")
        null
    }
}

/**
 * Builds an item Bundle from loose fields rather than a model. The defaults give quantity 1 and
 * item_variant "one-time". No brand code is derived here: item_category4 is whatever brandCode the
 * caller passes, and an empty string when it is null.
 */
fun createAddToCartGA4Item(
    partNumber: String? = null,
    productName: String? = null,
    priceString: String? = null,
    quantity: Long = 1L,
    brandName: String? = null,
    category: String? = null,
    brandCode: String? = null,
    productId: String? = null,
    item_variant: String = "one-time"
) = try {
    Bundle().apply {
        // removeDash runs only on a non-null part number; a null part number becomes an empty
        // item_id.
        putString("item_id", partNumber?.removeDash().orEmpty())
        putString("item_name", productName.orEmpty())
        // price is priceString passed through getDoublePrice, or 0.0 when priceString is null.
        putDouble("price", priceString?.getDoublePrice() ?: 0.0)
        putLong("quantity", quantity)
        putString("item_variant", item_variant)
        putString("item_brand", brandName.orEmpty())
        putString("item_category", category.orEmpty())
        putString("item_category4", brandCode.orEmpty()) //brand code
        putString("item_category5", productId.orEmpty()) //productId
    }
} catch (ex: Exception) {
    HandleExceptionUtils.handleException("createAddToCartGA4Item", ex, "Commons")
    null
}

fun provideCartParasBundle(productList: List<ProductModelInterface>, source: String): Bundle? {
    return try {
        Bundle().apply {
            // Country and currency are read from the PreferenceManager singleton when this is
            // called, so the Bundle carries the settings current at build time.
            putString("ccl_country", PreferenceManager.getInstance().countryCode)
            putString("currency", PreferenceManager.getInstance().currencyCode)
            putString("location_detail", source)
            // value is the sum of each product's totalPrice through getDoublePrice, with a null
            // totalPrice counted as 0.0. For example, totals parsing to 10.0, null and 5.5 give
            // 15.5, and an empty list gives 0.0.
            putDouble("value", productList.sumOf {
                (it.totalPrice?.getDoublePrice() ?: 0.0)
            })

            // If convertToBundleArray fails it returns null, and the items key is then stored with
            // a null array instead of being left out.
            putParcelableArray(
                "items",
                convertToBundleArray(productList)?.toTypedArray()
            )
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("provideCartParasBundle", ex, "Commons")
        null
    }
}

/**
 * Maps each product to its own Bundle in list order through the ProductModelInterface overload, so
 * each entry also carries quantity when the product has one. The capacity of 10 is only a starting
 * size, and longer lists still grow.
 */
private fun convertToBundleArray(productList: List<ProductModelInterface>): List<Bundle>? {
    return try {
        val bundleList = ArrayList<Bundle>(10)

        productList.forEach { it ->
            val bundle = Bundle()
            // it is statically a ProductModelInterface, so this call goes straight to that
            // overload and skips the Any? dispatcher and its type checks.
            extractGA4AttributesFrom(bundle, it)
            bundleList.add(bundle)
        }


        return bundleList
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("convertToBundleArray", ex, "Commons")
        null
    }
}

/**
 * Maps the product by runtime type with wrapper unwrapping on. The optional arguments then
 * overwrite what the mapper wrote.
 */
fun createAddToCartGA4Item(product: Any?, quantity: Long = -1, isAutoShip: Boolean? = false, index: Int? = null): Bundle? {
    return try {
        Bundle().apply {
            extractGA4AttributesFrom(this, product, true)
            // -1 means keep the mapper's own quantity, which only the ProductModelInterface and
            // ProductJsonModel mappers write. Any other value, such as 3, replaces it.
            if (quantity != -1L)
                putLong("quantity", quantity)
            // The default false forces "one-time" over any variant the mapper set, such as one
            // from NewHomeProductInterface. Only an explicit null keeps the mapper's value.
            isAutoShip?.let {
                putString("item_variant",  if(it) "autoship" else "one-time")
            }
            index?.let {
                // Stored as a String. A GA4ProductInfoProvider mapping may already have put index
                // as a Long, and this put replaces it, because a Bundle holds one value per key
                // whatever its type.
                putString("index", it.toString())
            }
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("createAddToCartGA4Item", ex, "Commons")
        null
    }
}

/**
 * Same flow as the generic add-to-cart builder, but detectWrapped is false and there is no
 * quantity or variant override. A GA4WrappedProductModel is therefore not mapped through its
 * rawProduct here.
 */
public fun createSelectItemGA4Item(product: Any?, index: Int? = null): Bundle? {
    return try {
        Bundle().apply {
            extractGA4AttributesFrom(this, product, false)

            index?.let {
                putString("index", it.toString())
            }
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("createSelectItemGA4Item", ex, "Commons")
        null
    }
}


/**
 * Branches are tested top to bottom and the first match wins, so a value matching several types
 * gets the mapper of the earliest one. Concrete classes sit above the interfaces, and moving an
 * interface up changes which mapper handles a value. Inside each branch the smart cast binds the
 * call to the typed overload, so only the wrapper branch recurses into this function. Unmatched
 * values, including null, leave the bundle untouched.
 */
private fun extractGA4AttributesFrom(bundle: Bundle, product: Any?, detectWrapped: Boolean) {
    return try {
        when (product) {
            is ProductCardV5Data -> extractGA4AttributesFrom(bundle, product)
            is Cart.CartModel.Prod -> extractGA4AttributesFrom(bundle, product)
            is ProductInfo -> extractGA4AttributesFrom(bundle, product)
            is BuyItAgainModel.Product -> extractGA4AttributesFrom(bundle, product)
            is PALProductModel -> extractGA4AttributesFrom(bundle, product)
            is LineItem -> extractGA4AttributesFrom(bundle, product)
            is ProductDetailJsonModel -> extractGA4AttributesFrom(bundle, product)
            is com.melvovan.mobile.core.models.legacy.checkout.LineItem -> extractGA4AttributesFrom(bundle, product)
            is Product -> extractGA4AttributesFrom(bundle, product)
            is ProductJsonModel -> extractGA4AttributesFrom(bundle, product)
            is RecommendedProduct -> extractGA4AttributesFrom(bundle, product)
            is GA4WrappedProductModel -> {
                // Only when detectWrapped is true and rawProduct is non-null is the wrapped
                // product mapped by its own type. The recursive call passes true again, so nested
                // wrappers are unwrapped too. Otherwise the wrapper is mapped with detectWrapped
                // false; it is then mapped as a GA4ProductInfoProvider if it is one, or nothing
                // is written.
                if (detectWrapped && product.rawProduct != null) {
                    extractGA4AttributesFrom(bundle, product.rawProduct, true)
                } else extractGA4AttributesFrom(bundle, product as? GA4ProductInfoProvider)
            }
            is GA4ProductInfoProvider -> extractGA4AttributesFrom(bundle, product)
            is ProductModelInterface -> extractGA4AttributesFrom(bundle, product)
            is IProductCardInterface -> extractGA4AttributesFrom(bundle, product)
            is NewHomeProductInterface -> extractGA4AttributesFrom(bundle, product)
            is SimilarProductJsonModel -> extractGA4AttributesFrom(bundle, product)
            is UgcItem -> extractGA4AttributesFrom(bundle, product)
            is Item -> extractGA4AttributesFrom(bundle, product)
            else -> {
                //do nothing
            }
        }
    } catch (ex: Exception) {
        // Reached only by errors the chosen mapper does not catch itself. The bundle keeps
        // whatever was written before the failure.
        HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
    }
}

//Cases

private fun extractGA4AttributesFrom(bundle: Bundle, product: Item) {
    // Every field comes from productInfo. When productInfo is null, item_name and item_category5
    // become empty strings, price becomes 0.0 and both brand keys are stored as null. item_variant
    // is always "one-time".
    try {
            bundle.putString("item_id", product.productInfo?.partNumber.removeDash())
            bundle.putString("item_name", product.productInfo?.displayName ?: "")
            bundle.putDouble("price", product.productInfo?.discountPrice ?: 0.0)
            bundle.putString("item_brand", product.productInfo?.brandName)
            bundle.putString("item_category", "")
            bundle.putString("item_category4", product.productInfo?.brandCode) //brand code
            bundle.putString("item_category5", product.productInfo?.productId?.toString() ?: "") //productId
            bundle.putString("item_variant", "one-time")
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: UgcItem) {
    // Same body as the Item overload, reading the same productInfo fields, so key changes in one
    // belong in the other too.
    try {
        bundle.putString("item_id", product.productInfo?.partNumber.removeDash())
        bundle.putString("item_name", product.productInfo?.displayName ?: "")
        bundle.putDouble("price", product.productInfo?.discountPrice ?: 0.0)
        bundle.putString("item_brand", product.productInfo?.brandName)
        bundle.putString("item_category", "")
        bundle.putString("item_category4", product.productInfo?.brandCode) //brand code
        bundle.putString("item_category5", product.productInfo?.productId?.toString() ?: "") //productId
        bundle.putString("item_variant", "one-time")
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: SimilarProductJsonModel) {
    with(bundle){
        try {
            // Price comes only from discountedPrice, with no list-price fallback, so a missing
            // discount reports 0.0. The brand keys may be stored as null.
            putString("item_id", product.partNumber.removeDash())
            putString("item_name", product.name ?: "")
            putDouble("price",
                (product.discountedPrice?.getDoublePrice() ?: 0.0))
            putString("item_brand", product.brandName)
            putString("item_category", "")
            putString("item_category4", product.brandCode) //brand code
            putString("item_category5", product.id?.toString() ?: "") //productId
            putString("item_variant", "one-time")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: NewHomeProductInterface) {
    with(bundle){
        try {
            // Values come from interface getters, and item_brand is always empty. A null
            // getItemVariant leaves item_variant unset, unlike the Item, UgcItem and
            // SimilarProductJsonModel mappers, which fix it to "one-time".
            putString("item_id", product.getProductPartNumber()?.removeDash() ?: "")
            putString("item_name", product.getProductName() ?: "")
            putDouble("price",
                (product.getProductDiscountPrice()?.getDoublePrice() ?: 0.0))
            putString("item_brand", "")
            putString("item_category", "")
            putString("item_category4", product.getProductBrandsCode() ?: "") //brand code
            putString("item_category5", product.getProductId() ?: "") //productId
            product.getItemVariant()?.let {
                putString("item_variant", it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: ProductDetailJsonModel) {
    with(bundle){
        try {
            // The brand code is derived from the raw pn through getBrandCodeFromPn, not read from
            // a field. No item_variant is written, so only a builder override supplies one.
            putString("item_id", product.pn?.removeDash() ?: "")
            putString("item_name", product.prodName ?: "")
            putDouble("price",
                (product.discountedPrice?.getDoublePrice() ?: 0.0))
            putString("item_brand", product.productBrandInfo?.name ?: "")
            putString("item_category", "")
            putString("item_category4", getBrandCodeFromPn(product.pn)) //brand code
            putString("item_category5", product.pid ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: Product) {
    with(bundle){
        try {
            // This is the only typed mapper here that fills item_category from a getter,
            // getProductCategory. The brand code is read from brandCode rather than derived from
            // the part number.
            putString("item_id", product.partNumber?.removeDash() ?: "")
            putString("item_name", product.name ?: "")
            putDouble("price",
                (product.discountedPrice?.getDoublePrice() ?: 0.0))
            putString("item_brand", "")
            putString("item_category", product.getProductCategory() ?: "")
            putString("item_category4", product.brandCode ?: "") //brand code
            putString("item_category5", product.id?.toString() ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: PALProductModel) {
    with(bundle) {
        try {
            // providePrice prefers discountedPrice and falls back to listPrice, so an empty
            // discount string reports the list price.
            putString("item_id", product.partNumber?.removeDash() ?: "")
            putString("item_name", product.name ?: "")
            putDouble(
                "price",
                providePrice(product.discountedPrice, product.listPrice)
            )
            putString("item_brand", "")
            putString("item_category", "")
            putString("item_category4", product.brandCode ?: "") //brand code
            putString("item_category5", product.id ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: BuyItAgainModel.Product) {
    with(bundle) {
        try {
            // Same mapping as the PALProductModel overload, except that id is turned into
            // item_category5 with toString() and no null fallback.
            putString("item_id", product.partNumber?.removeDash() ?: "")
            putString("item_name", product.name ?: "")
            putDouble(
                "price",
                providePrice(product.discountedPrice, product.listPrice)
            )
            putString("item_brand", "")
            putString("item_category", "")
            putString("item_category4", product.brandCode ?: "") //brand code
            putString("item_category5", product.id.toString()) //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: ProductInfo) {
    with(bundle) {
        try {
            putString("item_id", product.partNumber?.removeDash() ?: "")
            putString("item_name", product.displayName ?: "")
            // These prices are already Doubles, so nothing is parsed: discountPrice is used first,
            // then listPrice, then 0.0.
            putDouble(
                "price",
                product.discountPrice
                    ?: product.listPrice ?: 0.0
            )
            putString("item_brand", product.brandName ?: "")
            putString("item_category", "")
            putString("item_category4", product.brandCode ?: "") //brand code
            putString("item_category5", product.productId?.toString() ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, item: com.melvovan.mobile.core.models.legacy.checkout.LineItem) {
    with(bundle){
        try {
            // Checkout line items report only the post-discount price, or 0.0 when it is missing,
            // and derive the brand code from pn.
            putString("item_id", item.pn?.removeDash() ?: "")
            putString("item_name", item.prodName ?: "")
            putDouble("price",
                (item.pricePostDiscount?.getDoublePrice() ?: 0.0))
            putString("item_brand", "")
            putString("item_category", "")
            putString("item_category4", getBrandCodeFromPn(item.pn)) //brand code
            putString("item_category5", item.pid ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, item: LineItem) {
    with(bundle){
        try {
            // unitPrice is a Double used as is. A null partNumber gives an empty brand code,
            // because getBrandCodeFromPn returns "" for null.
            putString("item_id", item.partNumber?.removeDash() ?: "")
            putString("item_name", item.displayName ?: "")
            putDouble("price",
                (item.unitPrice ?: 0.0))
            putString("item_brand", "")
            putString("item_category", "")
            putString("item_category4", getBrandCodeFromPn(item.partNumber)) //brand code
            putString("item_category5", item.productId ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, item: Cart.CartModel.Prod) {
    with(bundle){
        try {
            // Price is listPricePostDiscount when it is non-empty, otherwise listPrice. brandName
            // is written into item_brand.
            putString("item_id", item.pn?.removeDash() ?: "")
            putString("item_name", item.displayName ?: "")
            putDouble("price",
                providePrice(item.listPricePostDiscount, item.listPrice))
            putString("item_brand", item.brandName ?: "")
            putString("item_category", "")
            putString("item_category4", getBrandCodeFromPn(item.pn)) //brand code
            putString("item_category5", item.pid ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: IProductCardInterface) {
    with(bundle){
        try {
            // Only a Cart.CartModel.Prod supplies a part number here. Any other card gets "", so
            // item_category4 comes out empty.
            val pn = if (product is Cart.CartModel.Prod) product.pn else ""
            putString("item_id", pn.removeDash())
            putString("item_name", product.productDisplayName ?: "")
            putDouble("price",
                (product.productItemPrice?.getDoublePrice() ?: 0.0))
            putString("item_brand", product.productBrandName ?: "")
            putString("item_category", "")
            putString("item_category4", getBrandCodeFromPn(pn)) //brand code
            putString("item_category5", product.productPid ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, recommendedProduct: RecommendedProduct) {
    with(bundle) {
        try {
            // Uses the same discounted-then-list price rule. productID becomes a String, and an
            // empty string when it is null.
            putString("item_id", recommendedProduct.partNumber?.removeDash() ?: "")
            putString("item_name", recommendedProduct.displayName ?: "")
            putDouble(
                "price",
                providePrice(
                    recommendedProduct.discountedPrice,
                    recommendedProduct.listPrice
                )
            )
            putString("item_brand", "")
            putString("item_category", "")
            putString("item_category4", recommendedProduct.brandCode ?: "") //brand code
            putString("item_category5", recommendedProduct.productID?.toString() ?: "") //productId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(
    bundle: Bundle,
    productModelInterface: ProductModelInterface?
) {
    // A null model writes nothing, leaving the bundle as the caller passed it.
    if (productModelInterface == null) return
    with(bundle) {
        try {
            putString("item_id", productModelInterface.partNumber?.removeDash() ?: "")
            putString("item_name", productModelInterface.prodName ?: "")
            putDouble(
                "price",
                providePrice(
                    productModelInterface.discountedPrice,
                    productModelInterface.listPrice
                )
            )
            putString("item_brand", "")
            putString("item_category", "")
            putString(
                "item_category4",
                getBrandCodeFromPn(productModelInterface.partNumber)
            ) //brand code
            // pid is stored as is, so a null pid becomes a null entry rather than an empty string.
            putString("item_category5", productModelInterface.pid) //productId

            // quantity is written only when the model has one, and the generic add-to-cart builder
            // may replace it afterwards.
            productModelInterface.quantity?.let {
                putLong("quantity", it.toLong())
            }


        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

/**
 * Uses discountedPrice unless it is null or empty, then listPrice, then 0.0. For example, ("",
 * "19.99") uses listPrice, while a blank " " is not empty and so goes to getDoublePrice. A parsing
 * exception is reported and yields 0.0.
 */
private fun providePrice(discountedPrice: String?, listPrice: String?): Double {
    return try {
        if (discountedPrice.isNullOrEmpty()) (listPrice?.getDoublePrice() ?: 0.0) else
            discountedPrice.getDoublePrice()
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("providePrice", ex, "Commons")
        0.0
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: ProductJsonModel) {
    with(bundle) {
        try {
            putString("item_id", product.pn?.removeDash() ?: "")
            putString("item_name", product.prodName ?: "")
            // Uses afterDiscountItemPrice with listPrice as the fallback, and fills item_category
            // from prodCategory.
            putDouble(
                "price",
                providePrice(product.afterDiscountItemPrice, product.listPrice)
            )
            putString("item_brand", "")
            putString("item_category", product.prodCategory ?: "")
            putString("item_category4", getBrandCodeFromPn(product.pn)) //brand code

            putString("item_category5", product.pid ?: "") //productId

            product.prodQty?.let {
                putLong("quantity", it.toLong())
            }


        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(bundle: Bundle, product: GA4ProductInfoProvider?) {
    // A null provider writes nothing. This is the path getGA4Item takes for a null argument, which
    // gives an empty Bundle.
    if (product == null) return
    with(bundle) {
        try {
            putString("item_id", product.partNumber?.removeDash() ?: "")
            putString("item_name", product.productName ?: "")
            // An explicit itemPrice wins, and the discountedPrice string is parsed only when
            // itemPrice is null. For example, itemPrice 4.0 with discountedPrice "6.00" reports
            // 4.0.
            putDouble(
                "price",
                product.itemPrice
                    ?: product.discountedPrice?.getDoublePrice() ?: 0.0
            )

            putString("item_brand", product.brandName ?: "")
            putString("item_category", product.category ?: "")
            putString("item_category4", product.brandCode ?: "") //brand code
            putString("item_category5", product.pid) //productId

            // index is written as a Long here. Builders that take an index argument overwrite it
            // with a String.
            product.index?.let {
                putLong("index", it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}

private fun extractGA4AttributesFrom(
    bundle: Bundle,
    item: ProductCardV5Data
) {
    with(bundle) {
        try {
            // item_id is built from productId, while the brand code comes from partNumber.
            // providePrice prefers primaryPrice and falls back to secondaryPrice.
            putString("item_id", item.productId?.removeDash() ?: "")
            putString("item_name", item.productDisplayName ?: "")
            putDouble("price", providePrice(item.primaryPrice, item.secondaryPrice))
            putString("item_brand", item.brandName ?: "")
            putString("item_category", "")
            putString("item_category4", getBrandCodeFromPn(item.partNumber))
            // productId therefore feeds both item_id, after removeDash, and item_category5.
            putString("item_category5", item.productId ?: "")

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", ex, "Commons")
        }
    }
}


// Strips dashes, underscores, whitespace and digits from a part number, leaving the brand code.
public fun getBrandCodeFromPn(pn: String?): String? {
    // A null pn gives an empty string. For example, "AB-123_X" becomes "ABX". runCatching turns
    // any failure inside it into an empty string as well.
    return try {
        runCatching {
            pn?.replace("[-_\\s\\d]".toRegex(), "") ?: ""
        }.getOrDefault("")
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getBrandCodeFromPn", ex, "Commons")
        null
    }
}
