/*
 * Shows toasts built from the application context and, below Android R, guards each one against
 * WindowManager.BadTokenException. Static setup finds the toast's internal TN object and its
 * handler field by reflection, once. hook() then swaps that handler for a SafeHandler, which runs
 * on the same looper, catches the exception while a message is dispatched, and passes the toast to
 * an optional listener. Each public entry point sends any failure to HandleExceptionUtils, so
 * callers never see an exception.
 */
package com.melvovan.mobile.commons.utils.legacy.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import java.lang.reflect.Field;
import java.util.Objects;

public class SafeToast {

    /**
     * Reflective handles shared by every hook() call; both stay null on R and above, or if the
     * lookup throws.
     */
    private static Field sFieldTN;
    private static Field sFieldTNHandler;

    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                sFieldTN = Toast.class.getDeclaredField("mTN");
                sFieldTN.setAccessible(true);
                // The handler field is looked up on the declared type of mTN, so it can only be
                // resolved after the first lookup succeeds.
                sFieldTNHandler = sFieldTN.getType().getDeclaredField("mHandler");
                sFieldTNHandler.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("all")
    private SafeToast() {
    }

    public static void show(Context context, CharSequence content, int duration) {
        try {
            show(context, content, duration, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("show", e, "Commons");
        }
    }

    public static void show(Context context, CharSequence content, int duration, SafeToast.BadTokenListener listener) {
        try {
            Toast toast = Toast.makeText(context.getApplicationContext(), content, duration);
            // The wrapper is installed before show() so that the messages the toast posts to its
            // TN handler go through SafeHandler.
            hook(toast, listener);
            toast.setDuration(duration);
            toast.setText(content);
            toast.show();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("show", e, "Commons");
        }
    }

    public static void show(Context context, int resId, int duration) {
        try {
            show(context, resId, duration, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("show", e, "Commons");
        }
    }

    public static void show(Context context, int resId, int duration, SafeToast.BadTokenListener listener) {
        try {
            Toast toast = Toast.makeText(context.getApplicationContext(), resId, duration);
            hook(toast, listener);
            toast.setDuration(duration);
            // The text is resolved through the caller's context, while the toast itself is built
            // from the application context.
            toast.setText(context.getString(resId));
            toast.show();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("show", e, "Commons");
        }
    }

    private static void hook(Toast toast, SafeToast.BadTokenListener listener) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return;
            }
            try {
                // If the static lookup failed, the null field throws here; the catch below reports
                // it, and the toast is still shown with its own handler.
                Object tn = sFieldTN.get(toast);
                Handler originHandler = (Handler) sFieldTNHandler.get(tn);
                // requireNonNull stops a wrapper from being built around a null handler; the throw
                // leaves the original handler in place.
                sFieldTNHandler.set(tn, new SafeToast.SafeHandler(toast, Objects.requireNonNull(originHandler), listener));
            } catch (Exception e) {
                e.printStackTrace();
                NonBusinessUtils.handleException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hook", e, "Commons");
        }
    }

    /**
     * Wrapper handler: handleMessage forwards to the original handler, and dispatchMessage catches
     * a BadTokenException rethrown from it.
     */
    private static class SafeHandler extends Handler {

        private final Toast mToast;
        private final Handler mOriginImpl;
        private final SafeToast.BadTokenListener mBadTokenListener;

        SafeHandler(Toast toast, Handler originImpl, SafeToast.BadTokenListener listener) {
            // Uses the original handler's looper, so messages are handled on the same thread as
            // before.
            super(originImpl.getLooper());
            mToast = toast;
            mOriginImpl = originImpl;
            mBadTokenListener = listener;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                try {
                    // With no message callback, super.dispatchMessage calls this class's
                    // handleMessage, which is how the original handler's BadTokenException reaches
                    // this catch.
                    super.dispatchMessage(msg);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    if (mBadTokenListener != null) {
                        mBadTokenListener.onBadTokenCaught(mToast);
                    }
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("dispatchMessage", e, "Commons");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                mOriginImpl.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                // Rethrown so dispatchMessage can notify the listener; any other exception is
                // reported here and swallowed.
                throw e;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("handleMessage", e, "Commons");
            }
        }
    }

    /**
     * Called with the toast whose window could not be added because of a bad token.
     */
    public interface BadTokenListener {

        void onBadTokenCaught(Toast toast);
    }
}
