/*
 * Has no fields, so Gson writes any instance as an empty JSON object.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

class EmptyPreferenceBody
