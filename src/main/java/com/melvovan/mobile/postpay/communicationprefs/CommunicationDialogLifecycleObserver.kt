package com.melvovan.mobile.postpay.communicationprefs

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Lifecycle observer held by CommunicationPrefsManager for the communication dialogs.
 */
class CommunicationDialogLifecycleObserver : DefaultLifecycleObserver
