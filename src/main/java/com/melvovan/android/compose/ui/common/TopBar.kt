/*
 * Four top bars for different screens, each a 60dp full-width box filled with Green08 that only
 * draws icons and titles and reports taps through an onItemClick callback with a TopBarItem value.
 * No state is kept here, so the caller decides what Back, Share, SearchBox, WishList,
 * MessageCenter or MyRewards does. TopBarHome and TopBarCart lay their parts out in a Row, so the
 * title or search pill gets whatever width the side icons leave. TopBarMyAccount and TopBarCommon
 * stack their parts in a Box instead, so the title is centred on the whole bar while the icons sit
 * over its edges.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.TopBarItem.*

val Green08 = Color(0xFF458500)

/**
 * Passes showBack = true so the preview shows the back arrow and the 0dp start padding branch of
 * TopBarHome.
 */
@Preview
@Composable
fun PreviewTopBar() {
    TopBarHome(showBack = true)
}

/**
 * The default actions lambda uses the onItemClick passed to the same call, so star and share taps
 * reach the caller's handler. Passing a custom actions lambda replaces both buttons at once.
 */
@Composable
fun TopBarHome(
    showBack: Boolean = false,
    onItemClick: (TopBarItem) -> Unit = {},
    actions: @Composable (() -> Unit) = {
        IconButton(onClick = { onItemClick(MyRewards) }) {
            // A star tap is reported as MyRewards, the same item the star reports in every other
            // bar here.
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_lined_star), contentDescription = "star icon")
        }
        IconButton(onClick = { onItemClick(Share) }) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_lined_share), contentDescription = "share icon")
        }
    }
) {
    // Same 60dp green frame as the other bars, with the content row centred in it.
    Box(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Green08)
    ) {
        // With showBack the IconButton supplies its own touch area, so the start padding drops to
        // 0dp. Without it, 16dp keeps the search pill off the screen edge.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = if (showBack) 0.dp else 16.dp,
                    top = 10.dp,
                    end = 8.dp,
                    bottom = 10.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The back button is only composed when showBack is true, and it then reports Back.
            if (showBack) {
                IconButton(onClick = { onItemClick(Back) }) {
                    Icon(
                        Icons.Default.ArrowBack,
                        contentDescription = "Localized description",
                        tint = Color.White,
                    )
                }
            }
            // weight(1f) gives the search pill all the width left after the back button, the 16dp
            // spacer and actions are measured. A tap anywhere on the pill, padding included,
            // reports SearchBox.
            Row(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .clickable(onClick = { onItemClick(SearchBox) })
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        top = 4.dp,
                        end = 0.dp,
                        bottom = 4.dp,
                    )
            ) {
                Spacer(Modifier.size(8.dp))
                // The field always has an empty value, ignores edits and is read-only, so it never
                // holds text. It only hosts the decoration below, which adds a second clickable
                // that reports SearchBox for taps on the field area itself.
                BasicTextField(
                    value = "",
                    onValueChange = {},
                    readOnly = true,
                    singleLine = true,
                    maxLines = 1,
                    decorationBox = {
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { onItemClick(SearchBox) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.icon_lined_search_grey_6),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                            Spacer(Modifier.size(8.dp))
                            Box(modifier = Modifier.weight(1f)) {
                                // The placeholder is drawn unconditionally, not only when the
                                // value is empty, which works because the value is always empty.
                                ICLText(
                                    text = stringResource(id = R.string.ids_txt_srch_placeholder),
                                    color = Color(0xFF999999),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 24.sp,
                                )
                                // it() is the inner text field. It shares the weighted Box with
                                // the placeholder, so the two overlap, and with an empty value it
                                // draws nothing over the placeholder.
                                it()
                            }
                        }
                    }
                )
            }
            Spacer(Modifier.size(16.dp))
            // The actions go last, after a fixed 16dp gap from the search pill.
            actions()
        }
    }
}

/**
 * 购物车页面Top Bar
 */
@Preview
@Composable
fun TopBarCart(
    onItemClick: (TopBarItem) -> Unit = {}
) {
    // A Row of a left icon, a weighted title and a star.
    Box(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Green08)
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 8.dp,
                    bottom = 10.dp,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // The left slot reports WishList rather than Back, unlike the other bars.
            IconButton(onClick = { onItemClick(WishList) }) {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_lined_notes),
                    contentDescription = "Localized description",
                    tint = Color.White,
                )
            }
            // weight(1f) with centred text centres the title in the space between the left icon
            // and the spacer plus star, not on the full bar, when those two sides differ in width.
            ICLText(
                text = stringResource(id = R.string.ids_header_title_cart),
                modifier = Modifier
                    .background(Color.Transparent)
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.size(16.dp))
            IconButton(onClick = { onItemClick(MyRewards) }) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_lined_star),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Box layout: the title fills the width and is centred on the whole bar, and the icon row is
 * aligned to CenterEnd on top of it.
 */
@Preview
@Composable
fun TopBarMyAccount(
    hasDot: Boolean = false,
    onItemClick: (TopBarItem) -> Unit = {}
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Green08)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 8.dp,
                    bottom = 10.dp,
                )
        ) {
            // fillMaxWidth inside the Box keeps the title centred on the bar no matter how wide
            // the icon row is.
            ICLText(
                text = stringResource(id = R.string.ids_header_title_myacc),
                modifier = Modifier
                    .background(Color.Transparent)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.size(16.dp))
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // hasDot picks the ring drawable with a dot or the plain ring, and a tap reports
                // MessageCenter either way.
                IconButton(onClick = { onItemClick(MessageCenter) }, ) {
                    // Image draws the drawable with its own colours, whereas the star beside it is
                    // an Icon tinted white.
                    Image(
                        painter = painterResource(
                            id = if (hasDot) R.drawable.ic_lined_ring_with_dot
                            else R.drawable.ic_lined_ring
                        ),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null
                    )
                }
                IconButton(onClick = { onItemClick(MyRewards) }) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_lined_star),
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * A generic bar. The title defaults to "MelvoVan", the back button is always shown, and actions
 * default to a single star button.
 */
@Composable
fun TopBarCommon(
    title: String = "MelvoVan",
    onItemClick: (TopBarItem) -> Unit = {},
    actions: @Composable (() -> Unit) = {
        IconButton(onClick = { onItemClick(MyRewards) }) {
            // This default shows the same star drawable as the other bars and reports MyRewards.
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_lined_star), contentDescription = "star icon")
        }
    }
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Green08)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 8.dp,
                    bottom = 10.dp,
                )
        ) {
            // With no align modifier, the back button takes the Box's default top-start position.
            IconButton(onClick = { onItemClick(Back) }) {
                Icon(
                    Icons.Default.ArrowBack,
                    contentDescription = "Back icon",
                    tint = Color.White,
                )
            }
            // The title spans the full width and is centred on the bar, so a long title can run
            // under the back button and actions.
            ICLText(
                text = title,
                modifier = Modifier
                    .background(Color.Transparent)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Whatever the caller passes as actions is wrapped and pinned to the right end of the
            // bar, over the title.
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                actions()
            }
        }
    }
}
