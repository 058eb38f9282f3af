package com.melvovan.mobile.login.util
