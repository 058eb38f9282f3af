package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Represents an error or exception related to the cart.
 *
 * This data class encapsulates various details about an error:
 * 1. **Error Type** (`errorType`): The type of error that occurred.
 * 2. **Error Source** (`errorSource`): The source or origin of the error.
 * 3. **Error Code** (`errorCode`): A unique code associated with the error.
 * 4. **Error Message** (`errorMessage`): A human-readable message describing the error.
 * 5. **Unavailable Group Flag** (`isInUnavailableGroup`): Indicates if the error is in an unavailable group.
 * 6. **Sub Error Code** (`subErrorCode`): A more specific code within a broader error category.
 *
 * @property errorType The type of the error.
 * @property errorSource The source of the error.
 * @property errorCode The code associated with the error.
 * @property errorMessage A descriptive message about the error.
 * @property isInUnavailableGroup Whether the error is associated with an unavailable group.
 * @property subErrorCode A more specific code for sub-errors.
 */
data class CartError(
    @SerializedName("errorType") val errorType: Int? = null,
    @SerializedName("errorSource") val errorSource: Int? = null,
    @SerializedName("errorCode") val errorCode: Int? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("isInUnavailableGroup") val isInUnavailableGroup: Boolean? = null,
    @SerializedName("subErrorCode") val subErrorCode: Int? = null
) : Parcelable {


    /**
     * Companion object to provide a `Parcelable.Creator` implementation for creating instances of [CartError]
     * from a `Parcel` and generating arrays of [CartError] objects.
     *
     * The `CREATOR` is required for the [Parcelable] interface to allow objects to be passed between
     * different components or processes in an Android application.
     */
    companion object CREATOR : Parcelable.Creator<CartError> {

        /**
         * Creates a new instance of [CartError] from a [Parcel] object.
         *
         * This method reads data from the provided [parcel] and reconstructs the corresponding
         * [CartError] object by reading each field in the order it was written in the `writeToParcel` function.
         *
         * @param parcel The [Parcel] object containing the serialized data for the [CartError].
         * @return A new instance of [CartError] populated with data read from the [parcel].
         */
        override fun createFromParcel(parcel: Parcel): CartError? {
            // Fields are read in exactly the order writeToParcel writes them; each nullable Int or
            // Boolean is preceded by a 0/1 presence flag, so reordering either side breaks
            // decoding of every later field.
            try {
                // Each presence flag must be read before its value; for example a written sequence
                // 1, 7 gives errorType 7, while a 0 gives null and no value is read.
                return CartError(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", exception, "Checkout")
            }
            // Reached only after a read failed and was reported, so a caller can receive null
            // instead of a CartError.
            return null
        }

        /**
         * Creates an array of [CartError] objects.
         *
         * This method generates a new array of [CartError] objects with a given size. The array will contain
         * `null` values for each element.
         *
         * @param size The size of the array to be created.
         * @return A new array of [CartError] with the specified size, filled with `null` values.
         */
        override fun newArray(size: Int): Array<CartError?>? {
            try {
                return arrayOfNulls<CartError>(size)
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newArray", exception, "Checkout")
            }
            return null
        }
    }

    /**
     * Writes the contents of the [CartError] object to a [Parcel] for serialization.
     *
     * This method writes each field of the [CartError] object into the [parcel] in a specific order,
     * handling null values by writing an integer flag (1 or 0) to indicate whether the value is present or not.
     *
     * @param dest The [Parcel] into which the object should be written.
     * @param flags Additional flags about how the object should be written (not used in this implementation).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Writes 0 for null, or 1 followed by the value; createFromParcel expects this same
            // two-slot layout for every nullable field.
            if (errorType == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(errorType)
            }
            if (errorSource == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(errorSource)
            }
            if (errorCode == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(errorCode)
            }
            // The message is written with writeString, which stores null on its own, so it needs
            // no separate presence flag.
            dest.writeString(errorMessage)
            if (isInUnavailableGroup == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // The Boolean travels as an Int, 1 for true and 0 for false, after its own
                // presence flag.
                dest.writeInt(if (isInUnavailableGroup!!) 1 else 0)
            }
            if (subErrorCode == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(subErrorCode)
            }
        } catch (exception: Exception) {
            // A failure partway through leaves only the fields written so far in the parcel, which
            // createFromParcel then cannot read in full.
            HandleExceptionUtils.handleException("writeToParcel", exception, "Checkout")
        }
    }

    /**
     * Returns a human-readable string representation of the [CartError] object.
     *
     * This method overrides the default `toString()` implementation to provide a formatted string
     * that includes the `errorType`, `errorSource`, `errorCode`, `errorMessage`, `isInUnavailableGroup`,
     * and `subErrorCode` values.
     *
     * @return A string representation of the [CartError] object in the format:
     *         `CartError(errorType=..., errorSource=..., errorCode=..., errorMessage=..., isInUnavailableGroup=..., subErrorCode=...)`.
     */
    override fun toString(): String {
        try {
            return "CartError(" +
                    "errorType=$errorType, " +
                    "errorSource=$errorSource, " +
                    "errorCode=$errorCode, " +
                    "errorMessage=$errorMessage, " +
                    "isInUnavailableGroup=$isInUnavailableGroup, " +
                    "subErrorCode=$subErrorCode" +
                    ")"
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("toString", exception, "Checkout")
        }
        // Throws a NullPointerException if string building failed, so this path never returns a
        // value.
        return null!!
    }

    /**
     * Returns a hash code value for the object. This method is overridden to provide
     * a consistent hash code for `CartError` instances based on the values of their
     * fields. It ensures that equal objects have the same hash code and is typically
     * used when adding objects to collections like [HashMap], [Set], etc.
     *
     * @return The hash code for this object based on the values of its fields.
     */
    override fun hashCode(): Int {
        try {
            // Combines fields with multiplier 31, null counting as 0, so two errors that differ
            // only in which field is null can still differ in hash.
            var result = errorType?.hashCode() ?: 0
            result = 31 * result + (errorSource?.hashCode() ?: 0)
            result = 31 * result + (errorCode?.hashCode() ?: 0)
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + (isInUnavailableGroup?.hashCode() ?: 0)
            result = 31 * result + (subErrorCode?.hashCode() ?: 0)
            return result
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hashCode", exception, "Checkout")
        }
        // Fallback after a reported failure; every instance that fails here shares hash 0.
        return 0
    }


    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks if another object is equal to this [CartError] instance.
     *
     * This method overrides the default [equals] method to compare the fields of the current [CartError]
     * with another object. It returns `true` if the other object is a [CartError] and all of its fields
     * are equal to those in this instance.
     *
     * @param other The object to compare with this [CartError] instance.
     * @return `true` if the object is a [CartError] with identical field values; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance is equal at once, before any field is compared.
        if (this === other) return true
        try {
            if (other !is CartError) return false

            if (errorType != other.errorType) return false
            if (errorSource != other.errorSource) return false
            if (errorCode != other.errorCode) return false
            if (errorMessage != other.errorMessage) return false
            if (isInUnavailableGroup != other.isInUnavailableGroup) return false
            if (subErrorCode != other.subErrorCode) return false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("equals", exception, "Checkout")
            // A comparison that throws is treated as unequal rather than passed on to the caller.
            return false
        }
        return true
    }

}
