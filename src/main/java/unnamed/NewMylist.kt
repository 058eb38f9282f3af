/*
 * Holds an optional list of UgcItem entries, which is null by default.
 */
package unnamed

import com.melvovan.mobile.service.model.product.wishlist.UgcItem

data class NewMylist(
    val items: List<UgcItem>? = null,
)
