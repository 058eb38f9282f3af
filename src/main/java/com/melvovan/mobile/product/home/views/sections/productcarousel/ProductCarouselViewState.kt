/*
 * Holds the display state of one product carousel section: whether it is visible, its load status,
 * whether item placeholders show, the chosen category and the carousel data. equals, hashCode and
 * toString are written out by hand over the same five fields, in declaration order. Each one
 * catches any exception, passes it to HandleExceptionUtils, and returns a fixed fallback instead:
 * false, 0 or an empty string.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.home.models.data.ProductCarousel

data class ProductCarouselViewState(
    val isVisible: Boolean = false,
    val status: STATUS = STATUS.EMPTY,
    val showItemSkeleton: Boolean = true,
    val selectedCategoryId: String? = null,
    val productCarousel: ProductCarousel,
) {

    /**
     * Two states are equal only when all five fields match. The identity check runs before any
     * field comparison, so comparing an object with itself returns true even if a field's equals
     * would throw.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is ProductCarouselViewState) return false

            if (isVisible != other.isVisible) return false
            if (status != other.status) return false
            if (showItemSkeleton != other.showItemSkeleton) return false
            if (selectedCategoryId != other.selectedCategoryId) return false
            if (productCarousel != other.productCarousel) return false

            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    /**
     * Folds the fields with the multiplier 31 in declaration order. For example, isVisible false
     * starts at Boolean's 1237, giving 31*1237 = 38347 plus the status hash. Equal states
     * therefore hash equally.
     */
    override fun hashCode(): Int {
        return try {
            var result = isVisible.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + showItemSkeleton.hashCode()
            // A null category contributes 0.
            result = 31 * result + (selectedCategoryId?.hashCode() ?: 0)
            result = 31 * result + productCarousel.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "ProductCarouselViewState(isVisible=$isVisible, status=$status, showItemSkeleton=$showItemSkeleton, " +
                "selectedCategoryId=$selectedCategoryId, productCarousel=$productCarousel)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
