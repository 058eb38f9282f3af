/*
 * Supplies a two-tab pager with a sort page and a filter page for the user's reviews, and every
 * page receives the Bundle given to the constructor. Each of getItem, getCount and getPageTitle
 * builds a join point from a static signature and packs its arguments into a closure. It then
 * hands that closure to CrashHandleAspect.interceptTryAndCatch, which leads to the matching static
 * aroundBody method. Any Throwable that escapes is rethrown unchanged through rethrow$. The class
 * initializer must fill the static signatures before any of these methods run.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.product.reviews.myreviews.sortfilter.SortMyReviewsFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SortFilterMyReviewsFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * These are the static signatures of the three intercepted methods, set once by ajc$preClinit.
     * Each call of the matching public method builds its own join point from one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    private Context context;
    private Bundle bundle;
    private String tabTitles[];

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each signature records the public modifier, method name, declaring type, parameter types
        // and names, and return type, matching getItem, getCount and getPageTitle below.
        Factory factory = new Factory("SortFilterMyReviewsFragmentPagerAdapter.java",
                SortFilterMyReviewsFragmentPagerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItem",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.SortFilterMyReviewsFragmentPagerAdapter", "int",
                "position", "", "androidx.fragment.app.Fragment"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCount",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.SortFilterMyReviewsFragmentPagerAdapter", "", "",
                "", "int"), 44);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPageTitle",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.SortFilterMyReviewsFragmentPagerAdapter", "int",
                "position", "", "java.lang.CharSequence"), 51);
    }

    public SortFilterMyReviewsFragmentPagerAdapter(FragmentManager fragmentManager,
                                                   Context context, Bundle bundle) {
        super(fragmentManager);
        this.context = context;
        this.bundle = bundle;
        // The titles are resolved once, and their count of two is what getCount reports. Adding a
        // tab therefore means extending both this array and the position checks in getItem.
        tabTitles = new String[]{context.getString(R.string.sort), context.getString(R.string.filter)};
    }

    // Each public method runs its body through CrashHandleAspect's around advice
    @Override
    public Fragment getItem(int position) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(position), point};
            // The aspect's result is cast back to Fragment. The closure passed in calls
            // getItem_aroundBody0 with the packed adapter, position and join point.
            return (Fragment) aspect.interceptTryAndCatch(new SortFilterMyReviewsFragmentPagerAdapter$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // This passes on, unchanged, any Throwable from building the join point or from the
            // intercepted call.
            throw rethrow$(undeclared$);
        }
    }

    static final Fragment getItem_aroundBody0(SortFilterMyReviewsFragmentPagerAdapter adapter, int position,
            JoinPoint point) {
        // Position 0 gives the sort page and position 1 the filter page, both built from the
        // shared bundle. Any other position returns null, but that lies outside the range 0 to 1
        // that getCount allows.
        if (position == 0) {
            return SortMyReviewsFragment.newInstance(adapter.bundle);
        } else if (position == 1) {
            return FilterMyReviewsFragment.newInstance(adapter.bundle);
        }
        return null;
    }

    static final int getCount_aroundBody2(SortFilterMyReviewsFragmentPagerAdapter adapter, JoinPoint point) {
        // The count follows the title array, so it is 2.
        return adapter.tabTitles.length;
    }

    @Override
    public int getCount() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // The closure boxes the body's int, and Conversions.intValue unboxes the aspect's
            // Object result back into the count.
            return Conversions.intValue(aspect.interceptTryAndCatch(new SortFilterMyReviewsFragmentPagerAdapter$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final CharSequence getPageTitle_aroundBody4(SortFilterMyReviewsFragmentPagerAdapter adapter, int position,
            JoinPoint point) {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException here, inside the
        // intercepted call.
        return adapter.tabTitles[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(position), point};
            return (CharSequence) aspect.interceptTryAndCatch(new SortFilterMyReviewsFragmentPagerAdapter$AjcClosure5(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged. The RuntimeException
        // return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

}
