/*
 * Supplies the pages of a sort/filter pager: a sort tab and, unless the bundle sets sort_only, a
 * filter tab, with review or catalog fragments chosen by isReviews. Each public adapter method
 * builds an AspectJ join point, packs its arguments into a closure and hands it to
 * CrashHandleAspect.interceptTryAndCatch. The closure's run is what calls the matching static body
 * method, where the real logic lives. The static initializer must fill the join point statics
 * before any instance call, since makeJP reads them. Throwables that escape the aspect are
 * rethrown unchanged through rethrow.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovan.R;
import com.melvovan.activities.catalog.FilterFragment;
import com.melvovan.activities.catalog.SortFragment;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.content.reviewkt.ReviewFilterFragment;
import com.melvovan.mobile.content.reviewkt.ReviewSortFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every adapter method is routed through CrashHandleAspect.
public class SortFilterFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Join point descriptors shared by all instances; they stay null until initJoinPoints runs
     * from the static initializer.
     */
    private static JoinPoint.StaticPart getItemJoinPoint = null;
    private static JoinPoint.StaticPart getCountJoinPoint = null;
    private static JoinPoint.StaticPart getPageTitleJoinPoint = null;

    /**
     * Tab labels; the array length is the page count and its indexes are the only valid page
     * positions.
     */
    private String[] tabTitles;
    private Context context;
    /**
     * When true, review sort and filter fragments are built instead of the catalog ones.
     */
    private boolean isReviews;
    /**
     * Passed unchanged to every fragment's newInstance, so all pages share the same arguments.
     */
    private Bundle bundle;

    static {
        // Must complete before any instance method runs, because each wrapper passes one of these
        // statics to makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory describes the method-execution signatures of all three intercepted methods
        // of this class.
        Factory factory = new Factory("SortFilterFragmentPagerAdapter.java", SortFilterFragmentPagerAdapter.class);
        getItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItem",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterFragmentPagerAdapter", "int", "position", "",
                "androidx.fragment.app.Fragment"), 48);
        getCountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCount",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterFragmentPagerAdapter", "", "", "", "int"),
                69);
        getPageTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPageTitle",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterFragmentPagerAdapter", "int", "position", "",
                "java.lang.CharSequence"), 76);
    }

    public SortFilterFragmentPagerAdapter(FragmentManager fm, Context context, Bundle bundle, boolean isReviews) {
        super(fm);
        this.context = context;
        this.isReviews = isReviews;
        this.bundle = bundle;
        // The bundle must be non-null. A missing sort_only key reads as false, so the default is
        // two tabs; with sort_only true, tabTitles has length 1 and getCount returns 1.
        if(bundle.getBoolean("sort_only")){
            tabTitles = new String[] { context.getString(R.string.sort)};
        } else{
            tabTitles = new String[]{ context.getString(R.string.sort), context.getString(R.string.filter)};
        }
    }

    /**
     * Any position other than 0 yields a filter fragment. A new fragment is created on every call,
     * each receiving the shared bundle.
     */
    static final Fragment getItemBody(SortFilterFragmentPagerAdapter adapter, int position, JoinPoint point) {
        if(!adapter.isReviews){
            if(position == 0){
                return SortFragment.newInstance(adapter.bundle);
            } else{
                return FilterFragment.newInstance(adapter.bundle);
            }
        } else{
            if(position == 0){
                return ReviewSortFragment.Factory.newInstance(adapter.bundle);
            } else{
                return ReviewFilterFragment.Factory.newInstance(adapter.bundle);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // The position is boxed so it can be the join point's single argument.
            JoinPoint point = Factory.makeJP(getItemJoinPoint, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match the casts in GetItemClosure.run: adapter, boxed position, join
            // point.
            Object[] closureState = {this, Conversions.intObject(position), point};
            // interceptTryAndCatch returns Object, so the result is cast back to Fragment.
            return (Fragment) aspect.interceptTryAndCatch(new SortFilterFragmentPagerAdapter$GetItemClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw lets the method end without a return
            // value while passing on any Throwable, checked or not.
            throw rethrow(throwable);
        }
    }

    static final int getCountBody(SortFilterFragmentPagerAdapter adapter, JoinPoint point) {
        // Returns 1 when sort_only was set and 2 otherwise, as fixed in the constructor.
        return adapter.tabTitles.length;
    }

    @Override
    public int getCount() {
        try {
            JoinPoint point = Factory.makeJP(getCountJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] closureState = {this, point};
            // The closure yields a boxed Integer, which is unboxed to the int page count.
            return Conversions.intValue(aspect.interceptTryAndCatch(new SortFilterFragmentPagerAdapter$GetCountClosure(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final CharSequence getPageTitleBody(SortFilterFragmentPagerAdapter adapter, int position, JoinPoint point) {
        // A position outside 0 to length-1 throws ArrayIndexOutOfBoundsException, for example
        // position 1 on a sort_only adapter.
        return adapter.tabTitles[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            JoinPoint point = Factory.makeJP(getPageTitleJoinPoint, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] closureState = {this, Conversions.intObject(position), point};
            return (CharSequence) aspect.interceptTryAndCatch(new SortFilterFragmentPagerAdapter$GetPageTitleClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Same rethrow pattern as getItem: the original throwable propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
