package com.melvovan.mobile.product.compose.blog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.view.BlogCardView
import com.melvovan.mobile.product.compose.blog.view.BlogExpertView
import com.melvovan.mobile.product.compose.blog.view.BlogSectionTitleView

/*
 * Sections of the blog landing list (BlogLandingComposeFragment.BlogLandingScreen). Every tap is
 * reported to the fragment as a BlogAction.
 */

/**
 * Top section while blog enhancement is on: the explore title, opening all categories.
 */
@Composable
fun BlogEnhancedSection(onAction: (BlogAction) -> Unit) {
    BlogSectionTitleView(R.string.ids_lbl_explore) {
        onAction(BlogAction.CategoryAction(-1))
    }
}

/**
 * Top section while blog enhancement is off: the explore title, opening all categories.
 */
@Composable
fun BlogLegacySection(onAction: (BlogAction) -> Unit) {
    BlogSectionTitleView(R.string.ids_lbl_explore) {
        onAction(BlogAction.CategoryAction(-1))
    }
}

@Composable
fun PopularArticlesHeader() {
    BlogSectionTitleView(R.string.ids_lbl_popular_articles)
}

/**
 * One popular article; a missing URL navigates with an empty string.
 */
@Composable
fun PopularArticleItem(article: BlogArticleV3, onAction: (BlogAction) -> Unit) {
    BlogCardView(article) { onAction(BlogAction.NavAction(it.url ?: "")) }
}

/**
 * Experts title; opens the experts listing.
 */
@Composable
fun ExpertsHeader(onAction: (BlogAction) -> Unit) {
    BlogSectionTitleView(R.string.ids_blog_contributor_landing_title) {
        onAction(BlogAction.NavAction("${Paths.getMobileWebUrl()}/experts"))
    }
}

/**
 * One expert; the expert path is appended to the mobile web base URL.
 */
@Composable
fun ExpertItem(expert: Expert, onAction: (BlogAction) -> Unit) {
    BlogExpertView(data = expert) {
        onAction(BlogAction.NavAction("${Paths.getMobileWebUrl()}${it.path}"))
    }
}

/**
 * Article list title; opens the blog list of all categories.
 */
@Composable
fun BlogListHeader(onAction: (BlogAction) -> Unit) {
    BlogSectionTitleView(R.string.ids_lbl_explore) {
        onAction(BlogAction.CategoryAction(-1))
    }
}

@Composable
fun BlogListItem(article: BlogArticleV3, onAction: (BlogAction) -> Unit) {
    BlogCardView(article) { onAction(BlogAction.NavAction(it.url ?: "")) }
}

/**
 * Adds the chronic-condition "browse all" title row.
 */
fun LazyListScope.chronicConditionBrowseAllItem() {
    item {
        BlogSectionTitleView(R.string.ids_btn_view_all)
    }
}

/**
 * Footer: a link back to the list of all categories.
 */
@Composable
fun BlogFooterItem(onAction: (BlogAction) -> Unit) {
    BlogSectionTitleView(R.string.ids_btn_view_all) {
        onAction(BlogAction.CategoryAction(-1))
    }
}
