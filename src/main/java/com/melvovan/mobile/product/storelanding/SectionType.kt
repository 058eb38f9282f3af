/*
 * Enum entries matched by String.toSectionType against typeName; None has an empty name and is the
 * fallback for any unmatched string.
 */
package com.melvovan.mobile.product.storelanding

enum class SectionType(val typeName: String) {
    None(""),
    Title("title"),
    Banner("banner"),
    TopCategoryPills("topCategoryPills"),
    TopCategoryLogos("topCategoryLogos"),
    ShopBySpecialtyPills("shopBySpecialtyPills"),
    ShopByAttributes("shopByAttributes"),
    /**
     * Several names differ from their entries: this one matches productCardWide, and
     * IntroduceCard, TrendingBrands, Blog and ExpertProducts differ too.
     */
    ShopByBeautySets("productCardWide"),
    IntroduceCard("introCard"),
    TrendingBrands("trendingBrandLogos"),
    Blog("blogsCarousel"),
    ProductCarousel("productCarousel"),
    BestSellers("bestSellers"),
    RecommendedForYou("recommendedForYou"),
    Faq("faq"),
    TextImageVideo("textImageVideo"),
    ImageBasedSubNav("imageBasedSubNav"),
    BlogDisplay("blogDisplay"),
    SeeMoreExperts("seeMoreExperts"),
    ExpertProducts("expertPicks")
}
