package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app page a banner or brand opens: its page type (a Constants.PageType ordinal), name and the
 * data the page needs (a category id, product id, URL ...). toJsonObject gives the form
 * BaseActivity.handlePageInfoIntent reads.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "pageType",
    "pageName",
    "data"
})
public class PageInfo {

    @JsonProperty("pageType")
    private Integer pageType;
    @JsonProperty("pageName")
    private String pageName;
    @JsonProperty("data")
    private String data;

    @JsonProperty("pageType")
    public Integer getPageType() {
        return pageType;
    }

    @JsonProperty("pageType")
    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    @JsonProperty("pageName")
    public String getPageName() {
        return pageName;
    }

    @JsonProperty("pageName")
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @JsonProperty("data")
    public String getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(String data) {
        this.data = data;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        if (pageType != null) {
            json.put("pageType", pageType.intValue());
        }
        json.put("pageName", pageName);
        json.put("data", data);
        return json;
    }
}
