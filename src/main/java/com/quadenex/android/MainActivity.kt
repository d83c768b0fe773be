/*
 * Hosts the main fragment from the layout, hands the Firebase messaging token to a MessagingState
 * once the token fetch succeeds, and forwards activity results to that fragment.
 */
package com.quadenex.android

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.AppComponent as DaggerAppComponent
import app.messaging.MessagingState

class MainActivity : AppCompatActivity() {

    var mainFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_BMoney_NoActionBar)
        setContentView(R.layout.activity_main)

        MessagingState().apply {
            notificationManager = (BMoneyApplication.appComponent as DaggerAppComponent).messagingRemote()
            firebaseMessaging.value.token
                .addOnSuccessListener {
                    updateToken(it)
                }
        }

        mainFragment = supportFragmentManager.findFragmentById(R.id.mainFragment)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment is looked up once in onCreate; if the layout has no fragment with that id,
        // the field stays null and forwarding is skipped.
        mainFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
