/*
 * Shows a modal bottom sheet that lists items, with a title row and a close icon above them, built
 * with Compose inside a Material bottom sheet dialog. Callers configure it through chained setters
 * before showing it. The title and selected index are Compose state, so changing them while the
 * sheet is open redraws it. The items, the label function and the click callback are plain fields
 * that are read whenever the content composes. When the dialog is shown, the sheet opens fully
 * expanded. Tapping a row records it as selected, reports it to the callback and dismisses the
 * sheet.
 */
package com.melvovan.android.compose.ui.modal

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * T is not constrained; each row's text comes only from the function passed to setItemContent.
 */
class BottomDrawerFragment<T> : BottomSheetDialogFragment() {

    /**
     * When null, the scrollable area renders no rows, leaving only the title row and the bottom
     * padding.
     */
    private var items: List<T>? = null

    /**
     * When null, each row still renders but shows an empty string.
     */
    private var itemContent: ((T) -> String)? = null

    /**
     * Optional; it receives the tapped row's position and item before the sheet dismisses.
     */
    private var onItemClick: ((Int, T) -> Unit)? = null

    /**
     * Starts at 0, so the first row is highlighted unless setSelectedIndex is called; an index
     * matching no row, such as -1, highlights nothing.
     */
    private val selectedIndexState: MutableState<Int> = mutableIntStateOf(0)

    /**
     * Starts empty, so the 64dp title row still takes its space, showing blank text beside the
     * close icon.
     */
    private val titleState: MutableState<String> = mutableStateOf("")

    /**
     * Assigned only in the show listener; stays null before the first show, or when the sheet
     * container view is not found.
     */
    private var behavior: BottomSheetBehavior<*>?=null

    /**
     * Each setter returns this so calls can be chained after newInstance; because this one writes
     * Compose state, it updates an open sheet.
     */
    fun setSelectedIndex(index: Int): BottomDrawerFragment<T> {
        this.selectedIndexState.value = index
        return this
    }

    fun setOnItemClick(onItemClick: (index: Int, item: T) -> Unit): BottomDrawerFragment<T> {
        this.onItemClick = onItemClick
        return this
    }

    fun setTitle(title: String): BottomDrawerFragment<T> {
        this.titleState.value = title
        return this
    }

    /**
     * Called once per row during every composition, so it should be cheap and free of side
     * effects.
     */
    fun setItemContent(itemContent: (T) -> String): BottomDrawerFragment<T> {
        this.itemContent = itemContent
        return this
    }

    fun setData(items: List<T>): BottomDrawerFragment<T> {
        this.items = items
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast depends on BottomSheetDialogFragment's own onCreateDialog returning a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This runs on show, when the sheet container has joined the dialog's view hierarchy and
        // can be looked up.
        dialog.setOnShowListener {
            try {
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Clearing the container's background leaves the Compose content's 16dp rounded
                // background as the only visible shape.
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                behavior = bottomSheet?.let { sheet-> BottomSheetBehavior.from(sheet) }
                behavior?.apply {
                    // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                    // peek height; with the expanded state, the sheet opens at full content
                    // height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // Any failure is logged and swallowed, so the sheet still shows, just without the
                // transparent background or expanded start.
                AnalyticsUtil.getInstance().logException(e)
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                val innerVerticalPadding = 32.dp
                // Integer division caps the content at three quarters of the screen height; for
                // example, 2400 px gives 600, then 1800 px, which toDp converts for the height
                // cap.
                val timesValue =
                    LocalContext.current.resources.displayMetrics.heightPixels / 4
                val limitedHeight = timesValue * 3
                val heightDp = limitedHeight.toDp()
                // This fixed title height is subtracted below so that the title and the list
                // together stay within the overall cap.
                val titleHeight = 64.dp
                ICLTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = heightDp)
                            .background(iclColors.primaryContainer, roundedCorners16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(titleHeight),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ICLText(
                                text = titleState.value,
                                modifier = Modifier
                                    .padding(start = 20.dp)
                                    .weight(1f),
                                style = TextStyle(
                                    color = iclColors.primaryBlack,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // Closing through the icon dismisses without calling onItemClick and
                            // leaves the selection unchanged.
                            val onDismiss = { dismiss() }

                            // The modifier order matters: the outer 12dp end padding sits outside
                            // the 40dp touch area, the ripple is clipped to 4dp corners, and the
                            // inner 8dp padding draws the icon at 24dp inside the target.
                            Image(
                                painter = painterResource(id = R.drawable.ic_icl_close),
                                contentDescription = "close",
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                    .size(40.dp)
                                    .clip(roundedCorners4)
                                    .clickable(onClick = onDismiss)
                                    .padding(8.dp),
                                colorFilter = ColorFilter.tint(iclColors.primaryBlack)
                            )
                        }
                        // The nested scroll interop connection passes scroll deltas between this
                        // Compose list and the BottomSheetBehavior's dragging. The list is capped
                        // at the overall height minus the 32dp bottom padding and the 64dp title;
                        // for example, 600dp becomes 504dp.
                        Column(
                            modifier = Modifier
                                .nestedScroll(rememberNestedScrollInteropConnection())
                                .heightIn(max = heightDp-innerVerticalPadding-titleHeight)
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = innerVerticalPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Each tap sets the selection first, then calls the callback, then
                            // dismisses; the selection change is visible only if the same instance
                            // is shown again.
                            items?.forEachIndexed { index, item ->
                                val onClick = {
                                    selectedIndexState.value = index
                                    onItemClick?.invoke(index, item)
                                    dismiss()
                                }
                                // The 20dp outer padding comes before the background, so the
                                // highlight is inset from the sheet edges. Clipping before
                                // clickable keeps the ripple inside the 8dp corners. The inner
                                // 16dp padding keeps the text off the highlight edges.
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp)
                                        .fillMaxWidth()
                                        .height(48.dp)
                                        .background(
                                            if (selectedIndexState.value == index) iclColors.dropdownOptionSelected
                                            else iclColors.primaryContainer,
                                            roundedCorners8
                                        )
                                        .clip(roundedCorners8)
                                        .clickable(onClick = onClick)
                                        .padding(horizontal = 16.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // fillMaxHeight followed by wrapContentHeight centres the
                                    // single ellipsised line vertically in the 48dp row, even
                                    // though the Box aligns it to TopStart.
                                    ICLText(
                                        text = itemContent?.invoke(item)?: "",
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .wrapContentHeight(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = iclColors.primaryBlack,
                                            fontSize = 16.sp,
                                            fontWeight = if (selectedIndexState.value == index) FontWeight.Bold else FontWeight.Normal
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns an unconfigured sheet; the setters must be called before show so the first
         * composition has the items, labels and callback.
         */
        fun <T> newInstance(): BottomDrawerFragment<T> = BottomDrawerFragment()
    }
}
