/*
 * Handles a tap on the preview control. If any photos are selected, it opens PhotoPreview on them
 * starting at the first one; otherwise it shows a no-image-selected toast. onClick wraps itself,
 * the view and a JoinPoint in PhotoPickerFragment$3$AjcClosure1 and passes it to
 * CrashHandleAspect, and the closure calls onClickBody. The single static JoinPoint part is set
 * when the class initializes.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.photopicker.PhotoPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoPickerFragment$3 implements View.OnClickListener {
    /**
     * Static JoinPoint part for onClick, filled by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Enclosing fragment, which provides the selected paths, strings and activity.
     */
    final PhotoPickerFragment fragment;

    static {
        ajc$preClinit();
    }

    PhotoPickerFragment$3(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The order must match PhotoPickerFragment$3$AjcClosure1.run: listener, view,
            // JoinPoint.
            Object[] objArr = {this, v, joinPoint};
            PhotoPickerFragment$3$AjcClosure1 previewClickListenerClosure = new PhotoPickerFragment$3$AjcClosure1(objArr);
            aspectOf.interceptTryAndCatchCommonClass(previewClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(PhotoPickerFragment$3 previewClickListener, View v, JoinPoint thisJoinPoint) {
        // An empty selection (size 0) takes the toast branch. Otherwise the selected list is
        // fetched again and previewed from item 0.
        if (PhotoPickerFragment.access$000(previewClickListener.fragment).getSelectedPhotoPaths().size() > 0) {
            PhotoPreview.builder().setPhotos(PhotoPickerFragment.access$000(previewClickListener.fragment).getSelectedPhotoPaths()).setCurrentItem(0).start(previewClickListener.fragment.getActivity());
        } else {
            Utils.showToastMessage(previewClickListener.fragment.getActivity(), previewClickListener.fragment.getString(R.string.no_image_selected));
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PhotoPickerFragment.java", PhotoPickerFragment$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.fragment.PhotoPickerFragment$3", "android.view.View", "v", "", "void"), 283);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
