// Stand-in for an unavailable SDK (Android-Image-Cropper, com.theartofdev.edmodo:android-image-cropper):
// only the option types the app passes to CropImage.activity(...) are here.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop window's guidelines are shown. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** Shape of the crop window. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
