package com.quadenex.android

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rensavan.android.lib.core.util.getEncodedUrlFromDeeplink
import com.rensavan.android.lib.core.util.logError
import app.di.AppComponent as DaggerAppComponent
import app.deeplink.BrowserLauncher as Neuro

class DeeplinkForwarderActivity : AppCompatActivity() {
    lateinit var neuro: Neuro

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate so neuro is set for anything running during the
        // activity's own creation.
        neuro = (BMoneyApplication.appComponent as DaggerAppComponent).clickHandlerProvider.get()
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val uri = intent.data
        if (uri == null) {
            logError("Uri from deeplink is null!")
        } else {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            mainActivityIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            val url = getEncodedUrlFromDeeplink(uri.toString())
            // When this activity is the task root, MainActivity is passed to neuro so it can serve
            // as the task's back stack; otherwise it opens the link over the existing task. Either
            // way this activity then finishes.
            if (isTaskRoot) {
                neuro.open(
                    url, this, Bundle().apply {
                        putParcelable("intent_taskstackbuilder", mainActivityIntent)
                    }
                )
                finish()
            } else {
                neuro.open(url, this, Bundle())
                finish()
            }
        }
    }
}
