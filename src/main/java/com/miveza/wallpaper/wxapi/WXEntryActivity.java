/*
 * Inherits all behaviour unchanged from the Umeng WeChat callback activity it extends.
 */
package com.miveza.wallpaper.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{

}
