/*
 * Handles a tap on a photo grid cell by opening an ImagePagerFragment for the tapped photo.
 * onClick puts its arguments and a JoinPoint into an array, wraps the array in
 * PhotoPickerFragment$1$AjcClosure1 and hands it to CrashHandleAspect. The closure then calls
 * onClickBody, which reads the current photo paths from the enclosing fragment and gives the new
 * pager to the hosting PhotoPickerActivity. ajc$tjp_0 is filled once by the static initializer,
 * before any listener instance exists.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.photopicker.PhotoPickerActivity;
import com.melvovan.mobile.commons.views.photopicker.event.OnPhotoClickListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * OnPhotoClickListener to handle events when photo is clicked. A new ImagePagerFragment is created
 * and handed to the PhotoPickerActivity.
 */
class PhotoPickerFragment$1 implements OnPhotoClickListener {
    /**
     * Static part shared by every JoinPoint that onClick builds; it stays null until ajc$preClinit
     * runs during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Enclosing fragment whose photo list and activity onClickBody reads.
     */
    final PhotoPickerFragment fragment;

    static {
        ajc$preClinit();
    }

    PhotoPickerFragment$1(PhotoPickerFragment photoPickerFragment) {
        this.fragment = photoPickerFragment;
    }

    @Override // com.melvovan.mobile.commons.views.photopicker.event.OnPhotoClickListener
    public void onClick(View v, int position, boolean showCamera) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{v, Conversions.intObject(position), Conversions.booleanObject(showCamera)});
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The order (listener, view, position, showCamera, JoinPoint) must match the indexes
            // PhotoPickerFragment$1$AjcClosure1.run reads, or its casts fail.
            Object[] objArr = {this, v, Conversions.intObject(position), Conversions.booleanObject(showCamera), joinPoint};
            PhotoPickerFragment$1$AjcClosure1 photoClickListenerClosure = new PhotoPickerFragment$1$AjcClosure1(objArr);
            aspectOf.interceptTryAndCatchCommonClass(photoClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(PhotoPickerFragment$1 photoClickListener, View v, int index, boolean showCamera, JoinPoint thisJoinPoint) {
        //when camera is shown, the first element is camera icon, the index should be decreased
        int newIndex = showCamera ? index - 1 : index;
        List<String> mPhotos = PhotoPickerFragment.access$000(photoClickListener.fragment).getCurrentPhotoPaths();

        int[] screenLocation = new int[2];
        v.getLocationOnScreen(screenLocation);
        // The tapped view's screen position and size are passed along with the adjusted index. For
        // example, with showCamera true, a tap on grid position 3 opens photo index 2 of mPhotos.
        ImagePagerFragment imagePagerFragment =
                ImagePagerFragment.newInstance(mPhotos, newIndex, screenLocation, v.getWidth(), v.getHeight());
        PhotoPickerActivity photoPickerActivity = (PhotoPickerActivity) photoClickListener.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and in that case the pager is
        // built but never shown.
        if (photoPickerActivity != null) {
            photoPickerActivity.addImagePagerFragment(imagePagerFragment);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PhotoPickerFragment.java", PhotoPickerFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.fragment.PhotoPickerFragment$1", "android.view.View:int:boolean", "v:position:showCamera", "", "void"), 202);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
