/*
 * Holds eleven optional reward figures as strings and lets Android pass them between components in
 * a Parcel. Writing and reading rely on one fixed field order, so the parcel carries positions,
 * not names. Errors on either side go to HandleExceptionUtils with the method name and a
 * "MyAccount" tag instead of propagating; a failed read returns null.
 */
package com.melvovan.mobile.myaccount.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class LifetimeRewards(
    val bonusCourtesyRewards: String? = null,
    val cashedOutRewards : String? = null,
    val lifetimeRewards : String? = null,
    val lifetimeRewardsInLocal : String? = null,
    val lifetimeRewardsAsOfDate : String? = null,
    val promotionalRewards : String? = null,
    val quizRewards : String? = null,
    val redeemedRewards : String? = null,
    val redeemedRewardsInLocal : String? = null,
    val referralRewards : String? = null,
    val reviewsUpvotesRewards : String? = null
) :
    Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int){
            try {
                // The write order must match the constructor order in createFromParcel, so any
                // added field needs both places changed; null values are written too.
                with(dest) {
                    writeString(bonusCourtesyRewards)
                    writeString(cashedOutRewards)
                    writeString(lifetimeRewards)
                    writeString(lifetimeRewardsInLocal)
                    writeString(lifetimeRewardsAsOfDate)
                    writeString(promotionalRewards)
                    writeString(quizRewards)
                    writeString(redeemedRewards)
                    writeString(redeemedRewardsInLocal)
                    writeString(referralRewards)
                    writeString(reviewsUpvotesRewards)

                }
            } catch (e: Exception) {
                // An exception partway leaves dest holding only the fields already written, and
                // the caller is not told.
                HandleExceptionUtils.handleException("writeToParcel", e, "MyAccount")
            }
        }

        companion object CREATOR : Parcelable.Creator<LifetimeRewards> {
            override fun createFromParcel(parcel: Parcel): LifetimeRewards? {
                return try {
                    with(parcel) {
                        // Arguments are positional: the nth readString fills the nth declared
                        // property, so the first value read becomes bonusCourtesyRewards.
                        LifetimeRewards(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString()
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "MyAccount")
                    null
                }
            }

            override fun newArray(size: Int): Array<LifetimeRewards?>? {
                return try {
                    // A negative size makes arrayOfNulls throw, which is caught, so null is
                    // returned.
                    arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "MyAccount")
                    null
                }
            }
        }
}
