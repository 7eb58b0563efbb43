package com.obraren.crash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThrowableUtils
import com.blankj.utilcode.util.Utils
import com.quavafen.template.StringDecryptor
import com.obraren.tool.bucket.BucketManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ChannelInfo

/**
 * 未捕捉异常处理类
 *
 * <p>使用方法：</p>
 *
 * 在Application类的onCreate()方法中添加如下语句：
 * <pre>
 * public void onCreate() {
 * super.onCreate();
 * ...
 * CrashHandler.installDefault();
 * ...
 * }
 * </pre>
 */
object CrashHandler {

    interface LogCallback {
        fun onCrashLogged(message: String?, throwable: Throwable?)
    }

    private class CrashLauncher(private val context: Context, private val intent: Intent) : LogCallback {
        override fun onCrashLogged(message: String?, throwable: Throwable?) {
            message ?: return
            CrashReporter.install(context, message, intent)
        }
    }

    /**
     * A build {@link String} representing line separator
     */
    val lineSeparator = System.getProperty(StringDecryptor.decryptString(""))

    /**
     * 系统默认的UncaughtException处理类
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * install handler with callback
     */
    fun installWithCallback(callback: LogCallback?) {
        installWithDir("", callback)
    }

    /**
     * install handler with callback [LogCallback], it will launch [target] once crashes occurred.
     */
    fun installCrashLauncher(context: Context, target: Intent) {
        StringDecryptor.decryptString("")
        StringDecryptor.decryptString("")
        installWithDir("", CrashLauncher(context, target))
    }

    /**
     * 将崩溃异常打包在特定目录下的一文件中
     * 若是SD卡可用，则文件保存到外存储中，即SD卡中
     * 否则文件保存到包内
     *   data/data/<application package>
     */
    @SuppressLint("MissingPermission")
    fun installDefault() {
        installWithDir("")
    }

    /**
     * 使用某个文件的路径
     * /xxx/xxx/log
     */
    fun installFile(logFile: File) {
        installWithDir(logFile.absolutePath, null)
    }

    /**
     * 使用某个文件的路径，并设置回调
     */
    fun installForFile(logFile: File, callback: LogCallback?) {
        installWithDir(logFile.absolutePath, callback)
    }

    /**
     * 设置崩溃日志的输出文件路径，默认情况下，统一为文件夹的格式
     */
    @JvmOverloads
    fun installWithDir(logDir: String, callback: LogCallback? = null) {
        var dir = logDir
        if (StringUtils.isSpace(dir)) {
            // assign default log path
            dir = if (SDCardUtils.isSDCardEnableByEnvironment() && Utils.getApp()
                            .getExternalFilesDir(null) != null) {
                Utils.getApp().getExternalFilesDir(null)
                        .toString() + lineSeparator + StringDecryptor.decryptString("") + lineSeparator
            } else {
                Utils.getApp().getFilesDir()
                        .toString() + lineSeparator + StringDecryptor.decryptString("") + lineSeparator
            }
        } else {
            if (lineSeparator?.let { dir.endsWith(it) } != true) {
                dir += lineSeparator
            }
        }
        // do install
        Thread.setDefaultUncaughtExceptionHandler(createUncaughtHandler(dir, callback))
    }

    private fun createUncaughtHandler(logDir: String, callback: LogCallback?): Thread.UncaughtExceptionHandler {
        return Thread.UncaughtExceptionHandler { thread, ex ->
            writeCrashLog(logDir, callback, thread, ex)
            defaultHandler?.uncaughtException(thread, ex)
        }
    }

    /**
     * 将崩溃日志写入文件
     */
    private fun writeCrashLog(logDir: String, callback: LogCallback?, thread: Thread, ex: Throwable) {
        // 写入文件
        val time = SimpleDateFormat(StringDecryptor.decryptString("")).format(Date())
        val log = (StringDecryptor.decryptString("") + AppUtils.getAppName() +
                StringDecryptor.decryptString("") + BucketManager.getConfig().getAppKey() +
                StringDecryptor.decryptString("") + DeviceUtils.getAndroidID() +
                StringDecryptor.decryptString("") + ChannelInfo.getChannel() +
                StringDecryptor.decryptString("") + Build.MANUFACTURER +
                StringDecryptor.decryptString("") + Build.MODEL +
                StringDecryptor.decryptString("") + Build.VERSION.RELEASE +
                StringDecryptor.decryptString("") + Build.VERSION.SDK_INT +
                StringDecryptor.decryptString("") + AppUtils.getAppVersionName() +
                StringDecryptor.decryptString("") + AppUtils.getAppVersionCode() +
                StringDecryptor.decryptString("")).trimIndent() +
                ThrowableUtils.getFullStackTrace(ex)
        FileIOUtils.writeFileFromString(logDir + time + StringDecryptor.decryptString(""), log, true)
        // 回调日志
        callback?.onCrashLogged(log, ex)
    }
}
