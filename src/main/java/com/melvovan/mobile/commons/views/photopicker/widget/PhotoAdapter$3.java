/*
 * Click listener that opens a photo preview at one fixed position, with the click body run through
 * an AspectJ around advice supplied by CrashHandleAspect. The static initializer builds the
 * join-point static part once. Each onClick then makes a join point from it, packs this, the view
 * and the join point into a closure, and hands the closure to the aspect, which decides when
 * onClick_aroundBody0 runs. That body reads the photos, action and host from the owning adapter at
 * click time and starts PhotoPreview at val$position. Any throwable reaching onClick is rethrown
 * unchanged.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import android.app.Activity;
import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.photopicker.PhotoPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoAdapter$3 implements View.OnClickListener{ 
    /**
     * Set only by ajc$preClinit from the static block, so it is filled before makeJP in onClick
     * reads it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final PhotoAdapter photoAdapter;
    /**
     * Captured when the listener is built, so a click always previews this index, even though the
     * photo list is read fresh each time.
     */
    final int val$position;

    static {
        ajc$preClinit();
    }
    
    static final  void onClick_aroundBody0(PhotoAdapter$3 listener, View v, JoinPoint joinPoint) {
        // The third adapter accessor's result is cast to Activity, so any other host type fails
        // here with ClassCastException.
        PhotoPreview.builder().setPhotos(PhotoAdapter.access$100(listener.photoAdapter)).setAction(PhotoAdapter.access$300(listener.photoAdapter)).setCurrentItem(listener.val$position).start((Activity) PhotoAdapter.access$200(listener.photoAdapter));
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this as both caller and target, and v as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The body runs only if the aspect proceeds on the closure; the state order this, v,
            // joinPoint must match what the closure reads.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new PhotoAdapter$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave onClick, which declares none.
            throw rethrow(throwable);
        }
    }
    PhotoAdapter$3(PhotoAdapter photoAdapter, int i) {
        this.photoAdapter = photoAdapter;
        this.val$position = i;
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("PhotoAdapter.java", PhotoAdapter$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.widget.PhotoAdapter$3", "android.view.View", "v", "", "void"), 158);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchecked; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

}
