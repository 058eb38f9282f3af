/*
 * Runs a screen for choosing how reviews are sorted and filtered: it reads sort order, star
 * rating, language code and an image-only flag from the launching Intent's extras, exposes them
 * through getter and setter pairs to the pager adapter, which receives this activity, and on apply
 * returns them in a RESULT_OK Intent under the same keys. Each lifecycle, click and accessor
 * method is a wrapper that builds a JoinPoint, packs receiver, arguments and join point into an
 * array, and hands a matching closure to CrashHandleAspect.interceptTryAndCatch; the closure calls
 * the method's Body counterpart. Reset clicks fan out to registered ResetObservers.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.content.reviewkt.ReviewsSortFilterModelInterface;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FilterReviewsActivity extends BaseActivity implements ReviewsSortFilterModelInterface {

    public static final int FILTER_LANGUAGE_RESULT_REQUEST = 1;
    public static final int FILTER_RATING_RESULT_REQUEST = 2;

    /**
     * Static descriptors, one per wrapped method, filled once by ajc$preClinit; each wrapper
     * passes its own descriptor to Factory.makeJP, so swapping two would report the wrong method
     * signature to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_14 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    static {
        // Must come after the ajc$tjp_ declarations: static initializers run in text order, so the
        // explicit null initializers above would otherwise overwrite the descriptors filled here.
        ajc$preClinit();
    }

    private static final String TAG = FilterReviewsActivity.class.getSimpleName();
    /**
     * Stays null until onCreateBody finds extras, setLangFilter is called or
     * resetToDefaultLanguage runs; applyOnClickBody sends it as it is, so null can reach the
     * caller.
     */
    private String m_sSelectedLangCode;
    /**
     * Holds an ordinal of Constants.ProductReviewExpressions, defaulting to MostRelevant;
     * setSortBy stores any int without a range check.
     */
    private int m_nSortBy = Constants.ProductReviewExpressions.MostRelevant.ordinal();
    /**
     * Rating filter; 0 is the default both here and when the extras lack the key.
     */
    private int m_nSelectedRating = 0;
    private boolean m_selectedImageOnly = false;
    private ViewPager mViewPager;
    /**
     * Observers reset by resetSortAndFilterBody in registration order; the list accepts
     * duplicates, so an observer registered twice is reset twice.
     */
    private ArrayList<ResetObserver> resetObservers = new ArrayList<>();

    // Join point descriptions for the methods whose bodies run through CrashHandleAspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterReviewsActivity.java", FilterReviewsActivity.class);
        // The first argument to makeMethodSig is the java.lang.reflect.Modifier bit value as a
        // string: 1 public, 2 private, 4 protected, matching each method's declared access.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "void"), 68);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLangFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "java.lang.String",
                "langFilter", "", "void"), 129);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRatingFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "int"), 142);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRatingFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "int", "ratingFilter", "",
                "void"), 148);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getImageOnlyFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "boolean"), 154);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setImageOnlyFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "boolean", "imageOnlyFilter",
                "", "void"), 160);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "resetToDefaultLanguage",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "void"), 74);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reset_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "android.view.View", "v", "",
                "void"), 79);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "apply_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "android.view.View", "v", "",
                "void"), 84);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerObserver",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver", "observer", "", "void"), 96);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetSortAndFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "void"), 101);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSortBy",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "int"), 110);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSortBy",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "int", "sortBy", "", "void"),
                116);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLangFilter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity", "", "", "", "java.lang.String"),
                123);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Captures this method's static descriptor with the target and savedInstanceState so
            // the aspect sees the call's receiver and argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order receiver, arguments, join point must match the slot indices AjcClosure1
            // reads; every wrapper below follows the same layout.
            Object[] state = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as it is; rethrow's RuntimeException
            // return type only lets this be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Real onCreate logic, run from AjcClosure1; super.onCreate must stay first, before
     * setContentView and any view lookups.
     */
    void onCreateBody(Bundle savedInstanceState, JoinPoint point) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_reviews);
        findViewById(R.id.saved_search_btn).setVisibility(View.GONE);

        mViewPager = (ViewPager) findViewById(R.id.appbar_viewpager);
        mViewPager.setEnabled(false);
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {

                // The adapter is only set when extras exist; without them the pager has no pages
                // and all four selections keep their field defaults, leaving the language null.
                mViewPager.setAdapter(new SortFilterFragmentPagerAdapter(getSupportFragmentManager(), this
                        , getIntent().getExtras(), true));

                // For example, extras holding only sortBy=2 yield m_nSortBy 2, rating 0, language
                // en-US and image-only false, since each missing key falls back to its default.
                m_nSortBy = b.getInt("sortBy", Constants.ProductReviewExpressions.MostRelevant.ordinal());
                m_nSelectedRating = b.getInt("reviewRatingFilter", 0);
                // getString also returns en-US when langCode is mapped to null, so the language is
                // non-null once this line runs.
                m_sSelectedLangCode = b.getString("langCode", "en-US");
                m_selectedImageOnly = b.getBoolean("reviewFilterImageOnly", false);
            }
        }
        // Runs whether or not an adapter was set; the tabs mirror whatever pages the pager has.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // Same wrapper shape as onCreate, with only the receiver and join point in state;
            // AjcClosure3 reads slots 0 and 1.
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onBackPressedBody(JoinPoint point) {
        // Back does not call setResult, so the caller receives the default cancelled result and
        // none of the changed selections; overridePendingTransition must follow the finish to take
        // effect.
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    private void resetToDefaultLanguage() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void resetToDefaultLanguageBody(FilterReviewsActivity activity, JoinPoint point) {
        // Falls back to the stored languageCode preference, with en-US passed as its default
        // value.
        String defaultLanguageCode = activity.getPreferenceManager().getStringValue("languageCode", "en-US");
        activity.m_sSelectedLangCode = defaultLanguageCode;
    }

    public void reset_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void resetOnClickBody(FilterReviewsActivity activity, View v, JoinPoint point) {
        // Goes through the public resetSortAndFilter wrapper, so the reset passes through the
        // aspect a second time as its own join point.
        activity.resetSortAndFilter();
    }

    public void apply_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void applyOnClickBody(FilterReviewsActivity activity, View v, JoinPoint point) {
        // Packs the four selections under the same keys onCreateBody reads, so a caller can pass
        // the result extras straight back into this screen; fields are sent even if never changed.
        Intent intent = new Intent();
        intent.putExtra("langCode", activity.m_sSelectedLangCode);
        intent.putExtra("sortBy", activity.m_nSortBy);
        intent.putExtra("reviewRatingFilter", activity.m_nSelectedRating);
        intent.putExtra("reviewFilterImageOnly", activity.m_selectedImageOnly);

        // setResult must precede finish for the caller to receive RESULT_OK and this Intent.
        activity.setResult(RESULT_OK, intent);
        activity.finish();
        // Called right after finish so the slide-out-bottom exit animation applies, matching
        // onBackPressedBody.
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    public void registerObserver(ResetObserver observer) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, observer);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, observer, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void registerObserverBody(FilterReviewsActivity activity, ResetObserver observer, JoinPoint point) {
        // A null observer is stored as it is; resetSortAndFilterBody would then throw a
        // NullPointerException when calling reset on it.
        activity.resetObservers.add(observer);
    }

    public void resetSortAndFilter() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void resetSortAndFilterBody(FilterReviewsActivity activity, JoinPoint point) {
        // Only calls reset on each observer; the activity's own four selection fields are not
        // changed by this loop.
        for(ResetObserver ro : activity.resetObservers) {
            ro.reset();
        }
    }

    @Override
    public int getSortBy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // The aspect's Object result is unboxed back to int; the rating and image-only getters
            // do the same for their types.
            return Conversions.intValue(aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure15(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static int getSortByBody(FilterReviewsActivity activity, JoinPoint point) {
        return activity.m_nSortBy;
    }

    @Override
    public void setSortBy(int sortBy) {
        try {
            // The int is boxed twice, once for the join point's argument list and once for the
            // closure's state, which AjcClosure17 unboxes again.
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(sortBy));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(sortBy), point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure17(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the ordinal without checking it against ProductReviewExpressions; applyOnClickBody
     * later sends it under sortBy.
     */
    static void setSortByBody(FilterReviewsActivity activity, int sortBy, JoinPoint point) {
        activity.m_nSortBy = sortBy;
    }

    @Override
    public String getLangFilter() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure19(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static String getLangFilterBody(FilterReviewsActivity activity, JoinPoint point) {
        // Returns null if onCreateBody found no extras and no setter has run.
        return activity.m_sSelectedLangCode;
    }

    @Override
    public void setLangFilter(String langFilter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, langFilter);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, langFilter, point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure21(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A non-null code replaces the selection verbatim, even an empty string; null instead reloads
     * the preferred default through the resetToDefaultLanguage wrapper.
     */
    static void setLangFilterBody(FilterReviewsActivity activity, String langFilter, JoinPoint point) {
        if(langFilter != null) {
            activity.m_sSelectedLangCode = langFilter;
        }
        else {
            activity.resetToDefaultLanguage();
        }
    }

    @Override
    public int getRatingFilter() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure23(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static int getRatingFilterBody(FilterReviewsActivity activity, JoinPoint point) {
        return activity.m_nSelectedRating;
    }

    @Override
    public void setRatingFilter(int ratingFilter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(ratingFilter));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(ratingFilter), point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure25(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the value without range checks; getRatingFilter returns it and applyOnClickBody sends
     * it under reviewRatingFilter.
     */
    static void setRatingFilterBody(FilterReviewsActivity activity, int ratingFilter, JoinPoint point) {
        activity.m_nSelectedRating = ratingFilter;
    }

    @Override
    public boolean getImageOnlyFilter() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure27(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static boolean getImageOnlyFilterBody(FilterReviewsActivity activity, JoinPoint point) {
        return activity.m_selectedImageOnly;
    }

    @Override
    public void setImageOnlyFilter(boolean imageOnlyFilter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.booleanObject(imageOnlyFilter));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(imageOnlyFilter), point};
            aspect.interceptTryAndCatch(new FilterReviewsActivity$AjcClosure29(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void setImageOnlyFilterBody(FilterReviewsActivity activity, boolean imageOnlyFilter, JoinPoint point) {
        activity.m_selectedImageOnly = imageOnlyFilter;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked at run
        // time and checked exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}
