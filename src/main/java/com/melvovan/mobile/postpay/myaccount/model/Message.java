/*
 * Maps one message record to and from JSON under both Jackson and Gson, with paired annotations
 * giving both libraries the same wire names. Jackson goes through the annotated getters and
 * setters. These also fulfil MessageInterface for the id, customer, type, subject, body, creation
 * date, read and deleted fields. The star flag, link, language, display time and time label sit
 * outside that interface and are reachable only through this class. Jackson collects unknown keys
 * in a map and writes them back out, and each accessor hands any exception to
 * HandleExceptionUtils.handleException with its method name and package name.
 */
package com.melvovan.mobile.postpay.myaccount.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Jackson writes properties in the listed order and drops nulls. ImageUrl is not in the list, so
 * it comes after the listed names, and entries from the extra-key map follow after that.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MessageId",
        "CustomerId",
        "MessageType",
        "Subject",
        "Body",
        "DateCreated",
        "IsRead",
        "isStar",
        "IsDeleted",
        "Link",
        "Language",
        "DisplayTime",
        "timeLabel"
})


public class Message implements MessageInterface {

    // Each field carries SerializedName and JsonProperty with the same string, so Gson and Jackson
    // agree on the key. Changing one without the other makes the two formats use different keys.
    @SerializedName("MessageId")
    @JsonProperty("MessageId")
    private String messageId;

    @SerializedName("CustomerId")
    @JsonProperty("CustomerId")
    private String customerId;

    // Boxed Integer, so an absent key stays null rather than 0; this class does not interpret the
    // codes.
    @SerializedName("MessageType")
    @JsonProperty("MessageType")
    private Integer messageType;

    @SerializedName("Subject")
    @JsonProperty("Subject")
    private String subject;

    @SerializedName("Body")
    @JsonProperty("Body")
    private String body;

    // Kept as the raw string from the payload; no date parsing or format check happens here.
    @SerializedName("DateCreated")
    @JsonProperty("DateCreated")
    private String dateCreated;

    // The flags are boxed, so a missing key leaves null, which is distinct from false. Unboxing
    // getIsRead or another flag getter into a primitive boolean throws NullPointerException when
    // the key was absent.
    @SerializedName("IsRead")
    @JsonProperty("IsRead")
    private Boolean isRead;

    // Unlike most neighbours, this wire name starts in lowercase. Under Jackson's default
    // case-sensitive matching, a payload key IsStar would land in additionalProperties instead of
    // this field.
    @SerializedName("isStar")
    @JsonProperty("isStar")
    private Boolean isStar;

    @SerializedName("IsDeleted")
    @JsonProperty("IsDeleted")
    private Boolean isDeleted;

    // This field has no getter or setter. Jackson picks it up from the field annotation itself,
    // and Gson works on fields directly, so it is still read and written under the key ImageUrl.
    @SerializedName("ImageUrl")
    @JsonProperty("ImageUrl")
    private String imageUrl;

    @SerializedName("Link")
    @JsonProperty("Link")
    private String link;

    @SerializedName("Language")
    @JsonProperty("Language")
    private String language;

    // Like dateCreated, a plain string; nothing here derives it from dateCreated or keeps the two
    // in step.
    @SerializedName("DisplayTime")
    @JsonProperty("DisplayTime")
    private String displayTime;

    // Also lowercase on the wire, so only the exact key timeLabel fills it.
    @SerializedName("timeLabel")
    @JsonProperty("timeLabel")
    private Integer timeLabel;

    // Only Jackson fills this map, through setAdditionalProperty. Gson does not call that method,
    // so keys Gson does not know are not collected here when Gson parses.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Every getter follows this shape: it returns the field, and if the try block throws, it
    // passes the method name, the exception and this package name to
    // HandleExceptionUtils.handleException and then returns null.
    @JsonProperty("MessageId")
    public String getMessageId() {
        try {
            return messageId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageId", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    // Setters store the argument as given, with no trimming or validation. A null argument clears
    // the field, which then drops out of Jackson output.
    @JsonProperty("MessageId")
    public void setMessageId(String messageId) {
        try {
            this.messageId = messageId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessageId", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("CustomerId")
    public String getCustomerId() {
        try {
            return customerId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCustomerId", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("CustomerId")
    public void setCustomerId(String customerId) {
        try {
            this.customerId = customerId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCustomerId", e, "com.melvovan.mobile.postpay.myaccount.model");
        }

    }

    @JsonProperty("MessageType")
    public Integer getMessageType() {
        try {
            return messageType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageType", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("MessageType")
    public void setMessageType(Integer messageType) {
        try {
            this.messageType = messageType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessageType", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("Subject")
    public String getSubject() {
        try {
            return subject;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubject", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Subject")
    public void setSubject(String subject) {
        try {
            this.subject = subject;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubject", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("Body")
    public String getBody() {
        try {
            return body;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBody", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Body")
    public void setBody(String body) {
        try {
            this.body = body;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBody", e, "com.melvovan.mobile.postpay.myaccount.model");
        }

    }

    @JsonProperty("DateCreated")
    public String getDateCreated() {
        try {
            return dateCreated;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDateCreated", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        try {
            this.dateCreated = dateCreated;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDateCreated", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("IsRead")
    public Boolean getIsRead() {
        try {
            return isRead;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsRead", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("IsRead")
    public void setIsRead(Boolean isRead) {
        try {
            this.isRead = isRead;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsRead", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    // Not declared in MessageInterface, so code holding only the interface type cannot reach the
    // star flag.
    @JsonProperty("isStar")
    public Boolean getIsStar() {
        try {
            return this.isStar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsStar", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("isStar")
    public void setIsStar(Boolean isStar) {
        try {
            this.isStar = isStar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsStar", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("IsDeleted")
    public Boolean getIsDeleted() {
        try {
            return isDeleted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDeleted", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("IsDeleted")
    public void setIsDeleted(Boolean isDeleted) {
        try {
            this.isDeleted = isDeleted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDeleted", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    // The Language, Link and DisplayTime accessors are also class-only. Their order in this class
    // has no effect on output order, which the JsonPropertyOrder list fixes.
    @JsonProperty("Language")
    public String getLanguage() {
        try {
            return this.language;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLanguage", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Language")
    public void setLanguage(String language) {
        try {
            this.language = language;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLanguage", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("Link")
    public String getLink() {
        try {
            return link;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLink", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Link")
    public void setLink(String link) {
        try {
            this.link = link;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLink", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("DisplayTime")
    public String getDisplayTime() {
        try {
            return displayTime;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDisplayTime", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("DisplayTime")
    public void setDisplayTime(String displayTime) {
        try {
            this.displayTime = displayTime;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDisplayTime", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    // Hands back the live map, not a copy. Jackson writes each entry as a top-level key after the
    // named properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    // Class-only like isStar; the integer is stored and returned as received.
    @JsonProperty("timeLabel")
    public Integer getTimeLabel() {
        try {
            return timeLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTimeLabel", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("timeLabel")
    public void setTimeLabel(Integer timeLabel) {
        try {
            this.timeLabel = timeLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTimeLabel", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    // Jackson calls this for each key that matches no named property. For a payload with Subject
    // set to Hi and Priority set to 2, subject becomes Hi and the map gains Priority mapped to 2.
    // A repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

}
