/*
 * Compose top bars for several screens, each a full-width 52dp box with the header background
 * colour, tagged with ToolBarId and with testTagsAsResourceId enabled on that box so tests can
 * find it by resource id. None of the bars navigate or change app state themselves: every tap goes
 * to a caller's onItemClick as a TopBarItem value, or to a dedicated callback. Small button
 * composables wrap an icon in an IconButton, and the bars place them directly or through an
 * actions slot the caller can replace. The home bar's search field reports focus as a SearchBox
 * tap instead of taking typed input.
 */
package com.melvovan.bizcommon.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.app.R

/**
 * Set as both test tag and layout id on the outer box of every bar below. The same box also turns
 * on testTagsAsResourceId, so UI tests that read resource ids can match this string.
 */
const val ToolBarId = "com.melvovan:id/toolbar"

/**
 * Used only for the filter chip text below. The chip border uses a different Green08 from another
 * package, so changing this value recolours the text but not the border.
 */
val Green08 = Color(0xFF458500)

/**
 * The tag goes to both testTag and layoutId, so tests and layout code find the button by the same
 * string. The same holds for the two buttons below.
 */
@Composable
fun RewardsButton(tag: String = "com.melvovan:id/action_rewards", onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .testTag(tag)
            .layoutId(tag),
    ) {
        RewardsIcon()
    }
}

@Composable
fun ShareButton(tag: String = "com.melvovan:id/action_share", onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .testTag(tag)
            .layoutId(tag),
    ) {
        ShareIcon()
    }
}

/**
 * Unlike the rewards and share buttons, this sets a contentDescription, so accessibility services
 * announce it as "Navigate up".
 */
@Composable
fun BackButton(tag: String = "com.melvovan:id/back", onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .testTag(tag)
            .layoutId(tag)
            .semantics { contentDescription = "Navigate up" },
    ) {
        BackIcon()
    }
}

/**
 * isHome adds a back button and drops the 16dp start padding so the button sits at the edge.
 * filter shows a chip only when it is non-blank. The default actions lambda may refer to
 * onItemClick because Kotlin lets defaults use earlier parameters, so the share button reports
 * TopBarItem.Share to whatever handler the caller passed.
 */
@Composable
fun TopBarHome(
    isHome: Boolean = false,
    filter: String? = null,
    query: String = "",
    onQueryEntered: (String) -> Unit = {},
    onItemClick: (TopBarItem) -> Unit = {},
    actions: @Composable () -> Unit = {
        ShareButton(onClick = { onItemClick(TopBarItem.Share) })
    },
) {
    Box(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(ToolBarId)
            .layoutId(ToolBarId)
            .fillMaxWidth()
            .height(52.dp)
            .background(color = colorResource(id = R.color.HeaderColorPrimary)),
    ) {
        // The start padding is 0dp when isHome is true and 16dp otherwise. The other sides are 8dp
        // in both cases.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = if (isHome) 0.dp else 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        ) {
            if (isHome) {
                BackButton(onClick = { onItemClick(TopBarItem.Back) })
            }
            // weight(1f) gives the rounded search pill all width left after the optional back
            // button and the actions.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(
                            id = R.color.ColorBgWhite,
                        ),
                        shape = RoundedCornerShape(18.dp),
                    )
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
            ) {
                // remember has no key, so query is read only on first composition. If the bar is
                // first drawn with "" and later with "milk", the field still shows "" until this
                // composable leaves composition.
                val queryState = remember {
                    mutableStateOf(query)
                }

                val focusManager = LocalFocusManager.current
                // Typed text only updates queryState. No callback here receives it, so
                // onQueryEntered is never called from editing.
                BasicTextField(queryState.value,
                    modifier = Modifier
                        // Focus is reported as a SearchBox click and then released again.
                        .onFocusChanged {
                            // Clearing focus straight after reporting it means the field does not
                            // stay focused. Each later focus change reports SearchBox again.
                            if (it.hasFocus) {
                                onItemClick(TopBarItem.SearchBox)
                                focusManager.clearFocus()
                            }
                        }
                        .testTag("com.melvovan:id/search_txtbox")
                        .layoutId("com.melvovan:id/search_txtbox"),
                    onValueChange = {
                        queryState.value = it
                    },
                    singleLine = true,
                    maxLines = 1,
                    decorationBox = { textField ->
                        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                            // The magnifier icon is tinted with the theme's top bar background
                            // colour rather than a fixed colour.
                            Image(
                                painter = painterResource(id = R.drawable.ic_search_query),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(iclColors.primaryTopBarBackground),
                            )
                            // weight(1f) plus horizontalScroll lets the chip and the text together
                            // grow wider than the pill. They scroll sideways instead of being cut
                            // off.
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .horizontalScroll(rememberScrollState()),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {

                                // isNullOrBlank skips both null and whitespace. A filter of "  "
                                // therefore draws no chip and no leading 8dp spacer.
                                if (!filter.isNullOrBlank()) {
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Row(
                                        modifier = Modifier
                                            .border(
                                                2.dp,
                                                com.melvovan.android.compose.ui.common.Green08,
                                                shape = RoundedCornerShape(50)
                                            )
                                            .padding(horizontal = 10.dp, vertical = 4.dp)
                                    ) {
                                        Text(text = filter, color = Green08, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                                        Spacer(modifier = Modifier.size(8.dp))
                                        // The clear button is shrunk to 12dp, so its touch target
                                        // is only as large as the icon.
                                        IconButton(modifier = Modifier
                                            .size(12.dp)
                                            .align(Alignment.CenterVertically),
                                            onClick = { onQueryEntered(filter) }) {
                                            ClearSearchIcon()
                                        }
                                    }
                                }
                                Spacer(modifier = Modifier.size(8.dp))
                                Box() {
                                    // The placeholder shares this Box with textField() and is
                                    // drawn first, so the field sits on top of it. It shows while
                                    // the local text is blank, for example "" or "   ".
                                    if (queryState.value.isNullOrBlank()) {
                                        Text(
                                            text = stringResource(id = com.melvovan.android.compose.R.string.ids_txt_srch_placeholder),
                                            color = colorResource(id = R.color.ColorTextSecondary),
                                            fontSize = 16.sp,
                                            lineHeight = 24.sp,
                                            maxLines = 1,
                                        )
                                    }
                                    textField()
                                }
                            }
                        }
                    }
                )
            }
            // Caller-supplied actions sit after the pill in the outer row, at the end of the bar.
            actions()
        }
    }
}

/**
 * A cart bar with a back arrow, a centred title and a rewards button. The arrow reports
 * TopBarItem.WishList, not Back, so the caller's handler for WishList decides where it leads.
 */
@Composable
fun TopBarCart(
    onItemClick: (TopBarItem) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(ToolBarId)
            .layoutId(ToolBarId)
            .fillMaxWidth()
            .height(52.dp)
            .background(color = colorResource(id = R.color.HeaderColorPrimary)),
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        ) {
            // This arrow has no test tag, unlike BackButton, so tests cannot find it by id.
            IconButton(
                onClick = { onItemClick(TopBarItem.WishList) },
                modifier = Modifier.semantics { contentDescription = "Navigate up" },
            ) {
                BackIcon()
            }
            // weight(1f) centres the title in the space between the arrow and the
            // spacer-plus-rewards group, not across the whole bar.
            Text(
                text = stringResource(id = R.string.ids_header_title_cart),
                modifier = Modifier
                    .background(color = Color.Transparent)
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.size(16.dp))
            RewardsButton(onClick = { onItemClick(TopBarItem.MyRewards) })
        }
    }
}

/**
 * The title and the message-centre button overlap in a Box. The title fills the full width and
 * centres on it, while the button row is pinned to the end and drawn on top.
 * messageCenterHasNewMessage defaults to true, so callers that omit it get the bell with a dot.
 */
@Composable
fun TopBarMyAccount(
    messageCenterHasNewMessage: Boolean = true,
    onItemClick: (TopBarItem) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(ToolBarId)
            .layoutId(ToolBarId)
            .fillMaxWidth()
            .height(52.dp)
            .background(color = colorResource(id = R.color.HeaderColorPrimary)),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        ) {
            Text(
                text = stringResource(id = R.string.ids_header_title_myacc),
                modifier = Modifier
                    .background(color = Color.Transparent)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                // The test tag reads "action_edit_action", although the button reports
                // TopBarItem.MessageCenter. Tests must look for this string.
                IconButton(
                    onClick = { onItemClick(TopBarItem.MessageCenter) },
                    modifier = Modifier
                        .testTag("com.melvovan:id/action_edit_action")
                        .layoutId("com.melvovan:id/action_edit_action"),
                ) {
                    // The icon switches between the ring with a dot and the plain ring on each
                    // recomposition. It has no contentDescription, so it is silent to
                    // accessibility services.
                    Image(
                        painter = painterResource(
                            id = if (messageCenterHasNewMessage) {
                                R.drawable.ic_lined_ring_with_dot_home
                            } else {
                                R.drawable.ic_lined_ring_home
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        }
    }
}

/**
 * A generic bar with a back button, a title and optional actions, all stacked in one Box. The back
 * button takes the Box's default top-start position and the actions are pinned to the end. The
 * title is centred over the full width, not between the buttons, so a long title can run beneath
 * them.
 */
@Composable
fun TopBarCommon(
    title: String = "MelvoVan",
    onItemClick: (TopBarItem) -> Unit = {},
    actions: @Composable () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(ToolBarId)
            .layoutId(ToolBarId)
            .fillMaxWidth()
            .height(52.dp)
            .background(color = colorResource(id = R.color.HeaderColorPrimary)),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        ) {
            BackButton(onClick = { onItemClick(TopBarItem.Back) })
            Text(
                text = title,
                modifier = Modifier
                    .background(color = Color.Transparent)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                actions()
            }
        }
    }
}

/**
 * An order receipt bar. The default title is read with stringResource inside the parameter list,
 * which works because default values of a composable are evaluated in composition. The default
 * actions use a plain IconButton for share instead of ShareButton, so that share icon carries no
 * test tag.
 */
@Composable
fun TopBarThankYouPage(
    title: String = stringResource(id = R.string.ids_ttl_order_receipt),
    onContinueClicked: () -> Unit = {},
    onItemClick: (TopBarItem) -> Unit = {},
    actions: @Composable () -> Unit = {
        RewardsButton(onClick = { onItemClick(TopBarItem.MyRewards) })
        IconButton(onClick = { onItemClick(TopBarItem.Share) }) {
            ShareIcon()
        }
    },
) {
    Box(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(ToolBarId)
            .layoutId(ToolBarId)
            .fillMaxWidth()
            .height(52.dp)
            .background(color = colorResource(id = R.color.HeaderColorPrimary)),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        ) {
            // The continue button takes the Box's top-start position and calls onContinueClicked,
            // not onItemClick. Continue taps therefore never reach the TopBarItem handler.
            TextButton(onClick = { onContinueClicked() }) {
                ContinueShoppingText()
            }
            Text(
                text = title,
                modifier = Modifier
                    .background(color = Color.Transparent)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Actions are pinned to the end and drawn after the full-width title, so they sit on
            // top of it where the two overlap.
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                actions()
            }
        }
    }
}
