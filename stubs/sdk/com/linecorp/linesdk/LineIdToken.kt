// Stand-in for an unavailable SDK (LINE SDK for Android, com.linecorp.linesdk): only the members
// the app calls. No LINE login happens here: the login intent opens nothing and every result reads
// as INTERNAL_ERROR.
package com.linecorp.linesdk

class LineIdToken(val rawString: String?)
