/*
 * Maps a JSON response whose optional backInStock object carries a registration time string, and
 * implements Parcelable by hand so it can be passed in Android bundles and intents. The outer
 * writeToParcel writes an int presence flag and then hands off to BackInStock.writeToParcel. The
 * outer Creator reads that flag and calls BackInStock.CREATOR, so both sides must keep the same
 * field order. Both Creators catch exceptions, report them through HandleExceptionUtils and return
 * null instead of throwing.
 */
package com.melvovan.mobile.product.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProductStockNotificationResponse(
    @SerializedName("backInStock")
    val backInStock: BackInStock?
) : Parcelable {
    data class BackInStock(
        @SerializedName("timeRegistered")
        val timeRegistered: String?
    ) : Parcelable {
        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(timeRegistered)
            }
        }
        /**
         * Reads the single string back from the position where writeToParcel wrote it.
         */
        class Creator : Parcelable.Creator<BackInStock> {
            override fun createFromParcel(parcel: Parcel): BackInStock? {
                try {
                    return parcel.run {
                        BackInStock(
                            timeRegistered = readString()
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                    // When this returns null, the outer Creator stores a null backInStock instead
                    // of failing.
                    return null
                }
            }
            override fun newArray(size: Int): Array<BackInStock?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Product")
                    return null
                }
            }
        }
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up by reflection
             * when unparceling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BackInStock> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A leading flag marks whether the nested value follows
            if (backInStock != null) {
                writeInt(1)
                // The nested fields are written into the same parcel right after the flag, with no
                // length prefix.
                backInStock.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }
    class Creator : Parcelable.Creator<ProductStockNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): ProductStockNotificationResponse? {
            try {
                return parcel.run {
                    // A flag of 1 followed by a string yields a BackInStock holding that string. A
                    // flag of 0 yields null and reads nothing more.
                    ProductStockNotificationResponse(
                        backInStock = if (readInt() != 0) BackInStock.CREATOR.createFromParcel(parcel) else null
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                return null
            }
        }
        override fun newArray(size: Int): Array<ProductStockNotificationResponse?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                return null
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductStockNotificationResponse> = Creator()
    }
}
