/*
 * Holds one payment method as Gson reads it from JSON through the @SerializedName keys, and
 * carries it between Android components as a Parcelable. PaymentMethodModel exposes three of its
 * fields through the PaymentOption properties and nests Supported, PaymentMethod, LogoUrl, Logo
 * and Configuration, each with its own Creator and CREATOR. Parcelling runs top down: the outer
 * writeToParcel calls writeToParcel on each child that is present, and the outer Creator reads the
 * same bytes back in the same order through the children's CREATORs. Every override catches
 * Exception and passes it to HandleExceptionUtils.handleException with its method name and
 * "Checkout". It then returns a fallback value instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PaymentMethodModel(
    @SerializedName("paymentSubType")
    val paymentSubType: List<PaymentSubType>? = null,
    @SerializedName("allLogoUrls")
    val allLogoUrls: List<LogoUrl>? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("paymentType")
    val paymentType: String? = null,
    @SerializedName("serviceName")
    val serviceName: String? = null,
    @SerializedName("supported")
    val supported: Supported? = null,
    @SerializedName("isSubscribable")
    val isSubscribable: Boolean? = null,
    @SerializedName("paymentTypeDisplayName")
    val paymentTypeDisplayName: String? = null,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod? = null,
    val displayPriority: Int? = null,
) : PaymentOption, Parcelable {
    /**
     * optionType, optionName and optionLogo return paymentType, serviceName and logo as stored. A
     * null field and the catch path both yield null, so callers must handle null either way.
     */
    override val optionType: String?
        get() = try {
            paymentType
        } catch (th: Exception) {
            HandleExceptionUtils.handleException(
                "getOptionType",
                th,
                "Checkout"
            )

            null
        }
    override val optionName: String?
        get() = try {
            serviceName
        } catch (th: Exception) {
            HandleExceptionUtils.handleException(
                "getOptionName",
                th,
                "Checkout"
            )

            null
        }

    override val optionLogo: String?
        get() = try {
            logo
        } catch (th: Exception) {
            HandleExceptionUtils.handleException(
                "getOptionLogo",
                th,
                "Checkout"
            )

            null
        }

    /**
     * Each nullable list, nested object, Boolean or Int is preceded by a presence flag, 0 for null
     * and 1 for present. This order must match the argument order in Creator.createFromParcel
     * exactly, so adding, moving or removing a field means changing both. Example: if
     * paymentSubType is null and allLogoUrls holds one entry, the parcel starts 0, 1, 1, followed
     * by that LogoUrl's two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            if (paymentSubType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size is written before the elements so the reader knows how many
                // PaymentSubType records to pull with List(size). An empty list writes 1, 0, which
                // stays distinct from the single 0 written for null.
                parcel.writeInt(paymentSubType.size)
                paymentSubType.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (allLogoUrls == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(allLogoUrls.size)
                allLogoUrls.forEach { it.writeToParcel(parcel, flags) }
            }
            // Strings need no flag, because writeString records null itself and readString returns
            // it.
            parcel.writeString(logo)
            parcel.writeString(paymentType)
            parcel.writeString(serviceName)
            // The flag is needed because writeToParcel cannot be called on a null Supported. The
            // reader checks the flag before calling Supported.CREATOR.
            if (supported == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                supported.writeToParcel(parcel, flags)
            }
            if (isSubscribable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as an Int after its flag. true gives 1, 1; false gives 1,
                // 0; null gives only 0, so all three states survive the round trip.
                parcel.writeInt(if (isSubscribable) 1 else 0)
            }
            parcel.writeString(paymentTypeDisplayName)
            if (paymentMethod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                paymentMethod.writeToParcel(parcel, flags)
            }
            // Example: displayPriority 5 writes 1 then 5, while null writes 0 and nothing more.
            if (displayPriority == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(displayPriority)
            }
        } catch (th: Exception) {
            // The exception is reported and swallowed, so the caller gets no signal. The parcel
            // keeps whatever was written before the failing step.
            HandleExceptionUtils.handleException("writeToParcel", th, "Checkout")
        }
    }

    /**
     * Returning 0 declares that the written content holds no file descriptors. Every nested type
     * returns the same value.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists and nested models are printed through their own toString. If building the string
     * throws, the elvis turns the catch branch's null into an empty string, so the result is never
     * null.
     */
    override fun toString(): String {
        return try {
            "PaymentMethodModel(paymentSubType=$paymentSubType, allLogoUrls=$allLogoUrls, logo=$logo, paymentType=$paymentType, serviceName=$serviceName, supported=$supported, isSubscribable=$isSubscribable, paymentTypeDisplayName=$paymentTypeDisplayName, paymentMethod=$paymentMethod, displayPriority=$displayPriority)"
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("toString", th, "Checkout")
            null
        } ?: ""
    }

    /**
     * Folds the ten properties in declaration order with the usual multiply-by-31 step, and Int
     * overflow simply wraps. The later fields call hashCode on nullable receivers, which resolves
     * to Kotlin's Any?.hashCode and gives 0 for null. A null field therefore counts the same as
     * the explicit 0 used for paymentSubType. Any exception gives 0.
     */
    override fun hashCode(): Int {
        return try {
            val result = if (paymentSubType != null) {
                paymentSubType.hashCode()
            } else {
                0
            }
            (((((((((((((((((result * 31) + allLogoUrls.hashCode()) * 31) + logo.hashCode()) * 31) + paymentType.hashCode()) * 31) + serviceName.hashCode()) * 31) + supported.hashCode()) * 31) + isSubscribable.hashCode()) * 31) + paymentTypeDisplayName.hashCode()) * 31) + paymentMethod.hashCode()) * 31) + displayPriority.hashCode()
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("hashCode", th, "Checkout")

            null
        } ?: 0
    }

    /**
     * Checks identity first, then type, then compares each field with ==, which treats two nulls
     * as equal and stops at the first mismatch. The same ten fields take part here and in
     * hashCode, so equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) {
                true
            } else if (other !is PaymentMethodModel) {
                false
            } else {
                if (this.paymentSubType == other.paymentSubType &&
                    this.allLogoUrls == other.allLogoUrls &&
                    this.logo == other.logo &&
                    this.paymentType == other.paymentType &&
                    this.serviceName == other.serviceName &&
                    this.supported == other.supported &&
                    this.isSubscribable == other.isSubscribable &&
                    this.paymentTypeDisplayName == other.paymentTypeDisplayName &&
                    this.paymentMethod == other.paymentMethod &&
                    this.displayPriority == other.displayPriority
                ) {
                    true
                } else {
                    false
                }
            }
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("equals", th, "Checkout")
            null
        } ?: false
    }

    /**
     * Lists of country and currency strings, whose entries may themselves be null. Both lists are
     * parcelled as plain string lists with no separate presence flags.
     */
    data class Supported(
        val countries: List<String?>? = null,
        val currencies: List<String?>? = null,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // writeStringList records a null list as a length of -1, and createStringArrayList
                // in Creator turns that back into null, so no flag is needed. Creator must read
                // the two lists in this same order: countries, then currencies.
                parcel.writeStringList(countries)
                parcel.writeStringList(currencies)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", th, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return try {
                "Supported(countries=$countries, currencies=$currencies)"
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("toString", th, "Checkout")
                null
            } ?: ""
        }

        /**
         * Example: with both lists null, the result is 0 * 31 + 0 = 0.
         */
        override fun hashCode(): Int {
            return try {
                ((countries?.hashCode() ?: 0) * 31) + (currencies?.hashCode() ?: 0)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("hashCode", th, "Checkout")

                null
            } ?: 0
        }

        /**
         * List equality goes element by element in order. Two Supported values holding the same
         * countries in a different order are therefore not equal.
         */
        override fun equals(other: Any?): Boolean {
            return try {
                if (this === other) {
                    true
                } else if (other !is Supported) {
                    false
                } else {
                    if (this.countries == other.countries &&
                        this.currencies == other.currencies
                    ) {
                        true
                    } else {
                        false
                    }
                }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("equals", th, "Checkout")
                null
            } ?: false
        }

        /**
         * Rebuilds a Supported from the two string lists. createFromParcel returns null instead of
         * throwing, so its declared result type is nullable.
         */
        class Creator : Parcelable.Creator<Supported> {
            override fun createFromParcel(source: Parcel) = try {
                Supported(source.createStringArrayList(), source.createStringArrayList())
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "createFromParcel",
                    th,
                    "Checkout"
                )

                null
            }

            /**
             * arrayOfNulls builds the typed array the Parcelable framework asks for. A negative
             * size throws, and the catch turns that into null.
             */
            override fun newArray(size: Int) = try {
                arrayOfNulls<Supported>(size)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "newArray",
                    th,
                    "Checkout"
                )

                null
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Supported> = Creator()
        }
    }

    /**
     * name, type and brands are parcelled without flags, since writeString and writeStringList
     * carry null themselves. Only the optional Configuration gets a presence flag.
     */
    data class PaymentMethod(
        val name: String? = null,
        val type: String? = null,
        val brands: List<String?>? = null,
        val configuration: Configuration? = null,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(name)
                parcel.writeString(type)
                parcel.writeStringList(brands)
                // Configuration is written last and only after a 1 flag. Creator reads the flag
                // first and calls Configuration.CREATOR only when that flag is nonzero.
                if (configuration == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    configuration.writeToParcel(parcel, flags)
                }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", th, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return try {
                "PaymentMethod(name=$name, type=$type, brands=$brands, configuration=$configuration)"
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("toString", th, "Checkout")
                null
            } ?: ""
        }

        /**
         * Example: when all four fields are null, the fold gives ((0 * 31 + 0) * 31 + 0) * 31 + 0
         * = 0.
         */
        override fun hashCode(): Int {
            return try {
                (((((name?.hashCode() ?: 0) * 31) + (type?.hashCode() ?: 0)) * 31) + (brands?.hashCode() ?: 0)) * 31 + (configuration?.hashCode() ?: 0)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("hashCode", th, "Checkout")

                null
            } ?: 0
        }

        override fun equals(other: Any?): Boolean {
            return try {
                if (this === other) {
                    true
                } else if (other !is PaymentMethod) {
                    false
                } else {
                    if (this.name == other.name &&
                        this.type == other.type &&
                        this.brands == other.brands &&
                        this.configuration == other.configuration
                    ) {
                        true
                    } else {
                        false
                    }
                }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("equals", th, "Checkout")
                null
            } ?: false
        }

        class Creator : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel) = try {
                PaymentMethod(
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readInt() . takeIf { it != 0 }?.let {
                        // This runs only when the flag just read is nonzero. A 0 flag consumes
                        // nothing further, so the next read on the parcel stays aligned.
                        Configuration.CREATOR.createFromParcel(source)
                    },
                )
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "createFromParcel",
                    th,
                    "Checkout"
                )

                null
            }

            override fun newArray(size: Int) = try {
                arrayOfNulls<PaymentMethod>(size)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "newArray",
                    th,
                    "Checkout"
                )

                null
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
        }
    }

    /**
     * Holds one logo URL with its image type. Both strings are written and read in the order
     * logoUrl, then imageType.
     */
    data class LogoUrl(
        @SerializedName("logoUrl")
        val logoUrl: String? = null,
        @SerializedName("imageType")
        val imageType: String? = null,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(logoUrl)
                parcel.writeString(imageType)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", th, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return try {
                "LogoUrl(logoUrl=$logoUrl, imageType=$imageType)"
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("toString", th, "Checkout")
                null
            } ?: ""
        }

        override fun hashCode(): Int {
            return try {
                ((logoUrl?.hashCode() ?: 0) * 31) + (imageType?.hashCode() ?: 0)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("hashCode", th, "Checkout")

                null
            } ?: 0
        }

        override fun equals(other: Any?): Boolean {
            return try {
                if (this === other) {
                    true
                } else if (other !is LogoUrl) {
                    false
                } else {
                    if (this.logoUrl == other.logoUrl &&
                        this.imageType == other.imageType
                    ) {
                        true
                    } else {
                        false
                    }
                }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("equals", th, "Checkout")
                null
            } ?: false
        }

        class Creator : Parcelable.Creator<LogoUrl> {
            override fun createFromParcel(source: Parcel) = try {
                LogoUrl(source.readString(), source.readString())
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "createFromParcel",
                    th,
                    "Checkout"
                )

                null
            }

            override fun newArray(size: Int) = try {
                arrayOfNulls<LogoUrl>(size)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "newArray",
                    th,
                    "Checkout"
                )

                null
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LogoUrl> = Creator()
        }
    }

    class Creator : Parcelable.Creator<PaymentMethodModel> {
        /**
         * Kotlin evaluates arguments left to right, so the parcel is consumed in writeToParcel's
         * order. That order is two flagged lists, three strings, a flagged Supported, a flagged
         * Boolean, one string, a flagged PaymentMethod and a flagged Int. Any exception, including
         * one thrown by a child CREATOR, makes the result null.
         */
        override fun createFromParcel(parcel: Parcel): PaymentMethodModel? {
            try {
                return PaymentMethodModel(
                    parcel.readInt() . takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        // List(size) runs the lambda size times in index order, and each call
                        // reads one whole PaymentSubType record. A size of 0 gives an empty list,
                        // and a negative size throws into the catch.
                        List(size) {
                            PaymentSubType.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt() . takeIf { it != 0 }?.let {
                        // This mirrors the paymentSubType block: read the size, then read that
                        // many LogoUrl records, each made of two strings.
                        val size = parcel.readInt()
                        List(size) {
                            LogoUrl.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() . takeIf { it != 0 }?.let {
                        Supported.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // The second Int decodes the stored Boolean: 0 becomes false and any other
                        // value becomes true.
                        parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readInt() . takeIf { it != 0 }?.let {
                        PaymentMethod.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // The Int that follows a nonzero flag is the priority value itself.
                        parcel.readInt()
                    },
                )
            } catch (th: Exception) {
                // Reports the exception and returns null, the same fallback every nested Creator
                // uses.
                HandleExceptionUtils.handleException("createFromParcel", th, "Checkout")

                return null
            }
        }

        /**
         * Allocates the typed array for the framework's array requests, and returns null if
         * allocation throws.
         */
        override fun newArray(size: Int): Array<PaymentMethodModel?>? {
            try {
                return arrayOfNulls<PaymentMethodModel>(size)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("newArray", th, "Checkout")

                return null
            }
        }
    }

    /**
     * Wraps a single logo string and follows the same parcel, equality and fallback pattern as the
     * other nested types. Its parcel holds just that one nullable string.
     */
    data class Logo(
        @SerializedName("logo")
        val logo: String? = null,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(logo)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", th, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return try {
                "Logo(logo=$logo)"
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("toString", th, "Checkout")
                null
            } ?: ""
        }

        override fun hashCode(): Int {
            return try {
                // A null logo hashes to 0, which matches equals treating two null logos as equal.
                logo?.hashCode() ?: 0
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("hashCode", th, "Checkout")

                null
            } ?: 0
        }

        override fun equals(other: Any?): Boolean {
            return try {
                if (this === other) {
                    true
                } else if (other !is Logo) {
                    false
                } else {
                    if (this.logo == other.logo) {
                        true
                    } else {
                        false
                    }
                }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("equals", th, "Checkout")
                null
            } ?: false
        }

        class Creator : Parcelable.Creator<Logo> {
            override fun createFromParcel(source: Parcel) = try {
                Logo(source.readString())
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "createFromParcel",
                    th,
                    "Checkout"
                )

                null
            }

            override fun newArray(size: Int) = try {
                arrayOfNulls<Logo>(size)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "newArray",
                    th,
                    "Checkout"
                )

                null
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Logo> = Creator()
        }
    }

    /**
     * Holds two merchant identifiers, written and read as merchantId, then gatewayMerchantId. It
     * is parcelled inside PaymentMethod, after that class's presence flag.
     */
    data class Configuration(
        val merchantId: String? = null,
        val gatewayMerchantId: String? = null,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(merchantId)
                parcel.writeString(gatewayMerchantId)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", th, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return try {
                "Configuration(merchantId=$merchantId, gatewayMerchantId=$gatewayMerchantId)"
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("toString", th, "Checkout")
                null
            } ?: ""
        }

        override fun hashCode(): Int {
            return try {
                ((merchantId?.hashCode() ?: 0) * 31) + (gatewayMerchantId?.hashCode() ?: 0)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("hashCode", th, "Checkout")

                null
            } ?: 0
        }

        override fun equals(other: Any?): Boolean {
            return try {
                if (this === other) {
                    true
                } else if (other !is Configuration) {
                    false
                } else {
                    if (this.merchantId == other.merchantId &&
                        this.gatewayMerchantId == other.gatewayMerchantId
                    ) {
                        true
                    } else {
                        false
                    }
                }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("equals", th, "Checkout")
                null
            } ?: false
        }

        class Creator : Parcelable.Creator<Configuration> {
            override fun createFromParcel(source: Parcel) = try {
                // Reads the two strings in the order writeToParcel wrote them. Swapping these
                // reads would silently swap the two identifiers.
                Configuration(source.readString(), source.readString())
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "createFromParcel",
                    th,
                    "Checkout"
                )

                null
            }

            override fun newArray(size: Int) = try {
                arrayOfNulls<Configuration>(size)
            } catch (th: Exception) {
                HandleExceptionUtils.handleException(
                    "newArray",
                    th,
                    "Checkout"
                )

                null
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Configuration> = Creator()
        }
    }

    /**
     * The outer CREATOR is the entry point Android uses to rebuild a PaymentMethodModel from a
     * Parcel. It delegates to Creator above, which in turn drives the nested CREATORs.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodModel> = Creator()
    }
}
