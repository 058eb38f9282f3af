/*
 * Holds the search screen's MVI view state (the typed query, the string resource ids used as page
 * titles, and five flags for dialogs and the code scanner) and converts it to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must agree field by field: the query string,
 * then the title count followed by each id, then the five flags as ints in constructor order.
 * Adding, removing or reordering a field needs the same change on both sides, or later reads pick
 * up the wrong values.
 */
package com.melvovan.mobile.product.compose.search.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.viewmodel.MviViewState

/**
 * MVI view state of Search Screen
 */
data class SearchViewState(
    val userInput: String = "",
    val pageTitles: List<Int> = listOf(
        R.string.ids_lbl_products,
        R.string.ids_lbl_reviews,
        R.string.ids_lbl_orders,
        R.string.ids_lbl_blog),
    /**
     * Whether permission rationale dialog is shown
     */
    val showPermissionRationaleDialog: Boolean = false,
    /**
     * Whether pop up of permission jump is shown
     */
    val showPermissionSettingDialog : Boolean = false,
    /**
     * Whether pop up of app not installed is shown
     */
    val showAppNotInstalledDialog : Boolean = false,
    /**
     * Whether pop up of audio input is shown
     */
    val showAudioPermissionDialog : Boolean = false,
    /**
     * Whether qr code scanner is shown
     */
    val showScanCode : Boolean = false
        ) : MviViewState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userInput)
        // The count goes first so the reader knows how many ints follow; with the default titles
        // this writes 4 and then four resource ids.
        dest.writeInt(pageTitles.size)
        for (data in pageTitles) {
            dest.writeInt(data)
        }
        // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (showPermissionRationaleDialog) 1 else 0)
        dest.writeInt(if (showPermissionSettingDialog) 1 else 0)
        dest.writeInt(if (showAppNotInstalledDialog) 1 else 0)
        dest.writeInt(if (showAudioPermissionDialog) 1 else 0)
        dest.writeInt(if (showScanCode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchViewState> {
            override fun createFromParcel(parcel: Parcel): SearchViewState? {
                // Starts as null so that a failure anywhere in the reads below leaves null as the
                // result.
                var state = null as SearchViewState?

                try {
                    // If the parcel holds a null string here, the non-null assertion throws and
                    // the catch turns that into a null result.
                    val userInput = parcel.readString()!!
                    val count = parcel.readInt()
                    // The capacity is preset from the count just read; a count of 0 gives an empty
                    // list.
                    val pageTitles = ArrayList<Int>(count).apply {
                        for (index in 0 until count) {
                            add(parcel.readInt())
                        }
                    }
                    // Flags are read in the same order writeToParcel wrote them.
                    val showPermissionRationaleDialog = parcel.readInt() != 0
                    val showPermissionSettingDialog= parcel.readInt() != 0
                    val showAppNotInstalledDialog = parcel.readInt() != 0
                    val showAudioPermissionDialog = parcel.readInt() != 0
                    val showScanCode = parcel.readInt() != 0
                    state = SearchViewState(
                        userInput,
                        pageTitles,
                        showPermissionRationaleDialog,
                        showPermissionSettingDialog,
                        showAppNotInstalledDialog,
                        showAudioPermissionDialog,
                        showScanCode
                    )

                } catch (e : Exception) {
                    // The exception is reported through HandleExceptionUtils with the method name
                    // and a module tag, and it is not rethrown.
                    HandleExceptionUtils.handleException("createFromParcel",e,"Product")
                }
                return state
            }

            override fun newArray(size: Int): Array<SearchViewState?>? {
                var list = null as Array<SearchViewState?>?
                try {
                    // A negative size makes arrayOfNulls throw, so this method returns null in
                    // that case.
                    list = arrayOfNulls(size)
                } catch (e : Exception) {
                    HandleExceptionUtils.handleException("newArray",e,"Product")
                }
                return list
            }
        }
    }
}
