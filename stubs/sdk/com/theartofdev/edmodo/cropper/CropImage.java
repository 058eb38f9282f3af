// Stand-in for an unavailable SDK (Android-Image-Cropper, com.theartofdev.edmodo:android-image-cropper).
// It has no crop screen of its own: the intent it builds asks the system's crop action
// ("com.android.camera.action.CROP") to crop the image, and getActivityResult reads the image that
// action returns. Only the members the app calls are here.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private static final String ACTION_CROP = "com.android.camera.action.CROP";

    private CropImage() {
    }

    public static ActivityBuilder activity(@Nullable Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The cropped image in a crop result intent, or null when there is no intent. */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        // Unlike the library, whose result intent holds a parcelled ActivityResult under this key,
        // this stub looks for a Uri here and falls back to the intent's data Uri. With neither, it
        // returns a result that holds an error, so any non-null intent gives a non-null result.
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        if (uri == null) {
            uri = data.getData();
        }
        Exception error = uri == null ? new IllegalStateException("crop returned no image") : null;
        return new ActivityResult(uri, error);
    }

    /** Options of one crop request. */
    public static final class ActivityBuilder {
        @Nullable
        private final Uri source;
        private int aspectRatioX;
        private int aspectRatioY;
        private boolean fixAspectRatio;
        private int requestedWidth;
        private int requestedHeight;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private int compressQuality = 90;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;

        private ActivityBuilder(@Nullable Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.fixAspectRatio = true;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
            this.compressFormat = format;
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            this.compressQuality = quality;
            return this;
        }

        /**
         * The guidelines value is only stored and getIntent never reads it, so unlike the
         * library's crop screen, no guideline setting reaches the crop.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(ACTION_CROP);
            intent.setDataAndType(source, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            if (fixAspectRatio) {
                // A ratio part of 0 or less is sent as 1 here, whereas the library's option check
                // throws for it.
                intent.putExtra("aspectX", aspectRatioX > 0 ? aspectRatioX : 1);
                intent.putExtra("aspectY", aspectRatioY > 0 ? aspectRatioY : 1);
            }
            if (requestedWidth > 0 && requestedHeight > 0) {
                intent.putExtra("outputX", requestedWidth);
                intent.putExtra("outputY", requestedHeight);
            }
            intent.putExtra("outputFormat", compressFormat.name());
            intent.putExtra("outputQuality", compressQuality);
            intent.putExtra("circleCrop", cropShape == CropImageView.CropShape.OVAL ? "true" : null);
            intent.putExtra("return-data", false);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** Outcome of a crop: the cropped image, or the error when there is none. */
    public static final class ActivityResult {
        @Nullable
        private final Uri uri;
        @Nullable
        private final Exception error;

        public ActivityResult(@Nullable Uri uri, @Nullable Exception error) {
            this.uri = uri;
            this.error = error;
        }

        @Nullable
        public Uri getUri() {
            return uri;
        }

        @Nullable
        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
