/*
 * Carries one add-to-cart line item and converts it to and from an Android Parcel. writeToParcel
 * emits the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so adding or reordering a field means changing both. Errors on either side are passed to
 * HandleExceptionUtils; a failed read yields null instead of an item.
 */
package com.melvovan.mobile.product.pdp.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AddToCartSingleItem(val pid: String?, val quantity: Int?,
                               val frequencyId: String? = null,
                               val imgUrl: String? = null,
                               val displayName: String? = null,
                               val frequencyString: String? = null,
                               val index: Long = 1, val sponsored: Boolean = false, val flag: String? = null,
                               val brandName:String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written directly. The quantity needs the presence flag below because
     * writeInt cannot hold null, and sponsored is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            dest.writeString(pid)
            // A leading 0/1 marks whether the quantity is present
            if (quantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(quantity)
            }
            dest.writeString(frequencyId)
            dest.writeString(imgUrl)
            dest.writeString(displayName)
            dest.writeString(frequencyString)
            dest.writeLong(index)
            dest.writeInt(if (sponsored) 1 else 0)
            dest.writeString(flag)
            dest.writeString(brandName)
        }catch (e:Exception){
            HandleExceptionUtils.handleException("writeToParcel",e,"Product")
        }
    }


    class Creator : Parcelable.Creator<AddToCartSingleItem> {
        override fun createFromParcel(parcel: Parcel): AddToCartSingleItem? {
            return try {
                // Arguments are positional and must follow the write order exactly; for example, a
                // flag of 1 followed by 3 reads back as quantity 3, while a flag of 0 consumes no
                // second int and gives null.
                AddToCartSingleItem(
                    parcel.readString(),
                    parcel.readInt()?.takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }catch (e:Exception){
                // Any read failure is reported, and the creator then returns null rather than an
                // item.
                HandleExceptionUtils.handleException("createFromParcel",e,"Product")
                null
            }
        }

        override fun newArray(size: Int): Array<AddToCartSingleItem?>? {
            return try {
                arrayOfNulls(size)
            }catch (e:Exception){
                HandleExceptionUtils.handleException("newArray",e,"Product")
                null
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCartSingleItem> = Creator()
    }

}
