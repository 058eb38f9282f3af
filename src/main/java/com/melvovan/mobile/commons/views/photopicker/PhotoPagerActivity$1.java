/*
 * Handles a click by removing the image at the pager's current position from the activity's path
 * list, then refreshing the pager. onClick does not do the removal itself. It records a join
 * point, packs its arguments into a closure and hands that closure to CrashHandleAspect, and the
 * advice reaches onClick_aroundBody0 through the closure's run. The join point's static part is
 * built once per class and shared by every click.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.view.View;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoPagerActivity$1
    implements android.view.View.OnClickListener
{
    /**
     * Describes the onClick execution join point. The static initializer fills it before any
     * instance exists, so makeJP in onClick never sees null.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final PhotoPagerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhotoPagerActivity.java", PhotoPagerActivity$1.class);
        // Factory.makeMethodSig takes the strings in this order: modifiers, name, declaring type,
        // parameter types, parameter names, exceptions, return type.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.PhotoPagerActivity$1", "android.view.View", "v", "", "void"), 68);
    }

    static final void onClick_aroundBody0(final PhotoPagerActivity$1 thisjp, final View v, JoinPoint joinPoint) {
        // Read before the removal, so the index is the page that was showing when the click
        // happened.
        int currentItem = PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getCurrentItem();
        // The size check keeps remove from running on an empty list.
        if (PhotoPagerActivity.access$000(thisjp.activity).getPaths().size() > 0) {
            PhotoPagerActivity.access$000(thisjp.activity).getPaths().remove(currentItem);
            if (PhotoPagerActivity.access$000(thisjp.activity).getViewPager() != null && PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getAdapter() != null) {
                // Without this notification the pager would keep showing the removed page.
                PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getAdapter().notifyDataSetChanged();
            }
            // Once the last path is gone, the title is rebuilt from the preview text and the
            // image-index string, with both values equal to 0 because the list is now empty.
            if (PhotoPagerActivity.access$000(thisjp.activity).getPaths().size() == 0) {
                PhotoPagerActivity.access$100(thisjp.activity).setTitle((new StringBuilder()).append(thisjp.activity.getString(R.string.__picker_preview)).append(" ").append(thisjp.activity.getString(R.string.__picker_image_index, new Object[] {
                    Integer.valueOf(0), Integer.valueOf(PhotoPagerActivity.access$000(thisjp.activity).getPaths().size())
                })).toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            PhotoPagerActivity$1 thisjp = this;
            // The join point records this listener as both this and target, and the clicked view
            // as its single argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            CrashHandleAspect crashHandleAspect = CrashHandleAspect.aspectOf();
            Object[] state = new Object[] {thisjp, v, joinPoint};
            // onClick_aroundBody0 runs only when the aspect's advice invokes this closure's run,
            // so the advice decides whether the removal happens.
            crashHandleAspect.interceptTryAndCatchCommonClass(new PhotoPagerActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            // The RuntimeException return type lets the call sit in a throw statement, so the
            // compiler sees onClick end here. rethrow itself always throws.
            throw rethrow(thrown);
        }
      }

    PhotoPagerActivity$1(PhotoPagerActivity photopageractivity)
    {
        activity = photopageractivity;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
