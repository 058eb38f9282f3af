/*
 * LineItemsItem holds one checkout line's prices, quantities, product, discounts, errors,
 * subscription and restriction flags. Gson fills it from JSON, using the SerializedName keys where
 * they are given and the property names for the trailing fields that have none. The
 * ProdItemInterface members forward to product and quantity. Parcelable support writes every
 * property in constructor order with presence flags, and CREATOR reads them back in that same
 * order. Most members wrap their work in try/catch, report failures to HandleExceptionUtils under
 * "Checkout", and return a fallback value instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.view.ProdItemInterface
import java.io.Serializable

/**
 * quantity is the only var property, and productQuantity's setter writes to it. Changing it
 * changes equals and hashCode, so an instance should not be mutated while it sits in a hash-based
 * set or map key. Every property is nullable, so callers must handle a missing value for each
 * field.
 */
data class LineItemsItem(

	@SerializedName("unitPrice")
	val unitPrice: Double? = null,

	@SerializedName("formattedUnitPrice")
	val formattedUnitPrice: String? = null,

	@SerializedName("product")
	val product: Product? = null,

	@SerializedName("discountTotal")
	val discountTotal: Number? = null,

	@SerializedName("formattedDiscountTotal")
	val formattedDiscountTotal: String? = null,

	@SerializedName("formattedOriginalTotal")
	val formattedOriginalTotal: String? = null,

	@SerializedName("originalTotal")
	val originalTotal: Number? = null,

	@SerializedName("quantity")
	var quantity: Int? = null,

	@SerializedName("originalQuantity")
	val originalQuantity: Int? = null,

	@SerializedName("taxTotal")
	val taxTotal: Double? = null,

	@SerializedName("orderLevelDiscountsTotal")
	val orderLevelDiscountsTotal: Double? = null,

	@SerializedName("itemLevelDiscountsTotal")
	val itemLevelDiscountsTotal: Double? = null,

	@SerializedName("warehouse")
	val warehouse: Int? = null,

	@SerializedName("currentStore")
	val currentStore: Int? = null,

	@SerializedName("lineItemDiscounts")
	val lineItemDiscounts: List<LineItemDiscountsItem?>? = null,

	@SerializedName("adjustedTotal")
	val adjustedTotal: Double? = null,

	@SerializedName("formattedAdjustedTotal")
	val formattedAdjustedTotal: String? = null,

	@SerializedName("lineItemErrors")
	val lineItemErrors: List<LineItemErrorsItem?>? = null,

	@SerializedName("shippingSurcharge")
	val shippingSurcharge: Double? = null,

	@SerializedName("retailPrice")
	val retailPrice: Double? = null,

	@SerializedName("formattedRetailPrice")
	val formattedRetailPrice: String? = null,

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("subscription")
	val subscription: Subscription? = null,

	@SerializedName("finalPricePerUnit")
	val finalPricePerUnit: String? = null,

	@SerializedName("total")
	val total: String? = null,

	@SerializedName("minBuyQuantity")
	val minBuyQuantity: Int? = null,

	val maxAvailableQuantity: Int? = null,

    val isRestricted: Boolean? = false,

	val isLimitProductQty: Boolean? = null,

	val stateRestrictions: List<Cart.IHBStateRestriction?>? = null,

	val totalAppliedDiscounts: List<IHBItemAppliedDiscounts?>? = null,

	val finalPrice: Double? = null,

	val isMelatoninRestricted: Boolean? = null

) : Parcelable, ProdItemInterface {
	// Returns 0 because no file descriptors are written. Nested objects are flattened through
	// their own writeToParcel calls.
	override fun describeContents(): Int {
		return 0
	}
	// Yields product's partNumber, or null when product is null or reading it throws.
	override val productNumber: String?
	get() {
		return try {
			product?.partNumber
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getProductNumber", ex, "Checkout")
			null
		}
	}

	// Forwards to product's productImageUrl, so a line without a product has no image URL.
	override val productImageUrl: String?
	get() {
		return try {
			product?.productImageUrl
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getProductImageUrl", ex, "Checkout")
			null
		}
	}

	// Acts as a view over quantity. A value set here shows up in writeToParcel, equals, hashCode
	// and toString exactly as if quantity had been assigned directly.
	override var productQuantity: Int?
	get() {
		return try {
			quantity
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getProductQuantity", ex, "Checkout")
			null
		}
	}
	set(value) {
		try {
			quantity = value
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("setProductQuantity", ex, "Checkout")
		}
	}

	// Layout rule: each nullable primitive or nested Parcelable is preceded by an int flag, 1 when
	// present and then the value, or 0 with nothing after it. For example, quantity 3 writes 1,3
	// and a null quantity writes just 0. Strings go through writeString, which carries null
	// itself, so they have no flag. The sequence must match createFromParcel field for field, so
	// any added, removed or reordered property needs the same change in both places.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		try {
		unitPrice?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(formattedUnitPrice)
		// The nested Product writes its own fields after the flag, and Product.CREATOR reads them
		// at the matching point.
		product?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags) }
		?: run {
			parcel.writeInt(0)
		}
		// Number has no dedicated parcel primitive, so it is written as a Serializable. Boxed JVM
		// numbers such as Integer and Double implement Serializable, and null is carried by
		// writeSerializable, so no presence flag is written.
		parcel.writeSerializable(discountTotal as Serializable?)
		parcel.writeString(formattedDiscountTotal)
		parcel.writeString(formattedOriginalTotal)
		parcel.writeSerializable(originalTotal as Serializable?)
		quantity?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		originalQuantity?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		taxTotal?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		orderLevelDiscountsTotal?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		itemLevelDiscountsTotal?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		warehouse?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		currentStore?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		// Lists use flag 1, then the size, then one flag per element followed by that element if
		// present. For example, [a, null] writes 1,2,1,<a>,0, and a null list writes only 0.
		lineItemDiscounts?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for ( _item in it) {
				_item?.let {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags) }
				?: run {
					parcel.writeInt(0)
				}
			}
		}
		?: run {
			parcel.writeInt(0)
		}
		adjustedTotal?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(formattedAdjustedTotal)
		// lineItemErrors uses the same list encoding as lineItemDiscounts.
		lineItemErrors?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for ( _item in it) {
				_item?.let {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags) }
				?: run {
					parcel.writeInt(0)
				}
			}
		}
		?: run {
			parcel.writeInt(0)
		}
		shippingSurcharge?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		retailPrice?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(formattedRetailPrice)
		status?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		// The subscription flag is followed by Subscription's own parcel data, which
		// Subscription.CREATOR reads back.
		subscription?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags) }
		?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(finalPricePerUnit)
		parcel.writeString(total)
		minBuyQuantity?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		maxAvailableQuantity?.let {
			parcel.writeInt(1)
			parcel.writeInt(it) }
		?: run {
			parcel.writeInt(0)
		}
		// Nullable Booleans take two ints when present: true writes 1,1 and false writes 1,0. A
		// null writes a single 0.
		isRestricted?.let {
			parcel.writeInt(1)
			parcel.writeInt(if(it) 1 else 0) }
		?: run {
			parcel.writeInt(0)
		}
		isLimitProductQty?.let {
			parcel.writeInt(1)
			parcel.writeInt(if(it) 1 else 0) }
		?: run {
			parcel.writeInt(0)
		}
		// stateRestrictions and totalAppliedDiscounts use the same size-prefixed list encoding,
		// with per-element presence flags.
		stateRestrictions?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for ( _item in it) {
				_item?.let {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags) }
				?: run {
					parcel.writeInt(0)
				}
			}
		}
		?: run {
			parcel.writeInt(0)
		}
		totalAppliedDiscounts?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for ( _item in it) {
				_item?.let {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags) }
				?: run {
					parcel.writeInt(0)
				}
			}
		}
		?: run {
			parcel.writeInt(0)
		}
		finalPrice?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it) }
		?: run {
			parcel.writeInt(0)
		}
		isMelatoninRestricted?.let {
			parcel.writeInt(1)
			parcel.writeInt(if(it) 1 else 0) }
		?: run {
			parcel.writeInt(0)
		}
		}catch (ex: Exception){
			HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
		}
	}

	// Compares the same properties that appear in the constructor, one by one. The Number fields
	// use boxed equals, so an Integer 5 and a Double 5.0 are unequal. Lists are compared element
	// by element, including null elements. If anything throws, the result is false.
	override fun equals(other: Any?): Boolean {
		return try {
			if (this === other) return true
			if (other !is LineItemsItem) return false
			if (this.unitPrice != other.unitPrice) return false
			if (this.formattedUnitPrice != other.formattedUnitPrice) return false
			if (this.product != other.product) return false
			if (this.discountTotal != other.discountTotal) return false
			if (this.formattedDiscountTotal != other.formattedDiscountTotal) return false
			if (this.formattedOriginalTotal != other.formattedOriginalTotal) return false
			if (this.originalTotal != other.originalTotal) return false
			if (this.quantity != other.quantity) return false
			if (this.originalQuantity != other.originalQuantity) return false
			if (this.taxTotal != other.taxTotal) return false
			if (this.orderLevelDiscountsTotal != other.orderLevelDiscountsTotal) return false
			if (this.itemLevelDiscountsTotal != other.itemLevelDiscountsTotal) return false
			if (this.warehouse != other.warehouse) return false
			if (this.currentStore != other.currentStore) return false
			if (this.lineItemDiscounts != other.lineItemDiscounts) return false
			if (this.adjustedTotal != other.adjustedTotal) return false
			if (this.formattedAdjustedTotal != other.formattedAdjustedTotal) return false
			if (this.lineItemErrors != other.lineItemErrors) return false
			if (this.shippingSurcharge != other.shippingSurcharge) return false
			if (this.retailPrice != other.retailPrice) return false
			if (this.formattedRetailPrice != other.formattedRetailPrice) return false
			if (this.status != other.status) return false
			if (this.subscription != other.subscription) return false
			if (this.finalPricePerUnit != other.finalPricePerUnit) return false
			if (this.total != other.total) return false
			if (this.minBuyQuantity != other.minBuyQuantity) return false
			if (this.maxAvailableQuantity != other.maxAvailableQuantity) return false
			if (this.isRestricted != other.isRestricted) return false
			if (this.isLimitProductQty != other.isLimitProductQty) return false
			if (this.stateRestrictions != other.stateRestrictions) return false
			if (this.totalAppliedDiscounts != other.totalAppliedDiscounts) return false
			if (this.finalPrice != other.finalPrice) return false
            if (this.isMelatoninRestricted != other.isMelatoninRestricted) return false
            true
		}catch (ex: Exception){
			HandleExceptionUtils.handleException("equals", ex, "Checkout")
			false
		}
	}

	// Combines per-field hashes as 31 * result + hash, starting from unitPrice, with null
	// contributing 0. For example, hashes h1 and h2 for the first two fields give 31*h1 + h2
	// before the third field is folded in. Int overflow simply wraps around. The same fields feed
	// equals, so equal items always hash alike.
	override fun hashCode(): Int {
		return try {
			var result = unitPrice?.hashCode() ?: 0
			result = 31 * result + (formattedUnitPrice?.hashCode() ?: 0)
			result = 31 * result + (product?.hashCode() ?: 0)
			result = 31 * result + (discountTotal?.hashCode() ?: 0)
			result = 31 * result + (formattedDiscountTotal?.hashCode() ?: 0)
			result = 31 * result + (formattedOriginalTotal?.hashCode() ?: 0)
			result = 31 * result + (originalTotal?.hashCode() ?: 0)
			result = 31 * result + (quantity?.hashCode() ?: 0)
			result = 31 * result + (originalQuantity?.hashCode() ?: 0)
			result = 31 * result + (taxTotal?.hashCode() ?: 0)
			result = 31 * result + (orderLevelDiscountsTotal?.hashCode() ?: 0)
			result = 31 * result + (itemLevelDiscountsTotal?.hashCode() ?: 0)
			result = 31 * result + (warehouse?.hashCode() ?: 0)
			result = 31 * result + (currentStore?.hashCode() ?: 0)
			result = 31 * result + (lineItemDiscounts?.hashCode() ?: 0)
			result = 31 * result + (adjustedTotal?.hashCode() ?: 0)
			result = 31 * result + (formattedAdjustedTotal?.hashCode() ?: 0)
			result = 31 * result + (lineItemErrors?.hashCode() ?: 0)
			result = 31 * result + (shippingSurcharge?.hashCode() ?: 0)
			result = 31 * result + (retailPrice?.hashCode() ?: 0)
			result = 31 * result + (formattedRetailPrice?.hashCode() ?: 0)
			result = 31 * result + (status?.hashCode() ?: 0)
			result = 31 * result + (subscription?.hashCode() ?: 0)
			result = 31 * result + (finalPricePerUnit?.hashCode() ?: 0)
			result = 31 * result + (total?.hashCode() ?: 0)
			result = 31 * result + (minBuyQuantity?.hashCode() ?: 0)
			result = 31 * result + (maxAvailableQuantity?.hashCode() ?: 0)
			result = 31 * result + (isRestricted?.hashCode() ?: 0)
			result = 31 * result + (isLimitProductQty?.hashCode() ?: 0)
			result = 31 * result + (stateRestrictions?.hashCode() ?: 0)
			result = 31 * result + (totalAppliedDiscounts?.hashCode() ?: 0)
			result = 31 * result + (finalPrice?.hashCode() ?: 0)
            result = 31 * result + (isMelatoninRestricted?.hashCode() ?: 0)
            result
		}catch (ex: Exception){
			HandleExceptionUtils.handleException("hashCode", ex, "Checkout")
			0
		}

	}

	// Lists every property with its value. If building the text throws, it returns an empty
	// string.
	override fun toString(): String {
		return try {
			"LineItemsItem(unitPrice=$unitPrice, formattedUnitPrice=$formattedUnitPrice, product=$product, discountTotal=$discountTotal, formattedDiscountTotal=$formattedDiscountTotal, formattedOriginalTotal=$formattedOriginalTotal, originalTotal=$originalTotal, quantity=$quantity, originalQuantity=$originalQuantity, taxTotal=$taxTotal, orderLevelDiscountsTotal=$orderLevelDiscountsTotal, itemLevelDiscountsTotal=$itemLevelDiscountsTotal, warehouse=$warehouse, currentStore=$currentStore, lineItemDiscounts=$lineItemDiscounts, adjustedTotal=$adjustedTotal, formattedAdjustedTotal=$formattedAdjustedTotal, lineItemErrors=$lineItemErrors, shippingSurcharge=$shippingSurcharge, retailPrice=$retailPrice, formattedRetailPrice=$formattedRetailPrice, status=$status, subscription=$subscription, finalPricePerUnit=$finalPricePerUnit, total=$total, minBuyQuantity=$minBuyQuantity, maxAvailableQuantity=$maxAvailableQuantity, isRestricted=$isRestricted, isLimitProductQty=$isLimitProductQty, stateRestrictions=$stateRestrictions, totalAppliedDiscounts=$totalAppliedDiscounts, finalPrice=$finalPrice, isMelatoninRestricted=$isMelatoninRestricted)"
		}catch (ex: Exception){
			HandleExceptionUtils.handleException("toString", ex, "Checkout")
			""
		}
	}

	// Android locates this creator through the static field named CREATOR, which is what the
	// companion object's name provides.
	companion object CREATOR : Parcelable.Creator<LineItemsItem> {
		/**
		 * Arguments are evaluated left to right, so each readInt consumes the next presence flag
		 * in the order writeToParcel produced. Because the constructor is called positionally,
		 * reordering the constructor parameters silently shifts values between fields. On failure,
		 * the method returns null rather than a partial item.
		 */
		override fun createFromParcel(parcel: Parcel): LineItemsItem? {
			return try {
				LineItemsItem(
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
				parcel.readSerializable() as Number?,
				parcel.readString(),
				parcel.readString(),
				parcel.readSerializable() as Number?,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if(parcel.readInt() == 0) null else
				with(mutableListOf<LineItemDiscountsItem?>()) {
					// Reads the size written after the list flag, then for each element reads its
					// flag and, when it is nonzero, the element itself. Absent elements are added
					// as null so indexes match the original list.
					repeat(parcel.readInt()) {
						val included = parcel.readInt() != 0
						val _item = if (!included) null else
							LineItemDiscountsItem.CREATOR.createFromParcel(parcel)
						add(_item)
					}
					this
				},
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else
				with(mutableListOf<LineItemErrorsItem?>()) {
					// Rebuilds lineItemErrors with the same size-then-flagged-elements pattern.
					repeat(parcel.readInt()) {
						val included = parcel.readInt() != 0
						val _item = if (!included) null else
							LineItemErrorsItem.CREATOR.createFromParcel(parcel)
						add(_item)
					}
					this
				},
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else
				with(mutableListOf<Cart.IHBStateRestriction?>()) {
					// Rebuilds stateRestrictions element by element through
					// Cart.IHBStateRestriction.CREATOR.
					repeat(parcel.readInt()) {
						val included = parcel.readInt() != 0
						val _item = if (!included) null else
							Cart.IHBStateRestriction.CREATOR.createFromParcel(parcel)
						add(_item)
					}
					this
				},
				if(parcel.readInt() == 0) null else
				with(mutableListOf<IHBItemAppliedDiscounts?>()) {
					// Rebuilds totalAppliedDiscounts through IHBItemAppliedDiscounts.CREATOR,
					// keeping null slots where the writer put 0.
					repeat(parcel.readInt()) {
						val included = parcel.readInt() != 0
						val _item = if (!included) null else
							IHBItemAppliedDiscounts.CREATOR.createFromParcel(parcel)
						add(_item)
					}
					this
				},
				if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
			}catch (ex: Exception){
				HandleExceptionUtils.handleException("createFromParcel", ex, "Checkout")
				null
			}
		}

		/**
		 * Supplies an array of nulls of the requested size for Parcelable array reads. On failure,
		 * it returns null.
		 */
		override fun newArray(size: Int): Array<LineItemsItem?>? {
			return try {
				arrayOfNulls(size)
			}catch (ex: Exception){
				HandleExceptionUtils.handleException("newArray", ex, "Checkout")
				null
			}
		}
	}
}
