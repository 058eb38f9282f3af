/*
 * Models one shipping method option that Gson fills from JSON through the @SerializedName keys,
 * and exposes a subset of its fields through ShippingMethodInterface. It also flattens itself,
 * with its nested ShippingRestriction and UnavailabilityNotes values, into an Android Parcel. Each
 * interface accessor reads one stored property inside a try block, passes any exception to
 * HandleExceptionUtils.handleException with its own name and "Checkout", and yields null.
 * writeToParcel and CREATOR.createFromParcel share one positional layout in which each nullable
 * number or Boolean is an int presence flag followed by its value, so both must list fields in the
 * same order. The nested types use the same layout and are written inline inside the outer model's
 * data.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface

data class ShippingMethodModel(

	@SerializedName("addressContainsUnsupportedCharacter") val addressContainsUnsupportedCharacter: Boolean? = null,
	@SerializedName("carrierId") val carrierId: String? = null,
	@SerializedName("carrierName") val carrierName: String? = null,
	@SerializedName("formattedFinalCost") val cost: String? = null,

	@SerializedName("currencyCode") val currencyCode: String? = null,
	@SerializedName("deliveryRangeFrom") val deliveryRangeFrom: String? = null,
	@SerializedName("deliveryRangeTo") val deliveryRangeTo: String? = null,
	@SerializedName("estimatedShipDate") val estimatedShipDate: String? = null,
	@SerializedName("extraShippingCost") val extraShippingCost: Double? = null,
	@SerializedName("finalCost") val finalCost: Double? = null,
	@SerializedName("isAvailable") val isAvailable: Boolean? = null,
	@SerializedName("isFree") val isFree: Boolean? = null,
	@SerializedName("isCustomsInformationRequired") val isCustomsInformationRequired: Boolean? = null,
	@SerializedName("isRestrictedCity") val isRestrictedCity: Boolean? = null,
	@SerializedName("isRestrictedPostalCode") val isRestrictedPostalCode: Boolean? = null,

	@SerializedName("logoURL") val logoURL: String? = null,
	@SerializedName("logoFullyQualifiedURL") val logoFullyQualifiedURL: String? = null,
	@SerializedName("actualLogoFullyQualifiedUrl") val actualLogoFullyQualifiedUrl: String? = null,
	@SerializedName("orderDeliveryRangeFrom") val orderDeliveryRangeFrom: String? = null,
	@SerializedName("orderDeliveryRangeTo") val orderDeliveryRangeTo: String? = null,
	@SerializedName("pickupDisplayType") val pickupDisplayType: List<String>? = null,
	@SerializedName("serviceDescription") val serviceDescription: String? = null,
	@SerializedName("serviceDisplayName") val serviceDisplayName: String? = null,
	@SerializedName("serviceId") val serviceId: String? = null,
	@SerializedName("serviceName") val serviceName: String? = null,
	@SerializedName("serviceType") val serviceType: String? = null,
	@SerializedName("shippingCreditRewardCode") val shippingCreditRewardCode: Any? = null,
	@SerializedName("shippingDiscount") val shippingDiscount: Double? = null,
	@SerializedName("shippingErrors") val shippingErrors: List<String>? = null,
	@SerializedName("shippingRestrictions") val shippingRestrictions: List<ShippingRestriction>? = null,
	@SerializedName("totalDutiesTaxesAndFees") val totalDutiesTaxesAndFees: Double? = null,
	@SerializedName("unavailabilityNotes") val unavailabilityNotes: UnavailabilityNotes? = null,
	@SerializedName("customsInformationType") val customsInformationType: Int? = null,
	@SerializedName("specialNote") val specialNote: String? = null,
	@SerializedName("unavailableReasons") val unavailableReasons: Int? = null,
	@SerializedName("shippingFreeDisplayName") val shippingFreeDisplayName: String? = null,
	@SerializedName("shippingPromoMessage") val shippingPromoMessage: String? = null,
	@SerializedName("hideServiceLogo") val hideServiceLogo: Boolean? = null,
	@SerializedName("actualServiceId") val actualServiceId: Int? = null,
	@SerializedName("isClimateControl") val isClimateControl: Boolean? = null,
	@SerializedName("isGroupingService") val isGroupingService: Boolean? = null,
	val additionalInfoList: List<String>? = null,
	val shippingRules: List<String>? = null
) : Parcelable, ShippingMethodInterface {
	// Backed by deliveryRangeFrom rather than orderDeliveryRangeFrom; if the read throws, the
	// exception goes to the handler under this getter's name and the result is null, the same as
	// every interface member below.
	override val methodOrderDeliveryRangeFrom: String? get() {
		return try {
			deliveryRangeFrom
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getMethodOrderDeliveryRangeFrom", ex, "Checkout")
			null
		}
	}

	// Backed by deliveryRangeTo rather than orderDeliveryRangeTo.
	override val methodOrderDeliveryRangeTo: String? get() {
		return try {
			deliveryRangeTo
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getMethodOrderDeliveryRangeTo", ex, "Checkout")
			null
		}
	}

	// Returns the preformatted string mapped from the formattedFinalCost key, not the numeric
	// finalCost.
	override val methodShippingCost: String? get() {
		return try {
			cost
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getMethodShippingCost", ex, "Checkout")
			null
		}
	}

	override val methodServiceDisplayName: String? get() {
		return try {
			serviceDisplayName
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getMethodServiceDisplayName", ex, "Checkout")
			null
		}
	}

	// Uses logoFullyQualifiedURL; logoURL and actualLogoFullyQualifiedUrl are not read here.
	override val logoUrl: String? get() {
		return try {
			logoFullyQualifiedURL
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getLogoUrl", ex, "Checkout")
			null
		}
	}

	override val methodServiceId: String? get() {
		return try {
			serviceId
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("getMethodServiceId", ex, "Checkout")
			null
		}
	}

	override val isMethodFree: Boolean? get() {
		return try {
			isFree
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("isMethodFree", ex, "Checkout")
			null
		}
	}

	// Exposed as a function rather than a property; it returns null when the JSON value was absent
	// or null.
	override fun enableClimateControl(): Boolean? {
		return try {
			isClimateControl
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("enableClimateControl", ex, "Checkout")
			null
		}
	}

	override val isCustomsInfoRequired: Boolean? get() {
		return try {
			isCustomsInformationRequired
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("isCustomsInfoRequired", ex, "Checkout")
			null
		}
	}

	override fun addressContainsUnsupportedCharacter(): Boolean? {
		return try {
			addressContainsUnsupportedCharacter
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("addressContainsUnsupportedCharacter", ex, "Checkout")
			null
		}
	}

	override fun pickupDisplayType(): List<String>? {
		return try {
			pickupDisplayType
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("pickupDisplayType", ex, "Checkout")
			null
		}
	}

	override fun serviceType(): String? {
		return try {
			serviceType
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("serviceType", ex, "Checkout")
			null
		}
	}

	override fun customsInformationType(): Int? {
		return try {
			customsInformationType
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("customsInformationType", ex, "Checkout")
			null
		}
	}

	override fun shippingPromoMessage(): String? {
		return try {
			shippingPromoMessage
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("shippingPromoMessage", ex, "Checkout")
			null
		}
	}

	override fun shippingFreeDisplayName(): String? {
		return try {
			shippingFreeDisplayName
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("shippingFreeDisplayName", ex, "Checkout")
			null
		}
	}

	// Zero means the parcelled data holds no special objects such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Writes fields in constructor order. Strings and string lists go through writeString and
	// writeStringList, which encode null by themselves. Each nullable number or Boolean first gets
	// an int flag, 0 for null or 1 for present, and then its value, with Booleans stored as 1 or
	// 0. For example finalCost = 12.5 writes 1 then 12.5, while finalCost = null writes only 0,
	// which is why the reader checks the flag before reading a double. An exception stops writing
	// at that point and goes to the handler instead of propagating.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		try {
			if (addressContainsUnsupportedCharacter == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (addressContainsUnsupportedCharacter == true) 1 else 0)
			}
			dest.writeString(carrierId)
			dest.writeString(carrierName)
			dest.writeString(cost)
			dest.writeString(currencyCode)
			dest.writeString(deliveryRangeFrom)
			dest.writeString(deliveryRangeTo)
			dest.writeString(estimatedShipDate)
			if (extraShippingCost == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(extraShippingCost)
			}
			if (finalCost == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(finalCost)
			}
			if (isAvailable == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isAvailable == true) 1 else 0)
			}
			if (isFree == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isFree == true) 1 else 0)
			}
			if (isCustomsInformationRequired == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isCustomsInformationRequired == true) 1 else 0)
			}
			if (isRestrictedCity == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isRestrictedCity == true) 1 else 0)
			}
			if (isRestrictedPostalCode == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isRestrictedPostalCode == true) 1 else 0)
			}
			dest.writeString(logoURL)
			dest.writeString(logoFullyQualifiedURL)
			dest.writeString(actualLogoFullyQualifiedUrl)
			dest.writeString(orderDeliveryRangeFrom)
			dest.writeString(orderDeliveryRangeTo)
			dest.writeStringList(pickupDisplayType)
			dest.writeString(serviceDescription)
			dest.writeString(serviceDisplayName)
			dest.writeString(serviceId)
			dest.writeString(serviceName)
			dest.writeString(serviceType)
			// writeValue puts a type tag before the value so readValue can rebuild whatever object
			// Gson stored in this Any field; Parcel.writeValue throws for types it cannot write.
			dest.writeValue(shippingCreditRewardCode)
			if (shippingDiscount == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(shippingDiscount)
			}
			dest.writeStringList(shippingErrors)
			// Written as a presence flag, then the element count, then for each element its own
			// flag followed by the fields from ShippingRestriction.writeToParcel, so a two-item
			// list gives 1, 2, 1, fields, 1, fields.
			if (shippingRestrictions == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(shippingRestrictions.size)
				for (item in shippingRestrictions) {
					if (item == null)
						dest.writeInt(0)
					else {
						dest.writeInt(1)
						item.writeToParcel(dest, flags)
					}
				}
			}
			if (totalDutiesTaxesAndFees == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(totalDutiesTaxesAndFees)
			}
			if (unavailabilityNotes == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				// Written inline rather than through writeParcelable, so no class name is stored
				// and the reader calls UnavailabilityNotes.CREATOR directly at this position.
				unavailabilityNotes.writeToParcel(dest, flags)
			}

			// customsInformationType, unavailableReasons and actualServiceId are Ints, so each
			// uses writeInt after its flag, matching the plain readInt calls on the reading side.
			if (customsInformationType == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(customsInformationType)
			}
			dest.writeString(specialNote)
			if (unavailableReasons == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(unavailableReasons)
			}
			dest.writeString(shippingFreeDisplayName)
			dest.writeString(shippingPromoMessage)
			if (hideServiceLogo == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (hideServiceLogo == true) 1 else 0)
			}
			if (actualServiceId == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(actualServiceId)
			}
			if (isClimateControl == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isClimateControl == true) 1 else 0)
			}
			if (isGroupingService == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(if (isGroupingService == true) 1 else 0)
			}

			dest.writeStringList(additionalInfoList)
			dest.writeStringList(shippingRules)
		} catch (ex: Exception) {
			HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
		}
	}

	// Android's Parcel machinery finds this static CREATOR field by reflection to rebuild
	// instances; @JvmField exposes it as a plain Java static field.
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ShippingMethodModel> {
			// Reads values back in exactly the order writeToParcel wrote them and passes them
			// positionally to the constructor. Each "if (parcel.readInt() == 0) null else"
			// consumes the presence flag before any value, and each Boolean is rebuilt as
			// readInt() != 0. A failure anywhere gives null instead of a partly built model.
			override fun createFromParcel(parcel: Parcel): ShippingMethodModel? {
				return try {
					ShippingMethodModel(
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.createStringArrayList(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readValue(ShippingMethodModel::class.java.classLoader),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						parcel.createStringArrayList(),
						if (parcel.readInt() == 0) {
							null
						} else {
							// Rebuilds the restriction list from the stored count. Each element
							// has its own flag, and a flagged element is decoded by
							// ShippingRestriction.CREATOR starting at the current parcel position.
							val size = parcel.readInt()
							val list = ArrayList<ShippingRestriction?>(size)
							for (i in 0 until size) {
								list.add(
									if (parcel.readInt() == 0) {
										null
									} else {
										ShippingRestriction.CREATOR.createFromParcel(parcel)
									}
								)
							}
							// The list is built with nullable elements and cast to the
							// constructor's List<ShippingRestriction> type; generics are erased at
							// runtime, so the cast only checks that the value is a List.
							list
						} as? List<ShippingRestriction>,
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else UnavailabilityNotes.CREATOR.createFromParcel(
							parcel
						),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else parcel.readInt() != 0,
						parcel.createStringArrayList(),
						parcel.createStringArrayList()
					)
				} catch (ex: Exception) {
					HandleExceptionUtils.handleException("createFromParcel", ex, "Checkout")
					null
				}
			}

			// Lets the framework allocate typed arrays when arrays of this model are read from a
			// parcel.
			override fun newArray(size: Int): Array<ShippingMethodModel?>? {
				return try {
					arrayOfNulls(size)
				} catch (ex: Exception) {
					HandleExceptionUtils.handleException("newArray", ex, "Checkout")
					null
				}
			}
		}
	}

	// One limitation tied to a product and part number. Its four fields parcel as a string
	// followed by three numbers, each behind a presence flag.
	data class ShippingRestriction(
		@SerializedName("limitationType") val limitationType: String? = null,
		@SerializedName("limitationValue") val limitationValue: Double? = null,
		@SerializedName("partNumber") val partNumber: Int? = null,
		@SerializedName("productId") val productId: Int? = null
	) : Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Writes limitationType, then each nullable number as a flag plus its value; for example
		 * partNumber = 7 gives 1 then 7. The outer model reads each restriction back through the
		 * CREATOR below, so this layout must match that reader.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			try {
				dest.writeString(limitationType)
				if (limitationValue == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					dest.writeDouble(limitationValue)
				}
				if (partNumber == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					dest.writeInt(partNumber)
				}
				if (productId == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					dest.writeInt(productId)
				}
			} catch (ex: Exception) {
				HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
			}
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<ShippingRestriction> {
				// Mirrors writeToParcel order: a string, then a double, then two ints, each number
				// behind its presence flag.
				override fun createFromParcel(parcel: Parcel): ShippingRestriction? {
					return try {
						ShippingRestriction(
							parcel.readString(),
							if (parcel.readInt() == 0) null else parcel.readDouble(),
							if (parcel.readInt() == 0) null else parcel.readInt(),
							if (parcel.readInt() == 0) null else parcel.readInt()
						)
					} catch (ex: Exception) {
						HandleExceptionUtils.handleException("createFromParcel", ex, "Checkout")
						null
					}
				}

				override fun newArray(size: Int): Array<ShippingRestriction?>? {
					return try {
						arrayOfNulls(size)
					} catch (ex: Exception) {
						HandleExceptionUtils.handleException("newArray", ex, "Checkout")
						null
					}
				}
			}
		}
	}

	// Holds a message and a list of reason strings. Both encode null by themselves in the parcel,
	// so no presence flags are needed.
	data class UnavailabilityNotes(
		@SerializedName("message") val message: String? = null,
		@SerializedName("reasons") val reasons: List<String>? = null
	) : Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			try {
				dest.writeString(message)
				dest.writeStringList(reasons)
			} catch (ex: Exception) {
				HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
			}
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<UnavailabilityNotes> {
				// Reads message then reasons, matching writeToParcel; the outer CREATOR calls this
				// directly when the unavailabilityNotes flag is 1.
				override fun createFromParcel(parcel: Parcel): UnavailabilityNotes? {
					return try {
						UnavailabilityNotes(
							parcel.readString(),
							parcel.createStringArrayList()
						)
					} catch (ex: Exception) {
						HandleExceptionUtils.handleException("createFromParcel", ex, "Checkout")
						null
					}
				}

				override fun newArray(size: Int): Array<UnavailabilityNotes?>? {
					return try {
						arrayOfNulls(size)
					} catch (ex: Exception) {
						HandleExceptionUtils.handleException("newArray", ex, "Checkout")
						null
					}
				}
			}
		}
	}
}
