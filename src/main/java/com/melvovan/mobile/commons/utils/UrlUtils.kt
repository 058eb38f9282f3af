/*
 * Two URL helpers, one building an image URL through ImageUtil and one extracting a URL's path.
 * Both turn failures into a fallback value instead of throwing.
 */
package com.melvovan.mobile.commons.utils

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import timber.log.Timber

object UrlUtils {

    /**
     * 拼图片链接
     */
    @JvmStatic
    fun convertImageUrl(partNumber: String?, primaryImageIndex: String?): String? {
        return try {
            ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertImageUrl", e, "Commons")
            null
        }
    }

    /**
     * 获取 URL 的 path（/pro/xxxx）
     */
    @JvmStatic
    fun getURLPath(url: String?): String? {
        return try {
            Uri.parse(url).path.orEmpty()
        } catch (e1: Throwable) {
            try {
                Timber.i("error msg: ${e1.message}")
                ""
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getURLPath", e, "Commons")
                null
            }
        }
    }
}
