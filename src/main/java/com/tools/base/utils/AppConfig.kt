package com.tools.base.utils

import com.obraren.tool.utils.FeatureSwitch

/**
 * The app's feature switch and its distribution channel. The feature switch is FeatureSwitch, which BucketConfig sets
 * at start-up; the channel is the build's flavour index (com.quavafen.template.AppConfig.flavorIndex), channels
 * A to D being flavours 1 to 4.
 */
object AppConfig {
    /**
     * DEFAULT_CHANNEL matches none of the checks below, so all four answer false for it.
     */
    const val DEFAULT_CHANNEL = "0"
    const val CHANNEL_A = "1"
    const val CHANNEL_B = "2"
    const val CHANNEL_C = "3"
    const val CHANNEL_D = "4"

    val isFeatureEnabled: Boolean
        get() = FeatureSwitch.isEnabled()

    private val channel: String
        get() = com.quavafen.template.AppConfig.flavorIndex

    fun isChannelA() = channel == CHANNEL_A

    fun isChannelB() = channel == CHANNEL_B

    fun isChannelC() = channel == CHANNEL_C

    fun isChannelD() = channel == CHANNEL_D
}
