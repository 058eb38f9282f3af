package com.melvovan.mobile.base.legacy;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import retrofit2.HttpException;

/**
 * Custom Android lifecycle observer for ViewData updates.
 * It handles loading states, errors, and successful data responses when observing LiveData.
 *
 * <p>This class is responsible for observing LiveData updates and managing UI reactions
 * such as dismissing loading dialogs, passing on errors, and logging API failures.</p>
 *
 * @param <T> the type of data being observed (successful response)
 * @param <E> the type of error data being observed (error response)
 */
public abstract class BaseAndroidLifecycleObserver<T, E> implements Observer<ViewData<T, E>> {

    /** Tag for logging purposes. */
    private static final String TAG = "BaseAndroidLifecycleObserver";

    /** Reference to the activity context used to hide UI components like dialogs. */
    private FragmentActivity context;

    /**
     * Constructor that accepts the FragmentActivity context.
     *
     * @param context The context of the associated activity or fragment.
     */
    protected BaseAndroidLifecycleObserver(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Called when the observed LiveData value changes.
     *
     * <p>This method handles the UI state based on the result of the LiveData:
     * <ul>
     *     <li>Dismiss any loading dialogs</li>
     *     <li>Handle error responses and log API errors</li>
     *     <li>Process success responses</li>
     * </ul></p>
     *
     * @param viewData ViewData containing either success data or error data.
     */
    @Override
    public void onChanged(ViewData<T, E> viewData) {
        // Any exception thrown here, including one from a subclass's onComplete or
        // onGetErrorMessage, is passed to the handler and never reaches LiveData, so one bad
        // update does not crash the observer.
        try {
            // Dismiss any dialogs before handling data
            dismissDialog();

            // If no data is present, return early
            if (viewData == null) return;

            // Handle error state
            if (viewData.getStatus() == ViewData.Status.ERROR) {
                // The URL and cache source start as empty strings, so the log line and analytics
                // event still get built when the ViewData carries no HttpInfo.
                String httpURL = "";
                String cacheStatus = "";

                // Extract HTTP information if available
                ViewData.HttpInfo httpInfo = viewData.getHttpInfo();
                if (httpInfo != null) {
                    httpURL = httpInfo.getHttpURL();
                    // This only labels the log line and does not change how the error is handled.
                    cacheStatus = httpInfo.isCached() ? "Cached" : "Network";
                }

                // Determine error code
                int errorCode = -1;
                // The error body is typed E, but only a Throwable can yield a code, and only a
                // Retrofit HttpException carries an HTTP status. Anything else, such as an IO
                // failure or a non-Throwable body, keeps the code at -1.
                if (viewData.getErrorBody() instanceof Throwable) {
                    Throwable t = (Throwable) viewData.getErrorBody();
                    if (t instanceof HttpException) {
                        errorCode = ((HttpException) t).code();
                    }
                }

                // Log error to storage and analytics
                Utils.writeLogToInternalStorageFile(
                        context,
                        "[RetroFit] " + cacheStatus + " " + httpURL + "; " + errorCode,
                        "melvoVanRecentApiCallsLogCat"
                );

                // The analytics event gets the same URL and code as the file log, so a -1 here
                // means the failure had no HTTP status.
                logApiFailed(httpURL, errorCode);
                // The error body is handed over unchanged, and the method returns so that
                // onComplete is never called for an error.
                onGetErrorMessage(viewData.getErrorBody());
                return;
            }

            // Handle success state
            onComplete(viewData.getData());
        }catch (Exception e){
            HandleExceptionUtils.handleException("onChanged", e,"com.melvovan.mobile.base.legacy");
        }
    }

    /**
     * Dismiss loading dialogs and overlays if the context supports it.
     */
    private void dismissDialog() {
        try {
            // Activities that don't implement BaseActivityInterface have no overlay or loading bar
            // to dismiss, so this step does nothing for them.
            if (!(context instanceof BaseActivityInterface)) return;
            ((BaseActivityInterface) context).dismissGrayOverlayDialog();
            ((BaseActivityInterface) context).dismissLoadingBar();
        }catch (Exception e){
            HandleExceptionUtils.handleException("dismissDialog", e,"com.melvovan.mobile.base.legacy");
        }

    }

    /**
     * Log API error events to analytics.
     *
     * @param httpURL    The API endpoint URL.
     * @param statusCode The HTTP status code.
     */
    private void logApiFailed(String httpURL, int statusCode) {
        try {
            // The status code is sent as its decimal string, so a non-HTTP failure is reported as
            // "-1".
            AnalyticsUtil.getInstance().logEvent(
                    new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.API_ERROR)
                            .withBundle(
                                    AnalyticsBundleFactory.getApiErrorStatusCodeEventParams(httpURL, String.valueOf(statusCode), null)
                            )
                            .build()
            );
        }catch (Exception e){
            HandleExceptionUtils.handleException("logApiFailed", e,"com.melvovan.mobile.base.legacy");
        }

    }

    /**
     * Called when data is successfully retrieved.
     *
     * @param result The successful data response.
     */
    public abstract void onComplete(T result);

    /**
     * Called when an error occurs during LiveData update.
     *
     * <p>Default behavior does nothing. Subclasses can override if needed.</p>
     *
     * @param result The error body.
     */
    public void onGetErrorMessage(E result) {

    }
}
