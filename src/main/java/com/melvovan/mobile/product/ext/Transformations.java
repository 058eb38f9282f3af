/*
 * LiveData operators that derive one stream from another by having a MediatorLiveData observe the
 * source. map converts each value, switchMap forwards whichever inner LiveData the function last
 * returned, and distinctUntilChanged drops repeats. MediatorLiveData observes its sources only
 * while it has active observers, so nothing runs until the result is observed. setValue needs the
 * main thread, hence @MainThread. An exception inside an observer goes to
 * HandleExceptionUtils.handleException and is swallowed, leaving the output at its last value.
 */
package com.melvovan.mobile.product.ext;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class Transformations {
    /**
     * Private, so the class holds only static operators.
     */
    private Transformations() {
    }

    @MainThread
    public static <X, Y> LiveData<Y> map(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, Y> mapFunction) {
        try {
            final MediatorLiveData<Y> result = new MediatorLiveData<>();
            // Each source change, including the current value delivered once the result becomes
            // active, is mapped and set. If mapFunction throws, the previous output stays.
            result.addSource(source, new Observer<X>() {
                @Override
                public void onChanged(@Nullable X x) {
                    try {
                        result.setValue(mapFunction.apply(x));
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onChanged", e, "Product");
                    }
                }
            });
            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("map", e, "Product");
            return null;
        }
    }

    @MainThread
    public static <X, Y> LiveData<Y> switchMap(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> switchMapFunction) {
        try {
            final MediatorLiveData<Y> result = new MediatorLiveData<>();
            result.addSource(source, new Observer<X>() {
                // The inner LiveData currently forwarded. It lives in this observer, so it
                // persists between source changes.
                LiveData<Y> mSource;

                @Override
                public void onChanged(@Nullable X x) {
                    try {
                        LiveData<Y> newLiveData = switchMapFunction.apply(x);
                        // If the function returns the same instance, the existing subscription is
                        // kept. Removing it and adding it again would re-deliver that inner
                        // source's current value.
                        if (mSource == newLiveData) {
                            return;
                        }
                        // The old inner source is detached first, so its later values no longer
                        // reach result.
                        if (mSource != null) {
                            result.removeSource(mSource);
                        }
                        mSource = newLiveData;
                        // A null inner source leaves result at its last value until the function
                        // returns a non-null LiveData.
                        if (mSource != null) {
                            result.addSource(mSource, new Observer<Y>() {
                                @Override
                                public void onChanged(@Nullable Y y) {
                                    try {
                                        result.setValue(y);
                                    } catch (Exception e) {
                                        HandleExceptionUtils.handleException("onChanged", e, "Product");
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onChanged", e, "Product");
                    }
                }
            });
            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("switchMap", e, "Product");
            return null;
        }
    }

    @MainThread
    public static <X> LiveData<X> distinctUntilChanged(@NonNull LiveData<X> source) {
        try {
            final MediatorLiveData<X> outputLiveData = new MediatorLiveData<>();
            outputLiveData.addSource(source, new Observer<X>() {

                // Forces the first value through, even null, because the output's own null could
                // not be told apart from "not set yet".
                boolean mFirstTime = true;

                @Override
                public void onChanged(@Nullable X currentValue) {
                    try {
                        // Compares against the output's stored value, which is the last value
                        // forwarded.
                        final X previousValue = outputLiveData.getValue();
                        // For inputs null, null, "a", "a", "b", the output gets null (first time),
                        // skips null, sets "a", skips "a", then sets "b".
                        if (mFirstTime
                                || (previousValue == null && currentValue != null)
                                || (previousValue != null && !previousValue.equals(currentValue))) {
                            mFirstTime = false;
                            outputLiveData.setValue(currentValue);
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onChanged", e, "Product");
                    }
                }
            });
            return outputLiveData;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("distinctUntilChanged", e, "Product");
            return null;
        }
    }
}
