/*
 * Confirms the removal of one image through a dialog. Clicking dismisses the dialog, removes the
 * path at the index fixed when the listener was built, refreshes the pager's adapter and then
 * calls the activity's onBackPressed. onClick wraps that body in a join point and a closure for
 * CrashHandleAspect, as the sibling listeners do.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.content.DialogInterface;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PhotoPagerActivity$4
    implements android.content.DialogInterface.OnClickListener
{
    private static JoinPoint.StaticPart staticPart = null;
    final PhotoPagerActivity activity;
    /**
     * The position in the path list, captured at construction. remove throws
     * IndexOutOfBoundsException if, by the time of the click, the list holds index or fewer
     * entries.
     */
    final int index;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhotoPagerActivity.java", PhotoPagerActivity$4.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.PhotoPagerActivity$4", "android.content.DialogInterface:int", "dialogInterface:i", "", "void"), 192);
    }

    static final void onClick_aroundBody0(final PhotoPagerActivity$4 thisjp, final DialogInterface dialogInterface, final int i, JoinPoint joinPoint) {
        dialogInterface.dismiss();
        // An int argument selects List.remove by position, not by value. For example, paths [a, b,
        // c] with index 1 become [a, c].
        PhotoPagerActivity.access$000(thisjp.activity).getPaths().remove(thisjp.index);
        // The adapter is notified after the list change and before onBackPressed is called.
        if (PhotoPagerActivity.access$000(thisjp.activity).getViewPager() != null && PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getAdapter() != null) {
            PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getAdapter().notifyDataSetChanged();
        }
        thisjp.activity.onBackPressed();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            PhotoPagerActivity$4 thisjp = this;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, dialogInterface, Conversions.intObject(i));
            CrashHandleAspect crashHandleAspect = CrashHandleAspect.aspectOf();
            // PhotoPagerActivity$4$AjcClosure1.run reads this order: listener, dialog, boxed
            // button value, join point.
            Object[] state = new Object[] {thisjp, dialogInterface, Conversions.intObject(i), joinPoint};
            crashHandleAspect.interceptTryAndCatchCommonClass(new PhotoPagerActivity$4$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
      }

    PhotoPagerActivity$4(PhotoPagerActivity photopageractivity, int i)
    {
        activity = photopageractivity;
        index = i;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
