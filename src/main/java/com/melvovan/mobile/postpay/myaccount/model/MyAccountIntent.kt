/*
 * Empty marker interface that ties the account intents together; it declares no members.
 */
package com.melvovan.mobile.postpay.myaccount.model

interface MyAccountIntent
