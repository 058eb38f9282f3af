package com.melvovan.mobile.product.components.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.security.MessageDigest

/**
 * Glide transformation that turns near-white pixels transparent; output is always ARGB_8888 and
 * the same size as the source, outWidth and outHeight are ignored.
 */
class ColorFilterTransformation : Transformation<Bitmap> {
    // 存储生成的颜色滤镜，避免每次调用都创建新对象
    private val transparentPaint: Paint = Paint()

    /**
     * ID_BYTES, equals and hashCode must stay in step, or Glide's memory and disk caches will mix
     * results from different transformations.
     */
    companion object {
        // 标识符字符串，用于缓存键
        private val ID = "com.melvovan.mobile.product.components.compose.ColorFilterTransformation"
        // 将标识符字符串转换为字节数组，供 MessageDigest 使用
        private val ID_BYTES = ID.toByteArray(BitmapTransformation.CHARSET)
    }

    init {

        // 创建颜色矩阵：20个元素的4x5矩阵
        val matrix = floatArrayOf(
                1f, 0f, 0f, 0f, 0f,    // 红色通道
                0f, 1f, 0f, 0f, 0f,    // 绿色通道
                0f, 0f, 1f, 0f, 0f,    // 蓝色通道
                -1f, -1f, -1f, 0f, 255 * 3f // Alpha通道
        )
        // Alpha row gives alpha = 765 - R - G - B, clamped to 0..255. White (255,255,255) gives 0,
        // fully transparent; black gives 765, clamped to 255; a gray of 200 per channel gives 165.
        val colorMatrix = ColorMatrix(matrix)

        // 初始化 ColorMatrixColorFilter 实例
        // 在构造函数或 init 块中初始化，确保只执行一次，避免每次转换时都创建
        transparentPaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * 修改图片的核心方法，添加错误处理和日志记录
     *
     * @param context 应用上下文
     * @param resource 要转换的图片资源
     * @param outWidth 目标宽度
     * @param outHeight 目标高度
     * @return 转换后的图片资源
     */
    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        // Any failure is reported and the untransformed resource is returned instead of thrown.
        try {
            // 1. 获取原始 Bitmap
            val sourceBitmap = resource.get()
            // 2. 创建一个与原图大小一样的透明 Bitmap
            val matchedBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
            // 3. 创建一个基于 Bitmap 创建的 Canvas
            val canvas = Canvas(matchedBitmap)
            // 4. 在 Canvas 上绘制原始图片
            // 使用颜色矩阵画笔绘制，越接近白色的像素越透明
            canvas.drawBitmap(sourceBitmap, 0f, 0f, transparentPaint)

            // 5. 用 BitmapPool 将结果包装为 BitmapResource 对象
            return BitmapResource.obtain(matchedBitmap, Glide.get(context).bitmapPool)!!
        } catch (e: Exception) {
            // The tag "Product" groups these reports with the other handlers in this class.
            HandleExceptionUtils.handleException("transform", e, "Product")
            return resource
        }
    }

    /**
     * 将标识写入磁盘缓存键
     *
     * @param messageDigest 用于更新磁盘缓存键
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        try {
            // Only the fixed ID is written, so every instance shares one disk cache entry per
            // source image.
            messageDigest.update(ID_BYTES)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDiskCacheKey", e, "Product")
        }
    }

    /**
     * 实现 equals 方法
     *
     * @param other 要比较的对象
     * @return 如果相等则返回 true
     */
    override fun equals(other: Any?): Boolean {
        try {
            // All instances count as equal because the class has no per-instance settings; this
            // matches the constant hashCode and shared cache key.
            return other is ColorFilterTransformation
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    /**
     * 实现 hashCode 方法
     *
     * @return 哈希码
     */
    override fun hashCode(): Int {
        // Constant so that equal instances always hash alike; it must change together with ID if
        // the matrix ever changes.
        return 546613110
    }
}
