/*
 * Holds an optional list of Frequency items and a default frequency id, and parcels them by hand.
 * writeToParcel writes a null flag, then the list size, then each item, then the id.
 * Creator.createFromParcel reads the same fields in the same order, so the two must change
 * together. Failures in either direction go to HandleExceptionUtils.handleException instead of
 * propagating.
 */
package com.melvovan.mobile.content.pdp.model.discount

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.parcelize.parcelableCreator

data class SubscribeFrequency(
    val frequencyList: List<Frequency>? = null,
    val defaultFrequencyId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            if (frequencyList == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The size goes first so the reader knows how many items follow; two frequencies
                // write 1, then 2, then both items.
                dest.writeInt(frequencyList.size)
                frequencyList.forEach() {
                    it.writeToParcel(dest, flags)
                }
            }
            // Written after the list in both branches, so the reader always finds the id last.
            dest.writeString(defaultFrequencyId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscribeFrequency> {
        /**
         * Returns null instead of throwing if any read fails.
         */
        override fun createFromParcel(parcel: Parcel): SubscribeFrequency? {
            return try {
                // A leading 0 marks a null list, otherwise the size and the items follow
                val frequencyList = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let {
                        ArrayList<Frequency>(it).apply {
                            repeat(it) {
                                add(parcelableCreator<Frequency>().createFromParcel(parcel))
                            }
                        }
                    }
                }
                SubscribeFrequency(frequencyList, parcel.readString())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product");null
            }
        }

        override fun newArray(size: Int): Array<SubscribeFrequency?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product");null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeFrequency> = Creator()
    }
}
