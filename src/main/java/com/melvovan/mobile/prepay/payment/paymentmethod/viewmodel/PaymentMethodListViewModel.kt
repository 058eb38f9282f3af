package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel
