package com.melvovan.mobile.service.model.product.wishlist

/**
 * A wish-list folder together with one page of its items: the folder as the UGC folder call
 * returns it and the items, paging token and total of the folder-items call
 * (WishListService.getFavoriteItemHolderByFolderId / getDefaultFavoriteItemHolder). Later pages are
 * appended to [items].
 */
class FavoriteItemHolder(
    folderDescription: String? = null,
    folderId: String? = null,
    var isDefault: Boolean? = null,
    pageData: List<UgcItem>? = null,
    val legacyId: Int? = null,
    var name: String? = null,
    postDate: String? = null,
    var shareType: Int? = null,
    var shareLink: String? = null,
    var nextPageToken: String? = null,
    var totalCount: Int? = null
) {
    var description: String? = folderDescription
    var id: String? = folderId
    var items: MutableList<UgcItem>? = pageData?.toMutableList()
    val postedDate: String? = postDate
}
