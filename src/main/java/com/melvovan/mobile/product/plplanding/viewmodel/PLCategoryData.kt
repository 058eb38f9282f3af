/*
 * Groups eleven section payloads into one immutable value, one property per section type. Each
 * section is a nested data class holding a single Int and sharing the PLSectionData supertype. The
 * companion offers one ready-made instance with every section set to zero.
 */
package com.melvovan.mobile.product.plplanding.viewmodel

/**
 * All eleven properties are required and non-null, so copy() is the way to replace one section
 * while keeping the rest.
 */
data class PLCategoryData(
    val subCategoryData: SubCategoryData,
    val trendingBrandsData: TrendingBrandsData,
    val shopByHealthTopicData: ShopByHealthTopicData,
    val popularData: PopularData,
    val specialData: SpecialData,
    val sponsorData: SponsorData,
    val bestSellingData: BestSellingData,
    val trendingData: TrendingData,
    val trialData: TrialData,
    val blogData: BlogData,
    val shopBySpecialtyData: ShopBySpecialtyData,

){

    /**
     * MOCK is built once and the same instance is shared by every reader.
     */
    companion object{
        /**
         * a mock of PL category
         */
        val MOCK= PLCategoryData(
            subCategoryData = SubCategoryData(0),
            trendingBrandsData = TrendingBrandsData(0),
            shopByHealthTopicData = ShopByHealthTopicData(0),
            popularData = PopularData(0),
            specialData = SpecialData(0),
            sponsorData = SponsorData(0),
            bestSellingData = BestSellingData(0),
            trendingData = TrendingData(0),
            trialData = TrialData(0),
            blogData = BlogData(0),
            shopBySpecialtyData = ShopBySpecialtyData(0),
        )
    }
    /**
     * Data-class equality means sections with equal mock values compare equal, and so do
     * categories built from them.
     */
    data class SubCategoryData(
        val mock:Int
    ): PLSectionData

    data class TrendingBrandsData(
        val mock:Int
    ): PLSectionData

    data class ShopByHealthTopicData(
        val mock:Int
    ): PLSectionData

    data class PopularData(
        val mock:Int
    ): PLSectionData

    data class SpecialData(
        val mock:Int
    ): PLSectionData
    data class SponsorData(
        val mock:Int
    ): PLSectionData
    data class BestSellingData(
        val mock:Int
    ): PLSectionData
    data class TrendingData(
        val mock:Int
    ): PLSectionData
    data class TrialData(
        val mock:Int
    ): PLSectionData
    data class BlogData(
        val mock:Int
    ): PLSectionData
    data class ShopBySpecialtyData(
        val mock:Int
    ): PLSectionData
}
