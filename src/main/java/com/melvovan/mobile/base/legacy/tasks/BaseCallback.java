/*
 * Base Retrofit callback that, on each response or failure, hides the activity's gray overlay and
 * loading bar, writes the URL and outcome to an internal log file, and can turn errors into
 * dialogs or ErrorCallback events. Unsuccessful status codes are sent as analytics events, then
 * either reported to an ErrorCallback or mapped to a per-code legacy action. Transport failures
 * are split into lost connection, timeout and other. Failed calls are queued with their callback
 * on the activity's shared failed-calls list, so only the first failure opens a dialog, and its
 * try-again button enqueues a clone of each queued call before clearing the list.
 */
package com.melvovan.mobile.base.legacy.tasks;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.ApiCall;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.base.ui.views.interfaces.Dialogable;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil;
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.tracking.interceptor.APITrackingInfoGenerator;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class BaseCallback<T> implements Callback<T> {

    /**
     * Set once at construction and read by trackFailure; a retried call reuses this same callback,
     * so its measured duration still counts from the first construction.
     */
    private long startTime;
    /**
     * May be null; the overlay, alert and version-info paths reach it only through dialogable,
     * which is set only when this activity is itself a Dialogable.
     */
    private FragmentActivity context;
    /**
     * Only changes the label in the log file line, "Cached" or "Network".
     */
    private boolean isCached;
    /**
     * Non-null only when the activity implements Dialogable; otherwise every overlay, loading-bar,
     * alert and version-info call is skipped.
     */
    private Dialogable dialogable;
    /**
     * Gates all dialog and ErrorCallback handling in both onResponse and onFailure; analytics,
     * file logging and failure tracking run either way.
     */
    private boolean toShowErrorDialogs;
    /**
     * Codes for which the legacy path shows nothing; null suppresses none. The ErrorCallback path
     * does not consult it.
     */
    private ArrayList<Integer> blackListedStatusCodes;
    /**
     * When set, it replaces the built-in dialogs for transport failures and for 400 to 599
     * responses.
     */
    private ErrorCallback errorCallback;

    /**
     * Defaults: not cached, error dialogs on, no blacklist, no ErrorCallback.
     */
    protected BaseCallback(FragmentActivity context) {
        this(context, false, true, null, null);
    }

    /**
     * Error dialogs are turned off here, so only logging, analytics and failure tracking happen.
     */
    protected BaseCallback(FragmentActivity context, boolean isCached) {
        this(context, isCached, false, null, null);
    }

    protected BaseCallback(FragmentActivity context, boolean toShowErrorDialogs, ArrayList<Integer> blackListedStatusCodes) {
        this(context, false, toShowErrorDialogs, blackListedStatusCodes, null);
    }

    /**
     * startTime is taken when the callback is built, so the tracked duration includes any delay
     * before the call is enqueued.
     */
    protected BaseCallback(FragmentActivity context, boolean isCached, boolean toShowErrorDialogs, ArrayList<Integer> blackListedStatusCodes, ErrorCallback errorCallback) {
        this.context = context;
        // Kept as a separate field so the overlay and dialog helpers need no cast later;
        // activities that are not Dialogable get no overlay dismissal.
        if (context instanceof Dialogable) {
            dialogable = (Dialogable) context;
        }
        this.isCached = isCached;
        this.toShowErrorDialogs = toShowErrorDialogs;
        this.blackListedStatusCodes = blackListedStatusCodes;
        this.errorCallback = errorCallback;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // The overlay and loading bar are hidden first, for successful and failed status codes
        // alike.
        if (dialogable != null) {
            dialogable.dismissGrayOverlayDialog();
            dialogable.dismissLoadingBar();
        }

        String url = call.request().url().toString();
        String source = isCached ? "Cached" : "Network";
        int statusCode = response.code();

        // Written for every response, success or not, in the form "[RetroFit] Network <url>; 200".
        Utils.writeLogToInternalStorageFile(context, "[RetroFit] " + source + " " + url + "; " + statusCode, "melvoVanRecentApiCallsLogCat");

        // Only non-2xx codes produce an API_ERROR analytics event.
        if (!response.isSuccessful()) {
            logApiFailed(url, statusCode);
        }

        // The helper checks isSuccessful again, so a successful response passes through without
        // any dialog or ErrorCallback event.
        if (toShowErrorDialogs) {
            showUnsuccessfulStatusCodeErrorDialog(call, response, blackListedStatusCodes);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Timber.e(t, call.request().url().toString());

        if (dialogable != null) {
            dialogable.dismissGrayOverlayDialog();
            dialogable.dismissLoadingBar();
        }

        // The file log needs a context; the overlay was already handled through dialogable above.
        if (context != null) {
            String url = call.request().url().toString();
            Utils.writeLogToInternalStorageFile(context, "[RetroFit] " + url + "; " + t.getMessage(), "melvoVanRecentApiCallsLogCat");
        }

        if (toShowErrorDialogs) {
            // Order matters: a lost connection wins over a timeout, so a timeout while offline
            // takes the no-internet path. Without a context the network check is skipped and the
            // exception type alone decides.
            if (context != null && !NetworkUtil.isNetworkAvailable(context)) {
                handleNetWork(call);
            } else if (t instanceof SocketTimeoutException) {
                handleSocket(errorCallback, call);
            } else {
                handleOther(call);
            }
        }
        // Tracking runs even when error dialogs are turned off.
        trackFailure(call, t);
    }

    /**
     * With an ErrorCallback, a non-timeout failure while the network is available is reported as
     * SERVER_ERROR instead of showing the API error dialog.
     */
    private void handleOther(Call<T> call) {
        try {
            // To show no dialog if there is a callback -> handle the dialoging outside this class
            if (errorCallback == null) {
                showDialogApiError(call);
            } else {
                errorCallback.onError(NetworkErrorType.SERVER_ERROR);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleOther", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * The caller passes the errorCallback field itself; a timeout is reported as NO_INTERNET, the
     * same type handleNetWork sends for a lost connection.
     */
    private void handleSocket(ErrorCallback errorCallback, Call<T> call) {
        try {
            // To show no dialog if there is a callback -> handle the dialoging outside this class
            if (errorCallback == null) {
                showDialogApiTimeout(call);
            } else {
                errorCallback.onError(NetworkErrorType.NO_INTERNET);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleSocket", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    private void handleNetWork(Call<T> call) {
        try {
            // To show no dialog if there is a callback -> handle the dialoging outside this class
            if (errorCallback == null) {
                showDialogNoInternet(call);
            } else {
                errorCallback.onError(NetworkErrorType.NO_INTERNET);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleNetWork", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * Duration is in seconds with millisecond precision: built at 10000 ms and failing at 12345 ms
     * gives 2.345. The third argument flags timeouts, and the result goes only to the debug log.
     */
    private void trackFailure(Call<T> call, Throwable t) {
        double duration = (System.currentTimeMillis() - startTime) / 1000.0;
        JSONObject failureTrack = APITrackingInfoGenerator.Companion.generateTrackAPIPropertyJSON(duration, call.request(), t instanceof SocketTimeoutException);
        Timber.d(failureTrack instanceof JSONObject ? JSONObjectInstrumentation.toString(failureTrack) : failureTrack.toString());
    }

    /**
     * The ErrorCallback path applies only when a callback exists and the code is 400 to 599. For
     * example, 503 with a callback yields SERVER_ERROR, 503 without one goes to the legacy default
     * branch, and a 3xx code goes to legacy even with a callback.
     */
    private void showUnsuccessfulStatusCodeErrorDialog(Call<T> call, Response<T> response, ArrayList<Integer> blackListedStatusCodes) {
        try {
            if (!response.isSuccessful()) {
                int statusCode = response.code();
                // If there's a callback, we should do the new error handling.
                // If it's a business error code, we also do the new error handling
                if (errorCallback != null && 400 <= statusCode && statusCode <= 599) {
                    doNewErrorHandling();
                    // Otherwise, do the old error handling
                } else {
                    doLegacyErrorHandling(call, response, blackListedStatusCodes, statusCode);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showUnsuccessfulStatusCodeErrorDialog", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * Every 4xx and 5xx code maps to SERVER_ERROR here, with no per-code distinction and no
     * blacklist check.
     */
    private void doNewErrorHandling() {
        try {
            if (errorCallback != null) {
                errorCallback.onError(NetworkErrorType.SERVER_ERROR);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("doNewErrorHandling", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * A blacklisted code returns before the body is read, so it gets neither parsing nor a dialog.
     */
    private void doLegacyErrorHandling(Call<T> call, Response<T> response, ArrayList<Integer> blackListedStatusCodes, int statusCode) {
        if (blackListedStatusCodes != null && blackListedStatusCodes.contains(statusCode)) {
            return;
        }
        String url = call.request().url().toString();
        // The body is converted once up front because both the 426 and the default branches need
        // it.
        String jsonResult = JacksonUtil.convertRetrofitResponseToJsonString(response);

        switch (statusCode) {
            case 400:
                if (dialogable != null) {
                    dialogable.alert(context.getString(R.string.ids_ttl_error_a), context.getString(R.string.ids_err_bad_request), false);
                }
                break;
            // 401 and 504 show nothing on this path.
            case 401:
                break;
            case 404:
                showDialogApiError(call);
                break;
            // 426 passes the raw JSON body to the version-info dialog.
            case 426:
                if (dialogable != null) {
                    dialogable.showCustomDialogVersionInfo(jsonResult);
                }
                break;
            // 500 is also reported as a non-business exception carrying the URL, before the
            // generic dialog.
            case 500:
                NonBusinessUtils.handleException(new Exception("API 500; URL = " + url));
                showDialogApiError(call);
                break;
            case 504:
                break;
            // Any other code, for example 403 or 503: an empty body shows the generic API error
            // dialog; a JSON body with a "message" field shows that text; a JSON body without one
            // shows nothing; unparsable JSON shows the generic dialog and reports the parse error.
            default:
                try {
                    Timber.d("default, jsonResult: %s", jsonResult);
                    if (StringUtil.isNullOrEmpty(jsonResult)) {
                        showDialogApiError(call);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(jsonResult);

                    if (jsonObject.has("message")) {
                        showDialogError(call, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    showDialogApiError(call);
                    NonBusinessUtils.handleException(e);
                }
                break;
        }
    }

    /**
     * The status code is sent as a string and the third parameter as null; analytics failures are
     * caught so they cannot break response handling.
     */
    private void logApiFailed(String url, int statusCode) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                    new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.API_ERROR)
                            .withBundle(
                                    AnalyticsBundleFactory.getApiErrorStatusCodeEventParams(
                                            url,
                                            String.valueOf(statusCode),
                                            null
                                    )
                            )
                            .build()
            );
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logApiFailed", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * The three dialog helpers differ only in the DialogFactory id and the button action set they
     * pass on.
     */
    private void showDialogApiError(Call call) {
        try {
            showDialogError(call, DialogFactory.getDialog(2, mApiErrorDialogAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDialogApiError", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    private void showDialogApiTimeout(Call call) {
        try {
            showDialogError(call, DialogFactory.getDialog(3, mApiNetworkDialogAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDialogApiTimeout", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    private void showDialogNoInternet(Call call) {
        try {
            showDialogError(call, DialogFactory.getDialog(4, mApiNetworkDialogAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDialogNoInternet", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * The server text is put in the bundle under "message" for the dialog DialogFactory builds.
     */
    private void showDialogError(Call call, String message) {
        try {
            Bundle b = new Bundle();
            b.putString("message", message);
            showDialogError(call, DialogFactory.getDialogWithBundle(52, b, mErrorDialogAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDialogError", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * Without a BaseActivityInterface the dialog is dropped and the call is not queued, so it
     * cannot be retried later.
     */
    private void showDialogError(Call call, CustomDialogFragment2 dialog) {
        try {
            if (context == null || !(context instanceof BaseActivityInterface)) {
                return;
            }
            List<ApiCall> failedApiCallsList = ((BaseActivityInterface) context).getFailedApiCallsList();
            // The shared lock keeps the empty check and the add together, so two callbacks failing
            // at once cannot both see an empty list and open two dialogs; later failures only join
            // the queue.
            synchronized (DialogUtil.lock) {
                if (failedApiCallsList.isEmpty()) {
                    DialogUtil.showDialog(context, dialog);
                }
                // Each entry pairs the call with this callback, so a retry goes through the same
                // handling again.
                failedApiCallsList.add(new ApiCall(call, this));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDialogError", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * The dialog is dismissed only while the activity is alive, but the retry goes ahead either
     * way.
     */
    private void executeTryAgain(DialogFragment dialog) {
        try {
            if (context != null && !context.isFinishing()) {
                dialog.dismiss();
            }

            // The overlay is shown again because each retried callback's onResponse or onFailure
            // hides it.
            if (dialogable != null) {
                dialogable.showGrayOverlayDialog();
                dialogable.showLoadingBar();
            }

            if (context instanceof BaseActivityInterface) {
                List<ApiCall> failedApiCallsList = ((BaseActivityInterface) context).getFailedApiCallsList();
                for (ApiCall apiCall : failedApiCallsList) {
                    if (apiCall == null) {
                        continue;
                    }
                    Call call = apiCall.getCall();
                    BaseCallback baseCallback = apiCall.getCallback();
                    // A Retrofit Call can be executed only once, so a clone is enqueued; null
                    // entries are skipped.
                    call.clone().enqueue(baseCallback);
                }

                ((BaseActivityInterface) context).clearFailedApiCallsList();
            }
            DialogUtil.isDialogOpened = false;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("executeTryAgain", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * Unlike executeTryAgain, nothing happens without a BaseActivityInterface, not even the
     * dismissal; otherwise the queued calls are discarded without a retry.
     */
    private void executeDismiss(DialogFragment dialog) {
        try {
            if (context instanceof BaseActivityInterface) {
                ((BaseActivityInterface) context).clearFailedApiCallsList();
                DialogUtil.isDialogOpened = false;
                if (context != null && !context.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("executeDismiss", e, "com.melvovan.mobile.base.legacy.tasks");
        }
    }

    /**
     * Button 1 retries all queued calls, button 2 opens the mobile website and leaves the dialog
     * and the queue as they are, and button 3 discards the queue.
     */
    private OnDialogAction mApiErrorDialogAction = new OnDialogAction() {
        @Override
        public void onButton1(DialogFragment dialog) {
            try {
                executeTryAgain(dialog);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.tasks");
            }
        }

        @Override
        public void onButton2(DialogFragment dialog) {
            try {
                if (context != null) {
                    NavigationUtil.openMobileWebsiteInBrowser(context);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.tasks");
            }
        }

        @Override
        public void onButton3(DialogFragment dialog) {
            try {
                executeDismiss(dialog);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onButton3", e, "com.melvovan.mobile.base.legacy.tasks");
            }
        }
    };

    /**
     * Used by the timeout and no-internet dialogs: button 1 discards the queue, button 2 retries,
     * button 3 does nothing.
     */
    private OnDialogAction mApiNetworkDialogAction = new OnDialogAction() {
        @Override
        public void onButton1(DialogFragment dialog) {
            try {
                executeDismiss(dialog);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.tasks");
            }
        }

        @Override
        public void onButton2(DialogFragment dialog) {
            try {
                executeTryAgain(dialog);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.tasks");
            }
        }

        @Override
        public void onButton3(DialogFragment dialog) {
        }
    };

    /**
     * Used for server-message dialogs; only button 1 acts, closing the dialog and discarding the
     * queue.
     */
    private OnDialogAction mErrorDialogAction = new OnDialogAction() {
        @Override
        public void onButton1(DialogFragment dialog) {
            try {
                executeDismiss(dialog);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.tasks");
            }
        }

        @Override
        public void onButton2(DialogFragment dialog) {
            // DO NOTHING
        }

        @Override
        public void onButton3(DialogFragment dialog) {
            // DO NOTHING
        }
    };

    /**
     * Receiving onError means no built-in dialog was shown for that failure, so the implementer
     * must tell the user itself.
     */
    public interface ErrorCallback {
        void onError(NetworkErrorType errorType);
    }

    /**
     * A lost connection and a timeout both arrive as NO_INTERNET; other transport failures and
     * HTTP 400 to 599 arrive as SERVER_ERROR.
     */
    public enum NetworkErrorType {
        NO_INTERNET,
        SERVER_ERROR,
        ;
    }
}
