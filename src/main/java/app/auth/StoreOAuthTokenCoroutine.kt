package app.auth

import app.event.AuthEvent
import android.util.Log
import app.gson.GsonConfig
import app.secure.HawkWrapper
import app.tracker.event.Tracker
import com.rensavan.android.lib.api4.response.OAuthResponse
import java.util.Calendar
import java.util.Date

class StoreOAuthTokenCoroutine(val response: OAuthResponse, val manager: AuthenticationManager) {

        suspend operator fun invoke() {
            Log.d("Api Auth", "setState storeOAuthToken ${response.scope}")
            // The save time is stored with the response before serialising, so it is persisted
            // alongside the token.
            response.clientSavedDate = Date()
            val jsonInfo = manager.secrets.authKey()
            val jsonValue = GsonConfig.gson.toJson(response)
            HawkWrapper.put(jsonInfo, jsonValue)
            //set expired date on manager
            val cal: Calendar = Calendar.getInstance()
            cal.time = Date()
            // Expiry is counted from now, e.g. expiresIn 3600 gives a time one hour later; toInt
            // keeps it within Int.
            cal.add(Calendar.SECOND, response.expiresIn.toInt())
            manager.setExpiredDate(cal.time)
            //send the auth event
           Tracker.getInstance().track(AuthEvent(4))
        }
    }

/** Stores the token and its expiry for the next start, and reports the login. */
suspend fun storeOAuthToken(response: OAuthResponse, manager: AuthenticationManager) = StoreOAuthTokenCoroutine(response, manager)()
