/*
 * Retrofit callback base bound to a BaseActivity. On each reply it closes the activity's overlay
 * and loading bar, logs the URL and status to an internal storage file, and turns non-200 codes
 * into UI actions. A 401 opens login, and 400, 404, 426 and 500 each get their own handling. Other
 * codes show the "message" field of a JSON error body. Failures split between a timeout dialog and
 * a general error dialog.
 */
package com.melvovan.tasks;

import android.content.Intent;
import android.util.Log;

import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

	private static final String TAG = BaseCallback.class.getSimpleName();

    private BaseActivity context;

    public BaseCallback(BaseActivity context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Both overlays are closed before any branch runs, so the success path and every error
        // dialog start with them hidden.
        context.dismissGrayOverlayDialog();
        context.dismissLoadingBar();
		String url = call.request().url().toString();
        int statusCode = response.code();
        // This is the error body text read from the stream (empty when there is none),
        // so the 426 and default branches work on that string.
        String rawResponseJsonString = "";
        // Retrofit fills errorBody only for unsuccessful responses, so on 200 the string stays
        // empty; string() consumes the body, which is why it is read once here and reused.
        if (response.errorBody() != null) {
            try {
                rawResponseJsonString = response.errorBody().string();
            } catch (IOException ioe) {
                Log.e(TAG, url, ioe);
            }
        }
        Utils.writeLogToInternalStorageFile(context, "[RetroFit] " + url + "; " + statusCode, "melvoVanRecentApiCallsLogCat");
        switch (statusCode) {
            case 200:
                // work from callback.onResponse()
                break;
            case 401:
                // The login intent carries a second intent, for the current activity's class,
                // under the "callBackIntent" extra.
                Intent intent = new Intent(context, LoginActivity.class);
                Intent callBackIntent = new Intent(context, context.getClass());
                intent.putExtra("callBackIntent", callBackIntent);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                break;
            case 400:
                context.alert(context.getString(R.string.error), context.getString(R.string.bad_request), false);
                break;
            case 404:
                // A 404 on any other URL is handed to the activity's getApiVersion with that URL;
                // a 404 on the version.xml request itself goes to the error dialog instead of back
                // into getApiVersion.
                if (!url.endsWith("/version.xml")) {
                    context.getApiVersion(url);
                } else {
                    NetworkUtil.showApiTaskErrorDialog(context, call, this);
                }
                break;
            case 426:
                // This is deprecated version
                context.showCustomDialogVersionInfo(rawResponseJsonString);
                break;
            case 500:
                Exception e = new Exception("API 500; URL = " + url);
                Utils.handleException(e);
                NetworkUtil.showApiTaskErrorDialog(context, call, this);
                break;
            default:
                try {
                    Utils.setLog("APITask", "MyTask.doInBackground, default", "jsonResult: " + rawResponseJsonString);
                    // Example: status 409 with body {"message":"Out of range"} shows a custom
                    // alert "Out of range"; a JSON body without "message" shows nothing, an empty
                    // body shows the error dialog, and a non-JSON body throws into the catch
                    // below.
                    if (!rawResponseJsonString.isEmpty()) {
                        JSONObject jsonObj = new JSONObject(rawResponseJsonString);
                        if (jsonObj.has("message")) {
                            String messages = jsonObj.getString("message");
                            context.showCustomAlertDialog(messages);
                        }
                    } else {
                        NetworkUtil.showApiTaskErrorDialog(context, call, this);
                    }
                } catch (Exception ex) {
                    String s = rawResponseJsonString != null && !rawResponseJsonString.isEmpty() ? context.getString(R.string.error) : rawResponseJsonString;
                    context.alert(context.getString(R.string.alert), s, false);
                    Utils.handleException(ex);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        context.dismissGrayOverlayDialog();
        context.dismissLoadingBar();
        String url = call.request().url().toString();
        Utils.writeLogToInternalStorageFile(context, "[RetroFit] " + url + "; " + t.getMessage(), "melvoVanRecentApiCallsLogCat");
        Log.e(TAG, call.request().url().toString(), t);
        // Timeouts get their own dialog; any other Throwable, including other IOExceptions, gets
        // the general error dialog, and both receive the call and this callback.
        if (t instanceof SocketTimeoutException) {
            NetworkUtil.showConnectionTimeoutDialog(context, call, this);
        } else {
            NetworkUtil.showApiTaskErrorDialog(context, call, this);
        }
    }

}
