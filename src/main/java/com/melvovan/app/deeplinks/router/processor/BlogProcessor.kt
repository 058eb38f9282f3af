/*
 * Opens the blog screen from ProductService with home as the navigation root. The screen can also
 * be pointed at one article by id, by path, or by both, taken from the target's params.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class BlogProcessor : TargetProcessor, KoinComponent {
    @Suppress("UNCHECKED_CAST")
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // These casts throw if a param is present but is not a String, which lands in the
            // catch block and yields null.
            val blogArticleId = target.params["articleId"] as String?
            val articlePath = target.params["articles"] as String?

            val intent = get<ProductService>().newBlogActivityIntent(context)
            // Blank or missing values are left off entirely, so the blog screen gets no extra
            // rather than an empty one.
            if (blogArticleId.isNotNullOrBlank()) {
                intent.putExtra("blogArticleId", blogArticleId)
            }
            if (articlePath.isNotNullOrBlank()) {
                intent.putExtra("path", articlePath)
            }

            IntentWrapper(
                intent = intent.putExtra("navigation_task_root_id", R.id.home_dest),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
