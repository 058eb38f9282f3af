/*
 * Shows one catalog product and handles the page's cart, wish-list, notification-list, review,
 * share and image-zoom actions. The product id comes from the launch extras or, when the intent
 * carries a data URI, from its third path segment. onStart then rebinds the views and requests the
 * product detail, whose JSON goes through handleGetProdDetail into showProductDetail. That fills
 * prices, stock state, HTML sections in WebViews, images, reviews, related products and a
 * buy-together offer. Tags on the add-to-cart buttons carry the name, price, part number and image
 * URL the cart handlers read, and the paging dots' tag holds the selected image index zoomImage
 * sends on.
 */
package com.melvovan.activities.catalog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.myaccount.OrderDetailActivity;
import com.melvovan.activities.myaccount.WriteReviewActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.ImagesCache;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.customview.CustomImageViewWithProgressBarGlide;
import com.melvovan.customview.CustomLinkMovementMethodForSelectableText;
import com.melvovan.customview.CustomTextView;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the dedicated callback fields below, apiResponse branches on the request code for
 * responses routed through the listener interface or the base class.
 */
public class ProductDetailActivity extends BaseSideMenuActivity implements IAPITaskListener {
    private ScrollView mMainScrollView;
    private TextView mItemQuantityTextView;
    private CustomTextView mAddBothToCartButton;
    private CustomTextView mAddToCartButton;
    private CustomTextView mAddToWishListButton;
    private FloatingActionButton mFabAddToCart;

    /**
     * Largest bottom edge seen so far of the inline add-to-cart button's locally visible rect. The
     * floating button appears only once the scroll offset reaches it, and a value of zero keeps
     * the floating button hidden.
     */
    private int bottomLocationOfAddToCartButton;

    /**
     * Product id of the buy-together companion. The clickable span reads this field when tapped,
     * so a tap opens whatever value it holds at that moment.
     */
    private String mBuyTogetherPidString;
    private LinearLayout mReviewWrapLinearLayout;
    /**
     * Front and back form the main swipeable gallery inside the horizontal scroll view, each one
     * screen wide. Image1 and image2 show the buy-together pair, and image2's tag carries the
     * companion's pid for btImage_OnClick.
     */
    private CustomImageViewWithProgressBarGlide mProductImage1, mProductImage2, mProductImageBack, mProductImageFront;
    private ImageView mRatingImageView;
    private LinearLayout mRelatedProductsLinearLayout;
    private LinearLayout mProdOverviewWebviewWrapperLinearLayout;
    private LinearLayout mProdOverviewMoreWebviewWrapperLinearLayout;
    private LinearLayout mSupplementFactsWebviewWrapperLinearLayout;
    private LinearLayout mSpecialNoteWebviewWrapperLinearLayout;
    /**
     * Holds one dot per main image. Its tag is an Integer index of the selected image, written by
     * createPagingIndex and the fling handler and sent by zoomImage as "selectedChild".
     */
    private LinearLayout mPaginIndexerContainer;
    private HorizontalScrollView mHorizontalScrollView;

    /**
     * Created per section by createWebView while the detail is shown, and paused, stripped of
     * JavaScript and destroyed in onStop.
     */
    private WebView mProductOverviewWebView;
    private WebView mProductOverviewMoreWebView;
    private WebView mSupplementFactsWebView;
    private WebView mSpecialNoteWebView;

    private GestureDetector mGestureDetector;
    private int mScreenWidthInt;

    /**
     * Set from the detail response and used by notifyMe_OnClick and the post-login notification
     * request as the "pn" query value. It stays null until a response has been parsed, so
     * notifyMe_OnClick does nothing before then.
     */
    private String mPartNumberString;
    /**
     * zoomImage prefers these zoom paths and falls back to the large paths when a zoom key was
     * absent from the response.
     */
    private String mImgPathBackZoomString;
    private String mImgPathFrontZoomString;
    private String mImgPathFrontLargeString;
    private String mImgPathBackLargeString;
    /**
     * Filled with optString, so a missing key leaves an empty string here rather than null. These
     * are passed on as the zoom screen's thumbnails.
     */
    private String mImgPathFrontMediumString;
    private String mImgPathBackMediumString;

    /**
     * Slug used in the shared link, together with the pid. share_OnClick does nothing while it is
     * still null.
     */
    private String mUrlNameString;
    /**
     * Product id from the "pid" extra or the deep link. onCreate finishes the activity when
     * neither produced one.
     */
    private String mPidString;
    /**
     * Set to true only when the server reports the part is already in the notification list. After
     * that, notifyMe_OnClick shows a toast instead of sending a request.
     */
    private boolean mIsInNotifList;
    /**
     * Checked by addToWishList_OnClick, where true replaces the request with an "already in wish
     * list" toast.
     */
    private boolean mIsInWishList = false;

    /**
     * Gates zoomImage. It is false while only the launcher's image URL is shown and becomes true
     * once the response supplies a main front image.
     */
    private boolean mIsImageZoomable;
    /**
     * True after a response with a non-zero errCode. While it holds, dialogButton_OnClick finishes
     * the page for dialog request code 1000.
     */
    private boolean mIsInvalidProduct;
    /**
     * Built from the detail response and passed to the wish-list request, including the one
     * resumed after login. It is null until the first response arrives.
     */
    private ProductModel mProductModel;

    /**
     * These request codes tag API calls. Codes 2 and 3 also serve as startActivityForResult codes
     * for the login screen, so onActivityResult knows which action to resume.
     */
    private final int GET_PROD_DETAIL_REQUEST = 1;
    private final int ADD_WISHLIST_REQUEST = 2;
    private final int ADD_NOTIFICATION_LIST_REQUEST = 3;
    private final int PURCHASE_HISTORY_REQUEST = 4;

    /**
     * Label suffix sent to the cart manager for floating-button adds. The inline button sends the
     * class name instead, so the two sources stay distinguishable.
     */
    private final String FAB = "FAB";

    /**
     * Full detail URL, built in getProductDetail as the base path plus "?pid=" and the product id.
     */
    private String mRequestUrlString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already finds this
        // activity's views.
        setContentView(R.layout.activity_product_detail);
        super.onCreate(savedInstanceState);
        // Binds view fields so initExtras can write into them. onStart calls initViews again
        // before every request.
        initViews();

        // Extras are read before the deep link, so a deep link overrides the "pid" extra. For
        // example, extra pid "123" with a URI whose third segment is "abc" ends with a null pid
        // and the page finishes.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            initExtras(b);
        }

        Uri uri = getIntent().getData();
        if (uri != null) {
            startPageViaDeepLink(uri);
        }

        // Calling finish() inside onCreate skips onStart, so no detail request goes out without a
        // product id.
        if (mPidString == null) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        // Runs on every return to the foreground. initViews re-finds the section wrappers that
        // onStop nulled, so the fresh response can rebuild the WebViews into them.
        super.onStart();
        initViews();
        getProductDetail();
    }

    public void initViews() {
        // The screen width in pixels becomes the width of each main image. One full-width page per
        // image lets a fling jump cleanly between the front and back pages.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidthInt = dm.widthPixels;
        mReviewWrapLinearLayout = (LinearLayout) findViewById(R.id.review_list);
        mItemQuantityTextView = (TextView) findViewById(R.id.prod_qty_picker);
        mProductImageFront = (CustomImageViewWithProgressBarGlide) findViewById(R.id.prod_img_front);
        mProductImageBack = (CustomImageViewWithProgressBarGlide) findViewById(R.id.prod_img_back);
        mRatingImageView = (ImageView) findViewById(R.id.rating_img);
        mProductImage1 = (CustomImageViewWithProgressBarGlide) findViewById(R.id.prod_img1);
        mProductImage2 = (CustomImageViewWithProgressBarGlide) findViewById(R.id.prod_img2);
        mRelatedProductsLinearLayout = (LinearLayout) findViewById(R.id.relatedProds);
        mProdOverviewWebviewWrapperLinearLayout = (LinearLayout) findViewById(R.id.prod_overview_webview_wrapper);
        mProdOverviewMoreWebviewWrapperLinearLayout = (LinearLayout) findViewById(R.id.prod_overview_more_webview_wrapper);
        mSupplementFactsWebviewWrapperLinearLayout = (LinearLayout) findViewById(R.id.supp_facts_webview_wrapper);
        mSpecialNoteWebviewWrapperLinearLayout = (LinearLayout) findViewById(R.id.special_note_webview_wrapper);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.hscroll_view);
        // Touches go to the gesture detector first. When it reports the event as handled, a click
        // is performed and the event is consumed. Otherwise false lets the scroll view process the
        // touch normally.
        mHorizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean b = false;
                if (mGestureDetector.onTouchEvent(event)) {
                    v.performClick();
                    b = true;
                }
                return b;
            }
        });

        mPaginIndexerContainer = (LinearLayout) findViewById(R.id.pagin_container);
        // The detector is assigned after the touch listener above is installed. The listener reads
        // it only when a touch arrives, which happens after initViews returns.
        mGestureDetector = new GestureDetector(ProductDetailActivity.this, new MyGestureDetector());
        mMainScrollView = (ScrollView) findViewById(R.id.product_info_list_container);
        mAddBothToCartButton = (CustomTextView) findViewById(R.id.add_both_to_cart_btn);
        mAddToCartButton = (CustomTextView) findViewById(R.id.add_to_cart_btn);
        mAddToWishListButton = (CustomTextView) findViewById(R.id.add_to_wishlist_btn);
        mFabAddToCart = (FloatingActionButton) findViewById(R.id.fab);
        // A floating-button tap takes the same path as the inline button but labels the add with
        // the "FAB" suffix.
        mFabAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart(FAB);
            }
        });
        // One shared params object gives the front and back images the full screen width and the
        // fixed height from the dimension resource.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mScreenWidthInt, (int)getResources().getDimension(R.dimen.prod_info_img_height));
        mProductImageFront.setLayoutParams(lp);
        mProductImageBack.setLayoutParams(lp);
    }

    public void initExtras(Bundle b) {
        // Fills the page from launcher extras so something shows before the detail response
        // arrives. The tags set on the add-to-cart button seed addToCart's values, and
        // showProductDetail later overwrites them.
        mPidString = b.getString("pid");
        ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.details));

        TextView txtAddToCartBtn = (TextView) findViewById(R.id.add_to_cart_btn);

        if (b.getString("prodName") != null) {
            ((TextView) findViewById(R.id.title)).setText(b.getString("prodName"));
            txtAddToCartBtn.setTag(R.id.prod_name, b.getString("prodName"));
        }
        if (b.getString("partNumber") != null) {
            txtAddToCartBtn.setTag(R.id.prod_part_num, b.getString("partNumber"));
        }
        if (b.getString("averageRating") != null) {
            String averageRating = b.getString("averageRating");
            // Empty and "0" ratings draw no stars. The rating block is still shown if a rating
            // count extra is present.
            if (averageRating != null && !averageRating.equals("") && !averageRating.equals("0")) {
                Drawable drawable = Utils.getStarsDrawableFromRating(ProductDetailActivity.this, averageRating);
                mRatingImageView.setImageDrawable(drawable);
                findViewById(R.id.rating_wrap).setVisibility(View.VISIBLE);
            }
        }
        if (b.getString("ratingCount") != null) {
            ((TextView) findViewById(R.id.nb_review)).setText(b.getString("ratingCount"));
            findViewById(R.id.rating_wrap).setVisibility(View.VISIBLE);
        }
        if (b.getString("price") != null) {
            ((TextView) findViewById(R.id.list_price)).setText(b.getString("price"));
            txtAddToCartBtn.setTag(R.id.prod_discounted_price, b.getString("price"));
        }
        // A launcher image URL shows only the front image: the back is hidden, a single paging dot
        // is drawn, and zoom stays off until the server supplies real image paths.
        if (b.getString("imgUrl") != null) {
            String imgUrl = b.getString("imgUrl");
            mProductImageFront.setImageUrl(this, imgUrl);
            mProductImageBack.setVisibility(View.GONE);
            setIsImageZoomable(false);
            createPagingIndex(1);
            txtAddToCartBtn.setTag(R.id.prod_img_url, imgUrl);
        }
    }

    /**
     * Only a URI with at least three path segments changes the pid, and the third must be all
     * digits. For example, /en/vitamin-c/12345 gives "12345" and /en/vitamin-c/12a gives null. A
     * shorter path leaves any extra pid untouched.
     */
    private void startPageViaDeepLink(Uri u) {
        List<String> segments = u.getPathSegments();
        if (segments.size() >= 3) {
            String pid = segments.get(2);  // third path segment holds the product id
            // check if it is all digits
            if (!pid.matches("\\d+")) {
                pid = null;
            }
            mPidString = pid;
        }
    }

    @Override
    protected void onStop() {
        // The wrappers are emptied first, so each WebView is detached from its parent before being
        // destroyed below. Nulling the wrapper fields is undone by initViews in the next onStart.
        if (mProdOverviewWebviewWrapperLinearLayout != null) {
            mProdOverviewWebviewWrapperLinearLayout.removeAllViews();
            mProdOverviewWebviewWrapperLinearLayout = null;
        }
        if (mProdOverviewMoreWebviewWrapperLinearLayout != null) {
            mProdOverviewMoreWebviewWrapperLinearLayout.removeAllViews();
            mProdOverviewMoreWebviewWrapperLinearLayout = null;
        }
        if (mSupplementFactsWebviewWrapperLinearLayout != null) {
            mSupplementFactsWebviewWrapperLinearLayout.removeAllViews();
            mSupplementFactsWebviewWrapperLinearLayout = null;
        }
        if (mSpecialNoteWebviewWrapperLinearLayout != null) {
            mSpecialNoteWebviewWrapperLinearLayout.removeAllViews();
            mSpecialNoteWebviewWrapperLinearLayout = null;
        }

        // Each WebView is paused, has JavaScript turned off and is destroyed, and the field is
        // cleared so later code sees it as absent.
        if (mProductOverviewWebView != null) {
            mProductOverviewWebView.removeAllViews();
            mProductOverviewWebView.onPause();
            mProductOverviewWebView.getSettings().setJavaScriptEnabled(false);
            mProductOverviewWebView.destroy();
            mProductOverviewWebView = null;
        }
        if (mProductOverviewMoreWebView != null) {
            mProductOverviewMoreWebView.removeAllViews();
            mProductOverviewMoreWebView.onPause();
            mProductOverviewMoreWebView.getSettings().setJavaScriptEnabled(false);
            mProductOverviewMoreWebView.destroy();
            mProductOverviewMoreWebView = null;
        }
        if (mSupplementFactsWebView != null) {
            mSupplementFactsWebView.removeAllViews();
            mSupplementFactsWebView.onPause();
            mSupplementFactsWebView.getSettings().setJavaScriptEnabled(false);
            mSupplementFactsWebView.destroy();
            mSupplementFactsWebView = null;
        }
        if (mSpecialNoteWebView != null) {
            mSpecialNoteWebView.removeAllViews();
            mSpecialNoteWebView.onPause();
            mSpecialNoteWebView.getSettings().setJavaScriptEnabled(false);
            mSpecialNoteWebView.destroy();
            mSpecialNoteWebView = null;
        }
        // The base class's onStop runs only after all of the page's WebViews have been torn down.
        super.onStop();
    }

    private void getProductDetail() {
        if (mPidString == null) {
            finish();
        }
        // For example, pid 12345 yields the detail path followed by "?pid=12345". The response
        // goes to the dedicated callback below with request code 1.
        mRequestUrlString =  Paths.getProductDetailUrl(this) + "?pid=" + mPidString;
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, mGetProdDetailRequestAPIResponseCallback, GET_PROD_DETAIL_REQUEST, mRequestUrlString);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Window focus arrives after the first layout, so the prices container's measured content
        // is available to decide between a vertical and a horizontal arrangement. The decision is
        // repeated on every focus change.
        super.onWindowFocusChanged(hasFocus);

        LinearLayout llPricesContainer = (LinearLayout) findViewById(R.id.prices_container);

        if (Utils.shouldContainerBeVerticalOrientation(llPricesContainer)) {
            llPricesContainer.setOrientation(LinearLayout.VERTICAL);
        } else {
            llPricesContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    /**
     * Dedicated callback for the detail request. It forwards straight to handleGetProdDetail.
     */
    private APIResponseCallback mGetProdDetailRequestAPIResponseCallback = new APIResponseCallback() {
        @Override
        public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
            handleGetProdDetail(jsonResult, responseStatus, isCachedResult);
        }
    };

    private void handleGetProdDetail(String jsonResult, int responseStatus, boolean isCachedResult) {
        // Hands the response to the base class first, with request code -1, and only then parses
        // it here.
        super.apiResponse(jsonResult, responseStatus, -1, isCachedResult);
        JSONObject jsonObj = null;
        try {
            // An empty body produces no JSON object and changes nothing on the page.
            if (!jsonResult.isEmpty()) {
                jsonObj = new JSONObject(jsonResult);
            }
            if (!jsonResult.isEmpty()) {
                // optInt returns 0 for a missing errCode, so a body without that key counts as a
                // valid product.
                if (jsonObj != null && jsonObj.optInt("errCode") != 0) {
                    mIsInvalidProduct = true;
                } else {
                    // The model is built before showProductDetail runs, so a wish-list tap during
                    // or after rendering already has a product to send.
                    mProductModel = new ProductModel(jsonObj);

                    showProductDetail(jsonObj);
                    super.showShareActionBar();
                    mIsInvalidProduct = false;

                    // Installs the scroll listener that toggles the floating add-to-cart button.
                    // Its first measurement of the inline button happens here, and every scroll
                    // can raise the stored bottom edge.
                    setFabButtonScroller();
                }
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private APIResponseCallback mAddNotificationListRequestAPIResponseCallback =
            new APIResponseCallback() {
                @Override
                public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
                    Log.d("PDA", "add not callback");
                    handleAddNotificationListRequest(jsonResult, responseStatus, isCachedResult);
                }
            };

    /**
     * When "isInNl" is true, the flag is set and an "already in list" toast appears. When it is
     * false, an "added" toast appears and the flag stays as it was. A missing key shows nothing.
     */
    private void handleAddNotificationListRequest(String jsonResult, int responseStatus, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, -1, isCachedResult);
        JSONObject jsonObj = null;
        try {
            // An empty body leaves jsonObj null, which the has() guard below turns into a silent
            // no-op.
            if (!jsonResult.isEmpty()) {
                jsonObj = new JSONObject(jsonResult);
            }
            if (jsonObj != null && jsonObj.has("isInNl")) {
                if (jsonObj.getBoolean("isInNl")) {
                    mIsInNotifList = true;
                    super.showToastMessage(getString(R.string.already_in_notification_list));
                } else {
                    super.showToastMessage(getString(R.string.item_added_nl));
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        // Parses the body and branches on the request code. The notification-list branch mirrors
        // handleAddNotificationListRequest, and the purchase-history branch shows or hides the
        // "purchased on" row. Any exception is logged instead of thrown.
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
        try {
            JSONObject jsonObj = null;
            if (!jsonResult.isEmpty()) {
                jsonObj = new JSONObject(jsonResult);
            }

            if (requestCode == ADD_NOTIFICATION_LIST_REQUEST) {
                if (jsonObj.has("isInNl")) {
                    if (jsonObj.getBoolean("isInNl")) {
                        mIsInNotifList = true;
                        super.showToastMessage(getString(R.string.already_in_notification_list));
                    } else {
                        super.showToastMessage(getString(R.string.item_added_nl));
                    }
                }
            } else if (requestCode == PURCHASE_HISTORY_REQUEST) {
                if (jsonObj != null) {
                    if (jsonObj.has("custPH")) {
                        jsonObj = jsonObj.getJSONObject("custPH");

                        // optString yields "" for missing keys, so the row appears only when both
                        // the order number and the order date are present.
                        String orderNumber = jsonObj.optString("_orderNumber");
                        String orderDate = jsonObj.optString("_orderDate");
                        if (!orderNumber.isEmpty() && !orderDate.isEmpty()) {
                            TextView purchasingHistoryTxt = (TextView) findViewById(R.id.purchasing_history_txt);
                            purchasingHistoryTxt.setText(getString(R.string.purchased_on) + " " + orderDate);

                            View purchasingHistoryContainer = findViewById(R.id.purchasing_history_container);
                            // The order number is stored as the container's tag for
                            // purchasingHistory_OnClick to open that order.
                            purchasingHistoryContainer.setTag(orderNumber);
                            purchasingHistoryContainer.setVisibility(View.VISIBLE);
                            // Returning here skips the line below that hides the container.
                            return;
                        }
                    }
                    // Reached when custPH is absent or incomplete, which hides any row shown by an
                    // earlier response.
                    findViewById(R.id.purchasing_history_container).setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ProductDetailActivity", "apiResponse", ex.getMessage());
        }
    }

    public void purchasingHistory_OnClick(View v) {
        // Works only after apiResponse has tagged the container with an order number. An untagged
        // tap does nothing.
        if (v != null && v.getTag() != null) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderNumber", v.getTag().toString());
            launchSecureActivityByIntent(intent);
        }
    }

    private void showProductDetail(JSONObject jsonObj) {
        // These views are looked up on every call. The method fills them from the response and
        // shows or hides each section by the keys present.
        TextView txtTitle = (TextView) findViewById(R.id.title);
        TextView txtPrice = (TextView) findViewById(R.id.list_price);
        TextView txtOldPrice = (TextView) findViewById(R.id.discounted_price);
        TextView txtNb_Review = (TextView) findViewById(R.id.nb_review);
        TextView txtInStock = (TextView) findViewById(R.id.in_stock);
        LinearLayout llExpDate = (LinearLayout) findViewById(R.id.exp_date_wrap);
        TextView txtExpDate = (TextView) findViewById(R.id.exp_date_txt);
        TextView txtExpDateLabel = (TextView) findViewById(R.id.exp_date_lbl);
        LinearLayout llShipWeight = (LinearLayout) findViewById(R.id.shipping_weight_wrap);
        TextView txtShipWeight = (TextView) findViewById(R.id.shipping_weight_txt);
        TextView txtShipWeightLabel = (TextView) findViewById(R.id.shipping_weight_lbl);
        TextView txtProdCode = (TextView) findViewById(R.id.product_code);
        TextView txtUpcCode = (TextView) findViewById(R.id.upc_code);
        TextView txtPackQty = (TextView) findViewById(R.id.package_qty);
        TextView txtDimen = (TextView) findViewById(R.id.dimension);
        TextView txtImportantNote = (TextView) findViewById(R.id.important_note);
        TextView txtAddToCartBtn = (TextView) findViewById(R.id.add_to_cart_btn);

        if (jsonObj != null) {
            try {
                // getString throws for a missing key, and so do the later getString calls on pn,
                // ratingCount, stockStatus, upcCode, packQty, dimens, reviewList and relProdList.
                // Such an exception jumps to the outer catch, so every later section stays
                // unfilled and the info container stays hidden.
                mUrlNameString = jsonObj.getString("urlName");
                if (!jsonObj.optString("prodName").isEmpty()) {
                    txtTitle.setText(jsonObj.getString("prodName"));
                    txtAddToCartBtn.setTag(R.id.prod_name, jsonObj.getString("prodName"));
                }
                txtAddToCartBtn.setTag(R.id.prod_part_num, jsonObj.getString("pn"));

                String price = "";
                String oldPrice = "";
                // A discounted price takes priority, and the list price is kept as a
                // struck-through old price only when it differs. For example, discounted "$8.00"
                // and list "$10.00" show "$8.00" with "$10.00" struck out. Discounted "" and list
                // "$10.00" show "$10.00" alone.
                if (!jsonObj.optString("discountedPrice").isEmpty()) {
                    price = jsonObj.optString("discountedPrice");

                    if (!jsonObj.optString("listPrice").isEmpty() && !jsonObj.optString("listPrice").equals(jsonObj.optString("discountedPrice"))) {
                        oldPrice = jsonObj.getString("listPrice");
                    }
                } else if (!jsonObj.optString("listPrice").isEmpty()) {
                    price = jsonObj.optString("listPrice");
                }

                // With no price at all, a "see price in cart" message appears and the button's
                // price tag keeps whatever initExtras set, possibly nothing.
                if (price == null || price.isEmpty()) {
                    txtPrice.setText(getString(R.string.see_price_in_cart));
                }
                else {
                    txtPrice.setText(price);
                    txtAddToCartBtn.setTag(R.id.prod_discounted_price, price);
                }

                if (oldPrice == null || oldPrice.isEmpty()) {
                    txtOldPrice.setVisibility(View.GONE);
                }
                else {
                    txtOldPrice.setText(oldPrice);
                    // Adds the strike-through flag while keeping the text view's other paint
                    // flags.
                    txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtOldPrice.setVisibility(View.VISIBLE);
                }

                txtNb_Review.setText(jsonObj.getString("ratingCount"));

                String stockStatus = jsonObj.getString("stockStatus");

                // Discontinued is checked before out of stock. A discontinued product loses both
                // the button row and the quantity picker. An out-of-stock one swaps add-to-cart
                // for notify-me and keeps the wish-list button and quantity.
                if (jsonObj.optBoolean("isDiscontinued")) {
                    SpannableString span = new SpannableString(stockStatus);
                    span.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.red)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtInStock.setText(span);
                    findViewById(R.id.button_wrapper).setVisibility(View.GONE);
                    findViewById(R.id.quantity_grid_wrapper).setVisibility(View.GONE);
                } else if (jsonObj.optBoolean("isOutOfStock")) {
                    SpannableString span = new SpannableString(stockStatus);
                    span.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.red)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtInStock.setText(span);
                    txtAddToCartBtn.setVisibility(View.GONE);
                    findViewById(R.id.notify_me_btn).setVisibility(View.VISIBLE);
                    findViewById(R.id.add_to_wishlist_btn).setVisibility(View.VISIBLE);
                    findViewById(R.id.quantity_grid_wrapper).setVisibility(View.VISIBLE);
                } else {
                    SpannableString span = new SpannableString(stockStatus);
                    span.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.green)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtInStock.setText(span);
                }

                LinearLayout gridLayout = (LinearLayout) findViewById(R.id.discount_notes_grid);
                // Cleared on every response because onStart re-requests the detail. Without this,
                // notes would pile up on each return to the page.
                gridLayout.removeAllViews();

                // Discount notes
                if (jsonObj.has("discountNotes") && jsonObj.getJSONArray("discountNotes").length() != 0) {
                    JSONArray discountMsgs = jsonObj.getJSONArray("discountNotes");

                    for (int i = 0; i < discountMsgs.length(); i++) {
                        // Each note is HTML turned into styled text. BulletSpan(15) draws a bullet
                        // with a 15 px gap before the text.
                        CharSequence bulletText = Html.fromHtml(discountMsgs.get(i).toString());
                        SpannableString span = new SpannableString(bulletText);
                        span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);

                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.message_product_details_discount, gridLayout, false);
                        tv.setText(span);
                        gridLayout.addView(tv);
                    }
                    findViewById(R.id.discount_notes_grid_wrapper).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.discount_notes_grid_wrapper).setVisibility(View.GONE);
                }

                // Loyalty credit message
                if (jsonObj.has("loyaltyCreditMsg") && jsonObj.has("loyaltyProgramMsgs")) {
                    // Shown only when both the message and the program message list are present.
                    // The JSONArray tag is what discountMessage_OnClick reads to fill the info
                    // slideout.
                    CharSequence bulletText = Html.fromHtml(jsonObj.optString("loyaltyCreditMsg"));
                    SpannableString span = new SpannableString(bulletText);
                    span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);
                    span.setSpan(new UnderlineSpan(), 0, bulletText.length(), 0);

                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.message_product_details_discount, gridLayout, false);
                    tv.setText(span);
                    tv.setTag(jsonObj.getJSONArray("loyaltyProgramMsgs"));
                    tv.setClickable(true);
                    gridLayout.addView(tv);
                    findViewById(R.id.discount_notes_grid_wrapper).setVisibility(View.VISIBLE);
                }

                // Product overview
                String prodOverview = "<p class=\"sectionTitle\">" + getString(R.string.desc) + jsonObj.optString("prodOverview");
                // The section-title prefix makes this string non-empty even when "prodOverview" is
                // missing, so this branch is taken whenever the wrapper exists.
                if (!prodOverview.isEmpty() && mProdOverviewWebviewWrapperLinearLayout != null) {
                    mProdOverviewWebviewWrapperLinearLayout.removeAllViews();
                    mProductOverviewWebView = createWebView(prodOverview, mProdOverviewWebviewWrapperLinearLayout);
                    mProdOverviewWebviewWrapperLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    mProdOverviewWebviewWrapperLinearLayout.setVisibility(View.GONE);
                }

                // Howto use, Other ingredients, Warnings
                String prodOverviewMore = "";
                // Only non-empty parts are appended, each behind its own title paragraph. For
                // example, usage "Take 1 daily" plus warnings "Keep dry", with no ingredients,
                // give two titled sections in one WebView.
                if (!jsonObj.optString("suggUse").isEmpty()) {
                    prodOverviewMore += "<p class=\"sectionTitle\">" + getString(R.string.sugg_use) + "</p>" + jsonObj.optString("suggUse");
                }
                if (!jsonObj.optString("ingrediants").isEmpty()) {
                    prodOverviewMore += "<p class=\"sectionTitle\">" + getString(R.string.other_ingredients) + "</p>" + jsonObj.optString("ingrediants");
                }
                if (!jsonObj.optString("warns").isEmpty()) {
                    prodOverviewMore += "<p class=\"sectionTitle\">" + getString(R.string.warnings) + "</p>" + jsonObj.optString("warns");
                }
                if (!prodOverviewMore.isEmpty() && mProdOverviewMoreWebviewWrapperLinearLayout != null) {
                    // The old WebView is removed before a new one is added, so a repeated response
                    // leaves one view per section.
                    mProdOverviewMoreWebviewWrapperLinearLayout.removeAllViews();
                    mProductOverviewMoreWebView = createWebView(prodOverviewMore, mProdOverviewMoreWebviewWrapperLinearLayout);
                }

                // Supplement Facts
                if (jsonObj.has("suppFacts") && !jsonObj.getString("suppFacts").isEmpty() && mSupplementFactsWebviewWrapperLinearLayout != null) {
                    // The supplement facts HTML is loaded as-is, without an added section title.
                    mSupplementFactsWebviewWrapperLinearLayout.removeAllViews();
                    mSupplementFactsWebView = createWebView(jsonObj.getString("suppFacts"), mSupplementFactsWebviewWrapperLinearLayout);
                }

                // Expiration date
                if (jsonObj.has("expDate") && !jsonObj.getString("expDate").equals("null")) {
                    String expDateLabel = getResources().getString(R.string.expiration_date_colon) + " ";
                    SpannableString expDateLabelUnderlined = new SpannableString(expDateLabel);
                    // The underline stops one character short of the end, which leaves the
                    // trailing space added above undecorated.
                    expDateLabelUnderlined.setSpan(new UnderlineSpan(), 0, expDateLabelUnderlined.length() - 1, 0);
                    txtExpDateLabel.setText(expDateLabelUnderlined);
                    // These title and content tags feed specificationItem_OnClick, which opens an
                    // info slideout when the label is tapped.
                    txtExpDateLabel.setTag(R.id.title, getString(R.string.expiration_date));
                    txtExpDateLabel.setTag(R.id.content, getString(R.string.exp_date_info));
                    txtExpDate.setText(jsonObj.getString("expDate"));
                    llExpDate.setVisibility(View.VISIBLE);
                    SpannableString span = new SpannableString(getString(R.string.expiration_date_colon)  + " " + jsonObj.getString("expDate"));
                    ((TextView) findViewById(R.id.exp_date_grid)).setText(span);
                    findViewById(R.id.exp_date_grid).setVisibility(View.VISIBLE);
                } else {
                    llExpDate.setVisibility(View.GONE);
                    findViewById(R.id.exp_date_grid).setVisibility(View.GONE);
                }

                // Shipping weight
                if (jsonObj.has("shipWeightLbs") && !jsonObj.getString("shipWeightLbs").equals("null")) {
                    // Same pattern as the expiration date. The weight is formatted twice through
                    // Utils, once for the labelled row and once for the grid line.
                    String shipWeightLabel = getResources().getString(R.string.shipping_weight) + ": ";
                    SpannableString shipWeightLabelUnderlined = new SpannableString(shipWeightLabel);
                    shipWeightLabelUnderlined.setSpan(new UnderlineSpan(), 0, shipWeightLabelUnderlined.length() - 1, 0);
                    txtShipWeightLabel.setText(shipWeightLabelUnderlined);
                    txtShipWeightLabel.setTag(R.id.title, getString(R.string.shipping_weight));
                    txtShipWeightLabel.setTag(R.id.content, getString(R.string.shipping_weight_info));
                    txtShipWeight.setText(Utils.formatLbsAndKg(ProductDetailActivity.this, jsonObj.getString("shipWeightLbs")));
                    llShipWeight.setVisibility(View.VISIBLE);
                    SpannableString span = new SpannableString(getString(R.string.weight_colon) + " " + Utils.formatLbsAndKg(ProductDetailActivity.this, jsonObj.getString("shipWeightLbs")));
                    ((TextView) findViewById(R.id.weight_grid)).setText(span);
                    findViewById(R.id.weight_grid).setVisibility(View.VISIBLE);
                } else {
                    llShipWeight.setVisibility(View.GONE);
                    findViewById(R.id.weight_grid).setVisibility(View.GONE);
                }

                // Stored for the notify-me request, which cannot be sent until this is set.
                mPartNumberString = jsonObj.getString("pn");
                txtProdCode.setText("\u2022 " + getResources().getString(R.string.product_code) + ": " + jsonObj.getString("pn"));
                txtUpcCode.setText("\u2022 " + getResources().getString(R.string.upc_code) + ": " + jsonObj.getString("upcCode"));
                txtPackQty.setText("\u2022 " + getResources().getString(R.string.package_qty) + ": " + jsonObj.getString("packQty"));
                txtDimen.setText("\u2022 " + getResources().getString(R.string.dimensions) + ": " + jsonObj.getString("dimens"));

                // Important note
                if (jsonObj.has("specialNote") && !jsonObj.getString("specialNote").isEmpty() && mSpecialNoteWebviewWrapperLinearLayout != null) {
                    // The note section appears only with a non-empty specialNote and an existing
                    // wrapper. Otherwise the else branch hides the wrapper.
                    txtImportantNote.setText("\u2022 " + getResources().getString(R.string.important_note) + ":");
                    mSpecialNoteWebviewWrapperLinearLayout.removeAllViews();
                    mSpecialNoteWebView = createWebView(jsonObj.getString("specialNote"), mSpecialNoteWebviewWrapperLinearLayout);
                    mSpecialNoteWebView.setVisibility(View.VISIBLE);
                    mSpecialNoteWebviewWrapperLinearLayout.setVisibility(View.VISIBLE);
                }
                else {
                    mSpecialNoteWebviewWrapperLinearLayout.setVisibility(View.GONE);
                }

                // A nested try keeps a failure among the images or the rating from skipping the
                // reviews, related products and buy-together sections that follow.
                try {
                    // Product images
                    if (jsonObj.has("zoomFrontImg")){
                        mImgPathFrontZoomString = jsonObj.getString("zoomFrontImg");
                    }

                    if (jsonObj.has("zoomBackImg")){
                        mImgPathBackZoomString = jsonObj.getString("zoomBackImg");
                    }

                    if (jsonObj.has("mainFrontImg")) {
                        // A server-supplied front image replaces any launcher image and enables
                        // zooming, and it becomes the image URL tag that addToCart sends.
                        mImgPathFrontLargeString = jsonObj.getString("mainFrontImg");
                        String url = mPidString + "l";

                        mProductImageFront.setImageUrl(this, mImgPathFrontLargeString);
                        setIsImageZoomable(true);
                        txtAddToCartBtn.setTag(R.id.prod_img_url, mImgPathFrontLargeString);
                    } else {
                        mProductImageFront.setVisibleState();
                    }
                    if (jsonObj.has("mainBackImg")) {
                        // With a back image there are two pages and two paging dots.
                        mImgPathBackLargeString = jsonObj.getString("mainBackImg");
                        mProductImageBack.setLoadingState();
                        mProductImageBack.setImageUrl(this, mImgPathBackLargeString);
                        createPagingIndex(2);

                        // In right-to-left layouts the first page sits at the right end. That
                        // matches createPagingIndex, which selects the last dot in that case. The
                        // scroll is posted 100 ms later instead of run immediately.
                        if (Utils.isRTL(this)) {
                            mHorizontalScrollView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                        }
                    } else {
                        // Without a back image, only the front page remains and a single dot is
                        // drawn.
                        mProductImageBack.setVisibility(View.GONE);
                        createPagingIndex(1);
                    }
                    // optString leaves these empty, not null, when the keys are absent.
                    mImgPathFrontMediumString = jsonObj.optString("frontImg");
                    mImgPathBackMediumString = jsonObj.optString("backImg");
                    // Rating
                    String avgRating = jsonObj.getString("avgRating");
                    // Empty or "0" ratings switch to the "no results yet" text and the rate-it
                    // prompt, and hide the star block and the all-reviews link.
                    if (avgRating == null || avgRating.equals("") || avgRating.equals("0")) {
                        findViewById(R.id.no_reviews_text).setVisibility(LinearLayout.VISIBLE);
                        ((TextView) findViewById(R.id.no_reviews_text)).setText(R.string.no_results_yet);
                        findViewById(R.id.rate_it).setVisibility(LinearLayout.VISIBLE);
                        findViewById(R.id.rating_wrap).setVisibility(LinearLayout.GONE);
                        findViewById(R.id.all_reviews).setVisibility(LinearLayout.GONE);
                    } else {
                        Drawable drawable = Utils.getStarsDrawableFromRating(ProductDetailActivity.this, avgRating);
                        mRatingImageView.setImageDrawable(drawable);
                        findViewById(R.id.rating_wrap).setVisibility(LinearLayout.VISIBLE);
                    }
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("ProductDetailActivity", "ShowProductDetail 1", ex.getMessage());
                }

                // Reviews
                JSONArray reviewListArray = new JSONArray(jsonObj.getString("reviewList"));
                // The list is read as a string and then parsed, so a value sent either as an array
                // or as text holding an array both work.
                displayReviewList(reviewListArray);

                // Related products
                JSONArray relProdArr = jsonObj.getJSONArray("relProdList");
                // An empty array leaves the related-products wrapper in its layout-defined
                // visibility. A non-empty one clears old items before the task adds new ones.
                if (relProdArr.length() > 0) {
                    findViewById(R.id.relProd_wrapper).setVisibility(LinearLayout.VISIBLE);
                    mRelatedProductsLinearLayout.removeAllViews();
                    new RelatedProductListTask(this, relProdArr, mRelatedProductsLinearLayout).execute();
                }

                // Buy together
                if (jsonObj.has("btProd")) {
                    // The formatted offer text gets a green clickable span over the companion's
                    // name and orange bold styling over the savings. Both positions come from
                    // indexOf, so the first occurrence of each string in the text is styled.
                    JSONObject btObj = jsonObj.getJSONObject("btProd");
                    mProductImage1.setImageUrl(this, btObj.getString("frontImg"));
                    mBuyTogetherPidString = btObj.getString("btPid");
                    mProductImage2.setImageUrl(this, btObj.getString("btFrontImg"));
                    mProductImage2.setTag(mBuyTogetherPidString);
                    TextView txtBtTitle = (TextView) findViewById(R.id.bt_prod_desc);

                    String btSavings = btObj.getString("savings");
                    String btProductName = btObj.getString("btProdName");
                    String btText = String.format(getString(R.string.save_buy_together), btSavings, btProductName);
                    SpannableString btSpannable = new SpannableString(btText);

                    ClickableSpan btClickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            goToProductInfo(mBuyTogetherPidString);
                        }
                    };

                    btSpannable.setSpan(btClickableSpan, btText.indexOf(btProductName), btText.indexOf(btProductName) + btProductName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    btSpannable.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.green)), btText.indexOf(btProductName), btText.indexOf(btProductName) + btProductName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    btSpannable.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.orange5)), btText.indexOf(btSavings), btText.indexOf(btSavings) + btSavings.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    btSpannable.setSpan(new StyleSpan(Typeface.BOLD), btText.indexOf(btSavings), btText.indexOf(btSavings) + btSavings.length(), 0);
                    txtBtTitle.setText(btSpannable);
                    // A ClickableSpan only receives taps when the TextView has a movement method
                    // set.
                    txtBtTitle.setMovementMethod(new CustomLinkMovementMethodForSelectableText());
                    txtBtTitle.setBackgroundResource(R.drawable.transparent_rectangle);

                    ((TextView) findViewById(R.id.price_together_lbl)).setText(getString(R.string.price_together)+" ");
                    ((TextView) findViewById(R.id.price_together)).setText(btObj.getString("togPrice"));

                    View buyTogetherAddToCartBtn = findViewById(R.id.add_both_to_cart_btn);
                    // These tags carry both products' fields into addBothToCart_OnClick, which
                    // reads each of them back with toString.
                    buyTogetherAddToCartBtn.setTag(R.id.prod_id, mPidString);
                    buyTogetherAddToCartBtn.setTag(R.id.prod_name, jsonObj.optString("prodName"));
                    buyTogetherAddToCartBtn.setTag(R.id.prod_discounted_price, jsonObj.optString("listPrice"));
                    buyTogetherAddToCartBtn.setTag(R.id.prod_part_num, jsonObj.optString("pn"));
                    buyTogetherAddToCartBtn.setTag(R.id.prod_img_url, btObj.optString("frontImg"));

                    buyTogetherAddToCartBtn.setTag(R.id.bt_prod_id, btObj.optString("btPid"));
                    buyTogetherAddToCartBtn.setTag(R.id.bt_prod_name, btObj.optString("btProdName"));
                    buyTogetherAddToCartBtn.setTag(R.id.bt_prod_price, btObj.optString("btListPrice"));
                    buyTogetherAddToCartBtn.setTag(R.id.bt_prod_part_num, btObj.optString("btNb"));
                    buyTogetherAddToCartBtn.setTag(R.id.bt_prod_img_url, btObj.optString("btFrontImg"));

                    findViewById(R.id.buy_together_title).setVisibility(View.VISIBLE);
                } else {
                    // A response without btProd hides the whole buy-together section.
                    findViewById(R.id.btProd_wrap).setVisibility(View.GONE);
                }

                // The product area is made visible only after every section above has been filled
                // without an exception.
                findViewById(R.id.product_info_container).setVisibility(View.VISIBLE);

                //push event to the data layer for the firebase analytics
                pushProductDetailsViewEventToGoogleTagManager(jsonObj);

            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ProductDetailActivity", "ShowProductDetail 2", ex.getMessage());
            }
        }

        // Runs even when jsonObj is null or parsing stopped partway, so the pid is still recorded
        // as last viewed.
        PreferenceManager.setLastViewedProducts(mPidString);
    }

    private void setFabButtonScroller() {
        // One Rect is reused by the scroll listener for both the local and the global visibility
        // checks.
        final Rect r = new Rect();
        mAddToCartButton.getLocalVisibleRect(r);
        bottomLocationOfAddToCartButton = r.bottom;

        mMainScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                mAddToCartButton.getLocalVisibleRect(r);
                // The stored bottom only ever grows, so a button scrolled partly out of view does
                // not lower the threshold.
                if (bottomLocationOfAddToCartButton < r.bottom) {
                    bottomLocationOfAddToCartButton = r.bottom;
                }

                // getGlobalVisibleRect returns false when the button is fully off screen. For
                // example, with the stored bottom at 900, a scroll offset of 950 and the button
                // off screen, the FAB appears. Scrolling back to 400 hides it again.
                if (!mAddToCartButton.getGlobalVisibleRect(r) &&
                        mMainScrollView.getScrollY() >= bottomLocationOfAddToCartButton &&
                        bottomLocationOfAddToCartButton != 0) {
                    mFabAddToCart.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the floating button's layout space, so
                    // showing it again does not shift anything.
                    mFabAddToCart.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public WebView createWebView(String htmlString, LinearLayout container) {
        // A null container returns null without creating a WebView. Callers must not assume a
        // non-null result.
        WebView webView = null;
        if (container != null) {
            webView = new WebView(this);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    try {
                        if (url.contains("melvovan.com") || url.contains("file://")) {
                            String pid = Utils.extractPathFromUrl(url);
                            if (Utils.isInteger(pid)) {
                                goToProductInfo(pid);
                            }
                        } else {
                            showCustomNavigateOutOfAppDialog(url);
                        }
                    } catch (NumberFormatException e) {
                        // A NumberFormatException from the path check sends the link to the
                        // leave-app dialog instead of silently ignoring it.
                        showCustomNavigateOutOfAppDialog(url);
                    } catch (Exception ex) {
                        Utils.handleException(ex);
                        Utils.setLog("ProductDetailActivity", "shouldOverrideUrlLoading", ex.getMessage());
                    }
                    return true;
                }
            });

            // The stylesheet is prepended to every section. Its font URLs are relative, so they
            // resolve against the android_asset base URL given to loadDataWithBaseURL below.
            String cssString = "<style type='text/css'>" +
                    "@font-face {" +
                    "font-family: 'roman';" +
                    "src: url('fonts/roman.ttf');" +
                    "} " +
                    "@font-face {" +
                    "font-family: 'md';" +
                    "src: url('fonts/md.ttf');" +
                    "} " +
                    "" +
                    ".sectionTitle{" +
                    "font-family:'md', Arial, Helvetica, sans-serif;" +
                    "font-size:16px;" +
                    "margin-top:0px;" +
                    "margin-bottom:0px;" +
                    "padding-bottom:0px;" +
                    "} " +
                    "body, table, tr, td{" +
                    "font-family:'roman', Arial, Helvetica, sans-serif;" +
                    "font-size:14px;" +
                    "margin-top:5px;} " +
                    "a{" +
                    "color:#47a141}</style>";

            if (Utils.isRTL(this)) {
                // In right-to-left layouts, the replace inserts a right-alignment rule at the
                // start of the section-title block.
                cssString = cssString.replace("sectionTitle{", "sectionTitle{text-align: right;");
            }
            // The base URL lets the relative font paths load from the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", cssString + htmlString, "text/html", "utf-8", null);
            container.addView(webView);
        }
        return webView;
    }

    public void addRelatedProductToList(View v, LinearLayout prodContainer) {
        // Called once per related item from onProgressUpdate. In right-to-left layouts each
        // addition re-scrolls the row to its right end after 100 ms, so the row opens at its
        // logical start.
        prodContainer.addView(v);
        if (Utils.isRTL(this)) {
            final HorizontalScrollView hor = (HorizontalScrollView) findViewById(R.id.related_products_scroll);
            hor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hor.fullScroll(View.FOCUS_RIGHT);
                }
            }, 100);
        }
    }


    private void displayReviewList(JSONArray jsonArr) {
        // An empty list shows only the no-reviews text. The loop below then adds nothing after
        // clearing the old review views.
        if (jsonArr.length() == 0) {
            ((TextView) findViewById(R.id.no_reviews_text)).setVisibility(LinearLayout.VISIBLE);
        }
        mReviewWrapLinearLayout.removeAllViews();
        for (int i = 0; i < jsonArr.length(); i++) {
            ((TextView) findViewById(R.id.all_reviews)).setVisibility(View.VISIBLE);
            new View(getBaseContext());
            View i_view = LayoutInflater.from(getBaseContext()).inflate(R.layout.review_item_layout, mReviewWrapLinearLayout, false);
            TextView txtTitle = (TextView) i_view.findViewById(R.id.review_title);
            TextView txtHelpful_count = (TextView) i_view.findViewById(R.id.helpful_count);
            ImageView rating_img = (ImageView) i_view.findViewById(R.id.rating_img);
            TextView txtReviewContent = (TextView) i_view.findViewById(R.id.review_text);
            TextView txtCustInfo = (TextView) i_view.findViewById(R.id.cust_info);
            try {
                // Each review has its own try, so one malformed entry is logged and skipped while
                // the rest still render.
                JSONObject jsonObj = jsonArr.getJSONObject(i);

                txtTitle.setText(jsonObj.getString("reviewTitle"));
                txtHelpful_count.setText(String.format(getResources().getString(R.string.helpful_count), jsonObj.getString("helpfulYes")));

                String custNickName = jsonObj.getString("custNickName");
                // The line reads date, nickname and, when present, "from" plus the location. Only
                // the first occurrence of the nickname in that text gets the green appearance
                // span.
                String custInfo = jsonObj.getString("dateLastChanged") + " " + custNickName;
                if (!jsonObj.getString("custLocation").isEmpty()) {
                    custInfo += " " + getResources().getString(R.string.from) + " " + jsonObj.getString("custLocation");
                }

                Spannable wordtoSpan = new SpannableString(custInfo);
                wordtoSpan.setSpan(new TextAppearanceSpan(getBaseContext(), R.style.green_s), custInfo.indexOf(custNickName), custInfo.indexOf(custNickName) + custNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCustInfo.setText(wordtoSpan, TextView.BufferType.SPANNABLE);

                String reviewContent = jsonObj.getString("reviewText").trim();
                // Texts over 200 characters are cut to the first 200 plus "...", and the full text
                // is kept in the tag. For example, a 250-character review shows 200 characters,
                // and moreReviewContent_OnClick swaps in the rest.
                if (reviewContent != null && reviewContent.length() > 200) {
                    txtReviewContent.setText(reviewContent.substring(0, 200) + "...");
                    txtReviewContent.setTag(reviewContent);
                    ((TextView) i_view.findViewById(R.id.more_content)).setVisibility(View.VISIBLE);
                } else {
                    if (reviewContent != null) {
                        txtReviewContent.setText(reviewContent);
                    }
                }

                // A bad rating value is logged on its own and still lets the review be added
                // without stars.
                try {
                    String ratingValue = jsonObj.getString("ratingValue");
                    if (ratingValue != null && !ratingValue.equals("")) {
                        Drawable drawable = Utils.getStarsDrawableFromRating(ProductDetailActivity.this, ratingValue);
                        rating_img.setImageDrawable(drawable);
                    }
                } catch (Exception e) {
                    Utils.setLog("ProductDetailActivity", "DisplayReviewList1", e.getMessage());
                }

                mReviewWrapLinearLayout.addView(i_view);
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ProductDetailActivity", "DisplayReviewList2", ex.getMessage());
            }
        }


    }

    /**
     * The background step does nothing. The items are built in updateUI, called from onPostExecute
     * on the main thread, and each one is published so onProgressUpdate appends it to the
     * container.
     */
    public class RelatedProductListTask extends AsyncTask<Void, View, Void> {

        JSONArray mJsonArr;
        LinearLayout mProdContainer;
        Context mContext;

        RelatedProductListTask(Context context, JSONArray pJsonArr, LinearLayout pProdContainer) {
            mJsonArr = pJsonArr;
            mProdContainer = pProdContainer;
            mContext = context;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            updateUI();
            // The context is dropped once the items are built. A failure while building an item,
            // other than in its image and rating lookup, also drops it, after which the remaining
            // items that use it fail inside their own try.
            mContext = null;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        private void updateUI(Void... params) {
            // Each related product gets a fresh list item, filled from a ProductModel built from
            // its JSON entry.
            for (int i = 0; i < mJsonArr.length(); i++) {
                try {
                    ProductModel productModel = new ProductModel(mJsonArr.getJSONObject(i));

                    new View(getBaseContext());
                    View i_view = LayoutInflater.from(getBaseContext()).inflate(R.layout.product_shop_h_list_item, mProdContainer, false);

                    LinearLayout llProd_wrap = (LinearLayout) i_view.findViewById(R.id.product_info_item);
                    TextView tvProdName = (TextView) i_view.findViewById(R.id.product_info_text);
                    TextView tvRatingCount = (TextView) i_view.findViewById(R.id.rating);
                    LinearLayout llPrice_wrap = (LinearLayout) i_view.findViewById(R.id.price_container);
                    TextView tvPrice = (TextView) i_view.findViewById(R.id.list_price);
                    TextView tvOldPrice = (TextView) i_view.findViewById(R.id.discounted_price);

                    CustomImageViewWithProgressBar ivProdImg = (CustomImageViewWithProgressBar) i_view.findViewById(R.id.prod_info_img);
                    ImageView ivRating = (ImageView) i_view.findViewById(R.id.rating_img);
                    TextView tvStockStatus = (TextView) i_view.findViewById(R.id.stock_status);

                    String pid = productModel.getPid();
                    String partNb = productModel.getPartNumber();
                    llProd_wrap.setTag(R.id.prod_part_num, partNb);
                    llProd_wrap.setTag(R.id.prod_id, pid);
                    tvProdName.setText(productModel.getProdName());
                    tvRatingCount.setText(productModel.getRatingCount());

                    // The combined length of the shown prices chooses the layout. For example,
                    // "$12.99" plus "$15.99" is 12 characters and stays horizontal. "$112.99" plus
                    // "$15.99" is 13 and stacks vertically, with the old price pulled up by 6 dp.
                    int priceCharacterCount = 0;
                    if (productModel.getDiscountedPrice() != null) {
                        tvPrice.setText(productModel.getDiscountedPrice());
                        priceCharacterCount += productModel.getDiscountedPrice().length();
                    }
                    if (productModel.getListPrice() != null && !productModel.getListPrice().equals(productModel.getDiscountedPrice())) {
                        tvOldPrice.setText(productModel.getListPrice());
                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        priceCharacterCount += productModel.getListPrice().length();
                    }

                    if (llPrice_wrap != null) {
                        if (priceCharacterCount > 12) {
                            llPrice_wrap.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llp.setMargins(0, -Utils.dip2px(mContext, 6), 0, 0);
                            tvOldPrice.setLayoutParams(llp);
                        } else {
                            llPrice_wrap.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llp.setMargins(0, 0, 0, 0);
                            tvOldPrice.setLayoutParams(llp);
                        }
                    }

                    if (tvStockStatus != null) {
                        // The discontinued check comes first, and the out of stock check applies
                        // only when the product is not discontinued.
                        if (productModel.getIsDiscontinued()) {
                            tvStockStatus.setText(getResources().getString(R.string.discontinued));
                            tvStockStatus.setVisibility(View.VISIBLE);
                        } else if (productModel.getIsOutOfStock()) {
                            tvStockStatus.setText(getResources().getString(R.string.out_of_stock));
                            tvStockStatus.setVisibility(View.VISIBLE);
                        } else {
                            tvStockStatus.setVisibility(View.GONE);
                        }
                    }

                    try {

                        // The disk cache is keyed by pid. A miss starts an ImageLoader on the
                        // thread-pool executor, so several item images can load in parallel. A hit
                        // sets the bitmap at once and marks the view as loaded.
                        Bitmap bitmap = ImagesCache.getInstance(mContext).getBitmapFromDiskCache(pid);
                        if (bitmap == null) {
                            new ImageLoader(mContext, ivProdImg, 0, pid).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, productModel.getImgUrl());
                        } else {
                            ivProdImg.setImageBitmap(bitmap);
                            ivProdImg.setVisibleState();
                        }

                        String averageRating = productModel.getRating();
                        // With no rating, the empty-stars drawable is looked up by its resource
                        // name at runtime through getIdentifier.
                        if (averageRating == null || averageRating.equals("")) {
                            Resources res = getResources();
                            String mDrawableName = "stars_00";
                            int resID = res.getIdentifier(mDrawableName, "drawable", getPackageName());
                            Drawable drawable = Utils.getDrawable(ProductDetailActivity.this, resID);
                            ivRating.setImageDrawable(drawable);
                        } else {
                            Drawable drawable = Utils.getStarsDrawableFromRating(ProductDetailActivity.this, averageRating);
                            ivRating.setImageDrawable(drawable);
                        }
                    } catch (Exception ex) {
                        Utils.handleException(ex);
                        Utils.setLog("HorizontalListAdapter", "onBindViewHolder", ex.getMessage());
                    }
                    // Items reach publishProgress only after being fully built. An item that threw
                    // is never published, so it never appears in the row.
                    publishProgress(i_view);
                }
                catch(OutOfMemoryError oom){
                    Utils.handleException(new Exception(oom.getMessage()));
                    mContext = null;
                    System.gc();
                    Utils.setLog("ProductDetailActivity", "RelatedProductListTask - doInBackground", "OOM");
                } catch (Exception ex) {
                    mContext = null;
                    Utils.handleException(ex);
                    Utils.setLog("ProductDetailActivity", "RelatedProductListTask - doInBackground", ex.getMessage());
                }
            }
            mContext = null;
        }

        @Override
        protected void onProgressUpdate(View... result) {
            // Each progress call carries exactly one item view.
            addRelatedProductToList(result[0], mProdContainer);
        }

    }

    public void addToWishList_OnClick(View v) {
        // Logged-in users either get the "already in list" toast or the request. Others go to the
        // login screen for result code 2, and onActivityResult then sends the request on success.
        if (mPidString != null) {
            if (MelvoVanAccountManager.isLoggedIn()) {
                if (mIsInWishList) {
                    super.showToastMessage(getString(R.string.already_in_wish_list));
                } else {
                    super.addToWishListRequest(mProductModel, null);
                }
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, ADD_WISHLIST_REQUEST);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            }
        }
    }

    public void addToCart_OnClick(View v) {
        addToCart(getClass().getName());
    }

    /**
     * The quantity comes from the picker's text view, and the product fields come from the
     * add-to-cart button's tags set by initExtras and showProductDetail. Nothing happens while the
     * pid or any of these views is missing.
     */
    private void addToCart(String labelSuffix) {
        if (mPidString != null && mItemQuantityTextView != null && mItemQuantityTextView.getText() != null && mAddToCartButton != null) {
            try {
                CartManager.addToCartRequest(this, mPidString, mItemQuantityTextView.getText().toString(),
                        mAddToCartButton.getTag(R.id.prod_name), mAddToCartButton.getTag(R.id.prod_discounted_price),
                        mAddToCartButton.getTag(R.id.prod_part_num), mAddToCartButton.getTag(R.id.prod_img_url), labelSuffix);
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ProductDetailActivity", "addToCart_OnClick", ex.getMessage());
            }
        }
    }

    public void notifyMe_OnClick(View v) {
        // Requires the part number from the detail response. A logged-in user triggers a POST with
        // "?pn=" and the part number, handled by the dedicated callback. Otherwise login opens for
        // result code 3.
        if (mPartNumberString != null) {
            // check if already in the notification list
            if (!mIsInNotifList) {
                if (MelvoVanAccountManager.isLoggedIn()) {
                    APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null,
                            mAddNotificationListRequestAPIResponseCallback, ADD_NOTIFICATION_LIST_REQUEST,
                            Paths.getPostAddNotificationListUrl(this) + "?pn=" + mPartNumberString);

                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, ADD_NOTIFICATION_LIST_REQUEST);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                }
            } else {
                super.showToastMessage(getString(R.string.already_in_notification_list));
            }
        }
    }

    public void addBothToCart_OnClick(View v) {
        // Every tag read here must have been set by showProductDetail's buy-together branch. A
        // missing one throws, is logged, and nothing is added. Both products go into the cart with
        // quantity 1, the main product first.
        try {
            String mainPid = v.getTag(R.id.prod_id).toString();
            String mainPartNumber = v.getTag(R.id.prod_part_num).toString();
            String mainProdName = v.getTag(R.id.prod_name).toString();
            String mainProdPrice = v.getTag(R.id.prod_discounted_price).toString();
            String mainImgUrl = v.getTag(R.id.prod_img_url).toString();
            String mainQuantity = Integer.toString(1);
            ProductModel mainProduct = new ProductModel(mainPid, mainPartNumber, mainProdName, mainProdPrice, mainImgUrl, mainQuantity);

            String btPid = v.getTag(R.id.bt_prod_id).toString();
            String btPartNumber = v.getTag(R.id.bt_prod_part_num).toString();
            String btProdName = v.getTag(R.id.bt_prod_name).toString();
            String btProdPrice = v.getTag(R.id.bt_prod_price).toString();
            String btImgUrl = v.getTag(R.id.bt_prod_img_url).toString();
            String btQuantity = Integer.toString(1);
            ProductModel btProduct = new ProductModel(btPid, btPartNumber, btProdName, btProdPrice, btImgUrl, btQuantity);

            ArrayList<ProductModelInterface> productList = new ArrayList<>();
            productList.add(mainProduct);
            productList.add(btProduct);

            CartManager.addToCartRequestList(this, productList, "");
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ProductDetailActivity", "addBothToCart_OnClick", ex.getMessage());
        }
    }

    public void changeQuantity_OnClick(View v) {
        // The quantity view is replaced by the tapped view, so later adds read that view. Its text
        // must parse as an integer between 1 and 144 for the picker to start on it.
        if (mItemQuantityTextView != null) {
            final Dialog dialog = super.createNumberPickerDialog();

            mItemQuantityTextView = (TextView) v;
            final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
            numberPicker.setMaxValue(144);
            numberPicker.setMinValue(1);
            numberPicker.setValue(Integer.parseInt(mItemQuantityTextView.getText().toString()));
            // Disabling wrap stops the wheel from jumping from 144 back to 1 or the other way
            // round.
            numberPicker.setWrapSelectorWheel(false);

            if (!this.isFinishing()) {
                dialog.show();
            }

            TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
            btn1Tv.setVisibility(View.VISIBLE);
            btn1Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the set button writes the chosen number back into the quantity text.
                    mItemQuantityTextView.setText(Integer.toString(numberPicker.getValue()));
                    dialog.dismiss();
                }
            });
        }
    }

    public void prodOverview_OnClick(View v) {
        // Section headers share toggleTab. Each handler passes its header view and the body
        // container to expand or collapse.
        LinearLayout container = (LinearLayout) findViewById(R.id.prod_overview_wrap);
        toggleTab(v, container);
    }

    public void otherInformation_OnClick(View v) {
        LinearLayout container = (LinearLayout) findViewById(R.id.other_information_wrap);
        toggleTab(v, container);
    }

    public void buyTogether_OnClick(View v) {
        LinearLayout container = (LinearLayout) findViewById(R.id.btProd_wrap);
        toggleTab(v, container);
    }

    public void reviewDDL_OnClick(View v) {
        LinearLayout container = (LinearLayout) findViewById(R.id.review_wrap);
        toggleTab(v, container);
    }

    public void relatedProducts_OnClick(View v) {
        View container = findViewById(R.id.related_products_scroll);
        toggleTab(v, container);
    }

    private void toggleTab(View v, View container) {
        // Taps are ignored while an expand or collapse animation is still attached to the
        // container. The header must be a ViewGroup whose second child is the arrow ImageView.
        if (v != null && container != null && container.getAnimation() == null) {
            if (container.getVisibility() == View.GONE) {
                ((ImageView) (((ViewGroup) v).getChildAt(1))).setImageResource(R.drawable.arrow2_black_down);
                expand(container);
            } else {
                ((ImageView) (((ViewGroup) v).getChildAt(1))).setImageResource(R.drawable.arrow2_black_right);
                collapse(container);
            }
        }
    }

    public void expand(final View v) {
        // The target height is measured first, then the view starts at height 0 and grows in
        // proportion to time over 500 ms. For example, a 400 px target is 100 px high at a quarter
        // of the way.
        if (v != null && v.getAnimation() == null) {
            v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final int targetHeight = v.getMeasuredHeight();

            v.getLayoutParams().height = 0;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // At the end the height returns to WRAP_CONTENT rather than the measured
                    // pixels, so later content changes still resize the section.
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? LinearLayout.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration(500);
            v.startAnimation(a);
        }
    }

    public void collapse(final View v) {
        if (v != null && v.getAnimation() == null) {
            // The current measured height shrinks to zero over 500 ms. For example, 400 px is 200
            // px at the halfway point, and the view turns GONE at the end. The leftover height
            // value is harmless because expand resets it to 0 first.
            final int initialHeight = v.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration(500);
            v.startAnimation(a);
        }
    }

    public void btImage_OnClick(View v) {
        // The tag is the companion pid set on the second buy-together image in showProductDetail.
        if (v != null && v.getTag() != null) {
            goToProductInfo(v.getTag().toString());
        }
    }

    public void rateIt_OnClick(View v) {
        // Opens the review editor through the base class's secure launch, sliding up from the
        // bottom like writeReview_OnClick.
        if (mPidString != null) {
            Intent intent = new Intent(ProductDetailActivity.this, WriteReviewActivity.class);
            intent.putExtra("pid", mPidString);
            super.launchSecureActivityByIntent(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    public void allReviews_OnClick(View v) {
        if (mPidString != null) {
            // The reviews list opens with a plain startActivity and a sideways slide.
            Intent intent = new Intent(ProductDetailActivity.this, ReviewsActivity.class);
            intent.putExtra("pid", mPidString);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void writeReview_OnClick(View v) {
        if (mPidString != null) {
            Intent intent = new Intent(ProductDetailActivity.this, WriteReviewActivity.class);
            intent.putExtra("pid", mPidString);
            super.launchSecureActivityByIntent(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    public void moreReviewContent_OnClick(View v) {
        // The review text is found through the grandparent of the tapped "more" view. Text and tag
        // are swapped, so each tap alternates between the truncated and the full review and flips
        // the label between more and less.
        TextView content = (TextView) ((LinearLayout) v.getParent().getParent()).findViewById(R.id.review_text);
        if (content != null && content.getTag() != null) {
            String currentText = content.getText().toString();
            content.setText(content.getTag().toString());
            content.setTag(currentText);

            TextView moreLessText = (TextView) v;
            if (moreLessText.getText().equals(getString(R.string.more))) {
                moreLessText.setText(getResources().getString(R.string.less));
            } else {
                moreLessText.setText(getResources().getString(R.string.more));
            }
        }
    }

    public void share_OnClick(View v) {
        // Needs the URL name from the detail response. The link is the mobile web URL, then "/"
        // and the URL name, then "/" and the pid.
        if (mUrlNameString != null && mPidString != null) {
            super.share_OnClick(v);
            super.share(getString(R.string.share_product), Paths.getMobileWebUrl(this) + "/" + mUrlNameString + "/" + mPidString, true);
        }
    }

    public void productInfo_OnClick(View v) {
        super.productInfo_OnClick(v);
    }

    public void specificationItem_OnClick(View v) {
        // Opens the info slideout only for views carrying both the title and content tags, as the
        // expiration and weight labels do.
        if (v.getTag(R.id.title) != null && v.getTag(R.id.content) != null) {
            super.launchInfoSlideout(v.getTag(R.id.title).toString(), v.getTag(R.id.content).toString());
        }
    }

    public void discountMessage_OnClick(View v) {
        try {
            if (v != null && v.getTag() != null) {
                // The tag is the loyalty program message array that showProductDetail attached. A
                // tag of any other type fails the cast and is logged.
                JSONArray messages = (JSONArray) v.getTag();
                launchInfoSlideout(getString(R.string.loyalty_credit), messages);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ProductDetailActivity", "discountMessage_OnClick", ex.toString());
        }
    }

    private void createPagingIndex(int qty) {
        if (mPaginIndexerContainer != null) {
            mPaginIndexerContainer.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int)getResources().getDimension(R.dimen.paging_prod_details), (int)getResources().getDimension(R.dimen.paging_prod_details));
            params.setMargins(5, 0, 5, 0);
            params.gravity = Gravity.CENTER;
            mPaginIndexerContainer.removeAllViews();

            for (int i = 0; i < qty; i++) {
                View itemView = new View(this);
                itemView.setLayoutParams(params);

                // The first dot is selected in left-to-right layouts and the last in right-to-left
                // ones. For example, with two dots the pattern is selected-unselected in one
                // direction and unselected-selected in the other.
                if (!Utils.isRTL(this) && i == 0 || Utils.isRTL(this) && i == qty - 1) {
                    itemView.setBackground(Utils.getDrawable(this, R.drawable.paging_prod_img_selected));
                } else {
                    itemView.setBackground(Utils.getDrawable(this, R.drawable.paging_prod_img_unselected));
                }

                mPaginIndexerContainer.addView(itemView);
            }
            // The tag is reset to index 0 in both directions, matching the page the gallery starts
            // on.
            mPaginIndexerContainer.setTag(0);
        }
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Flings act only when a back image exists, so there are two pages and two dots. A
            // swipe with the finger moving right scrolls to the left end and selects dot 0. The
            // stored index is 0 in left-to-right layouts and 1 in right-to-left ones.
            if (mImgPathBackLargeString != null) {
                if (event1.getX() < event2.getX()) {
                    mHorizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    mPaginIndexerContainer.getChildAt(0).setBackground(Utils.getDrawable(ProductDetailActivity.this, R.drawable.paging_prod_img_selected));
                    mPaginIndexerContainer.getChildAt(1).setBackground(Utils.getDrawable(ProductDetailActivity.this, R.drawable.paging_prod_img_unselected));

                    if (!Utils.isRTL(ProductDetailActivity.this)) {
                        mPaginIndexerContainer.setTag(0);
                    } else {
                        mPaginIndexerContainer.setTag(1);
                    }
                } else {
                    // The opposite swipe scrolls to the right end and selects dot 1. The stored
                    // index becomes 1 in left-to-right layouts and 0 in right-to-left ones.
                    mHorizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    mPaginIndexerContainer.getChildAt(0).setBackground(Utils.getDrawable(ProductDetailActivity.this, R.drawable.paging_prod_img_unselected));
                    mPaginIndexerContainer.getChildAt(1).setBackground(Utils.getDrawable(ProductDetailActivity.this, R.drawable.paging_prod_img_selected));

                    if (!Utils.isRTL(ProductDetailActivity.this)) {
                        mPaginIndexerContainer.setTag(1);
                    } else {
                        mPaginIndexerContainer.setTag(0);
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap on the gallery opens the zoom screen.
            zoomImage();
            return super.onSingleTapUp(e);
        }
    }

    public void zoomImage() {
        // Zoom needs a pid and a server-supplied front image. Zoom paths fall back to the large
        // paths, medium paths become thumbnails, and the paging tag tells the zoom screen which
        // image to open first.
        if (mPidString != null && getIsImageZoomable()) {
            Intent intent = new Intent(ProductDetailActivity.this, ProductImageSlideoutActivity.class);
            intent.putExtra("pid", mPidString);
            intent.putExtra("frontZoomImgPath", mImgPathFrontZoomString != null ? mImgPathFrontZoomString : mImgPathFrontLargeString);
            intent.putExtra("backZoomImgPath", mImgPathBackZoomString != null ? mImgPathBackZoomString : mImgPathBackLargeString);
            intent.putExtra("frontThumbnailImgPath", mImgPathFrontMediumString);
            intent.putExtra("backThumbnailImgPath", mImgPathBackMediumString);
            intent.putExtra("selectedChild", (Integer) mPaginIndexerContainer.getTag());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void setIsImageZoomable(boolean b) {
        mIsImageZoomable = b;
    }

    public boolean getIsImageZoomable() {
        return mIsImageZoomable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login, the action that required it is resumed: the wish-list add for
        // code 2 or the notification-list POST for code 3. Any other result code leaves things as
        // they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_WISHLIST_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                super.addToWishListRequest(mProductModel, null);
            }
        }
        else if (requestCode == ADD_NOTIFICATION_LIST_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // This request uses the base callback constant rather than the dedicated callback.
                // apiResponse has a branch for this request code.
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null, Constants.CallBack.BASE,
                        ADD_NOTIFICATION_LIST_REQUEST, Paths.getPostAddNotificationListUrl(this) + "?pn=" + mPartNumberString);
            }
        }
    }

    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {
        boolean handled = false;
        // A dialog with request code 1000 closes the page, sliding back, while the product is
        // marked invalid. Every other dialog button goes to the base class.
        if (requestCode == 1000 && mIsInvalidProduct) {
            // if invalid product, finish and go back
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            handled = true;
        } else {
            handled = super.dialogButton_OnClick(btnIndex, data, requestCode);
        }
        return handled;
    }

    public void pushProductDetailsViewEventToGoogleTagManager (JSONObject jsonObj) {
        try {
            // Price is the discounted price when present, otherwise the list price. getString
            // throws when the list price is missing too, and the catch below only logs it.
            ProductModel productModel = new ProductModel(jsonObj);

            String price;
            if (!jsonObj.optString("discountedPrice").isEmpty()) {
                price = jsonObj.optString("discountedPrice");
            } else {
                price = jsonObj.getString("listPrice");
            }

            // Builds a nested data-layer map with the currency code from preferences and one
            // product entry. The id is the part number with hyphens removed, so "AB-123" becomes
            // "AB123".
            Map<String, Object> detailsImpressionsData = DataLayer.mapOf(
                    "ecommerce", DataLayer.mapOf(
                    "currencyCode", getPreferenceManager().getStringValue("countryCode", null),
                    "detail", DataLayer.mapOf(
                    "prods", DataLayer.listOf(
                    DataLayer.mapOf(
                        "name", jsonObj.getString("prodName"),
                        "id", jsonObj.getString("pn").replace("-", ""),
                        "price", Utils.formatPriceStringWithOnlyNumbersAndDecimal(price)
                        )))));
            AnalyticUtil.pushingToDataLayerAndClearing(this, detailsImpressionsData, "detailsImpr");

            //push event to the data layer for the firebase analytics
            productModel.setPid(mPidString);
            FirebaseUtil.pushProductListImpressionEventToGoogleTagManager(this, productModel);
        } catch (Exception e) {
            Utils.setLog("ProductDetailActivity", "pushProductDetailsImpressionEventToGoogleTagManager", e.getMessage());
        }
    }

    /**
     * Only defers to the base class. All per-visit loading happens in onStart.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
