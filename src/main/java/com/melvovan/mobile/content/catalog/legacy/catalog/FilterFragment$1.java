/*
 * Listens for changes on a price range seek bar and writes the chosen range into the filter object
 * the fragment exposes through access$000. Each callback goes through CrashHandleAspect twice.
 * onRangeSeekBarValuesChanged passes FilterFragment$1$AjcClosure3 to interceptTryAndCatch, that
 * closure calls interceptPriceRangeChange, and that method passes FilterFragment$1$AjcClosure1 to
 * interceptTryAndCatchCommonClass, which leads to applyPriceRangeChange. applyPriceRangeChange
 * mirrors values in right-to-left layouts and widens an empty range. It stores -1 as the maximum
 * price once the top of the bar is reached.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.customview.RangeSeekBar;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FilterFragment$1 implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {
    /**
     * Static description of the execution of onRangeSeekBarValuesChanged; it is null until the
     * static block runs initStaticParts, and every callback builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Fragment whose filter object, fragment helpers and text field every price change is applied
     * to.
     */
    final FilterFragment filterFragment;

    FilterFragment$1(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    static final void applyPriceRangeChange(FilterFragment$1 priceRangeChangeListener, RangeSeekBar rangeSeekBar, Integer minValue, Integer maxValue, JoinPoint joinPoint) {
        if (Utils.isRTL(priceRangeChangeListener.filterFragment.getContext())) {
            // In right-to-left layouts the bar is mirrored, so flip and swap the two values
            Integer mirroredMin = Integer.valueOf(FilterFragment.access$000(priceRangeChangeListener.filterFragment).getPriceFilterMaximum() - maxValue.intValue());
            // Example: filter maximum 1000 and bar values 200..700 give 300..800; mirroredMin is
            // held in a temporary because minValue is still read on this line.
            maxValue = Integer.valueOf(FilterFragment.access$000(priceRangeChangeListener.filterFragment).getPriceFilterMaximum() - minValue.intValue());
            minValue = mirroredMin;
        }
        // Equal ends are widened by raising the maximum by one, which is stored at once; for
        // example 500..500 becomes 500..501.
        if (maxValue.equals(minValue)) {
            maxValue = Integer.valueOf(maxValue.intValue() + 1);
            FilterFragment.access$000(priceRangeChangeListener.filterFragment).setMaximumPrice(maxValue);
            // When both ends sat one below the filter maximum, the raised maximum now equals it,
            // so the minimum is raised too; with maximum 1000, 999..999 becomes 1000..1000.
            if (minValue.intValue() == FilterFragment.access$000(priceRangeChangeListener.filterFragment).getPriceFilterMaximum() - 1) {
                minValue = Integer.valueOf(minValue.intValue() + 1);
                FilterFragment.access$000(priceRangeChangeListener.filterFragment).setMinimumPrice(minValue);
            }
        }
        // A maximum below the filter maximum is stored as is. Reaching the filter maximum instead
        // sets the text of the field from access$200 to R.string.max and stores -1, so the
        // 1000..1000 case above ends in this branch.
        if (maxValue.intValue() < FilterFragment.access$000(priceRangeChangeListener.filterFragment).getPriceFilterMaximum()) {
            FilterFragment.access$000(priceRangeChangeListener.filterFragment).setMaximumPrice(maxValue);
            FilterFragment.access$100(priceRangeChangeListener.filterFragment);
        } else {
            FilterFragment.access$200(priceRangeChangeListener.filterFragment).setText(R.string.max);
            FilterFragment.access$000(priceRangeChangeListener.filterFragment).setMaximumPrice(-1);
        }
        // The minimum is stored last in both branches, after any earlier store of the same value
        // in the widening step, and then access$300 runs on the fragment.
        FilterFragment.access$000(priceRangeChangeListener.filterFragment).setMinimumPrice(minValue);
        FilterFragment.access$300(priceRangeChangeListener.filterFragment);
    }

    /**
     * Packs the callback arguments into a five-slot array in exactly the order
     * FilterFragment$1$AjcClosure1.run casts them, so adding or reordering an argument must change
     * both places.
     */
    static final void interceptPriceRangeChange(FilterFragment$1 priceRangeChangeListener, RangeSeekBar rangeSeekBar, Integer minValue, Integer maxValue, JoinPoint joinPoint) {
        try {
            Object[] closureState = new Object[5];
            closureState[0] = priceRangeChangeListener;
            closureState[1] = rangeSeekBar;
            closureState[2] = minValue;
            closureState[3] = maxValue;
            closureState[4] = joinPoint;
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new FilterFragment$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect call, checked or not, leaves through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the signature for onRangeSeekBarValuesChanged: modifier flags "1", declaring type,
     * three parameter types and names, no exceptions and a void return. It runs once, from the
     * static block.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("FilterFragment.java", FilterFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRangeSeekBarValuesChanged", "com.melvovan.mobile.content.catalog.legacy.catalog.FilterFragment$1", "com.melvovan.mobile.commons.views.customview.legacy.RangeSeekBar:java.lang.Integer:java.lang.Integer", "bar:minValue:maxValue", "", "void"), 168);
    }

    static {
        initStaticParts();
    }

    /**
     * Entry point for each seek bar change: it creates a JoinPoint holding this and the three
     * arguments. The closure array order, this, bar, min, max and join point, matches
     * FilterFragment$1$AjcClosure3.run.
     */
    @Override // com.melvovan.mobile.commons.views.customview.legacy.RangeSeekBar.OnRangeSeekBarChangeListener
    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> rangeSeekBar, Integer minValue, Integer maxValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{rangeSeekBar, minValue, maxValue});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new FilterFragment$1$AjcClosure3(new Object[]{this, rangeSeekBar, minValue, maxValue, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes any throwable from the aspect through unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
