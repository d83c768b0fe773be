package com.rensavan.android.lib.core.util

import android.net.Uri

/** The characters that a URL keeps as they are; every other one is percent-encoded. */
private const val ALLOWED_URI_CHARS = "@#&=*+-_.,:;!?()/~'%"

/**
 * The link that a deep link carries, made safe to open: characters that a URL can't hold as they
 * are (spaces, non-ASCII letters) are percent-encoded, the URL's own delimiters and escapes stay.
 */
fun getEncodedUrlFromDeeplink(url: String): String = Uri.encode(url, ALLOWED_URI_CHARS)
