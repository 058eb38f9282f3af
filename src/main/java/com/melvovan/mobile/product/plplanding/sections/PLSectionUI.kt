/*
 * Maps each PLSectionType to a layout resource and the view-binding factory that matches it, with
 * a second, optional table of skeleton variants. Both tables are filled once in the object's init
 * block, so get and getSkeleton only read them. A caller inflates the returned layout and passes
 * the resulting View to the same entry's bindFunc to get a typed binding.
 */
package com.melvovan.mobile.product.plplanding.sections

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlSectionBestSellingBinding
import com.melvovan.mobile.product.databinding.PlSectionBlogBinding
import com.melvovan.mobile.product.databinding.PlSectionHealthTopicBinding
import com.melvovan.mobile.product.databinding.PlSectionPopularBinding
import com.melvovan.mobile.product.databinding.PlSectionSpecialsBinding
import com.melvovan.mobile.product.databinding.PlSectionSpecialtyBinding
import com.melvovan.mobile.product.databinding.PlSectionSponsorBinding
import com.melvovan.mobile.product.databinding.PlSectionSubCategoryBinding
import com.melvovan.mobile.product.databinding.PlSectionSubCategorySkeletonBinding
import com.melvovan.mobile.product.databinding.PlSectionTrendingBinding
import com.melvovan.mobile.product.databinding.PlSectionTrendingBrandsBinding
import com.melvovan.mobile.product.databinding.PlSectionTrendingBrandsSkeletonBinding
import com.melvovan.mobile.product.databinding.PlSectionTrialBinding
import java.util.EnumMap
import kotlin.jvm.JvmStatic

internal object PLSectionUI {

    /**
     * The operator form allows PLSectionUI[type]. getValue throws NoSuchElementException when
     * sectionType has no normal entry, so every type that reaches this call must be registered in
     * init.
     */
    @JvmStatic
    operator fun get(sectionType: PLSectionType): UIMetaData<*> {
        return requireNotNull(uiNormal.getValue(sectionType))
    }

    /**
     * Unlike get, a missing entry is not an error here and returns null. Only SubCategory,
     * TrendingBrands and ShopByHealthTopic have a skeleton, so callers must handle null for every
     * other type.
     */
    @JvmStatic
    fun getSkeleton(sectionType: PLSectionType): UIMetaData<*>? {
        return uiSkeleton[sectionType]
    }

    /**
     * layout is a layout resource id, and bindFunc must be the bind of the binding generated for
     * that same layout, because bind looks up child views by id in the given root. The star
     * projection in the maps lets entries with different binding types share one map.
     */
    class UIMetaData<B : ViewBinding>(
        val layout: Int,
        val bindFunc: (View) -> B
    )

    /**
     * Keys are held in enum declaration order, and only types assigned in init are present.
     */
    private val uiNormal = EnumMap<PLSectionType, UIMetaData<*>>(PLSectionType::class.java)
    private val uiSkeleton = EnumMap<PLSectionType, UIMetaData<*>>(PLSectionType::class.java)

    /**
     * Runs once, on the object's first access, so both tables are complete before any lookup
     * returns.
     */
    init {
        uiNormal[PLSectionType.SubCategory] = UIMetaData<PlSectionSubCategoryBinding>(
            R.layout.pl_section_sub_category,
            PlSectionSubCategoryBinding::bind
        )

        uiNormal[PLSectionType.TrendingBrands] = UIMetaData<PlSectionTrendingBrandsBinding>(
            R.layout.pl_section_trending_brands,
            PlSectionTrendingBrandsBinding::bind
        )

        uiNormal[PLSectionType.ShopByHealthTopic] = UIMetaData<PlSectionHealthTopicBinding>(
            R.layout.pl_section_health_topic,
            PlSectionHealthTopicBinding::bind
        )

        uiNormal[PLSectionType.Popular] = UIMetaData<PlSectionPopularBinding>(
            R.layout.pl_section_popular,
            PlSectionPopularBinding::bind
        )

        uiNormal[PLSectionType.Special] = UIMetaData<PlSectionSpecialsBinding>(
            R.layout.pl_section_specials,
            PlSectionSpecialsBinding::bind
        )

        uiNormal[PLSectionType.Sponsor] = UIMetaData<PlSectionSponsorBinding>(
            R.layout.pl_section_sponsor,
            PlSectionSponsorBinding::bind
        )

        uiNormal[PLSectionType.BestSelling] = UIMetaData<PlSectionBestSellingBinding>(
            R.layout.pl_section_best_selling,
            PlSectionBestSellingBinding::bind
        )

        uiNormal[PLSectionType.Trending] = UIMetaData<PlSectionTrendingBinding>(
            R.layout.pl_section_trending,
            PlSectionTrendingBinding::bind
        )

        uiNormal[PLSectionType.Trial] = UIMetaData<PlSectionTrialBinding>(
            R.layout.pl_section_trial,
            PlSectionTrialBinding::bind
        )

        uiNormal[PLSectionType.ShopBySpecialty] = UIMetaData<PlSectionSpecialtyBinding>(
            R.layout.pl_section_specialty,
            PlSectionSpecialtyBinding::bind
        )

        uiNormal[PLSectionType.Blogs] = UIMetaData<PlSectionBlogBinding>(
            R.layout.pl_section_blog,
            PlSectionBlogBinding::bind
        )

        uiSkeleton[PLSectionType.SubCategory] = UIMetaData<PlSectionSubCategorySkeletonBinding>(
            R.layout.pl_section_sub_category_skeleton,
            PlSectionSubCategorySkeletonBinding::bind
        )

        uiSkeleton[PLSectionType.TrendingBrands] =
            UIMetaData<PlSectionTrendingBrandsSkeletonBinding>(
                R.layout.pl_section_trending_brands_skeleton,
                PlSectionTrendingBrandsSkeletonBinding::bind
            )

        /**
         * ShopByHealthTopic reuses the trending brands skeleton layout and binding, so any edit to
         * that layout changes both placeholders.
         */
        uiSkeleton[PLSectionType.ShopByHealthTopic] =
            UIMetaData<PlSectionTrendingBrandsSkeletonBinding>(
                R.layout.pl_section_trending_brands_skeleton,
                PlSectionTrendingBrandsSkeletonBinding::bind
            )
    }
}
