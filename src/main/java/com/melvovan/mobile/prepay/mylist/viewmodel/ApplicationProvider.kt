package com.melvovan.mobile.prepay.mylist.viewmodel
