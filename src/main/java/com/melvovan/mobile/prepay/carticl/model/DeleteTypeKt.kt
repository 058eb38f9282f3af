@file:JvmName("DeleteTypeKt")

package com.melvovan.mobile.prepay.carticl.model

// Items saved for later or moved to a list are not reported as deleted.
fun isDeletedToastEnable(deleteType: DeleteType): Boolean {
    // Any DeleteType added later shows the deleted toast unless excluded here.
    return deleteType != DeleteType.SaveForLater && deleteType != DeleteType.MoveToList
}
