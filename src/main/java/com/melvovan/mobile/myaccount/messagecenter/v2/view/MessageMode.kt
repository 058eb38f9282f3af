/*
 * Selects whether MessageLabelAndEditAdapterR binds labelList or editList.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

enum class MessageMode { Label, Edit }
