/*
 * Holds a list of Address entries and a default address id, and lets them travel through an
 * Android Parcel. The list is written as a presence flag, a count, and then a flag per element
 * followed by that element's own writeToParcel output. Creator reads the same sequence and
 * rebuilds each element through Address.CREATOR, so Address's own write and read must stay in step
 * with each other. Errors go to HandleExceptionUtils, and a failed read then returns null.
 */
package com.melvovan.mobile.service.prepay.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AddressBook(var addressList: List<Address?>?, var defaultAddressId: String?) :
    Parcelable {
    /**
     * @see Parcelable for description of what `dest`'s content is.
     * @see Parcelable.Creator for description of how a created object gets the data that `writeToParcel` writes into `dest`.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            if (addressList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, the list [a, null] writes 1, 2, 1, a's fields, 0, and then
                // defaultAddressId.
                dest.writeInt(addressList!!.size)
                for (ad in addressList!!) {
                    if (ad == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        // The address writes its fields inline into the same parcel with no type
                        // marker, so the reader must use Address.CREATOR to consume exactly those
                        // fields.
                        ad.writeToParcel(dest, flags)
                    }
                }
            }
            dest.writeString(defaultAddressId)
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("writeToParcel", ex, "Service")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressBook> {
        @Override
        override fun createFromParcel(parcel: Parcel): AddressBook? {
            try {
                var addressList: ArrayList<Address?>? = null
                // A flag of 0 leaves addressList null, so a null list reads back as null while an
                // empty list reads back empty, because a count of 0 skips the loop.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    addressList = ArrayList<Address?>(size)
                    for (i in 0 until size) {
                        if (parcel.readInt() == 0) {
                            addressList.add(null)
                        } else {
                            addressList.add(Address.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Read last because defaultAddressId is written after the whole list.
                val defaultAddressId = parcel.readString()
                return AddressBook(addressList, defaultAddressId)
            } catch (ex: java.lang.Exception) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "Service")
            }
            // Reached only after an exception was handled above.
            return null
        }

        override fun newArray(size: Int): Array<AddressBook?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
            }
            return null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBook> = Creator()
    }
}
