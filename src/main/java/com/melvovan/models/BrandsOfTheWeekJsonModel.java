/*
 * Jackson fills "brandList" with BannerListModel entries and "message" with a string. Any other
 * key is stored in additionalProperties by the any-setter and written back by the any-getter, so a
 * round trip keeps it.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The brands of the week: a message and the brand banners.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "brandList", "message" })
public class BrandsOfTheWeekJsonModel {

    // Null, not an empty list, when "brandList" is absent, and NON_NULL then leaves it out when
    // writing.
    @JsonProperty("brandList")
    private List<BannerListModel> brandList = null;
    @JsonProperty("message")
    private String message;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("brandList")
    public List<BannerListModel> getBrandList() {
        return brandList;
    }

    @JsonProperty("brandList")
    public void setBrandList(List<BannerListModel> brandList) {
        this.brandList = brandList;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // This is a HashMap put, so if the same unknown key arrives twice, the later value replaces
    // the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
