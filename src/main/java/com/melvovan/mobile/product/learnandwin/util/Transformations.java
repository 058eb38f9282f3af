package com.melvovan.mobile.product.learnandwin.util;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * Helper class for creating new {@link LiveData} from
 * existing one.
 */

public class Transformations {


    /**
     * Static helpers only; there are no instances.
     */
    private Transformations() {
    }

    /**
     * Returns a {@code LiveData} mapped from the input {@code source} {@code LiveData} by applying
     * {@code mapFunction} to each value set on {@code source}.
     * <p>
     * This method is analogous to {@link io.reactivex.Observable#map}.
     * <p>
     *
     * @param source      the {@code LiveData to map from}
     * @param mapFunction a function to apply to each value set on {@code source} in order to set
     *                    it
     *                    on the output {@code LiveData}
     * @param <X>         the generic type parameter of {@code source}
     * @param <Y>         the generic type parameter of the returned {@code LiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by applying
     * {@code mapFunction} to each value set.
     */
    public static <X, Y> LiveData<Y> map(
            LiveData<X> source,
            final Function<X, Y> mapFunction) {
        // Any exception while wiring the mediator is routed to the handler and the caller gets
        // null instead of a LiveData, so callers must handle a null result.
        try {
            MediatorLiveData<Y> result = new MediatorLiveData<>();
            result.addSource(source, new Observer<X>() {
                @Override
                public void onChanged(X x) {
                    try {
                        // A throwing mapFunction drops that one value: the output keeps its
                        // previous value and later source values are still mapped.
                        result.setValue(mapFunction.apply(x));
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onChanged", e);
                    }
                }
            });
            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("map", e);
            return null;
        }
    }

    /**
     * Returns a {@code LiveData} mapped from the input {@code source} {@code LiveData} by applying
     * {@code switchMapFunction} to each value set on {@code source}.
     * <p>
     * The returned {@code LiveData} delegates to the most recent {@code LiveData} created by
     * calling {@code switchMapFunction} with the most recent value set to {@code source}, without
     * changing the reference.
     * In this way, {@code switchMapFunction} can change the 'backing' {@code LiveData} transparently
     * to any observer registered to the {@code LiveData} returned by
     * {@code switchMap()}.
     * <p>
     * Note that when the backing {@code LiveData} is switched, no further values from the older
     * {@code LiveData} will be set to the output {@code LiveData}. In this way, the method is
     * analogous to {@link io.reactivex.Observable#switchMap}.
     *
     * @param source            the {@code LiveData} to map from
     * @param switchMapFunction a function to apply to each value set on {@code source} to create a
     *                          new delegate {@code LiveData} for the returned one
     * @param <X>               the generic type parameter of {@code source}
     * @param <Y>               the generic type parameter of the returned {@code LiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by delegating
     * emissions to the LiveData created by the provided {@code switchMapFunction}
     * for each value set on {@code source}.
     */
    public static <X, Y> LiveData<Y> switchMap(
            LiveData<X> source,
            final Function<X, LiveData<Y>> switchMapFunction) {
        try {
            final MediatorLiveData<Y> result = new MediatorLiveData<>();
            result.addSource(source, new Observer<X>() {
                LiveData<Y> mSource;

                @Override
                public void onChanged(X x) {
                    try {
                        LiveData<Y> newLiveData = switchMapFunction.apply(x);
                        // Returning the same LiveData as last time keeps the existing
                        // subscription, so observers are not detached and re-attached for an
                        // identical delegate.
                        if (mSource == newLiveData) {
                            return;
                        }
                        // The old delegate is removed before the new one is added, so values from
                        // a replaced LiveData never reach the output.
                        if (mSource != null) {
                            result.removeSource(mSource);
                        }
                        mSource = newLiveData;
                        // A null from switchMapFunction leaves the output with no delegate; it
                        // keeps its last value until a later source value yields a non-null
                        // LiveData.
                        if (mSource != null) {
                            result.addSource(mSource, new Observer<Y>() {
                                @Override
                                public void onChanged(Y y) {
                                    try {
                                        result.setValue(y);
                                    } catch (Exception e) {
                                        HandleExceptionUtils.handleException("onChanged", e);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onChanged", e);
                    }
                }
            });
            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("switchMap", e);
            return null;
        }
    }

    /**
     * Returns a {@code LiveData} mapped from {@code source} to a new {@code LiveData} without
     * changing the original {@link LiveData} and that doesn't emit a value unless the data changed.
     *
     * @param <X>           the generic type parameter
     * @param source        the original {@link LiveData}
     */
    public static <X> LiveData<X> distinctUntilChanged(LiveData<X> source) {
        try {
            final MediatorLiveData<X> outputLiveData = new MediatorLiveData<>();
            outputLiveData.addSource(source, new Observer<X>() {

                // The first value is always forwarded, even when it equals the output's current
                // value (for example null), so observers receive an initial emission.
                boolean mFirstTime = true;

                @Override
                public void onChanged(X currentValue) {
                    try {
                        // The comparison is against the output's last emitted value, not the last
                        // source value; values skipped as duplicates never replace it.
                        final Object previousValue = outputLiveData.getValue();
                        // Null is compared by hand before calling equals: null after null is
                        // suppressed, null after a value is forwarded, and a value after null is
                        // forwarded. Example: source emits 1, 1, null, null, 2 and the output
                        // emits 1, null, 2.
                        if (mFirstTime
                                || (previousValue == null && currentValue != null)
                                || (previousValue != null && !previousValue.equals(currentValue))) {
                            mFirstTime = false;
                            outputLiveData.setValue(currentValue);
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onChanged", e);
                    }
                }
            });

            return outputLiveData;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("distinctUntilChanged", e);
            return null;
        }
    }
}
