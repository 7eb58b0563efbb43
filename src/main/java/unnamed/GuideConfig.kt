package unnamed

import com.obraren.tool.network.NetworkUrls
import com.obraren.tool.utils.PrefsUtils

/** The new-user guide's config: whether it is on (a stored switch, on at first) and the address of its backend answer. */
object GuideConfig {

    private const val KEY_ENABLED = "guide_enabled"

    /**
     * Defaults to true, so the guide stays on until setEnabled(false) is stored.
     */
    fun isEnabled(): Boolean = PrefsUtils.getBoolean(KEY_ENABLED, true)

    fun setEnabled(enabled: Boolean) = PrefsUtils.putBoolean(KEY_ENABLED, enabled)

    fun url(): String = NetworkUrls.getUrl(ApiPaths.userGuidePath())
}
