/*
 * Holds one content section of a product listing page as an immutable data class in which every
 * property has a default, so a section can be built with only the fields it needs. Nearly all
 * fields are nullable and default to null; only showPadding (true) and isBrandCarouselSubNav
 * (false) have non-null defaults. Products can arrive in three typed lists, products,
 * hpProductList and productsV2, and theming in two ComponentTheme fields. The class holds no logic
 * of its own.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.plp.model.NewBrands
import com.melvovan.mobile.product.plp.model.VisualFilterCategory

/**
 * Being a data class, equality, hashCode and copy compare all properties by value, so a null list
 * and an empty list count as different. blogArticles is typed List<Any>, so readers must cast its
 * elements themselves.
 */
data class Section(
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val blogArticles: List<Any>? = null,
    val brands: List<Brand>? = null,
    val bundleCollections: List<BundleCollections>? = null,
    val cards: List<Card>? = null,
    val comment: String? = null,
    val content: Content? = null,
    val experts: List<Expert>? = null,
    val image: String? = null,
    val imagePartNumber: String? = null,
    val imagePrimaryIndex: String? = null,
    val label: String? = null,
    val labelImage: String? = null,
    val links: List<Link>? = null,
    val plpSort: Int? = null,
    val productCellStyle: Int? = null,
    val products: List<Product>? = null,
    val hpProductList: List<ProductCardV5Data>? = null,
    val productsDisplay: Int? = null,
    val refKey: String? = null,
    val sectionType: Int? = null,
    val slogan: String? = null,
    val styleVersion: Int? = null,
    val styles: Styles? = null,
    val displayName: String? = null,
    val subtitle: String? = null,
    val subtitleKey: String? = null,
    val tags: List<String>? = null,
    val themeConfig: ComponentTheme? = null,
    val componentTheme: ComponentTheme? = null,
    val urlName: String? = null,
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,
    val banners: Banners? = null,
    val topCategories: List<TopCategory>? = null,
    val topCategoriesStyle: Int? = null,
    val brandSubNavs: BrandSubNav? = null,
    val showPadding: Boolean = true,
    val bundleWithDiscountCollections: List<BundleWithDiscountCollection>? = null,
    val flashDealCarousel: FlashDealCarousel? = null,
    val categoriesCarousels: List<VisualFilterCategory>? = null,
    val brandsCarouselSubNavs: List<NewBrands>? = null,
    val isBrandCarouselSubNav: Boolean = false,
    val productsV2: List<ProductCardDto>? = null
)
