/*
 * Keeps the activity title in step with the pager. On each scroll callback it sets the title to
 * the preview text plus an image-index string filled with the current item and the number of
 * paths. onPageScrolled only builds a join point and a closure and passes them to
 * CrashHandleAspect. The title update itself lives in onPageScrolled_aroundBody0, which is reached
 * through the closure.
 */
package com.melvovan.mobile.commons.views.photopicker;

import androidx.viewpager.widget.ViewPager;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PhotoPagerActivity$2 extends ViewPager.SimpleOnPageChangeListener
{
    private static JoinPoint.StaticPart staticPart = null;
    final PhotoPagerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhotoPagerActivity.java", PhotoPagerActivity$2.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.melvovan.mobile.commons.views.photopicker.PhotoPagerActivity$2", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 113);
    }

    static final void onPageScrolled_aroundBody0(final PhotoPagerActivity$2 thisjp, final int position, final float positionOffset, final int positionOffsetPixels, JoinPoint joinPoint) {
        // The callback's own position and offsets are not used. The index comes from
        // getCurrentItem plus one, so current item 2 with 5 paths fills the string with 3 and 5.
        PhotoPagerActivity.access$100(thisjp.activity).setTitle((new StringBuilder()).append(thisjp.activity.getString(R.string.__picker_preview)).append(" ").append(thisjp.activity.getString(R.string.__picker_image_index, new Object[] {
            Integer.valueOf(PhotoPagerActivity.access$000(thisjp.activity).getViewPager().getCurrentItem() + 1), Integer.valueOf(PhotoPagerActivity.access$000(thisjp.activity).getPaths().size())
        })).toString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            PhotoPagerActivity$2 thisjp = this;
            // Primitive arguments are boxed with Conversions because the join point and the
            // closure state hold only Objects.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[] {
                Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)
            });
            CrashHandleAspect crashHandleAspect = CrashHandleAspect.aspectOf();
            // The order must match what PhotoPagerActivity$2$AjcClosure1.run unpacks: listener,
            // position, offset, offset pixels, join point.
            Object[] state = new Object[] {thisjp, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint};
            crashHandleAspect.interceptTryAndCatchCommonClass(new PhotoPagerActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            // The call sits in a throw statement so the compiler sees the method end. Any
            // throwable from the advice leaves unchanged.
            throw rethrow(thrown);
        }
      }

    PhotoPagerActivity$2(PhotoPagerActivity photopageractivity)
    {
        activity = photopageractivity;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
