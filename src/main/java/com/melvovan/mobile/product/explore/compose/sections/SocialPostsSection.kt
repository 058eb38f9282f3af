/*
 * Shows a section of social posts on the explore page: a heading and a horizontal row of image
 * tiles loaded through Glide. A shimmering skeleton appears while the section's own
 * ComponentsViewModel is loading, and nothing is drawn on an error or an empty list. The fetch
 * starts when the section is constructed and is retried on resume after a failure, and both
 * results pass through disposePostsComponent. Tapping a tile that carries a drawer query opens a
 * SocialPostsDrawer over the current FragmentActivity and records a select-content event. The init
 * callback, the id and visibleState getters and the resume handler catch exceptions and report
 * them to HandleExceptionUtils under "Product".
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.explore.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.gray300
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.disposePostsComponent
import com.melvovan.mobile.product.network.DataState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.explore.compose.model.SocialPostData.SocialItem
import com.melvovan.mobile.product.explore.view.SocialPostsDrawer
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.view.shimmerEffect
import com.melvovan.mobile.product.track.MelvovanTrackingManger

object ComposableSingletonsSocialPostsSectionKt {

    // Grey square placeholder for a social post
    internal val postPlaceholderItem = composableLambdaInstance(-1525098728, false, @Composable fun LazyItemScope.(index: Int) { // lazy list item
        Box(
            modifier = Modifier
                .background(gray300)
                .width(225.dp)
                .height(225.dp)
        )
    }) as Function4<LazyItemScope, Int, Composer, Int, Unit>
}

class SocialPostsSection(private val sectionId: String, private val component: ExploreComponent) :
    Section {
    /**
     * Each section owns its own view model, so its posts state is not shared with other sections.
     */
    private val viewModel: ComponentsViewModel = ComponentsViewModel()

    init {
        // Loading begins at construction. An exception while disposing the result is reported
        // instead of escaping the callback.
        viewModel.fetchComponents(component.query, { value: ExploreComponent? ->
            try {
                disposePostsComponent(viewModel, value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Product")
            }
        })
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        // The state holder is read once, and its value is read again in each branch below.
        val state = viewModel.state
        when (state.value) {
            is DataState.Loading -> SocialSkeleton()

            is DataState.Error -> {

            }

            is DataState.Success -> {
                // Items of the social posts part, null when the component or its socialPosts is
                // missing. A null list falls through and draws nothing.
                val posots =
                    (state.value as DataState.Success<ExploreComponent>).data?.socialPosts?.items
                if (posots != null) {
                    if (posots.isEmpty()) {
                        // Leaving here, before the heading, means an empty list hides the whole
                        // section body, label included.
                        return
                    }
                    // The 16 dp side inset equals the first tile's start padding, so the heading
                    // lines up with the first image.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                    val label =
                        (state.value as DataState.Success<ExploreComponent>).data?.socialPosts?.label
                    ICLText(
                        label ?: "", modifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = iclColors.primaryBlack,
                            fontSize = 18.sp, fontWeight = FontWeight.Bold
                        )
                    )
                    // The row has no content padding because each tile carries its own start and
                    // end padding. The 24 dp top gap matches the skeleton heading's bottom
                    // padding.
                    LazyRow(modifier = Modifier.padding(top = 24.dp)) {
                        itemsIndexed(posots) { index, item ->
                            SocialPostsItemRow(index, item)
                        }
                    }
                }
            }
        }
    }

    override val id: String?
        get() {
            try {
                // Returns the id given at construction; null is returned only after an exception
                // has been reported.
                return sectionId
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getId", e, "Product")
                return null
            }
        }

    override val visibleState: State<Boolean>?
        get() {
            try {
                // Returns the view model's visibilityState; null only after an exception has been
                // reported.
                return viewModel.visibilityState
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getVisibleState", e, "Product")
                return null
            }
        }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        try {
            super.onLifecycleEventChanged(event)
            if (event == Lifecycle.Event.ON_RESUME) {
                // Reload the posts on resume if the previous load failed
                val q: String? = component.query
                // Retries only when a query exists and the last load ended in DataState.Error; a
                // loaded or loading section is left alone.
                if (q != null && viewModel.state.value is DataState.Error && viewModel.state.value !is DataState.Loading) {
                    viewModel.fetchComponents(
                        q,
                        { value: ExploreComponent? ->
                            try {
                                disposePostsComponent(viewModel, value)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onLifecycleEventChanged\$lambda\$0\$0",
                                    e,
                                    "Product"
                                )
                            }
                        })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleEventChanged", e, "Product")
        }
    }
}

/**
This file contain Social Post Section:
- SocialPostsItemRow
- SocialSkeleton
 */

@Composable
private fun SocialPostsItemRow(index:Int, item: SocialItem) {
    // One post tile. activity is null when the composition's context is not a FragmentActivity. A
    // tap then still records the tracking event, but no drawer is shown.
    val activity = LocalContext.current as? FragmentActivity
    // The first tile gets a 16 dp start inset and the others 8 dp, all with 8 dp at the end, so
    // neighbouring tiles sit 16 dp apart. Inside the 225 dp box the first image is 225-16-8 = 201
    // dp wide and the rest 209 dp, all 225 dp tall.
    val leftPadding = if(index == 0) 16 else 8

    // Remembered per activity and item, so the lambda is rebuilt only when either changes. A null
    // or empty drawerQuery makes the tap do nothing at all, neither drawer nor tracking.
    val onClick: () -> Unit = remember(activity, item) {
        {
            item.drawerQuery
                .takeIf { !it.isNullOrEmpty() }
                ?.let { drawerQuery ->
                    SocialPostsDrawer.newInstance(drawerQuery)
                        .apply {
                            // The drawer is shown through the activity's support fragment manager
                            // under the tag "SocialPostsDrawerFragment".
                            activity?.supportFragmentManager?.let { fm -> show(fm, "SocialPostsDrawerFragment") }
                        }
                    // Sent after the drawer has been requested, with the post id, the social-post
                    // content type and the "explore" string.
                    MelvovanTrackingManger.trackSelectContentEvent(
                        item.socialPostId,
                        MelvovanTrackingManger.ExplorePageEventContentType.SocialPostContentType,
                        "explore"
                    )
                }
        }
    }

    // Padding comes before clip and clickable, so the rounded corners and the touch area cover
    // only the inner image area and not the inset. The content sits at the bottom centre.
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
            // Loading and Failure draw a grey fill, and so does a Success when imageUrl is null or
            // empty. Only a Success with a URL draws the image, cropped and filling the width.
            when(state){
                is RequestState.Loading -> {
                    Box(
                        modifier = Modifier
                            .background(gray300)
                            .fillMaxSize())
                }
                is RequestState.Success -> {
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

/**
 * Placeholder of one social post while the posts load: a rounded shimmering square the size of a
 * post.
 */
@Composable
private fun SocialSkeletonRow() {
    // The 209 dp square equals the image width of every tile after the first.
    Box(
        modifier = Modifier
            .size(209.dp)
            .background(iclColors.skeleton, roundedCorners8)
            .shimmerEffect()
    )
}

@Composable
fun SocialSkeleton(){
    // The heading bar copies the real label's 12 dp top and 16 dp side inset, and its 24 dp bottom
    // padding matches the gap before the real post row. Five shimmering squares, 16 dp apart,
    // stand in for the posts.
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
            items(5) {
                SocialSkeletonRow()
            }
        }
    }

}

/**
 * The preview renders only the loading skeleton.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSocialPostsItemRow(){
    val item = SocialItem("", "@preview_user", "")
    SocialSkeleton()
}
