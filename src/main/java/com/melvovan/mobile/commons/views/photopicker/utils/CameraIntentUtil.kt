package com.melvovan.mobile.commons.views.photopicker.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Utility class that attach URI to the camera intent
 */
class CameraIntentUtil {
    companion object {
        /**
         * Create FileProvider URI and attach that to the input intent
         * @param context not null, you must have context to use resources & initialize FileProvider
         * @param destinationFile the file that must be shared to the camera.
         * @param targetIntent the target intent
         * @return the photo uri (use it when it is finish to get back the image itself)
         */
        @JvmStatic
        fun attachPhotoShareURIToIntent(context: Context, destinationFile: File, targetIntent: Intent) : Uri {
            // The authority string must match a FileProvider declared in the manifest, and the
            // file must sit under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            val photoURI = FileProvider.getUriForFile(context, "com.melvovan.fileprovider", destinationFile)
            // The camera writes the full-size photo to this URI instead of returning a thumbnail.
            targetIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            return photoURI
        }
    }
}
