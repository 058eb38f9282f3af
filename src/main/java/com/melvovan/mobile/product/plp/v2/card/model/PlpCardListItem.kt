package com.melvovan.mobile.product.plp.v2.card.model

import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.product.plp.compose.model.PlpBlogModel

/**
 * PLP 列表項目的 sealed interface。
 *
 * 把 banner / 商品卡 / refined search / blog 統一為同一種列表項目。
 */
sealed interface PlpCardListItem {
  /** 一般 banner。 */
  data class Banner(val banners: Banners) : PlpCardListItem

  /** Blog 文章區塊。 */
  data class Blog(val model: PlpBlogModel) : PlpCardListItem

  /** 單一商品卡。 */
  data class Card(val state: ProductCardV2UiState) : PlpCardListItem

  /** Refined search 篩選卡片組。 */
  data class RefinedSearchCard(val items: List<RefinedSearchItem>) : PlpCardListItem

  /** 列表格線內的 banner。 */
  data class InGridBanner(val banner: BannerInfo) : PlpCardListItem
}
