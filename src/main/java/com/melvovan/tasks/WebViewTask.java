/*
 * Sends a cookie-carrying GET to the secure web base URL plus a subpath, stores any returned
 * cookies and records the HTTP status; the response body is never read. When the task ends, if the
 * activity implements IWebViewTaskListener and is not finishing, its overlays are dismissed and
 * the listener gets the status and request code. A non-200 status triggers the activity's own
 * error dialog. I/O and other exceptions trigger this class's dialog, whose try-again button
 * starts a fresh WebViewTask with the same subpath and request code.
 */
package com.melvovan.tasks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MySSLSocketFactory;
import com.melvovan.classes.NullHostnameVerifier;
import com.melvovan.classes.NullX509TrustManager;
import com.melvovan.classes.Paths;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class WebViewTask extends AsyncTask<Void, Void, String>
{
    public BaseActivity mContext;
    public String mUrl;
    /**
     * Passed back unchanged to the listener so the caller can tell which request completed.
     */
    private int mRequestCode;
    /**
     * Stays 0 when the request fails before a status is read; the listener then receives 0.
     */
    private int mResponseStatus = 0;
    public boolean mShowSplash;
    /**
     * Kept apart from mUrl so a retry can rebuild the full URL through the constructor.
     */
    public String mSubpath;
    public IWebViewTaskListener mInterface;
    
    final static String COOKIES_HEADER = "Set-Cookie";
            
    public WebViewTask(BaseActivity context, String url, int requestCode)
    {
    	// The listener is set only when the activity implements the interface; otherwise
    	// onPostExecute skips all completion work, including dismissing the overlays.
    	if(context instanceof IWebViewTaskListener){
    	    this.mInterface = ((IWebViewTaskListener) context);
    	}
        this.mContext = context;
        this.mRequestCode = requestCode;
        
        this.mUrl = Paths.getSecureWebUrl(this.mContext) + url;
        this.mSubpath = url;
    }
      
    @Override  
    protected String doInBackground(Void ... params) 
    {
    	HttpURLConnection urlConnection = null;
    	
    	try
        {  
    		URL url = new URL(this.mUrl);
    		
    	    if(this.mUrl.startsWith("http://"))
    		{
    			urlConnection = (HttpURLConnection) url.openConnection();
    		}
    	    else
    	    {    	    	
    			urlConnection = (HttpsURLConnection) url.openConnection(); 
    			((HttpsURLConnection)urlConnection).setSSLSocketFactory(new MySSLSocketFactory());
    			if(Utils.isTestBuild(this.mContext)) 
    			{ 
	            	HttpsURLConnection.setDefaultHostnameVerifier(new NullHostnameVerifier());
	                SSLContext context = SSLContext.getInstance("TLS");
	                context.init(null, new X509TrustManager[]{new NullX509TrustManager()}, new SecureRandom());
	                HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    			}
    		}
    		
	        urlConnection.setRequestMethod("GET");
	        urlConnection.setAllowUserInteraction(false);
	        
            // 60000 ms is 60 seconds for both connect and read; running out raises a
            // SocketTimeoutException, an IOException, which is reported as CONNECTION_TIMEOUT.
            urlConnection.setConnectTimeout(60000);
            urlConnection.setReadTimeout(60000);
            
	        urlConnection.setDoInput(true);
	               
            // Sends the stored cookie string so the server sees the existing session.
            urlConnection.setRequestProperty("Cookie", Utils.getCookieString(this.mContext));
            urlConnection.connect();   
            
            /** {Checkpoint} HTTP response error codes. */
            this.mResponseStatus = urlConnection.getResponseCode();
            // The status goes to the log, to a crash-reporting breadcrumb and to a file in
            // internal storage.
            Utils.setLog("WebViewTask", "MyTask.doInBackground", this.mUrl + ", HTTP status code: " + this.mResponseStatus);
            
            Crittercism.leaveBreadcrumb("Api response status code: " + this.mResponseStatus);
            Utils.writeLogToInternalStorageFile(mContext, "Task: "+ this.mUrl + "; " + Integer.toString(this.mResponseStatus), "melvoVanRecentWebviewUrlsLogCat");
            
            Map<String, List<String>> headers = urlConnection.getHeaderFields();
            // The lookup uses the exact key "Set-Cookie"; a null list means the response set no
            // cookies.
            List<String> cookiesHeader = headers.get(COOKIES_HEADER);
            if(cookiesHeader != null)
            {
                for (String cookie : cookiesHeader) 
                {
                	// Each Set-Cookie value is stored on its own, in header order.
                	Utils.setCookieString(this.mContext, cookie);
                }
            }
            
            // Only 200 counts as success; any other status, such as 404, shows the activity's
            // error dialog, and onPostExecute still runs with that status.
            switch(this.mResponseStatus)
            {
            	case 200:            	
            		
            	break;
            	
            	default:
            		this.mContext.showWebViewTaskErrorDialog(Constants.ApiError.DATA);
            }          
        } 
        catch (IOException e)
        {        	
        	Utils.setLog("WebViewTask", "MyTask.doInBackground, IOException", this.mUrl + ", " + e.toString());
        	// Connect and read failures, timeouts included, are reported as CONNECTION_TIMEOUT
        	// through this class's dialog, which offers a retry.
        	this.showWebViewTaskErrorDialog(Constants.ApiError.CONNECTION_TIMEOUT);
        }
        catch(Exception e)
        {
        	Utils.setLog("WebViewTask", "MyTask.doInBackground, Exception", this.mUrl + ", " + e.toString());
        	this.showWebViewTaskErrorDialog(Constants.ApiError.DATA);
        }
        finally
        {        	
        	if(urlConnection != null)
        	{
        		try
        		{
        			// Disconnecting in finally releases the connection on every path; a failure
        			// here is only logged.
        			urlConnection.disconnect();
        		}
        		catch(Exception ex)
        		{
        			Utils.setLog("WebViewTask", "MyTask.doInBackground, Disconnect", this.mUrl + ", " + ex.toString());
        		}
        	}
        }
		// The result is always null; the outcome reaches callers through mResponseStatus.
		return null;        
    }
        
    @Override  
    protected void onPostExecute(String results) 
    {   
    	/* Complete. */
    	if(this.mContext != null && this.mInterface != null && !this.mContext.isFinishing()){
	    
    		this.mContext.dismissGrayOverlayDialog();
    		
    		this.mContext.dismissLoadingBar();
    
    		// The status may be non-200 or 0 here, because errors do not stop this callback; the
    		// listener has to check it.
    		this.mInterface.onWebViewTaskCompleted(this.mResponseStatus, this.mRequestCode);        
    	}
    }
    
    public void showWebViewTaskErrorDialog(Constants.ApiError errorType)
    {   
    	if (this.mContext != null && !this.mContext.isErrorDialogShowing()) 
    	{
		    try 
		    {
		        // Posted to the UI thread because this method is called from doInBackground.
		        this.mContext.runOnUiThread(new Runnable() 
				{				
					public void run() 
					{		
						final Dialog errorDialog = new Dialog(mContext);
						
						errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						errorDialog.setContentView(R.layout.custom_dialog);
						errorDialog.setCanceledOnTouchOutside(false);
						// Not cancelable, so the user has to pick one of the buttons to close it.
						errorDialog.setCancelable(false);
				         
						/** {Checkpoint} Dialog onKey listener that forwards key presses to the activity. */
						errorDialog.setOnKeyListener(new Dialog.OnKeyListener() 
						{			
							public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
							{	
								if (event.getAction() == KeyEvent.ACTION_DOWN) 
								{
									// Only key-down events are forwarded to the activity;
									// returning false leaves the event unconsumed.
									mContext.onKeyDown(keyCode, event);
								}
								return false;
							}
						});  
						
						/** {Checkpoint} Set dialog contents. */
						View titleWrap = errorDialog.findViewById(R.id.title_wrap);
						titleWrap.setVisibility(View.GONE);
		    		
						TextView content = (TextView) errorDialog.findViewById(R.id.content);	
						TextView btn1 = (TextView) errorDialog.findViewById(R.id.btn1);
						btn1.setVisibility(View.VISIBLE);
						LinearLayout mBtn2Wrap = (LinearLayout) errorDialog.findViewById(R.id.btn2_wrapper);
						
						TextView btn2 = (TextView) errorDialog.findViewById(R.id.btn2);	
						mBtn2Wrap.setVisibility(View.VISIBLE);
						
						// A missing network overrides errorType: with no network even a DATA error
						// shows the connection message.
						boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(mContext);				
						
						// For example, a timeout with network up shows the timed-out text, and any
						// error with no network shows the check-connection text; both offer
						// dismiss and try again.
						if (errorType == Constants.ApiError.CONNECTION_TIMEOUT || !isNetworkAvailable) 
						{
							if(isNetworkAvailable) 
							{
								content.setText(mContext.getString(R.string.timed_out_msg));
							} 
							else 
							{
								content.setText(mContext.getString(R.string.check_internet_connection_msg));
							}
							
							btn1.setText(R.string.dismiss);	
					        btn1.setOnClickListener(new View.OnClickListener() 
					        {
					        	public void onClick(View v)
					            {                   
					        		mContext.dismissGrayOverlayDialog();
				        			errorDialog.dismiss();
					            }
					        });
					        
							btn2.setText(R.string.try_again);
				            btn2.setOnClickListener(new View.OnClickListener() 
				            {
							    @Override
							    public void onClick(View v) 
							    { 		        	        
							    	errorDialog.dismiss();
			        				mContext.showGrayOverlayDialog();
			        				mContext.showLoadingBar();
			        				
			        				// A new task is built because an AsyncTask instance can
			        				// execute only once; reusing the subpath and request code lets
			        				// the listener see the same code.
			        				WebViewTask mAsyncTask = new WebViewTask(mContext, mSubpath, mRequestCode);
							    	mAsyncTask.execute();	        	    		        			
							    }
							});     		        			
						} 
						else if(errorType == Constants.ApiError.DATA) 
						{
							/** {Checkpoint} Show third button if dialog is for a no data error. */
							LinearLayout btn3Wrap = (LinearLayout) errorDialog.findViewById(R.id.btn3_wrapper);
							TextView btn3 = (TextView) errorDialog.findViewById(R.id.btn3);	
							btn3Wrap.setVisibility(View.VISIBLE);			
							
							// A DATA error with the network up shows three buttons: dismiss,
							// website and try again.
							content.setText(mContext.getString(R.string.visit_mobile_website_msg));

							btn1.setText(R.string.dismiss);	
					        btn1.setOnClickListener(new View.OnClickListener() 
					        {           
					        	public void onClick(View v)
					            {                      		
					        		mContext.dismissGrayOverlayDialog();
				        			errorDialog.dismiss();
					            }
					        });
					        
							btn2.setText(R.string.website);
				            btn2.setOnClickListener(new View.OnClickListener() 
				            {
							    public void onClick(View v) 
							    {						    	
							    	// Opens the mobile site in a browser but leaves the dialog
							    	// open.
							    	mContext.openUrlInBrowser(Paths.getMobileWebUrl(mContext));		        	    		        			
							    }
							});
				            
							btn3.setText(R.string.try_again);
				            btn3.setOnClickListener(new View.OnClickListener() 
				            {
							    @Override
							    public void onClick(View v) 
							    { 
							    	errorDialog.dismiss();
			        				mContext.showGrayOverlayDialog();
			        				mContext.showLoadingBar();
							    	
			        				WebViewTask mAsyncTask = new WebViewTask(mContext, mSubpath, mRequestCode);
							    	mAsyncTask.execute();    		        			
							    }
							});
						} 
            	
            			/** {Checkpoint} Show dialog. */
            			if(!mContext.isFinishing())
            			{
	            			// Shown only while the activity is not finishing, and registered with
	            			// it so isErrorDialogShowing can report it to later calls.
	            			errorDialog.show();
	            			mContext.setErrorDialog(errorDialog);
            			}
					}
				});
		    }
		    catch(Exception ex)
		    {
		    	// Catches only failures while posting the runnable; exceptions thrown later inside
		    	// run() are not caught here.
		    	Utils.handleException(ex);
		    	Utils.setLog("WebViewActivity", "showWebViewTaskErrorDialog", ex.getMessage());
		    }
    	}
    }
}
