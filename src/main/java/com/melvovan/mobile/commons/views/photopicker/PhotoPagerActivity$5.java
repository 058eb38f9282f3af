/*
 * Puts a removed path back into the activity's list when a view is clicked, then refreshes the
 * pager and scrolls to the restored page. The constructor captures both the path and its former
 * index. The restore runs in onClick_aroundBody0, which is reached through the closure that
 * onClick gives to CrashHandleAspect.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.view.View;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoPagerActivity$5
    implements android.view.View.OnClickListener
{
    private static JoinPoint.StaticPart staticPart = null;
    final PhotoPagerActivity activity;
    final String deletedPath;
    final int index;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhotoPagerActivity.java", PhotoPagerActivity$5.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.PhotoPagerActivity$5", "android.view.View", "view", "", "void"), 227);
    }

    static final void onClick_aroundBody0(final PhotoPagerActivity$5 thisjp, final View view, JoinPoint joinPoint) {
        // When entries are present, the path goes back at its old index. For example, paths [a, c]
        // with index 1 and path b become [a, b, c]. The index must not exceed the current size.
        if (PhotoPagerActivity.access$000(thisjp.activity).getPaths().size() > 0) {
            PhotoPagerActivity.access$000(thisjp.activity).getPaths().add(thisjp.index, thisjp.deletedPath);
        } else {
            // When the list is empty, the path is appended, because add at a nonzero index would
            // throw.
            PhotoPagerActivity.access$000(thisjp.activity).getPaths().add(thisjp.deletedPath);
        }
        if (PhotoPagerActivity.access$000(thisjp.activity).getViewPager() != null) {
            if (PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getAdapter() != null) {
                // The adapter is notified before setCurrentItem, so the pager knows the new page
                // count before it scrolls.
                PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getAdapter().notifyDataSetChanged();
            }
            // The smooth scroll targets the stored index even in the empty-list case, where the
            // path landed at position 0.
            PhotoPagerActivity.access$000(thisjp.activity).getViewPager().setCurrentItem(thisjp.index, true);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            PhotoPagerActivity$5 thisjp = this;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            CrashHandleAspect crashHandleAspect = CrashHandleAspect.aspectOf();
            // PhotoPagerActivity$5$AjcClosure1.run reads this order: listener, view, join point.
            Object[] state = new Object[] {thisjp, view, joinPoint};
            crashHandleAspect.interceptTryAndCatchCommonClass(new PhotoPagerActivity$5$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
      }

    PhotoPagerActivity$5(PhotoPagerActivity photopageractivity, int i, String s)
    {
        activity = photopageractivity;
        index = i;
        deletedPath = s;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
