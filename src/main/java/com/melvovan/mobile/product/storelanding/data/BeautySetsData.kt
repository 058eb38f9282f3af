/*
 * Holds one beauty-set block for the store landing page: header data such as image, title,
 * subtitle, colour, slogan, comment, tags and a view-all label and URL, plus a list of
 * BeautyProduct items. Every constructor parameter is optional and defaults to null, so a partly
 * filled payload still builds an object. Values are read only through getter methods. Each getter
 * wraps the field read in try/catch, reports any exception to HandleExceptionUtils, and then
 * returns null.
 */
package com.melvovan.mobile.product.storelanding.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * Fields are private and immutable, so a value set at construction never changes. Every getter
 * returns a nullable type, so callers must treat null as meaning either "not supplied" or "read
 * failed".
 */
class BeautySetsData(
    private val image: String? = null,
    private val title: String? = null,
    private val subTitle: String? = null,
    private val backgroundColor: String? = null,
    private val slogan: String? = null,
    private val productList: List<BeautyProduct>? = null,
    private val comment: String? = null,
    private val tags: List<String>? = null,
    private val viewAllLabel: String? = null,
    private val viewAllUrl: String? = null,
    private val imagePartNumber: String? = null,
    private val imagePrimaryIndex: Int? = null
) {

    fun getImage(): String? {
        return try {
            image
        } catch (e: Exception) {
            // The first argument is the getter's own name. The last is the fixed "Product" tag
            // used by every getter in this file, including the outer class's. A new getter should
            // follow the same pattern so its failures are reported under its own name.
            HandleExceptionUtils.handleException("getImage", e, "Product")
            null
        }
    }

    fun getTitle(): String? {
        return try {
            title
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitle", e, "Product")
            null
        }
    }

    fun getSubTitle(): String? {
        return try {
            subTitle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSubTitle", e, "Product")
            null
        }
    }

    fun getBackgroundColor(): String? {
        return try {
            backgroundColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBackgroundColor", e, "Product")
            null
        }
    }

    fun getSlogan(): String? {
        return try {
            slogan
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSlogan", e, "Product")
            null
        }
    }

    /**
     * Null and an empty list stay distinct. Null means no list was supplied, while an empty list
     * is returned as it is.
     */
    fun getProductList(): List<BeautyProduct>? {
        return try {
            productList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductList", e, "Product")
            null
        }
    }

    fun getComment(): String? {
        return try {
            comment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getComment", e, "Product")
            null
        }
    }

    fun getTags(): List<String>? {
        return try {
            tags
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTags", e, "Product")
            null
        }
    }

    fun getViewAllLabel(): String? {
        return try {
            viewAllLabel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewAllLabel", e, "Product")
            null
        }
    }

    fun getViewAllUrl(): String? {
        return try {
            viewAllUrl
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewAllUrl", e, "Product")
            null
        }
    }

    fun getImagePartNumber(): String? {
        return try {
            imagePartNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImagePartNumber", e, "Product")
            null
        }
    }

    /**
     * The stored value is returned unchanged, and nothing here checks its range. A caller using it
     * as an index must bounds-check it first.
     */
    fun getImagePrimaryIndex(): Int? {
        return try {
            imagePrimaryIndex
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImagePrimaryIndex", e, "Product")
            null
        }
    }

    /**
     * One item of the set. asProduct copies the id, name, part number, both prices and the
     * discount type into a Product, but not the image. A field added here reaches Product only if
     * asProduct is extended too.
     */
    class BeautyProduct(
        private val productId: Int? = null,
        private val listPrice: String? = null,
        private val discountPrice: String? = null,
        private val discountType: Int? = null,
        private val productName: String? = null,
        private val image: String? = null,
        private val partNumber: String? = null
    ) {

        fun getProductId(): Int? {
            return try {
                productId
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductId", e, "Product")
                null
            }
        }

        fun getListPrice(): String? {
            return try {
                listPrice
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getListPrice", e, "Product")
                null
            }
        }

        fun getDiscountPrice(): String? {
            return try {
                discountPrice
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDiscountPrice", e, "Product")
                null
            }
        }

        /**
         * Passed through unchanged to Product's discountType. The two prices stay as strings, and
         * no parsing or comparison of them happens in this class.
         */
        fun getDiscountType(): Int? {
            return try {
                discountType
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDiscountType", e, "Product")
                null
            }
        }

        fun getProductName(): String? {
            return try {
                productName
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductName", e, "Product")
                null
            }
        }

        /**
         * Reports under the same "getImage" name and "Product" tag as the outer class's getImage,
         * so a report alone does not show which of the two failed.
         */
        fun getImage(): String? {
            return try {
                image
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getImage", e, "Product")
                null
            }
        }

        fun getPartNumber(): String? {
            return try {
                partNumber
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPartNumber", e, "Product")
                null
            }
        }

    }

}

/**
 * The set's product as a landing Product, so it can go through the shared add-to-cart flow.
 */
fun BeautySetsData.BeautyProduct.asProduct(): Product = Product(
    _productId = getProductId(),
    _displayName = getProductName(),
    _partNumber = getPartNumber(),
    _listPrice = getListPrice(),
    _discountPrice = getDiscountPrice(),
    discountType = getDiscountType(),
)
