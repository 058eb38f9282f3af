package com.melvovan.activities.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.cart.EditCartActivity;
import com.melvovan.activities.myaccount.OrderDetailActivity;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.util.Utils;

import java.util.Locale;

/**
 * Routes WebView navigation for WebViewActivity: app screens open natively, payment and outside
 * links leave the WebView, and everything else loads in place.
 */
public class MyWebViewClient extends WebViewClient {
	public WebViewActivity m_activity;

	public MyWebViewClient(WebViewActivity all) {
		m_activity = all;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String urlValue) {
		super.shouldOverrideUrlLoading(view, urlValue);

		Utils.setLog("MyWebViewClient", "shouldOverrideUrlLoading", "URL Loading:  " + urlValue);
		Utils.writeLogToInternalStorageFile(m_activity, "URL Loading: " + urlValue, "melvoVanRecentWebviewUrlsLogCat");
		// Matching runs on an English-locale lowercase copy so checks are case-insensitive, while
		// the original urlValue is passed on where a URL is forwarded.
		String urlLowerCase = urlValue.toLowerCase(Locale.ENGLISH);

		// Css is set, the WebView loads nothing itself
		if (m_activity.getCss() != null) {
			// With a css set, every navigation is swallowed, so none of the routing below runs.
			return true;
		}

		// melvoVan URL is Loading
		if (urlLowerCase.contains(".melvovan")) {
			// Moving to Edit Cart
			if (urlLowerCase.contains("/editcart/cartmanager")) {
				m_activity.launchSecureActivity(EditCartActivity.class);
				return true;
			}

			// Order receipt reached
			if (urlLowerCase.contains("/transactions/checkout/orderreceipt")) {
				m_activity.updateCartCount();
				PreferenceManager.setAllCachedCartPendingProducts(null);
				// Returning false lets the receipt page itself load after the cart count and
				// cached pending products are reset.
				return false;
			}

			// Info, Contact
			if (urlLowerCase.contains("/info/contact")) {
				// Reloads through the app's own contact URL only when not already there; once on
				// that page the link loads normally, which prevents an endless reload. getUrl() is
				// not null-checked.
				if (!m_activity.mWebView.getUrl().contains("/info/contact")) {
					m_activity.mWebView.loadUrl(Paths.getContactWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.information));
					return true;
				} else {
					return false;
				}
			}

			// Info, Shipping
			if (urlLowerCase.contains("/info/domestic")) {
				if (!m_activity.mWebView.getUrl().contains("/info/domestic")) {
					m_activity.mWebView.loadUrl(Paths.getShippingDomesticWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.information));
					return true;
				} else {
					return false;
				}
			}

			// Brands page
			if (urlLowerCase.contains("/melvovan-brands")) {
				// Link to product page
				m_activity.urlConversionToPageInfoRequest(urlValue);
				return true;
			}

			// Cancel button tapped
			if (urlLowerCase.contains("melvovan.cancel")) {
				m_activity.onCancelClick();
				return true;
			}

			// Cart button tapped
			if (urlLowerCase.contains("melvovan.cart")) {
				m_activity.executeCheckoutUpButton();
				return true;
			}

			// Close button tapped
			if (urlLowerCase.contains("melvovan.close")) {
				m_activity.executeBackAction();
				return true;
			}

			// Ok button tapped
			if (urlLowerCase.contains("melvovan.ok")) {
				m_activity.onOkClick();
				return true;
			}

			// Product Details
			if (urlLowerCase.contains("melvovan.productdetails/")) {
				// The product id is taken from the lowercased URL, so any case in it is lost.
				String pid = Utils.extractPathFromUrl(urlLowerCase);

				m_activity.goToProductInfo(pid);
				return true;
			}

			// Info, Shipping
			if (urlLowerCase.contains("/info/international")) {
				if (!m_activity.mWebView.getUrl().contains("/info/international")) {
					m_activity.mWebView.loadUrl(Paths.getShippingInternationalWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.information));
					return true;
				} else {
					return false;
				}
			}

			// Login
			if (urlLowerCase.contains("/login")) {
				// Any melvoVan URL containing "/login" reaches here unless an earlier check matched,
				// so order matters.
				m_activity.startCheckoutLogin();
				return true;
			}

			// Information, Modify Order
			if (urlLowerCase.contains("/myaccount/modify")) {
				if (!m_activity.mWebView.getUrl().contains("/myaccount/modify")) {
					m_activity.mWebView.loadUrl(Paths.getModifyOrderInfoWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.information));
					return true;
				} else {
					return false;
				}
			}

			// Order History
			if (urlLowerCase.contains("/myaccount/orderhistory")) {
				m_activity.launchOrderHistory();
				return true;
			}

			// Order Summary
			if (urlLowerCase.contains("/myaccount/ordersummary")) {
				String queryString = "?on=";
				String orderNumber;

				// Go to order summary, if we have it, otherwise go to
				// order history
				if (!urlLowerCase.contains(queryString))
					m_activity.launchOrderHistory();
				else {
					// Everything after "?on=" becomes the order number; with trailing parameters,
					// e.g. "?on=123&x=1", isInteger fails and order history opens instead.
					orderNumber = urlLowerCase.substring(
							urlLowerCase.indexOf(queryString) + queryString.length());

					if (Utils.isInteger(orderNumber)) {
						Intent intent = new Intent(m_activity, OrderDetailActivity.class);
						intent.putExtra("orderNumber", orderNumber);
						m_activity.launchSecureActivityByIntent(intent);
					} else
						m_activity.launchOrderHistory();
				}
				// This activity finishes on both outcomes, so the opened screen replaces it.
				m_activity.finish();
				return true;
			}

			// Rewards, Edit Rewards Address' button tapped, go to Address
			// Book
			if (urlLowerCase.contains("/myaccount/addressbook#rewardsaddress")) {
				m_activity.getRewardsAddr();
				return true;
			}

			// Learn More
			if (urlLowerCase.contains("/rewards/learnmore")) {
				if (!m_activity.mWebView.getUrl().contains("/rewards/learnmore")) {
					m_activity.mWebView.loadUrl(Paths.getRewardsLearnMoreWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.rewards));
					return true;
				} else {
					return false;
				}
			}

			// Rewards Summary
			if (urlLowerCase.contains("/rewards/summary")) {
				if (!m_activity.mWebView.getUrl().contains("/rewards/summary")) {
					m_activity.mWebView.loadUrl(Paths.getRewardsSummaryWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.rewards));
					return true;
				} else {
					return false;
				}
			}

			// Rewards Transaction
			if (urlLowerCase.contains("/rewards/rewardtransactions")) {
				if (!m_activity.mWebView.getUrl().contains("/rewards/rewardtransactions")) {
					m_activity.mWebView.loadUrl(Paths
							.getRewardsTransactionsWebviewUrl(m_activity));
					// Change the Title
					((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
							.getString(R.string.rewards));
					return true;
				} else {
					return false;
				}
			}

			// Start Shopping button tapped
			if (urlLowerCase.contains("/startshopping")) {
				m_activity.goToRecommendations();
				return true;
			}

			// Information, Terms of Use Link tapped, update action bar
			// title
			if (urlLowerCase.contains("/info/termsofuse")) {
				((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
						.getString(R.string.information));
				// Only the title changes; the page still loads in the WebView.
				return false;
			}

			// Benefits Announcement
			if (urlLowerCase.contains("/info/benefits")) {
				((TextView) m_activity.findViewById(R.id.actionbar_title)).setText(m_activity
						.getString(R.string.announcement));
				return false;
			}

			// Checkout Pages
			if (urlLowerCase.contains("/checkout"))
				return false;
		}

		if (urlLowerCase.startsWith("file:")) {
			return false;
		}

		// Handle email url scheme
		if (urlLowerCase.startsWith("mailto:")) {
			String[] addrSplitStr = urlValue.substring("mailto:".length()).split("\\?");
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { addrSplitStr[0] });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
			m_activity.startActivity(emailIntent);
			return true;

		} else if (urlLowerCase.contains("#melvovan.alipay") || urlLowerCase.contains("alipay")
				|| urlLowerCase.contains("tenpay")) {
			// Leaving for an external payment, clear the cart state
			m_activity.updateCartCount();

			PreferenceManager.setAllCachedCartPendingProducts(null);

			// The activity is finished before the payment branch below, so the later calls run on
			// a finishing activity.
			m_activity.finish();

			// Handle alipay custom url scheme
			if (urlLowerCase.contains("#melvovan.alipay")) {
				try {
					String customAliPayQueryString = urlLowerCase.substring(urlLowerCase
							.indexOf("#melvovan.alipay"));

					// Extract Alipay on parameter
					String orderNumberKey = "&on=";
					int orderNumberValueStartingIndex = customAliPayQueryString
							.indexOf(orderNumberKey) + orderNumberKey.length();
					// The order number ends at the next "&" after "&on="; with no "&" after it,
					// substring throws and the catch sends the user to the browser.
					String on = customAliPayQueryString.substring(
							orderNumberValueStartingIndex,
							customAliPayQueryString.indexOf("&", orderNumberValueStartingIndex));

					// Extract Alipay ot parameter
					String orderTotalKey = "&ot=";
					int orderTotalValueStartingIndex = customAliPayQueryString
							.indexOf(orderTotalKey) + orderTotalKey.length();
					// The order total runs to the end of the string, so "&ot=" is expected last.
					// For "#melvovan.alipay&on=55&ot=9.90", on is "55" and ot is "9.90".
					String ot = customAliPayQueryString.substring(orderTotalValueStartingIndex);

					if (on != null && !on.isEmpty() && ot != null && !ot.isEmpty()) {
						// Get order details with Alipay parameters
						m_activity.getAlipayPaymentQuery(on, ot);
					}

					// On success the browser fallback is skipped, even when on or ot is empty and
					// no query is made.
					return true;
				} catch (Exception e) {
					Utils.handleException(e);
					Utils.setLog("MyWebViewClient", "shouldOverrideUrlLoading, AliPay", e.toString());
				}
			}

			// Show order history and open the payment url in the browser
			m_activity.launchOrderHistory();
			m_activity.openUrlInBrowser(urlValue);
			return true;

		} else if (urlLowerCase.contains("paypal.com") || urlLowerCase.contains("/gw/paypal")) {
			// Let PayPal pages load in the WebView
			return false;
		} else if (!urlLowerCase.contains(m_activity.mUrlString.toLowerCase(Locale.ENGLISH))
				&& !m_activity.mUrlString.toLowerCase(Locale.ENGLISH).contains(urlLowerCase)) {

			// The url does not match the current one, so something outside
			// of the app is trying to be loaded, present a dialog to query
			// what to do
			m_activity.showCustomNavigateOutOfAppDialog(urlValue);
			return true;
		} else {
			// Stay in the same page
			return false;
		}
	}

	/**
	 * Resubmission is always answered with resend, so POSTs are repeated without asking the user.
	 */
	@Override
	public void onFormResubmission(WebView view, Message dontResend, Message resend) {
		// Resend the form data
		resend.sendToTarget();
	}

	@Override
	public void onPageStarted(WebView view, String urlValue, Bitmap favicon) {
		super.onPageStarted(view, urlValue, favicon);
		// The gray overlay appears only for https loads, but it is dismissed on every finish and
		// error.
		if (urlValue.startsWith("https"))
			m_activity.showGrayOverlayDialog();

		m_activity.showLoadingBar();
	}

	@Override
	public void onPageFinished(WebView view, String urlValue) {

		m_activity.dismissGrayOverlayDialog();

		m_activity.dismissLoadingBar();

		super.onPageFinished(view, urlValue);

		String urlLowerCase = urlValue.toLowerCase(Locale.ENGLISH);

		// Checkout pages set the action bar from the finished URL.
		if (m_activity.mIsCheckoutBoolean) {
			m_activity.setCheckoutActionBar(urlLowerCase);
			return;
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		m_activity.dismissGrayOverlayDialog();

		// Do not load pages with an invalid certificate
		handler.cancel();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		m_activity.dismissGrayOverlayDialog();

		// Every load error shows the same DATA error dialog whatever the errorCode; the loading
		// bar is not dismissed here.
		m_activity.showWebViewTaskErrorDialog(Constants.ApiError.DATA);
	}

	/**
	 * Left empty, so visited-history updates trigger nothing.
	 */
	@Override
	public void doUpdateVisitedHistory(WebView view, String urlValue, boolean isReload) {
	}
}
