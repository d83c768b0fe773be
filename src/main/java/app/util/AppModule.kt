package app.util

import android.content.Context

/**
 * The module of the process-wide ApiComponent that getCache builds: the application context.
 */
class AppModule(val context: Context)
