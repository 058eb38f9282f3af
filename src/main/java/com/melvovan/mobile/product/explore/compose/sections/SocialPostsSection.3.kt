package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.explore.compose.model.SocialPostData.SocialItem
import com.melvovan.mobile.product.explore.view.SocialPostsDrawer
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.view.shimmerEffect
import com.melvovan.mobile.product.track.MelvovanTrackingManger

/**
This file contain Social Post Section:
- SocialPostsItemRow
- SocialSkeleton
 */

@Composable
private fun SocialPostsItemRow(index:Int, item: SocialItem) {
    val activity = LocalContext.current as? FragmentActivity
    // The first item gets 16dp at the start to line up with the section's 16dp margin; later items
    // get 8dp, which with the 8dp end padding leaves 16dp between posts.
    val leftPadding = if(index == 0) 16 else 8

    // Keyed on activity and item, so a recycled row never keeps a click handler for a previous
    // post or a destroyed activity.
    val onClick = remember(activity, item) {
        {
            // A null or empty drawerQuery makes the click a no-op: no drawer opens and no event is
            // tracked.
            item.drawerQuery
                .takeIf { !it.isNullOrEmpty() }
                ?.let { drawerQuery ->
                    SocialPostsDrawer.newInstance(drawerQuery)
                        .apply {
                            // If the context is not a FragmentActivity the drawer is built but
                            // never shown, though the tracking call below still fires.
                            activity?.supportFragmentManager?.let { fm -> show(fm, "SocialPostsDrawerFragment") }
                        }
                    // Tracking sits inside the let, so it only runs for posts that have a drawer
                    // query.
                    MelvovanTrackingManger.trackSelectContentEvent(
                        item.socialPostId,
                        MelvovanTrackingManger.ExplorePageEventContentType.SocialPostContentType,
                        "explore"
                    )
                }
        }
    }

    // Padding comes before clip, so the rounded corners and the click area cover only the inner
    // box, not the gaps between posts.
    Box(
        modifier = Modifier
            .width(225.dp)
            .height(225.dp)
            .padding(start = leftPadding.dp, end = 8.dp)
            .id("post_item")
            .clip(roundedCorners8)
            .clickable (onClick = onClick),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Social Post Item Glide Image
        // The GlideSubcomposition invokes its composable content once per loading stage.
        GlideSubcomposition(model = item.imageUrl) {
            // Loading, Failure and an empty Success all draw the same gray box, so the tile keeps
            // its size in every state.
            when(state){
                is RequestState.Loading -> {
                    Box(
                        modifier = Modifier
                            .background(gray300)
                            .fillMaxSize())
                }
                is RequestState.Success -> {
                    // Success alone does not prove an image is present, so a null or empty
                    // imageUrl still gets the gray placeholder instead of the painter.
                    if(item.imageUrl.isNullOrEmpty()) {
                        Box(
                            modifier = Modifier
                                .background(gray300)
                                .fillMaxSize())
                    } else {
                        Image(painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            alignment  = Alignment.Center,
                            contentScale = ContentScale.Crop)
                    }
                }
                is RequestState.Failure ->
                    Box(
                        modifier = Modifier
                            .background(gray300)
                            .fillMaxSize())
            }
        }
    }
}

@Composable
fun SocialSkeleton(){
    Column {

        // Heading
        Box(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(24.dp)
                .background(iclColors.skeleton, roundedCorners4)
                .shimmerEffect()
        )

        // Items Content
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Five placeholder rows stand in for posts whose real count is not yet known.
            items(5) {
                SocialSkeletonRow()
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun PreviewSocialPostsItemRow(){
    val item = SocialItem("", "@preview_user", "")
    // The preview renders only the skeleton, so item is built but never drawn.
    SocialSkeleton()
}
