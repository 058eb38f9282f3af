/*
 * Scroll listener for the brands list that keeps a header label in step with the section at the
 * top of the list. Each onScrolled call builds a JoinPoint, packs its arguments into a state array
 * and hands a BrandsFragment$1$AjcClosure1 to CrashHandleAspect.interceptTryAndCatch, which
 * reaches the work in onScrolled_aroundBody0. That body reads rows through
 * BrandsFragment.access$000 and writes the label through setBrandsHeader on access$100; scrolling
 * up also uses the name-to-index map from access$200 and the header list from access$300.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.Brand;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BrandsFragment$1 extends RecyclerView.OnScrollListener {
    /**
     * Static join point descriptor shared by every onScrolled call, filled once by ajc$preClinit
     * during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final LinearLayoutManager brandsLayoutManager;
    final BrandsFragment brandsFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BrandsFragment.java", BrandsFragment$1.class);
        // Describes onScrolled by name, declaring class, parameter types and names and void
        // return, for the JoinPoint made on each call.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrolled",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$1",
                "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 110);
    }

    BrandsFragment$1(BrandsFragment brandsFragment, LinearLayoutManager brandsLayoutManager) {
        this.brandsFragment = brandsFragment;
        this.brandsLayoutManager = brandsLayoutManager;
    }

    // Body of onScrolled, run by CrashHandleAspect
    static final void onScrolled_aroundBody0(BrandsFragment$1 listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
        // A static method cannot call super directly, so super$onScrolled runs the parent
        // listener's onScrolled first.
        listener.super$onScrolled(recyclerView, dx, dy);

        if (dy > 0) {
            //scrolling down
            int firstItemPosition = listener.brandsLayoutManager.findFirstVisibleItemPosition();
            // Only a row whose URL is empty counts as a section row here, and its display name
            // becomes the header as it reaches the top.
            if (Objects.equals(((Brand) BrandsFragment.access$000(listener.brandsFragment).getBrandList().get(firstItemPosition)).getUrl(), "")) {
                String visibleHeader = ((Brand) BrandsFragment.access$000(listener.brandsFragment).getBrandList().get(firstItemPosition)).getDisplayName();
                BrandsFragment.access$100(listener.brandsFragment).setBrandsHeader(visibleHeader);
            }
        } else if (dy < 0) {
            //scroll up
            int firstItemPosition = listener.brandsLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (Objects.equals(((Brand) BrandsFragment.access$000(listener.brandsFragment).getBrandList().get(firstItemPosition)).getUrl(), "")) {
                try {
                    String visibleHeaderDisplayName;
                    int headerIndex = 0;
                    if (BrandsFragment.access$200(listener.brandsFragment) != null && BrandsFragment.access$000(listener.brandsFragment) != null && BrandsFragment.access$000(listener.brandsFragment).getBrandList() != null && BrandsFragment.access$000(listener.brandsFragment).getBrandList().get(firstItemPosition) != null) {
                        visibleHeaderDisplayName = ((Brand) BrandsFragment.access$000(listener.brandsFragment).getBrandList().get(firstItemPosition)).getDisplayName();
                        if (BrandsFragment.access$200(listener.brandsFragment).containsKey(visibleHeaderDisplayName) && BrandsFragment.access$200(listener.brandsFragment).get(visibleHeaderDisplayName) != null) {
                            // Index of the section in the header list; it stays 0 when the map,
                            // adapter, list or entry is null or the name is missing.
                            headerIndex = (Integer) BrandsFragment.access$200(listener.brandsFragment).get(visibleHeaderDisplayName);
                        }
                    }
                    // Shows the section before the one coming into view: an index of 3 picks
                    // header list entry 2, while an index of 0 falls back to entry 0.
                    if (headerIndex > 0) {
                        BrandsFragment.access$100(listener.brandsFragment).setBrandsHeader((String) BrandsFragment.access$300(listener.brandsFragment).get(headerIndex - 1));
                    } else {
                        BrandsFragment.access$100(listener.brandsFragment).setBrandsHeader((String) BrandsFragment.access$300(listener.brandsFragment).get(0));
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException from any lookup above, including a null list from
                    // access$300, is printed, and the header keeps its old value.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            // The order of this state array must match the casts in
            // BrandsFragment$1$AjcClosure1.run, so reordering either side breaks the call.
            aspect.interceptTryAndCatch(new BrandsFragment$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave a method that declares none; it
     * never returns, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
