/*
 * Positions a sticky header ComposeView vertically by setting its translationY from the first two
 * visible rows of the RecyclerView. Translation stays between minus 48dp, which pushes the header
 * fully up, and 0, where it is fully shown. Rows are classified by the HeaderViewICL type or by
 * their string view tag.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.carticl.view.header.HeaderViewICL
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Moves the sticky header container vertically depending on which item is currently first visible.
 */
fun RecyclerView.performOffsetY(stickerHeaderContainer: ComposeView) {
    val setTranslationY: (offsetY: Int) -> Unit = {
        stickerHeaderContainer.translationY = it.toFloat()
    }
    // The function returns with translation unchanged when there is no LinearLayoutManager or when
    // no view is laid out at the first position.
    val layoutManager: LinearLayoutManager = layoutManager as? LinearLayoutManager ?: return

    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

    val firstVisibleView: View = layoutManager.findViewByPosition(firstVisiblePosition) ?: return

    // At the end of the list this is null, and a null tag never matches the set below.
    val secondVisibleView: View? = layoutManager.findViewByPosition(firstVisiblePosition + 1)

    val headerHeight: Int = NonBusinessUtils.dpToPx(48)

    val withoutTopSpaceList: Set<String> = setOf("AvailableItemsComposeView",
        "UnAvailableItemsComposeView",
        "ProductCardEmptyView",
        "UnavailableProductHeader",
        "UnavailableThumbnailSection")
    val isNextViewProductType = secondVisibleView?.tag.let { withoutTopSpaceList.contains(it) }
    val isFirstVisibleViewWithoutTopSpaceType = withoutTopSpaceList.contains(firstVisibleView.tag)
    Timber.i("isNextProductType ${secondVisibleView?.tag}, isProductType ${firstVisibleView.tag}")
    Timber.i("isNextProductType $isNextViewProductType, isProductType $isFirstVisibleViewWithoutTopSpaceType")

    when {
        firstVisibleView is HeaderViewICL -> {
            Timber.i("firstVisibleView.top=${firstVisibleView.top}")
            // While the in-list header's top is still on screen, the sticky copy stays hidden.
            // Once that header scrolls partly off, the sticky copy is shown.
            if (firstVisibleView.top >= 0) {
                setTranslationY.invoke(-headerHeight)
            } else {
                setTranslationY.invoke(0)
            }
        }
        isFirstVisibleViewWithoutTopSpaceType -> {
            if (isNextViewProductType) {
                setTranslationY.invoke(0)
            } else {
                // The header slides up with the row's bottom edge. Example: if headerHeight is
                // 144px and bottom is 100, max(-44, -144) gives -44; bottom 200 gives 0; bottom
                // -10 gives -144.
                setTranslationY.invoke(min(0, max(firstVisibleView.bottom - headerHeight, -headerHeight)))
            }
        }
        else -> {
            // A first row of any other type hides the header.
            setTranslationY.invoke(-headerHeight)
        }
    }
}
