/*
 * Renders BlogCardView in the IDE preview with one fixed sample article, on a white canvas 180 by
 * 212 dp.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    widthDp = 180,
    heightDp = 212
)
@Composable
fun PreViewBlogCard() {
    // Taps on the card in the preview do nothing, because the article callback is empty.
    BlogCardView(
        blog = BlogArticleV3(
            imageUrl = "https://images.example/blog/uploads/sample-author.jpeg",
            blog_title = "Sample Blog Title",
            blog_summary = "L-tyrosine is a precursor for thyroid hormone production and several neurotransmitters that may help benefit cognitive function for individuals under stress.",
            display_name = "Supplements",
            blog_page_view = 123,
            source_name = "Sample Author"
        ),
        onOpenBlogArticle = {

        }
    )
}
