/*
 * Starts API requests for a BaseActivity while managing its loading indicators and cached replies.
 * Each public wrapper picks a fixed combination of three flags and forwards to one of two
 * callApiTask overloads. The overloads differ only in whether a CallBack or an APIResponseCallback
 * reaches the APITask. A call strips spaces from the URL, shows the chosen indicators, delivers
 * any cached JSON for a GET to the activity at once, then executes the network task and returns
 * it.
 */
package com.melvovan.classes;

import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Constants.CallBack;
import com.melvovan.classes.Constants.HttpType;
import com.melvovan.tasks.APITask;
import com.melvovan.util.Utils;

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONObject;

public class APITaskManager {
	
	/**
	 * Flags false, true, true: loading bar alone with no gray overlay, and a cached result is
	 * still shown.
	 */
	public static APITask callApiTaskWithOnlyLoadingBarOverlay(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, CallBack p_callBack, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, p_callBack, p_requestCode, p_url, false, true, true);
	}
	public static APITask callApiTaskWithOverlays(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, CallBack p_callBack, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, p_callBack, p_requestCode, p_url, true, false, true);
	}
	public static APITask callApiTaskWithOverlays(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, APIResponseCallback apiResponseCallback, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, apiResponseCallback, p_requestCode, p_url, true, false, true);
	}
	/**
	 * Same indicators as callApiTaskWithOverlays, but the third flag is false, so no cached JSON
	 * is delivered before the network reply.
	 */
	public static APITask callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, CallBack p_callBack, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, p_callBack, p_requestCode, p_url, true, false, false);
	}
	public static APITask callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, APIResponseCallback apiResponseCallback, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, apiResponseCallback, p_requestCode, p_url, true, false, false);
	}
	/**
	 * Flags false, false, true: no indicator at all, but a cached GET result is still delivered
	 * first.
	 */
	public static APITask callApiTaskWithNoOverlays(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, CallBack p_callBack, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, p_callBack, p_requestCode, p_url, false, false, true);
	}
	public static APITask callApiTaskWithNoOverlays(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, APIResponseCallback p_callBack, int p_requestCode, String p_url) {
		return callApiTask(context, p_httpType, p_headers, p_jsonObj, p_callBack, p_requestCode, p_url, false, false, true);
	}
	
	/**
	 * The just-loading-bar flag wins over the overlays flag. With overlays, the gray dialog
	 * appears only for non-GET requests or for GETs whose URL contains the regional or nonce path;
	 * a GET to any other URL with overlays requested shows just the loading bar. A cache hit is
	 * passed to context.apiResponse as HTTP_OK with the cached flag true before the live task
	 * starts, so the activity can get two responses for one request code.
	 */
	public static APITask callApiTask(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, CallBack p_callBack, int p_requestCode, String p_url,
			boolean toShowLoadingBarAndOverlays, boolean toShowJustLoadingBar, boolean toShowPreviousCachedResult) {
		
		// Spaces are removed before the cache lookup and before APITask gets the URL, so the cache
		// key is built from the same string the task requests, together with the headers.
		p_url = p_url.replace(" ", "");
		
		// 1. Set loading bars and show overlays
		if(toShowJustLoadingBar) {
			context.showLoadingBar();
		} else if(toShowLoadingBarAndOverlays) {
			if(p_httpType != HttpType.GET || p_url.contains(Paths.getRegionalUrl(context)) || p_url.contains(Paths.getNonceUrl(context))) {
				context.showGrayOverlayDialog();
			}
			context.showLoadingBar();
		}
		
		// 2. Check for cached JSONs if is GET
		if(toShowPreviousCachedResult && p_httpType == HttpType.GET) {
			String JSON = context.getDataBaseHelper().getJson(p_url, p_headers);
			if(JSON != null) {
				context.apiResponse(JSON, HttpURLConnection.HTTP_OK, p_requestCode, true);
				Utils.setLog("BaseActivity", "callApiTask", "Displaying cached data for: " + p_url);
			}
		}
		
		// 3. Calls the real api call
		APITask task;
		task = new APITask(context, p_httpType, p_headers, p_jsonObj, p_callBack, p_requestCode, p_url);
		task.execute(p_url);
		return task;
	}
	
	/**
	 * Same steps as the CallBack overload. A cached hit still goes to context.apiResponse, not to
	 * apiResponseCallback, which only the APITask receives.
	 */
	public static APITask callApiTask(BaseActivity context, HttpType p_httpType, Map<String, String> p_headers, JSONObject p_jsonObj, APIResponseCallback apiResponseCallback, int p_requestCode, String p_url,
			boolean toShowLoadingBarAndOverlays, boolean toShowJustLoadingBar, boolean toShowPreviousCachedResult) {
		
		p_url = p_url.replace(" ", "");
		
		// 1. Set loading bars and show overlays
		if(toShowJustLoadingBar) {
			context.showLoadingBar();
		} else if(toShowLoadingBarAndOverlays) {
			if(p_httpType != HttpType.GET || p_url.contains(Paths.getRegionalUrl(context)) || p_url.contains(Paths.getNonceUrl(context))) {
				context.showGrayOverlayDialog();
			}
			context.showLoadingBar();
		}
		
		// 2. Check for cached JSONs if is GET
		if(toShowPreviousCachedResult && p_httpType == HttpType.GET) {
			String JSON = context.getDataBaseHelper().getJson(p_url, p_headers);
			if(JSON != null) {
				context.apiResponse(JSON, HttpURLConnection.HTTP_OK, p_requestCode, true);
				Utils.setLog("BaseActivity", "callApiTask", "Displaying cached data for: " + p_url);
			}
		}
		
		// 3. Calls the real api call
		APITask task;
		task = new APITask(context, p_httpType, p_headers, p_jsonObj, apiResponseCallback, p_requestCode, p_url);
		task.execute(p_url);
		return task;
	}

}
