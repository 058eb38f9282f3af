/*
 * Four removal kinds; isDeletedToastEnable returns true only for SingleDelete and BatchDelete.
 */
package com.melvovan.mobile.prepay.carticl.model

enum class DeleteType {
    SaveForLater, MoveToList, SingleDelete, BatchDelete
}
