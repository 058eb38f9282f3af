/*
 * Carries a return submission: region, issue type, order number, the list of answers and a
 * store-credit flag, which Jackson serializes in the order the annotation lists. Nulls are dropped
 * from the output, but storeCreditCompatible is a primitive and so is always written. Keys Jackson
 * does not recognise are kept in additionalProperties and written back out, so reading and then
 * rewriting an object keeps them. The accessors assign or return fields inside a try/catch that
 * reports to HandleExceptionUtils.
 */
package com.melvovan.mobile.postpay.rma.models;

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

@JsonInclude(JsonInclude.Include.NON_NULL) @JsonPropertyOrder(
{
	"Region", "OrderIssueType", "OrderNumber", "Answers", "storeCreditCompatible"
})
public class RmaSubmission
{

	@JsonProperty("Region")
	private Integer region;
	@JsonProperty("OrderIssueType")
	private Integer orderIssueType;
	// Held as an Integer, so NON_NULL omits an unset order number from the JSON instead of sending
	// zero.
	@JsonProperty("OrderNumber")
	private Integer orderNumber;
	// Starts as null, so until setAnswers is called the Answers key is omitted from the output
	// rather than sent as an empty array.
	@JsonProperty("Answers")
	private List<Answer> answers = null;
	// Defaults to true, so a submission sends true unless the setter is called with false; as a
	// primitive it is never null, and NON_NULL never drops it.
	@JsonProperty("storeCreditCompatible")
	private boolean storeCreditCompatible = true;

	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("Region")
	public Integer getRegion()
	{
		try
		{
			return region;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getRegion", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("Region")
	public void setRegion(Integer region)
	{
		try
		{
			this.region = region;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setRegion", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("OrderIssueType")
	public Integer getOrderIssueType()
	{
		try
		{
			return orderIssueType;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getOrderIssueType", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("OrderIssueType")
	public void setOrderIssueType(Integer orderIssueType)
	{
		try
		{
			this.orderIssueType = orderIssueType;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setOrderIssueType", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("OrderNumber")
	public Integer getOrderNumber()
	{
		try
		{
			return orderNumber;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getOrderNumber", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("OrderNumber")
	public void setOrderNumber(Integer orderNumber)
	{
		try
		{
			this.orderNumber = orderNumber;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setOrderNumber", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	// Returns the list reference held in the field, so callers that add answers change this
	// submission directly.
	@JsonProperty("Answers")
	public List<Answer> getAnswers()
	{
		try
		{
			return answers;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getAnswers", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("Answers")
	public void setAnswers(List<Answer> answers)
	{
		try
		{
			this.answers = answers;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setAnswers", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	// If an exception reaches it, the catch returns false, which is the opposite of the field's
	// default.
	@JsonProperty("storeCreditCompatible")
	public boolean isStoreCreditCompatible()
	{
		try
		{
			return storeCreditCompatible;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("isStoreCreditCompatible", e, "com.melvovan.mobile.postpay.rma.models");
			return false;
		}
	}

	@JsonProperty("storeCreditCompatible")
	public void setStoreCreditCompatible(boolean storeCreditCompatible)
	{
		try
		{
			this.storeCreditCompatible = storeCreditCompatible;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setStoreCreditCompatible", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties()
	{
		try
		{
			return this.additionalProperties;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	// Keys put here are written as top-level JSON properties beside the declared ones.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value)
	{
		try
		{
			this.additionalProperties.put(name, value);
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

}
