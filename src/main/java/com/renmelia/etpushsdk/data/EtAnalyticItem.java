package com.renmelia.etpushsdk.data;

import com.renmelia.etpushsdk.util.DeviceUtils;
import com.renmelia.etpushsdk.util.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A structure to represent a analytic item in ExactTarget.
 */
public class EtAnalyticItem extends AnalyticItem {

    public EtAnalyticItem(AnalyticItem analyticItem) {
        super(analyticItem);
    }

    /**
     * Fills the device and app ids; the copy constructor instead takes them from the given item.
     */
    public EtAnalyticItem() {
        this.deviceId = DeviceUtils.getDeviceId();
        this.etAppId = DeviceUtils.getEtAppId();
    }


    /**
     * Converts this EtAnalyticItem to JSON.
     *
     * @return the JSON String or null if there was an error
     */
    public String toJson() {
        // Stays null when any put fails, so callers must handle a null result.
        String json = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", this.deviceId);
            jsonObject.put("etAppId", this.etAppId);
            // The literal 'Z' marks UTC, and SimpleDateFormat uses the default time zone unless
            // one is set, so the zone is set to UTC. A new formatter is built on each call
            // because SimpleDateFormat is not thread-safe.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            jsonObject.put("eventDate", format.format(this.eventDate));
            jsonObject.put("value", this.value);
            jsonObject.put("piAppKey", this.piAppKey);
            // Each list is copied into a JSONArray, so the output holds its elements in order.
            jsonObject.put("objectIds", new JSONArray(this.objectIds));
            jsonObject.put("analyticTypes", new JSONArray(this.analyticTypes));

            json = jsonObject.toString();
        } catch (JSONException e) {
            Logger.e("~!EtAnalyticItem", String.format(Locale.ENGLISH,
                    "Error converting EtAnalyticItem to JSON: %1$s", e.getMessage()), e);
        }
        return json;
    }
}
