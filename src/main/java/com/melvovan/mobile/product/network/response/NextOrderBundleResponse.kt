/*
 * Models a next-order response that Gson fills from JSON through the @SerializedName keys, and
 * lets the whole object tree be flattened into an Android Parcel and rebuilt from it. The
 * top-level response holds lists of NextOrderBundle and RemindMessage, and each bundle holds a
 * billing address, a shipping address, a payment method and a list of Subscription entries. Each
 * writeToParcel writes its fields in a fixed order, and the matching CREATOR.createFromParcel
 * reads them back in that same order, so the two sides of a type must always change together.
 * Nullable numbers, nested objects and lists are preceded by an int flag, 0 for null and 1 for
 * present. Every write, read and newArray catches exceptions and passes them to
 * HandleExceptionUtils.handleException with the method name and "Product", and the read and
 * newArray methods then return null.
 */
package com.melvovan.mobile.product.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import java.math.BigDecimal

/**
 * Top-level response. Every property is nullable, and the Parcel form keeps a null apart from a
 * real value by writing a presence flag before each non-string field.
 */
data class NextOrderBundleResponse(
    @SerializedName("addOneTimeItemEnabled")
    val addOneTimeItemEnabled: Boolean?,

    @SerializedName("nextOrderDate")
    val nextOrderDate: String?,

    @SerializedName("nextTargetDeliveryDate")
    val nextTargetDeliveryDate: String?,

    @SerializedName("productQuantityAddLimit")
    val productQuantityAddLimit: Int?,

    @SerializedName("nextOrderBundles")
    val nextOrderBundles: List<NextOrderBundle?>?,

    @SerializedName("remindMessages")
    val remindMessages: List<RemindMessage?>?
) : Parcelable {

    /**
     * One bundle of a next order. Its nested objects are written inline by calling their own
     * writeToParcel after a flag, and they are read back by calling the nested CREATOR directly,
     * so no class name is written for them. State restrictions are the only field that goes
     * through writeParcelable and readParcelable instead.
     */
    data class NextOrderBundle(
        @SerializedName("nextOrderId")
        val nextOrderId: String?,
        @SerializedName("nextOrderDetailsLink")
        val nextOrderDetailsLink: String?,
        @SerializedName("subscriptionGroupLink")
        val subscriptionGroupLink: String?,
        @SerializedName("paymentAccountType")
        val paymentAccountType: String?,
        @SerializedName("creditCardAliasId")
        val creditCardAliasId: String?,
        @SerializedName("paymentTokenId")
        val paymentTokenId: String?,
        @SerializedName("shippingCountry")
        val shippingCountry: String?,
        @SerializedName("nextTargetDeliveryDate")
        val nextTargetDeliveryDate: String?,
        @SerializedName("nextOrderDate")
        val nextOrderDate: String?,
        @SerializedName("billingAddress")
        val billingAddress: BillingAddress?,
        @SerializedName("shippingAddress")
        val shippingAddress: ShippingAddress?,
        @SerializedName("paymentMethod")
        val paymentMethod: PaymentMethod?,
        @SerializedName("subscriptions")
        val subscriptions: List<Subscription?>?,
        @SerializedName("stateRestrictions")
        val stateRestriction: List<Cart.IHBStateRestriction?>?
    ) : Parcelable {

        /**
         * Only addressId carries a presence flag on the Parcel, because writeString and readString
         * already carry null for the string fields.
         */
        data class BillingAddress(
            @SerializedName("addressId")
            val addressId: Int?,
            @SerializedName("addressLine1")
            val addressLine1: String?,
            @SerializedName("addressLine2")
            val addressLine2: String?,
            @SerializedName("addressLine3")
            val addressLine3: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("countryCode")
            val countryCode: String?,
            @SerializedName("countryName")
            val countryName: String?,
            @SerializedName("firstName")
            val firstName: String?,
            @SerializedName("lastName")
            val lastName: String?,
            @SerializedName("postalCode")
            val postalCode: String?,
            @SerializedName("regionName")
            val regionName: String?,
            @SerializedName("telephoneNumber")
            val telephoneNumber: String?
        ) : Parcelable {

            /**
             * Writes the addressId flag and value, then the eleven strings in declaration order.
             * The CREATOR below reads them in exactly this order, so inserting or moving a write
             * shifts every value after it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                try {
                    // Example: addressId 42 is written as the ints 1, 42, and a null addressId is
                    // written as a single 0. The reader takes the second int only when the first
                    // one is non-zero.
                    if (addressId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(addressId)
                    }
                    parcel.writeString(addressLine1)
                    parcel.writeString(addressLine2)
                    parcel.writeString(addressLine3)
                    parcel.writeString(city)
                    parcel.writeString(countryCode)
                    parcel.writeString(countryName)
                    parcel.writeString(firstName)
                    parcel.writeString(lastName)
                    parcel.writeString(postalCode)
                    parcel.writeString(regionName)
                    parcel.writeString(telephoneNumber)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("writeToParcel", e, "Product")
                }
            }

            /**
             * Returns 0, which reports no special contents such as file descriptors in the
             * flattened form. Every describeContents in this file returns the same.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BillingAddress> = object : Parcelable.Creator<BillingAddress> {
                    // The return type is nullable so that the catch branch can return null instead
                    // of an address.
                    override fun createFromParcel(parcel: Parcel): BillingAddress? {
                        return try {
                            // Kotlin evaluates constructor arguments left to right. The
                            // conditional therefore consumes the flag and, when the flag is
                            // non-zero, the value; the eleven readString calls then fill the
                            // string parameters in order.
                            BillingAddress(
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                            null
                        }
                    }

                    // Returns an array of the requested size with every slot null.
                    override fun newArray(size: Int): Array<BillingAddress?>? {
                        return try {
                            arrayOfNulls<BillingAddress>(size)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("newArray", e, "Product")
                            null
                        }
                    }
                }
            }
        }

        data class ShippingAddress(
            @SerializedName("addressId")
            val addressId: Int?,
            @SerializedName("addressLine1")
            val addressLine1: String?,
            @SerializedName("addressLine2")
            val addressLine2: String?,
            @SerializedName("addressLine3")
            val addressLine3: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("countryCode")
            val countryCode: String?,
            @SerializedName("countryName")
            val countryName: String?,
            @SerializedName("firstName")
            val firstName: String?,
            @SerializedName("lastName")
            val lastName: String?,
            @SerializedName("postalCode")
            val postalCode: String?,
            @SerializedName("regionName")
            val regionName: String?,
            @SerializedName("telephoneNumber")
            val telephoneNumber: String?,
            val addressUUID: String?
        ) : Parcelable {

            /**
             * Same write order as BillingAddress, with addressUUID appended as the final string.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                try {
                    if (addressId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(addressId)
                    }
                    parcel.writeString(addressLine1)
                    parcel.writeString(addressLine2)
                    parcel.writeString(addressLine3)
                    parcel.writeString(city)
                    parcel.writeString(countryCode)
                    parcel.writeString(countryName)
                    parcel.writeString(firstName)
                    parcel.writeString(lastName)
                    parcel.writeString(postalCode)
                    parcel.writeString(regionName)
                    parcel.writeString(telephoneNumber)
                    // addressUUID is written last, so it is filled by the last readString in
                    // createFromParcel.
                    parcel.writeString(addressUUID)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("writeToParcel", e, "Product")
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
                    override fun createFromParcel(parcel: Parcel): ShippingAddress? {
                        return try {
                            // Takes thirteen arguments: the addressId flag and optional value,
                            // then twelve strings ending with addressUUID.
                            ShippingAddress(
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                            null
                        }
                    }

                    // Returns an array of the requested size with every slot null.
                    override fun newArray(size: Int): Array<ShippingAddress?>? {
                        return try {
                            arrayOfNulls<ShippingAddress>(size)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("newArray", e, "Product")
                            null
                        }
                    }
                }
            }
        }

        data class PaymentMethod(
            @SerializedName("billingAddressId")
            val billingAddressId: Int?,
            @SerializedName("cardDigit")
            val cardDigit: String?,
            @SerializedName("cardHolderName")
            val cardHolderName: String?,
            @SerializedName("cardType")
            val cardType: String?,
            @SerializedName("cardTypeDisplayName")
            val cardTypeDisplayName: String?,
            @SerializedName("ccID")
            val ccID: Int?,
            @SerializedName("expirationMonth")
            val expirationMonth: String?,
            @SerializedName("expirationYear")
            val expirationYear: String?,
            @SerializedName("nickName")
            val nickName: String?,
            @SerializedName("tokenEngine")
            val tokenEngine: Int?,
            @SerializedName("currencyCode")
            val currencyCode: String?,
            val creditCardAliasId: String?,
            val paymentTokenId: String?
        ) : Parcelable {

            /**
             * Layout: the flagged billingAddressId, four strings, the flagged ccID, three strings,
             * the flagged tokenEngine, then three more strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                try {
                    // Example: billingAddressId 7 is written as the ints 1, 7, followed by
                    // cardDigit, cardHolderName, cardType and cardTypeDisplayName.
                    if (billingAddressId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(billingAddressId)
                    }
                    parcel.writeString(cardDigit)
                    parcel.writeString(cardHolderName)
                    parcel.writeString(cardType)
                    parcel.writeString(cardTypeDisplayName)
                    // A null ccID writes a single 0, and the reader then skips straight to
                    // expirationMonth without reading a value.
                    if (ccID == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(ccID)
                    }
                    parcel.writeString(expirationMonth)
                    parcel.writeString(expirationYear)
                    parcel.writeString(nickName)
                    // Example: tokenEngine 3 is written as 1, 3 after nickName, and a null
                    // tokenEngine is written as 0 alone.
                    if (tokenEngine == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(tokenEngine)
                    }
                    // currencyCode, creditCardAliasId and paymentTokenId follow the last flag as
                    // plain strings, matching the final three readString calls.
                    parcel.writeString(currencyCode)
                    parcel.writeString(creditCardAliasId)
                    parcel.writeString(paymentTokenId)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("writeToParcel", e, "Product")
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
                    override fun createFromParcel(parcel: Parcel): PaymentMethod? {
                        return try {
                            // The three conditional reads are the 1st, 6th and 10th arguments,
                            // which line up with the flagged Int parameters. Moving a parameter
                            // without moving its write breaks this alignment.
                            PaymentMethod(
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                            null
                        }
                    }

                    // Returns an array of the requested size with every slot null.
                    override fun newArray(size: Int): Array<PaymentMethod?>? {
                        return try {
                            arrayOfNulls<PaymentMethod>(size)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("newArray", e, "Product")
                            null
                        }
                    }
                }
            }
        }

        /**
         * One subscribed product within a bundle. discountPercent is a BigDecimal and is stored
         * with writeSerializable rather than behind a flag.
         */
        data class Subscription(
            @SerializedName("subscriptionId")
            val subscriptionId: String?,
            @SerializedName("subscriptionType")
            val subscriptionType: Int?,
            @SerializedName("frequencyId")
            val frequencyId: String?,
            @SerializedName("productId")
            val productId: Int?,
            @SerializedName("quantity")
            val quantity: Int?,
            @SerializedName("discountPercent")
            val discountPercent: BigDecimal?,
            @SerializedName("partNumber")
            val partNumber: String?,
            @SerializedName("primaryImageIndex")
            val primaryImageIndex: Int?
        ) : Parcelable {
            /**
             * Layout: the subscriptionId string, the flagged subscriptionType, the frequencyId
             * string, the flagged productId and quantity, the serialized discountPercent, the
             * partNumber string, then the flagged primaryImageIndex.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                try {
                    // subscriptionId is a String, so it goes first without a flag, unlike the Int
                    // fields that follow it.
                    parcel.writeString(subscriptionId)
                    if (subscriptionType == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(subscriptionType)
                    }
                    parcel.writeString(frequencyId)
                    if (productId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(productId)
                    }
                    // Example: quantity 2 is written as 1, 2, and a null quantity is written as 0.
                    // The reader's third conditional consumes these ints.
                    if (quantity == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(quantity)
                    }
                    // writeSerializable accepts null, and readSerializable then returns null, so
                    // discountPercent needs no separate flag.
                    parcel.writeSerializable(discountPercent)
                    parcel.writeString(partNumber)
                    // primaryImageIndex is the last value written and is consumed by the final
                    // conditional in createFromParcel.
                    if (primaryImageIndex == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(primaryImageIndex)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("writeToParcel", e, "Product")
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
                    // Rebuilds the eight fields in write order. The cast to BigDecimal? allows a
                    // null value; if the cast throws, the catch returns null for the whole
                    // subscription.
                    override fun createFromParcel(parcel: Parcel): Subscription? {
                        return try {
                            Subscription(
                                parcel.readString(),
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readString(),
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                (if (parcel.readInt() == 0) null else parcel.readInt()),
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readString(),
                                (if (parcel.readInt() == 0) null else parcel.readInt())
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                            null
                        }
                    }

                    // Returns an array of the requested size with every slot null.
                    override fun newArray(size: Int): Array<Subscription?>? {
                        return try {
                            arrayOfNulls<Subscription>(size)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("newArray", e, "Product")
                            null
                        }
                    }
                }
            }
        }

        /**
         * Writes nine strings, then three flagged nested objects, then two flagged lists.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(nextOrderId)
                parcel.writeString(nextOrderDetailsLink)
                parcel.writeString(subscriptionGroupLink)
                parcel.writeString(paymentAccountType)
                parcel.writeString(creditCardAliasId)
                parcel.writeString(paymentTokenId)
                parcel.writeString(shippingCountry)
                parcel.writeString(nextTargetDeliveryDate)
                parcel.writeString(nextOrderDate)
                // A null billingAddress writes just 0. A present one writes 1, followed by its own
                // addressId flag, its value and its eleven strings.
                if (billingAddress == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    billingAddress.writeToParcel(parcel, flags)
                }
                if (shippingAddress == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    shippingAddress.writeToParcel(parcel, flags)
                }
                // paymentMethod follows the shipping address, so the reader must call
                // PaymentMethod.CREATOR third among the nested objects.
                if (paymentMethod == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    paymentMethod.writeToParcel(parcel, flags)
                }
                // List layout: a presence flag, the size, then a flag and the fields for each
                // element. Example: subscriptions [s, null] writes 1, 2, 1, then the fields of s,
                // then 0. An empty list writes 1, 0, and the reader rebuilds an empty list rather
                // than null.
                if (subscriptions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(subscriptions.size)
                    for (subscription in subscriptions) {
                        if (subscription == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            subscription.writeToParcel(parcel, flags)
                        }
                    }
                }
                // State restrictions have no per-element flag. writeParcelable records each
                // element's class name, or null, itself, and readParcelable uses that record on
                // the read side.
                if (stateRestriction == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(stateRestriction.size)
                    // Each element passes through writeParcelable, so the element type must be
                    // Parcelable for this call to compile.
                    stateRestriction.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Product")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextOrderBundle> = object : Parcelable.Creator<NextOrderBundle> {
                // Reads in the same order that writeToParcel writes. After a non-zero flag, each
                // nested object comes straight from its CREATOR, and a nested CREATOR that catches
                // an exception leaves that field null.
                override fun createFromParcel(parcel: Parcel): NextOrderBundle? {
                    return try {
                        // For each list, the flag is read first and then the size, and map runs
                        // once per index to perform one element read each. A size of 3 makes three
                        // reads, and a size of 0 gives an empty list. readParcelable resolves
                        // element classes through NextOrderBundle's class loader.
                        NextOrderBundle(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            (if (parcel.readInt() == 0) null else BillingAddress.CREATOR.createFromParcel(parcel)),
                            (if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel)),
                            (if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel)),
                            (if (parcel.readInt() == 0) null else (0..<parcel.readInt())
                                .map { (if (parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel)) }),
                            (if (parcel.readInt() == 0) null else (0..<parcel.readInt())
                                .map { parcel.readParcelable<Cart.IHBStateRestriction>(NextOrderBundle::class.java.classLoader) })
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                        null
                    }
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<NextOrderBundle?>? {
                    return try {
                        arrayOfNulls<NextOrderBundle>(size)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("newArray", e, "Product")
                        null
                    }
                }
            }
        }
    }

    /**
     * A reminder entry made only of strings, so none of its fields needs a presence flag on the
     * Parcel.
     */
    data class RemindMessage(
        @SerializedName("type")
        val type: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("iConPngUrl")
        val iConPngUrl: String?,
        @SerializedName("iConDarkColor")
        val iConDarkColor: String?,
        @SerializedName("iConLightColor")
        val iConLightColor: String?,
        @SerializedName("darkColor")
        val darkColor: String?,
        @SerializedName("lightColor")
        val lightColor: String?
    ) : Parcelable {

        /**
         * Writes the seven strings in declaration order, and the CREATOR reads them back in that
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(type)
                parcel.writeString(message)
                parcel.writeString(iConPngUrl)
                parcel.writeString(iConDarkColor)
                parcel.writeString(iConLightColor)
                parcel.writeString(darkColor)
                parcel.writeString(lightColor)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Product")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemindMessage> {
            override fun createFromParcel(parcel: Parcel): RemindMessage? {
                return try {
                    RemindMessage(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                    null
                }
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<RemindMessage?>? {
                return try {
                    arrayOfNulls<RemindMessage>(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Product")
                    null
                }
            }
        }
    }

    /**
     * Writes the flagged Boolean, the two date strings and the flagged quantity limit, then the
     * bundle and message lists in the same flag, size and per-element-flag layout used for
     * subscriptions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            if (addOneTimeItemEnabled == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as an int after its flag: true gives 1, 1, false gives 1,
                // 0, and null gives 0. The reader turns any non-zero second int into true.
                parcel.writeInt(if (addOneTimeItemEnabled) 1 else 0)
            }
            parcel.writeString(nextOrderDate)
            parcel.writeString(nextTargetDeliveryDate)
            // Example: a limit of 5 is written as 1, 5, and a null limit is written as 0 alone.
            if (productQuantityAddLimit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productQuantityAddLimit)
            }
            // Example: bundles [b1, b2] write 1, 2, then 1 plus the fields of b1, then 1 plus the
            // fields of b2. A null list writes 0, and nothing else is written for it.
            if (nextOrderBundles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(nextOrderBundles.size)
                for (bundle in nextOrderBundles) {
                    if (bundle == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        bundle.writeToParcel(parcel, flags)
                    }
                }
            }
            // remindMessages is written last, so its flag is the last flag read by the CREATOR
            // below.
            if (remindMessages == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(remindMessages.size)
                for (message in remindMessages) {
                    if (message == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        message.writeToParcel(parcel, flags)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextOrderBundleResponse> = object : Parcelable.Creator<NextOrderBundleResponse> {
            // Reads the Boolean flag first, then compares the second int against 0. Each list
            // reads its flag, then its size, and then one flagged element per index.
            override fun createFromParcel(parcel: Parcel): NextOrderBundleResponse? {
                return try {
                    // The constructor arguments follow the property order, which is also the write
                    // order in writeToParcel. A null result from a nested CREATOR becomes a null
                    // element in the list.
                    NextOrderBundleResponse(
                        (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                        parcel.readString(),
                        parcel.readString(),
                        (if (parcel.readInt() == 0) null else parcel.readInt()),
                        (if (parcel.readInt() == 0) null else (0..<parcel.readInt())
                            .map { (if (parcel.readInt() == 0) null else NextOrderBundle.CREATOR.createFromParcel(parcel)) }),
                        (if (parcel.readInt() == 0) null else (0..<parcel.readInt())
                            .map { (if (parcel.readInt() == 0) null else RemindMessage.CREATOR.createFromParcel(parcel)) })
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                    null
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<NextOrderBundleResponse?>? {
                return try {
                    arrayOfNulls<NextOrderBundleResponse>(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Product")
                    null
                }
            }
        }
    }
}
