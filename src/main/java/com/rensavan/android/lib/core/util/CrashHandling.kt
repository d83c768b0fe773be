/*
 * Every report and log function here ends in Throwable.debugStacktrace. That function always
 * writes the stack trace to logcat, and does nothing more until the PreferencesHolder configurator
 * is initialized. After that, it either rethrows or hands off to a background coroutine. The
 * coroutine sends the source, the message and the error to the configurator's logger and may show
 * a styled toast. The overloads that take a mask are plain entry points that drop the source or
 * the extra key before calling in.
 */
package com.rensavan.android.lib.core.util

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.gson.Environment2
import app.gson.PreferencesHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The message is wrapped in an IllegalStateException so the report carries a stack trace from this
 * call site, and the text reaches the logger as the throwable's message.
 */
fun reportMessage(message: String, extraKey: String? = null) {
    IllegalStateException(message).debugStacktrace(extraKey = extraKey)
}

fun reportThrowable(e: Throwable) {
    e.debugStacktrace()
}

fun reportThrowableWithSource(e: Throwable, source: String?) {
    e.debugStacktrace(source)
}

fun Throwable.debugStacktrace(source: String? = null, extraKey: String? = null) {
    val sw1 = StringWriter()
    val pw1 = PrintWriter(sw1)
    printStackTrace(pw1)
    val stackTrace = sw1.toString() // stack trace as a string
    Log.e("CRASH_HANDLED", stackTrace)

    // Before the configurator exists, only the logcat line is written: no throw, no remote log, no
    // toast.
    if (!PreferencesHolder.isConfiguratorInitialized()) return

    // Only STAGING with isLoggingEnabled turns a report into a crash; every other environment just
    // logs.
    val willCrash = when (PreferencesHolder.configurator.environment) {
        Environment2.STAGING -> PreferencesHolder.configurator.isLoggingEnabled
        Environment2.DEVELOPMENT, Environment2.REGRESSION, Environment2.PRODUCTION  -> false
    }

    if (willCrash) {
        // When this throws, the caller gets a RequiredFieldException and the logger and toast
        // steps below never run.
        throw RequiredFieldException(source, this)
    }

    // The coroutine runs on GlobalScope, so this function returns at once and the logging is not
    // tied to any caller lifecycle.
    GlobalScope.launch(AppCoroutines.background) {
        PreferencesHolder.configurator.logger.logWarning("source", source ?: "")
        PreferencesHolder.configurator.logger.logWarning("message", message ?: "")
        if (extraKey != null) {
            // The extra key is used as the log key, with the message as its value.
            PreferencesHolder.configurator.logger.logWarning(extraKey, message ?: "")
        }

        PreferencesHolder.configurator.logger.logError(this@debugStacktrace)

        // For example, REGRESSION with isEnabled false shows no toast, while DEVELOPMENT always
        // shows one.
        val isToastEnabled = PreferencesHolder.configurator.environment != Environment2.PRODUCTION &&
                (PreferencesHolder.configurator.environment == Environment2.DEVELOPMENT || PreferencesHolder.configurator.isEnabled)
        if (isToastEnabled) {
            // A toast is built and shown on the main thread, so the block switches there from the
            // background dispatcher.
            withContext(Dispatchers.Main) {
                val toast = Toast.makeText(PreferencesHolder.configurator.context, "Exception: ${message}", Toast.LENGTH_SHORT)
                // toast.view can be null, and then the safe calls skip the styling and an unstyled
                // toast is shown.
                toast.view?.background?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                val text = toast.view?.findViewById<View>(android.R.id.message)
                if (text is TextView) {
                    text.setTextColor(Color.WHITE)
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                toast.show()
            }
        }
    }
}

fun Throwable.reportCrash(source: String? = null, extraKey: String? = null) {
    debugStacktrace(source, extraKey)
}

fun reportCrash(e: Throwable) {
    e.debugStacktrace()
}

/**
 * The Java form of the report calls: mask bit 1 leaves the source out, bit 2 the extra key.
 */
fun reportCrash(e: Throwable, source: String?, extraKey: String?, mask: Int) {
    // For example, mask 3 drops both values, and mask 2 keeps the source but drops the extra key.
    e.debugStacktrace(if (mask and 1 != 0) null else source, if (mask and 2 != 0) null else extraKey)
}

fun reportCatchedException(e: Throwable, source: String?, extraKey: String?, mask: Int) {
    reportCrash(e, source, extraKey, mask)
}

fun handle(e: Throwable, source: String?, extraKey: String?, mask: Int) {
    reportCrash(e, source, extraKey, mask)
}

/**
 * Despite its name, this takes the same path as reportCrash, so it can throw on staging.
 */
fun Throwable.logError(source: String? = null, extraKey: String? = null) {
    debugStacktrace(source, extraKey)
}

fun logError(e: Throwable, source: String?, extraKey: String?, mask: Int) {
    reportCrash(e, source, extraKey, mask)
}

fun logError(message: String) {
    reportMessage(message)
}

/** A message logged as an error, as "text".logError() (kyc/camera). */
@JvmName("logErrorMessage")
fun String.logError() {
    reportMessage(this)
}

fun logMessage(message: String) {
    reportMessage(message)
}

/**
 * Mask bit 2 leaves the extra key out.
 */
fun log(message: String, extraKey: String?, mask: Int) {
    // Only bit 2 is read here, so a mask of 1 still passes the extra key through.
    reportMessage(message, if (mask and 2 != 0) null else extraKey)
}

fun reportWarning(message: String, extraKey: String?, mask: Int) {
    log(message, extraKey, mask)
}

fun report(message: String, extraKey: String?) {
    reportMessage(message, extraKey)
}
