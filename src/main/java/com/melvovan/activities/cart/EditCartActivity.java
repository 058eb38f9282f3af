/*
 * Shows the shopping cart screen and lets the user edit it: change quantities, remove one product
 * or all of them, undo a removal, save items to a wish list and start checkout. onResume builds a
 * Retrofit client for the secure checkout API. getCartModel then fetches the cart with either the
 * login token or the anonymous token, stores it in mCartModel and asks the current CartState to
 * update. Each edit sends its own request, and most of them fetch the cart again when it answers.
 * The static zip, country and currency fields filter every fetch. mMyAccountCartApi must be built
 * by onResume before any request is sent.
 */
package com.melvovan.activities.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.activities.myaccount.FolderSelectActivity;
import com.melvovan.activities.webview.WebViewActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.DividerItemDecoration;
import com.melvovan.customview.ProductCartRecyclerViewAdapter;
import com.melvovan.mobile.core.models.legacy.AppliedCouponModel;
import com.melvovan.models.CartContainerModel;
import com.melvovan.models.CartModel;
import com.melvovan.mobile.core.models.legacy.DiscountMsgPriceModel;
import com.melvovan.models.NativeProductJsonModel;
import com.melvovan.models.PidQtyListModel;
import com.melvovan.mobile.core.models.legacy.ProductItemModel;
import com.melvovan.models.ProductJsonModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingDiscountModel;
import com.melvovan.tasks.BaseCallback;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Responsible for showing edit cart on android.
 */
public class EditCartActivity extends BaseActionBarActivity
        implements IAPITaskListener, Cartable {
    /**
     * These are static, so every instance shares them and they outlive the activity. onCreate sets
     * all three back to null. getCartModel adds each one to the query only when it is non-null.
     */
    public static String mCountryCodeString;
    public static String mZipCodeString;
    public static String mOtherCurrencyString;
    /**
     * Request codes for startActivityForResult and the custom dialogs. The literal 1007 used below
     * is a separate code. It is shared by the login-before-save path, the new-folder name dialog
     * and apiResponse.
     */
    public final int SHIPPING_CALCULATOR_REQUEST = 4;
    public final int COPY_WISHLIST_REQUEST = 5;
    public final int COMBINE_CART_REQUEST = 6;
    public final int CHECKOUT_REQUEST = 7;
    public final int DELETE_ALL_PROD_REQUEST = 8;
    public final int SAVE_CART_TO_WISH_LIST_ITEM_SELECTOR_REQUEST = 10;
    private final String TAG = EditCartActivity.class.getSimpleName();
    private final String APPLICATION_JSON = "application/json";
    /**
     * This counts scroll-change callbacks, not pixels. While the delete state is active, the 16th
     * callback resets the view.
     */
    private final int SCROLL_THRESHOLD = 15;
    public final int SHOPPING_CART_REQUEST = 1;
    public final int CHANGE_PROD_QTY_REQUEST = 2;
    public final int DELETE_PROD_REQUEST = 3;
    /**
     * Holds one of the two state objects below, and onCreate starts it on mNormalState. Both
     * states are built in field initializers and are handed this activity before its constructor
     * has finished.
     */
    private CartState mCurrentCartState;
    private CartState mNormalState = new NormalCartState(this);
    private CartState mDeleteState = new DeleteCartState(this);
    private Retrofit mRetrofit;
    private MyAccountCartApi mMyAccountCartApi;
    private RecyclerView mProductCartRecyclerView;
    private ProductCartRecyclerViewAdapter mProductCartRecyclerViewAdapter;
    private boolean mFromCheckoutBoolean;
    private String mOrderTotal;
    private int mMovementCounter;
    private ScrollView mScrollView;
    /**
     * The product remembered so undo can add it back. It is cleared by undo and when a
     * single-product delete request fails.
     */
    private ProductModelInterface mLastDeletedProd;
    private String mCountryDisplayName;
    private String mCountryGeneralDescription;
    private String mCountryShippingDescription;
    private String mCountryShippingCalcString;
    private String mBasketUrlString;
    private String mTotalWeightLbs;
    /**
     * Zero means the cart gave no service ID. calculate_OnClick passes the ID on only when it is
     * above zero.
     */
    private int mServiceIDInt = 0;
    /**
     * The adapter is given this same list instance. updateCart therefore clears and refills it in
     * place and then notifies the adapter. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ProductModelInterface> mProductModelList = new ArrayList<>();
    /**
     * When this is false, one onResume skips the fetch and sets the flag back to true, so only a
     * single resume is skipped.
     */
    private boolean mShouldGetCartOnResumeBoolean = true;
    private String mCurrentProdIDString;
    private TextView mTvCurrentItemQty;
    private CartModel mCartModel;
    /**
     * A value of -1 means no product is waiting to be copied to the wish list.
     */
    private int mCurrentIndex = -1;
    /**
     * Lets the base activity handle the raw response under request code -1. On a 200 it only
     * re-runs the current state's update, which draws from whatever mCartModel already holds.
     */
    private APIResponseCallback mShowCartAPIResponseCallback = new APIResponseCallback() {
        @Override
        public void apiResponseCallback(String jsonString, int responseStatusCode,
                                        boolean shouldShowNoDataMsgOnError) {
            EditCartActivity.super.apiResponse(jsonString, responseStatusCode, -1,
                    shouldShowNoDataMsgOnError);
            if (responseStatusCode == 200) {
                mCurrentCartState.update();
            }
        }
    };

    /**
     * Handles the reply to saving the whole cart to a new wish list folder. On success it shows a
     * toast and reloads the cart.
     */
    private APIResponseCallback mSaveCartToWishListAPIResponseCallback =
            new APIResponseCallback() {
                @Override
                public void apiResponseCallback(String jsonString, int responseStatusCode,
                                                boolean shouldShowNoDataMsgOnError) {
                    EditCartActivity.super.apiResponse(jsonString, responseStatusCode,
                            -1,
                            shouldShowNoDataMsgOnError);
                    // On a 200, an empty body is taken as success, the same as an errCode of 0 or no
                    // errCode at all, because optInt returns 0 when the key is missing.
                    JSONObject jsonObject = null;
                    try {
                        if (!jsonString.equals("")) {
                            jsonObject = new JSONObject(jsonString);
                        }
                        if ((responseStatusCode == 200)
                                && ((jsonObject == null) || (jsonObject.optInt("errCode") == 0))) {
                            EditCartActivity.super
                                    .showToastMessage(
                                            getString(R.string.items_saved_to_wish_list));
                            // Reloads the cart through CartManager. The items have been saved to
                            // the wish list, and the cart may have changed as a result.
                            CartManager.getEditCart(EditCartActivity.this,
                                    mShowCartAPIResponseCallback);
                        }
                    } catch (JSONException ex) {
                        // A body that is not valid JSON only gets logged here. No toast is shown
                        // and no reload happens.
                        ex.printStackTrace();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so any view the base class looks up in
        // its own onCreate comes from activity_edit_cart.
        this.setContentView(R.layout.activity_edit_cart);
        super.onCreate(savedInstanceState);
        // Every visit begins in the normal state. The delete state is entered only through the
        // state objects.
        mCurrentCartState = getNormalState();
        hideActionBarCart();
        this.setActionBarTitle(this.getString(R.string.cart));
        this.findViewById(R.id.overflow_actionbar_btn).setVisibility(View.VISIBLE);
        mProductCartRecyclerView = (RecyclerView) findViewById(R.id.product_info_list);
        // Nested scrolling is turned off so the list scrolls together with the outer ScrollView
        // instead of on its own.
        mProductCartRecyclerView.setNestedScrollingEnabled(false);
        mProductCartRecyclerView
                .addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
        mProductCartRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is built over mProductModelList itself, so changes to that list show up
        // after notifyDataSetChanged.
        mProductCartRecyclerViewAdapter = new ProductCartRecyclerViewAdapter(this,
                mProductModelList);
        mProductCartRecyclerViewAdapter.setShowOverflowMenu(true);
        mProductCartRecyclerView.setAdapter(mProductCartRecyclerViewAdapter);
        mScrollView = (ScrollView) findViewById(R.id.scrollview);
        // Scrolling while a delete is pending counts up mMovementCounter. Once the count passes
        // SCROLL_THRESHOLD, the counter is reset and cleanAndResetView drops the delete state and
        // fetches the cart again. The counter is reset only there, so a partial count carries over
        // into the next time the delete state is entered.
        mScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        if (mCurrentCartState instanceof DeleteCartState) {
                            mMovementCounter++;
                            if (mMovementCounter > SCROLL_THRESHOLD) {
                                mMovementCounter = 0;
                                cleanAndResetView();
                            }
                        }
                    }
                });
        // Clears the shared filters so a newly created screen asks for the cart without any zip,
        // country or currency left from an earlier one.
        mCountryCodeString = null;
        mZipCodeString = null;
        mOtherCurrencyString = null;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("getCartResponse");
        }
        // The preference defaults to true. Until iButton_onClick sets it to false, the info button
        // shows the red icon to draw attention.
        if (this.getPreferenceManager()
                .getBooleanValue("userCartCountryFirstTime", true)) {
            ImageButton iButton = (ImageButton) this.findViewById(R.id.i_button);
            iButton.setImageResource(R.drawable.cart_country_icon_red);
        }
    }

    @Override
    protected void onResume() {
        // The client and API proxy are rebuilt on every resume. The trailing slash on the base URL
        // lets Retrofit resolve relative paths such as ec/gsc beneath it.
        super.onResume();
        final ObjectMapper mapper = new ObjectMapper();
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        mRetrofit = NetworkUtil
                .getRetrofit(this, Paths.getDomainSecureCheckoutApiUrl(this) + "/");
        mMyAccountCartApi = mRetrofit.create(MyAccountCartApi.class);
        if (mShouldGetCartOnResumeBoolean) {
            getCartModel();
        } else {
            mShouldGetCartOnResumeBoolean = true;
        }
    }

    /**
     * Picks the endpoint by who is signed in. A logged-in user gets ec/gsc with the login token.
     * Otherwise, if an anonymous token exists, ec/gasc is called with it. When neither applies, or
     * the API is not built yet, no request is sent and the screen stays as it is. For example,
     * with only mZipCodeString set to 12345, the query map holds just zipCode=12345.
     */
    protected void getCartModel() {
        Call<CartContainerModel> cartCall = null;
        Map<String, String> queryMap = new HashMap<>();
        if (mZipCodeString != null) {
            queryMap.put("zipCode", mZipCodeString);
        }
        if (mCountryCodeString != null) {
            queryMap.put("countryCode", mCountryCodeString);
        }
        if (mOtherCurrencyString != null) {
            queryMap.put("otherCurrency", mOtherCurrencyString);
        }
        // The login check comes first, so a logged-in user is never sent down the anonymous path,
        // even when an anonymous token is also stored.
        if ((mMyAccountCartApi != null) && (MelvoVanAccountManager.isLoggedIn())) {
            cartCall = mMyAccountCartApi.getShoppingCart(getLoginToken(), getIHPref(), queryMap);
        } else if ((mMyAccountCartApi != null) && (getAnonymousToken() != null)) {
            cartCall = mMyAccountCartApi
                    .getAnnonymousShoppingCart(getAnonymousToken(), getIHPref(), queryMap);
        }
        if (cartCall != null) {
            cartCall.enqueue(new BaseCallback<CartContainerModel>(this) {
                @Override
                public void onResponse(Call<CartContainerModel> call,
                                       Response<CartContainerModel> response) {
                    // Only a successful response with a body is stored and then drawn through the
                    // current state.
                    if (response.isSuccessful() && (response.body() != null)) {
                        EditCartActivity.this.setCart(response.body().getCart());
                        mCurrentCartState.update();
                    }
                }
            });
        }
    }

    /**
     * Only stores the cart. The views change when the current state's update runs afterward.
     */
    public void setCart(CartModel cart) {
        mCartModel = cart;
    }

    /**
     * Rebuilds the product rows from mCartModel. It copies the country texts, wraps each
     * ProductJsonModel in a NativeProductJsonModel, and refills the shared list in the server's
     * order. A cart with products refreshes the adapter and caches the pending products. A cart
     * with no products opens the empty-cart screen instead. A null mCartModel leaves everything
     * untouched.
     */
    @Override
    public void updateCart() {
        if (mCartModel != null) {
            mCountryDisplayName = mCartModel.getCountryDisplayName();
            mCountryGeneralDescription = mCartModel.getCountryGeneralDescription();
            mCountryShippingDescription = mCartModel.getCountryShippingDescription();
            List<ProductJsonModel> productJsonModelList = mCartModel.getProdList();
            // The list is cleared first so repeated updates replace the rows instead of adding to
            // them.
            mProductModelList.clear();
            for (int i = 0; i < productJsonModelList.size(); i++) {
                mProductModelList.add(new NativeProductJsonModel(productJsonModelList.get(i)));
            }
            if (mProductModelList.size() != 0) {
                mProductCartRecyclerViewAdapter.notifyDataSetChanged();
                CartManager.updateCachedCartPendingProducts(mProductModelList);
            } else {
                showEmptyCart();
            }
        }
    }

    /**
     * Fills the order summary from mCartModel. The whole body sits in one try block, so an
     * exception partway through logs the problem and leaves the remaining views as they were.
     */
    @Override
    public void updateCartInfo() {
        try {
            if (mCartModel != null) {
                super.setCartCount(mCartModel.getProdQty(), false);
                // The quantity is a String, so only an exact 0 counts as empty. showEmptyCart
                // finishes the activity, but this method still goes on to fill the rest of the
                // views.
                if (mCartModel.getProdQty().equals("0")) {
                    showEmptyCart();
                }
                mBasketUrlString = mCartModel.getBasketUrl();
                // Builds one block of text from the purchase errors and then the basket errors.
                // Each entry is parsed as HTML and given a bullet, and entries are separated by a
                // blank line. For example, the errors A and B become a bulleted A, two newlines,
                // then a bulleted B.
                CharSequence errors = "";
                List<String> purchaseErrLst = mCartModel.getPurchaseErrLst();
                if (purchaseErrLst != null && purchaseErrLst.size() > 0) {
                    for (int i = 0; i < purchaseErrLst.size(); i++) {
                        CharSequence bulletText = android.text.Html
                                .fromHtml(purchaseErrLst.get(i).toString());
                        SpannableString span = new SpannableString(bulletText);
                        // The argument to BulletSpan is the gap, in pixels, between the bullet and
                        // the text.
                        BulletSpan bspan = new BulletSpan(15);
                        span.setSpan(bspan, 0, bulletText.length(), 0);
                        if (errors.length() == 0) {
                            errors = span;
                        } else {
                            errors = TextUtils.concat(errors, "\n\n", span);
                        }
                    }
                }
                // Basket errors are appended after any purchase errors, using the same bullet and
                // separator rules.
                List<String> basketErrLst = mCartModel.getBasketErrLst();
                if (basketErrLst != null && basketErrLst.size() > 0) {
                    for (int i = 0; i < basketErrLst.size(); i++) {
                        CharSequence bulletText = android.text.Html
                                .fromHtml(basketErrLst.get(i).toString());
                        SpannableString span = new SpannableString(bulletText);
                        BulletSpan bspan = new BulletSpan(15);
                        span.setSpan(bspan, 0, bulletText.length(), 0);
                        if (errors.length() == 0) {
                            errors = span;
                        } else {
                            errors = TextUtils.concat(errors, "\n\n", span);
                        }
                    }
                }
                // errors stays the literal empty string only when neither list had an entry. In
                // that case the error box is hidden.
                if (!errors.equals("")) {
                    TextView errorTxt = (TextView) this.findViewById(R.id.basket_errors_txt);
                    errorTxt.setText(errors);
                    this.findViewById(R.id.basket_errors_wrapper).setVisibility(View.VISIBLE);
                } else {
                    this.findViewById(R.id.basket_errors_wrapper).setVisibility(View.GONE);
                }
                TextView itemsInCart = (TextView) this.findViewById(R.id.item_in_cart_lbl);
                itemsInCart.setText(this.getString(R.string.cart) + ": ");
                TextView itemsInCartCount = (TextView) this.findViewById(R.id.item_in_cart);
                itemsInCartCount.setText(
                        String.format(this.getResources().getString(R.string.item_in_cart),
                                mCartModel.getProdQty()));
                TextView cartTotal = (TextView) this.findViewById(R.id.cart_total_lbl);
                cartTotal.setText(this.getString(R.string.total) + ": ");
                TextView cartTotalCost = (TextView) this.findViewById(R.id.cart_total);
                cartTotalCost.setText(mCartModel.getOrderTotal());
                final TextView cartSubtotal = (TextView) this.findViewById(R.id.subtotal);
                cartSubtotal.setText(mCartModel.getSubTotal());
                final TextView cartDiscount = (TextView) this.findViewById(R.id.total_savings);
                cartDiscount.setText(mCartModel.getDiscount());
                // A null service ID keeps the value from the previous fetch instead of resetting
                // it to zero.
                if (mCartModel.getServiceID() != null) {
                    mServiceIDInt = mCartModel.getServiceID();
                }
                // With no shipping cost, the calculator link is shown in place of an amount. The
                // two views are always switched together, so exactly one of them is visible.
                if (mCartModel.getShippingCost() == null) {
                    final TextView shippingCalculator = (TextView) this
                            .findViewById(R.id.calculate_text);
                    shippingCalculator.setVisibility(View.VISIBLE);
                    final TextView shippingCost = (TextView) this.findViewById(R.id.shipping);
                    shippingCost.setVisibility(View.GONE);
                } else {
                    final TextView shippingCalculator = (TextView) this
                            .findViewById(R.id.calculate_text);
                    shippingCalculator.setVisibility(View.GONE);
                    final TextView shippingCost = (TextView) this.findViewById(R.id.shipping);
                    shippingCost.setVisibility(View.VISIBLE);
                    shippingCost.setText(mCartModel.getShippingCost());
                }
                final TextView rewardPointsCost = (TextView) this.findViewById(R.id.rewards);
                rewardPointsCost.setText(mCartModel.getRewards());
                // The order total is written both to cart_total above and to total_est here.
                mOrderTotal = mCartModel.getOrderTotal();
                final TextView orderTotalCost = (TextView) this.findViewById(R.id.total_est);
                orderTotalCost.setText(mOrderTotal);
                mTotalWeightLbs = mCartModel.getTotalWeightLbs();
                // An empty or missing discount list hides the discount section. The top divider's
                // visibility is then left as it was.
                if (mCartModel.getDiscountMsgPriceLst() != null
                        && mCartModel.getDiscountMsgPriceLst().size() > 0) {
                    inflateDiscountMessagePriceListLayout(mCartModel.getDiscountMsgPriceLst());
                } else {
                    this.findViewById(R.id.discounts_wrap).setVisibility(View.GONE);
                }
                // Duty, tax and fees take precedence over plain tax. If both are null, neither
                // row's visibility is changed.
                if (mCartModel.getDutyTaxFees() != null) {
                    TextView dutyTaxesFeesTxt = (TextView) this
                            .findViewById(R.id.duty_taxes_fees);
                    dutyTaxesFeesTxt.setText(mCartModel.getDutyTaxFees());
                    // The URL is kept as the row's tag, and dutyTaxesFees_OnClick reads it back
                    // from there.
                    if (mCartModel.getDutyTaxFeesUrl() != null) {
                        this.findViewById(R.id.duty_taxes_fees_row)
                                .setTag(mCartModel.getDutyTaxFeesUrl());
                    }
                    if (mCartModel.getDutyTaxFeesLbl() != null) {
                        TextView dutyTaxesFeesLbl = (TextView) this
                                .findViewById(R.id.duty_taxes_fees_lbl);
                        dutyTaxesFeesLbl.setText(mCartModel.getDutyTaxFeesLbl());
                    }
                    this.findViewById(R.id.duty_taxes_fees_row).setVisibility(View.VISIBLE);
                    this.findViewById(R.id.tax_row).setVisibility(View.GONE);
                } else if (mCartModel.getTax() != null) {
                    TextView taxTxt = (TextView) this.findViewById(R.id.tax);
                    taxTxt.setText(mCartModel.getTax());
                    this.findViewById(R.id.duty_taxes_fees_row).setVisibility(View.GONE);
                    this.findViewById(R.id.tax_row).setVisibility(View.VISIBLE);
                }
                // Joins the coupon codes with commas, for example SAVE10 and SHIP5 become "SAVE10,
                // SHIP5". The list is kept as a tag for applyCoupon_OnClick, which casts it to
                // ArrayList, so the model must return an ArrayList. An empty list leaves the text
                // and tag from earlier untouched.
                if (mCartModel.getAppliedCouponsLst() != null
                        && mCartModel.getAppliedCouponsLst().size() > 0) {
                    List<AppliedCouponModel> appliedCouponsList = mCartModel
                            .getAppliedCouponsLst();
                    String allCouponNames = "";
                    for (int i = 0; i < appliedCouponsList.size(); i++) {
                        if (i != 0) {
                            allCouponNames += ", ";
                        }
                        allCouponNames += appliedCouponsList.get(i).getCouponCode();
                    }
                    TextView appliedCodesTxt = (TextView) this.findViewById(R.id.applied_codes);
                    appliedCodesTxt.setText(allCouponNames);
                    this.findViewById(R.id.apply_coupon_wrapper).setTag(appliedCouponsList);
                }
                // The weight label pairs the total_weight_colon string with Utils.formatLbsAndKg
                // applied to the pound value from the server.
                if (mCartModel.getTotalWeightLbs() != null) {
                    String
                            weightString = this.getString(R.string.total_weight_colon) + " "
                            + Utils.formatLbsAndKg(this, mCartModel.getTotalWeightLbs());
                    TextView orderSummaryWeightTxt = (TextView) this
                            .findViewById(R.id.order_summary_weight_txt);
                    orderSummaryWeightTxt.setText(weightString);
                }
                // The shipping discount row is shown only when the cart carries a discount object,
                // and it takes its label and amount from that object.
                View shippingDiscountRow = this.findViewById(R.id.shipping_discount_row);
                if (mCartModel.getShippingDiscount() != null) {
                    ShippingDiscountModel shippingDiscountObj = mCartModel.getShippingDiscount();
                    ((TextView) shippingDiscountRow.findViewById(R.id.shipping_discount_label))
                            .setText(shippingDiscountObj.getLabel());
                    ((TextView) shippingDiscountRow.findViewById(R.id.shipping_discount_amount))
                            .setText(shippingDiscountObj.getAmount());
                    shippingDiscountRow.setVisibility(View.VISIBLE);
                } else {
                    shippingDiscountRow.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "SetCartInfos", ex.getMessage());
        }
    }

    /**
     * Clears the cached pending products, opens the empty-cart screen and finishes this one with a
     * fade.
     */
    private void showEmptyCart() {
        PreferenceManager.setAllCachedCartPendingProducts(null);
        final Intent intentEmptyCartActivity = new Intent(this, EmptyCartActivity.class);
        this.startActivity(intentEmptyCartActivity);
        this.finish();
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Adds handling for request code 1007 on top of the base handling. It uses the same success
     * rule as the save-to-wish-list callback: an empty body, or an errCode that is zero or
     * missing, counts as saved.
     */
    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode,
                            boolean shouldShowNoDataMsgOnError) {
        super.apiResponse(jsonResult, responseStatus, requestCode, shouldShowNoDataMsgOnError);
        if (responseStatus == 200) {
            JSONObject jsonObject = null;
            if (requestCode == 1007) {
                try {
                    if (!jsonResult.equals("")) {
                        jsonObject = new JSONObject(jsonResult);
                    }
                    if ((jsonObject == null) || (jsonObject.optInt("errCode") == 0)) {
                        super.showToastMessage(getString(R.string.items_saved_to_wish_list));
                        CartManager.getEditCart(this, mShowCartAPIResponseCallback);
                    }
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog(TAG, "apiResponse",
                            ex.getMessage());
                }
            }
        }
    }

    /**
     * Inflates discounts message price list dynamic layout
     */
    public void inflateDiscountMessagePriceListLayout(
            List<DiscountMsgPriceModel> discountMessagePriceModels) {
        // Clears the rows from earlier first, so refreshing the cart does not stack duplicate
        // discounts. Each model becomes one inflated row with an HTML message and a price. When
        // rows exist, the top divider is hidden so the discount block takes its place.
        try {
            LinearLayout discountsLayout = (LinearLayout) this
                    .findViewById(R.id.discount_messages_wrap);
            discountsLayout.removeAllViews();
            if (discountMessagePriceModels != null && discountMessagePriceModels.size() > 0) {
                for (int i = 0; i < discountMessagePriceModels.size(); i++) {
                    LinearLayout discountToAddLayout = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.discount_with_price_item, discountsLayout, false);
                    DiscountMsgPriceModel discount = discountMessagePriceModels.get(i);
                    ((TextView) discountToAddLayout.findViewById(R.id.discount_item_message))
                            .setText(Html.fromHtml(discount.getMessage()));
                    ((TextView) discountToAddLayout.findViewById(R.id.discount_item_price))
                            .setText(discount.getPrice());
                    discountsLayout.addView(discountToAddLayout);
                }
                this.findViewById(R.id.discounts_wrap).setVisibility(View.VISIBLE);
                this.findViewById(R.id.order_summary_top_divider).setVisibility(View.GONE);
            } else {
                this.findViewById(R.id.discounts_wrap).setVisibility(View.GONE);
                this.findViewById(R.id.order_summary_top_divider).setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "inflateDiscountMessagePriceListLayout", ex.toString());
        }
    }

    /**
     * Opens a picker for the quantity of the tapped product. The view's text must parse as an
     * integer, and its prod_id tag is saved for removeCurrentProduct. Values run from 0 to 144,
     * and the wheel does not wrap. Choosing 0 removes the product. Any other value updates the
     * label, and it calls the server only when the value differs from the prod_quantity tag.
     */
    public void changeQuantity_OnClick(View v) {
        final Dialog dialog = super.createNumberPickerDialog();
        mTvCurrentItemQty = (TextView) v;
        mCurrentProdIDString = v.getTag(R.id.prod_id).toString();
        ((Integer) v.getTag(R.id.position)).intValue();
        final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
        // Blocking descendant focus keeps the soft keyboard from opening to edit the number as
        // text.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setMaxValue(144);
        numberPicker.setMinValue(0);
        numberPicker.setValue(Integer.parseInt(mTvCurrentItemQty.getText().toString()));
        numberPicker.setWrapSelectorWheel(false);
        // A dialog shown while the activity is finishing could fail, so it is shown only when the
        // activity is not finishing.
        if (!this.isFinishing()) {
            dialog.show();
        }
        final TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
        btn1Tv.setVisibility(View.VISIBLE);
        btn1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String newProdQty = Integer.toString(numberPicker.getValue());
                if (newProdQty.equals("0")) {
                    removeCurrentProduct();
                } else {
                    mTvCurrentItemQty.setText(newProdQty);
                    if (!newProdQty.equals(mTvCurrentItemQty.getTag(R.id.prod_quantity))) {
                        // The tag is updated before the request so a repeat pick of the same value
                        // is not sent again.
                        mTvCurrentItemQty.setTag(R.id.prod_quantity, numberPicker.getValue());
                        updateProductQuantity(
                                Integer.parseInt(mTvCurrentItemQty.getTag(R.id.prod_id)
                                        .toString()),
                                numberPicker.getValue());
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends both tokens in the request. Whatever the response, once the callback's onResponse
     * runs, the whole cart is fetched again, so the totals match the server.
     */
    public void updateProductQuantity(int pid, int quantity) {
        if (mMyAccountCartApi != null) {
            Call<ResponseBody> updateQuantityCall = mMyAccountCartApi
                    .updateQuantityCart(getAnonymousToken(), getLoginToken(), APPLICATION_JSON,
                            getIHPref(), new ProductItemModel(pid, quantity));
            updateQuantityCall.enqueue(new BaseCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    getCartModel();
                }
            });
        }
    }

    /**
     * Looks up the site info for the saved country code through the base class, then opens
     * checkout.
     */
    public void checkout_OnClick(View v) {
        super.getSiteCountrySubdomainInfo(
                getPreferenceManager().getStringValue("countryCode"));
        startCheckout();
    }

    /**
     * Opens the checkout web view with the basket URL from the last cart fetch. An OK result for
     * CHECKOUT_REQUEST sets mFromCheckoutBoolean in onActivityResult.
     */
    public void startCheckout() {
        final Intent checkoutIntent = new Intent(this, WebViewActivity.class);
        checkoutIntent.putExtra("url", Paths.getCheckoutWebviewUrl(this));
        checkoutIntent.putExtra("isCheckout", true);
        checkoutIntent.putExtra("basketUrl", mBasketUrlString);
        this.startActivityForResult(checkoutIntent, CHECKOUT_REQUEST);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Passes the weight, country and postal code to the calculator. onActivityResult stores the
     * country it returns so the next call here sends it again.
     */
    public void calculate_OnClick(View v) {
        final Intent intent = new Intent(this, ShipCalculatorActivity.class);
        intent.putExtra("totalWeightLbs", mTotalWeightLbs);
        intent.putExtra("country", mCountryShippingCalcString);
        intent.putExtra("postalCode", mZipCodeString);
        if ((mServiceIDInt) > 0) {
            intent.putExtra("serviceID", mServiceIDInt);
        }
        this.startActivityForResult(intent, SHIPPING_CALCULATOR_REQUEST);
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    /**
     * Acts only when updateCartInfo has stored a non-empty URL in the row's tag. Otherwise the tap
     * does nothing.
     */
    public void dutyTaxesFees_OnClick(View v) {
        if ((v != null) && (v.getTag() != null) && (!v.getTag().toString().isEmpty())) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", v.getTag().toString());
            intent.putExtra("noActionBar", true);
            intent.putExtra("isSlideout", true);
            this.startActivity(intent);
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    /**
     * The tag is set only when the cart had coupons, so without one the coupon screen receives a
     * null list.
     */
    public void applyCoupon_OnClick(View v) {
        ArrayList<AppliedCouponModel> list = null;
        if (v.getTag() != null) {
            list = (ArrayList<AppliedCouponModel>) v.getTag();
        }
        Intent intent = new Intent(this, ApplyCouponActivity.class);
        intent.putParcelableArrayListExtra("appliedCouponsList", list);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    /**
     * Forwards the product details that the adapter stored as tags on the tapped view.
     */
    @Override
    public void productInfo_OnClick(View v) {
        super.productInfo_OnClick(v,
                v.getTag(R.id.prod_name),
                v.getTag(R.id.prod_part_num),
                v.getTag(R.id.prod_rating),
                v.getTag(R.id.prod_rating_count),
                v.getTag(R.id.prod_discounted_price),
                v.getTag(R.id.prod_list_price),
                v.getTag(R.id.prod_img_url));
    }

    /**
     * The per-product menu passes the same anchor view on to removal or copy. Those handlers read
     * their product from the view's tags.
     */
    public void overflow_onClick(final View v) {
        try {
            final PopupMenu popup = new PopupMenu(this, v);
            popup.getMenuInflater().inflate(R.menu.product_cart_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    boolean result = false;
                    try {
                        switch (item.getItemId()) {
                            case R.id.remove:
                                removeProd_OnClick(v);
                                result = true;
                                break;
                            case R.id.copy_to_wishlist:
                                copyToWishlist_OnClick(v);
                                result = true;
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        Utils.setLog(TAG, "overflow_onClick, onMenuItemClick",
                                e.toString());
                    }
                    return result;
                }
            });
            popup.show();
            // The base class keeps a reference to the popup that is open.
            super.setOverflowPopup(popup);
        } catch (Exception e) {
            Utils.setLog(TAG, "overflow_onClick", e.toString());
        }
    }

    /**
     * Opens the country message screen. The first press also clears the first-time preference and
     * turns the icon from red to grey. Later presses change neither.
     */
    public void iButton_onClick(View v) {
        final Intent i = new Intent(this, CartCountryMessageActivity.class);
        i.putExtra("CountryGeneralDescription", mCountryGeneralDescription);
        i.putExtra("CountryShippingDescription", mCountryShippingDescription);
        this.startActivity(i);
        if (getPreferenceManager()
                .getBooleanValue("userCartCountryFirstTime", true)) {
            getPreferenceManager().setBooleanValue("userCartCountryFirstTime",
                    false);
            ImageButton iButton = (ImageButton) this.findViewById(R.id.i_button);
            iButton.setImageResource(R.drawable.cart_country_icon_grey);
        }
    }

    /**
     * The screen-level menu offers sharing the basket URL, saving the cart to a wish list, or
     * removing every item. Removing all items only shows a confirmation. dialogButton_OnClick
     * sends the request when the dialog answers with DELETE_ALL_PROD_REQUEST.
     */
    @Override
    public void overflowActionBar_onClick(final View v) {
        try {
            final PopupMenu popup = new PopupMenu(this, v);
            popup.getMenuInflater().inflate(R.menu.cart_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    boolean result = false;
                    try {
                        switch (item.getItemId()) {
                            case R.id.share_cart:
                                share(getString(R.string.share_cart), mBasketUrlString,
                                        true);
                                result = true;
                                break;
                            case R.id.save_cart_wish_list:
                                showSaveCartToWishListDialog();
                                result = true;
                                break;
                            case R.id.remove_all_items:
                                showCustomDialog(null,
                                        getString(R.string.remove_all_items_confirm), null,
                                        null,
                                        getString(R.string.cancel),
                                        getString(R.string.remove), null, DELETE_ALL_PROD_REQUEST);
                                result = true;
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        Utils.setLog(TAG, "overflowActionBar_onClick, onMenuItemClick",
                                e.toString());
                    }
                    return result;
                }
            });
            popup.show();
            super.setOverflowPopup(popup);
        } catch (Exception e) {
            Utils.setLog(TAG, "overflowActionBar_onClick", e.toString());
        }
    }

    /**
     * A signed-in user chooses between a new folder (index 0) and an existing folder (index 1).
     * Anyone else is sent to log in with code 1007, and onActivityResult calls this method again
     * after a successful login.
     */
    public void showSaveCartToWishListDialog() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            CharSequence[] wishListOptions = {
                    getString(R.string.save_to_new_wish_list_folder),
                    getString(R.string.save_to_existing_wish_list_folder)};
            super.showCustomItemSelectorDialog(getString(R.string.select_wish_list),
                    wishListOptions, SAVE_CART_TO_WISH_LIST_ITEM_SELECTOR_REQUEST);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            this.startActivityForResult(intent, 1007);
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    /**
     * This method has no body, so calls to it do nothing on this screen.
     */
    @Override
    public void addProductToList(View v, LinearLayout prodContainer) {

    }

    /**
     * A swipe delete finds its product by the position held in the trash icon tag. The overflow
     * path reads the index, product ID and view holder from tags. It marks the holder as deleted
     * and expands the under-menu. After 400 ms it shows the product name there, so the undo text
     * appears once the row has resized. Both paths hand the delete to the current state.
     */
    public void removeProd_OnClick(View v) {
        if (v.getId() == R.id.product_sale_swipe_delete) {
            mLastDeletedProd = mProductModelList
                    .get((int) v.getTag(R.id.product_sale_swipe_trashicon));
            mCurrentProdIDString = mLastDeletedProd.getPid();
            mCurrentCartState.delete();
        } else {
            final ProductCartRecyclerViewAdapter.ViewHolder deleted =
                    (ProductCartRecyclerViewAdapter.ViewHolder)
                    v.getTag(R.id.product_sale_removed_item_textview);
            mLastDeletedProd = mProductModelList.get((int) v.getTag(R.id.index));
            mCurrentProdIDString = v.getTag(R.id.prod_id).toString();
            mProductCartRecyclerViewAdapter.setDeletedHolder(deleted);
            mCurrentCartState.delete();
            mProductCartRecyclerViewAdapter
                    .toggleUnderMenuSize(deleted, true);
            // A Handler made with no arguments posts to the looper of the current thread, so the
            // delayed UI change runs on the main thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProductCartRecyclerViewAdapter
                            .toggleUnderMenu(deleted, true,
                                    mLastDeletedProd.getProdName());
                }
            }, 400);
        }
    }

    /**
     * Does nothing unless a product ID is pending. The ID is cleared right after the request is
     * queued, without waiting for the reply, so a second call cannot send it twice. A failed
     * request also forgets the undo target. This method needs onResume to have built
     * mMyAccountCartApi.
     */
    public void removeCurrentProduct() {
        if ((mCurrentProdIDString != null) && !mCurrentProdIDString.isEmpty()) {
            Map<String, String> options = new HashMap<>();
            options.put("pid", mCurrentProdIDString);
            Call<ResponseBody> deleteProductCall = mMyAccountCartApi
                    .deleteProductCart(getAnonymousToken(), getLoginToken(), getIHPref(), options);
            deleteProductCall.enqueue(new BaseCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Fetches the cart again whatever the server returned, so the list shows the
                    // real contents.
                    getCartModel();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    mLastDeletedProd = null;
                }
            });
            mCurrentProdIDString = null;
        }
    }

    /**
     * Only a successful reply leads to the empty-cart screen. Any other reply leaves the cart as
     * it is.
     */
    public void removeAllProduct() {
        Call<ResponseBody> deleteAllProductsCall = mMyAccountCartApi
                .deleteAllProductsCart(getAnonymousToken(), getLoginToken(), getIHPref());
        deleteAllProductsCall.enqueue(new BaseCallback<ResponseBody>(this) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    showEmptyCart();
                }
            }
        });
    }

    /**
     * Button 2 is treated as the confirming button. For DELETE_ALL_PROD_REQUEST it removes
     * everything and returns true without calling the base. For code 1007 it trims the folder
     * name, returns the base error result when the name is empty, and otherwise saves the cart
     * into a folder with that name. For the item selector, 0 asks for a new folder name and 1
     * opens folder selection. Every case except delete-all ends in the base handler.
     */
    @Override
    public boolean dialogButton_OnClick(int button, String text, int requestCode) {
        boolean result = true;
        if ((button == 2) && (requestCode == DELETE_ALL_PROD_REQUEST)) {
            removeAllProduct();
        } else {
            if ((button == 2) && (requestCode == 1007) && (text != null)) {
                text = text.trim();
                if (text.isEmpty()) {
                    return super.setErrorMessageInCustomDialog(getString(R.string.folder_name_required));
                }
                CartManager.callSaveCartToWishListApiTask(this, text, true,
                        mSaveCartToWishListAPIResponseCallback);
            } else if (requestCode == SAVE_CART_TO_WISH_LIST_ITEM_SELECTOR_REQUEST) {
                if (button == 0) {
                    super.showCustomDialog(getString(R.string.new_wish_list_folder),
                            getString(R.string.new_wish_list_folder_txt),
                            getString(R.string.folder_name),
                            null, getString(R.string.cancel), getString(R.string.save),
                            null, 1007);
                } else if (button == 1) {
                    openSelectFolderActivity();
                }
            }
            result = super.dialogButton_OnClick(button, text, requestCode);
        }
        return result;
    }

    /**
     * Opens folder selection using FolderSelectActivity's own save-cart request code, and passes
     * that code in the intent as well.
     */
    private void openSelectFolderActivity() {
        Intent intent = new Intent(this, FolderSelectActivity.class);
        intent.putExtra("subtitle", getString(R.string.wishList_save_subtitle));
        intent.putExtra("requestCode", FolderSelectActivity.SAVE_CART_REQUEST);
        this.startActivityForResult(intent, FolderSelectActivity.SAVE_CART_REQUEST);
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    /**
     * A signed-in user gets the product added to the wish list straight away, and the pending
     * index and ID are then cleared. A user who is not signed in is sent to log in first.
     * mCurrentIndex is kept so the COPY_WISHLIST_REQUEST branch of onActivityResult can finish the
     * copy.
     */
    public void copyToWishlist_OnClick(View v) {
        mCurrentProdIDString = v.getTag(R.id.prod_id).toString();
        mCurrentIndex = (int) v.getTag(R.id.index);
        if (MelvoVanAccountManager.isLoggedIn()) {
            if (mCurrentIndex != -1) {
                super.addToWishListRequest(mProductModelList.get(mCurrentIndex), null);
            }
            mCurrentIndex = -1;
            mCurrentProdIDString = null;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            this.startActivityForResult(intent, COPY_WISHLIST_REQUEST);
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    /**
     * Handles one request code per branch. The shipping calculator returns its country. Combine
     * cart clears the anonymous token, and it restarts checkout when it came from checkout and the
     * current cart was chosen; a cancel finishes the screen. Copy-to-wish-list finishes the
     * pending copy after login. Checkout sets the from-checkout flag. Code 1007 reopens the save
     * dialog after login.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHIPPING_CALCULATOR_REQUEST) {
            if (resultCode == this.RESULT_OK) {
                mCountryShippingCalcString = data.getStringExtra("country");
            }
        } else if (requestCode == COMBINE_CART_REQUEST) {
            if (resultCode == this.RESULT_OK) {
                MelvoVanAccountManager.setAnonymousToken(this, null);
                if (mFromCheckoutBoolean) {
                    boolean isCurrentCart = data.getBooleanExtra("isCurrentCart", false);
                    if (isCurrentCart) {
                        startCheckout();
                    }
                }
            } else {
                this.finish();
            }
        } else if (requestCode == COPY_WISHLIST_REQUEST) {
            if (resultCode == this.RESULT_OK) {
                if (mCurrentIndex != -1) {
                    super.addToWishListRequest(mProductModelList.get(mCurrentIndex), null);
                }
                mCurrentIndex = -1;
                mCurrentProdIDString = null;
            }
        } else if (requestCode == CHECKOUT_REQUEST) {
            if (resultCode == RESULT_OK) {
                mFromCheckoutBoolean = true;
            }
        } else if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                showSaveCartToWishListDialog();
            }

        }
    }

    /**
     * The current state decides whether an undo applies, so a tap outside the delete state may
     * have no effect.
     */
    public void undoDelete_OnClick(View view) {
        if (mCurrentCartState != null) {
            mCurrentCartState.undo();
        }
    }

    /**
     * Adds the last removed product back with its old quantity, sent as a one-item list. For
     * example, pid 42 with quantity 3 is sent as a single entry holding 42 and 3. The pid and
     * quantity strings must parse as integers. The undo target is cleared even when nothing was
     * sent, so a second undo does nothing.
     */
    @Override
    public void undo() {
        try {
            if (mLastDeletedProd != null) {
                PidQtyListModel pidQtyList = new PidQtyListModel();
                ArrayList<ProductItemModel> productItemModels = new ArrayList<>();
                ProductItemModel productItemModel = new ProductItemModel();
                productItemModel.setPid(Integer.parseInt(mLastDeletedProd.getPid()));
                productItemModel.setQty(Integer.parseInt(mLastDeletedProd.getQuantity()));
                productItemModels.add(productItemModel);
                pidQtyList.setPidQtyList(productItemModels);
                Call<ResponseBody> addProductCall = mMyAccountCartApi
                        .productAddCart(getAnonymousToken(), getLoginToken(), APPLICATION_JSON,
                                getIHPref(), pidQtyList);
                addProductCall.enqueue(new BaseCallback<ResponseBody>(this) {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        getCartModel();
                    }
                });
            }
            mLastDeletedProd = null;
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ProductDetailActivity", "addToCart_OnClick",
                    ex.getMessage());
        }
    }

    /**
     * Leaves the delete state, collapses the under-menu of the deleted row and every swipe slider,
     * then fetches the cart so the list matches the server.
     */
    public void cleanAndResetView() {
        setState(mNormalState);
        if (mProductCartRecyclerView != null && mProductCartRecyclerViewAdapter != null) {
            mProductCartRecyclerViewAdapter
                    .toggleUnderMenu(mProductCartRecyclerViewAdapter.getDeletedHolder(),
                            false, null);
            mProductCartRecyclerViewAdapter.collapseAllSliders();
        }
        getCartModel();
    }

    /**
     * A delete driven by the state removes whichever product ID was saved last in
     * mCurrentProdIDString.
     */
    @Override
    public void delete() {
        removeCurrentProduct();
    }

    @Override
    public void setState(CartState cartState) {
        mCurrentCartState = cartState;
    }

    @Override
    public CartState getCurrentState() {
        return mCurrentCartState;
    }

    @Override
    public CartState getNormalState() {
        return mNormalState;
    }

    @Override
    public CartState getDeleteState() {
        return mDeleteState;
    }

    /**
     * Endpoints are relative to the secure checkout base URL built in onResume. Retrofit leaves
     * out any header whose value is null, so the calls that take both tokens send only the ones
     * that exist.
     */
    private interface MyAccountCartApi {
        /**
         * Fetches the cart of the signed-in user, with the optional zip, country and currency
         * filters as query parameters.
         */
        @GET("ec/gsc")
        Call<CartContainerModel> getShoppingCart(@Header("LoginToken") String loginToken,
                                                 @Header("IH-Pref") String ihPref,
                                                 @QueryMap Map<String, String> options);

        /**
         * Fetches the cart for a visitor who has only an anonymous token, using the same query
         * filters.
         */
        @GET("ec/gasc")
        Call<CartContainerModel> getAnnonymousShoppingCart(
                @Header("AnonymousToken") String anonymousToken,
                @Header("IH-Pref") String ihPref,
                @QueryMap Map<String, String> options);

        /**
         * Sets the quantity of one product. The body is a single pid and quantity pair, sent as
         * JSON.
         */
        @PUT("ec/upq")
        Call<ResponseBody> updateQuantityCart(@Header("AnonymousToken") String anonymousToken,
                                              @Header("LoginToken") String loginToken,
                                              @Header("Content-Type") String post,
                                              @Header("IH-Pref") String ihPref,
                                              @Body ProductItemModel productItemModel);

        /**
         * Adds products to the cart from a list of pid and quantity pairs. Undo uses this call to
         * restore a removed item.
         */
        @POST("pr/pac")
        Call<ResponseBody> productAddCart(@Header("AnonymousToken") String anonymousToken,
                                          @Header("LoginToken") String loginToken,
                                          @Header("Content-Type") String post,
                                          @Header("IH-Pref") String ihPref,
                                          @Body PidQtyListModel productItemModels);

        /**
         * Removes one product. Its ID is sent as the pid query parameter.
         */
        @DELETE("ec/dpc")
        Call<ResponseBody> deleteProductCart(@Header("AnonymousToken") String anonymousToken,
                                             @Header("LoginToken") String loginToken,
                                             @Header("IH-Pref") String ihPref,
                                             @QueryMap Map<String, String> options);

        /**
         * Empties the whole cart. There is no body and no query.
         */
        @DELETE("ec/dap")
        Call<ResponseBody> deleteAllProductsCart(@Header("AnonymousToken") String anonymousToken,
                                                 @Header("LoginToken") String loginToken,
                                                 @Header("IH-Pref") String ihPref);
    }
}
