/*
 * Extends an SDK WeChat entry activity and asks for no transition animation whenever it finishes.
 */
package com.miveza.wallpaper.wxapi;

public class WXPayEntryActivity extends com.xm.ark.support.commonsdk.wxapi.WXEntryActivity {

    @Override
    public void finish() {
        overridePendingTransition(0, 0);
        super.finish();
    }
}
