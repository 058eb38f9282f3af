/*
 * Binds a home-page icon payload through Jackson: a list of HomepageIconJsonModel entries and two
 * image path strings, written in the order hpIconList, imgsPath, imgsPathNew with nulls omitted.
 * Keys outside these three are captured by the any-setter and written back by the any-getter.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "hpIconList", "imgsPath", "imgsPathNew" })
public class HomePageIconListJsonModel {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Stays null when the key is absent, so callers must check for null rather than expect an
    // empty list.
    @JsonProperty("hpIconList")
    private List<HomepageIconJsonModel> hpIconList = null;
    @JsonProperty("imgsPath")
    private String imgsPath;
    @JsonProperty("imgsPathNew")
    private String imgsPathNew;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The accessors are named homepageIconList, but the annotations bind them to the key
    // "hpIconList". Without the annotations Jackson would look for "homepageIconList", and the
    // real key would land in additionalProperties.
    @JsonProperty("hpIconList")
    public List<HomepageIconJsonModel> getHomepageIconList() {
        return hpIconList;
    }

    @JsonProperty("hpIconList")
    public void setHomepageIconList(List<HomepageIconJsonModel> hpIconList) {
        this.hpIconList = hpIconList;
    }

    @JsonProperty("imgsPath")
    public String getImgsPath() {
        return imgsPath;
    }

    @JsonProperty("imgsPath")
    public void setImgsPath(String imgsPath) {
        this.imgsPath = imgsPath;
    }

    @JsonProperty("imgsPathNew")
    public String getImgsPathNew() {
        return imgsPathNew;
    }

    @JsonProperty("imgsPathNew")
    public void setImgsPathNew(String imgsPathNew) {
        this.imgsPathNew = imgsPathNew;
    }

}
