package com.quavafen.wallpaper.realpage.local

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.bean.WallPaperSourceBean

class `LocalWallpaperActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(theTarget: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = theTarget as LocalWallpaperActivity
        substitute.wallpaperRecord = substitute.intent.getSerializableExtra(StringDecryptor.decryptString("")) as WallPaperSourceBean.RecordsBean?
        substitute.wallpaperType = substitute.intent.getIntExtra(StringDecryptor.decryptString(""), substitute.wallpaperType)
    }
}
