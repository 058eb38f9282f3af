/*
 * Gives static access to the Glide singleton and its request managers, wrapping each Glide call in
 * a try/catch. A failure is reported to HandleExceptionUtils with the method name and this package
 * name instead of reaching the caller. Lookups such as get and with then return null, so callers
 * must check the result before chaining. Initialisation and teardown methods simply return. Only
 * Exception is caught, so Errors still propagate.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.io.File;

/**
 * Static entry points mirroring {@link Glide}. The {@code with} methods return
 * {@link GlideRequests}. Any exception is reported through {@link HandleExceptionUtils}
 * and the method then returns null (or nothing).
 */
public final class GlideApp {
    /**
     * Private so the class is used only through its static methods and is never instantiated.
     */
    private GlideApp() {
    }

    /**
     * Returns Glide's photo cache directory for the given context, or null after the exception has
     * been reported.
     */
    public static File getPhotoCacheDir(Context context) {
        try {
            return Glide.getPhotoCacheDir(context);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPhotoCacheDir", ex, "com.melvovan.mobile.base.legacy.classes");
            return (File) null;
        }
    }

    /**
     * Same as the one-argument form but with the cache subdirectory named by cacheName; a null
     * return means the lookup threw and was reported.
     */
    public static File getPhotoCacheDir(Context context, String cacheName) {
        try {
            return Glide.getPhotoCacheDir(context, cacheName);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPhotoCacheDir", ex, "com.melvovan.mobile.base.legacy.classes");
            return (File) null;
        }
    }

    /**
     * Returns the Glide singleton for the context; null comes back only after an exception has
     * been reported, so a chained call on the result needs a null check first.
     */
    public static Glide get(Context context) {
        try {
            return Glide.get(context);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("get", ex, "com.melvovan.mobile.base.legacy.classes");
            return (Glide) null;
        }
    }

    /**
     * Passes an already built Glide instance to Glide.init; an exception is reported and
     * swallowed, leaving the caller no return value to detect it.
     */
    @Deprecated
    public static void init(Glide glide) {
        try {
            Glide.init(glide);

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("init", ex, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    /**
     * Any exception from Glide.init is reported and swallowed, so the caller cannot tell from this
     * call whether initialisation took effect.
     */
    public static void init(Context context, GlideBuilder builder) {
        try {
            Glide.init(context, builder);

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("init", ex, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    public static void isInitialized() {
        try {
            Glide.isInitialized();

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isInitialized", ex, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    /**
     * Exceptions from Glide are reported and swallowed, so the call returns normally even when the
     * setting was not applied.
     */
    public static void enableHardwareBitmaps() {
        try {
            Glide.enableHardwareBitmaps();

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("enableHardwareBitmaps", ex, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    /**
     * Exceptions thrown while tearing Glide down are reported and swallowed; the caller gets no
     * signal either way.
     */
    public static void tearDown() {
        try {
            Glide.tearDown();

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("tearDown", ex, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    /**
     * The cast succeeds only when the manager Glide returns is a GlideRequests; otherwise the
     * ClassCastException is reported like any other failure and null is returned.
     */
    public static GlideRequests with(Context context) {
        try {
            return (GlideRequests) Glide.with(context);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("with", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Deprecated platform Activity overload with the same contract: a GlideRequests, or null after
     * a reported exception.
     */
    @Deprecated
    public static GlideRequests with(Activity activity) {
        try {
            return (GlideRequests) Glide.with(activity);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("with", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Same contract as the Context overload, keyed on a FragmentActivity.
     */
    public static GlideRequests with(FragmentActivity activity) {
        try {
            return (GlideRequests) Glide.with(activity);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("with", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Same contract as the Context overload, keyed on an androidx Fragment.
     */
    public static GlideRequests with(Fragment fragment) {
        try {
            return (GlideRequests) Glide.with(fragment);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("with", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Deprecated overload for the platform android.app.Fragment rather than the androidx one
     * imported above, with the same null-on-failure contract.
     */
    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        try {
            return (GlideRequests) Glide.with(fragment);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("with", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Same cast and null-on-failure contract as the other with overloads, keyed on a View.
     */
    public static GlideRequests with(View view) {
        try {
            return (GlideRequests) Glide.with(view);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("with", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

}
