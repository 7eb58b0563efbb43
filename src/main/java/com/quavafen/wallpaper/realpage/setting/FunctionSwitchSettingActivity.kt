/*
 * Shows a checkbox set from FeatureSwitch.isEnabled() and writes each change straight back through
 * setEnabled, with no separate save step. The state is set before the listener is attached, so
 * showing the screen does not itself write the switch.
 */
package com.quavafen.wallpaper.realpage.setting

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.obraren.tool.utils.FeatureSwitch
import com.quavafen.wallpaper.R

/** The function (feature) switch: turns the app's FeatureSwitch on or off. */
class FunctionSwitchSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_function_switch_setting)
        val featureSwitch = findViewById<CheckBox>(R.id.cb_feature_switch)
        featureSwitch.isChecked = FeatureSwitch.isEnabled()
        featureSwitch.setOnCheckedChangeListener { _, isChecked -> FeatureSwitch.setEnabled(isChecked) }
        findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
    }
}
