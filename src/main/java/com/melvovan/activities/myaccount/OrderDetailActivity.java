/*
 * Shows one order's details from the server and lets the user modify, cancel, reorder, pay, follow
 * tracking or review items from it. onCreate reads the order number from the intent, and each
 * onResume either sends the user to login or requests the order detail. apiResponse then
 * dispatches on the request code. A detail response fills each screen section through the get*
 * helpers and keeps the raw JSON and a flat product list, which the modify and reorder actions use
 * later. Cancel and reorder first open a dialog, and dialogButton_OnClick sends the request. Click
 * handlers read the values that rendering stored in view tags.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.activities.cart.EditCartActivity;
import com.melvovan.activities.webview.WebViewActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.ImagesCache;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.customview.OrderDetailRmaAdapter;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.models.RmaInfoModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.tasks.ProdListSaleTask;
import com.melvovan.util.CheckOutUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IAPITaskListener so that APITaskManager calls return here through apiResponse, keyed
 * by the request codes below.
 */
public class OrderDetailActivity extends BaseActionBarActivity implements IAPITaskListener {

	/**
	 * Created only in getRmaInfo, so both RMA fields stay null until a detail response carries a
	 * non-null RmaInfo array.
	 */
	private OrderDetailRmaAdapter m_RmaAdapter;
	private ListView m_RmaListView;
	/**
	 * Holds one inflated view per package; getOrderCart clears and rebuilds it on every detail
	 * response.
	 */
	private LinearLayout m_llPackWrap;
    /**
     * Raw body of the last detail response whose errCode was 0; modify_OnClick parses it again and
     * does nothing while it is still null.
     */
    private String m_jsonResult;

    /**
     * Stays null when the intent has no extras, in which case getOrderDetail sends no request and
     * the screen is never filled.
     */
    private String m_sOrderNumber = null;
	
	/**
	 * These three codes tag both the API calls and the confirmation dialogs, so apiResponse and
	 * dialogButton_OnClick branch on the same values.
	 */
	private final int GET_ORDER_DETAIL_REQUEST = 1;
	private final int CANCEL_ORDER_REQUEST = 2;
	private final int REORDER_REQUEST = 3;
    /**
     * Flat list of the product objects from every package in the latest orderCart; stays null if
     * no response has had an orderCart, and reorder then submits nothing.
     */
    private JSONArray mProductList;
    /**
     * Set together only when the external payment panel is shown; completePayment_OnClick needs
     * both to be non-empty before it offers to leave the app.
     */
    private String m_sExternalPaymentURL;
    private String m_sExternalPaymentName;

	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	setContentView(R.layout.activity_order_detail);
    	
        super.onCreate(savedInstanceState);
        
        m_llPackWrap = (LinearLayout) findViewById(R.id.packages_list);

        // With no extras, the title and order number are left unset and no payment toast appears.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            m_sOrderNumber = extras.getString("orderNumber");

            ((TextView)(findViewById(R.id.actionbar_title))).setText(getString(R.string.order_detail));

            // Picks one of three toasts only when arriving from payment, for example isSuccessful
            // false and isPending true gives the pending message, and both false gives the failure
            // message.
            if(extras.getBoolean("viaPayment"))
            {
                if(extras.getBoolean("isSuccessful"))
                    super.showToastMessage(getString(R.string.payment_successful));
                else if(extras.getBoolean("isPending"))
                    super.showToastMessage(getString(R.string.payment_pending));
                else
                    super.showToastMessage(getString(R.string.payment_failed));
            }
        }
    }
    
    /**
     * Runs every time the screen returns to the front, so the order is fetched again after login
     * or after returning from ModifyOrderActivity.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // When logged out, only the login screen opens and nothing is fetched; the next onResume
        // fetches if login succeeded.
        if(!MelvoVanAccountManager.isLoggedIn())
        {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        else
            getOrderDetail();
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
    
    /**
     * Sends the order number as the "on" query parameter, for example ".../?on=12345"; the reply
     * reaches apiResponse with GET_ORDER_DETAIL_REQUEST.
     */
    private void getOrderDetail()
    {
    	if(m_sOrderNumber != null)
        {
            APITaskManager.callApiTaskWithOverlays(OrderDetailActivity.this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_ORDER_DETAIL_REQUEST,
                    Paths.getOrderDetailUrl(OrderDetailActivity.this) + "?on=" + m_sOrderNumber);
        }
    }
    
	/**
	 * Only status 200 is handled here. Any exception inside the try ends the handling of that
	 * response, so sections rendered before the failing key stay filled and later ones are
	 * skipped.
	 */
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult)
	{
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);

        JSONObject jsonObj = null;
        if(responseStatus == 200)
        {
            try
            {
                if(requestCode == GET_ORDER_DETAIL_REQUEST)
        		{
                    jsonObj = new JSONObject(jsonResult);

                    // optInt returns 0 for a missing errCode, so a body without that key counts as
                    // success; a non-zero code sends the user home with errMsg instead.
                    if(jsonObj != null && jsonObj.optInt("errCode") != 0)
                        super.goToHomePageWithMessage(null, jsonObj.getString("errMsg"));
                    else
                    {
                        // Stored only after the errCode check, so modify_OnClick never works from
                        // an error body.
                        m_jsonResult = jsonResult;

                        // Everything below reads the inner "od" object; if it is missing,
                        // getJSONObject throws and nothing is rendered.
                        jsonObj = jsonObj.getJSONObject("od");

                        // optString yields "" for a missing key, so the reship note is set up only
                        // when an original order number is present.
                        if(!jsonObj.optString("originalOrderNb").isEmpty())
                        {
                            ((TextView) (findViewById(R.id.original_order_number_title))).setText(getString(R.string.important_note) + ":");

                            String originalOrderNumber = jsonObj.getString("originalOrderNb");
                            // Produces the localized reship text, a space, then the number, for
                            // example "<reship_of_order> 10001".
                            String reshipMsg = String.valueOf(getString(R.string.reship_of_order) + " ")+ originalOrderNumber;
                            ((TextView) (findViewById(R.id.original_order_number_msg))).setText(reshipMsg);
                            findViewById(R.id.original_order_number_wrapper).setVisibility(View.VISIBLE);
                        }

                        if(!jsonObj.optString("on").isEmpty())
                        {
                            ((TextView) (findViewById(R.id.order_number))).setText(jsonObj.getString("on"));
                            findViewById(R.id.order_number_wrapper).setVisibility(View.VISIBLE);
                        }

                        if(!jsonObj.optString("status").isEmpty())
                        {
                            Spannable wordtoSpan = new SpannableString(jsonObj.getString("status"));

                            // statusType 0 colors the status green, 1 red, 2 orange3; any other
                            // value keeps the TextView's own color. A missing statusType throws
                            // and aborts the rest of the response.
                            if (jsonObj.getInt("statusType") == 0)
                                wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(OrderDetailActivity.this, R.color.green)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            else if (jsonObj.getInt("statusType") == 1)
                                wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(OrderDetailActivity.this, R.color.red)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            else if (jsonObj.getInt("statusType") == 2)
                                wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(OrderDetailActivity.this, R.color.orange3)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ((TextView) (findViewById(R.id.status))).setText(wordtoSpan);
                            findViewById(R.id.status_wrapper).setVisibility(View.VISIBLE);
                        }

                        // Multiple dates are joined one per line, for example ["A", "B"] becomes
                        // "A\nB"; an empty array leaves the wrapper as the layout has it.
                        if(jsonObj.has("estimatedDelivery"))
                        {
                            JSONArray estimatedDeliveryDates = jsonObj.getJSONArray("estimatedDelivery");

                            if (estimatedDeliveryDates.length() > 0)
                            {
                                String dates = "";

                                for (int i = 0; i < estimatedDeliveryDates.length(); i++)
                                {
                                    if (i != 0)
                                        dates = dates + "\n";

                                    dates = dates + estimatedDeliveryDates.getString(i);
                                }

                                ((TextView) (findViewById(R.id.estimated_delivery))).setText(dates);
                                findViewById(R.id.estimated_delivery_wrapper).setVisibility(View.VISIBLE);
                            }
                        }

                        // Each section follows the same rule: if the key is present its helper
                        // fills it, otherwise the wrapper is hidden. The helpers catch their own
                        // exceptions, so a bad section does not stop the ones after it.
                        if(jsonObj.has("shipAddr"))
                            getShippingAddress(jsonObj.getJSONObject("shipAddr"));
                        else
                            findViewById(R.id.ship_addr_wrapper).setVisibility(View.GONE);

                        if(jsonObj.has("shipMethodList"))
                            getShippingMethod(jsonObj.getJSONArray("shipMethodList"));
                        else
                            findViewById(R.id.ship_meth_wrapper).setVisibility(View.GONE);

                        if(jsonObj.has("paymMethod"))
                            getPaymentMethod(jsonObj.getJSONObject("paymMethod"));
                        else
                            findViewById(R.id.payment_meth_wrapper).setVisibility(View.GONE);

                        if(jsonObj.has("billAddr"))
                            getBillingAddress(jsonObj.getJSONObject("billAddr"));
                        else
                            findViewById(R.id.bill_wrapper).setVisibility(View.GONE);

                        // Without orderCart, mProductList keeps whatever an earlier response left
                        // in it.
                        if(jsonObj.has("orderCart"))
                            getOrderCart(jsonObj.getJSONObject("orderCart"));
                        else
                            if(m_llPackWrap != null)
                                m_llPackWrap.setVisibility(View.GONE);

                        // passportType 1 and 2 choose the title text, and other values keep the
                        // layout's title. The number is written only when non-empty, but the
                        // section is shown whenever shipInfo exists.
                        if(jsonObj.has("shipInfo"))
                        {
                            JSONObject shipInfo = jsonObj.getJSONObject("shipInfo");
                            if (shipInfo.optInt("passportType")== 1)
                            {
                                ((TextView)(findViewById(R.id.passport_title))).setText(getResources().getString(R.string.korean_pcc));
                            }
                            else if (shipInfo.optInt("passportType")== 2)
                            {
                                ((TextView)(findViewById(R.id.passport_title))).setText(getResources().getString(R.string.passport_number));
                            }
                            if(!shipInfo.optString("passportNumber").isEmpty())
                                ((TextView)(findViewById(R.id.passport_number))).setText(shipInfo.optString("passportNumber"));
                            findViewById(R.id.shipping_information_wrapper).setVisibility(View.VISIBLE);
                        }
                        else findViewById(R.id.shipping_information_wrapper).setVisibility(View.GONE);

                        // getBoolean throws when canCancel is missing, which also skips the
                        // payment panel and RMA handling below. True shows modify and cancel and
                        // hides reorder; false does the reverse.
                        boolean canModify = jsonObj.getBoolean("canCancel");
                        if( canModify)
                        {
                            findViewById(R.id.modify_btn1).setVisibility(View.VISIBLE);
                            findViewById(R.id.modify_btn2).setVisibility(View.VISIBLE);
                            findViewById(R.id.cancel_btn1).setVisibility(View.VISIBLE);
                            findViewById(R.id.cancel_btn2).setVisibility(View.VISIBLE);
                            findViewById(R.id.reorder_btn1).setVisibility(View.GONE);
                            findViewById(R.id.reorder_btn2).setVisibility(View.GONE);
                        }
                        else
                        {
                            findViewById(R.id.modify_btn1).setVisibility(View.GONE);
                            findViewById(R.id.modify_btn2).setVisibility(View.GONE);
                            findViewById(R.id.cancel_btn1).setVisibility(View.GONE);
                            findViewById(R.id.cancel_btn2).setVisibility(View.GONE);
                            findViewById(R.id.reorder_btn1).setVisibility(View.VISIBLE);
                            findViewById(R.id.reorder_btn2).setVisibility(View.VISIBLE);

                        }
                        // The panel needs a non-empty name plus at least one of the two show
                        // flags; with neither flag the URL and name fields stay unset.
                        String externalPaymentName = jsonObj.optString("externalPaymentName");
                        if (!externalPaymentName.isEmpty() && (jsonObj.optBoolean("showExternalPanel") || jsonObj.optBoolean("showAliPayPanel"))) {
                            // Show external payment panel
                            ((TextView)(findViewById(R.id.external_payment_msg))).setText(String.format(getString(R.string.important_notes_about), externalPaymentName));
                            ((TextView)(findViewById(R.id.external_payment_text))).setText(String.format(getString(R.string.external_payment_text), externalPaymentName));
                            findViewById(R.id.external_payment_wrapper).setVisibility(View.VISIBLE);
                            // optString gives "" when externalPaymentURL is missing, which
                            // completePayment_OnClick treats as no URL.
                            m_sExternalPaymentURL = jsonObj.optString("externalPaymentURL");
                            m_sExternalPaymentName = externalPaymentName;
                            try
                            {
                                // Only the showAliPayPanel flag stores the order number and total
                                // as tags on the button, and those tags choose the in-app path in
                                // completePayment_OnClick.
                                if(jsonObj.optBoolean("showAliPayPanel"))
                                {
                                    View completePaymentBtn = findViewById(R.id.complete_payment_btn);
                                    completePaymentBtn.setTag(R.id.order_number, jsonObj.optString("on"));
                                    if(jsonObj.has("orderCart"))
                                    {
                                        String orderTotalWithCurrency = jsonObj.getJSONObject("orderCart").optString("orderTotal");
                                        String orderTotalWithoutCurrency = orderTotalWithCurrency.replaceAll("[^\\d.]", ""); // remove all characters but digits '0-9' and '.' are kept
                                        // Example: an orderTotal of "US$ 12.50" is stored as
                                        // "12.50". With no orderCart the total tag is never set,
                                        // so the click falls back to the external URL.
                                        completePaymentBtn.setTag(R.id.order_total, orderTotalWithoutCurrency);
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                Utils.handleException(ex);
                                Utils.setLog("OrderDetailActivity", "apiResponse, AliPay", ex.toString());
                            }
                        }

                        // isNull is true both for a missing key and for a JSON null, so getRmaInfo
                        // only runs for an actual value, passed on as its JSON text.
                        if(!jsonObj.isNull("RmaInfo"))
                            getRmaInfo(jsonObj.getJSONArray("RmaInfo").toString());
                    }
        		}
                else if(requestCode == CANCEL_ORDER_REQUEST)
                {
                    // An empty body leaves jsonObj null, which counts as success just like errCode
                    // 0; a non-zero errCode shows nothing and keeps the screen open.
                    if(!jsonResult.equals(""))
                        jsonObj = new JSONObject(jsonResult);

                    if(jsonObj == null || jsonObj.optInt("errCode") == 0)
                    {
                        super.showToastMessage(getString(R.string.order_cancelled));
                        // Closes this screen after a successful cancellation, returning to the
                        // previous one.
                        finish();
                    }
                }
                else if(requestCode == REORDER_REQUEST) {
                    // The body is not examined; any 200 reply carrying this code shows the toast
                    // and opens the cart.
                    super.showToastMessage(getString(R.string.item_added_cart));
                    launchSecureActivity(EditCartActivity.class);
                }
            } catch (Exception e)
            {
                // Failures are logged only; the user sees no message.
                Utils.handleException(e);
                Utils.setLog("OrderDetailActivity", "apiResponse", e.getMessage());
            }
		}
	}
	
	/**
	 * Builds the city line from whichever parts exist, for example city "Paris", region "IDF",
	 * postalCode "75001" gives "Paris, IDF 75001", and without a region it gives "Paris, 75001".
	 * Each field is written only when non-empty, so a missing value leaves the view's layout text
	 * in place.
	 */
	private void getShippingAddress(JSONObject jsonObj)
	{
		String nameTxt = "", addr1Txt = "", addr2Txt = "", addr3Txt = "", cityTxt = "", countryTxt = "", phoneTxt = "";
		
		try
		{
			nameTxt = jsonObj.optString("firstName") + jsonObj.optString("lastName");
			addr1Txt = jsonObj.optString("addr1");
			addr2Txt = jsonObj.optString("addr2");
			addr3Txt = jsonObj.optString("addr3");
			
			if(!jsonObj.optString("city").isEmpty())
				cityTxt = cityTxt + jsonObj.optString("city") + ", ";
			
			if(!jsonObj.optString("region").isEmpty())
				cityTxt = cityTxt + jsonObj.optString("region") + " ";
			
			if(!jsonObj.optString("postalCode").isEmpty())
				cityTxt = cityTxt + jsonObj.optString("postalCode");
			
			countryTxt = jsonObj.optString("country");
			
			phoneTxt = jsonObj.optString("telNb");
			
			if(!nameTxt.isEmpty())
				((TextView) findViewById(R.id.ship_name)).setText(nameTxt);
			
			if(!addr1Txt.isEmpty())
				((TextView) findViewById(R.id.ship_addr1)).setText(addr1Txt);

			// addr2 and addr3 share the third address view, one per line, when either is present.
			String extraAddrTxt = addr2Txt.isEmpty() ? addr3Txt : (addr3Txt.isEmpty() ? addr2Txt : addr2Txt + "\n" + addr3Txt);
			if(!extraAddrTxt.isEmpty())
            {
				((TextView) findViewById(R.id.ship_addr3)).setText(extraAddrTxt);
                ((TextView)findViewById(R.id.ship_addr3)).setVisibility(View.VISIBLE);
            }

			if(!cityTxt.isEmpty())
				((TextView) findViewById(R.id.ship_city)).setText(cityTxt);
			
			if(!countryTxt.isEmpty())
				((TextView) findViewById(R.id.ship_country)).setText(countryTxt);
			
			if(!phoneTxt.isEmpty())
				((TextView) findViewById(R.id.ship_phone)).setText(phoneTxt);
		}catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("OrderDetailActivity", "GetShippingAddress", ex.getMessage());
		}
	}
	
	/**
	 * Jackson maps the JSON array onto RmaInfoModel[], which is copied into an ArrayList for the
	 * adapter. If parsing throws, the list and separator are never made visible; an empty array
	 * shows an empty list.
	 */
	private void getRmaInfo(String rmaInfo)
    {
        try
        {
            ObjectMapper mapper = new ObjectMapper();

            // Arrays.asList returns a fixed-size view, so wrapping it in a new ArrayList gives the
            // adapter a list it can grow or shrink.
            ArrayList<RmaInfoModel> rmaInfoList = new ArrayList<RmaInfoModel>(Arrays.asList(mapper.readValue(rmaInfo,	RmaInfoModel[].class)));

			m_RmaListView = (ListView) findViewById(R.id.rma_list);
            m_RmaListView.setVisibility(View.VISIBLE);
            findViewById(R.id.rma_separator).setVisibility(View.VISIBLE);

			m_RmaAdapter = new OrderDetailRmaAdapter(this, rmaInfoList);
			m_RmaListView.setAdapter(m_RmaAdapter);
        }catch(Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("OrderDetailActivity", "apiResponse", ex.getMessage());
        }
    }
	
	/**
	 * Rows are cleared first because every onResume fetches again, and without this each refetch
	 * would append a duplicate set of methods.
	 */
	private void getShippingMethod(JSONArray jsonArr)
	{
		try{
			LinearLayout shipMethList = (LinearLayout) findViewById(R.id.ship_methods_list);
			shipMethList.removeAllViews();
			CheckOutUtil.createShippingMethodsList(OrderDetailActivity.this, shipMethList, jsonArr);

		}catch(Exception e)
		{
			Utils.setLog("OrderDetailActivity", "GetShippingMethod", e.getMessage());
		}
	}
	
	/**
	 * Hook in the base class for adding shipping method rows; here each row becomes display-only,
	 * with no click handling and no radio button, after the base adds it.
	 */
	@Override
	public void addShipMethodToList(LinearLayout list, View shipMethodView)
	{
		super.addShipMethodToList(list, shipMethodView);
		
		try{
			shipMethodView.setClickable(false);
			shipMethodView.findViewById(R.id.radio_btn).setVisibility(View.GONE);
		}catch(Exception e)
		{
			Utils.setLog("OrderDetailActivity", "addShipMethodToList", e.getMessage());
		}
	}
	
	/**
	 * Looks up the card image in the disk cache by the file name taken from imgUrlNew; on a miss
	 * ImageLoader downloads it on the shared thread pool, so several loads can run at once. If
	 * there is no imgUrlNew the image is hidden.
	 */
	private void getPaymentMethod(JSONObject jsonObj)
	{
		try{
			CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) findViewById(R.id.card_img);
			
			if(jsonObj.has("imgUrlNew"))
			{
                String imgName = Utils.extractFileNameFromUrl(jsonObj.getString("imgUrlNew"));

                Bitmap bitmap = ImagesCache.getInstance(this).getBitmapFromDiskCache(imgName);

                if (bitmap == null)
                {
                    ImageLoader loader = new ImageLoader(getBaseContext(), img, 0, imgName);
					loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{jsonObj.getString("imgUrlNew")});
                }
                else
                {
                    try
                    {
                        img.setImageBitmap(bitmap);
                        img.setVisibleState();
                    } catch (OutOfMemoryError oom)
                    {
                        Exception ex = new Exception(oom.getMessage());
                        Utils.handleException(ex);
                        System.gc();
                    }
                }
			}
            else
                img.setVisibility(View.GONE);
			
			String paymentMethod = "";
			
			// paymentType 0 shows "<cardType> ***<cardNb>" plus an expiry line built as expires
			// text, a space, then month "/" year. 1 shows the cash-on-delivery text and hides the
			// image. 2 and 3 show only cardType. Any other value leaves card_desc as the layout
			// has it.
			if(jsonObj.has("paymentType"))
			{
				int paymentType = jsonObj.optInt("paymentType");
				
				if(paymentType == 0)
				{
					paymentMethod = jsonObj.optString("cardType") + " ***" + jsonObj.optString("cardNb");
					((TextView) findViewById(R.id.card_desc)).setText(paymentMethod);
					
					String expMonth = jsonObj.optString("expMonth");
					String expYear = jsonObj.optString("expYear");
					
					((TextView) findViewById(R.id.card_exp)).setText(getString(R.string.expires) + " " + expMonth + "/" + expYear);
					findViewById(R.id.card_exp).setVisibility(View.VISIBLE);
				}
				else if(paymentType == 1)
				{
					paymentMethod = getString(R.string.cash_on_delivery)
                            + "\n" + getString(R.string.cash_on_delivery_desc);
                    ((TextView) findViewById(R.id.card_desc)).setText(paymentMethod);
                    img.setVisibility(View.GONE);
				}
				else if(paymentType == 2)
				{
					paymentMethod = jsonObj.optString("cardType");
					((TextView) findViewById(R.id.card_desc)).setText(paymentMethod);
				}
                else if(paymentType == 3)
                {
                    paymentMethod = jsonObj.optString("cardType");
                    ((TextView) findViewById(R.id.card_desc)).setText(paymentMethod);
                }
			}
		}catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("OrderDetailActivity", "GetPaymentMethod", ex.getMessage());
		}
	}
	
	/**
	 * Same field handling and city-line rule as getShippingAddress, except addr2 and addr3 each
	 * get their own view instead of sharing one.
	 */
	private void getBillingAddress(JSONObject jsonObj)
	{
		String nameTxt = "", addr1Txt = "", addr2Txt = "", addr3Txt = "", cityTxt = "", countryTxt = "", phoneTxt = "";
		
		try
		{
			nameTxt = jsonObj.optString("firstName") + jsonObj.optString("lastName");
			addr1Txt = jsonObj.optString("addr1");
			addr2Txt = jsonObj.optString("addr2");
			addr3Txt = jsonObj.optString("addr3");
			
			if(!jsonObj.optString("city").isEmpty())
				cityTxt = cityTxt + jsonObj.optString("city") + ", ";
			
			if(!jsonObj.optString("region").isEmpty())
				cityTxt = cityTxt + jsonObj.optString("region") + " ";
			
			if(!jsonObj.optString("postalCode").isEmpty())
				cityTxt = cityTxt + jsonObj.optString("postalCode");
			
			countryTxt = jsonObj.optString("country");
			
			phoneTxt = jsonObj.optString("telNb");
			
			if(!nameTxt.isEmpty())
				((TextView) findViewById(R.id.bill_name)).setText(nameTxt);
			
			if(!addr1Txt.isEmpty())
				((TextView) findViewById(R.id.bill_addr1)).setText(addr1Txt);
			
			if(!addr2Txt.isEmpty())
            {
                ((TextView) findViewById(R.id.bill_addr2)).setText(addr2Txt);
                ((TextView)findViewById(R.id.bill_addr2)).setVisibility(View.VISIBLE);
            }

			if(!addr3Txt.isEmpty())
            {
                ((TextView) findViewById(R.id.bill_addr3)).setText(addr3Txt);
                ((TextView)findViewById(R.id.bill_addr3)).setVisibility(View.VISIBLE);
            }

			if(!cityTxt.isEmpty())
				((TextView) findViewById(R.id.bill_city)).setText(cityTxt);
			
			if(!countryTxt.isEmpty())
				((TextView) findViewById(R.id.bill_country)).setText(countryTxt);
			
			if(!phoneTxt.isEmpty())
				((TextView) findViewById(R.id.bill_phone)).setText(phoneTxt);
			
		}catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("OrderDetailActivity", "GetShippingAddress", ex.getMessage());
		}
	}
	
	/**
	 * For each package, inflates a package_item view, fills its header, starts a ProdListSaleTask
	 * for its products and appends it, then fills the order totals. Header problems are caught per
	 * package, but a missing prodList throws out of the loop and skips the remaining packages and
	 * all totals.
	 */
	private void getOrderCart(JSONObject jsonObj)
	{
		try{
			// Cleared so that the refetch on each onResume does not stack a second copy of every
			// package.
			m_llPackWrap.removeAllViews();
			
			JSONArray jsArrPackList = jsonObj.getJSONArray("packList");
			// Reset on each call so that reorder only ever uses the products of the latest
			// response.
			mProductList = new JSONArray();
			
			for(int i=0; i<jsArrPackList.length(); i++)
			{
				View view = new View(getBaseContext());
				// Inflated with the container as parent but not attached, so layout params come
				// from it and the view is added once the products task has started.
				view = LayoutInflater.from(getBaseContext()).inflate(R.layout.package_item, m_llPackWrap, false);
                LinearLayout prodWrap = (LinearLayout) view.findViewById(R.id.product_info_list);

                try
                {
                    ((TextView) view.findViewById(R.id.packages)).setText(String.format(getString(R.string.package_number_of_total), i+1, jsArrPackList.length()));

                    String status = jsArrPackList.getJSONObject(i).getString("status");
                    int statusType = jsArrPackList.getJSONObject(i).getInt("statusType");
                    Spannable wordtoSpan = new SpannableString(status);

                    if (statusType == 0)
                        wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(OrderDetailActivity.this, R.color.green)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    else if (statusType == 1)
                        wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(OrderDetailActivity.this, R.color.red)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    else if (statusType == 2)
                        wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(OrderDetailActivity.this, R.color.orange3)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ((TextView) view.findViewById(R.id.status)).setText(wordtoSpan);

                    JSONObject methTrackObj = null;
                    if (jsArrPackList.getJSONObject(i).has("methodTracking")) {
                        methTrackObj = jsArrPackList.getJSONObject(i).getJSONObject("methodTracking");
                        ((TextView) view.findViewById(R.id.method)).setText(methTrackObj.getString("shipServiceName"));
                    }

                    // A non-empty actualDelivery wins and uses the delivered-on label; otherwise a
                    // non-empty estimatedDelivery uses the estimate label; with neither the
                    // delivery row is not shown.
                    if (!jsArrPackList.getJSONObject(i).optString("actualDelivery").isEmpty()) {
                        ((TextView) view.findViewById(R.id.delivery_label)).setText(R.string.delivered_on);
                        ((TextView) view.findViewById(R.id.delivery)).setText(jsArrPackList.getJSONObject(i).optString("actualDelivery"));
                        view.findViewById(R.id.delivery_wrapper).setVisibility(View.VISIBLE);
                    } else if (!jsArrPackList.getJSONObject(i).optString("estimatedDelivery").isEmpty()) {
                        ((TextView) view.findViewById(R.id.delivery_label)).setText(R.string.est_delivery);
                        ((TextView) view.findViewById(R.id.delivery)).setText(jsArrPackList.getJSONObject(i).optString("estimatedDelivery"));
                        view.findViewById(R.id.delivery_wrapper).setVisibility(View.VISIBLE);
                    }

                    // The trackURL is kept as a tag on the tracking row for
                    // trackingNumber_OnClick. If trackURL is missing getString throws into the
                    // catch below, and the package header is then not made visible.
                    if (methTrackObj != null && methTrackObj.has("trackNb")) {
                        JSONObject trackNb = methTrackObj.getJSONObject("trackNb");
                        ((TextView) view.findViewById(R.id.tracking_number)).setText(trackNb.getString("trackNb"));
                        ((LinearLayout) view.findViewById(R.id.tracking_number_wrap)).setTag(trackNb.getString("trackURL"));
                    } else {
                        view.findViewById(R.id.tracking_number_not_available).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.tracking_number_wrap).setVisibility(View.GONE);
                    }

                    view.findViewById(R.id.pack_header).setVisibility(View.VISIBLE);
                }
                catch (Exception ex)
                {
                    Utils.handleException(ex);
                    Utils.setLog("OrderDetailActivity", "getOrderCart", ex.getMessage());
                }
                // Each package's products are also collected into this field, so after the loop it
                // holds the products of every package, and reorder uses that list.
                JSONArray packProdList = jsArrPackList.getJSONObject(i).getJSONArray("prodList");
                for(int j=0; j<packProdList.length(); j++)
                    mProductList.put(packProdList.get(j));
                // Only packages with products start a task, which fills prodWrap with rows that
                // pass through addProductToList.
                if(packProdList.length() > 0)
                {
                    ProdListSaleTask prodTask = new ProdListSaleTask(this,packProdList,prodWrap);
                    prodTask.setIsOutOfStockVisible(false);
                    prodTask.execute();
                }
                m_llPackWrap.addView(view);
			}

            ((TextView) findViewById(R.id.subtotal)).setText(jsonObj.optString("subTotal"));
            ((TextView) findViewById(R.id.shipping)).setText(jsonObj.optString("shippingCost"));
             ((TextView) findViewById(R.id.tax)).setText(jsonObj.optString("tax"));
			((TextView) findViewById(R.id.rewards)).setText(jsonObj.optString("rewards"));

            // When dutyTaxFees exists, the duty row replaces the tax row and may carry its own
            // label and a URL tag for dutyTaxesFees_OnClick. Otherwise tax shows the tax row, and
            // with neither key both rows stay as they were.
            if(jsonObj.has("dutyTaxFees")) {
                ((TextView) findViewById(R.id.duty_taxes_fees)).setText(jsonObj.optString("dutyTaxFees"));
                if(jsonObj.has("dutyTaxFeesUrl")){
                findViewById(R.id.duty_taxes_fees_row).setTag(jsonObj.optString("dutyTaxFeesUrl"));
                }
                if(jsonObj.has("dutyTaxFeesLbl")){
                    ((TextView) findViewById(R.id.duty_taxes_fees_lbl)).setText(jsonObj.optString("dutyTaxFeesLbl"));
                }
                findViewById(R.id.duty_taxes_fees_row).setVisibility(View.VISIBLE);
                findViewById(R.id.tax_row).setVisibility(View.GONE);
            } else if(jsonObj.has("tax")) {
                ((TextView) findViewById(R.id.tax)).setText(jsonObj.optString("tax"));
                findViewById(R.id.duty_taxes_fees_row).setVisibility(View.GONE);
                findViewById(R.id.tax_row).setVisibility(View.VISIBLE);
            }
            
			// The cancelled total appears only when non-empty; orderTotal just below uses
			// getString, so a missing total throws and skips the discount rows.
			if(!jsonObj.optString("totalCancelled").isEmpty()) {
				((TextView) findViewById(R.id.total_cancelled)).setText(jsonObj.getString("totalCancelled"));
				findViewById(R.id.total_cancelled_wrapper).setVisibility(View.VISIBLE);
			}
            ((TextView) findViewById(R.id.total)).setText(jsonObj.getString("orderTotal"));

            if (jsonObj.has("discountMsgPriceLst"))
                inflateDiscountMessagePriceListLayout(jsonObj.getJSONArray("discountMsgPriceLst"));
            else
                findViewById(R.id.discounts_wrap).setVisibility(View.GONE);

            // Shows the shipping discount label and amount only when the object exists, and hides
            // the row otherwise so a previous response's values do not remain.
            View shippingDiscountRow = findViewById(R.id.shipping_discount_row);
            if(jsonObj.has("shippingDiscount"))
            {
                JSONObject shippingDiscountObj = jsonObj.getJSONObject("shippingDiscount");

                ((TextView) shippingDiscountRow.findViewById(R.id.shipping_discount_label)).setText(shippingDiscountObj.optString("label"));
                ((TextView) shippingDiscountRow.findViewById(R.id.shipping_discount_amount)).setText(shippingDiscountObj.optString("amount"));
                shippingDiscountRow.setVisibility(View.VISIBLE);
            }
            else
                shippingDiscountRow.setVisibility(View.GONE);

		}catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("OrderDetailActivity", "GetShoppingCart", ex.getMessage());
		}
	}

    /**
     * Rebuilds the discount rows from scratch, rendering each message as HTML with its price
     * beside it. Discounts shown means the top divider is hidden; a null or empty array hides the
     * discounts and shows the divider.
     */
    public void inflateDiscountMessagePriceListLayout(JSONArray discountMessagePriceList)
    {
        try
        {
            final LinearLayout discountsLayout = (LinearLayout) findViewById(R.id.discount_messages_wrap);
            discountsLayout.removeAllViews();

            if (discountMessagePriceList != null && discountMessagePriceList.length() > 0)
            {
                for (int i = 0; i < discountMessagePriceList.length(); i++)
                {
                    // Inflated without a parent, so the item's root layout params are not applied
                    // before addView.
                    LinearLayout discountToAddLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.discount_with_price_item, null);
                    JSONObject discount = discountMessagePriceList.getJSONObject(i);

                    ((TextView) discountToAddLayout.findViewById(R.id.discount_item_message)).setText(Html.fromHtml(discount.optString("message")));
                    ((TextView) discountToAddLayout.findViewById(R.id.discount_item_price)).setText(discount.optString("price"));

                    discountsLayout.addView(discountToAddLayout);
                }

                findViewById(R.id.discounts_wrap).setVisibility(View.VISIBLE);
                findViewById(R.id.order_summary_top_divider).setVisibility(View.GONE);
            }
            else
            {
                findViewById(R.id.discounts_wrap).setVisibility(View.GONE);
                findViewById(R.id.order_summary_top_divider).setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("EditCartActivity", "inflateDiscountMessagePriceListLayout", ex.toString());
        }
    }
	
	/**
	 * Sets each product row up for a past order before the base class adds it: overflow menu and
	 * fixed quantity shown, remove button and quantity picker hidden.
	 */
	@Override
	public void addProductToList(View v, LinearLayout prodContainer)
	{
		v.findViewById(R.id.overflow_menu).setVisibility(View.VISIBLE);
		v.findViewById(R.id.remove_prod_btn).setVisibility(View.GONE);
		v.findViewById(R.id.prod_qty).setVisibility(View.VISIBLE);
		v.findViewById(R.id.prod_qty_picker).setVisibility(View.GONE);
		v.findViewById(R.id.qty_label).setVisibility(View.VISIBLE);
		
		super.addProductToList(v, prodContainer);
	}
	
	/**
	 * Rebuilds the edit request from the stored JSON. canModifAddr requires shipAddr.addrID, and
	 * canModifMethod passes the serviceID of the first shipping method. Any missing key throws, is
	 * logged, and the screen does not open.
	 */
	public void modify_OnClick(View v)
	{
		if(m_jsonResult != null)
		{
			try{
					JSONObject jsonObj = new JSONObject(m_jsonResult).getJSONObject("od");

					Intent intent = new Intent(OrderDetailActivity.this, ModifyOrderActivity.class);

                    intent.putExtra("orderNumber", m_sOrderNumber);
					intent.putExtra("status", jsonObj.getString("status"));
					intent.putExtra("statusType", jsonObj.getInt("statusType"));
					intent.putExtra("canModifyItem", jsonObj.getBoolean("canModifItems"));
					
					if(jsonObj.getBoolean("canModifAddr"))
						intent.putExtra("addrID", jsonObj.getJSONObject("shipAddr").getString("addrID"));

					if(jsonObj.getBoolean("canModifMethod"))
						intent.putExtra("serviceID", jsonObj.getJSONArray("shipMethodList").getJSONObject(0).getString("serviceID"));

					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}catch(Exception e)
			{
                Utils.setLog("OrderDetailActivity", "modify_OnClick", e.getMessage());
			}
		}
	}
	
	/**
	 * Only opens the confirmation; the PUT happens in dialogButton_OnClick when button index 2 is
	 * pressed.
	 */
	public void cancel_OnClick(View v)
	{
		showCustomDialog(null, getString(R.string.cancel_order_msg), null, null, getString(R.string.cancel),  getString(R.string.cancel_order), null, CANCEL_ORDER_REQUEST);
	}

    public void reorder_OnClick(View v)
    {
        showCustomDialog(null, getString(R.string.reorder_msg), null, null, getString(R.string.cancel), getString(R.string.yes), null, REORDER_REQUEST);
    }
    /**
     * Tries the in-app payment first, using the order number and total tags set for
     * showAliPayPanel; if either is missing or empty it falls back to offering the external
     * payment URL, and does nothing if that is unset too.
     */
    public void completePayment_OnClick(View v)
    {
        if (v != null)
        {
            Object orderNumber = v.getTag(R.id.order_number);
            Object orderTotal = v.getTag(R.id.order_total);
            if (orderNumber != null && orderNumber.toString() != null && !orderNumber.toString().isEmpty() &&
                orderTotal != null && orderTotal.toString() != null && !orderTotal.toString().isEmpty())
            {
                // Initiate AliPay App
                super.getAlipayPaymentQuery(orderNumber.toString(), orderTotal.toString());
                return;
            }
        }

        if(m_sExternalPaymentURL != null && !m_sExternalPaymentURL.isEmpty() && m_sExternalPaymentName != null && !m_sExternalPaymentName.isEmpty())
        {
            // Navigate out of app
            showCustomNavigateOutOfAppDialog(m_sExternalPaymentURL,
                    String.format(getResources().getString(R.string.redirect_to_external_website), m_sExternalPaymentName),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.ok));
        }
    }

    /**
     * The prod_id tag must be set on the row; if it is null, toString throws, and when called from
     * the overflow menu that is caught there and the click reports false.
     */
    public void writeReview_OnClick(View v)
    {
        if(v != null)
        {
            String prodID = (v.getTag(R.id.prod_id)).toString();
            Intent intent = new Intent(OrderDetailActivity.this, WriteReviewActivity.class);
            intent.putExtra("pid", prodID);
            super.launchSecureActivityByIntent(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }
	
	/**
	 * Returning true marks the dialog result as handled here; any other request code goes to the
	 * base class.
	 */
	@Override
	public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) 
	{
		if(requestCode == CANCEL_ORDER_REQUEST)
		{
			// Only button index 2 confirms; the PUT carries the order number as "on" and its reply
			// returns to apiResponse under CANCEL_ORDER_REQUEST.
			if(btnIndex == 2)
				APITaskManager.callApiTaskWithOverlays(OrderDetailActivity.this, Constants.HttpType.PUT, null, null, Constants.CallBack.BASE, CANCEL_ORDER_REQUEST,
                        Paths.getPutCancelOrderUrl(OrderDetailActivity.this) + "?on=" + m_sOrderNumber);

			return true;
		}
		else if(requestCode == REORDER_REQUEST)
        {
            // Every product of every package is added with quantity 1. A JSON error stops the
            // loop, but the products read so far are still submitted.
            if(btnIndex == 2) {
                final ArrayList<ProductModelInterface> prodList = new ArrayList<ProductModelInterface>();
                if (mProductList != null) {
                    try {

                        for (int i = 0; i < mProductList.length(); i++) {
                            // Each entry is cast to JSONObject, so mProductList must hold product
                            // objects, as getOrderCart copies them from each package's prodList.
                            ProductModel pm = ProductModel.create((JSONObject) mProductList.get(i));
                            pm.setQty("1");
                            pm.setIsProcessing(true);
                            prodList.add(pm);
                        }

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    // Submits even a partial list, and passes this class's name to CartManager
                    // along with the products.
                    CartManager.addToCartRequestList(this, prodList, getClass().getName());
                }
            }
            return true;
        }
		else
			return super.dialogButton_OnClick(btnIndex, data, requestCode);
	}
	
	@Override
	public void productInfo_OnClick(View v)
	{
		super.productInfo_OnClick(v);
	}
	
	/**
	 * Adds one unit of the product whose details are stored as tags on the row view; nothing is
	 * sent without a prod_id tag.
	 */
	public void addToCart_OnClick(View v)
	{
		if(v != null && v.getTag(R.id.prod_id) != null)
		{
			try{
				String quantity = "1";

                CartManager.addToCartRequest(
                        OrderDetailActivity.this,
                         v.getTag(R.id.prod_id).toString(),
                         quantity,
                         v.getTag(R.id.prod_name),
                         v.getTag(R.id.prod_discounted_price),
                         v.getTag(R.id.prod_part_num),
                         v.getTag(R.id.prod_img_url),
                        ""
                );

			}catch(Exception ex)
			{
				Utils.handleException(ex);
				Utils.setLog("OrderDetailActivity", "addToCart_OnClick", ex.getMessage());
			}
		}
	}
	
	/**
	 * The tag is the trackURL stored by getOrderCart; an empty URL shows nothing, and otherwise
	 * the user is asked before leaving the app.
	 */
	public void trackingNumber_OnClick(View v)
	{
		if(v != null)
		{
			String trackingUrl = v.getTag().toString();
			if(trackingUrl != null && !trackingUrl.isEmpty())
				super.showCustomNavigateOutOfAppDialog(trackingUrl);
		}
	}

    /**
     * The popup's menu items reuse v, the row's overflow view, so the add-to-cart and write-review
     * handlers read the same row tags. The popup is also passed to the base class through
     * setOverflowPopup.
     */
    public void overflow_onClick(final View v)
    {
        try
        {
            PopupMenu popup = new PopupMenu(this, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.product_order_detail_menu, popup.getMenu());

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
            {
                public boolean onMenuItemClick(MenuItem item)
                {
                    // Known items return true; unknown items or a thrown exception return false,
                    // so the menu treats the click as not handled.
                    boolean result = true;

                    try{
                        switch (item.getItemId())
                        {
                            case R.id.add_to_cart:
                                addToCart_OnClick(v);
                                break;
                            case R.id.write_review:
                                writeReview_OnClick(v);
                                break;
                            default:
                                result = false;
                        }
                    }catch(Exception e)
                    {
                        Utils.setLog("EditCartActivity", "onMenuItemClick", e.toString());
                        result = false;
                    }

                    return result;
                }
            });

            popup.show();
            super.setOverflowPopup(popup);
        }catch(Exception e)
        {
            Utils.setLog("EditCartActivity", "overflow_onClick", e.toString());
        }
    }
    /**
     * Opens the duty, taxes and fees URL tagged by getOrderCart in a WebViewActivity with no
     * action bar; a missing or empty tag does nothing.
     */
    public void dutyTaxesFees_OnClick(View v)
    {
        if(v != null && v.getTag() != null && !v.getTag().toString().isEmpty())
        {
            Intent intent = new Intent(OrderDetailActivity.this, WebViewActivity.class);

            intent.putExtra("url", v.getTag().toString());
            intent.putExtra("noActionBar", true);
            intent.putExtra("isSlideout", true);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }
}
