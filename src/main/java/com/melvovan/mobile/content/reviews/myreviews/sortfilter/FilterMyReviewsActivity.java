/*
 * Runs a sort and filter screen for the user's reviews. onCreate reads the starting sort id,
 * filter id and tab from the launching intent. The pager adapter is given this activity as a
 * MyReviewsSortFilterModelInterface, so ids can be read and changed through the get and set
 * methods; Apply sends both ids back as the activity result. Reset leaves the ids alone and calls
 * reset() on each observer added through registerObserver. Each public method builds a JoinPoint
 * from a static part made once below and hands a closure to
 * CrashHandleAspect.interceptTryAndCatch; the closure then calls the matching package-private Body
 * method, which does the work.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FilterMyReviewsActivity extends BaseActivity implements MyReviewsSortFilterModelInterface {

    // Flags handed to the closures when linking them to their join points
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Static descriptions of each wrapped method's execution, filled once in the static block and
     * shared by all instances. Each call pairs one of them with this object and its arguments to
     * make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onBackPressedPart;
    private static JoinPoint.StaticPart resetOnClickPart;
    private static JoinPoint.StaticPart applyOnClickPart;
    private static JoinPoint.StaticPart registerObserverPart;
    private static JoinPoint.StaticPart resetSortAndFilterPart;
    private static JoinPoint.StaticPart getSortIdPart;
    private static JoinPoint.StaticPart setSortIdPart;
    private static JoinPoint.StaticPart getFilterIdPart;
    private static JoinPoint.StaticPart setFilterIdPart;

    private ViewPager mViewPager;
    /**
     * Both ids stay at 1 when the activity starts without extras or the extras lack the key. These
     * are the values apply_OnClick sends back.
     */
    private int mSortId = 1;
    private int mFilterId = 1;

    /**
     * Observers are only ever added, never removed. One registered twice is reset twice, and the
     * list lives as long as the activity.
     */
    private ArrayList<ResetObserver> resetObservers = new ArrayList<>();

    static {
        // Each makeSJP entry mirrors a wrapped method's modifiers, name, declaring class,
        // parameter types and names, and return type. Renaming such a method or changing its
        // parameters means editing its entry here too.
        Factory factory = new Factory("FilterMyReviewsActivity.java", FilterMyReviewsActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 30);
        onBackPressedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "", "", "", "void"),
                54);
        resetOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reset_OnClick",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "android.view.View",
                "v", "", "void"), 60);
        applyOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "apply_OnClick",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "android.view.View",
                "v", "", "void"), 65);
        registerObserverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerObserver",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver", "observer", "", "void"), 75);
        resetSortAndFilterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetSortAndFilter",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "", "", "", "void"),
                80);
        getSortIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSortId",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "", "", "", "int"), 89);
        setSortIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSortId",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "int", "sortId", "",
                "void"), 95);
        getFilterIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilterId",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "", "", "", "int"),
                101);
        setFilterIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilterId",
                "com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity", "int", "filterId", "",
                "void"), 107);
    }

    /**
     * ---------- Lifecycle ----------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order this, argument, JoinPoint is what OnCreateClosure reads by index, so
            // changing it breaks the casts in its run.
            Object[] state = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new OnCreateClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw here lets Java treat the catch block
            // as ending the method.
            throw rethrow(thrown);
        }
    }

    void onCreateBody(Bundle savedInstanceState, JoinPoint point) {
        // super.onCreate has to run before setContentView and findViewById are used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_my_reviews);

        mViewPager = findViewById(R.id.appbar_viewpager);
        mViewPager.setEnabled(false);
        // The adapter receives the fragment manager, this activity and the launch extras, which
        // may be null.
        mViewPager.setAdapter(new SortFilterMyReviewsFragmentPagerAdapter(getSupportFragmentManager(),
                this, getIntent().getExtras()));
        TabLayout sortFilterTabLayout = findViewById(R.id.sliding_tabs);
        sortFilterTabLayout.setupWithViewPager(mViewPager);

        Bundle extras = getIntent().getExtras();
        // Without extras the ids stay at 1 and the pager stays on its first page. With extras
        // holding only sortBy=3, mSortId becomes 3, mFilterId stays 1 and tab 0 is shown.
        if(extras != null){
            mSortId = extras.getInt("sortBy", 1);
            mFilterId = extras.getInt("filterId", 1);
            mViewPager.setCurrentItem(extras.getInt("sortFilterTabType", 0));
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Same pattern as onCreate but with no argument: the state holds only this and the
            // JoinPoint, matching the two indices OnBackPressedClosure reads.
            JoinPoint point = Factory.makeJP(onBackPressedPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new OnBackPressedClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onBackPressedBody(JoinPoint point) {
        super.onBackPressed();
        // Runs after the superclass handling so the exit uses the stay and slide-out-bottom
        // animations. No result intent is set on this path, unlike apply.
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    public void reset_OnClick(View view){
        try {
            JoinPoint point = Factory.makeJP(resetOnClickPart, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.interceptTryAndCatch(new ResetOnClickClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void resetOnClickBody(View view, JoinPoint point) {
        // Goes through the public resetSortAndFilter, so the reset gets its own JoinPoint and
        // interception. The sort and filter ids are not changed here.
        resetSortAndFilter();
    }

    public void apply_OnClick(View view){
        try {
            JoinPoint point = Factory.makeJP(applyOnClickPart, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.interceptTryAndCatch(new ApplyOnClickClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void applyOnClickBody(View view, JoinPoint point) {
        Intent intent = new Intent();
        // The keys sortBy and filterId are the same ones onCreate reads, so a caller can hand
        // these values back when it reopens the screen.
        intent.putExtra("sortBy", mSortId);
        intent.putExtra("filterId", mFilterId);
        // The result is set before finish so that it is the one delivered to the calling activity.
        this.setResult(RESULT_OK, intent);
        this.finish();
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * ---------- MyReviewsSortFilterModelInterface ----------
     */
    public void registerObserver(ResetObserver observer) {
        try {
            JoinPoint point = Factory.makeJP(registerObserverPart, this, this, observer);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, observer, point};
            aspect.interceptTryAndCatch(new RegisterObserverClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void registerObserverBody(ResetObserver observer, JoinPoint point) {
        // Observers are appended in call order, which is the order resetSortAndFilterBody notifies
        // them in.
        resetObservers.add(observer);
    }

    public void resetSortAndFilter() {
        try {
            JoinPoint point = Factory.makeJP(resetSortAndFilterPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new ResetSortAndFilterClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void resetSortAndFilterBody(JoinPoint point) {
        // Registering an observer from inside reset() would change the list during this loop and
        // make the ArrayList iterator throw ConcurrentModificationException.
        for (ResetObserver observer : resetObservers) {
            observer.reset();
        }
    }

    @Override
    public int getSortId() {
        try {
            JoinPoint point = Factory.makeJP(getSortIdPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // GetSortIdClosure returns the id boxed as an Integer, and Conversions.intValue
            // unboxes the object the aspect hands back, for example Integer 3 back to 3.
            return Conversions.intValue(aspect.interceptTryAndCatch(new GetSortIdClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    int getSortIdBody(JoinPoint point) {
        return mSortId;
    }

    @Override
    public void setSortId(int sortId) {
        try {
            // sortId is boxed twice: once as the JoinPoint argument and once as state[1], which
            // SetSortIdClosure unboxes before calling setSortIdBody.
            JoinPoint point = Factory.makeJP(setSortIdPart, this, this, Conversions.intObject(sortId));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(sortId), point};
            aspect.interceptTryAndCatch(new SetSortIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void setSortIdBody(int sortId, JoinPoint point) {
        // Any int is stored without a range check. It is read back only by getSortId and sent on
        // apply.
        this.mSortId = sortId;
    }

    @Override
    public int getFilterId() {
        try {
            JoinPoint point = Factory.makeJP(getFilterIdPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // Same round trip as getSortId: GetFilterIdClosure boxes mFilterId and
            // Conversions.intValue turns it back into an int.
            return Conversions.intValue(aspect.interceptTryAndCatch(new GetFilterIdClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    int getFilterIdBody(JoinPoint point) {
        return mFilterId;
    }

    @Override
    public void setFilterId(int filterId) {
        try {
            JoinPoint point = Factory.makeJP(setFilterIdPart, this, this, Conversions.intObject(filterId));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(filterId), point};
            aspect.interceptTryAndCatch(new SetFilterIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void setFilterIdBody(int filterId, JoinPoint point) {
        this.mFilterId = filterId;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so checked throwables pass through with
        // no throws clause. The RuntimeException return type exists only so callers can write
        // throw, since this line always throws.
        throw (T) thrown;
    }
}
