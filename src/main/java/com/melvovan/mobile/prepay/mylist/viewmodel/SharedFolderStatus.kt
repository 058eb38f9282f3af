package com.melvovan.mobile.prepay.mylist.viewmodel

/**
 * Reason codes the shared-folder endpoint (favorite/v2/{folderId}/items) sends in reasonCode.
 * WishListSharedFragment shows its private-list placeholder for both codes, and the list for any
 * other value. The numbers are not written down anywhere in the app: check them against the
 * service.
 */
enum class SharedFolderStatus(val status: Int) {
    FolderIsPrivate(1),
    FolderNotFound(2)
}
