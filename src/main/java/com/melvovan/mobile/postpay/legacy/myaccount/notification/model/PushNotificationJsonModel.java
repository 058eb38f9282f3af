/*
 * Jackson model for a JSON object whose one named field is notifInfo, omitted when null; every
 * other key is gathered into additionalProperties on reading and emitted again on writing. Each
 * accessor catches exceptions, reports them to HandleExceptionUtils and returns null where a value
 * is expected.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "notifInfo"
})
public class PushNotificationJsonModel {

    @JsonProperty("notifInfo")
    private NotificationInfo notifInfo;
    // Starts empty and is never replaced, so the any-setter can always add to it; JsonIgnore keeps
    // it from appearing as a nested additionalProperties key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
        return null;
    }

    // Called by Jackson for each key not mapped to notifInfo; a later duplicate key replaces the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("notifInfo")
    public NotificationInfo getNotifInfo() {
        try {
            return notifInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNotifInfo", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
        return null;
    }

    @JsonProperty("notifInfo")
    public void setNotifInfo(NotificationInfo notifInfo) {
        try {
            this.notifInfo = notifInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setNotifInfo", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

}
