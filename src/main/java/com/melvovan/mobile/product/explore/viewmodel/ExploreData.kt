package com.melvovan.mobile.product.explore.viewmodel

import android.graphics.Color
import com.melvovan.mobile.product.explore.model.data.Category
import com.melvovan.mobile.product.explore.model.data.ExplorePageSection

/**
 * The explore page as shown: its sections in page order, each with a title and the options
 * (categories, deals, specialties) to tap.
 */
data class ExploreData(val sections: List<ExploreSection>) {

    data class ExploreSection(
        val name: String?,
        val title: String?,
        val items: List<ExploreOption>
    )

    /**
     * One tile: its category id, name, tile colour (an ARGB int), icon and where it leads.
     */
    data class ExploreOption(
        val id: Int?,
        val displayName: String?,
        val backgroundColor: Int,
        val iconUrl: String?,
        val url: String?,
        val urlName: String?
    )

    companion object {
        private const val PLATFORM = "android"

        /** The tile colour when the section gives none or an unreadable one. */
        private const val DEFAULT_BACKGROUND = 0xFFF5F5F5.toInt()

        /**
         * Sections are ordered by their order field (those without one last); sections without
         * options, and options excluded for this platform, are left out.
         */
        fun convertFrom(pageSections: List<ExplorePageSection>): ExploreData =
            ExploreData(
                pageSections
                    .sortedBy { it.order ?: Int.MAX_VALUE }
                    .mapNotNull { section ->
                        val items = section.data?.list.orEmpty()
                            .filter { category ->
                                category.excludePlatforms.orEmpty().none { it.equals(PLATFORM, ignoreCase = true) }
                            }
                            .map { it.toOption() }
                        if (items.isEmpty()) null
                        else ExploreSection(section.name, section.data?.title, items)
                    }
            )

        private fun Category.toOption() = ExploreOption(
            id = id,
            displayName = displayName,
            backgroundColor = parseColor(color),
            iconUrl = icon ?: image,
            url = url ?: relativeUrl,
            urlName = urlName
        )

        private fun parseColor(color: String?): Int =
            try {
                if (color.isNullOrBlank()) DEFAULT_BACKGROUND
                else Color.parseColor(if (color.startsWith("#")) color else "#$color")
            } catch (e: IllegalArgumentException) {
                DEFAULT_BACKGROUND
            }
    }
}
