/*
 * Represents one text suggestion from a suggestions response, mapped by Jackson from the keys
 * text, type, category, healthTopic, url and brand. The type field is a free string: the class
 * names six values for it as constants, but it neither checks nor compares type against them.
 * Nothing here ties type to which of category, healthTopic or brand is filled, because that
 * depends only on the JSON. Accessors use the same try/catch pattern as ProductsItem, passing
 * failures to HandleExceptionUtils.handleException, and getters return null on that path.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.melvovan.aop.plugin.HandleExceptionUtils;

public class Suggestion {
    /**
     * These are named values for the type field. Because type is stored as received, a value not
     * in this list is kept without error.
     */
    public static final String TYPE_KEYWORD = "Keyword";
    public static final String TYPE_BRAND = "Brand";
    public static final String TYPE_INCATEGORY = "InCategory";
    public static final String TYPE_HEALTH_TOPIC = "HealthTopic";
    /**
     * The two gift card values begin with a double underscore, unlike the four values above them.
     */
    public static final String TYPE_GIFT_CARD_ENTRANCE_IN_APP = "__GiftCard_in_app";
    public static final String TYPE_GIFT_CARD_ENTRANCE_EXTERNAL = "__GiftCard_external";

    @JsonProperty("text")
    private String text;

    @JsonProperty("type")
    private String type;

    @JsonProperty("category")
    private Category category;

    /**
     * This uses the same Category type as category, so both keys are read with one shape.
     */
    @JsonProperty("healthTopic")
    private Category healthTopic;

    @JsonProperty("url")
    private String url;

    @JsonProperty("brand")
    private Brand brand;

    /**
     * This returns the Brand object, or null when the brand key was missing or the catch path
     * runs.
     */
    public Brand getBrand() {
        try {
            return brand;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBrand", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setBrand(Brand brand) {
        try {
            this.brand = brand;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBrand", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns healthTopic as a Category, or null, independently of getCategory.
     */
    public Category getHealthTopic() {
        try {
            return healthTopic;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHealthTopic", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setHealthTopic(Category healthTopic) {
        try {
            this.healthTopic = healthTopic;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHealthTopic", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }


    public void setText(String text) {
        try {
            this.text = text;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setText", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public String getText() {
        try {
            return text;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getText", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    /**
     * This stores the reference as given. Passing null clears the category.
     */
    public void setCategory(Category category) {
        try {
            this.category = category;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCategory", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public Category getCategory() {
        try {
            return category;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCategory", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setType(String type) {
        try {
            this.type = type;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns the raw type string, or null if missing. Comparing it as
     * TYPE_BRAND.equals(getType()) stays null-safe when type is absent.
     */
    public String getType() {
        try {
            return type;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setUrl(String url) {
        try {
            this.url = url;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUrl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns url as sent, or null. No format check is made on it.
     */
    public String getUrl() {
        try {
            return url;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUrl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }
}
