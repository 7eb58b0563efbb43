package com.obraren.crash

import com.quavafen.template.StringDecryptor

/**
 * 奔溃相关的一些配置信息
 */
interface CrashConfig {
    companion object Defaults {
        /**
         * 存储最后奔溃时间的key
         */
        val lastCrashTimeKey = StringDecryptor.decryptString("")
        /**
         * 崩溃信息的key
         */
        val crashLogKey = StringDecryptor.decryptString("")
    }

}
