/*
 * Wraps one shipping-method JSON object and renders it into a list row view. The getters built on
 * getString, getBoolean and getJSONObject return an empty string, false or null when their key is
 * missing, after handing the exception to Utils. Price, fromDate and toDate use optString instead
 * and get an empty string. populateViewItem uses these getters to fill in the title with an
 * optional red price, an HTML description with links and an estimated date range. It then either
 * makes the row selectable or greys it out with unavailability notes and bulleted reasons.
 */
package com.melvovan.models;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.customview.CustomLinkMovementMethod;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShippingMethodModel {
    // Member Variable Defintions:
    public JSONObject m_jsonObj = null;

    /**
     * Supplies the link movement method, colours, the description background and the inflater for
     * reason rows in populateViewItem. The Context argument there is used only for the price
     * colour.
     */
    private
    BaseActivity m_context = null;


    // Member Method Definitions:
    public ShippingMethodModel(JSONObject jsonObj, BaseActivity context) {

        // Stores a reference to the given object, so later edits to that JSON show through every
        // getter.
        m_jsonObj = jsonObj;
        m_context = context;
    }
    public JSONObject GetJson()
    {
        return m_jsonObj;
    }

    public String getServiceID() {
        String tmp = "";
        try {
            // getString throws on a missing key, leaving tmp as the empty string that is returned.
            tmp = m_jsonObj.getString("serviceID");
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getServiceID",
                    ex.getMessage());
        }
        return tmp;
    }

    public String getDispName() {
        String tmp = "";
        try {
            tmp = m_jsonObj.getString("name");
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getDispName",
                    ex.getMessage());
        }
        return tmp;
    }

    public String getImgUrl() {
        String tmp = "";
        try {
            tmp = m_jsonObj.getString("imgUrlNew");
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getImgUrl",
                    ex.getMessage());
        }
        return tmp;
    }

    public String getPrice() {
        String tmp = "";
        try {
            // optString returns an empty string for a missing key instead of throwing.
            // populateViewItem relies on that to leave the price out of the title.
            tmp = m_jsonObj.optString("price");
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getDiscountedPrice",
                    ex.getMessage());
        }
        return tmp;
    }

    public boolean getIsAvailable() {
        boolean tmp = false;
        try {
            // If isAvailable is missing or getBoolean cannot read it, false is returned and the
            // row is treated as unavailable.
            tmp = m_jsonObj.getBoolean("isAvailable");
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getIsAvailable",
                    ex.getMessage());
        }
        return tmp;
    }

    public JSONObject getUnavailableNotes() {
        JSONObject tmp = null;
        try {
            // Null when unavailNotes is absent, which populateViewItem checks before showing any
            // notes.
            tmp = m_jsonObj.getJSONObject("unavailNotes");
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getUnavailableNotes",
                    ex.getMessage());
        }
        return tmp;
    }

    public String getDesc() {
        String tmp = "";
        try {
            tmp = m_jsonObj.getString("desc");
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "getDesc",
                    ex.getMessage());
        }
        return tmp;
    }

    /**
     * Empty when the key is absent. Dates are shown only when both this and toDate are non-empty.
     */
    public String getFromDate() { return m_jsonObj.optString("fromDate"); }

    public String getToDate() { return m_jsonObj.optString("toDate"); }

    public View populateViewItem(Context activity, View itemView) {
        try {

            String serviceID = this.getServiceID();
            // The row is tagged with the service id so a click handler can tell which method was
            // picked. The radio button gets the same tag further down, but only when the method is
            // available.
            itemView.setTag(serviceID);

            TextView txtDesc = (TextView) itemView.findViewById(R.id.ship_desc);

            TextView txtDates = (TextView) itemView.findViewById(R.id.est_dates);

            String title = this.getDispName();
            String price = this.getPrice();
            // Builds "title - price" and colours only the price red, with the span starting at the
            // title length plus the three-character separator. For example, "Ground" and "$5" give
            // "Ground - $5" with the span covering indices 9 to 11.
            if (!price.isEmpty()) {
                String separator = " - ";
                Spannable wordtoSpan = new SpannableString(title + separator + price);
                wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(activity, R.color.red)),
                        title.length() + separator.length(), wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) itemView.findViewById(R.id.ship_title)).setText(wordtoSpan);
            } else {
                ((TextView) itemView.findViewById(R.id.ship_title)).setText(title);
            }

            // With an empty or missing desc nothing is set on txtDesc, so it keeps whatever
            // visibility it already had.
            if (this.getDesc() != null && !this.getDesc().isEmpty()) {
                // Parsed as HTML so its links render and become clickable through the custom
                // movement method, coloured green.
                txtDesc.setText(Html.fromHtml(this.getDesc()));

                txtDesc.setMovementMethod(CustomLinkMovementMethod.getInstance(m_context));
                txtDesc.setLinkTextColor(Utils.getColor(m_context, R.color.green));
                txtDesc.setBackground(Utils.getDrawable(m_context, R.drawable.transparent_rectangle));
                txtDesc.setVisibility(View.VISIBLE);
                if(Utils.hasKitKat()){
                    txtDesc.setTextIsSelectable(true);
                }
            }

            // Both ends must be present. For example, fromDate "Mon" and toDate "Wed" show "Mon -
            // Wed", and the est_delivery_range view is revealed along with them.
            if (this.getFromDate() != null && !this.getFromDate().isEmpty()
                    && this.getToDate() != null && !this.getToDate().isEmpty()) {
                txtDates.setVisibility(View.VISIBLE);
                txtDates.setText(this.getFromDate() + " - " + this.getToDate());
                itemView.findViewById(R.id.est_delivery_range).setVisibility(View.VISIBLE);
            }

            // Available rows are clickable and fully opaque. Unavailable rows are not clickable,
            // and they are dimmed to 25% opacity with the message shown only when unavailNotes
            // exists.
            if (this.getIsAvailable()) {
                itemView.setClickable(true);
                ((RadioButton)itemView.findViewById(R.id.radio_btn)).setTag(serviceID);
                itemView.findViewById(R.id.shipping_info_container).setAlpha(1.0F);
            } else {
                itemView.setClickable(false);
                if(this.getUnavailableNotes() != null){

                    String message = this.getUnavailableNotes().optString("message");
                    ((TextView)itemView.findViewById(R.id.unavailable_message)).setText(message);

                    if(this.getUnavailableNotes().has("reasons")){
                        // getJSONArray and getString here can throw JSONException. The outer catch
                        // handles it, leaving the row partly filled.
                        JSONArray reasons = this.getUnavailableNotes().getJSONArray("reasons");
                        LinearLayout reasonsContainer = (LinearLayout)itemView.findViewById(R.id.unavailable_reasons_container);
                        // Clears earlier reason rows first, so binding the same view again does
                        // not stack duplicates.
                        reasonsContainer.removeAllViews();

                        for(int i = 0; i < reasons.length(); i++){
                            String reason = reasons.getString(i);
                            SpannableString text = new SpannableString(reason);
                            // Each reason gets a bullet span with a 15-pixel gap before its text.
                            text.setSpan(new BulletSpan(15), 0, text.length(), 0);

                            // Inflated against the container without attaching, so the reason
                            // layout's params fit the LinearLayout before addView adds it.
                            TextView myText = (TextView)m_context.getLayoutInflater().inflate(R.layout.message_shipping_method_unavailable_reason, reasonsContainer, false);
                            myText.setText(text);
                            reasonsContainer.addView(myText);
                        }

                        reasonsContainer.setVisibility(View.VISIBLE);
                    }

                    // After this, the title is set again to the plain name, which drops the red
                    // price for unavailable methods that have notes.
                    itemView.findViewById(R.id.unavailable_notes_container).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.shipping_info_container).setAlpha(0.25F);
                    ((TextView) itemView.findViewById(R.id.ship_title)).setText(title);
                }
            }
        } catch (Exception ex) {
            // Any failure while filling the row is passed to Utils and logged, and the partly
            // filled itemView is still returned.
            Utils.handleException(ex);
            Utils.setLog(
                    ShippingMethodModel.class.getSimpleName(),
                    "populateViewItem",
                    ex.getMessage());
        }

        return itemView;
    }

}
// end class definition
