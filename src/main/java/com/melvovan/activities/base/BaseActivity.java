/*
 * Serves as the shared parent for the app's screens, supplying lifecycle handling, navigation,
 * dialogs, API request and response hooks, push registration and cart-badge upkeep. onCreate
 * registers the activity with ActivityStack, fires any analytics event passed in the intent and
 * applies coupon codes from a deep link. onResume re-checks the locale, the version info and the
 * cart badge. Request methods hand work to APITaskManager, and matching set or handle methods
 * store results in the PreferenceManager singleton or open screens. State is shared through that
 * singleton and the static fields of MelvoVanAccountManager, so onCreate must run before any
 * method that reads mPreferenceManager.
 */
package com.melvovan.activities.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.NumberPicker.Formatter;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.crittercism.app.Crittercism;
import com.renmelia.etpushsdk.ETException;
import com.renmelia.etpushsdk.ETPush;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.melvovan.R;
import com.melvovan.activities.account.ChangePwdActivity;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.cart.CreateBasketActivity;
import com.melvovan.activities.cart.EditCartActivity;
import com.melvovan.activities.catalog.BestSellerActivity;
import com.melvovan.activities.catalog.ProductDetailActivity;
import com.melvovan.activities.catalog.ProductListActivity;
import com.melvovan.activities.catalog.RecommendationsActivity;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.activities.myaccount.CreditCardsActivity;
import com.melvovan.activities.myaccount.MyReviewsActivity;
import com.melvovan.activities.myaccount.NotificationListActivity;
import com.melvovan.activities.myaccount.OrderHistoryListingActivity;
import com.melvovan.activities.myaccount.OrderIssuesActivity;
import com.melvovan.activities.myaccount.PersonalInfoActivity;
import com.melvovan.activities.myaccount.ProfileActivity;
import com.melvovan.activities.myaccount.RegionalActivity;
import com.melvovan.activities.myaccount.ShippingAddressesActivity;
import com.melvovan.activities.myaccount.WishListActivity;
import com.melvovan.activities.webview.WebViewActivity;
import com.melvovan.alipay.AlipayPaymentActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.ActivityStack;
import com.melvovan.classes.CachedApiResponsesDatabase;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Constants.ApiError;
import com.melvovan.classes.Constants.ApiType;
import com.melvovan.classes.Constants.CallBack;
import com.melvovan.classes.Constants.DataBaseType;
import com.melvovan.classes.Constants.HttpType;
import com.melvovan.classes.Constants.PageType;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.ImagesCache;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.dialog.CustomDialogFragment;
import com.melvovan.dialog.CustomFailedToAddProductsDialogFragment;
import com.melvovan.dialog.CustomInternalServerErrorDialog;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.models.ShippingMethodModel;
import com.melvovan.other.ConfigurationActivity;
import com.melvovan.other.InfoSlideOutActivity;
import com.melvovan.other.SplashActivity;
import com.melvovan.tasks.IWebViewTaskListener;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.tasks.WebViewTask;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.ThreatMetrixUtil;
import com.melvovan.util.Utils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses override hooks such as dialogButton_OnClick, alert_callback,
 * handleVerifyNonceResponse, setSmartSearchList and showWebViewTaskErrorDialog, and inherit
 * navigation, dialog and API helpers that all route through the same fields.
 */
public abstract class BaseActivity extends AppCompatActivity implements IWebViewTaskListener
{
	private static final String TAG = "BaseActivity";
    /**
     * Holds the loading overlay while one exists; productInfo_OnClick ignores taps while it is
     * non-null, and dismissGrayOverlayDialog must reset it to null so that showGrayOverlayDialog
     * will build a new one.
     */
    private Dialog m_dGrayOverlay = null;
    /**
     * Only one error dialog is tracked at a time; setErrorDialog dismisses the previous one before
     * replacing it, and setCartCount clears it after a count update that is not a fresh add.
     */
    private Dialog m_dErrorDialog = null;
    /**
     * Set only by showCustomItemSelectorDialog after a successful show; dismissPopupDialog
     * dismisses it but keeps the reference, and onDestroy drops it.
     */
    private Dialog m_dPopupDialog = null;
    /**
     * Set only when showCustomForcedUpdateDialog actually shows its dialog, so a later call can
     * find and dismiss the old one first.
     */
    private Dialog m_dAppUpdateDialog = null;
    /**
     * Written by the confirm dialog's button handlers and read by confirm after its nested message
     * loop exits; it keeps the previous answer until a button is pressed.
     */
    private boolean m_bConfirmResult;
    private PopupMenu m_pmOverflowPopup;
    /**
     * Static, so the mock flag is shared by every activity instance rather than set per screen.
     */
    public static boolean m_bMockApiTask = false;

    //Push Notification
    private GoogleCloudMessaging mGcm;
    
    //SQLite for caching json
    private CachedApiResponsesDatabase mydb;

    //Activity Request Codes
    protected static final int CUSTOM_ALERT_DIALOG_REQUEST = 1000;
    /**
     * Request codes travel with each dialog so dialogButton_OnClick can tell which dialog a tap
     * came from; the values 1000 to 1007 are distinct, and the public ones can be reused by
     * subclasses and other classes.
     */
    protected static final int ADD_TO_CART_REQUEST = 1005;
    public static final int SAVE_CART_TO_WISH_LIST_REQUEST = 1007;
    private final int NAVIGATING_OUT_OF_APP_DIALOG_REQUEST = 1001;
    private final int MISSING_FIELDS_DIALOG_REQUEST = 1002;
    private final int LOG_OUT_CONFIRMATION_DIALOG_REQUEST = 1003;
    private final int CUSTOM_DIALOG_VIA_JSON_REQUEST = 1004;
    private final int VERIFY_NONCE_REQUEST = 1006;
    
    //Preference Manager
    private PreferenceManager mPreferenceManager;
    
    //Key Events
    private long mUpKeyEventTime = 0;
    /**
     * Compared against the difference of two KeyEvent event times, which are in milliseconds, so a
     * back press must follow volume-down within one second.
     */
    private final static int PRESS_INTERVAL = 1000; // 1 second
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Fetched before anything else because onResume, signOut and most request methods read it
        // without a null check.
        mPreferenceManager = PreferenceManager.getInstance();
        
        // Keeps the soft keyboard closed when the screen first appears, even if a text field would
        // take focus.
        getWindow().setSoftInputMode(
                  WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Paired with ActivityStack.pop in onDestroy; resetApp relies on every live screen being
        // on this stack when it clears it.
        ActivityStack.push(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // An optional clickEventName extra lets the caller log which tap opened this screen;
            // it goes to both analytics pipelines with no extra payload.
            String clickEventName = extras.getString("clickEventName");
            if (clickEventName != null) {
				AnalyticUtil.pushingToDataLayerAndClearing(this, null, clickEventName);
                FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, clickEventName);
			}
        }

        // check deep link for a rewards code
        Uri deepLinkUri = getIntent().getData();
        if (deepLinkUri != null) {
            // A deep link can carry coupon codes, which are applied as soon as the screen is
            // created.
            initializeViaDeepLink(deepLinkUri);
        }
    }

    /**
     * The two query parameters are checked independently, so a link with both sends two coupon
     * requests, rewards code first; for example a query of rcode=A&pcode=B calls
     * callApplyCouponApiTask with A and then with B.
     */
    public void initializeViaDeepLink(Uri uri) {
        String REWARDS_CODE_QUERY_STRING = "rcode";
        String rewardsCode = uri.getQueryParameter(REWARDS_CODE_QUERY_STRING);
        if (rewardsCode != null) {
            callApplyCouponApiTask(rewardsCode);
        }

        // check for promotion code
        String PROMO_CODE_QUERY_STRING = "pcode";
        String promoCode = uri.getQueryParameter(PROMO_CODE_QUERY_STRING);
        if (promoCode != null) {
            callApplyCouponApiTask(promoCode);
        }
    }

    /**
     * Encodes the code before appending it as the couponCode query value, then posts with overlays
     * shown; the result comes back through the BASE callback with request code -1.
     */
    public void callApplyCouponApiTask(String couponCode) {
        couponCode = Utils.encodeString(couponCode);
        APITaskManager.callApiTaskWithOverlays(this, HttpType.POST, null, null,
                CallBack.BASE, -1, (Paths.getPostApplyCouponUrl(this) + "?couponCode=" + couponCode));
    }

    public PreferenceManager getPreferenceManager()
    {
        return mPreferenceManager;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }
    
    /**
     * Runs only the framework's onResume and skips this class's locale, version-info and
     * cart-badge checks.
     */
    public void onSplashResume()
    {
        super.onResume();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads the push registration ID into the shared static on every resume, so a value
        // stored by the background registration task becomes visible to later code.
        MelvoVanAccountManager.m_sRegid = mPreferenceManager.getStringValue("registrationID");

        // May finish and restart this activity when the resource language no longer matches the
        // stored language code; the calls below still run on the old instance.
        checkIfLocaleAndLanguageCodeDiffer();
        checkVersionInfo();

        // Recomputes the cart badge from the cached pending products each time the screen returns
        // to the foreground.
        determineCartCountBackground();
        
    }

    /**
     * Fetches version info only when the apiVersionInfoTimer timestamp is at least a day old; that
     * timer is written only when the server reports the app is current, so while the app is
     * outdated every resume fetches again.
     */
    public void checkVersionInfo()
    {
		//check if versionInfo timer is valid
	    if (Utils.isExpiredOneDay(mPreferenceManager.getLongValue("apiVersionInfoTimer")))
	    {
	    	getVersionInfo();
	    }
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // The overflow menu is closed when the screen stops so it does not remain open when the
        // user comes back.
        dismissOverflowPopup();
    }

    @Override
    protected void onDestroy()
    {
        // Removed from the shared stack before the framework tears the activity down.
        ActivityStack.pop(this);

        super.onDestroy();

        // Drops the popup reference so it is not kept after the activity is destroyed.
        m_dPopupDialog = null;
        
        if (mydb != null) {
            
            // Closes the cache database only if getDataBaseHelper ever opened it.
            mydb.close();
            
        }
        
    }

    ////////////////////////////////////////////////////////////
    ////////////////////////// events //////////////////////////
    ////////////////////////////////////////////////////////////

    @Override
    public void onBackPressed()
    {
        // The framework finishes the activity first; the transition set afterwards applies to that
        // exit and is mirrored for right-to-left layouts by the override below.
        super.onBackPressed();
        
        //reverseAnimationForRtl
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

		Crittercism.leaveBreadcrumb("Back button pressed");
    }

    //reverseAnimationForRtl
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim)
    {
        // Every transition requested from this class or a subclass passes through here, so callers
        // can always name the left-to-right animation and get the mirrored one in right-to-left
        // layouts.
        super.overridePendingTransition(reverseAnimationForRtl(enterAnim), reverseAnimationForRtl(exitAnim));
    }

    //reverseAnimationForRtl
    public int reverseAnimationForRtl(int animationId)
    {
    	// Only in right-to-left layouts are the left and right slide animations swapped in pairs;
    	// any other id, such as fade, stay or slide_in_bottom, is returned unchanged. For example,
    	// in a right-to-left layout slide_in_left becomes slide_in_right and slide_out_right
    	// becomes slide_out_left.
    	if (Utils.isRTL(this))
    	{
	        if (animationId == R.anim.slide_in_left)
	        {
	            animationId = R.anim.slide_in_right;
	        }
	        else if (animationId == R.anim.slide_in_right)
	        {
	            animationId = R.anim.slide_in_left;
	        }
	        else if (animationId == R.anim.slide_out_right)
	        {
	            animationId = R.anim.slide_out_left;
	        }
	        else if (animationId == R.anim.slide_out_left)
	        {
	            animationId = R.anim.slide_out_right;
	        }
	        else if (animationId == R.anim.loading_bar_slide_out_right_repeat)
	        {
	            animationId = R.anim.loading_bar_slide_out_left_repeat;
	        }
    	}
        
        return animationId;
    }

    //reverseAnimationForRtl
    public Animation getAnimationFromResourceId(int animationId)
    {
        // reverseAnimationForRtl checks the layout direction itself, so this outer check does not
        // change the result.
        if (Utils.isRTL(this))
        {
            animationId = reverseAnimationForRtl(animationId);
        }
        
        // Loaded with the application context so the returned Animation holds no reference to this
        // activity.
        return AnimationUtils.loadAnimation(getApplicationContext(), animationId);
    }
    
    ////////////////////////////////////////////////////////////
    ////////////////////////// intents /////////////////////////
    ////////////////////////////////////////////////////////////

    public void resetApp()
    {
        // The splash screen is started before the stack is cleared, so a screen remains to show
        // once the old ones finish.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);

        ActivityStack.clearStack();
    }

    public void signOut()
    {
        // Saves the current email into the list of emails that have logged in before the account
        // manager clears it below.
        PreferenceManager.setLoggedInEmailAddresses(mPreferenceManager.getStringValue("emailAddress"));

        MelvoVanAccountManager.setLoginToken(this, null);
        MelvoVanAccountManager.setSessionID(this, null);
        // setCartCount stores and shows only counts above zero, so this call leaves the stored
        // count and the badge as they are.
        setCartCount("0", false);
        MelvoVanAccountManager.setEmailAddress(this, null);
        mPreferenceManager.remove("zipCode");
        mPreferenceManager.remove("rewardsCode");
        MelvoVanAccountManager.setAnonymousToken(this, null);
        Utils.removeAllCookies();
        // Clears the cart items that were waiting on add-to-cart results, so the cart badge logic
        // no longer sees them.
        mPreferenceManager.setStringValue("cachedCartPendingProducts", null);
        
        try
        {
        	// A push SDK failure is only logged, so sign-out always goes on to reset the app.
        	if (ETPush.getInstance() != null)
        	{
                ETPush.getInstance().disablePush();
        	}
            
            Log.i(TAG, "Push Should be Disabled : " + ETPush.getInstance().isPushEnabled());
        }
        catch (ETException e)
        {
            Log.e(TAG, e.getMessage());
        }

        // Runs last so every credential is cleared before the splash screen starts the app again.
        resetApp();
    }

    /**
     * When no user is logged in, the login screen opens, sliding up from the bottom, with the
     * target screen wrapped as the callBackIntent extra; otherwise the target opens directly with
     * a sideways slide.
     */
    public void launchSecureActivity(Class<?> activity)
    {
        if (!MelvoVanAccountManager.isLoggedIn())
        {
            Intent intent = new Intent(this, LoginActivity.class);

            Intent callBackIntent = new Intent(this, activity);

            intent.putExtra("callBackIntent", callBackIntent);

            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        else 
        {
            Intent intent = new Intent(this, activity);
            startActivity(intent);
            
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl

        }
    }

    public void launchOrderHistory()
    {
        // isSpecificClass matches on the end of the class name, so this avoids stacking a second
        // order-history screen on top of itself.
        if (!isSpecificClass("OrderHistoryListingActivity"))
        {
            launchSecureActivity(OrderHistoryListingActivity.class);
        }
    }

    /**
     * Logged-in users get startActivityForResult with request code 5, so the calling screen's
     * onActivityResult sees the outcome; in the logged-out branch the login screen is started
     * without that code.
     */
    public void launchSecureActivityByIntent(Intent intent)
    {
        if (!MelvoVanAccountManager.isLoggedIn())
        {

            Intent loginIntent = new Intent(this, LoginActivity.class);

            loginIntent.putExtra("callBackIntent", intent);

            startActivity(loginIntent);

            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }

        else 
        {
        	startActivityForResult(intent, 5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl		
        }
        
    }

    /**
     * Same login gating as launchSecureActivityByIntent, but a logged-in user gets a plain
     * startActivity with no result expected.
     */
    public void launchSecureWebviewByIntent(Intent intent)
    {
        if (!MelvoVanAccountManager.isLoggedIn())
        {
        	
        	Intent loginIntent = new Intent(this, LoginActivity.class);
            
        	loginIntent.putExtra("callBackIntent", intent);
            
            startActivity(loginIntent);

            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        else
        {
        	startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
        }
    }

    public void launchWebview(String title, String url)
    {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
        
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
    }

    /**
     * Joins the messages with a blank line between entries; for example ["a","b"] becomes
     * "a\n\nb". A null or empty array yields "N/A", and optString turns non-string entries into
     * text.
     */
    public void launchInfoSlideout(String title, JSONArray messages)
    {
        String content = "";
        if (messages == null || messages.length() == 0)
        {
            content = "N/A";
        }
        else
        {
            for (int i = 0; i < messages.length(); i++)
            {
                content += (i == 0 ? "" : "\n\n") + messages.optString(i);
            }
        }

        launchInfoSlideout(title, content);
    }

    public void launchInfoSlideout(String title, String content)
    {
        Intent intent = new Intent(this, InfoSlideOutActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    ////////////////////////////////////////////////////////////
    ////////////////////////// actions /////////////////////////
    ////////////////////////////////////////////////////////////

    public boolean isSpecificClass(String className)
    {
        // Compares the end of the fully qualified runtime class name, so subclasses are matched by
        // their own name and a longer name that ends the same way also matches, such as
        // "EditCartActivity" against CachedEditCartActivity.
        return getClass().getName().endsWith(className);
    }

    /**
     * Returns the dialog unshown; the caller sets the range and value on R.id.numberpicker and
     * calls show.
     */
    public Dialog createNumberPickerDialog()
    {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.number_picker_dialog);

        dialog.setCanceledOnTouchOutside(false);

        NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
        
        // Blocking descendant focus stops the picker's inner text field from taking focus, so the
        // value can only change by scrolling.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setFormatter(new Formatter()
        {

            @Override
            public String format(int value)
            {

                // Each value passes through Utils before display, so locale-specific digits are
                // shown the way Utils defines.
                return Utils.convertArabicNumbersToDecimal(Integer.toString(value));

            }

        });

        return dialog;

    }

    public void showToastMessage(String text)
    {
        // Skipped once the activity is finishing so no toast is posted for a screen that is
        // closing.
        if (!isFinishing())
        {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showCustomDialog(String title, String content, String editableContentHint, String editableContent, String btn1, String btn1Url, String btn2, String btn2Url, String btn3, String btn3Url, int requestCode, boolean isMandatory, boolean fromVersionInfo)
    {
        // The fragment carries all button labels, URLs and the request code; taps reach
        // dialogButton_OnClick through that request code.
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(title, content, editableContentHint, editableContent, btn1, btn1Url, btn2, btn2Url, btn3, btn3Url, requestCode, isMandatory, fromVersionInfo);
        FragmentManager fm = getSupportFragmentManager();
        customDialogFragment.show(fm, "fragment_custom");
    }

    public void showCustomFailedToAddProductsDialog(JSONArray failedProductList, int requestCode)
    {
        // The product list is passed as its JSON text; a null array throws here before any dialog
        // is built.
        CustomFailedToAddProductsDialogFragment customFailedToAddProductsDialogFragment = CustomFailedToAddProductsDialogFragment.newInstance(failedProductList.toString(), requestCode);
        FragmentManager fm = getSupportFragmentManager();
        customFailedToAddProductsDialogFragment.show(fm, "custom_fail_to_add_product");
    }

    public void showCustomDialog(String title, String content, String editableContentHint, String editableContent, String btn1, String btn2, String btn3, int requestCode)
    {

        // Short form with no button URLs, not mandatory and not marked as coming from version
        // info.
        showCustomDialog(title, content, editableContentHint, editableContent, btn1, null, btn2, null, btn3, null, requestCode, false, false);
    }

    /**
     * Expects a versionInfo object; if isOutdated is true it shows a dialog built from the title,
     * body and up to three buttons, otherwise it stamps the version-info timer. A null string does
     * nothing, while any parse failure, including a missing versionInfo object, falls back to the
     * forced-update dialog.
     */
    public void showCustomDialogVersionInfo(String jsonString)
    {
        if (jsonString != null)
        {
            try
            {

                JSONObject jsonObj = new JSONObject(jsonString);
                jsonObj = jsonObj.getJSONObject("versionInfo");
                if (jsonObj.optBoolean("isOutdated"))
                {

                    String title = null;
                    String body = null;
                    String btn1 = null;
                    String btn1Url = null;
                    String btn2 = null;
                    String btn2Url = null;
                    String btn3 = null;
                    String btn3Url = null;

                    // optBoolean yields false when the key is absent, so a missing flag means the
                    // dialog is optional.
                    boolean isMandatory = jsonObj.optBoolean("isMandatory");

                    // The has checks keep title and body null when absent, rather than the empty
                    // string optString would return.
                    if (jsonObj.has("title")) title = jsonObj.optString("title");
                    if (jsonObj.has("body")) body = jsonObj.optString("body");

                    // If there are any buttons, extract them up to 3
                    if (jsonObj.has("buttons"))
                    {

                        JSONArray buttons = jsonObj.getJSONArray("buttons");
                        // Buttons are taken by position; for example with four entries, indexes 0
                        // to 2 fill btn1 to btn3 and index 3 breaks out, so extra buttons are
                        // ignored.
                        for (int i = 0; i < buttons.length(); i++)
                        {
                            if (i == 0)
                            {
                                // optString returns an empty string, not null, for a missing text
                                // or url field.
                                btn1 = buttons.getJSONObject(i).optString("text");
                                btn1Url = buttons.getJSONObject(i).optString("url");
                            }
                            else if (i == 1)
                            {
                                btn2 = buttons.getJSONObject(i).optString("text");
                                btn2Url = buttons.getJSONObject(i).optString("url");
                            }
                            else if (i == 2)
                            {
                                btn3 = buttons.getJSONObject(i).optString("text");
                                btn3Url = buttons.getJSONObject(i).optString("url");
                            }
                            else
                            {
                                break;
                            }
                        }
                    }

                    // Marked as coming from version info and sent with
                    // CUSTOM_DIALOG_VIA_JSON_REQUEST, so the dialog fragment and
                    // dialogButton_OnClick can tell it apart.
                    showCustomDialog(title, body, null, null, btn1, btn1Url, btn2, btn2Url, btn3, btn3Url, CUSTOM_DIALOG_VIA_JSON_REQUEST, isMandatory, true);
                }
                else
                {
                    // Recording the time only in this branch means checkVersionInfo keeps asking
                    // again on each resume until the server says the app is current.
                    mPreferenceManager.setLongValue("apiVersionInfoTimer", new Date().getTime());
                }
            }
            catch (Exception ex)
            {
            	// Any malformed version payload is treated as needing an update rather than being
            	// ignored.
            	Utils.handleException(ex);
                Utils.setLog(TAG, "showCustomDialogViaJson", ex.getMessage());
                showCustomForcedUpdateDialog();
            }
        }
    }

    public void showCustomAlertDialog(String content)
    {
        // Uses CUSTOM_ALERT_DIALOG_REQUEST, which dialogButton_OnClick does not handle in this
        // class, so the OK button just closes the dialog unless a subclass acts on it.
        showCustomDialog(null, content, null, null, getString(R.string.ok), null, null, CUSTOM_ALERT_DIALOG_REQUEST);
    }

    public void showCustomAlertDialog(String title, String content)
    {
        showCustomDialog(title, content, null, null, getString(R.string.ok), null, null, CUSTOM_ALERT_DIALOG_REQUEST);
    }

    public void showCustomNavigateOutOfAppDialog(String url)
    {
        // The URL is kept in a field because the dialog returns only a button index and request
        // code; dialogButton_OnClick reads it back when the confirming button is tapped.
        m_sNavigatingOutOfAppUrl = url;
        showCustomDialog(null, getString(R.string.leave_app_and_open_browser_msg), null, null, getString(R.string.cancel), getString(R.string.yes), null, NAVIGATING_OUT_OF_APP_DIALOG_REQUEST);
    }

    public void showCustomNavigateOutOfAppDialog(String url, String message, String button1, String button2)
    {
        m_sNavigatingOutOfAppUrl = url;
        showCustomDialog(null, message, null, null, button1, button2, null, NAVIGATING_OUT_OF_APP_DIALOG_REQUEST);
    }

    public void showCustomMissingFieldsInFormDialog()
    {
        showCustomDialog(null, getString(R.string.fields_missing_in_form), null, null, getString(R.string.ok), null, null, MISSING_FIELDS_DIALOG_REQUEST);
    }

    public void showCustomLogOutConfirmationDialog()
    {
        showCustomDialog(null, getString(R.string.log_out_confirmation), null, null, getString(R.string.cancel), getString(R.string.ok), null, LOG_OUT_CONFIRMATION_DIALOG_REQUEST);
    }

    public boolean setErrorMessageInCustomDialog(String errorMsg)
    {

        // Assumes the current popup dialog exists and contains R.id.edit_text_with_error;
        // otherwise the lookup or the cast throws.
        CustomFloatingEditText customEditText = (CustomFloatingEditText) getPopupDialog().findViewById(R.id.edit_text_with_error);
        customEditText.setError(errorMsg);

        return false; // dialog will not be closed
    }

    /**
     * Written by both showCustomNavigateOutOfAppDialog overloads and read only in
     * dialogButton_OnClick.
     */
    private String m_sNavigatingOutOfAppUrl = null;
    /**
     * Subclasses override this for their own request codes; returning true lets the caller dismiss
     * the dialog. Here only button index 2 of the leave-app and log-out dialogs does anything, and
     * every other request code or index just closes.
     */
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode)
    {
        if (requestCode == NAVIGATING_OUT_OF_APP_DIALOG_REQUEST)
        {
            if (btnIndex == 2)
            {
                openUrlInBrowser(m_sNavigatingOutOfAppUrl);
            }
        }
        else if (requestCode == LOG_OUT_CONFIRMATION_DIALOG_REQUEST)
        {
            if (btnIndex == 2)
            {
                signOut();
            }
        }

        return true; // dialog will be closed
    }

    public void showCustomItemSelectorDialog(String title, final CharSequence[] items, final int requestCode)
    {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog_item_selector);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Forwards key-down events to the activity's onKeyDown so the test-build key gesture still
        // works while the dialog has focus; returning false keeps default handling, so back still
        // cancels this cancelable dialog.
        dialog.setOnKeyListener(new OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
            {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    onKeyDown(keyCode, event);
                }
                
                return false;
            }
        });

        // A null title hides the whole title area instead of showing an empty header.
        if (title == null)
        {
            dialog.findViewById(R.id.title_wrap).setVisibility(View.GONE);
        }
        else
        {
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
        }

        LinearLayout itemsWrap = (LinearLayout) dialog.findViewById(R.id.items_wrap);

        for (int i = 0; i < items.length; i++)
        {
            // Each row is inflated with the items container as parent for layout parameters, but
            // attached only by addView below.
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_selection_dialog, itemsWrap, false);

            item.setText(items[i]);

            // The loop index is copied into a final local so each click listener reports its own
            // zero-based position.
            final int index = i;
            item.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The selector reports the zero-based row index and the row text; the dialog
                    // stays open if the handler returns false.
                    if (dialogButton_OnClick(index, items[index].toString(), requestCode))
                    {
                        dialog.dismiss();
                    }
                }
            });

            itemsWrap.addView(item);
        }

        if (this != null && !isFinishing())
        {
            // Only one selector popup is kept at a time; a showing one is dismissed before the new
            // one replaces it in m_dPopupDialog.
            if (m_dPopupDialog != null && m_dPopupDialog.isShowing())
            {
                m_dPopupDialog.dismiss();
            }

            dialog.show();

            m_dPopupDialog = dialog;
        }

    }

    /**
     * Does nothing while an overlay already exists, so repeated calls during a request show a
     * single overlay until dismissGrayOverlayDialog clears the field.
     */
    public void showGrayOverlayDialog()
    {
        if (m_dGrayOverlay == null)
        {
        	int tryOut = 0;
            while (true)
            {
	            try
	            {
	                m_dGrayOverlay = new Dialog(this);
	                m_dGrayOverlay.requestWindowFeature(Window.FEATURE_NO_TITLE);
	                showProgressImageAndSetNotCancelable();
	                break;
	            }
	            catch (OutOfMemoryError oom)
	            {
	            	Exception ex = new Exception(oom.getMessage());
	                Utils.handleException(ex);
	                System.gc();
	                ++tryOut;
	                Utils.setLog(TAG, "showProgressDialog", "OOM");
	                if (tryOut >= 2)
	                {
	                	showProgressImageAndSetNotCancelable();
	                }
	                if (tryOut >= 2) break;
	                
	            }
	            catch (Exception e)
	            {
	                Utils.setLog(TAG, "showProgressDialog", e.getMessage());
	                break;
	            }
            }
        }
    }
    
    /**
     * Only touches outside are blocked; setCancelable is not called, so the back key still cancels
     * the overlay, which finishes this activity through the cancel listener below.
     */
    public void showProgressImageAndSetNotCancelable()
    {
        if (!isFinishing())
        {
	        // A transparent window background leaves only the dialog's own content visible over
	        // the screen.
	        m_dGrayOverlay.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	        m_dGrayOverlay.setCanceledOnTouchOutside(false);
	        m_dGrayOverlay.setOnKeyListener(new OnKeyListener()
	        {
	            @Override
	            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
	            {
	                if (event.getAction() == KeyEvent.ACTION_DOWN)
	                {
	                    // Key-downs are passed to onKeyDown so the test-build gesture still
	                    // reaches the activity while the overlay has focus.
	                    onKeyDown(keyCode, event);
	                }
	
	                return false;
	            }
	        });
	        
	        m_dGrayOverlay.show();
	        // The window size is set after show so it applies to the window the dialog has just
	        // created.
	        m_dGrayOverlay.getWindow().setLayout(200, 200);
	        // Cancelling the overlay, which only the back key can do, finishes the screen with the
	        // backward slide.
	        m_dGrayOverlay.setOnCancelListener(new OnCancelListener()
	        {
	            @Override
	            public void onCancel(DialogInterface dialog)
	            {
	                finish();
	                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right); //reverseAnimationForRtl
	            }
	        });
        }
    }

    public void dismissGrayOverlayDialog()
    {
        if (m_dGrayOverlay != null)
        {
            // Setting the field to null after dismiss is what lets the next showGrayOverlayDialog
            // build a fresh overlay.
            m_dGrayOverlay.dismiss();
            m_dGrayOverlay = null;
        }
    }

    /**
     * Builds a dialog that neither touches nor the back key can close; the OK button also clears
     * any loading overlay, then either finishes the activity or calls alert_callback for
     * subclasses to react.
     */
    public void alert(final String header, final String message, final boolean finishActivity)
    {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.alert_dialog);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
            {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    onKeyDown(keyCode, event);
                }

                return false;
            }
        });

        TextView headerTv = (TextView) dialog.findViewById(R.id.title);
        headerTv.setText(header);

        TextView contentTv = (TextView) dialog.findViewById(R.id.content);
        contentTv.setText(message);

        // The dialog is not shown once the activity is finishing, but its button is still wired
        // below.
        if (!isFinishing())
        {
            dialog.show();
        }

        TextView btn1Tv = (TextView) dialog.findViewById(R.id.btn1);
        btn1Tv.setVisibility(View.VISIBLE);
        btn1Tv.setText(getString(R.string.ok));
        btn1Tv.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                dismissGrayOverlayDialog();

                if (finishActivity)
                {
                    finish();
                }
                else
                {
                    alert_callback();
                }
            }
        });

    }

    /**
     * Empty hook that subclasses override to act after the user closes an alert that does not
     * finish the activity.
     */
    public void alert_callback()
    {

    }

    /**
     * Blocks the calling thread until a button is pressed by running a nested message loop. The
     * Handler binds to the calling thread's looper, so this must be called on a thread that has
     * one, normally the main thread. Each button stores its answer and posts a message whose
     * handler throws, which escapes Looper.loop and ends the wait.
     */
    public boolean confirm(Context context, String message, String negativeBtn, String positiveBtn)
    {

        final Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message mesg)
            {
                // The throw is the exit signal for the nested loop; any other RuntimeException
                // raised inside the loop would end it the same way and return the last stored
                // answer.
                throw new RuntimeException();
            }
        };

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setTitle(null);
        dialog.setMessage(message);

        dialog.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                m_bConfirmResult = true;
                handler.sendMessage(handler.obtainMessage());
            }
        });

        dialog.setNegativeButton(negativeBtn, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                m_bConfirmResult = false;
                handler.sendMessage(handler.obtainMessage());
            }
        });

        if (!isFinishing())
        {
            dialog.show();
        }

        // blocks until a button handler throws to leave the loop
        try
        {
            Looper.loop();
        }
        catch (RuntimeException e)
        {
        }

        return m_bConfirmResult;
    }

    ////////////////////////////////////////////////////////////
    ////////////////////////// api calls ///////////////////////
    ////////////////////////////////////////////////////////////
    
    public void getApiVersion(String url)
    {
    	// Picks the API family by checking whether the URL contains each stored domain name, in
    	// the order my-account, checkout, catalog, recommendations; the first match wins. With no
    	// match the URL stays empty and the request goes to just "/version.xml" as a my-account
    	// check.
    	String apiVersionUrl = "";
    	ApiType domainType = ApiType.MY_ACCOUNT;
    	
    	if (url.contains(mPreferenceManager.getStringValue("myAccountApiDomain", Paths.DEFAULT_DOMAIN_MY_ACCOUNT_NAME)))
    	{
            apiVersionUrl = Paths.getDomainMyAccountApiUrl(this);
            
            // While the my-account domain is in use and a country is known, subdomain info is
            // refreshed at most every thirty minutes; the timer is stamped before the request so
            // overlapping calls do not repeat it.
            if (mPreferenceManager.getStringValue("countryCode") != null && Utils.isExpiredThirtyMinutes(mPreferenceManager.getLongValue("subdomainInfoTimer")))
            {
                mPreferenceManager.setLongValue("subdomainInfoTimer", new Date().getTime());
                getSiteCountrySubdomainInfo(mPreferenceManager.getStringValue("countryCode"));
            }
            
            domainType = ApiType.MY_ACCOUNT;
        }
    	else if (url.contains(mPreferenceManager.getStringValue("checkoutApiDomain", Paths.DEFAULT_DOMAIN_CHECKOUT_NAME)))
    	{
    		apiVersionUrl = Paths.getDomainCheckoutApiUrl(this);
			domainType = ApiType.CHECKOUT;
    	}
    	else if (url.contains(mPreferenceManager.getStringValue("catalogApiDomain", Paths.DEFAULT_DOMAIN_CATALOG_NAME)))
    	{
    		apiVersionUrl = Paths.getDomainCatalogApiUrl(this);
			domainType = ApiType.CATALOG;
    	}
    	else if (url.contains(mPreferenceManager.getStringValue("recommendationsApiDomain", Paths.DEFAULT_DOMAIN_RECOMMENDATIONS_NAME)))
    	{
            apiVersionUrl = Paths.getDomainRecommendationsApiUrl(this);
			domainType = ApiType.RECOMMENDATIONS;
    	}

    	int endIndex = apiVersionUrl.lastIndexOf("/");
    	if (endIndex != -1)
    	{
    	    apiVersionUrl = apiVersionUrl.substring(0, endIndex);
    	}
		
        // The domain type is passed as its ordinal so verifyApiVersion receives it back as the
        // request code.
        APITaskManager.callApiTaskWithNoOverlays(this, HttpType.GET, null, null, CallBack.API_VERSION, domainType.ordinal(), (apiVersionUrl + "/version.xml"));

    }
    
    /**
     * Compares the version the server reports with the one this build expects: v1 for my-account
     * and checkout, v2 for catalog and v3 for recommendations. For example a catalog reply of "v1"
     * shows the forced-update dialog, while a matching or missing version shows the internal
     * server error dialog.
     */
    public void verifyApiVersion(String xmlResult, int domainType)
    {
    	if (xmlResult == null || xmlResult.isEmpty())
    	{
    		showInternalServerErrorDialog();
    	}

    	boolean oldApiVersion = false;
    	String supportedVersion = Utils.XMLParser(xmlResult, "version");
    	
    	if (supportedVersion != null)
    	{
            if (domainType == ApiType.MY_ACCOUNT.ordinal() && !supportedVersion.equals("v1"))
            {
                oldApiVersion = true;
            }
            else if (domainType == ApiType.CHECKOUT.ordinal() && !supportedVersion.equals("v1"))
            {
                oldApiVersion = true;
            }
            else if (domainType == ApiType.CATALOG.ordinal() && !supportedVersion.equals("v2"))
            {
                oldApiVersion = true;
            }
            else if (domainType == ApiType.RECOMMENDATIONS.ordinal() && !supportedVersion.equals("v3"))
            {
                oldApiVersion = true;
            }
    	}
    	
        if (oldApiVersion)
        {
        	showCustomForcedUpdateDialog();
        }
        else
        {
    		showInternalServerErrorDialog();
        }
    }
    
    /**
     * Base handling for any successful JSON reply: an errMsg field becomes an alert and a toastMsg
     * field becomes a toast, and both can appear together. The checks are plain substring tests,
     * so when the text only mentions a key without having it, getString throws and the error is
     * just logged.
     */
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult)
    {
        if (jsonResult != null && !jsonResult.isEmpty() && responseStatus == 200)
        {
            try
            {
                JSONObject msgJson = new JSONObject(jsonResult);
                if (jsonResult.contains("errMsg"))
                {
                    showCustomAlertDialog(msgJson.getString("errMsg"));
                }

                if (jsonResult.contains("toastMsg"))
                {
                    showToastMessage(msgJson.getString("toastMsg"));
                }
            }
            catch (Exception ex)
            {
            	Utils.handleException(ex);
                Utils.setLog(TAG, "apiResponseBase", ex.getMessage());
            }
        }
    }

    //Products
    public void addProductToList(View v, LinearLayout prodContainer)
    {
        // Uses the RTL-aware loader, although the fade animation has no mirrored counterpart and
        // is loaded as is.
        Animation animation = getAnimationFromResourceId(R.anim.fade_in);//reverseAnimationForRtl
        
        if (animation != null && v != null)
        {
            animation.reset();
            v.clearAnimation();
            v.startAnimation(animation);
        }
        
        // The view is added even when no animation was started; a null container throws here.
        prodContainer.addView(v);
    }

    /**
     * Takes the product id from the view's R.id.prod_id tag or, failing that, from its parent's;
     * nothing happens while the loading overlay exists, which blocks double taps during a request.
     */
    public void productInfo_OnClick(View v, Object name, Object partNumber, Object averageRating, Object ratingCount, Object price, Object oldPrice, Object imgUrl)
    {
        String pid = null;

        if (v != null)
        {
            if (v.getTag(R.id.prod_id) != null)
            {
                pid = v.getTag(R.id.prod_id).toString();
            }
            else if (v.getParent() != null && ((ViewGroup) v.getParent()).getTag(R.id.prod_id) != null)
            {
                pid = ((ViewGroup) v.getParent()).getTag(R.id.prod_id).toString();
            }

            if (pid != null && m_dGrayOverlay == null)
            {
                goToProductInfo(pid, name, partNumber, averageRating, ratingCount, price, oldPrice, imgUrl);
            }
        }
    }

    public void productInfo_OnClick(View v)
    {
        String pid = null;

        if (v != null)
        {
            if (v.getTag(R.id.prod_id) != null)
            {
                pid = v.getTag(R.id.prod_id).toString();
            }
            else if (v.getParent() != null && ((ViewGroup) v.getParent()).getTag(R.id.prod_id) != null)
            {
                pid = ((ViewGroup) v.getParent()).getTag(R.id.prod_id).toString();
            }

            if (pid != null && m_dGrayOverlay == null)
            {
                goToProductInfo(pid);
            }
        }

    }

    /**
     * Only arguments that are Strings are passed as extras, so numbers or JSON nulls are dropped
     * and the detail screen loads them itself. The price arguments are stored under "price" and
     * "oldPrice".
     */
    public void goToProductInfo(String pid, Object name, Object partNumber, Object averageRating, Object ratingCount, Object discountedPrice, Object listPrice, Object imgUrl)
    {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("pid", pid);
        if (name instanceof String) intent.putExtra("prodName", name.toString());
        if (partNumber instanceof String) intent.putExtra("partNumber", partNumber.toString());
        if (averageRating instanceof String) intent.putExtra("averageRating", averageRating.toString());
        if (ratingCount instanceof String) intent.putExtra("ratingCount", ratingCount.toString());
        if (discountedPrice instanceof String) intent.putExtra("price", discountedPrice.toString());
        if (listPrice instanceof String) intent.putExtra("oldPrice", listPrice.toString());
        if (imgUrl instanceof String) intent.putExtra("imgUrl", imgUrl.toString());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
    }

    public void goToProductInfo(String pid)
    {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("pid", pid);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
    }

    //Recommendations
    public void goToRecommendations()
    {
		Intent intent = null;
		
		// A visitor with no login, no viewing history and no anonymous token has nothing to base
		// recommendations on, so the best-seller list is shown under the recommendations title.
		if (!MelvoVanAccountManager.isLoggedIn() && !hasViewingHistory() && getAnonymousToken() == null)
        {
			intent = new Intent(getBaseContext(), BestSellerActivity.class);
	        intent.putExtra("title", getResources().getString(R.string.my_recommendations));
        }
		else
		{
			intent = new Intent(getBaseContext(), RecommendationsActivity.class);
		}
		
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
    }

    //Viewing History
    public boolean hasViewingHistory()
    {
    	// Viewing history is inferred only from whether a last viewed product was stored.
    	return mPreferenceManager.getStringValue("lastViewedProd") != null;
    }
        
    public void openUrlInBrowser(String url)
    {
    	Log.d(TAG, "OpenUrlInBrower " + url);
        Uri uri = Uri.parse(url);
        // FLAG_ACTIVITY_NEW_TASK opens the browser in its own task; if no app can handle the URL,
        // startActivity throws ActivityNotFoundException, which this method does not catch.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(marketIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
    }

    /**
     * Empty hook for screens that show search suggestions.
     */
    public void setSmartSearchList(String jsonResult)
    {
    }
    
    //Cart Count
    public void setCartCount(String cartCount, boolean isSuccessfulAdd)
    {
    	Log.d(TAG, "set cart count");
        if (cartCount != null && !cartCount.equals("") && Integer.parseInt(cartCount) > 0)
        {
        	mPreferenceManager.setStringValue("cartCount", cartCount);

            TextView cartCountTextView = (TextView) findViewById(R.id.actionbar_cart_count);
            View cartButtonWrapper = findViewById(R.id.actionbar_cart_btn_wrapper);

            if (cartCountTextView != null && cartButtonWrapper != null && cartButtonWrapper.getVisibility() == View.VISIBLE)
            {
                cartCountTextView.setText(cartCount);
                cartCountTextView.setVisibility(View.VISIBLE);
                
                findViewById(R.id.actionbar_cart_count_background_circle).setVisibility(View.VISIBLE);
                
                Animation inflate = getAnimationFromResourceId(R.anim.inflate_cart_count); //reverseAnimationForRtl
                cartCountTextView.startAnimation(inflate);
            }

            // CachedEditCartActivity is excluded from the added-to-cart toast; every other path
            // that is not a fresh add clears a pending error dialog instead.
            if (isSuccessfulAdd && !isSpecificClass("CachedEditCartActivity"))
            {
                showToastMessage(getString(R.string.item_added_cart));
            }
            else
            {
                dismissErrorDialog();
            }
        }
    }

    /**
     * Returns the last stored count string, which is null if none was ever stored.
     */
    public String getCartCount()
    {
        return mPreferenceManager.getStringValue("cartCount");
    }

    //Email
    public void getConfirmEmailAddress(String token)
    {
        // An empty or null token never reaches the server and only shows a generic error toast.
        if (token != null && !token.isEmpty())
        {
            APITaskManager.callApiTaskWithOverlays(this, HttpType.GET, null, null, CallBack.CONFIRM_EMAIL, 1, (Paths.getConfirmEmailAddressUrl(this) + "?token=" + token));
        }
        else
        {
            showToastMessage(getString(R.string.error));
        }
    }

    public void handleConfirmEmailAddressResponse()
    {
        // Goes through the login check, so a confirmed email leads to the profile or to login
        // first.
        launchSecureActivity(ProfileActivity.class);
    }

    public void handleGetNonceResponse(String jsonResult, int responseStatus)
    {       
        try
        {
            if (jsonResult != null && responseStatus == 200 && !jsonResult.equals(""))
            {
                //OK
                String nonce = new JSONObject(jsonResult).optString("nonce");

                if (!nonce.isEmpty())
                {
                    // The overlay and loading bar stay up until onWebViewTaskCompleted runs for
                    // this task.
                    showGrayOverlayDialog();
                    showLoadingBar();
                                        
                    // The nonce and the device ID are appended as query values to the verify path,
                    // and VERIFY_NONCE_REQUEST routes the completion back to
                    // handleVerifyNonceResponse.
                    WebViewTask mAsyncTask = new WebViewTask(
                            this,
                            (Paths.getVerifyNonceSubpathWebviewUrl(this) + "?nonce=" + nonce + "&deviceID=" + Utils.getNonceAndroidDeviceID(getApplicationContext())), 
                            VERIFY_NONCE_REQUEST); 
                    mAsyncTask.execute(); 
                }
            }
        }
        catch (Exception e)
        {
        	Utils.handleException(e);
            Utils.setLog(TAG, "handleGetNonceResponse", e.getMessage());
        }
    }

    @Override
    public void onWebViewTaskCompleted(int responseStatus, int requestCode)
    {        
        // Called by WebViewTask when it finishes; the overlay is removed for every request code,
        // while the loading bar is left as it is.
        dismissGrayOverlayDialog();
        if (requestCode == VERIFY_NONCE_REQUEST)
        {
            handleVerifyNonceResponse(responseStatus);
        }
    }

    /**
     * Empty hook; subclasses override it to act on the nonce verification status.
     */
    public void handleVerifyNonceResponse(int responseStatus)
    {
        
    }
    
    //Countries
    public void getCountryList()
    {
        APITaskManager.callApiTaskWithNoOverlays(this, HttpType.GET, null, null, CallBack.COUNTRY_LIST, 1, Paths.getCountryListUrl(this));
    }

    /**
     * Stores the country list and city and state lists as JSON text and stamps countriesTimer; if
     * the second array is missing, the first is already saved while the timer is not updated.
     */
    public void setCountryList(String jsonResult)
    {
        if (jsonResult != null && !jsonResult.isEmpty())
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonResult);

                mPreferenceManager.setStringValue("countriesSort", jsonObj.getJSONArray("countryList").toString());
                mPreferenceManager.setStringValue("cityStateLists", jsonObj.getJSONArray("cityStateLists").toString());
                mPreferenceManager.setLongValue("countriesTimer", new Date().getTime());
            }
            catch (JSONException e)
            {
            	Utils.handleException(e);
                Utils.setLog(TAG, "SetCountryList", e.getMessage());
            }
        }
    }

    //Product Categories SideMenu
    public void getProdCategories()
    {
        APITaskManager.callApiTaskWithNoOverlays(this, HttpType.GET, null, null, CallBack.PROD_CATEGORY_LIST, 1, Paths.getProductCategoriesUrl(this));
    }

    public void setProdCategories(String jsonResult)
    {
        if (jsonResult != null && !jsonResult.isEmpty())
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonResult);

                // Stores the category array as JSON text and stamps countriesTimer.
                mPreferenceManager.setStringValue("prodCategory", jsonObj.getJSONArray("prodCategories").toString());
                mPreferenceManager.setLongValue("countriesTimer", new Date().getTime());
            }
            catch (JSONException ex)
            {
            	Utils.handleException(ex);
                Utils.setLog(TAG, "setProdCategories", ex.getMessage());
            }
        }
    }
    
    //Demo Image List
    public void getDemoHomepageImageList()
    {                
        APITaskManager.callApiTaskWithOverlays(this, HttpType.GET, null, null, CallBack.DEMO_HOMEPAGE_IMAGE_LIST , 1, Paths.getDemoHomepageImagesUrl(this));
    }

    public void setDemoHomepageImageList(String jsonResult)
    {
        // The overlay shown by the request is removed first, even when the reply is empty.
        dismissGrayOverlayDialog();
        if (jsonResult != null && !jsonResult.isEmpty())
        {
            try
            {
            	// The whole reply is stored as is, without parsing, together with the time it was
            	// fetched.
            	mPreferenceManager.setStringValue("demoHomePage", jsonResult);
            	mPreferenceManager.setLongValue("demoHomePageTimer", new Date().getTime());
            }
            catch (Exception e) {
                Utils.setLog(TAG, "setDemoHomepageImageList", e.getMessage());
            }
        }
    }

    public void getDemoSavedSearchImageList()
    {                
        APITaskManager.callApiTaskWithOverlays(this, HttpType.GET, null, null, CallBack.DEMO_SAVED_SEARCH_IMAGE_LIST , 1, Paths.getDemoSavedSearchesImagesUrl(this));
    }

    public void setDemoSavedSearchImageList(String jsonResult)
    {
        // Same handling as the home-page list: overlay removed, raw reply and fetch time stored.
        dismissGrayOverlayDialog();
        if (jsonResult != null && !jsonResult.isEmpty())
        {
            try
            {
            	mPreferenceManager.setStringValue("demoSavedSearch", jsonResult);
            	mPreferenceManager.setLongValue("demoSavedSearchTimer", new Date().getTime());
            }
            catch (Exception e) {
                Utils.setLog(TAG, "setDemoSavedSearchImageList", e.getMessage());
            }
        }
    }
    
    //Health Topics
    public void getHealthTopics()
    {
        APITaskManager.callApiTaskWithNoOverlays(this, HttpType.GET, null, null, CallBack.HEALTH_TOPICS_LIST, 1, Paths.getHealthTopicsUrl(this));
    }

    public void setHealthTopics(String jsonResult)
    {
        if (jsonResult != null && !jsonResult.isEmpty())
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonResult);
                // A reply without a healthTopics array throws JSONException, so neither the list
                // nor its timer is updated.
                mPreferenceManager.setStringValue("healthTopics", jsonObj.getJSONArray("healthTopics").toString());
                mPreferenceManager.setLongValue("healthTopicsTimer", new Date().getTime());
            }
            catch (JSONException ex)
            {
            	Utils.handleException(ex);
                Utils.setLog(TAG, "setHealthTopics", ex.getMessage());
            }
        }
    }
    
    //Site Country Subdomain Info 
    public void getSiteCountrySubdomainInfo(String countryCode)
    {
    	// Only requests info for a non-empty country code.
    	if (countryCode != null && !countryCode.isEmpty())
        {
    		APITaskManager.callApiTaskWithNoOverlays(this, HttpType.GET, null, null, CallBack.SUBDOMAIN_INFO, 1, (Paths.getSiteCountrySubdomainInfo(this) + "?countryCode=" + countryCode)); 
        }
    }

    public void setSiteCountrySubdomainInfo(String jsonResult, int responseStatus)
    {
    	// In test builds a stored toOverwriteApiDomains of false keeps manually chosen domains;
    	// when the flag is absent it defaults to true and the server values apply.
    	if (Utils.isTestBuild(this))
    	{
    		if (!mPreferenceManager.getBooleanValue("toOverwriteApiDomains", true))
    		{
    	        return;
    		}
    	}
    	
    	if (jsonResult != null && !jsonResult.isEmpty() && responseStatus == 200)
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonResult);
                
                // All domains come from the locale object; each non-empty value overwrites its
                // preference, and the short reply keys such as catApiDomain are stored under the
                // longer names such as catalogApiDomain that getApiVersion and the path builders
                // read.
                jsonObj = jsonObj.getJSONObject("locale");

                if (!jsonObj.optString("myAccountApiDomain").isEmpty())
                {
                    mPreferenceManager.setStringValue("myAccountApiDomain", jsonObj.optString("myAccountApiDomain"));
                }

                if (!jsonObj.optString("checkoutApiDomain").isEmpty())
                {
                	mPreferenceManager.setStringValue("checkoutApiDomain", jsonObj.optString("checkoutApiDomain"));
                }

                if (!jsonObj.optString("catApiDomain").isEmpty())
                {
                	mPreferenceManager.setStringValue("catalogApiDomain", jsonObj.optString("catApiDomain"));
                }

                if (!jsonObj.optString("recApiDomain").isEmpty())
                {
                	mPreferenceManager.setStringValue("recommendationsApiDomain", jsonObj.optString("recApiDomain"));
                }

                if (!jsonObj.optString("sugApiDomain").isEmpty())
                {
                	mPreferenceManager.setStringValue("suggestionsApiDomain", jsonObj.optString("sugApiDomain"));
                }

                if (!jsonObj.optString("mobileWebDomain").isEmpty())
                {
                	mPreferenceManager.setStringValue("mobileWebDomain", jsonObj.optString("mobileWebDomain"));
                }

                if (!jsonObj.optString("secureWebDomain").isEmpty())
                {
                	mPreferenceManager.setStringValue("secureWebDomain", jsonObj.optString("secureWebDomain"));
                }
            }
            catch (JSONException ex)
            {
            	Utils.handleException(ex);
                Utils.setLog(TAG, "setSiteCountrySubdomainInfo", ex.getMessage());
            }
        }
    }
    
    //Version Info
    public void getVersionInfo()
    {
        // If the version code cannot be read, the helper returns null and the query gets the text
        // "null".
        APITaskManager.callApiTaskWithNoOverlays(this, HttpType.GET, null, null, CallBack.VERSION_INFO, 1, Paths.getVersionInfoUrl(this) + "?appVersion=" + getAppVersionCodeString());
    }
    
    /**
     * Returns the versionCode as text, or null after logging when getAppVersion throws.
     */
    public String getAppVersionCodeString()
    {
        String s = null;
        
        try
    	{
        	s = Integer.toString(getAppVersion(this));
    	}
    	catch (Exception ex)
    	{
    		Utils.setLog(TAG, "getAppVersionCode", ex.toString());
    		Utils.handleException(ex);
    	}
        
        return s;
    }
    
    //AlipayPaymentQuery
    public void getAlipayPaymentQuery(String orderNumber, String orderTotal)
    {
        // This variant does not show earlier cached results, so the screen waits for the live
        // payment status.
        APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, HttpType.GET, null, null, CallBack.ALIPAY_PAYMENT_QUERY, 1, Paths.getAlipayPaymentQueryUrl(this) + "?orderNumber=" + orderNumber + "&orderTotal=" + orderTotal);
    }
    
    /**
     * A payment screen opens only when both alipayQuery and the order number field "on" are
     * non-empty; every other case, including non-200 status and parse errors, ends in the
     * payment-failed toast. This screen finishes before the next one starts.
     */
    public void handleGetAlipayPaymentQueryResponse(String jsonResult, int responseStatus)
    {
        if (jsonResult != null && responseStatus == 200)
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonResult);
                if (!jsonObj.optString("alipayQuery").isEmpty() && !jsonObj.optString("on").isEmpty())
                {
                    Intent intent = new Intent(this, AlipayPaymentActivity.class);
                    intent.putExtra("alipayQuery", jsonObj.optString("alipayQuery"));
                    intent.putExtra("orderNumber", jsonObj.optString("on"));
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
                    return;
                }
            }
            catch (Exception ex)
            {
            	Utils.handleException(ex);
                Utils.setLog(TAG, "handleGetAlipayPaymentQueryResponse", ex.getMessage());
            }
        }
        showToastMessage(getString(R.string.payment_failed));
    }

    ////////////////////////////////////////////////////////////
    ////////////////////////// utils ///////////////////////////
    ////////////////////////////////////////////////////////////

    //MelvoVanAccountManager
    public static String getLoginToken()
    {
        // These static getters read the account manager's fields directly and do not reload them
        // from preferences.
        return MelvoVanAccountManager.m_sLoginToken;
    }

    public static String getSessionID()
    {
        return MelvoVanAccountManager.m_sSessionID;
    }

    public static String getAnonymousToken()
    {
        return MelvoVanAccountManager.m_sAnonymousToken;
	}

    public static String getEmailAddress()
    {
        return MelvoVanAccountManager.m_sEmailAddress;
    }
    
    //Language Preference
    public void setLanguagePreference(String languageCode)
    {
        if (languageCode != null && !languageCode.isEmpty())
        {
            String locale = extractLocaleFromLanguageCode(languageCode);
            
            setLocale(locale);
            getPreferenceManager().setStringValue("languageCode",languageCode);
        }
    }
    
    /**
     * split keeps the whole string when there is no dash, so "en" stays "en".
     */
    public String extractLocaleFromLanguageCode(String languageCode)
    {
        //parse the language code and take the part before the first '-' : <language>-<country> => <language>
        return languageCode.split("-")[0];
    }

    /**
     * Changes the process-wide default locale and this activity's resources; only the language is
     * set, with no country or script.
     */
    public void setLocale(String localeCode)
    {
        if (localeCode != null && !localeCode.isEmpty())
        {
            Locale locale = new Locale(localeCode); 
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }
    
    /**
     * Overridable so a subclass can change where home and fallback navigation go.
     */
    public Intent getHomeIntent()
    {
        return new Intent(this, HomeActivity.class);
    }

    public String getLocale()
    {
        Configuration config = getResources().getConfiguration();
        // Returns only the language of the resources' current locale, such as "en", to compare
        // with extractLocaleFromLanguageCode.
        return config.locale == null ? null : config.locale.getLanguage();
    }

    /**
     * With no stored code the default "en-US" gives "en"; for example if the resources are in "fr"
     * and the stored code is "en-US", the locale is set to "en" and the screen restarts so its
     * views reload in that language.
     */
    public void checkIfLocaleAndLanguageCodeDiffer()
    {
        if (getLocale() == null || mPreferenceManager.getStringValue("languageCode", "en-US") == null) { return; }
        
        String localeFromLanguageCode = extractLocaleFromLanguageCode(
                mPreferenceManager.getStringValue("languageCode", "en-US"));
        
        if (!getLocale().equals(localeFromLanguageCode))
        {
            setLocale(localeFromLanguageCode);
            restartActivity();
        }
    }

    public void restartActivity()
    {
        // The same intent, extras included, is reused so the restarted screen gets the state it
        // was opened with.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    //Preferences
    public void removeAllPreferencesExceptDomains()
    {
    	MelvoVanAccountManager.m_sLoginToken = null;
    	MelvoVanAccountManager.m_sAnonymousToken = null;
    	MelvoVanAccountManager.m_sEmailAddress = null;
    	MelvoVanAccountManager.m_sSessionID = null;
    	MelvoVanAccountManager.m_sRegid = null;
    	
    	ThreatMetrixUtil.removeThreatMetrix(this);
    	
    	mPreferenceManager.removeAllPreferencesExceptDomains();
    }

    //Collect Popup Dialog
    public Dialog getPopupDialog()
    {
    	// Can return a dialog that is already dismissed, since dismissPopupDialog keeps the
    	// reference.
    	return m_dPopupDialog;
    }
    
    public boolean isPopupDialogShowing()
    {
        return m_dPopupDialog != null && m_dPopupDialog.isShowing();
    }

    public void dismissPopupDialog()
    {
        if (m_dPopupDialog != null)
        {
            m_dPopupDialog.dismiss();
        }
    }
    
    //App Update Dialog
    public Dialog getAppUpdateDialog()
    {
    	// Like the popup dialog, the reference survives dismissal and is replaced only when a new
    	// update dialog is shown.
    	return m_dAppUpdateDialog;
    }

    public boolean isAppUpdateShowing()
    {
        return m_dAppUpdateDialog != null && m_dAppUpdateDialog.isShowing();
    }
    
    public void dismissAppUpdateDialog()
    {
        if (m_dAppUpdateDialog != null)
        {
            m_dAppUpdateDialog.dismiss();
        }
    }

    //Collect Overflow Popup 
 	public void setOverflowPopup(PopupMenu popup)
 	{
         // Kept so onStop can close the menu.
         m_pmOverflowPopup = popup;
 	}
 	
 	public void dismissOverflowPopup()
 	{
         if (m_pmOverflowPopup != null)
         {
             m_pmOverflowPopup.dismiss();
         }
 	}

    //Dialog
    public void goToHomePageWithMessage(String messageTitle, String message)
    {
        // Any selector popup is closed first so it does not outlive the screen that opened it.
        dismissPopupDialog();

        Intent intent = new Intent(this, HomeActivity.class);
        
        intent.putExtra("message", message);
        intent.putExtra("messageTitle", messageTitle);

        startActivity(intent);
        
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Finishing after the start call leaves the home screen, with its message extras, in place
        // of this one.
        finish();
    }

    //update popup

    public void showCustomForcedUpdateDialog()
    {        
        // Only one update dialog is kept; an existing one is dismissed before the replacement is
        // built.
        if (isAppUpdateShowing())
        {
            dismissAppUpdateDialog();
        }
            
            final Dialog dialog = new Dialog(this);
    
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    
            dialog.setContentView(R.layout.custom_dialog);
    
            // Neither outside touches nor the back key close this dialog, so the user must pick
            // one of its two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new OnKeyListener()
            {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
                {
                    if (event.getAction() == KeyEvent.ACTION_DOWN)
                    {
                        onKeyDown(keyCode, event);
                    }
    
                    return false;
                }
            });
    
            TextView headerTv = (TextView) dialog.findViewById(R.id.title);
            headerTv.setText(getString(R.string.update_required));
    
            TextView contentTv = (TextView) dialog.findViewById(R.id.content);
            contentTv.setText(getString(R.string.update_app_required));
    
            TextView btn1Tv = (TextView) dialog.findViewById(R.id.btn1);
            btn1Tv.setVisibility(View.VISIBLE);
            btn1Tv.setText(getString(R.string.close_app));
            btn1Tv.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {             
                	// Sends the user to the device home screen; this activity is not finished.
                	exitToSystemHomeScreen();
                }
            });

            LinearLayout btn2Wrapper = (LinearLayout) dialog.findViewById(R.id.btn2_wrapper);
            btn2Wrapper.setVisibility(View.VISIBLE);
            
            TextView btn2Tv = (TextView) dialog.findViewById(R.id.btn2);
            btn2Tv.setVisibility(View.VISIBLE);
            btn2Tv.setText(getString(R.string.update));

            btn2Tv.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {  
                	// For the CN country code the update is opened in the browser; every other
                	// country goes to the app store.
                	if ("CN".equals(mPreferenceManager.getStringValue("countryCode")))
                	{
                		openUrlInBrowser("https://downloads.example/android-app/app_CN.apk");
                	}
                	else
                	{
                		navigateToPlayStore();
                	}
                }
            });
    
            if (!isFinishing())
            {
                // The dialog is remembered only if it was actually shown.
                dialog.show();
            	m_dAppUpdateDialog = dialog;
            }
            
    }
    
    //Play Store
    public void navigateToPlayStore()
    {
        try
        {
            // Tries the store URI from Utils first; if no app handles it, the
            // ActivityNotFoundException branch opens the web page of the store listing for this
            // package.
            Uri marketUri = Uri.parse(Utils.getAppPlaystoreUri(this));
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);
        }
        catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Utils.getPackageName(this))));
        }
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog(TAG, "navigateToPlayStore", ex.getMessage());
		}
    }
    
    ////////////////////////////////////////////////////////////
    ////////////////////PUSH NOTIFICATION /////////////////////
    ////////////////////////////////////////////////////////////
    
    public String getPushNotificationRegistrationID()
    {
    	// Falls back to the stored ID when the static field is null or empty, and caches it in the
    	// static for later calls.
    	if (MelvoVanAccountManager.m_sRegid == null || MelvoVanAccountManager.m_sRegid.isEmpty())
    	{
    		MelvoVanAccountManager.m_sRegid = mPreferenceManager.getStringValue("registrationID");
    	}
    	
    	return MelvoVanAccountManager.m_sRegid;
    }
    
    public void startNotificationServiceForNewUser()
    {
        // New users get every notification type on except hourly and instant rewards alerts, which
        // are the two false arguments.
        startNotificationService(true,true,true,true,true,true,true,true,true,false,false,true,true);
    }

    public void startNotificationService(boolean isOrderConfirmNotifOn, boolean isOrderShipNotifOn,boolean isOrderCancelNotifOn,boolean isOrderModifNotifOn,boolean isStockNotifOn,boolean isPassResetNotifOn,boolean isEmailUpdateNotifOn,boolean isRewardsNotifOn,boolean isRewardsDailyNotifOn,boolean isRewardsHourlyNotifOn, boolean isRewardsInstantlyNotifOn, boolean isLoyaltyNotifOn,boolean isPromotionsNotifOn )
    {
        // Check device for Play Services APK.
        if (checkPlayServices())
        {
            mGcm = GoogleCloudMessaging.getInstance(this);
            int registeredVersion = mPreferenceManager.getIntValue("appVersion");
            int currentVersion = getAppVersion(this);

            // Registers again when there is no ID or when the stored app version differs from the
            // running one; for example a stored 41 with a running 42 triggers registration,
            // otherwise the existing ID is just sent with the new settings.
            if (MelvoVanAccountManager.m_sRegid == null || MelvoVanAccountManager.m_sRegid.isEmpty() || registeredVersion != currentVersion)
            {
                registerInBackground(isOrderConfirmNotifOn, isOrderShipNotifOn,isOrderCancelNotifOn,isOrderModifNotifOn,isStockNotifOn,isPassResetNotifOn,isEmailUpdateNotifOn,isRewardsNotifOn,isRewardsDailyNotifOn,isRewardsHourlyNotifOn,isRewardsInstantlyNotifOn,isLoyaltyNotifOn,isPromotionsNotifOn);
            }
            else
            {
                sendRegistrationIdToBackend(isOrderConfirmNotifOn, isOrderShipNotifOn,isOrderCancelNotifOn,isOrderModifNotifOn,isStockNotifOn,isPassResetNotifOn,isEmailUpdateNotifOn,isRewardsNotifOn,isRewardsDailyNotifOn,isRewardsHourlyNotifOn,isRewardsInstantlyNotifOn,isLoyaltyNotifOn,isPromotionsNotifOn);
            }
        }
        else
        {
            Utils.setLog(TAG, "StartNotificationService", "No valid Google Play Services APK found");
        }
    }

    /**
     * Builds the settings body and posts it with request code 2 through the BASE callback.
     * Payment-update alerts are always requested. The three rewards frequency flags are sent only
     * while rewards alerts are on. A JSONException stops filling the body, and the partly filled
     * body is still posted. This can run on the background registration thread.
     */
    private void sendRegistrationIdToBackend(boolean isOrderConfirmNotifOn, boolean isOrderShipNotifOn,boolean isOrderCancelNotifOn,boolean isOrderModifNotifOn,boolean isStockNotifOn,boolean isPassResetNotifOn,boolean isEmailUpdateNotifOn,boolean isRewardsNotifOn,boolean isRewardsDailyNotifOn,boolean isRewardsHourlyNotifOn, boolean isRewardsInstantlyNotifOn, boolean isLoyaltyNotifOn,boolean isPromotionsNotifOn )
    {        
        JSONObject model = new JSONObject();
        try
        {
        	
        	model.put("devID", Utils.getDeviceID(this));
        	model.put("devOS",1);
            model.put("regID", MelvoVanAccountManager.m_sRegid);
            model.put("orderConfirmNotif",isOrderConfirmNotifOn);
            model.put("shipNotif",isOrderShipNotifOn);
            model.put("orderCancelNotif", isOrderCancelNotifOn);
            model.put("orderModifNotif",isOrderModifNotifOn);
            model.put("inventoryNotif",isStockNotifOn);
            model.put("passResetNotif",isPassResetNotifOn);
            model.put("emailModifNotif",isEmailUpdateNotifOn);
            model.put("promotionsNotif",isPromotionsNotifOn);
            model.put("updatePaymentNotif", true);
            if (isRewardsNotifOn) { // daily, hourly, instantly settings are only sent when rewards is on
                model.put("rewardsDailyNotif", isRewardsDailyNotifOn);
                model.put("rewardsHourlyNotif", isRewardsHourlyNotifOn);
                model.put("rewardsInstantlyNotif", isRewardsInstantlyNotifOn);
            }
            model.put("loyaltyExpiringNotif",isLoyaltyNotifOn);

        }
        catch (JSONException ex)
        {
			Utils.handleException(ex);
			Utils.setLog(TAG, "sendRegistrationIdToBackend", ex.getMessage());
        }
      
        //Post to backend
        Log.d(TAG, model.toString());
        APITaskManager.callApiTaskWithNoOverlays(this, HttpType.POST, null, model, CallBack.BASE, 2, Paths.getPostPushNotificationsUrl(this));

    }

    private void storeRegistrationId(String regId)
    {
    	// Saving the app version with the ID is what lets startNotificationService detect an
    	// upgrade and register again.
    	mPreferenceManager.setStringValue("registrationID", regId);
    	mPreferenceManager.setIntValue("appVersion", getAppVersion(getBaseContext()));
    }

    private static int getAppVersion(Context context)
    {
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode is the integer build number, not the display version name.
            return packageInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A missing package is turned into an unchecked exception, which
            // getAppVersionCodeString catches and startNotificationService does not.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public boolean checkPlayServices()
    {
        // Anything other than SUCCESS, including a service that only needs an update, counts as
        // unavailable.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS)
        {
            return true;
        }
        return false;
    }

    /**
     * The register call blocks on the network, so it runs in an AsyncTask; on success the ID is
     * sent to the backend and then stored with the app version. An IOException only sets the
     * message, leaving no stored ID, so the next start registers again.
     */
    private void registerInBackground(final boolean isOrderConfirmNotifOn, final boolean isOrderShipNotifOn, final boolean isOrderCancelNotifOn, final boolean isOrderModifNotifOn, final boolean isStockNotifOn, final boolean isPassResetNotifOn, final boolean isEmailUpdateNotifOn, final boolean isRewardsNotifOn, final boolean isRewardsDailyNotifOn, final boolean isRewardsHourlyNotifOn, final boolean isRewardsInstantlyNotifOn, final boolean isLoyaltyNotifOn, final boolean isPromotionsNotifOn)
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected String doInBackground(Void... params)
            {
                String msg = "";
                try
                {
                    if (mGcm == null)
                    {
                        mGcm = GoogleCloudMessaging.getInstance(getBaseContext());
                    }

                    MelvoVanAccountManager.m_sRegid = mGcm.register("YOUR_GCM_SENDER_ID"); // SENDER_ID
                    msg = "Device registered, registration ID=" + MelvoVanAccountManager.m_sRegid;

                    sendRegistrationIdToBackend(isOrderConfirmNotifOn, isOrderShipNotifOn,isOrderCancelNotifOn,isOrderModifNotifOn,isStockNotifOn,isPassResetNotifOn,isEmailUpdateNotifOn,isRewardsNotifOn,isRewardsDailyNotifOn,isRewardsHourlyNotifOn,isRewardsInstantlyNotifOn,isLoyaltyNotifOn,isPromotionsNotifOn);
                    storeRegistrationId(MelvoVanAccountManager.m_sRegid);
                }
                catch (IOException ex)
                {
                    msg = "Error :" + ex.getMessage();
                }

                return msg;
            }

            // The result message is not shown or logged.
            @Override
            protected void onPostExecute(String msg)
            {
            }

        }.execute(null, null, null);
    }

    ////////////////////////////////////////////////////////////
    ////////////////////// error handling //////////////////////
    ////////////////////////////////////////////////////////////
    
    public void setErrorDialog(Dialog d)
    {
        if (m_dErrorDialog != null)
        {
            m_dErrorDialog.dismiss();
        }

        m_dErrorDialog = d;
    }

    public Dialog getErrorDialog()
    {
        return m_dErrorDialog;
    }

    public void dismissErrorDialog()
    {
        if (m_dErrorDialog != null)
        {
            m_dErrorDialog.dismiss();
            m_dErrorDialog = null;
        }
    }

    public boolean isErrorDialogShowing()
    {
        return m_dErrorDialog != null && m_dErrorDialog.isShowing();
    }

    public void showInternalServerErrorDialog()
    {
    	// The guard looks only at m_dErrorDialog; the fragment shown here is never stored in that
    	// field.
    	if (!BaseActivity.this.isErrorDialogShowing())
    	{
	    	try
	    	{
		        // Posted to the UI thread so API callbacks running on background threads can call
		        // this method.
		        runOnUiThread(new Runnable()
		        {
					@Override
					public void run()
		            {				 			
						CustomInternalServerErrorDialog customInternalServerErrorDialog = CustomInternalServerErrorDialog.newInstance();	
						FragmentManager fm = getSupportFragmentManager();
						customInternalServerErrorDialog.show(fm, "fragment_custom_internal_server_error");
		            }
		        });
	    	}
	    	catch (Exception ex)
	    	{
	        	Utils.handleException(ex);
	        	Utils.setLog(TAG, "showInternalServerErrorDialog", ex.getMessage());
	    	}
    	}
    }
    
    ////////////////////////////////////////////////////////////
    //////////////////// mock api task /////////////////////////
    ////////////////////////////////////////////////////////////
    
    public boolean isMockApiTask()
    {
    	return m_bMockApiTask;
    }
    
    public static void setMockApiTask(boolean isMock)
    {
    	m_bMockApiTask = isMock;
    }
    
    
    ////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////   

	public void addToCartResponse(String jsonResult, int responseStatus, JSONObject postBody)
	{
		// The overlay is removed, and the cart cache and badge are updated, before the status is
		// checked, so failed replies also refresh the badge.
		dismissGrayOverlayDialog();
		
		try
		{
			Utils.updateCartCacheForAddedItem(this, jsonResult, responseStatus, postBody);
		    determineCartCountBackground();
		}
	    catch (Exception ex)
	    {
	    	Utils.handleException(ex);
	        Utils.setLog(TAG, "addToCartResponse 1", ex.getMessage());
	    }
	    
		if (responseStatus == 200 && jsonResult != null && !jsonResult.isEmpty())
		{
			try
			{
				JSONObject jsonObj = new JSONObject(jsonResult);
				
				if(jsonObj.has("anonymousToken"))
	    		{
	                // A server-issued anonymous token is saved so later requests carry it in the
	                // AnonymousToken header.
	                MelvoVanAccountManager.setAnonymousToken(this, jsonObj.getString("anonymousToken"));
	    		}
				
				if(jsonObj.has("failedProdList"))
	    		{
	    			JSONArray failedProdList = jsonObj.getJSONArray("failedProdList");
	    			// The dialog is shown only when at least one product failed, and is tagged
	    			// with ADD_TO_CART_REQUEST for the result handler.
	    			if(failedProdList.length() > 0)
	    			{
	    				showCustomFailedToAddProductsDialog(failedProdList, ADD_TO_CART_REQUEST);
	    			}
	    		}
			}
			catch (Exception ex)
			{
			   	Utils.handleException(ex);
			   	Utils.setLog(TAG, "addToCartResponse 2", ex.getMessage());
			}
		}
	}
	
	/**
	 * Returns true when any failedProdList entry has a matching pid; malformed or null JSON, a
	 * missing list or a null pid with a non-empty list end in the catch and give false.
	 */
	public boolean isProductInFailedProdList(String pid, String jsonResult)
	{
		try
		{
			JSONObject jsonObj = new JSONObject(jsonResult);
			
			if(jsonObj.has("failedProdList"))
    		{
    			JSONArray failedProdList = jsonObj.getJSONArray("failedProdList");
    			
    			for(int i=0; i<failedProdList.length(); i++)
    			{
    				if(pid.equals(failedProdList.getJSONObject(i).optString("pid")))
    				{
    					return true;
    				}
    			}
    		}
		}
		catch (Exception ex)
		{
		    Utils.handleException(ex);
		    Utils.setLog(TAG, "isProductInFailedProdList",ex.toString());
		}
		
		return false;
	}

	/**
	 * Processing wins over failure: for example with one item still processing and another failed,
	 * the spinner is shown; the orange circle appears only once nothing is processing and
	 * something failed, and green otherwise.
	 */
	public void determineCartCountBackground()
	{
		Log.d("decide","cart background");

		if (isAtLeastOnePendingProductStillProcessing())
	    {
	    	Log.d("decide","one pedning product prcoess");				
	    	startRotateCartSpinner();
	    }
	    else if (isAtLeastOnePendingProductFailedToAdd())
	    {
	    	Log.d("decide","failed to padd");
	    	stopRotateCartSpinner();
			setOrangeCartCountBackgroundCircle();
	    }
	    else
	    {
	    	Log.d("decide","show green");
	    	stopRotateCartSpinner();
			setGreenCartCountBackgroundCircle();
	    }
	}
	
	public void setGreenCartCountBackgroundCircle()
	{
		try
		{
			// Screens without the action bar cart badge are skipped silently.
			if(findViewById(R.id.actionbar_cart_count_background_circle) != null)
			{
				((ImageView) findViewById(R.id.actionbar_cart_count_background_circle)).setImageResource(R.drawable.circle_green);
			}
		}
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog(TAG, "setGreenCartCountBackgroundCircle", ex.getMessage());
		}
	}
	
	public void setOrangeCartCountBackgroundCircle()
	{
		try
		{
			if(findViewById(R.id.actionbar_cart_count_background_circle) != null)
			{
				((ImageView) findViewById(R.id.actionbar_cart_count_background_circle)).setImageResource(R.drawable.circle_orange);
			}
		}
		catch (Exception ex)
		{ 
			Utils.handleException(ex);
			Utils.setLog(TAG, "setOrangeCartCountBackgroundCircle", ex.getMessage());
		}
	}
	
	public void startRotateCartSpinner()
	{
		// Screens without a cart spinner view leave the badge untouched.
		View cartSpinner = findViewById(R.id.actionbar_cart_spinner);
		
		if(cartSpinner != null)
		{
			cartSpinner.setVisibility(View.VISIBLE);
			cartSpinner.startAnimation(getAnimationFromResourceId(R.anim.rotate_indefinitely)); //reverseAnimationForRtl
			
			// The circle is made visible and turned green while the spinner runs, whatever its
			// previous colour.
			if(findViewById(R.id.actionbar_cart_count_background_circle) != null)
			{
				setGreenCartCountBackgroundCircle();
				findViewById(R.id.actionbar_cart_count_background_circle).setVisibility(View.VISIBLE);
			}
		}		
	}
	
	public void stopRotateCartSpinner()
	{
		View cartSpinner = findViewById(R.id.actionbar_cart_spinner);

		if(cartSpinner != null)
		{
			// INVISIBLE rather than GONE keeps the spinner's space in the action bar layout.
			cartSpinner.setVisibility(View.INVISIBLE);
			cartSpinner.clearAnimation();
		}				
	}
	
	public boolean isAtLeastOnePendingProductStillProcessing()
	{
		try
	    {
	        // Each call reloads the pending list from preferences, so determineCartCountBackground
	        // reads the list twice when nothing is processing.
	        ArrayList<ProductModelInterface> cachedProducts = PreferenceManager.getCachedCartPendingProducts();
	        if (cachedProducts != null)
	        {
	            for (int j = 0; j < cachedProducts.size(); j++) // loop through cached pending products
	            {
	                ProductModelInterface cachedProduct = cachedProducts.get(j);
	                if (cachedProduct.getIsProcessing())
	                {
	                	return true;
	                }
	            }
	        }
	    }
	    catch (Exception ex)
	    {
	    	Utils.handleException(ex);
	        Utils.setLog(TAG, "isAtLeastOnePendingProductStillProcessing", ex.getMessage());
	    }
		
		return false;
	}
	
	public boolean isAtLeastOnePendingProductFailedToAdd()
	{
		try
	    {
	        ArrayList<ProductModelInterface> cachedProducts = PreferenceManager.getCachedCartPendingProducts();
	        if (cachedProducts != null)
	        {
	            for (int j = 0; j < cachedProducts.size(); j++) // loop through cached pending products
	            {
	                ProductModelInterface cachedProduct = cachedProducts.get(j);
	                // Any cached product not marked as added counts as a failure, including one
	                // that is still processing, which is why determineCartCountBackground tests
	                // processing first.
	                if (cachedProduct.getIsAdded() == false)
	                {
	                	return true;
	                }
	            }
	        }
	    }
	    catch (Exception ex)
	    {
	    	Utils.handleException(ex);
	        Utils.setLog(TAG, "isAtLeastOnePendingProductFailedToAdd", ex.getMessage());
	    }
		
		return false;
	}
	
	/**
	 * Counts products still processing or not added, each at most once; for example the states
	 * (processing, added), (not processing, not added) and (not processing, added) give 2.
	 */
	public int numberOfProcessingOrFailedProducts()
	{
    	int count = 0;
		try
	    {
	        ArrayList<ProductModelInterface> cachedProducts = PreferenceManager.getCachedCartPendingProducts();
	        if (cachedProducts != null)
	        {
	            for (int j = 0; j < cachedProducts.size(); j++)
	            {
	                ProductModelInterface cachedProduct = cachedProducts.get(j);
	                if (cachedProduct.getIsProcessing() || cachedProduct.getIsAdded() == false)
	                {
	                	// still waiting on processing or failed
	                	++count;
	                }
	            }
	        }
	    }
	    catch (Exception ex)
	    {
	    	Utils.handleException(ex);
	        Utils.setLog(TAG, "numberOfProcessingOrFailedProducts", ex.getMessage());
	    }
	    return count;
	}
	
	public void addToWishListRequest(ProductModelInterface productModel, String from) 
	{
        // Nothing happens for a logged-out user: no request, no analytics and no prompt to log in.
        if (MelvoVanAccountManager.isLoggedIn())
        {
	        JSONObject model = new JSONObject();
	        try {
	            model.put("pid", productModel.getPid());
	        } catch (Exception ex) {
	            
	        	Utils.handleException(ex);
	            Utils.setLog(TAG, "addToWishListRequest", ex.getMessage());
	        
	        }
	        
	        APITaskManager.callApiTaskWithOverlays(this, HttpType.POST, null, model, CallBack.ADD_TO_WISHLIST, 1, Paths.getPostAddWishListUrl(this));
	        // Both analytics events are pushed as soon as the request is sent, not after the
	        // server confirms it.
	        AnalyticUtil.pushAddToWishListEventToGoogleTagManager(this, productModel, from);
	        FirebaseUtil.pushAddToWishListEvent(this, productModel, from);

        }
	}

	public void addToWishListResponse(String jsonResult, int responseStatus)
	{
		dismissGrayOverlayDialog();
		
		if (responseStatus == 200 && jsonResult != null && !jsonResult.isEmpty())
		{
			Log.i(TAG, "Add To WishList " + jsonResult.toString());
			try
			{
				JSONObject jsonObj = new JSONObject(jsonResult);
	
	            // isInWl chooses between the already-in-list and added toasts; a reply without
	            // that key shows neither.
	            if(jsonObj.has("isInWl"))
	            {
	            	if(jsonObj.getBoolean("isInWl"))
	            	{
	            		showToastMessage(getString(R.string.already_in_wish_list));
	            	}				            	
	            	else
	            	{
		                showToastMessage(getString(R.string.item_added_wl));
	            	}
	            }
			}
			catch (Exception ex)
			{
				Utils.handleException(ex);
		        Utils.setLog(TAG, "addToWishListRequest", ex.getMessage());
			}
		}
	}

    public void urlConversionToPageInfoRequest(String url)
    {
    	try
    	{
    		url = URLEncoder.encode(url, "utf8");
    	}
    	catch (Exception ex)
    	{
    		Utils.handleException(ex);
	        Utils.setLog(TAG, "urlConversionToPageInfoRequest", ex.getMessage());
    	}
    	
        APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, HttpType.GET, null, null, CallBack.URL_CONVERSION, 1, Paths.getUrlConversionToPageInfoUrl(this) + "?url=" + url);
    }
    
    public void urlConversionToPageInfoResponse(String jsonResult, int responseStatus, String requestUrl)
    {
    	JSONObject jsonObject = null;
 		 
 		 // Non-200 replies are ignored, and the user stays on the current screen.
 		 if (responseStatus == 200)
 		 {               
 			 try 
 			 {
  		 		if (jsonResult != null && !jsonResult.equals(""))
  		 		{
  		 			jsonObject = new JSONObject(jsonResult);
  		 		}
  		 			
  		 		// Uses the nested pageInfo object when present and otherwise the top-level object;
  		 		// an empty reply leaves it null, handlePageInfoIntent then fails inside its try
  		 		// block and falls back to the home screen.
  		 		if (jsonObject != null && jsonObject.has("pageInfo"))
  		 		{
  		 			jsonObject = jsonObject.getJSONObject("pageInfo");
  		 		}

  		 		handlePageInfoIntent(jsonObject, requestUrl);
			}
  		 	catch (Exception ex)
  		 	{
				Utils.handleException(ex);
				Utils.setLog(TAG, "urlConversionToPageInfoResponse", ex.getMessage());
  		 	}
 		 }
    }
    
    public void handlePageInfoIntent(JSONObject jsonObject)
    {
    	// Without a request URL the fallback can only show the not-available message, never a
    	// browser URL.
    	handlePageInfoIntent(jsonObject, null);
    }
    
    /**
     * Maps a numeric pageType to a target screen, comparing against PageType ordinals. Pages that
     * need an account set isSecure so they go through the login check. A missing or unrecognised
     * pageType, or a parse failure before an intent is built, leaves intent null and uses the home
     * fallback at the end.
     */
    public void handlePageInfoIntent(JSONObject jsonObject, String requestUrl)
    {
    	Intent intent = null;
	    boolean isSecure = false;
    	
    	try
    	{
	        // The anonymous token is saved even when no page type follows.
	        if(jsonObject.has("anonymousToken"))
	        {
	            MelvoVanAccountManager.setAnonymousToken(this, jsonObject.getString("anonymousToken"));
	        }
	        
	        if (jsonObject.has("pageType"))
	        {
		        int pageType = jsonObject.getInt("pageType");

		        // NONE returns before any navigation, so neither a new screen nor the fallback is
		        // started.
		        if (pageType == PageType.NONE)
		        {
		        	return;
		        }

		        if (pageType == PageType.HOME.ordinal())
		        {
		        	intent = getHomeIntent();
		        }

		        else if (pageType == PageType.CATEGORY.ordinal())
		        {
		        	String cid = jsonObject.optString("data");
		        	intent = new Intent(this, ProductListActivity.class);
		            intent.putExtra("url", Paths.getCategoriesUrl(this) + "?catID="+ cid);
		            intent.putExtra("title", getResources().getString(R.string.products));
		            // The category ID must be numeric; otherwise parseInt throws after the intent
		            // was built, so the list screen still opens with its URL and title but without
		            // catID.
		            intent.putExtra("catID", Integer.parseInt(cid));
		            intent.putExtra("showAllFilters", true);
		        }

		        else if (pageType == PageType.PRODUCT.ordinal())
		        {
		        	String pid = jsonObject.optString("data");
		        	intent = new Intent(this, ProductDetailActivity.class);
		            intent.putExtra("pid", pid);
		        }

		        else if (pageType == PageType.SPECIALS.ordinal())
		        {
		            intent = new Intent(this, ProductListActivity.class);
		            intent.putExtra("title", getResources().getString(R.string.specials));
		            intent.putExtra("url", Paths.getSpecialsUrl(this));
		        }

		        else if (pageType == PageType.BEST_SELLERS.ordinal())
		        {
		        	intent = new Intent(this, BestSellerActivity.class);
		        }

		        else if (pageType == PageType.NEW_PRODUCTS.ordinal())
		        {
		            intent = new Intent(this, ProductListActivity.class);
		            intent.putExtra("title", getResources().getString(R.string.new_products));
		            intent.putExtra("url", Paths.getNewProdUrl(this));
		        }

		        else if (pageType == PageType.TRIALS.ordinal())
		        {
		            intent = new Intent(this, ProductListActivity.class);
		            intent.putExtra("title", getResources().getString(R.string.trial_products));
		            intent.putExtra("url", Paths.getTrialsUrl(this));
		        }

		        else if (pageType == PageType.CLEARANCE.ordinal())
		        {
		        	intent = new Intent(this, ProductListActivity.class);
		            intent.putExtra("title", getResources().getString(R.string.clearance));
		            intent.putExtra("url", Paths.getClearanceUrl(this));
		        }

		        else if (pageType == PageType.INFO.ordinal())
		        {
		        	String urlSubpath = jsonObject.optString("data");
		        	intent = new Intent(this, WebViewActivity.class);
		            // The data field is a path appended to the mobile web base URL.
		            intent.putExtra("url", Paths.getMobileWebUrl(this) + urlSubpath);
		            intent.putExtra("title", getString(R.string.information));
		        }
		        
		        else if (pageType == PageType.LOGIN.ordinal())
		        {
		        	// A user who is already logged in is sent home instead of to the login screen.
		        	if (!MelvoVanAccountManager.isLoggedIn())
		        	{
				    	intent = new Intent(this, LoginActivity.class);
		        	}
		        	else
		        	{
		        		intent = getHomeIntent();
		        	}
		        }
		        
		        else if (pageType == PageType.CART.ordinal())
		        {
		        	intent = new Intent(this, EditCartActivity.class);
		        }
		        
		        else if (pageType == PageType.PROFILE.ordinal())
		        {
		        	intent = new Intent(this, ProfileActivity.class);
		    	    // Every account page from here down sets isSecure so startDeepLinkIntent
		    	    // routes it through the login check.
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.ORDER_HISTORY.ordinal())
		        {
		        	intent = new Intent(this, OrderHistoryListingActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.ORDER_ISSUES.ordinal())
		        {
		        	intent = new Intent(this, OrderIssuesActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.WISH_LIST.ordinal())
		        {
		        	intent = new Intent(this, WishListActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.NOTIFICATION_LIST.ordinal())
		        {
		        	intent = new Intent(this, NotificationListActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.MY_REVIEWS.ordinal())
		        {
		        	intent = new Intent(this, MyReviewsActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.CHANGE_PASSWORD.ordinal())
		        {
		        	intent = new Intent(this, ChangePwdActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.PERSONAL_INFO.ordinal())
		        {
		        	intent = new Intent(this, PersonalInfoActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.ADDRESS_BOOK.ordinal())
		        {
		        	intent = new Intent(this, ShippingAddressesActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.CREDIT_CARDS.ordinal())
		        {
		        	intent = new Intent(this, CreditCardsActivity.class);
		    	    isSecure = true;
		        }
		        
		        else if (pageType == PageType.MY_MELVOVAN_PAGE.ordinal())
		        {
		        	// MY_MELVOVAN_PAGE deliberately leaves intent null, so it takes the home fallback
		        	// below.
		        	intent = null;
		    	    // Leaving intent null sends this page type to the home fallback.
		    	    isSecure = false;
		        }
		        
		        else if (pageType == PageType.REGIONAL.ordinal())
		        {
		        	intent = new Intent(this, RegionalActivity.class);
		        }
                
                else if (pageType == PageType.CONFIRM_EMAIL.ordinal())
                {
                    // A non-empty token starts the email confirmation call and returns without
                    // navigating; an empty one falls through to the home fallback.
                    String token = jsonObject.optString("data");
                    if (!token.isEmpty()) { 
                    	getConfirmEmailAddress(token);
                    	return;
                    }
                }
                
                else if (pageType == PageType.CREATE_BASKET.ordinal())
                {
                    // The product codes are passed as the raw data string; when empty, intent
                    // stays null and the home fallback applies.
                    String pcodes = jsonObject.optString("data");
                    if (!pcodes.isEmpty()) { 
                        intent = new Intent(this, CreateBasketActivity.class);
                        intent.putExtra("pcodes", pcodes);
                    }
                }
	        }
    	}
 		catch (Exception ex)
 		{
			Utils.handleException(ex);
			Utils.setLog(TAG, "urlConversionToPageInfoResponse", ex.getMessage());
 		}

        if (intent == null)
        {
        	intent = getHomeIntent();
        	String url = null;
        	if (requestUrl != null)
        	{
        		url = Utils.getQueryStringValueOfKey(requestUrl, "url").replace("www.", "m.");
        	}
         	if (url != null && !url.isEmpty())
         	{
         		intent.putExtra("browserUrl", url);
         	}
         	else
         	{
         		intent.putExtra("message", getResources().getString(R.string.page_is_not_available_in_app_err));
         	}
        }
        
        startDeepLinkIntent(intent, isSecure);
    }
    
    /**
     * Secure targets go through launchSecureActivityByIntent, which for a logged-in user uses
     * startActivityForResult with request code 5; the sideways transition is requested after
     * either path.
     */
    public void startDeepLinkIntent(Intent intent, boolean isSecure)
    {
    	if (isSecure)
    	{
    		launchSecureActivityByIntent(intent);
    	}
    	else
    	{
    		startActivity(intent);
    	}
    	
	    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); //reverseAnimationForRtl
    }
    
	/**
	 * Empty hook that subclasses override to show errors from WebViewTask.
	 */
	public void showWebViewTaskErrorDialog(ApiError errorType)
	{
	}

	public void addShipMethodToList(LinearLayout list, View shipMethodView)
	{
	    try
	    {
	        Animation animation = getAnimationFromResourceId(R.anim.fade_in);//reverseAnimationForRtl
	        
	        if (animation != null && shipMethodView !=null)
	        {
	            animation.reset();
	            shipMethodView.clearAnimation();
	            shipMethodView.startAnimation(animation);
	        }
	        
	        // The overlay shown while shipping methods load is removed as the first row is added.
	        dismissGrayOverlayDialog();
	        list.addView(shipMethodView);
	    }
	    catch (Exception e)
	    {
	        Utils.setLog(TAG, "addShipMethodToList", e.getMessage());
	    }

	}

	public void exitToSystemHomeScreen()
	{
	    // Starts the launcher in a new task, moving the user to the device home screen without
	    // finishing any activity.
	    Intent startMain = new Intent(Intent.ACTION_MAIN);
	    startMain.addCategory(Intent.CATEGORY_HOME);
	    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(startMain);
	}

    public void showLoadingBar()
    {
    	try
    	{
	        // The bar is attached to the window's content root, so it sits over whatever layout
	        // the screen set.
	        ViewGroup outsideWrapper = (ViewGroup) findViewById(android.R.id.content);
	        View loadingBar = outsideWrapper.findViewById(R.id.loading_bar);
	        // Reuses an existing bar found by id, so repeated calls do not stack bars; the first
	        // call inflates one.
	        if (loadingBar == null)
	        {
	            loadingBar = LayoutInflater.from(this).inflate(R.layout.loading_bar, outsideWrapper, false);
	            if (loadingBar == null) return;
	            // FrameLayout parameters assume the content root is a FrameLayout; the 20 is in
	            // pixels, not density-independent units, and the bar is pinned to the top.
	            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
	            params.gravity = Gravity.TOP;
	            outsideWrapper.addView(loadingBar, params);
	        }
	        // The repeating slide animation is mirrored for right-to-left layouts.
	        Animation anim = getAnimationFromResourceId(R.anim.loading_bar_slide_out_right_repeat);//reverseAnimationForRtl
	        loadingBar.startAnimation(anim);
	        loadingBar.setVisibility(View.VISIBLE);
    	}
    	catch (Exception ex)
    	{
    		Utils.handleException(ex);
    		Utils.setLog(TAG, "showLoadingBar", ex.toString());
    	}
    }

    public void dismissLoadingBar()
    {
    	try
    	{
	        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
	        View loadingBar = content.findViewById(R.id.loading_bar);
	        if (loadingBar == null)
	        {
	            System.out.println("loading bar is null!");
	        }
	        else
	        {
	            if (loadingBar.getAnimation() != null)
	            {
	                loadingBar.getAnimation().cancel();
	            }
	            // Cancelling and clearing the animation before hiding stops it from running
	            // unseen; the view is kept for the next showLoadingBar.
	            loadingBar.setAnimation(null);
	            loadingBar.setVisibility(View.GONE);
	        }
    	}
    	catch (Exception ex)
    	{
    		Utils.handleException(ex);
    		Utils.setLog(TAG, "dismissLoadingBar", ex.toString());
    	}
    }    	
	
    /**
     * Builds a semicolon-terminated list of key=value pairs; for example language "en-US",
     * currency "USD" and no stored zip or country code give "lc=en-US;cc=USD;".
     */
    public String getIHPref()
	{
		String prefList = "";
		
		String lc = mPreferenceManager.getStringValue("languageCode", "en-US");
		if (lc != null)
		{
			prefList += "lc="+lc+";";
		}

		String cc = mPreferenceManager.getStringValue("currency", "USD");
		if (cc != null)
		{
			prefList += "cc="+cc+";";
		}
		
		String zc = mPreferenceManager.getStringValue("zipCode");
		if (zc != null)
		{
			prefList += "zc="+zc+";";
		}

		String ctc = mPreferenceManager.getStringValue("countryCode");
		if (ctc != null)
		{
			prefList += "ctc="+ctc+";";
		}	

		return prefList;
	}
    
	/**
	 * Fills and returns the caller's map, or a new one when null, so headers already set by the
	 * caller stay unless the same names are written here.
	 */
	public Map<String, String> getFullApiHeaders(String url, Map<String, String> headers, Constants.HttpType httpType)
    {

		if (headers == null)
		{
			headers = new HashMap<String, String>();
		}
		
		//BASE headers
        headers.put("Accept", "application/*,te xt/*");
        headers.put("Accept-Language", "en-US,en;q=0.8");
        headers.put("Platform", "android");
        headers.put("RegionType", "GLOBAL");
		       
        //Accept OPTION
        if (httpType == Constants.HttpType.POST || httpType == Constants.HttpType.PUT)
        {
        	// Only POST and PUT declare a JSON body.
        	headers.put("Content-Type", "application/json");
        }
        
        //Anonymous Tokens
        if (getAnonymousToken() != null)
        {
        	headers.put("AnonymousToken", getAnonymousToken());
        }
        
        //ihPreferences
		String prefList = getIHPref();
		       
        // The preference header is sent only when at least one pair was built.
        if (prefList != "")
        {
        	headers.put("IH-Pref", prefList);
        }
        
		//LoginToken && SessionID
        if (url.startsWith("https") && url.contains(Paths.getRecommendationsUrl(this)) && MelvoVanAccountManager.hasSessionID())
        {
        	headers.put("SessionID", getSessionID());
        }
        else if (url.startsWith("https") && MelvoVanAccountManager.isLoggedIn())
        {
        	headers.put("LoginToken", getLoginToken());
        }
        
        //appVersion
        headers.put("AppV", getAppVersionCodeString());
        
        return headers;

    }
    
    /**
     * Calling run directly executes the insert on the calling thread, so the caller waits for the
     * database write.
     */
    public void saveJsonToDb(final String url, final String json, final Map<String, String> mHeaders)
    {
    	Runnable task = new Runnable()
		{
			@Override
			public void run()
			{
		        getDataBaseHelper().insert(determineDataBaseTypeForApiUrl(url).ordinal(), url, json, mHeaders);
			}
		};
		task.run();
    }
  
    /**
     * Checks run in order and the first match wins, so the product-detail test runs before the
     * list tests; a URL matching none of the listed paths is stored as OTHER.
     */
    public DataBaseType determineDataBaseTypeForApiUrl(String url)
    {
        if (url.contains(Paths.getHomepageIconsUrl(this)) || url.contains(Paths.getCustomerHomepageIconsUrl(this)))
    	{
    		return DataBaseType.HOMEPAGE_ICONS;
    	}
    	
    	else if (url.contains(Paths.getProductDetailUrl(this)))
    	{
    		return DataBaseType.PRODUCT_DETAIL;
    	}
    	
    	else if (url.contains(Paths.getSearchUrl(this))
    			|| url.contains(Paths.getSpecialsUrl(this))
    			|| url.contains(Paths.getBestSellerUrl(this))
    			|| url.contains(Paths.getNewProdUrl(this))
    			|| url.contains(Paths.getTrialsUrl(this))
    			|| url.contains(Paths.getClearanceUrl(this))
    			|| url.contains(Paths.getCategoriesUrl(this)))
    	{
    		return DataBaseType.PRODUCT_LIST;
    	}
    	
    	else if (url.contains(Paths.getOrderHistoryUrl(this)) || url.contains(Paths.getOrderHistoryListingUrl(this)))
    	{
    		return DataBaseType.ORDER_HISTORY;
    	}
   
    	else
    	{
    		return DataBaseType.OTHER;
    	} 	
    }
    
	/**
	 * Opens the cache database on first use and keeps it until onDestroy closes it.
	 */
	public CachedApiResponsesDatabase getDataBaseHelper()
	{
		if (mydb == null)
		{
			mydb = new CachedApiResponsesDatabase(this);
		}
		
		return mydb;
	}
    
    /**
     * Only test builds react: a volume-down press records its time, and a back press less than a
     * second later opens the configuration screen. For example volume-down at 5000 ms and back at
     * 5600 ms gives 600, which opens it, while back at 6200 ms gives 1200 and is handled normally.
     * The gesture is consumed even when the configuration screen is already showing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {    
        if (Utils.isTestBuild(this))
        {
	        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
	        {
	        	mUpKeyEventTime = event.getEventTime();
	        }

	        else if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && ((event.getEventTime() - mUpKeyEventTime) < PRESS_INTERVAL)) 
	        {
	        	if (!isSpecificClass("ConfigurationActivity"))
	        	{
		            Intent intent = new Intent(this, ConfigurationActivity.class);
		            startActivity(intent);
	
		            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	        	}
	        	
	            return true;
	        }
        }
        
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty hook for subclasses.
     */
    public void createKey() { }

	/**
	 * Builds one shipping-method row from its JSON object, taking the icon from the disk cache
	 * when present and otherwise loading it on the thread pool. The row's radio button is checked
	 * when its service ID equals selectedServiceId, and any exception returns null, so callers
	 * must check the result before adding it.
	 */
	public View createShippingMethodItemLayout(final LinearLayout list, final JSONObject obj, int selectedServiceId)
	{
		try
		{			
			View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.shipping_method_item_layout, list, false);
			
			ShippingMethodModel shipMethod = new ShippingMethodModel(obj, this);
	
			View view = shipMethod.populateViewItem(getBaseContext(), itemView);
	
			CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) view.findViewById(R.id.ship_img);
	
			// populate image from disk cache if possible
			String imgName = Utils.extractFileNameFromUrl(shipMethod.getImgUrl());

			// The cache key is the file name taken from the image URL, the same name handed to
			// ImageLoader when the bitmap has to be fetched.
			Bitmap bitmap = ImagesCache.getInstance(this).getBitmapFromDiskCache(imgName);
	
			if (bitmap == null)
			{
				new ImageLoader(getBaseContext(), img, 0, imgName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, shipMethod.getImgUrl());
			}
			else
			{
				try
				{
					img.setImageBitmap(bitmap);
	
					img.setVisibleState();
				}
				catch (OutOfMemoryError oom)
				{
					Exception ex = new Exception(oom.getMessage());
					Utils.handleException(ex);
					System.gc();
				}
			}
	
			// The service ID is compared as text, so selectedServiceId is turned into a string
			// before the comparison.
			if (shipMethod.getServiceID().equals(Integer.toString(selectedServiceId)))
			{
			    View radioButton = view.findViewById(R.id.radio_btn);
			    ((RadioButton) radioButton).setChecked(true);
			}
			
			return view;
		}
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog(TAG, "createShippingMethodsList", ex.getMessage());
		}
		
		return null;    
	}

	/**
	 * Runs the base reply handling first, so server messages still appear. An empty prodList shows
	 * the empty-wish-list toast; otherwise every product is queued with quantity 1 and marked as
	 * processing before CartManager adds the whole list with the "wishlist_folder" source.
	 */
	public void addToCartFromWishListFromFolderResponse(String jsonResult, int responseStatus, int requestCode)
	{
        apiResponse(jsonResult, responseStatus, requestCode, false);
        if (responseStatus == 200 && jsonResult != null)
        {
            try
            {
                JSONArray jsonArray = new JSONObject(jsonResult).getJSONArray("prodList");
                if (jsonArray.length() == 0)
                {
                    showToastMessage(getString(R.string.wish_list_currently_empty));
                }
                else
                {
                    ArrayList<ProductModelInterface> prodList = new ArrayList<ProductModelInterface>();
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jo = (JSONObject) jsonArray.get(i);
                        ProductModel pm = new ProductModel(jo);
                        pm.setQty("1");
                        pm.setIsProcessing(true);
                        prodList.add(pm);
                    }
                    CartManager.addToCartRequestList(this, prodList, "wishlist_folder");
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
	}
}
