/*
 * Models the question set for a return: a language code, a region number and two lists of
 * questions, one for the whole order and one per item. Each field carries the same key for Jackson
 * through @JsonProperty and for Gson through @SerializedName, so both libraries map the same JSON
 * names onto it. With Jackson, unknown keys are stored in additionalProperties and written back
 * out beside the known ones. Each getter and setter only reads or assigns its field inside a
 * try/catch that passes any exception to HandleExceptionUtils.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Nulls are left out of Jackson output, and the listed order fixes the key order of the four known
 * properties; extra properties are written after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"LanguageCode","Region","OrderLevelQuestions","ItemLevelQuestions"})

public class RmaQuestions {
	
	@JsonProperty("LanguageCode")
	@SerializedName("LanguageCode")
	private String languageCode;
	@JsonProperty("Region")
	@SerializedName("Region")
	private Integer region;
	// Both lists start as null rather than empty, so when a response lacks the key the getter
	// returns null and callers must check before iterating.
	@JsonProperty("OrderLevelQuestions")
	@SerializedName("OrderLevelQuestions")
	private ArrayList<OrderLevelQuestion> orderLevelQuestions = null;
	@JsonProperty("ItemLevelQuestions")
	@SerializedName("ItemLevelQuestions")
	private ArrayList<ItemLevelQuestion> itemLevelQuestions = null;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("LanguageCode")
	public String getLanguageCode() {
		try {
			return languageCode;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("getLanguageCode", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("LanguageCode")
	public void setLanguageCode(String languageCode) {
		try {
			this.languageCode = languageCode;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("setLanguageCode", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("Region")
	public Integer getRegion() {
		try {
			return region;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("getRegion", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("Region")
	public void setRegion(Integer region) {
		try {
			this.region = region;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("setRegion", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	// Returns the stored list itself, so edits made by the caller change this object.
	@JsonProperty("OrderLevelQuestions")
	public ArrayList<OrderLevelQuestion> getOrderLevelQuestions() {
		try {
			return orderLevelQuestions;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("getOrderLevelQuestions", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("OrderLevelQuestions")
	public void setOrderLevelQuestions(ArrayList<OrderLevelQuestion> orderLevelQuestions) {
		try {
			this.orderLevelQuestions = orderLevelQuestions;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("setOrderLevelQuestions", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("ItemLevelQuestions")
	public ArrayList<ItemLevelQuestion> getItemLevelQuestions() {
		try {
			return itemLevelQuestions;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("getItemLevelQuestions", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("ItemLevelQuestions")
	public void setItemLevelQuestions(ArrayList<ItemLevelQuestion> itemLevelQuestions) {
		try {
			this.itemLevelQuestions = itemLevelQuestions;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("setItemLevelQuestions", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		try {
			return this.additionalProperties;
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	// Jackson calls this for each unmatched key; a repeated key overwrites the earlier value
	// because the backing store is a HashMap.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		try {
			this.additionalProperties.put(name, value);
		} catch (Exception e) {
			 HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

  }
