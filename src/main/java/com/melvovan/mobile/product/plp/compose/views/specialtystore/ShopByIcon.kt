/*
 * Renders a "shop by" strip of round category tiles that scrolls sideways, with an optional title
 * and subtitle above it. ShopByIconItemView builds ShopByIconData from a Section and the current
 * dark-mode flag, then hands it to ShopByIcon. ShopByIcon lays out OptionalTitleBar and then one
 * CategoryItem per category. A tap reports only the tile's index back up the chain, and
 * ShopByIconItemView maps that index to a link and routes it. All text colours are read from
 * LocalSpecialtyStoreTheme.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.content.plp.model.banner.aggregate.Link
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.plp.compose.views.LocalSpecialtyStoreTheme
import com.melvovan.mobile.product.qna.findActivity

@Composable
fun ShopByIconItemView(section: Section) {
    val context = LocalContext.current
    // The activity is resolved once per composition and may be null; the click handler checks for
    // null, so in a context with no activity, taps do nothing.
    val activity = context.findActivity()
    ShopByIcon(
        data = ShopByIconData(section, Config.isDarkMode.value),
        onCategoryClick = {
            section.links?.getOrNull(it)?.let { link ->
                val urlCategory = link.url
                // Routing needs both a url and an activity; if either is missing, the tap is
                // dropped and no tracking event fires. The index is used directly on
                // section.links, and getOrNull turns an out-of-range index into a silent no-op.
                if (urlCategory != null && activity != null) {
                    LinkRouter().route(Uri.parse(urlCategory), activity)
                    // Tracking runs only after routing, and it receives the whole section rather
                    // than the tapped link.
                    SpecialtyStoreTracker.trackLinkClickEvent(section)
                }
            }
        }
    )
}


@Preview
@Composable
private fun ShopByIconPreview() {
    val data = Section(
        label = "Shop by wellness goal",
        links = listOf(
            Link(displayName = "Gut Health", url = ""),
            Link(displayName = "Bone, Joint & Cartilage", url = ""),
            Link(displayName = "Brain & Cognitive", url = ""),
            Link(displayName = "Anti-Aging & Longevity", url = ""),
            Link(displayName = "Women’s Health", url = ""),
            Link(displayName = "Seasonal Allergies", url = ""),
        ),
        subtitle = "Our Professional Brands category features a curated selection of supplement brands known for their focus on quality, research, and product transparency. These brands typically emphasize:"
    )


    // No click handler is passed, so tapping a tile in the preview uses the default empty lambda
    // and does nothing.
    ShopByIcon(data = ShopByIconData(data))
}

@Composable
fun OptionalTitleBar(title: String = "", subtitle: String = "") {
    // When both strings are blank (for example "" and "  "), only a 16dp gap is drawn, which keeps
    // the tile row from sitting flush against the top edge.
    if (title.isBlank() && subtitle.isBlank()) {
        Spacer(modifier = Modifier.height(16.dp))
    } else {
        // heightIn is applied before padding, so the 56dp minimum covers the padded box. With 16dp
        // above and below, the text area gets at least 24dp.
        Box(
            modifier = Modifier
                .heightIn(min = 56.dp)
                .padding(16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                if (title.isNotBlank()) {
                    val color = LocalSpecialtyStoreTheme.current.textPrimary
                    ICLText(
                        text = title,
                        style = TextStyle(
                            fontSize = 18.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.Bold,
                            color = color
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // The subtitle gets 4dp of top spacing only when a title sits above it; otherwise
                // it starts at the top of the column.
                if (subtitle.isNotBlank()) {
                    val color = LocalSpecialtyStoreTheme.current.textPrimary
                    ICLText(
                        text = subtitle,
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            color = color
                        ),
                        modifier = Modifier.padding(top = if (title.isBlank()) 0.dp else 4.dp),
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

@Composable
fun ShopByIcon(data: ShopByIconData, onCategoryClick: ((Int) -> Unit) = {}) {
    // The margin padding comes before background, so top and bottom margins stay outside the
    // coloured area. The trailing 16dp bottom padding comes after it and lies inside the colour.
    Column(
        modifier = Modifier
            .padding(top = data.topMargin, bottom = data.bottomMargin)
            .fillMaxWidth()
            .background(data.sectionBackground)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OptionalTitleBar(data.title, data.subtitle)
        Row(
            modifier = Modifier.horizontalScroll(state = rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row starts with 16dp, adds 12dp after each tile and ends with 4dp, so the last
            // tile also has 16dp after it. For three 96dp tiles, the content width is 16 + 3×96 +
            // 3×12 + 4 = 344dp.
            Spacer(modifier = Modifier.width(16.dp))
            data.categories.forEachIndexed { itemIndex, category ->
                CategoryItem(
                    category.title,
                    category.image,
                    category.background,
                    {
                        // Only the position in data.categories is reported. The caller must
                        // resolve it against a list in the same order.
                        onCategoryClick(itemIndex)
                    }
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

@Composable
private fun CategoryItem(title: String = "Bone, Joint & Cartilage", image: String = "", background: Color = Color(0xFFF4F8FD), onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 72dp corner radius is larger than half of 96dp, so the shape clamps to a full circle
        // behind the centred 48dp image.
        Box(
            modifier = Modifier
                .size(96.dp)
                .background(
                    color = background,
                    shape = RoundedCornerShape(72.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Crop fills the 48dp square and trims the image's overflow. Every tile uses the same
            // fixed content description.
            AsyncImage(
                model = image,
                contentDescription = "icon",
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Crop
            )
        }
        val color = LocalSpecialtyStoreTheme.current.textPrimary
        // The title is fixed to the 96dp tile width and centred, wrapping to at most three 20sp
        // lines. The parent Row aligns items to the top, so tiles with longer titles grow downward
        // without moving their icons.
        ICLText(
            text = title,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = color,
                textAlign = TextAlign.Center,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                ),
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .width(96.dp)
                .padding(top = 8.dp)
        )
    }
}
