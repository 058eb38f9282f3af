/*
 * Two pill-shaped tag composables, each a Row with a fixed icon followed by bold extra-small text,
 * differ only in their colors, corner rounding, padding and gap. EvidenceTag takes its background
 * and tint from shared and theme color tokens, while MelvoVanPickTag uses fixed ARGB color
 * literals. Each tag has a preview that renders it with sample text.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Colors
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size

/**
 * A null name still renders the tag, with empty text beside the icon, so callers must skip the
 * call themselves to hide it. RoundedCornerShape(50) rounds each corner by half the smaller side,
 * which gives full capsule ends.
 */
@Composable
fun EvidenceTag(
    modifier: Modifier = Modifier,
    name: String? = null,
){
    Row(
        modifier = modifier
            .background(Colors.tagBgSuccess, RoundedCornerShape(50))
            .padding(horizontal = Size.spaceXs, vertical = Size.spaceXxxs),
        horizontalArrangement = Arrangement.spacedBy(Size.spaceXxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // only the text is announced.
        Icon (
            painter = painterResource(id = R.drawable.icl_authentic),
            contentDescription = null,
            modifier = Modifier.size(Size.IconSize),
            tint = iclColors.emphasisText
        )
        ICLText(
            text = name ?: "",
            color = iclColors.emphasisText,
            fontSize = FontSize.bodyXs,
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewTag() {
    EvidenceTag(
        modifier = Modifier,
        name = "hello",
    )
}


/**
 * This tag has the same layout as EvidenceTag, but its 25 percent corners give a rounded rectangle
 * rather than a capsule. It has no vertical padding, and it uses spaceXxxs instead of spaceXxs for
 * the icon-to-text gap.
 */
@Composable
fun MelvoVanPickTag(
    modifier: Modifier = Modifier,
    name: String? = null,
){
    Row(
        modifier = modifier
            .background(Color(0xFF7CD391), RoundedCornerShape(25))
            .padding(horizontal = Size.spaceXxs),
        horizontalArrangement = Arrangement.spacedBy(Size.spaceXxxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon (
            painter = painterResource(id = R.drawable.ic_leaf),
            contentDescription = null,
            modifier = Modifier.size(Size.IconSize),
            tint = Color(0xFF101010)
        )
        ICLText(
            text = name ?: "",
            color = Color(0xFF101010),
            fontSize = FontSize.bodyXs,
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPickTag() {
    MelvoVanPickTag(
        modifier = Modifier,
        name = "melvoVan's pick",
    )
}
