/*
 * Carries a customer profile: default shipping, billing and rewards addresses, customer and card
 * details, account and rewards values, loyalty messages and logon records, all mapped to JSON by
 * Jackson. NON_NULL leaves null fields out of the output, and keys that match no declared property
 * are collected into a map and written back out as top-level keys. Every accessor reads or writes
 * one field inside a try block. If an exception occurs, it reports through HandleExceptionUtils
 * with its own method name and the package string, and getters then return null.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order list fixes the sequence of the named keys in Jackson output; "registerYearMonth" is
 * not listed, so Jackson writes it after the listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "defaultShipAddr",
        "defaultBillAddr",
        "defaultRewardsAddr",
        "custInfo",
        "defaultCC",
        "myPageUrlName",
        "accNumber",
        "rewardsCode",
        "rewardsAvailable",
        "rewardsPending",
        "loyaltyAvailable",
        "loyaltyPending",
        "loyaltyAvailableMsgs",
        "loyaltyPendingMsgs",
        "loyaltyProgramMsgs",
        "CustomerLogons"
})
public class Prf {

    @JsonProperty("defaultShipAddr")
    private DefaultShipAddr defaultShipAddr;
    // The billing and rewards addresses reuse the shipping address type, so any change to
    // DefaultShipAddr changes the JSON shape of all three keys.
    @JsonProperty("defaultBillAddr")
    private DefaultShipAddr defaultBillAddr;
    @JsonProperty("defaultRewardsAddr")
    private DefaultShipAddr defaultRewardsAddr;
    @JsonProperty("custInfo")
    private CustInfo custInfo;
    @JsonProperty("defaultCC")
    private DefaultCC defaultCC;
    @JsonProperty("myPageUrlName")
    private String myPageUrlName;
    @JsonProperty("accNumber")
    private String accNumber;
    @JsonProperty("rewardsCode")
    private String rewardsCode;
    // Rewards and loyalty amounts are kept as strings, so no numeric parsing or range check
    // happens here; a value like "12.50" is stored and written back exactly as received.
    @JsonProperty("rewardsAvailable")
    private String rewardsAvailable;
    @JsonProperty("rewardsPending")
    private String rewardsPending;
    @JsonProperty("loyaltyAvailable")
    private String loyaltyAvailable;
    @JsonProperty("loyaltyPending")
    private String loyaltyPending;
    // Never emitted as its own key: the any-setter fills it and the any-getter spreads its entries
    // into the top-level object. It is a HashMap, so the output order of these extra keys does not
    // follow the order in which they were read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // The three message lists start as null and stay absent from output until set; an empty list,
    // unlike null, is still written as [].
    @JsonProperty("loyaltyAvailableMsgs")
    private List<String> loyaltyAvailableMsgs = null;
    @JsonProperty("loyaltyPendingMsgs")
    private List<String> loyaltyPendingMsgs = null;
    @JsonProperty("loyaltyProgramMsgs")
    private List<String> loyaltyProgramMsgs = null;
    // The key starts with a capital letter while the field does not. The field and both accessors
    // carry the same name, so Jackson treats them as one property called CustomerLogons.
    @JsonProperty("CustomerLogons")
    private List<CustomerLogon> customerLogons = null;
    // Stored as a plain string; no year or month format is checked here.
    @JsonProperty("registerYearMonth")
    private String registerYearMonth;

    // Returns the live map rather than a copy, so changes a caller makes to it show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() { try {
        return this.additionalProperties;
    }catch (Exception error){
        // The report names the method and the package string, not the class, so the same name can
        // come from several models in this package.
        HandleExceptionUtils.handleException("getAdditionalProperties", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    // Jackson calls this once for each unmatched key while reading; a repeated key overwrites the
    // earlier value, so the last one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) { try {
        this.additionalProperties.put(name, value);
    }catch (Exception error){
        HandleExceptionUtils.handleException("setAdditionalProperty", error, "com.melvovan.mobile.core.models.legacy");
    }}

    // Each getter and setter repeats its field's key so that field and accessors stay bound to one
    // JSON name; renaming only one would give Jackson conflicting names for a single property.
    @JsonProperty("defaultShipAddr")
    public DefaultShipAddr getDefaultShipAddr() { try {
        return defaultShipAddr;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getDefaultShipAddr", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    // Setters store the reference as given, with no copy and no validation; passing null removes
    // the key from the next Jackson output.
    @JsonProperty("defaultShipAddr")
    public void setDefaultShipAddr(DefaultShipAddr defaultShipAddr) { try {
        this.defaultShipAddr = defaultShipAddr;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setDefaultShipAddr", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("defaultBillAddr")
    public DefaultShipAddr getDefaultBillAddr() { try {
        return defaultBillAddr;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getDefaultBillAddr", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("defaultBillAddr")
    public void setDefaultBillAddr(DefaultShipAddr defaultBillAddr) { try {
        this.defaultBillAddr = defaultBillAddr;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setDefaultBillAddr", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("defaultRewardsAddr")
    public DefaultShipAddr getDefaultRewardsAddr() { try {
        return defaultRewardsAddr;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getDefaultRewardsAddr", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("defaultRewardsAddr")
    public void setDefaultRewardsAddr(DefaultShipAddr defaultRewardsAddr) { try {
        this.defaultRewardsAddr = defaultRewardsAddr;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setDefaultRewardsAddr", error, "com.melvovan.mobile.core.models.legacy");
    }}

    // The customer info is nested as an object under its own key; its inner keys are mapped by
    // CustInfo, not here.
    @JsonProperty("custInfo")
    public CustInfo getCustInfo() { try {
        return custInfo;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getCustInfo", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("custInfo")
    public void setCustInfo(CustInfo custInfo) { try {
        this.custInfo = custInfo;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setCustInfo", error, "com.melvovan.mobile.core.models.legacy");
    }}

    // The card details are held as a DefaultCC object and passed through unchanged; this class
    // never inspects them.
    @JsonProperty("defaultCC")
    public DefaultCC getDefaultCC() { try {
        return defaultCC;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getDefaultCC", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("defaultCC")
    public void setDefaultCC(DefaultCC defaultCC) { try {
        this.defaultCC = defaultCC;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setDefaultCC", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("myPageUrlName")
    public String getMyPageUrlName() { try {
        return myPageUrlName;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getMyPageUrlName", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("myPageUrlName")
    public void setMyPageUrlName(String myPageUrlName) { try {
        this.myPageUrlName = myPageUrlName;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setMyPageUrlName", error, "com.melvovan.mobile.core.models.legacy");
    }}

    // The account number is returned exactly as stored, with no masking or formatting.
    @JsonProperty("accNumber")
    public String getAccNumber() { try {
        return accNumber;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getAccNumber", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("accNumber")
    public void setAccNumber(String accNumber) { try {
        this.accNumber = accNumber;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setAccNumber", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("rewardsCode")
    public String getRewardsCode() { try {
        return rewardsCode;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getRewardsCode", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("rewardsCode")
    public void setRewardsCode(String rewardsCode){ try {
        this.rewardsCode = rewardsCode;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setRewardsCode", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("rewardsAvailable")
    public String getRewardsAvailable() { try {
        return rewardsAvailable;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getRewardsAvailable", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("rewardsAvailable")
    public void setRewardsAvailable(String rewardsAvailable) { try {
        this.rewardsAvailable = rewardsAvailable;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setRewardsAvailable", error, "com.melvovan.mobile.core.models.legacy");
    }}

    // Pending and available values are separate keys; nothing here relates or totals them.
    @JsonProperty("rewardsPending")
    public String getRewardsPending() { try {
        return rewardsPending;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getRewardsPending", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("rewardsPending")
    public void setRewardsPending(String rewardsPending){ try {
        this.rewardsPending = rewardsPending;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setRewardsPending", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("loyaltyAvailable")
    public String getLoyaltyAvailable() { try {
        return loyaltyAvailable;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getLoyaltyAvailable", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("loyaltyAvailable")
    public void setLoyaltyAvailable(String loyaltyAvailable) { try {
        this.loyaltyAvailable = loyaltyAvailable;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setLoyaltyAvailable", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("loyaltyPending")
    public String getLoyaltyPending() { try {
        return loyaltyPending;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getLoyaltyPending", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("loyaltyPending")
    public void setLoyaltyPending(String loyaltyPending){ try {
        this.loyaltyPending = loyaltyPending;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setLoyaltyPending", error, "com.melvovan.mobile.core.models.legacy");
    }}

    // List getters return the stored list itself, so adding to the returned list changes this
    // object.
    @JsonProperty("loyaltyAvailableMsgs")
    public List<String> getLoyaltyAvailableMsgs() { try {
        return loyaltyAvailableMsgs;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getLoyaltyAvailableMsgs", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("loyaltyAvailableMsgs")
    public void setLoyaltyAvailableMsgs(List<String> loyaltyAvailableMsgs){ try {
        this.loyaltyAvailableMsgs = loyaltyAvailableMsgs;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setLoyaltyAvailableMsgs", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("loyaltyPendingMsgs")
    public List<String> getLoyaltyPendingMsgs() { try {
        return loyaltyPendingMsgs;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getLoyaltyPendingMsgs", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("loyaltyPendingMsgs")
    public void setLoyaltyPendingMsgs(List<String> loyaltyPendingMsgs){try {
        this.loyaltyPendingMsgs = loyaltyPendingMsgs;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setLoyaltyPendingMsgs", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("loyaltyProgramMsgs")
    public List<String> getLoyaltyProgramMsgs() { try {
        return loyaltyProgramMsgs;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getLoyaltyProgramMsgs", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("loyaltyProgramMsgs")
    public void setLoyaltyProgramMsgs(List<String> loyaltyProgramMsgs){ try {
        this.loyaltyProgramMsgs = loyaltyProgramMsgs;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setLoyaltyProgramMsgs", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("CustomerLogons")
    public List<CustomerLogon> getCustomerLogons() { try {
        return customerLogons;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getCustomerLogons", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    // Keeps the caller's list, so later edits to that list are seen here and in the output.
    @JsonProperty("CustomerLogons")
    public void setCustomerLogons(List<CustomerLogon> customerLogons) { try {
        this.customerLogons = customerLogons;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setCustomerLogons", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("registerYearMonth")
    public String getRegisterYearMonth() { try {
        return registerYearMonth;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getRegisterYearMonth", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    // Any string is accepted; null drops the key from the output.
    @JsonProperty("registerYearMonth")
    public void setRegisterYearMonth(String registerYearMonth) { try {
        this.registerYearMonth = registerYearMonth;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setRegisterYearMonth", error, "com.melvovan.mobile.core.models.legacy");
    }}

}
