/*
 * Holds the display values for one price block: formatted prices, light and dark colour hex
 * strings, unit price, discount label and its style, plus optional tooltip ids and an in-cart
 * discount flag. The explicit equals and hashCode compare and hash all nine properties, nulls
 * included, so two states with matching values are interchangeable.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.pal

data class PalPriceUiState(
   val primaryFormattedPrice: String?,
   val primaryColorHex: String?,
   val primaryDarkColorHex: String?,
   val secondaryFormattedPrice: String?,
   val pricePerUnit: String?,
   val discountLabel: String?,
   val discountLabelStyle: DiscountLabelStyle,
   val priceTooltips: List<Int>? = null,
   val inCartDiscount: Boolean? = null
) {

   //region equals/hashCode
   override fun equals(other: Any?): Boolean {
      // Identity short-circuits before any field comparisons.
      if (this === other) return true
      if (other !is PalPriceUiState) return false

      if (primaryFormattedPrice != other.primaryFormattedPrice) return false
      if (primaryColorHex != other.primaryColorHex) return false
      if (primaryDarkColorHex != other.primaryDarkColorHex) return false
      if (secondaryFormattedPrice != other.secondaryFormattedPrice) return false
      if (pricePerUnit != other.pricePerUnit) return false
      if (discountLabel != other.discountLabel) return false
      if (discountLabelStyle != other.discountLabelStyle) return false
      // Lists compare element by element in order, so the same tooltip ids in a different order
      // make the states unequal.
      if (priceTooltips != other.priceTooltips) return false
      if (inCartDiscount != other.inCartDiscount) return false

      return true
   }

   override fun hashCode(): Int {
      // A null field contributes 0 and each later step multiplies by 31 before adding, so equal
      // states always produce equal hashes.
      var result = primaryFormattedPrice?.hashCode() ?: 0
      result = 31 * result + (primaryColorHex?.hashCode() ?: 0)
      result = 31 * result + (primaryDarkColorHex?.hashCode() ?: 0)
      result = 31 * result + (secondaryFormattedPrice?.hashCode() ?: 0)
      result = 31 * result + (pricePerUnit?.hashCode() ?: 0)
      result = 31 * result + (discountLabel?.hashCode() ?: 0)
      // The style is non-nullable, so it needs no zero fallback.
      result = 31 * result + discountLabelStyle.hashCode()
      result = 31 * result + (priceTooltips?.hashCode() ?: 0)
      result = 31 * result + (inCartDiscount?.hashCode() ?: 0)
      return result
   }
   //endregion
}
