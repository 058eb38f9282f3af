/*
 * Base RxJava observer that hides the activity's overlay and loading bar on each emitted item and
 * turns errors into dialogs or a login redirect. HTTP errors are mapped by status code,
 * IOExceptions are split into lost connection, timeout and other, and any other error shows the
 * generic API error dialog. The activity's failed-calls list acts as a gate so that only the first
 * error opens a dialog, but no call is kept for a retry, so both try again and dismiss just close
 * the dialog and clear the list. Subclasses must implement onComplete.
 */
package com.melvovan.mobile.base.legacy.tasks;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.ApiCall;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.service.LoginService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.HttpException;

import timber.log.Timber;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Every use casts it to BaseActivityInterface, so the activity must implement that interface.
     */
    private FragmentActivity context;
    private static final String LOG_MSG = "context is null";
    /**
     * Resolved from Koin when the observer is built, so LoginService must be registered before any
     * subclass is constructed.
     */
    public LoginService loginService = KoinJavaComponent.get(LoginService.class);

    protected BaseObserver(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Only onNext hides the overlay; onError does not touch it.
     */
    @Override
    public void onNext(T t) {
        if (context == null) {
            return;
        }
        ((BaseActivityInterface) context).dismissGrayOverlayDialog();
        ((BaseActivityInterface) context).dismissLoadingBar();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;
            Timber.d("[RxJava] Response code: " + httpException.code() + " Message: " + httpException.getMessage());

            int statusCode = httpException.code();

            // The context check comes after the debug log, so the status code is still logged when
            // there is no activity.
            if (context == null) {
                Timber.i(LOG_MSG);
                return;
            }
            switch (statusCode) {
                case 400:
                    ((BaseActivityInterface) context).alert(context.getString(R.string.ids_ttl_error_a),
                            context.getString(R.string.ids_err_bad_request), false);
                    break;
                // 401 relaunches the current activity's class through the login service's
                // secure-activity flow.
                case 401:
                    Intent intent = new Intent(context, context.getClass());
                    loginService.launchSecureActivity(context, intent);
                    break;
                // 404 and 500 share the generic API error dialog, and 426 shows nothing here.
                case 404:
                case 500:
                    showDialogApiError(null);
                    break;
                case 426: // Force update
                    break;
                default:
                    // Only this branch catches dialog exceptions; in the 404, 500 and IOException
                    // paths they propagate out of onError.
                    try {
                        showDialogApiError(null);
                    } catch (Exception ex) {
                        NonBusinessUtils.handleException(ex);
                    }
                    break;
            }
        } else if (e instanceof IOException) {
            Timber.d("io exception, network or conversion");
            // No network wins over a timeout, so a timeout while offline shows the no-internet
            // dialog.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                showDialogNoInternet(null);
            } else if (e instanceof SocketTimeoutException) {
                showDialogApiTimeout(null);
            } else {
                showDialogApiError(null);
            }
        } else {
            Timber.d(e, "[RxJava] unexpected error");
            showDialogApiError(null);
        }
    }

    @Override
    public abstract void onComplete();

    /**
     * Callers pass null because this observer has no Retrofit call; showDialogError never reads
     * the argument.
     */
    public void showDialogApiError(Call call) {
        showDialogError(call, DialogFactory.getDialog(2, mApiErrorDialogAction));
    }

    public void showDialogApiTimeout(Call call) {
        showDialogError(call, DialogFactory.getDialog(3, mApiNetworkDialogAction));
    }

    public void showDialogNoInternet(Call call) {
        showDialogError(call, DialogFactory.getDialog(4, mApiNetworkDialogAction));
    }

    /**
     * The empty-list check means only the first error in a run shows a dialog; later errors only
     * add entries until a button clears the list.
     */
    public void showDialogError(Call call, CustomDialogFragment2 dialog) {
        if (context == null) {
            Timber.i(LOG_MSG);
            return;
        }
        List<ApiCall> failedApiCallsList = ((BaseActivityInterface) context).getFailedApiCallsList();
        if (failedApiCallsList.isEmpty()) {
            DialogUtil.showForceDialog(context, dialog);
        }
        // No Retrofit call is kept here, so a placeholder entry is added to the failed calls list;
        // it only marks that a dialog is showing and is never retried
        failedApiCallsList.add(new ApiCall(null, null));
    }

    private void executeTryAgain(DialogFragment dialog) {
        // No call is kept here to re-send, so try again closes the dialog and clears the failed
        // list like dismiss, letting a later failure open a new dialog.
        executeDismiss(dialog);
    }

    /**
     * The dialog is dismissed before the context check, so it closes even when the list cannot be
     * cleared.
     */
    private void executeDismiss(DialogFragment dialog) {
        dialog.dismiss();

        if (context == null) {
            Timber.i(LOG_MSG);
            return;
        }
        ((BaseActivityInterface) context).clearFailedApiCallsList();
    }

    /**
     * Button 1 closes and clears just like dismiss, button 2 opens the mobile website without
     * closing, and button 3 closes and clears.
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
                if (context == null) {
                    Timber.i(LOG_MSG);
                    return;
                }
                NavigationUtil.openMobileWebsiteInBrowser(context);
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
     * For the timeout and no-internet dialogs, buttons 1 and 2 both close and clear, and button 3
     * does nothing.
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
}
