package com.obraren.crash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.quavafen.template.StringDecryptor
import com.obraren.tool.bucket.BucketManager
import com.obraren.tool.utils.FeatureSwitch
import com.obraren.tool.utils.PrefsUtils
import com.tools.base.utils.StatTracker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.LogFiles
import unnamed.ShellExecutor

/**
 * 崩溃上报
 * Crash Reporter.
 *
 */
object CrashReporter {

    /**
     * 当天日志文件的数量上限
     */
    private const val maxLogCount = 10

    /**
     *  日志的输出目录
     */
    private var logDir = ""

    /**
     *  崩溃信息
     */
    private var crashMessage = ""

    /**
     *  启动界面
     */
    private var launchIntent: Intent? = null

    /**
     * Get log folder
     * 获取日志文件目录
     */
    fun getLogDir(): String = logDir

    /**
     * 设置日志文件目录
     */
    fun setLogDir(dir: String) {
        this.logDir = dir
    }

    /**
     * 设置崩溃信息
     */
    fun setCrashMessage(message: String) {
        this.crashMessage = message
    }

    fun onCrash() {
        handleCrash()
    }

    /**
     * 设置崩溃日志
     */
    fun install(context: Context, message: String, intent: Intent) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // 若SD卡可用则将文件写入到外部存储目录，否则写入包内
        logDir = if (SDCardUtils.isSDCardEnableByEnvironment() && Utils.getApp()
                        .getExternalFilesDir(null) != null) {
            Utils.getApp().getExternalFilesDir(null)
                    .toString() + CrashHandler.lineSeparator + StringDecryptor.decryptString("") + CrashHandler.lineSeparator
        } else {
            Utils.getApp().getFilesDir()
                    .toString() + CrashHandler.lineSeparator + StringDecryptor.decryptString("") + CrashHandler.lineSeparator
        }
        this.crashMessage = message
        this.launchIntent = intent
        dispatchCrash(context)
    }

    /**
     * 处理异常信息
     */
    private fun handleCrash() {
        //若崩溃日志个数过多，先上传当前保存的文件，再删除日志
        trimLogsIfOverLimit()
        // 执行启动设置的界面操作
        startIntent(ActivityUtils.getTopActivity() ?: Utils.getApp(), launchIntent)
        val curTime = System.currentTimeMillis()
        // 距上次上报不足两分钟则不再上报
        if (curTime - PrefsUtils.getLong(CrashConfig.lastCrashTimeKey) >= 2 * 60 * 1000) {
            PrefsUtils.putLong(CrashConfig.lastCrashTimeKey, curTime)
            // 发送crash事件
            sendCrashEvent()
        }
    }

    /**
     * 启动指定界面
     */
    private fun startIntent(context: Context, intent: Intent?) {
        if (intent != null) {
            ReStartManager.restart(context, intent)
        }
    }


    /**
     * Log files over limit, upload and delete
     *
     * 当崩溃日志文件的数量达到上限时，则上传崩溃日志，然后删除当天的崩溃日志
     * 只考虑同一天超过数量的情况
     *
     */
    @SuppressLint("SimpleDateFormat")
    private fun trimLogsIfOverLimit() {
        var logList = LogFiles.listFiles(logDir)
        if (!logList.isNullOrEmpty()) {
            val nowString = SimpleDateFormat(StringDecryptor.decryptString("")).format(Date())
            val nowCount = filterByName(logList, nowString).size
            if (nowCount < maxLogCount) {
                return
            }
            // 若是当前的崩溃日志文件数量超过限制，则上传崩溃日志
            uploadCrashReport()
            // 上传完毕后，删除当天的崩溃日志
            deleteTodayLogs()
        }
    }

    /**
     * 执行上传的操作
     */
    fun uploadCrashReport() {
        val shell = StringDecryptor.decryptString("") + BucketManager.getConfig().getAppKey() + StringDecryptor.decryptString("") + shellQuote(crashMessage)
        ShellExecutor.execute(shell, arrayOfNulls<String>(0), false)
    }

    /**
     * 将文本包装为单个shell参数
     */
    private fun shellQuote(value: String): String {
        return "'" + value.replace("'", "'\\''") + "'"
    }


    /**
     * Delete logs
     * 删除日志
     */
    private fun deleteTodayLogs() {
        var logList = LogFiles.listFiles(logDir)
        if (!logList.isNullOrEmpty()) {
            val nowString = SimpleDateFormat(StringDecryptor.decryptString("")).format(Date())
            var nowList = filterByName(logList, nowString)
            nowList.forEach {
                it.delete()
            }
        }
    }


    /**
     * Filter by name
     * 过滤相同的名字
     *
     * @param list List
     * @param contains String
     * @return List<File>
     */
    private fun filterByName(list: List<File>, contains: String): List<File> {
        var newList = mutableListOf<File>()
        list.indices.forEach { index ->
            val listElement = list[index]
            if (listElement.name.contains(contains)) {
                newList.add(list[index])
            }
        }
        return newList
    }


    private fun sendCrashEvent() {
        StatTracker.track(StringDecryptor.decryptString(""),
            StringDecryptor.decryptString(""),
            BucketManager.getConfig().getAppKey(),
            StringDecryptor.decryptString(""),
            StringDecryptor.decryptString(""),
            StringDecryptor.decryptString(""), crashMessage)
    }

    /**
     * 展示崩溃Activity
     */
    private fun dispatchCrash(context: Context) {
        if (FeatureSwitch.isEnabled()) {
            startCrashActivity(context)
        } else {
            onCrash()
        }
    }

    fun startCrashActivity(context: Context) {
        val intent = Intent(context, CrashActivity::class.java)
        intent.putExtra(StringDecryptor.decryptString(""), crashMessage)
        startIntent(context, intent)
    }
}
