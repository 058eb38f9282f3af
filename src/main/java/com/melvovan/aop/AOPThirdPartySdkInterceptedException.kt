package com.melvovan.aop

// 自定义 Exception 异常
class AOPThirdPartySdkInterceptedException(message: String) : Exception(message)
