/*
 * Carries one product entry that Jackson reads from JSON and that Android passes between
 * components through a Parcel. writeToParcel and createFromParcel must handle the six fields in
 * the same order, and outOfStock is stored as a presence flag followed by a value.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ProdListItem(
  @field:JsonProperty("prodQty") val prodQty: String? = null,
  @field:JsonProperty("totalPrice") val totalPrice: String? = null,
  @field:JsonProperty("frontImg") val frontImg: String? = null,
  @field:JsonProperty("prodName") val prodName: String? = null,
  @field:JsonProperty("pid") val pid: String? = null,
  @field:JsonProperty("outOfStock") val outOfStock: Boolean? = null,
) : Parcelable {
  companion object {
    /**
     * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks it
     * up.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProdListItem> =
      object : Parcelable.Creator<ProdListItem> {
        override fun createFromParcel(parcel: Parcel) = ProdListItem(
          prodQty = parcel.readString(),
          totalPrice = parcel.readString(),
          frontImg = parcel.readString(),
          prodName = parcel.readString(),
          pid = parcel.readString(),
          outOfStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ProdListItem>(size)
      }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
    // Parcel fields are positional, so this write order must exactly match the read order in
    // createFromParcel.
    writeString(prodQty)
    writeString(totalPrice)
    writeString(frontImg)
    writeString(prodName)
    writeString(pid)
    // A presence flag precedes the nullable boolean value
    if (outOfStock == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (outOfStock) 1 else 0)
    }
  }
}
