/*
 * Builds its screen in code: a TextView with the intent's string extra, inside a ScrollView so
 * long messages can scroll. A missing extra leaves the text empty.
 */
package com.obraren.crash

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import com.quavafen.template.StringDecryptor

/** Shows the crash message that CrashReporter hands it. */
class CrashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this)
        message.text = intent.getStringExtra(StringDecryptor.decryptString(""))
        setContentView(ScrollView(this).apply { addView(message) })
    }
}
