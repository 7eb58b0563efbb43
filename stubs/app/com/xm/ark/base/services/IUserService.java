// Stand-in for the ad SDK's (com.xm.ark, not served) IUserService: the signed-in WeChat user, or null.
package com.xm.ark.base.services;

import com.xm.ark.base.beans.wx.WxUserLoginResult;

public interface IUserService {

    WxUserLoginResult getWxUserInfo();
}
