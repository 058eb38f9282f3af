package com.melvovan.mobile.prepay.carticl.model

sealed interface CartSummary {
    data class CartSummaryItem(
        val startText: CartSummaryText? = null,
        val endText: CartSummaryText? = null,
        val separatedLineText: CartSummaryText? = null,
        var isVisible: Boolean = true,
        val cartBackground: CartBackground = CartBackground(),
    ) : CartSummary {
        /**
         * All five properties take part in equality, including the mutable isVisible flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartSummaryItem) return false

            if (startText != other.startText) return false
            if (endText != other.endText) return false
            if (separatedLineText != other.separatedLineText) return false
            if (isVisible != other.isVisible) return false
            if (cartBackground != other.cartBackground) return false

            return true
        }

        /**
         * Must stay consistent with equals. A null text hashes as 0. Changing isVisible after
         * insertion changes the hash and can strand the item in a hash-based set or map.
         */
        override fun hashCode(): Int {
            var result = startText?.hashCode() ?: 0
            result = 31 * result + (endText?.hashCode() ?: 0)
            result = 31 * result + (separatedLineText?.hashCode() ?: 0)
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + cartBackground.hashCode()
            return result
        }
    }

    /**
     * Has no fields, so every divider is the same instance.
     */
    data object Divider : CartSummary
}
