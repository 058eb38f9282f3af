/*
 * One named option value of a product unit, with a category that separates colors from everything
 * else.
 */
package com.zendevia.common.product

import java.io.Serializable

data class ProductUnitOption(
    val name: String,
    val value: String,
    val category: CATEGORY,
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    fun isColor(): Boolean {
        return category == CATEGORY.COLOR
    }

    enum class CATEGORY {
        COLOR,
        OTHER;

        companion object {

            /**
             * Only the exact string "COLOR" gives COLOR; null or any other key, including other
             * casing, gives OTHER.
             */
            fun from(key: String?): CATEGORY {
                return when (key) {
                    "COLOR" -> COLOR
                    else -> OTHER
                }
            }
        }
    }
}
