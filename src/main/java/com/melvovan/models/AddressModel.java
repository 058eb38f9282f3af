/*
 * Wraps one address as a JSON object and reads each field only when asked, using org.json opt
 * accessors, so a missing key gives an empty string or false instead of an exception. The string
 * constructor parses text; the JSONObject constructor keeps the given object as it is.
 * populateViewItem fills a list-item view from these getters and hides each line whose value is
 * empty.
 */
package com.melvovan.models;

import android.view.View;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressModel {

    /**
     * Backing object for every getter. It is public and GetJson returns this same reference, so a
     * change made through either one shows in later reads.
     */
    public JSONObject jsonObj = null;

    /**
     * If parsing throws JSONException, the error goes to Utils for handling and logging, and
     * jsonObj keeps its null default.
     */
    public AddressModel(String jsonString) {
        try {
            jsonObj = new JSONObject(jsonString);
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog("AddressModel", "", ex.getMessage());
        }
    }

    public AddressModel(JSONObject json) {
        jsonObj = json;
    }

    public JSONObject GetJson() {
        return jsonObj;
    }

    public String getAddrID() {
        return jsonObj.optString("addrID");
    }

    /**
     * Joins first and last name with one space when lastName is non-empty, so "Ann" and "Lee" give
     * "Ann Lee". With no lastName only firstName is returned, and with neither the result is an
     * empty string.
     */
    public String getFullName() {
        if (jsonObj.optString("lastName").isEmpty()) {
            return jsonObj.optString("firstName");
        } else {
            return jsonObj.optString("firstName") + " " + jsonObj.optString("lastName");
        }
    }

    public String getAddr1() {
        return jsonObj.optString("addr1");
    }

    public String getAddr2() {
        return jsonObj.optString("addr2");
    }

    public String getAddr3() {
        return jsonObj.optString("addr3");
    }

    public String getCity() {
        return jsonObj.optString("city");
    }

    public String getCountryCode() {
        return jsonObj.optString("countryCode");
    }

    public String getCountry() {
        return jsonObj.optString("country");
    }

    public String getPostalCode() {
        return jsonObj.optString("postalCode");
    }

    public String getRegion() {
        return jsonObj.optString("region");
    }

    public String getTelNb() {
        return jsonObj.optString("telNb");
    }

    /**
     * optBoolean gives false when the key is missing, and the getters below work the same way.
     */
    public boolean getIsDefault() {
        return jsonObj.optBoolean("isDefault");
    }

    public boolean getIsShipping() {
        return jsonObj.optBoolean("isShipping");
    }

    public boolean getIsBilling() {
        return jsonObj.optBoolean("isBilling");
    }

    public boolean getIsDisapproved() {
        return jsonObj.optBoolean("isDisapproved");
    }

    public boolean getSkipVerification() {
        return jsonObj.optBoolean("skipVerif");
    }

    /**
     * itemView must contain TextViews with the ids name, addr1, addr2, addr3, city and country.
     * Each one gets its text and is shown when its value is non-empty, and is set GONE otherwise.
     * This way a reused row never shows an old value for a field that is now empty.
     */
    public View populateViewItem(View itemView) {
        TextView txtName = (TextView) itemView.findViewById(R.id.name);
        TextView txtAddr1 = (TextView) itemView.findViewById(R.id.addr1);
        TextView txtAddr2 = (TextView) itemView.findViewById(R.id.addr2);
        TextView txtAddr3 = (TextView) itemView.findViewById(R.id.addr3);
        TextView txtCity = (TextView) itemView.findViewById(R.id.city);
        TextView txtCountry = (TextView) itemView.findViewById(R.id.country);

        if (getFullName() != null && !getFullName().isEmpty()) {
            txtName.setText(getFullName());
            txtName.setVisibility(View.VISIBLE);
        } else {
            txtName.setVisibility(View.GONE);
        }

        if (getAddr1() != null && !getAddr1().isEmpty()) {
            txtAddr1.setText(getAddr1());
            txtAddr1.setVisibility(View.VISIBLE);
        } else {
            txtAddr1.setVisibility(View.GONE);
        }

        if (getAddr2() != null && !getAddr2().isEmpty()) {
            txtAddr2.setText(getAddr2());
            txtAddr2.setVisibility(View.VISIBLE);
        } else {
            txtAddr2.setVisibility(View.GONE);
        }

        if (getAddr3() != null && !getAddr3().isEmpty()) {
            txtAddr3.setText(getAddr3());
            txtAddr3.setVisibility(View.VISIBLE);
        } else {
            txtAddr3.setVisibility(View.GONE);
        }

        // Builds one "City, Region Zip" line from the parts that are present. City "Austin",
        // region "TX" and postal code "78701" give "Austin, TX 78701". A city alone gives "Austin,
        // " with the comma and space still at the end.
        String cityRegionZipTemp = "";
        if (getCity() != null && !getCity().isEmpty())
            cityRegionZipTemp = cityRegionZipTemp + getCity() + ", ";
        if (getRegion() != null && !getRegion().isEmpty())
            cityRegionZipTemp = cityRegionZipTemp + getRegion() + " ";
        if (getPostalCode() != null && !getPostalCode().isEmpty())
            cityRegionZipTemp = cityRegionZipTemp + getPostalCode();

        // The combined line is hidden only when city, region and postal code are all empty.
        if (!cityRegionZipTemp.isEmpty()) {
            txtCity.setText(cityRegionZipTemp);
            txtCity.setVisibility(View.VISIBLE);
        } else {
            txtCity.setVisibility(View.GONE);
        }

        if (getCountry() != null && !getCountry().isEmpty()) {
            txtCountry.setText(getCountry());
            txtCountry.setVisibility(View.VISIBLE);
        } else {
            txtCountry.setVisibility(View.GONE);
        }

        return itemView;
    }

}
