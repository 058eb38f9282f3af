/*
 * Pauses the fragment's image requests while the photo grid scrolls quickly and resumes them when
 * scrolling slows or stops. Each scroll callback boxes its arguments and wraps them with a
 * JoinPoint in PhotoPickerFragment$4$AjcClosure1 or PhotoPickerFragment$4$AjcClosure3 for
 * CrashHandleAspect, and the closures call the static bodies. A static body cannot call super, so
 * superOnScrolled gives onScrolledBody access to the superclass onScrolled.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Scroll listener for RecyclerView to prevent slow scrolling caused by image loading.
 */
class PhotoPickerFragment$4 extends RecyclerView.OnScrollListener {
    /**
     * Static JoinPoint part for onScrolled.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Static JoinPoint part for onScrollStateChanged.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Enclosing fragment, which supplies the speed threshold through access$200 and, through
     * access$300, the object whose requests are paused and resumed.
     */
    final PhotoPickerFragment fragment;

    static {
        ajc$preClinit();
    }

    PhotoPickerFragment$4(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The order must match PhotoPickerFragment$4$AjcClosure1.run: listener, RecyclerView,
            // dx, dy, JoinPoint.
            Object[] objArr = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            PhotoPickerFragment$4$AjcClosure1 photoScrollListenerOnScrolledClosure = new PhotoPickerFragment$4$AjcClosure1(objArr);
            aspectOf.interceptTryAndCatchCommonClass(photoScrollListenerOnScrolledClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onScrolledBody(PhotoPickerFragment$4 photoScrollListener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
        // The superclass callback runs first, before the pause decision.
        photoScrollListener.superOnScrolled(recyclerView, dx, dy);
        // Only the vertical delta is tested, as an absolute value, so fast scrolling in either
        // direction pauses. For example, with a threshold of 30, dy = -45 pauses, while dy = 12 or
        // dy = 30 resumes.
        if (Math.abs(dy) > PhotoPickerFragment.access$200(photoScrollListener.fragment)) {
            PhotoPickerFragment.access$300(photoScrollListener.fragment).pauseRequests();
        } else {
            PhotoPickerFragment.access$300(photoScrollListener.fragment).resumeRequests();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, recyclerView, Conversions.intObject(newState));
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The order must match PhotoPickerFragment$4$AjcClosure3.run: listener, RecyclerView,
            // newState, JoinPoint.
            Object[] objArr = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            PhotoPickerFragment$4$AjcClosure3 photoScrollListenerOnScrollStateChangedClosure = new PhotoPickerFragment$4$AjcClosure3(objArr);
            aspectOf.interceptTryAndCatchCommonClass(photoScrollListenerOnScrollStateChangedClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onScrollStateChangedBody(PhotoPickerFragment$4 photoScrollListener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so requests resume once the list settles, even if
        // the last onScrolled call had paused them.
        if (newState == 0) {
            PhotoPickerFragment.access$300(photoScrollListener.fragment).resumeRequests();
        }
    }

    private static void ajc$preClinit() {
        // Describes both callbacks by name, declaring type, parameter types and parameter names
        // for their JoinPoints.
        Factory factory = new Factory("PhotoPickerFragment.java", PhotoPickerFragment$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.melvovan.mobile.commons.views.photopicker.fragment.PhotoPickerFragment$4", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 303);
        ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onScrollStateChanged", "com.melvovan.mobile.commons.views.photopicker.fragment.PhotoPickerFragment$4", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 318);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static body reach the superclass implementation
    private void superOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
