/*
 * Runs the QR-code drawer's work: it draws a QR bitmap from text, and it snapshots a rendered View
 * into a PNG in the shared Pictures collection for sharing or saving. Results leave through three
 * LiveData fields, posted from coroutines in viewModelScope, whose default main dispatcher means
 * drawing, compression and the pixel loop run on the main thread. shareQRCode and saveQRCode
 * follow one pipeline: getBitmap paints the view onto a canvas, saveBitmapImage writes it and
 * returns a content Uri or null, and only then is a result posted. Failures are logged with Timber
 * and sent to analytics wrapped in AllInOneShareException, never rethrown.
 */
package com.melvovan.mobile.myaccount.share

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.exception.AllInOneShareException

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import kotlinx.coroutines.launch

import timber.log.Timber

class AllInOneShareDrawerViewModel : LifecycleViewModel() {
    /**
     * Receives the Uri from shareQRCode. A null Uri is posted when the view was drawn but the
     * write failed. Nothing is posted when drawing the view fails.
     */
    private val shareQRCodeLiveData = MutableLiveData<Uri?>()
    /**
     * Receives true or false from saveQRCode. This class never posts null to it.
     */
    private val saveQRCodeLiveData = MutableLiveData<Boolean?>()
    /**
     * Receives the finished QR bitmap from generateQRCode.
     */
    private val bitmapOfQRCodeLiveData = MutableLiveData<Bitmap?>()

    /**
     * Each getter returns the MutableLiveData itself, so holders can post to it as well as observe
     * it.
     */
    fun getShareQRCodeLiveData(): MutableLiveData<Uri?>? =
        try {
            shareQRCodeLiveData
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getShareQRCodeLiveData", ex, "MyAccount")
            null
        }

    fun getSaveQRCodeLiveData(): MutableLiveData<Boolean?>? =
        try {
            saveQRCodeLiveData
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSaveQRCodeLiveData", ex, "MyAccount")
            null
        }

    fun getBitmapOfQRCodeLiveData(): MutableLiveData<Bitmap?>? =
        try {
            bitmapOfQRCodeLiveData
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getBitmapOfQRCodeLiveData", ex, "MyAccount")
            null
        }

    fun shareQRCode(cr: ContentResolver, view: View) {
        viewModelScope.launch {
            try {
                val bitmap: Bitmap? = getBitmap(view)
                bitmap?.let {
                    // The name is Image_ followed by the current date and time from
                    // NonBusinessUtils' formatter and a .png suffix.
                    val file = saveBitmapImage(
                        cr,
                        it,
                        "Image_${
                            NonBusinessUtils.getMonthDayYearAndTimeFormat().format(Date())
                        }.png"
                    )
                    Timber.i("Share filePath: $file")
                    // The Uri is posted as-is, so observers receive null when saveBitmapImage
                    // failed.
                    getShareQRCodeLiveData()?.postValue(file)
                }
            } catch (e: Throwable) {
                Timber.e(e)
                AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(e))
            }
        }
    }

    fun saveQRCode(cr: ContentResolver, view: View) {
        viewModelScope.launch {
            try {
                val bitmap: Bitmap? = getBitmap(view)
                bitmap?.let {
                    val file = saveBitmapImage(
                        cr,
                        it,
                        "Image_${
                            NonBusinessUtils.getMonthDayYearAndTimeFormat().format(Date())
                        }.png"
                    )
                    Timber.i("Save filePath: $file")
                    // Posts true only when saveBitmapImage returned a Uri; a null result
                    // posts false.
                    getSaveQRCodeLiveData()?.postValue(file != null)
                }
            } catch (e: Throwable) {
                Timber.e(e)
                AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(e))
            }
        }
    }

    /**
     * Renders the view at its current laid-out size. An unmeasured view has width or height 0,
     * which makes createBitmap throw. The catch turns that into null, and the callers then post
     * nothing.
     */
    private fun getBitmap(view: View): Bitmap? =
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (ex: Throwable) {
            Timber.i(ex)
            AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(ex))
            null
        }

    /**
     * Returns the content Uri of the stored image, or null when insert yields null or any step
     * throws.
     */
    private fun saveBitmapImage(contentResolver: ContentResolver, bitmap: Bitmap, fileName: String): Uri? {
        return try {
            val imageCollection: Uri?
            val currentTimestamp = System.currentTimeMillis()

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.DATE_ADDED, currentTimestamp)
            }

            // Android 10+ writes through MediaStore; older versions write the file directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING hides the new row from other apps while its bytes are written. The
                // update after compression clears it, so the order insert, write, update must be
                // kept.
                contentValues.apply {
                    put(MediaStore.Images.Media.DATE_TAKEN, currentTimestamp)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    put(MediaStore.Images.Media.IS_PENDING, true)
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                }
                // insert returns the new row's Uri or null. On null the write block is skipped and
                // null is returned.
                imageCollection = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                imageCollection?.let { uri ->
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    }
                    // The same ContentValues are sent again, so the update resends every column
                    // along with IS_PENDING false.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                    contentResolver.update(uri, contentValues, null, null)
                }
            } else {
                // Below Q, the PNG is written straight into the public Pictures directory and then
                // registered in MediaStore by its absolute path in DATA.
                val imageFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply {
                        // The result of mkdirs is not checked. If the directory still does not
                        // exist, FileOutputStream throws, and the catch below returns null.
                        if (!exists()) mkdirs()
                    }, fileName
                )
                FileOutputStream(imageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                contentValues.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                imageCollection = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }
            imageCollection
        } catch (ex: Throwable) {
            Timber.i(ex)
            AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(ex))
            null
        }
    }

    /**
     * size is converted with NonBusinessUtils.dpToPx and used as both the width and the height in
     * pixels.
     */
    fun generateQRCode(textToEncode: String?, size: Int) {
        viewModelScope.launch {
            try {
                val sizeToPx = NonBusinessUtils.dpToPx(size)
                val qrCodeWriter = QRCodeWriter()
                // MARGIN 1 narrows the quiet zone to one module, below ZXing's default of 4. Level
                // H lets scanners recover the code with about 30 percent of it damaged.
                val hints = mutableMapOf<EncodeHintType, Any>(
                    EncodeHintType.MARGIN to 1,
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
                )
                val bitMatrix =
                    qrCodeWriter.encode(
                        textToEncode ?: "https://www.shop.example",
                        BarcodeFormat.QR_CODE,
                        sizeToPx,
                        sizeToPx,
                        hints
                    )
                // RGB_565 stores no alpha, at 2 bytes per pixel, which is enough for pure black
                // and white.
                val qrCodeBitmap = Bitmap.createBitmap(sizeToPx, sizeToPx, Bitmap.Config.RGB_565)
                // QRCodeWriter scales the matrix to the requested size, so it spans sizeToPx by
                // sizeToPx. Each true cell becomes black. At 400 px this makes 160,000 setPixel
                // calls.
                for (x in 0 until sizeToPx) {
                    for (y in 0 until sizeToPx) {
                        val color = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        qrCodeBitmap.setPixel(x, y, color)
                    }
                }
                getBitmapOfQRCodeLiveData()?.postValue(qrCodeBitmap)
            } catch (ex: Throwable) {
                Timber.e(ex)
                AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(ex))
            }
        }
    }
}
