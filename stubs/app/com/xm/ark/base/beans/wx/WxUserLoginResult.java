// Stand-in for the ad SDK's (com.xm.ark, not served) WxUserLoginResult: the signed-in WeChat user's account data.
package com.xm.ark.base.beans.wx;

public class WxUserLoginResult {

    /** When the account was created, in ms. */
    private long ctime;

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
