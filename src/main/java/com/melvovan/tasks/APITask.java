/*
 * APITask sends one HTTP request to a JSON API on an AsyncTask thread and returns the outcome to
 * the BaseActivity that created it. The fields set by a constructor are shared by the inner MyTask
 * and by the error dialog. MyTask opens the connection, writes any JSON body and reads the reply.
 * For statuses other than 200 it shows a dialog or starts login itself and yields null. On the UI
 * thread it then caches good GET replies and routes the result either by CallBack value or to the
 * APIResponseCallback. The error dialog's retry buttons reissue the same request through
 * APITaskManager.
 */
package com.melvovan.tasks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MySSLSocketFactory;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class APITask
{
	/**
	 * Hosts every dialog and handler, supplies the full header set, and in mock API mode stops
	 * execute from sending anything.
	 */
	private BaseActivity mContext = null;
	/**
	 * When non-null, this body is written whatever the HTTP method is, including GET. It is also
	 * handed to addToCartResponse and to retries.
	 */
	private JSONObject mPostBody = null;
	private Constants.HttpType mHttpType = Constants.HttpType.GET;
	/**
	 * Chooses the activity handler in onPostExecute. When it is null, the result goes to
	 * mApiResponseCallback instead.
	 */
	private Constants.CallBack mCallBack = null;
	/**
	 * Starts as the caller's map and is replaced with the merged map when a MyTask is built, so
	 * retries from the error dialog reuse the merged headers.
	 */
	private Map<String, String> mHeaders = null;
	private int mRequestCode = 1;
	/**
	 * Used for logs, the response cache and callbacks. The address actually requested is the
	 * argument given to execute.
	 */
	private String mUrl = null;
	/**
	 * Null until execute runs. cancel and getStatus only reach the most recently created task.
	 */
	private MyTask mTask = null;
	/**
	 * Set only when the activity implements IAPITaskListener, and used only for BASE callbacks.
	 */
	private IAPITaskListener mApiListener;
	private APIResponseCallback mApiResponseCallback;

	/**
	 * Leaves mCallBack null, so onPostExecute sends results to apiListenerResponseCallback.
	 */
	public APITask(final BaseActivity pContext, final Constants.HttpType p_httpType,
			Map<String, String> p_headers, final JSONObject p_jsonObj,
			APIResponseCallback apiListenerResponseCallback, int p_requestCode,
			String p_url)
	{
		if (pContext instanceof IAPITaskListener)
		{
			mApiListener = (IAPITaskListener) pContext;
		}
		mContext = pContext;
		mPostBody = p_jsonObj;
		mHttpType = p_httpType;
		mApiResponseCallback = apiListenerResponseCallback;
		mHeaders = p_headers;
		mRequestCode = p_requestCode;
		mUrl = p_url;
	}

	/**
	 * Leaves mApiResponseCallback null, so results are routed by p_callBack.
	 */
	public APITask(final BaseActivity pContext, final Constants.HttpType p_httpType,
			Map<String, String> p_headers, final JSONObject p_jsonObj,
			Constants.CallBack p_callBack, int p_requestCode, String p_url)
	{
		if (pContext instanceof IAPITaskListener)
		{
			mApiListener = (IAPITaskListener) pContext;
		}
		mContext = pContext;
		mPostBody = p_jsonObj;
		mHttpType = p_httpType;
		mCallBack = p_callBack;
		mHeaders = p_headers;
		mRequestCode = p_requestCode;
		mUrl = p_url;
	}

	/**
	 * Spaces are stripped before the request, so "a/b c" is requested as "a/bc". A null url or a
	 * mock-mode activity makes this a no-op.
	 */
	public void execute(String url)
	{
		if (url != null && !mContext.isMockApiTask())
		{
			mTask = new MyTask();
			mTask.execute(url.replace(" ", ""));
		}
	}

	/**
	 * Does nothing before execute has created a task.
	 */
	public void cancel(boolean mayInterrupIfRunning) {
		if (mTask != null)
		{
			mTask.cancel(mayInterrupIfRunning);
		}
	}

	/**
	 * Reports PENDING before execute, the same as an AsyncTask that has not started.
	 */
	public AsyncTask.Status getStatus() {
		if (mTask == null)
		{
			return AsyncTask.Status.PENDING;
		}
		return(mTask.getStatus());
	}
	
	public class MyTask extends AsyncTask<String, String, String>
	{
		/**
		 * Stays 0 if no response code was read, for example after a connection failure.
		 * onPostExecute handlers then receive 0.
		 */
		private int mResponseStatus = 0;

		public MyTask()
		{
			// Runs on the thread that calls execute, before any background work. It overwrites the
			// outer mHeaders that later retries read.
			mHeaders = mContext.getFullApiHeaders(mUrl, mHeaders, mHttpType);
		}

		/**
		 * Returns the body only for status 200. Every other outcome is handled here, through
		 * dialogs or login, and returns null.
		 */
		protected String doInBackground(final String... params)
		{
			String jsonResultFinal = null;
			HttpURLConnection connection = null;

			try
			{
				URL url = new URL(params[0]);

				if (params[0].startsWith("http://"))
				{
					connection = (HttpURLConnection) url.openConnection();
				}
				else
				{
					connection = (HttpsURLConnection) url.openConnection();
					((HttpsURLConnection) connection).setSSLSocketFactory(new MySSLSocketFactory());
				}

				// An HttpType other than these four keeps the connection's default method, GET.
				if (mHttpType == Constants.HttpType.GET)
				{
					connection.setRequestMethod("GET");
				}
				else if (mHttpType == Constants.HttpType.POST)
				{
					connection.setRequestMethod("POST");
				}
				else if  (mHttpType == Constants.HttpType.PUT)
				{
					connection.setRequestMethod("PUT");
				}
				else if  (mHttpType == Constants.HttpType.DELETE)
				{
					connection.setRequestMethod("DELETE");
				}

				// Headers must be set before getOutputStream or getResponseCode connects. After
				// that, HttpURLConnection rejects request property changes.
				for(String key : mHeaders.keySet()) {
					connection.setRequestProperty(key, mHeaders.get(key));
				}

				connection.setAllowUserInteraction(false);
				// Both limits are 60000 ms, that is 60 s. Expiry raises SocketTimeoutException,
				// which the InterruptedIOException catch below handles without a dialog.
				connection.setConnectTimeout(60000);
				connection.setReadTimeout(60000);
				connection.setDoInput(true);

				if (mPostBody != null)
				{
					String outputString = mPostBody.toString();
					connection.setRequestProperty("Content-length", Integer.toString(outputString.getBytes().length));
					connection.setDoInput(true);
					connection.setDoOutput(true);
					connection.setUseCaches(false);
					// Opening the output stream connects implicitly, so the later connect() call
					// has no further effect for requests with a body.
					OutputStream outputStream = connection.getOutputStream();
					outputStream.write(outputString.getBytes("UTF-8"));
					outputStream.close();
				}

				connection.connect();
				// Reading the response code sends the request if it has not gone yet.
				mResponseStatus = connection.getResponseCode();
				Utils.setLog("APITask", "MyTask.doInBackground", mUrl
						+ ", HTTP status code: " + mResponseStatus + ", " + connection.getResponseMessage());
				
				Crittercism.leaveBreadcrumb("Api response status code: " + mResponseStatus);
				// Appends the URL and status to an internal log file.
				Utils.writeLogToInternalStorageFile(mContext, mUrl + "; " + Integer.toString(mResponseStatus), "melvoVanRecentApiCallsLogCat");
				
				// Only the presence of these tokens and the session ID is logged, never their
				// values.
				String loginToken = PreferenceManager.getInstance().getStringValue("loginToken");
				if (loginToken != null)
				{
					Utils.setLog("APITask", "MyTask.doInBackground", "Login Token present");
				}
				String anonymousLoginToken = PreferenceManager.getInstance().getStringValue("anonymousToken");
				if (anonymousLoginToken != null)
				{
					Utils.setLog("APITask", "MyTask.doInBackground", "Anonymous Token present");
				}
				if (BaseActivity.getSessionID() != null)
				{
					Utils.setLog("APITask", "MyTask.doInBackground", "Session ID present");
				}
				
				InputStream inputstream = null;
				
				try
				{
					// getInputStream throws for statuses of 400 and above, so their body is read
					// from the error stream. If both streams are null, the reader throws and the
					// generic Exception catch shows the data error dialog.
					inputstream = connection.getInputStream();
				}
				catch (Exception ex)
				{
					// Fall back to the error stream below
				}
				
				if (inputstream == null)
				{
					inputstream = connection.getErrorStream();
				}
				
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputstream));
				StringBuilder sb = new StringBuilder();
				String line = null;
				// Each line is rejoined with "\n", so a non-empty body ends with a newline and an
				// empty body gives "".
				while ((line = bufferedReader.readLine()) != null)
				{
					sb.append(line + "\n");
				}
				bufferedReader.close();
				if (sb != null)
				{
					jsonResultFinal = sb.toString();
				}

				// Only HTTP_OK breaks out to return the body. Each other branch returns null.
				switch (mResponseStatus)
				{
				case HttpURLConnection.HTTP_OK:
					break;
				case HttpURLConnection.HTTP_BAD_REQUEST:
					{
						mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mContext.alert(
										mContext.getString(R.string.error),
										mContext.getString(R.string.bad_request),
										false);
							}
						});

						return null;
					}
				// A 404 triggers an API version check through the activity. When this request is
				// itself the version check, the data error dialog is shown instead, which avoids
				// repeating the check.
				case HttpURLConnection.HTTP_NOT_FOUND:
					{
						if (mCallBack != Constants.CallBack.API_VERSION)
						{
							mContext.getApiVersion(mUrl);
						}
						else
						{
							showApiTaskErrorDialog(mUrl, Constants.ApiError.DATA);
						}

						return null;
					}
				// Opens LoginActivity with an intent for the current activity class under
				// "callBackIntent", so login can return to this screen.
				case HttpURLConnection.HTTP_UNAUTHORIZED:
					{
						Intent intent = new Intent(mContext, LoginActivity.class);
						Intent callBackIntent = new Intent(mContext, mContext.getClass());
						intent.putExtra("callBackIntent", callBackIntent);
						mContext.startActivity(intent);
						mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
						return null;
					}

				// Reports the 500 as an exception, then offers the website and retry dialog.
				case HttpURLConnection.HTTP_INTERNAL_ERROR:
					Utils.handleException(new Exception("API " + HttpURLConnection.HTTP_INTERNAL_ERROR +"; URL = " + mUrl));
					Utils.setLog("APITask", "MyTask.doInBackground, " + HttpURLConnection.HTTP_INTERNAL_ERROR, connection.getResponseMessage());
					showApiTaskErrorDialog(mUrl, Constants.ApiError.DATA);
					
					return null;

				// 426 is HTTP Upgrade Required. The response body is handed to the activity's
				// version info dialog.
				case 426:
					try
					{
						final String s = jsonResultFinal;
						mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mContext.showCustomDialogVersionInfo(s);
							}
						});
					}
					catch (Exception ex)
					{
						Utils.handleException(ex);
						Utils.setLog("APITask", "MyTask.doInBackground, 426", mUrl + ", " + ex.getMessage());
					}

					return null;

				// Covers every other status, for example 201 or 403, and all of them return null.
				// jsonResultFinal is non-null here because the StringBuilder result is never null.
				default:
					try
					{
						Utils.setLog("APITask", "MyTask.doInBackground, default", "jsonResult: " + jsonResultFinal);

						if (!jsonResultFinal.isEmpty())
						{
							JSONObject jsonObj = new JSONObject(jsonResultFinal);
							// A JSON body without a "message" key shows nothing and still returns
							// null.
							if (jsonObj.has("message"))
							{
								final String messages = jsonObj.getString("message");
								
								mContext.runOnUiThread(new Runnable() {

									@Override
									public void run() {
										mContext.showCustomAlertDialog(messages);
									}
								});
							}
						}
						else
						{
							showApiTaskErrorDialog(mUrl, Constants.ApiError.DATA);
						}

						return null;
					}
					catch (Exception ex)
					{
						// Reached when the body is not valid JSON. The alert text depends on
						// whether the body was empty.
						final String error;
						if ((jsonResultFinal != null) && (!jsonResultFinal.isEmpty()))
						{
							error = mContext.getString(R.string.error);
						}
						else
						{
							error = jsonResultFinal;
						}

						mContext.runOnUiThread(new Runnable()
						{
							@Override
							public void run() {
								mContext.alert(mContext.getString(R.string.alert), error, false);
							}
						});

						Utils.handleException(ex);
						return null;
					}
				}

				// Reached only for status 200.
				return jsonResultFinal;
			}
			catch (final InterruptedIOException ex)
			{
				Utils.setLog("APITask", "MyTask.doInBackground, InterruptedIOException", mUrl + ", " + ex.toString());
				return null;
			}
			catch (IOException ex)
			{
				Utils.setLog("APITask", "MyTask.doInBackground, IOException", mUrl + ", " + ex.toString());
				showApiTaskErrorDialog(mUrl, Constants.ApiError.CONNECTION_TIMEOUT);
				return null;
			}
			catch (final Exception ex)
			{
				Utils.setLog("APITask", "MyTask.doInBackground, Exception", mUrl + ", " + ex.toString());
				showApiTaskErrorDialog(mUrl, Constants.ApiError.DATA);
				return null;
			}
			finally
			{
				// Runs on every path, including the early returns in the status switch.
				if (connection != null)
				{
					try
					{
						connection.disconnect();
					}
					catch (final Exception ex)
					{
						Utils.setLog("APITask", "MyTask.doInBackground, Disconnect", mUrl + ", " + ex.toString());
					}
				}
			}
		}

		/**
		 * Runs on the UI thread. AsyncTask skips it for cancelled tasks, so a cancelled request
		 * delivers nothing.
		 */
		@Override
		protected void onPostExecute(String result)
		{
			try
			{
				mContext.dismissGrayOverlayDialog();
				mContext.dismissLoadingBar();

				// Proceeds unless the activity is finishing and the callback is BASE. A null
				// mCallBack is not BASE, so APIResponseCallback users are still called on a
				// finishing activity.
				if ((mContext != null) && (!mContext.isFinishing() ||
						(mCallBack != Constants.CallBack.BASE)))
				{
					// Only 200 responses to GET are cached, keyed by mUrl and the merged headers.
					if (mHttpType == Constants.HttpType.GET && mResponseStatus == 200)
					{
						mContext.saveJsonToDb(mUrl, result, mHeaders);
					}

					if (mCallBack != null)
					{
						switch (mCallBack)
						{
						// Returns early, so BASE results skip the generic apiResponse call below.
						case BASE:
							{
								if (mApiListener != null)
								{
									mApiListener.apiResponse(result, mResponseStatus,
											mRequestCode, false);
								}

								return;
							}
						case SMART_SEARCH:
							mContext.setSmartSearchList(result);
							break;
						case COUNTRY_LIST:
							mContext.setCountryList(result);
							break;
						case CART_COUNT:
							mContext.setCartCount(result, false);
							break;
						case PROD_CATEGORY_LIST:
							mContext.setProdCategories(result);
							break;
						case HEALTH_TOPICS_LIST:
							mContext.setHealthTopics(result);
							break;
						case DEMO_HOMEPAGE_IMAGE_LIST:
							mContext.setDemoHomepageImageList(result);
							break;
						case DEMO_SAVED_SEARCH_IMAGE_LIST:
							mContext.setDemoSavedSearchImageList(result);
							break;
						// Also returns early and skips apiResponse.
						case ADD_TO_CART:
							mContext.dismissGrayOverlayDialog();
							mContext.dismissLoadingBar();
							mContext.addToCartResponse(result, mResponseStatus, mPostBody);
							return;
						case ADD_TO_WISHLIST:
							// The activity receives apiResponse twice for this callback: here with
							// request code 0, then after the switch with -1.
							mContext.apiResponse(result, mResponseStatus, 0, false);
							mContext.addToWishListResponse(result, mResponseStatus);
							break;
						case API_VERSION:
							mContext.verifyApiVersion(result, mRequestCode);
							break;
						case REWARDS_CODE:
							((BaseActionBarActivity) mContext).setRewardsCodeAndShare(result);
							break;
						case VERSION_INFO:
							mContext.showCustomDialogVersionInfo(result);
							break;
						case URL_CONVERSION:
							mContext.urlConversionToPageInfoResponse(result,
									mResponseStatus, mUrl);
							break;
						case SUBDOMAIN_INFO:
							mContext.setSiteCountrySubdomainInfo(result, mResponseStatus);
							break;
						case ALIPAY_PAYMENT_QUERY:
							// result can be null in some scenarios
							mContext.handleGetAlipayPaymentQueryResponse(result, mResponseStatus);
							break;
						case NONCE:
							// result can be null in some scenarios
							mContext.handleGetNonceResponse(result, mResponseStatus);
							break;
						case CONFIRM_EMAIL:
							mContext.handleConfirmEmailAddressResponse();
							break;
						case ADD_TO_CART_FROM_WISHLIST_FOLDER:
							mContext
									.addToCartFromWishListFromFolderResponse(
											result, mResponseStatus, mRequestCode);
							break;
						default:
							break;						
						}

						// Every non-returning case, including unlisted ones, ends with apiResponse
						// using request code -1.
						mContext.apiResponse(result, mResponseStatus, -1, false);
					}
					else
					{
						// Reached when mCallBack is null, which is the case for the
						// APIResponseCallback constructor.
						mApiResponseCallback.apiResponseCallback(result, mResponseStatus, false);
					}
				}
			}
			catch (Exception ex)
			{
				// Handler exceptions are reported instead of propagating, for example the cast
				// failing for REWARDS_CODE on an activity that is not a BaseActionBarActivity.
				Utils.handleException(ex);
				Utils.setLog("APITask", "onPostExecute", ex.getMessage());
			}
		}
	}

	/**
	 * May be called from the background thread. The check for an already-showing dialog runs on
	 * the caller's thread, and the dialog itself is built on the UI thread.
	 */
	public void showApiTaskErrorDialog(final String url, final Constants.ApiError errorType)
	{
		if ((mContext != null) && (!mContext.isErrorDialogShowing()))
		{
			try
			{
				mContext.runOnUiThread(new Runnable() {

					@Override
					public void run() {

						final Dialog errorDialog = new Dialog(mContext);
						errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						errorDialog.setContentView(R.layout.custom_dialog);
						errorDialog.setCanceledOnTouchOutside(false);
						errorDialog.setCancelable(false);

						// The dialog cannot be cancelled, so key-downs are forwarded to the
						// activity. Returning false lets normal key handling continue.
						errorDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

							@Override
							 public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
								 if (event.getAction() == KeyEvent.ACTION_DOWN)
								 {
									 mContext.onKeyDown(keyCode, event);
								 }
								 
								 return false;
							 }
						});

						View titleWrap = errorDialog.findViewById(R.id.title_wrap);
						titleWrap.setVisibility(View.GONE);

						TextView tv = (TextView) errorDialog.findViewById(R.id.content);
						TextView btn1Tv = (TextView) errorDialog.findViewById(R.id.btn1);
						btn1Tv.setVisibility(View.VISIBLE);

						LinearLayout btn2Wrapper = (LinearLayout) errorDialog.findViewById(R.id.btn2_wrapper);
						TextView btn2Tv = (TextView) errorDialog.findViewById(R.id.btn2);
						btn2Wrapper.setVisibility(View.VISIBLE);

						boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(mContext);

						// A missing network takes this branch even for DATA errors. For example, a
						// 500 while offline shows the check-connection text with Dismiss and Try
						// again, not the website option.
						if ((errorType == Constants.ApiError.CONNECTION_TIMEOUT) ||
								(!isNetworkAvailable))
						{
							if (isNetworkAvailable)
							{
								tv.setText(mContext.getString(R.string.timed_out_msg));
							}
							else
							{
								tv.setText(mContext.getString(R.string.check_internet_connection_msg));
							}

							btn1Tv.setText(R.string.dismiss);
							btn1Tv.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									mContext.dismissErrorDialog();
									mContext.dismissGrayOverlayDialog();
									errorDialog.dismiss();
								}
							});

							btn2Tv.setText(R.string.try_again);
							btn2Tv.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									mContext.dismissErrorDialog();

									// The retry repeats the method, merged headers, body, callback
									// and request code against the url passed to this method.
									APITaskManager.callApiTaskWithOverlays(mContext, mHttpType,
											mHeaders, mPostBody, mCallBack, mRequestCode, url);
								}
							});
						}
						else if (errorType == Constants.ApiError.DATA)
						{
							// Only data errors get a third button, so the website link can sit
							// between Dismiss and Try again.
							LinearLayout btn3Wrapper = (LinearLayout) errorDialog.findViewById(R.id.btn3_wrapper);
							TextView btn3Tv = (TextView) errorDialog.findViewById(R.id.btn3);
							btn3Wrapper.setVisibility(View.VISIBLE);

							tv.setText(mContext.getString(R.string.visit_mobile_website_msg));

							btn1Tv.setText(R.string.dismiss);
							btn1Tv.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									mContext.dismissErrorDialog();
									mContext.dismissGrayOverlayDialog();
									errorDialog.dismiss();
								}
							});

							btn2Tv.setText(R.string.website);
							btn2Tv.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// Opens the mobile site and leaves the dialog on screen.
									mContext.openUrlInBrowser(Paths.getMobileWebUrl(mContext));
								}
							});

							btn3Tv.setText(R.string.try_again);
							btn3Tv.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									mContext.dismissErrorDialog();

									APITaskManager.callApiTaskWithOverlays(mContext, mHttpType,
											mHeaders, mPostBody, mCallBack, mRequestCode, url);
								}
							});
						}

						// The dialog is not shown on a finishing activity. Registering it with
						// setErrorDialog is what lets isErrorDialogShowing block a second dialog.
						if (!mContext.isFinishing())
						{
							errorDialog.show();
							mContext.setErrorDialog(errorDialog);
						}
					}
				});
			}
			catch (Exception ex)
			{
				Utils.handleException(ex);
				Utils.setLog("APITask", "showApiTaskErrorDialog", ex.getMessage());
			}
		}
	}
}
