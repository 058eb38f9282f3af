/*
 * Dismisses the dialog whose button was clicked. The dismissal runs in onClick_aroundBody0, which
 * is reached only when the advice in CrashHandleAspect runs the closure that onClick passes to it.
 * Any throwable from that path leaves onClick unchanged through rethrow.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.content.DialogInterface;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PhotoPagerActivity$3
    implements android.content.DialogInterface.OnClickListener
{
    private static JoinPoint.StaticPart staticPart = null;
    final PhotoPagerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhotoPagerActivity.java", PhotoPagerActivity$3.class);
        // The parameter types and names here match onClick's real signature. The join point built
        // from this static part should describe the method being run.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.PhotoPagerActivity$3", "android.content.DialogInterface:int", "dialogInterface:i", "", "void"), 205);
    }

    static final void onClick_aroundBody0(final PhotoPagerActivity$3 thisjp, final DialogInterface dialogInterface, final int i, JoinPoint joinPoint) {
        dialogInterface.dismiss();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            PhotoPagerActivity$3 thisjp = this;
            // The join point's arguments are the dialog and the boxed button value, in signature
            // order.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, dialogInterface, Conversions.intObject(i));
            CrashHandleAspect crashHandleAspect = CrashHandleAspect.aspectOf();
            // PhotoPagerActivity$3$AjcClosure1.run reads this order: listener, dialog, boxed
            // button value, join point.
            Object[] state = new Object[] {thisjp, dialogInterface, Conversions.intObject(i), joinPoint};
            crashHandleAspect.interceptTryAndCatchCommonClass(new PhotoPagerActivity$3$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
      }

    PhotoPagerActivity$3(PhotoPagerActivity photopageractivity)
    {
        activity = photopageractivity;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
