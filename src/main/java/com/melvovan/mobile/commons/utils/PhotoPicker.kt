/*
 * Lets a screen obtain one image, either by taking a photo with the camera or by choosing one in
 * the system photo picker, and optionally crop it afterwards. Three result launchers are
 * registered when the object is built. launchChooser, launchCamera and launchPicker start them.
 * Each result handler stores the URI in actualPhotoUri, passes it to the matching callback, and
 * then calls maybeCrop, which starts the crop activity built by customCropIntent when
 * needsCropping is set. Every start and finish step reports success or failure to
 * PhotoPickerTracker. Exceptions inside a step are caught by runCatching and tracked, not
 * rethrown.
 */
package com.melvovan.mobile.commons.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.melvovan.mobile.app.R
import com.theartofdev.edmodo.cropper.CropImage
import timber.log.Timber

/**
 * Build this before the host activity or fragment reaches STARTED, because the launchers are
 * registered in property initializers and AndroidX rejects registration after that point.
 */
class PhotoPicker(activityResultCaller: ActivityResultCaller) {
    /**
     * Item indexes of the chooser dialog; they must follow the order of the array built in
     * launchChooser.
     */
    private val ACTION_CAMERA = 0
    private val ACTION_PICKER = 1

    /**
     * The content URI handed to the camera as its output target. It is kept because the camera
     * result reports only a boolean.
     */
    private var tempPhotoUri: Uri? = null
    /**
     * The URI of the last finished shot or pick. Every launch resets it to null, so a cancelled
     * chooser reports null.
     */
    private var actualPhotoUri: Uri? = null

    private var cropIntent: Intent? = null

    /** Indicator whether a cropping is required */
    var needsCropping: Boolean = false

    /**
     * Runs when the chooser dialog is dismissed without a choice. It receives actualPhotoUri,
     * which launchChooser has just cleared.
     */
    var onChooserCancelCallback: ((Uri?) -> Unit)? = null

    /**
     * Builds the crop intent for a URI; getDefaultCropIntent can serve here. If this is unset or
     * returns null, no crop activity starts and cropCallback is not called.
     */
    var customCropIntent: ((Uri) -> Intent?)? = null

    /**
     * These run with the uncropped URI before any crop starts, so with needsCropping a caller gets
     * pickerCallback or cameraCallback first and cropCallback later.
     */
    var pickerCallback: ((Uri?) -> Unit)? = null
    var cameraCallback: ((Uri?) -> Unit)? = null
    var cropCallback: ((Uri?) -> Unit)? = null

    /**
     * TakePicture reports only whether the camera wrote to the URI given to launch, so on success
     * that URI is recovered from tempPhotoUri.
     */
    private val cameraResultLauncher = activityResultCaller.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        runCatching {
            if (success) {
                actualPhotoUri = tempPhotoUri
                cameraCallback?.invoke(actualPhotoUri)

                maybeCrop(actualPhotoUri)
                PhotoPickerTracker.trackEvent(
                    PhotoPickerTracker.FINISH_SHOOTING,
                    PhotoPickerTracker.VAL_SUCCESS,
                    (actualPhotoUri != null).toString()
                )

            } else {
                // A cancelled or failed shot still calls cameraCallback, with null.
                actualPhotoUri = null
                cameraCallback?.invoke(actualPhotoUri)

                PhotoPickerTracker.trackEvent(
                    PhotoPickerTracker.FINISH_SHOOTING,
                    PhotoPickerTracker.VAL_FAILURE
                )
            }

        }.onFailure {
            // Exceptions thrown by a callback or by starting the crop land here. They are tracked
            // with their message and not rethrown.
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.FINISH_SHOOTING,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )
        }
    }

    /**
     * The picker returns null when the user backs out. That null still reaches pickerCallback and
     * is tracked as success with the message "false".
     */
    private val pickMediaLauncher = activityResultCaller.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        runCatching {
            actualPhotoUri = uri
            pickerCallback?.invoke(actualPhotoUri)

            maybeCrop(actualPhotoUri)

            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.FINISH_PICKING,
                PhotoPickerTracker.VAL_SUCCESS,
                (actualPhotoUri != null).toString()
            )

        }.onFailure {
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.FINISH_PICKING,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )
        }

    }

    /**
     * A crop counts as done only when the activity returns RESULT_OK with data. Anything else,
     * including a cancel, gives cropCallback null.
     */
    private val cropLauncher = activityResultCaller.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res: ActivityResult ->
        runCatching {
            if (res.data != null && res.resultCode == Activity.RESULT_OK) {
                // Reads the crop library's result out of the returned intent extras.
                val result = CropImage.getActivityResult(res.data)

                cropCallback?.invoke(result.uri)

                PhotoPickerTracker.trackEvent(
                    PhotoPickerTracker.FINISH_CROPPING,
                    PhotoPickerTracker.VAL_SUCCESS,
                    (result?.uri != null).toString()
                )
            } else {
                cropCallback?.invoke(null)

                PhotoPickerTracker.trackEvent(
                    PhotoPickerTracker.FINISH_CROPPING,
                    PhotoPickerTracker.VAL_FAILURE
                )

                Timber.w("Something wrong with cropping")
            }

        }.onFailure {
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.FINISH_CROPPING,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )
        }
    }


    /**
     * Shows a two-item dialog whose choice routes to launchCamera or launchPicker with the same
     * context. START_CHOOSER is tracked when the dialog is shown, not when an item is chosen.
     */
    fun launchChooser(context: Context) {

        runCatching {
            actualPhotoUri = null

            val cs = arrayOf<CharSequence>(
                // Items
                context.getString(R.string.ids_btn_take_photo),
                context.getString(R.string.ids_btn_choose_existing_photo)
            )

            // Show dialog
            val builder = AlertDialog.Builder(context)
            builder.setItems(cs) { _, which ->
                when (which) {
                    ACTION_CAMERA -> launchCamera(context)
                    ACTION_PICKER -> launchPicker()
                }

            }
            builder.setOnCancelListener {
                onChooserCancelCallback?.invoke(actualPhotoUri)
            }
            builder.show()

            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.START_CHOOSER,
                PhotoPickerTracker.VAL_SUCCESS
            )
        }.onFailure {
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.START_CHOOSER,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )

            PhotoPickerTracker.trackError(it)
        }

    }

    /**
     * Proceeds only when some app handles ACTION_IMAGE_CAPTURE. It then creates an output file,
     * wraps it as a content URI so the camera app can write to it, and launches the camera.
     */
    fun launchCamera(context: Context) {
        runCatching {
            actualPhotoUri = null

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(context.packageManager) != null) {
                // When no file can be created, this return leaves the runCatching block early, so
                // no START_SHOOTING event is tracked.
                val photo = NonBusinessUtils.getOutputMediaFile() ?: return
                // The authority string must equal that of a FileProvider declared by the app,
                // otherwise getUriForFile throws and onFailure tracks it.
                tempPhotoUri = FileProvider.getUriForFile(context, "com.melvovan.fileprovider", photo)
                Timber.d("handleCameraResult, fileName: %s", photo.absolutePath)

                tempPhotoUri?.also {
                    cameraResultLauncher.launch(it)
                }

                PhotoPickerTracker.trackEvent(PhotoPickerTracker.START_SHOOTING, PhotoPickerTracker.VAL_SUCCESS)
            } else {
                PhotoPickerTracker.trackEvent(
                    PhotoPickerTracker.START_SHOOTING,
                    PhotoPickerTracker.VAL_FAILURE,
                    "ACTION_IMAGE_CAPTURE is not resolved"
                )
            }

        }.onFailure {
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.START_SHOOTING,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )

            PhotoPickerTracker.trackError(it)
        }

    }

    /**
     * ImageOnly limits the system photo picker to images; the chosen URI arrives in
     * pickMediaLauncher.
     */
    fun launchPicker() {
        runCatching {
            actualPhotoUri = null

            pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )

            PhotoPickerTracker.trackEvent(PhotoPickerTracker.START_PICKING, PhotoPickerTracker.VAL_SUCCESS)
        }.onFailure {
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.START_PICKING,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )

            PhotoPickerTracker.trackError(it)
        }

    }

    /**
     * Public, so a caller may crop any URI directly; the result still arrives through cropLauncher
     * and cropCallback.
     */
    fun launchCropper(uri: Uri) {
        runCatching {
            val intent = customCropIntent?.invoke(uri)
            cropIntent = intent

            if (intent != null) {
                cropLauncher.launch(intent)

            } else {
                Timber.w("Please set a CropIntent first")
            }

            PhotoPickerTracker.trackEvent(PhotoPickerTracker.START_CROPPING, PhotoPickerTracker.VAL_SUCCESS)
        }.onFailure {
            PhotoPickerTracker.trackEvent(
                PhotoPickerTracker.START_CROPPING,
                PhotoPickerTracker.VAL_FAILURE,
                it.message
            )

            PhotoPickerTracker.trackError(it)
        }

    }

    /**
     * Does nothing unless needsCropping is set. A null URI, from a cancelled pick, is only logged.
     */
    private fun maybeCrop(uri: Uri?) {
        if (needsCropping) {
            if (uri != null) {
                launchCropper(uri)

            } else {
                Timber.w("Uri is empty. It was unable to crop")
            }
        }
    }


    companion object {

        /**
         * CAMERA is always requested, and the two storage permissions only below API 33. For
         * example, API 30 yields three entries and API 33 yields one.
         */
        fun getRequiredPermissions(): List<String> {
            return mutableListOf<String>().apply {
                add(Manifest.permission.CAMERA)

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        /**
         * Requests a square 1:1 crop scaled to 200×200 pixels and saved as PNG. It fits
         * customCropIntent as { getDefaultCropIntent(context, it) }.
         */
        fun getDefaultCropIntent(context: Context, uri: Uri): Intent {
            return CropImage.activity(uri)
                .setAspectRatio(1, 1)
                .setRequestedSize(200, 200)
                .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                .getIntent(context)
        }
    }
}
