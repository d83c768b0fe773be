/*
 * Maps total RAM to a year class by fixed thresholds, and returns -1 when the memory can't be
 * read.
 */
package preferences

import android.app.ActivityManager
import android.content.Context

/**
 * The year in which a phone like this one was a high-end model, judged from its total memory; the
 * app hands it to [DefaultPreferencesConfig] for the libraries that scale their work to the device.
 */
object DeviceYearClass : (Context) -> Int {
    /**
     * Declared as a Long, so products like 3072 * MB are computed in Long and cannot overflow Int.
     */
    private const val MB = 1024L * 1024L

    override fun invoke(context: Context): Int {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            ?: return -1
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        val total = info.totalMem
        // Each bound is inclusive: exactly 2048 MB gives 2014, one byte more gives 2015, and
        // anything over 3072 MB gives 2016.
        return when {
            total <= 0L -> -1
            total <= 768 * MB -> 2011
            total <= 1024 * MB -> 2012
            total <= 1536 * MB -> 2013
            total <= 2048 * MB -> 2014
            total <= 3072 * MB -> 2015
            else -> 2016
        }
    }
}
