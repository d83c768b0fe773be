package com.rensavan.android.lib.api4.response
