/*
 * Jackson-mapped regional settings: the selected country, language and currency codes, the lists
 * to choose them from, and a set of domain strings. Each property is a plain field with a getter
 * and setter annotated with the same JSON name. With NON_NULL inclusion any unset field is left
 * out of serialized output, and the rest are written in the order JsonPropertyOrder gives.
 */
package com.melvovan.models.regional;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * A class to represent regional structure.
 * Contains list of countries, selected country, languages, currencies
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"selectedCountryCode",
	"selectedLanguageCode",
	"selectedCurrencyCode",
	"countryList",
	"langList",
	"currencyList",
	"strApiDomain",
	"catApiDomain",
	"recApiDomain",
	"myAccountApiDomain",
	"checkoutApiDomain",
	"sugApiDomain",
	"webviewDomain",
	"mobileWebDomain",
	"secureWebDomain"
})

public class LocaleModel {

    // The three selected codes are independent strings; nothing here checks that they match an
    // entry in the corresponding list.
    @JsonProperty("selectedCountryCode")
    private String selectedCountryCode;
    @JsonProperty("selectedLanguageCode")
    private String selectedLanguageCode;
    @JsonProperty("selectedCurrencyCode")
    private String selectedCurrencyCode;
    // Country entries use LocaleCountryItemModel so each can carry requiresZip, while languages
    // and currencies use the base LocaleItemModel. Starting at null rather than an empty list
    // means an absent list is omitted from JSON instead of written as [].
    @JsonProperty("countryList")
    private List<LocaleCountryItemModel> countryList = null;
    // Same null default as countryList, so a model without languages serializes with no langList
    // key.
    @JsonProperty("langList")
    private List<LocaleItemModel> langList = null;
    @JsonProperty("currencyList")
    private List<LocaleItemModel> currencyList = null;
    // The domain strings are stored exactly as received, with no parsing, trimming or validation.
    @JsonProperty("strApiDomain")
    private String strApiDomain;
    @JsonProperty("catApiDomain")
    private String catApiDomain;
    @JsonProperty("recApiDomain")
    private String recApiDomain;
    @JsonProperty("myAccountApiDomain")
    private String myAccountApiDomain;
    @JsonProperty("checkoutApiDomain")
    private String checkoutApiDomain;
    @JsonProperty("sugApiDomain")
    private String sugApiDomain;
    @JsonProperty("webviewDomain")
    private String webviewDomain;
    @JsonProperty("mobileWebDomain")
    private String mobileWebDomain;
    @JsonProperty("secureWebDomain")
    private String secureWebDomain;

    // Null when the JSON carried no selectedCountryCode.
    @JsonProperty("selectedCountryCode")
    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    // Stores the value as given; null removes the key from serialized output.
    @JsonProperty("selectedCountryCode")
    public void setSelectedCountryCode(String selectedCountryCode) {
        this.selectedCountryCode = selectedCountryCode;
    }

    @JsonProperty("selectedLanguageCode")
    public String getSelectedLanguageCode() {
        return selectedLanguageCode;
    }

    @JsonProperty("selectedLanguageCode")
    public void setSelectedLanguageCode(String selectedLanguageCode) {
        this.selectedLanguageCode = selectedLanguageCode;
    }

    @JsonProperty("selectedCurrencyCode")
    public String getSelectedCurrencyCode() {
        return selectedCurrencyCode;
    }

    @JsonProperty("selectedCurrencyCode")
    public void setSelectedCurrencyCode(String selectedCurrencyCode) {
        this.selectedCurrencyCode = selectedCurrencyCode;
    }

    // Returns the stored list itself, not a copy, so changes made through it change this model.
    @JsonProperty("countryList")
    public List<LocaleCountryItemModel> getCountryList() {
        return countryList;
    }

    // Keeps the caller's list reference rather than copying it; passing null drops countryList
    // from serialized output.
    @JsonProperty("countryList")
    public void setCountryList(List<LocaleCountryItemModel> countryList) {
        this.countryList = countryList;
    }

    @JsonProperty("langList")
    public List<LocaleItemModel> getLangList() {
        // Same sharing as getCountryList: the stored list is returned directly.
        return langList;
    }

    @JsonProperty("langList")
    public void setLangList(List<LocaleItemModel> langList) {
        this.langList = langList;
    }

    @JsonProperty("currencyList")
    public List<LocaleItemModel> getCurrencyList() {
        // Same sharing as getCountryList: the stored list is returned directly.
        return currencyList;
    }

    @JsonProperty("currencyList")
    public void setCurrencyList(List<LocaleItemModel> currencyList) {
        this.currencyList = currencyList;
    }

    @JsonProperty("strApiDomain")
    public String getStrApiDomain() {
        // Like every accessor here, returns the raw stored value, which is null when the JSON
        // omitted the property.
        return strApiDomain;
    }

    @JsonProperty("strApiDomain")
    public void setStrApiDomain(String strApiDomain) {
        this.strApiDomain = strApiDomain;
    }

    @JsonProperty("catApiDomain")
    public String getCatApiDomain() {
        return catApiDomain;
    }

    @JsonProperty("catApiDomain")
    public void setCatApiDomain(String catApiDomain) {
        this.catApiDomain = catApiDomain;
    }

    @JsonProperty("recApiDomain")
    public String getRecApiDomain() {
        return recApiDomain;
    }

    @JsonProperty("recApiDomain")
    public void setRecApiDomain(String recApiDomain) {
        this.recApiDomain = recApiDomain;
    }

    @JsonProperty("myAccountApiDomain")
    public String getMyAccountApiDomain() {
        return myAccountApiDomain;
    }

    @JsonProperty("myAccountApiDomain")
    public void setMyAccountApiDomain(String myAccountApiDomain) {
        // Stored without any check that it forms a usable domain.
        this.myAccountApiDomain = myAccountApiDomain;
    }

    @JsonProperty("checkoutApiDomain")
    public String getCheckoutApiDomain() {
        return checkoutApiDomain;
    }

    @JsonProperty("checkoutApiDomain")
    public void setCheckoutApiDomain(String checkoutApiDomain) {
        this.checkoutApiDomain = checkoutApiDomain;
    }

    @JsonProperty("sugApiDomain")
    public String getSugApiDomain() {
        return sugApiDomain;
    }

    @JsonProperty("sugApiDomain")
    public void setSugApiDomain(String sugApiDomain) {
        this.sugApiDomain = sugApiDomain;
    }

    @JsonProperty("webviewDomain")
    public String getWebviewDomain() {
        return webviewDomain;
    }

    @JsonProperty("webviewDomain")
    public void setWebviewDomain(String webviewDomain) {
        this.webviewDomain = webviewDomain;
    }

    @JsonProperty("mobileWebDomain")
    public String getMobileWebDomain() {
        return mobileWebDomain;
    }

    @JsonProperty("mobileWebDomain")
    public void setMobileWebDomain(String mobileWebDomain) {
        this.mobileWebDomain = mobileWebDomain;
    }

    @JsonProperty("secureWebDomain")
    public String getSecureWebDomain() {
        return secureWebDomain;
    }

    // Setting null removes secureWebDomain from serialized output.
    @JsonProperty("secureWebDomain")
    public void setSecureWebDomain(String secureWebDomain) {
        this.secureWebDomain = secureWebDomain;
    }

}
