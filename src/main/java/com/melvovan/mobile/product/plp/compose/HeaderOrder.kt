/*
 * Names the header sections of the product list page. Declaration order fixes each ordinal, so
 * inserting an entry shifts every later one.
 */
package com.melvovan.mobile.product.plp.compose

enum class HeaderOrder {
    PersistBanner,
    BrandSubNavBanner,
    LearnMoreBrand,
    HeaderSpacer,
    Title,
    BowLabel,
    SectionBow,
    VisualCategories,
    L1SubNavIcons,
    Banner,
    BOGODescription,
    BOGOBanner,
    NewBOW,
    FlashDeals,
    AutoShipCarousel,
    Description,
    DBSpacer, // DB = DescriptionBottom
    LastSpacer,
    SpecialtyStore,

    StickyHeader,
    StickyElevationSpacer,
    FilterHeader
}
