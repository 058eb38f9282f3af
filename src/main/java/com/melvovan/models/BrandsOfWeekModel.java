/*
 * Keeps a message string and the raw brandList JSON array taken from a response object.
 */
package com.melvovan.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandsOfWeekModel {

    private String mMessage;
    private JSONArray mBrandArray;

    public BrandsOfWeekModel(JSONObject jsonObject) {
        mMessage=jsonObject.optString("message");
        // If brandList is missing or is not an array, the stack trace is printed and mBrandArray
        // stays null. mMessage is still set, to an empty string when the message key is absent.
        try {
            mBrandArray=jsonObject.getJSONArray("brandList");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONArray getBrandArray() {
        return mBrandArray;
    }

    public void setBrandArray(JSONArray brandArray) {
        this.mBrandArray = brandArray;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
