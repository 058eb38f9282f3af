/*
 * Turns a blog deep link into a wrapped intent. handle compares the URI path with the search path
 * and hands off to one of two private extension helpers. The search helper puts the kw and sortBy
 * query values and the blog search index into the product search intent. The landing helper puts
 * the articleId and articles route params into the blog activity intent. Each helper reports its
 * own failure and returns null, which handle passes on.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Deep link target processor for blog routes: "/blog/search" opens the blog search,
 * any other path opens the blog landing page.
 */

class BlogProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        runCatching {
            val uri = target.uri
            // The match is exact, so "/blog/search/" with a trailing slash goes to the landing
            // page.
            return if (uri.path == "/blog/search") {
                handleBlogSearchPage(uri, context)
            } else {
                handleBlogLandingPage(target, context)
            }
        }.onFailure {
            HandleExceptionUtils.handleException("handle", it, "Product")
        }

        // Reached only after a caught exception. runCatching is inline, so the returns inside it
        // leave handle itself.
        return null
    }
}

private fun BlogProcessor.handleBlogSearchPage(uri: Uri, context: Context): IntentWrapper? {
    runCatching {
        // A link without kw, such as /blog/search?sortBy=new, searches with an empty keyword; a
        // missing sortBy is put as a null extra.
        val queryParameterKw = uri.getQueryParameter("kw") ?: ""
        val intent =
            GlobalContext.get().get<ProductService>().getSearchIntent(context, queryParameterKw)
                ?.putExtra(
                    "index",
                    UniversalSearchType.Blog.index
                )
                ?.putExtra(
                    "sortBy",
                    uri.getQueryParameter("sortBy")
                )
        // The link itself travels as the intent data; if the service gave no intent, the wrapper
        // carries null.
        intent?.data = uri
        return IntentWrapper(intent)
    }.onFailure {
        HandleExceptionUtils.handleException("handleBlogSearchPage", it, "Product")
    }

    return null
}

private fun BlogProcessor.handleBlogLandingPage(
    target: DeeplinkTarget,
    context: Context
): IntentWrapper? {
    runCatching {
        val blogArticleId =
            target.params["articleId"]
        val blogArticlePath =
            target.params["articles"]
        // Each extra is added only when its route param is non-blank, so the opened screen gets no
        // extra rather than an empty one.
        val intent = get<ProductService>().newBlogActivityIntent(context).apply {
            if (blogArticleId.isNotNullOrBlank()) putExtra(
                "blogArticleId",
                blogArticleId
            )
            if (blogArticlePath.isNotNullOrBlank()) putExtra(
                "path",
                blogArticlePath
            )
            data = target.uri
            putExtra("navigation_task_root_id", com.melvovan.mobile.app.R.id.home_dest)
        }
        return IntentWrapper(intent)
    }.onFailure {
        HandleExceptionUtils.handleException("handleBlogLandingPage", it, "Product")
    }
    return null
}
