/*
 * Draws the body of the change-frequency sheet as a list of frequency chips with a title bar, or
 * the fragment's education content when `show` is false. Every value it reads and every value it
 * writes belongs to the wrapped fragment; this class keeps no state of its own. In waterfall
 * add-to-cart mode, the list comes from the fragment's `state` and a pick is stored in
 * `selectedFrequency`. Otherwise the list is `oldFrequencies`: new users store the pick in
 * `selectedFrequency2` and leave the picker by clearing `showFrequencyState`, while other users
 * get the pick passed to `callback` and the fragment is dismissed. Both modes cap the list height
 * from the window size and build nearly the same header row.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.Frequency

/**
 * Wraps the fragment so the fragment can invoke this object like a composable function from inside
 * an AnimatedContent block.
 */
@Suppress("LambdaBodyLength")
internal class ChangeFrequencyFragmentICLAnimatedContent(
    private val fragment: ChangeFrequencyFragmentICL,
) {
    /**
     * Chooses what to draw from `show`, and when the picker is shown, from the fragment's
     * waterfall flag.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        show: Boolean,
    ) {
        if (show) {
            // Waterfall mode draws nothing until the fragment's state holds a value, because `let`
            // skips the whole block when `state.value` is null.
            if (fragment.isWaterfallAddToCartMode) {
                fragment.state.value?.let {
                    // The selected index is forced to be at least 0. If the current frequency is
                    // missing from a three-item list, `indexOf` gives -1, which becomes 0, so the
                    // first chip shows as selected. Null frequencies also give 0. The height cap
                    // uses `containerSize`, which is in pixels: a window 2000 px tall caps the
                    // list at 1200.
                    SelectableChipsContent2(
                        modifier = Modifier,
                        frequencies = it.frequencies ?: emptyList<Frequency>(),
                        frequencyLabel = { frequency ->
                            frequency.frequencyText.orEmpty()
                        },
                        title = "",
                        selectedFrequencyIndex =
                        0.coerceAtLeast(
                            it.frequencies?.indexOf(fragment.selectedFrequency.value) ?: 0
                        ),
                        // list height is capped at 60% of the window height
                        showItemsMaxHeight =
                        (LocalWindowInfo.current.containerSize.height * 0.6).toInt(),
                        onFrequencySelected = { _, frequency ->
                            fragment.selectedFrequency.value = frequency
                            fragment.showFrequencyState.value = false
                        },
                        header = {
                            Row(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp)
                                    .height(48.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A 20dp spacer stands in for the back button, so the title sits
                                // at the same inset as in the other header.
                                Spacer(modifier = Modifier.width(20.dp))
                                // `weight(1f)` gives the title all the width left over, which
                                // keeps the close icon at the end. A long title is cut to one line
                                // with an ellipsis.
                                ICLText(
                                    text =
                                    stringResource(id = R.string.ids_lbl_deliver_every),
                                    modifier =
                                    Modifier
                                        .weight(1f)
                                        .melvovanId("titleView"),
                                    style =
                                    TextStyle(
                                        color = ICLTokens.colors.colorTextPrimary,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // Modifier order sets the sizes. The outer padding is a margin,
                                // and the 40dp box is the clipped, clickable area. The inner 8dp
                                // padding, applied after `clickable`, shrinks the drawn icon to
                                // 24dp without shrinking the touch target.
                                Image(
                                    painter =
                                    painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                                    contentDescription = "close",
                                    modifier =
                                    Modifier
                                        .padding(start = 8.dp, end = 12.dp)
                                        .size(40.dp)
                                        .clip(roundedCorners4)
                                        .clickable {
                                            // Closing here dismisses the sheet and leaves
                                            // `selectedFrequency` as it was.
                                            fragment.dismiss()
                                        }.padding(8.dp)
                                        .melvovanId("ivClose"),
                                    colorFilter =
                                    ColorFilter.tint(
                                        ICLTokens.colors.colorTextPrimary
                                    )
                                )
                            }
                        }
                    )
                }
            } else {
                // Here the `indexOf` result is passed on unchanged, so -1 reaches
                // SelectableChipsContent2 whenever `selectedFrequency2.value` is not in
                // `oldFrequencies`.
                SelectableChipsContent2(
                    modifier = Modifier,
                    frequencies = fragment.oldFrequencies,
                    frequencyLabel = {
                        if (it.frequencyId == "unsubscribe") {
                            // The entry whose id is "unsubscribe" takes its label from a localized
                            // string resource, not from its own `frequencyText`.
                            fragment.getString(R.string.ids_com_unsubscribe)
                        } else {
                            it.frequencyText.orEmpty()
                        }
                    },
                    title = "",
                    selectedFrequencyIndex =
                    fragment.oldFrequencies.indexOf(fragment.selectedFrequency2.value),
                    // list height is capped at 60% of the window height
                    showItemsMaxHeight =
                    (LocalWindowInfo.current.containerSize.height * 0.6).toInt(),
                    onFrequencySelected = { _, frequency ->
                        if (fragment.isNewAsUser) {
                            // A new user's choice is only held on the fragment. Clearing
                            // `showFrequencyState` leaves the picker while the fragment stays
                            // open.
                            fragment.selectedFrequency2.value = frequency
                            fragment.showFrequencyState.value = false
                        } else {
                            // Any other user's choice goes straight to the caller. The unsubscribe
                            // entry and an entry with a null id both arrive as an empty string. If
                            // `callback` is null, nothing is delivered, but the sheet is still
                            // dismissed.
                            fragment.callback?.invoke(
                                if (frequency.frequencyId == "unsubscribe") {
                                    ""
                                } else {
                                    frequency.frequencyId.orEmpty()
                                }
                            )
                            // The sheet is dismissed only after the callback has run, so the
                            // caller gets the id before the fragment closes.
                            fragment.dismiss()
                        }
                    },
                    header = {
                        Row(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .height(48.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only new users get a back arrow. It clears `showFrequencyState`
                            // instead of dismissing, so it returns to the previous content without
                            // changing `selectedFrequency2`. Other users get the 20dp spacer in
                            // its place.
                            if (fragment.isNewAsUser) {
                                Image(
                                    painter =
                                    painterResource(id = com.melvovan.android.compose.R.drawable.ic_white_back),
                                    contentDescription = "close",
                                    modifier =
                                    Modifier
                                        .padding(start = 12.dp)
                                        .size(40.dp)
                                        .clip(roundedCorners4)
                                        .clickable {
                                            fragment.showFrequencyState.value = false
                                        }.padding(8.dp)
                                        .melvovanId("ivBack"),
                                    colorFilter =
                                    ColorFilter.tint(
                                        ICLTokens.colors.colorTextPrimary
                                    )
                                )
                            } else {
                                Spacer(modifier = Modifier.width(20.dp))
                            }
                            ICLText(
                                text =
                                stringResource(id = R.string.ids_lbl_deliver_every),
                                modifier =
                                Modifier
                                    .weight(1f)
                                    .melvovanId("titleView"),
                                style =
                                TextStyle(
                                    color = ICLTokens.colors.colorTextPrimary,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // The close button matches the waterfall header: a 40dp touch target
                            // drawing a 24dp icon.
                            Image(
                                painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                                contentDescription = "close",
                                modifier =
                                Modifier
                                    .padding(start = 8.dp, end = 12.dp)
                                    .size(40.dp)
                                    .clip(roundedCorners4)
                                    .clickable {
                                        // Dismissing from here sends nothing to `callback`, so the
                                        // caller gets no id when the user closes the sheet without
                                        // choosing.
                                        fragment.dismiss()
                                    }.padding(8.dp)
                                    .melvovanId("ivClose"),
                                colorFilter =
                                ColorFilter.tint(
                                    ICLTokens.colors.colorTextPrimary
                                )
                            )
                        }
                    }
                )
            }
        } else {
            // When `show` is false, the picker is replaced by the fragment's education content.
            fragment.ASEducationContent()
        }
    }
}
