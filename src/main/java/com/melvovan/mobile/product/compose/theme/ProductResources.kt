/*
 * Holds the colors, plus one Int value, for product screens in a single object, each backed by its
 * own Compose snapshot state so any composable reading a property recomposes when it is
 * reassigned. Instances are built through the constructor, then either mutated in place or cloned
 * through copy, which creates fresh state holders so changing a copy leaves the source untouched.
 */
package com.melvovan.mobile.product.compose.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Stable holds here because every public property is snapshot state, so Compose is notified of
 * each write and may skip recomposition when the same instance is passed again.
 */
@Stable
public class ProductResources(
    link: Color,
    sortAndFilterBorder: Color,
    sortAndFilterText: Color,
    plpClose: Int,
    plpCloseColor: Color,
    plpFilterPill: Color,
    plpBlogCarouselBorder: Color,
    plpBlogCarouselClose: Color,
    plpBlogCarouselCloseBackground: Color,
    visualCategoryDefault: Color,
    visualCategorySelected: Color,
    bowBackground: Color,
    hpBackground: Color,
    hpContainerBackground: Color,
    hpBorderColor: Color,
    hpPillSelectedBackground: Color,
    hpPillSelectedBorderColor: Color,
    hpPillSelectedTextColor: Color,
    textColor: Color,
    infoBoxBg : Color,
    infoBoxBorder : Color,
    trendingNowIndex : Color
) {
    /**
     * The internal setter lets only code in this module reassign the value, while readers
     * elsewhere still observe each change through state.
     */
    public var link: Color by mutableStateOf(link)
        internal set

    /**
     * copy takes this value under the parameter name sortAndFilter, so named-argument callers must
     * use that name rather than sortAndFilterBorder.
     */
    public var sortAndFilterBorder: Color by mutableStateOf(sortAndFilterBorder)
        internal set

    public var sortAndFilterText: Color by mutableStateOf(sortAndFilterText)
        internal set

    /**
     * Unlike its neighbours this property is an Int, not a Color, yet it is stored and copied the
     * same way.
     */
    public var plpClose: Int by mutableStateOf(plpClose)
        internal set

    public var plpCloseColor: Color by mutableStateOf(plpCloseColor)
        internal set

    public var plpFilterPill: Color by mutableStateOf(plpFilterPill)
        internal set

    /**
     * From here on the setters are public, so any module can reassign these values and trigger
     * recomposition of their readers.
     */
    public var plpBlogCarouselBorder: Color by mutableStateOf(plpBlogCarouselBorder)

    public var plpBlogCarouselClose: Color by mutableStateOf(plpBlogCarouselClose)

    public var plpBlogCarouselCloseBackground: Color by
        mutableStateOf(plpBlogCarouselCloseBackground)

    public var visualCategoryDefault: Color by mutableStateOf(visualCategoryDefault)

    public var visualCategorySelected: Color by mutableStateOf(visualCategorySelected)

    public var bowBackground: Color by mutableStateOf(bowBackground)

    public var hpBackground: Color by mutableStateOf(hpBackground)

    public var hpContainerBackground: Color by mutableStateOf(hpContainerBackground)

    public var hpBorderColor: Color by mutableStateOf(hpBorderColor)

    public var hpPillSelectedBackground: Color by mutableStateOf(hpPillSelectedBackground)

    public var hpPillSelectedBorderColor: Color by mutableStateOf(hpPillSelectedBorderColor)

    public var hpPillSelectedTextColor: Color by mutableStateOf(hpPillSelectedTextColor)

    public var textColor: Color by mutableStateOf(textColor)

    /**
     * To give a derived instance different values for these two, assign them on the result after
     * calling copy.
     */
    public var infoBoxBg: Color by mutableStateOf(infoBoxBg)

    public var infoBoxBorder: Color by mutableStateOf(infoBoxBorder)

    /**
     * copy passes all constructor arguments by position, so reordering or adding constructor
     * parameters must be mirrored in the argument list of copy or values will land in the wrong
     * properties.
     */
    public var trendingNowIndex: Color by mutableStateOf(trendingNowIndex)

    // The info box colors are not copyable and are carried over from this instance.
    public fun copy(
        link: Color = this.link,
        sortAndFilter: Color = this.sortAndFilterBorder,
        sortAndFilterText: Color = this.sortAndFilterText,
        plpClose: Int = this.plpClose,
        plpCloseColor: Color = this.plpCloseColor,
        plpFilterPill: Color = this.plpFilterPill,
        plpBlogCarouselBorder: Color = this.plpBlogCarouselBorder,
        plpBlogCarouselClose: Color = this.plpBlogCarouselClose,
        plpBlogCarouselCloseBackground: Color = this.plpBlogCarouselCloseBackground,
        visualCategoryDefault: Color = this.visualCategoryDefault,
        visualCategorySelected: Color = this.visualCategorySelected,
        bowBackground: Color = this.bowBackground,
        hpBackground: Color = this.hpBackground,
        hpContainerBackground: Color = this.hpContainerBackground,
        hpBorderColor: Color = this.hpBorderColor,
        hpPillSelectedBackground: Color = this.hpPillSelectedBackground,
        hpPillSelectedBorderColor: Color = this.hpPillSelectedBorderColor,
        hpPillSelectedTextColor: Color = this.hpPillSelectedTextColor,
        textColor: Color = this.textColor,
        trendingNowIndex: Color = this.trendingNowIndex
    ): ProductResources = ProductResources(
        link,
        sortAndFilter,
        sortAndFilterText,
        plpClose,
        plpCloseColor,
        plpFilterPill,
        plpBlogCarouselBorder,
        plpBlogCarouselClose,
        plpBlogCarouselCloseBackground,
        visualCategoryDefault,
        visualCategorySelected,
        bowBackground,
        hpBackground,
        hpContainerBackground,
        hpBorderColor,
        hpPillSelectedBackground,
        hpPillSelectedBorderColor,
        hpPillSelectedTextColor,
        textColor,
        infoBoxBg,
        infoBoxBorder,
        trendingNowIndex
    )
}
