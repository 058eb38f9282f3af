/*
 * Maps a brands-of-the-week response: a list of BannerListModel entries under brandList and a
 * message string. Other keys are kept in a side map through the any-setter and written back by the
 * any-getter. Null fields are omitted, and brandList is written before message whatever the field
 * order. Each accessor routes any exception to HandleExceptionUtils.handleException with its
 * method name and package, and getters then return null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.BannerListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "brandList",
        "message"
})
public class BrandsOfTheWeekJsonModel {

    // Declared before brandList, but JsonPropertyOrder, not field order, decides the output order.
    @JsonProperty("message")
    private String message;

    // Collects undeclared keys. JsonIgnore keeps the map from appearing as a property, and eager
    // creation lets setAdditionalProperty put without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // The list elements are BannerListModel objects. Starting as null means an unset list is left
    // out under NON_NULL.
    @JsonProperty("brandList")
    private List<BannerListModel> brandList = null;

    // Returns the live map, so a caller's edits reach the serialized output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
        return null;
    }

    // A repeated unknown key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }

    }

    @JsonProperty("brandList")
    public List<BannerListModel> getBrandList() {
        try {
            return brandList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getBrandList", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
        return null;
    }

    @JsonProperty("brandList")
    public void setBrandList(List<BannerListModel> brandList) {
        try {
            this.brandList = brandList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setBrandList", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
    }

    @JsonProperty("message")
    public String getMessage() {
        try {
            return message;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getMessage", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
        return null;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setMessage", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
    }

}
