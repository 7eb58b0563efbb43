/*
 * Sets the about layout, fills the version text from the setting_version format string with the
 * installed version name, and closes when the back view is tapped.
 */
package com.quavafen.wallpaper.realpage.aboutus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.quavafen.wallpaper.R

/** About us: the app's icon, name and version. */
class AboutusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus)
        // The setting_version string needs one format placeholder for the version name.
        findViewById<TextView>(R.id.tv_version).text = getString(R.string.setting_version, AppUtils.getAppVersionName())
        findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
    }
}
