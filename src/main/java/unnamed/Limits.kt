package unnamed

import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.TimeUtils

/** The guide's daily limit: it shows at most [MAX_PER_DAY] times a day; [record] counts a show. */
object Limits {

    private const val MAX_PER_DAY = 1
    private const val KEY_DAY = "guide_shown_day"
    private const val KEY_COUNT = "guide_shown_count"

    fun isLimited(): Boolean = shownToday() >= MAX_PER_DAY

    fun record() {
        // On a new day shownToday is 0, so the count restarts at 1.
        val count = shownToday() + 1
        // Stores now as the day; shownToday drops the count once that day has passed.
        PrefsUtils.putLong(KEY_DAY, System.currentTimeMillis())
        PrefsUtils.putInt(KEY_COUNT, count)
    }

    private fun shownToday(): Int =
        if (TimeUtils.isSameDay(PrefsUtils.getLong(KEY_DAY), System.currentTimeMillis())) PrefsUtils.getInt(KEY_COUNT) else 0
}
