/*
 * Wraps a single RmaQuestions object under the JSON key RmaQuestions and keeps any other top-level
 * keys in additionalProperties when Jackson reads it. Its accessors follow the same try/catch
 * pattern as the other models, and the getters return null if an exception reaches the catch.
 */
package com.melvovan.mobile.postpay.rma.models;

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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("RmaQuestions")
public class RmaQuestionsModel {

/**
 * The Jackson key is RmaQuestions and the Gson key is rmaQuestions; they differ in case, so JSON
 * parsed with Gson must use the lower-case form.
 */
@JsonProperty("RmaQuestions")
@SerializedName("rmaQuestions")
private RmaQuestions rmaQuestions;
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

@JsonProperty("RmaQuestions")
public RmaQuestions getRmaQuestions()
{
	try{
	return rmaQuestions;
	}catch(Exception e){
		 HandleExceptionUtils.handleException("getRmaQuestions", e, "com.melvovan.mobile.postpay.rma.models");
		return null;
	}
	
}

@JsonProperty("RmaQuestions")
public void setRmaQuestions(RmaQuestions rmaQuestions)
{
	try{
	this.rmaQuestions = rmaQuestions;
}catch(Exception e){
	 HandleExceptionUtils.handleException("setRmaQuestions", e, "com.melvovan.mobile.postpay.rma.models");
	
}
}

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties()
{
	try{
	return this.additionalProperties;
	}catch(Exception e){
		 HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
		return null;
	}
	
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value)
{
	try{
	this.additionalProperties.put(name, value);
}catch(Exception e){
	 HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
	
}
}

}
