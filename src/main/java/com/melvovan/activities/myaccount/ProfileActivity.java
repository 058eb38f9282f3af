/*
 * Shows the customer's profile summary and links to the screens that edit each part of it. Every
 * resume asks the server for the profile, and apiResponse parses the "prf" object: it first puts
 * each section back to its hint state, then fills whichever fields the response carries. Nested
 * objects for the customer, card and addresses come back as JSON text through optString and are
 * parsed again by small helpers that write multi-line text into their TextViews. The my-page link
 * URL and the loyalty program messages are kept in view tags, which the click handlers read later.
 */
package com.melvovan.activities.myaccount;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.account.ChangePwdActivity;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends BaseSideMenuActivity implements  IAPITaskListener{ 
	/**
	 * Sent as the request code of the profile call; apiResponse matches it.
	 */
	public final int GET_PROFILE_REQUEST = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState){		
		// The layout is set before super.onCreate, so it is already in place when the base class's
		// onCreate runs and when findViewById is used just below.
		setContentView(R.layout.activity_profile);
		super.onCreate(savedInstanceState);
		TextView txtActionbarHeader = (TextView) findViewById(R.id.actionbar_title);
		txtActionbarHeader.setText(getString(R.string.profile));
                
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Fetching on every resume, not only in onCreate, refreshes the summary after returning
		// from any edit screen opened by the click handlers below; the response arrives in
		// apiResponse under GET_PROFILE_REQUEST.
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_PROFILE_REQUEST,
				Paths.getProfileUrl(this));
			
	}
	
	@Override
	public void apiResponse(String result, int statusCode, int requestCodeFrom, boolean isFromSessionCache) {
		// The base class sees every response first; this class then acts only on a non-empty body
		// with status 200, and anything else leaves the screen as it was.
		super.apiResponse(result, statusCode, requestCodeFrom, isFromSessionCache);
                
		if (result != null
				&& !result.isEmpty()
				&& statusCode == 200) {
			
                        try {					
				
				
				switch(requestCodeFrom) {

				case GET_PROFILE_REQUEST:
                                      
                                        // The profile reloads on each resume, so the hint/value
                                        // pairs are reset first; a section missing from this
                                        // response then falls back to its hint instead of keeping
                                        // the previous text.
                                        resetAllInformationFields();
                                        
					// The body must be an object holding "prf"; if either step fails, a
					// JSONException jumps to the catch below and no field is filled.
					JSONObject prf = new JSONObject(result);
					prf = prf.getJSONObject("prf");
                                        
                                        // optString gives an empty string for a missing key, so
                                        // each isEmpty check skips fields the server left out, and
                                        // their rows stay as the layout or an earlier load left
                                        // them.
                                        String temp = prf.optString("rewardsCode");
                                        if(!temp.isEmpty())
                                        {
                                            ((TextView) findViewById(R.id.rewards_code_lbl)).setText(getString(R.string.rewards_code)+":");
                                            ((TextView)findViewById(R.id.rewards_code)).setText(temp);
                                            findViewById(R.id.rewards_code_wrap).setVisibility(View.VISIBLE);
                                        }
                                        
                                        
                                        temp = prf.optString("accNumber");
                                        if(!temp.isEmpty())
                                        {
                                            ((TextView) findViewById(R.id.acc_number_lbl)).setText(getString(R.string.account_number)+":");
                                            ((TextView)findViewById(R.id.acc_number)).setText(temp);
                                            findViewById(R.id.acc_number_wrap).setVisibility(View.VISIBLE);
                                        }
                                        
                                        // A value of "null" still gets past this check, which is
                                        // why setMyMelvovanPageLink tests for that text again.
                                        temp = prf.optString("myPageUrlName");
                                        if(!temp.isEmpty())
                                        {
                                            setMyMelvovanPageLink(temp);                                                                                    
                                        }
                                        
                                        temp = prf.optString("rewardsAvailable");
                                        if(!temp.isEmpty())
                                        {
                                             ((TextView)findViewById(R.id.rewards_credit_available)).setText(temp);
                                        }
                                        
                                        temp = prf.optString("loyaltyAvailable");   
                                        if(!temp.isEmpty())
                                        {
                                            ((TextView)findViewById(R.id.loyalty_credit_available)).setText(temp);
                                        } 
                                        
                                        // Unlike the other rows, the pending row is hidden again
                                        // when the value is empty, so an earlier pending amount
                                        // does not linger after a reload.
                                        temp = prf.optString("loyaltyPending");  
                                        if(!temp.isEmpty())
                                        {
                                            ((TextView)findViewById(R.id.loyalty_credit_pending)).setText(temp);
                                            findViewById(R.id.loyalty_credit_pending_wrapper).setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                        	findViewById(R.id.loyalty_credit_pending_wrapper).setVisibility(View.GONE);
                                        }
                                        
                                        // For an object value, optString returns its JSON text,
                                        // which is parsed again here; setPersonalInfo catches its
                                        // own errors, but a string that fails to parse throws from
                                        // this constructor into the outer catch.
                                        temp = prf.optString("custInfo");  
                                        if(!temp.isEmpty())
                                        {
                                            setPersonalInfo(new JSONObject(temp));
                                        }                                        
                                        
                                        temp = prf.optString("defaultShipAddr");  
                                        if(!temp.isEmpty())
                                        {
                                            
                                            ((TextView)findViewById(R.id.ship_addr_hint)).setVisibility(View.GONE);
                                            // For addresses the caller hides the hint, since
                                            // setAddressInfo only writes to and shows the TextView
                                            // it is given.
                                            setAddressInfo((TextView)findViewById(R.id.ship_addr), new JSONObject(temp));
                                        }
                                        
                                        temp = prf.optString("defaultCC");  
                                        if(!temp.isEmpty())
                                        {
                                            setCCInfo(new JSONObject(temp));
                                        }
                                        
                                        temp = prf.optString("defaultBillAddr");  
                                        if(!temp.isEmpty())
                                        {
                                            
                                            ((TextView)findViewById(R.id.billing_address_hint)).setVisibility(View.GONE);
                                            setAddressInfo((TextView)findViewById(R.id.billing_address), new JSONObject(temp));
                                        }
                                        
                                        temp = prf.optString("defaultRewardsAddr");  
                                        if(!temp.isEmpty())
                                        {
                                            ((TextView)findViewById(R.id.reward_address_hint)).setVisibility(View.GONE);
                                             setAddressInfo((TextView) findViewById(R.id.reward_address), new JSONObject(temp));
                                        }
                                        
                                        // The message arrays come last; getJSONArray throws if the
                                        // value is not an array, which ends parsing here but keeps
                                        // every field already filled above.
                                        if(prf.has("loyaltyAvailableMsgs"))
                                        {
                                            LinearLayout messagesContainer = (LinearLayout)findViewById(R.id.loyalty_available_messages_container);
                                            inflateLoyaltyMessageLayout(prf.getJSONArray("loyaltyAvailableMsgs"), messagesContainer);
                                        }
                                        if(prf.has("loyaltyPendingMsgs"))
                                        {
                                            LinearLayout messagesContainer = (LinearLayout)findViewById(R.id.loyalty_pending_messages_container);
                                            inflateLoyaltyMessageLayout(prf.getJSONArray("loyaltyPendingMsgs"), messagesContainer);
                                        }
                                        if(prf.has("loyaltyProgramMsgs"))
                                        {
                                            // The array stays on the read-more view's tag until
                                            // loyaltyReadMore_OnClick reads it back.
                                            findViewById(R.id.loyalty_credit_read_more).setTag(prf.getJSONArray("loyaltyProgramMsgs"));
                                        }
					break;
				}
			} catch (JSONException ex) {
				Utils.handleException(ex);
				Utils.setLog(ProfileActivity.class.getSimpleName(), "apiResponse", ex.getMessage());
			}			
		}
	}
        
    /**
     * Replaces the container's children with one TextView per array entry, each inflated from
     * message_standard_padding. Clearing first keeps messages from piling up when the profile
     * reloads on resume. A null container makes this a no-op, and optString turns non-string
     * entries into their text form.
     */
    public void inflateLoyaltyMessageLayout(JSONArray loyaltyMessages, LinearLayout messagesContainer)
    {
        if(messagesContainer != null)
        {
            TextView messageToAddLayout;

            messagesContainer.removeAllViews();
            for(int i = 0; i< loyaltyMessages.length(); i++)
            {
                messageToAddLayout = (TextView)getLayoutInflater().inflate(R.layout.message_standard_padding, null);

                messageToAddLayout.setText(loyaltyMessages.optString(i));
                messagesContainer.addView(messageToAddLayout);
            }
        }
    }
        
        /**
         * The tag holds the full page URL stored by setMyMelvovanPageLink; until that runs, the
         * tag is null and a tap does nothing.
         */
        public void myPageUrl_OnClick(View v)
        {
            if(v.getTag() != null)
            {
                showCustomNavigateOutOfAppDialog(v.getTag().toString());
            }
        }
        
        /**
         * The six edit-screen handlers share one pattern: open the screen through
         * launchSecureActivity, then slide it in from the bottom while this screen stays in place.
         */
        public void personalInfo_OnClick(View v)
        {
            launchSecureActivity(PersonalInfoActivity.class);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        
        public void password_OnClick(View v)
        {
            launchSecureActivity(ChangePwdActivity.class);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }

        public void shipAddr_OnClick(View v)
        {
            launchSecureActivity(ShippingAddressesActivity.class);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        
        public void paymentMethod_OnClick(View v)
        {
            launchSecureActivity(CreditCardsActivity.class);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);        
        }
        
        public void billAddr_OnClick(View v)
        {
            launchSecureActivity(BillingAddressesActivity.class);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        
        public void rewardAddr_OnClick(View v)
        {
            launchSecureActivity(RewardAddressActivity.class);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        
        public void rewardsReadMore_OnClick(View v)
        {
           showCustomNavigateOutOfAppDialog(Paths.getRewardsUrl(this));
        }
        /**
         * Reads back the loyaltyProgramMsgs array stored as this view's tag in apiResponse; any
         * exception from the cast or from opening the slide-out is caught and logged here.
         */
        public void loyaltyReadMore_OnClick(View v)
        {
            try
            {
                JSONArray messages = (JSONArray)v.getTag();
                launchInfoSlideout(getString(R.string.loyalty_credit), messages);
            }
            catch(Exception ex)
            {
                Utils.handleException(ex);
				Utils.setLog(ProfileActivity.class.getSimpleName(), "loyaltyReadMore_OnClick", ex.toString());
            }
        }
        
        /**
         * Builds the full link by appending the sub-path to Paths.getMyPageUrl, underlines the
         * whole string, shows the row and keeps the plain URL as the view's tag for
         * myPageUrl_OnClick. The literal text "null" is rejected along with null and empty, since
         * optString returns that text for a JSON null.
         */
        private void setMyMelvovanPageLink(String urlSubPath)
        {
            if(urlSubPath != null && !urlSubPath.equals("null") && !urlSubPath.isEmpty())
            {
                ((TextView) findViewById(R.id.my_page_url_lbl)).setText(getString(R.string.my_page)+":");
          
                // If getMyPageUrl returns B and the sub-path is "abc", the link reads B followed
                // directly by "abc"; no separator is added, so any slash has to come from one of
                // the two parts.
                String url = Paths.getMyPageUrl(this) + urlSubPath;
                
                SpannableString spannableContent = new SpannableString(url);
                // A span from 0 to the full length with flags 0 underlines every character of the
                // link text.
                spannableContent.setSpan(new UnderlineSpan(), 0, url.length(), 0);
                
                TextView txtMyMelvovanPage = (TextView)findViewById(R.id.my_page_url);
                txtMyMelvovanPage.setText(spannableContent);
                txtMyMelvovanPage.setTag(url);

                findViewById(R.id.my_page_url_wrap).setVisibility(View.VISIBLE);
            }
        }
        
        /**
         * Hides the hint before parsing and shows the text view afterwards, even if parsing fails,
         * so on an error the view shows whatever text it already held.
         */
        private void setPersonalInfo(JSONObject customerInfo) 
        {					                
			findViewById(R.id.personalInfo_hint).setVisibility(View.GONE);			
			TextView custInfoTxt = ((TextView)findViewById(R.id.personalInfo));
			try
                        {
                            String name;
                            // A non-empty fullName gives two lines through Html.fromHtml, the name
                            // in bold with the email under it; otherwise only the email shows. A
                            // missing email key throws from getString and is caught below.
                            if(customerInfo.has("fullName") && !customerInfo.getString("fullName").isEmpty())
                            {
                                name = "<b>" +customerInfo.getString("fullName")+"</b>"
                                            + "<br />" +customerInfo.getString("email");
                                
                            }
                            else
                            {
                                name = customerInfo.getString("email");
                            }                            
                            custInfoTxt.setText(Html.fromHtml(name));                            
                        }
                        catch(Exception ex)
                        {
                            Utils.handleException(ex);
                            Utils.setLog(ProfileActivity.class.getSimpleName(),"setPersonalInfo",ex.getMessage());
                        }
			custInfoTxt.setVisibility(View.VISIBLE);			
	}
        
        /**
         * Puts each of the five hint/value pairs back to hint shown and value gone;
         * setPersonalInfo, setCCInfo and setAddressInfo reverse this for each section the response
         * contains.
         */
        public void resetAllInformationFields()
        {
            findViewById(R.id.personalInfo_hint).setVisibility(View.VISIBLE);			
            findViewById(R.id.personalInfo).setVisibility(View.GONE);
            
            findViewById(R.id.payment_method_hint).setVisibility(View.VISIBLE);			
            findViewById(R.id.payment_method).setVisibility(View.GONE);
            
            findViewById(R.id.reward_address_hint).setVisibility(View.VISIBLE);			
            findViewById(R.id.reward_address).setVisibility(View.GONE);
            
            findViewById(R.id.billing_address_hint).setVisibility(View.VISIBLE);			
            findViewById(R.id.billing_address).setVisibility(View.GONE);
            
            findViewById(R.id.ship_addr_hint).setVisibility(View.VISIBLE);			
            findViewById(R.id.ship_addr).setVisibility(View.GONE);
        }
        
        /**
         * Formats the default card as three lines: the type followed by " ***" and the cardNb
         * value, then the holder name, then the expires label with expMonth/expYear. If a key is
         * missing, getString throws and the catch logs it; the lines built so far are still shown
         * and the hint is still hidden.
         */
        private void setCCInfo(JSONObject ccInfo)
        {                
			StringBuilder sb = new StringBuilder();					
			
                        try
			{			
				sb.append(ccInfo.getString("cardType"));
				sb.append(" ***");
				sb.append(ccInfo.getString("cardNb"));
				// On Android, line.separator is "\n", so each append of it starts a new line in
				// the TextView.
				sb.append(System.getProperty("line.separator"));					
				sb.append(ccInfo.getString("cardHolderName"));
				sb.append(System.getProperty("line.separator"));
				sb.append(getString(R.string.expires));
				sb.append(" ");
				sb.append(ccInfo.getString("expMonth"));
				sb.append("/");
				sb.append(ccInfo.getString("expYear"));					
			}
                        catch(Exception ex)
                        {
                            Utils.handleException(ex);
                            Utils.setLog(ProfileActivity.class.getSimpleName(),"setCCInfo",ex.getMessage());
                        }
			((TextView)findViewById(R.id.payment_method_hint)).setVisibility(View.GONE);			
			TextView ccInfoTxt = ((TextView)findViewById(R.id.payment_method));
			ccInfoTxt.setText(sb);				
			ccInfoTxt.setVisibility(View.VISIBLE);			
	}
        
        /**
         * Writes a postal-style address block into tv and shows it. Every key read with getString
         * must be present; a missing one throws and is logged, and the lines appended before it
         * are still displayed.
         */
        private void setAddressInfo(TextView tv, JSONObject addrInfo) 
	{                
		StringBuilder sb = new StringBuilder();					
		
		try
		{
			sb.append(addrInfo.getString("firstName"));
			sb.append(System.getProperty("line.separator"));
			
			// When addr3 is non-empty, it gets its own line above addr1; addr2 follows addr1 in
			// the same way.
			String temp = addrInfo.getString("addr3");
			if(!temp.isEmpty())
			{
				sb.append(temp);
				sb.append(System.getProperty("line.separator"));
			}		
			sb.append(addrInfo.getString("addr1"));
			sb.append(System.getProperty("line.separator"));
			
			temp = addrInfo.getString("addr2");
			if(!temp.isEmpty())
			{
				sb.append(temp);
				sb.append(System.getProperty("line.separator"));
			}		
			
			// City, region and postal code share one line: with city "C", region "R" and postal
			// code "P" it reads "C, R P". An empty city or region drops its text and separator,
			// which leaves for example "R P".
			temp = addrInfo.getString("city");
			if(!temp.isEmpty())
			{
				sb.append(temp + 
							", ");
			}
			
			temp = addrInfo.getString("region");
			if(!temp.isEmpty())
			{
				sb.append(temp + " ");
			}
			
			sb.append(addrInfo.getString("postalCode"));
			sb.append(System.getProperty("line.separator"));
			
			sb.append(addrInfo.getString("country"));			
		}
		catch(Exception ex)
                {
                    Utils.handleException(ex);
                    Utils.setLog(ProfileActivity.class.getSimpleName(),"setAddressInfo",ex.getMessage());
                }
		
		tv.setText(sb);
		tv.setVisibility(View.VISIBLE);
	}
}
