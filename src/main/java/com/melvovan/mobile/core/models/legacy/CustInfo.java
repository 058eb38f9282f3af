/*
 * Carries a customer's name parts, customer number, email and phone number as seven string
 * properties bound to JSON keys by Jackson. Keys outside those seven go into additionalProperties
 * through the any-setter and are emitted again by the any-getter, so unknown data survives a
 * read-and-write cycle. No constructor is declared, so Jackson uses the implicit no-argument one
 * and fills fields through the setters. Each accessor wraps its single statement in a try block
 * that reports failures through HandleExceptionUtils with the method name and package, and the
 * getters then return null.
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
import java.util.Map;

/**
 * Null fields are omitted on output, so a customer with no phone number produces JSON without a
 * phoneNumber key; present fields follow the listed order.
 */
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( { "nickName", "firstName", "lastName", "custNo", "fullName", "email", "phoneNumber" })
public class CustInfo {

    @JsonProperty( "nickName" )
    private String nickName;
    @JsonProperty( "firstName" )
    private String firstName;
    @JsonProperty( "lastName" )
    private String lastName;
    // Held as text, so the customer number is kept and compared exactly as received and never
    // parsed as a number.
    @JsonProperty( "custNo" )
    private String custNo;
    // fullName is its own field: it is not built from firstName and lastName, and setting those
    // does not change it, so the two can differ.
    @JsonProperty( "fullName" )
    private String fullName;
    // email and phoneNumber are stored as raw strings with no format checks.
    @JsonProperty( "email" )
    private String email;
    @JsonProperty( "phoneNumber" )
    private String phoneNumber;

    // Collects every JSON key that matches none of the seven named properties; no setter replaces
    // the map itself.
    @JsonIgnore
    private Map< String, Object > additionalProperties = new HashMap<>();

    // Returns the live map, so entries added by callers are serialized alongside the named
    // properties.
    @JsonAnyGetter
    public Map< String, Object > getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getAdditionalProperties", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // A repeated unrecognised key keeps its last value, since HashMap.put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setAdditionalProperty", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The nickName
     */
    @JsonProperty( "nickName" )
    public String getNickName() {
        try {

            return nickName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getNickName" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param nickName The nickName
     */
    @JsonProperty( "nickName" )
    public void setNickName(String nickName) {
        try {
            // No trimming or validation: an empty string is stored and serialized, whereas null is
            // dropped by NON_NULL.
            this.nickName = nickName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("setNickName" , error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The firstName
     */
    @JsonProperty( "firstName" )
    public String getFirstName() {
        try {
            return firstName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getFirstName" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param firstName The firstName
     */
    @JsonProperty( "firstName" )
    public void setFirstName(String firstName) {
        try {
            this.firstName = firstName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("setFirstName" , error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The lastName
     */
    @JsonProperty( "lastName" )
    public String getLastName() {
        try {
            return lastName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getLastName" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param lastName The lastName
     */
    @JsonProperty( "lastName" )
    public void setLastName(String lastName) {
        try {
            this.lastName = lastName;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setLastName", error, "com.melvovan.mobile.core.models.legacy");
        }

    }

    /**
     * @return The custNo
     */
    @JsonProperty( "custNo" )
    public String getCustNo() {
        try {
            return custNo;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getCustNo" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param custNo The custNo
     */
    @JsonProperty( "custNo" )
    public void setCustNo(String custNo) {
        try {
            this.custNo = custNo;
        }catch (Exception error){
            HandleExceptionUtils.handleException("setCustNo" , error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The fullName
     */
    @JsonProperty( "fullName" )
    public String getFullName() {
        try {
            return fullName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getFullName" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param fullName The fullName
     */
    @JsonProperty( "fullName" )
    public void setFullName(String fullName) {
        try {
            this.fullName = fullName;
        }catch (Exception error){
            HandleExceptionUtils.handleException("setFullName" , error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The email
     */
    @JsonProperty( "email" )
    public String getEmail() {
        try {
            return email;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getEmail" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param email The email
     */
    @JsonProperty( "email" )
    public void setEmail(String email) {
        try {
            this.email = email;
        }catch (Exception error){
            HandleExceptionUtils.handleException("setEmail" , error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The phoneNumber
     */
    @JsonProperty( "phoneNumber" )
    public String getPhoneNumber() {
        try {
            return phoneNumber;
        }catch (Exception error){
            HandleExceptionUtils.handleException("getPhoneNumber" , error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param phoneNumber The phoneNumber
     */
    @JsonProperty( "phoneNumber" )
    public void setPhoneNumber(String phoneNumber) {
        try {
            this.phoneNumber = phoneNumber;
        }catch (Exception error){
            HandleExceptionUtils.handleException("setPhoneNumber" , error, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
