/*
 * Holds the owning activity; all WebChromeClient callbacks keep their default behavior.
 */
package com.melvovan.activities.webview;

import android.webkit.WebChromeClient;

public class MyWebChromeClient extends WebChromeClient {
	public WebViewActivity m_activity;

	public MyWebChromeClient(WebViewActivity all) {
		m_activity = all;
	}
}
