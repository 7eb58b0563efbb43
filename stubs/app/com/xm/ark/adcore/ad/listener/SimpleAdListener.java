// Stand-in for the ad SDK's (com.xm.ark, not served) SimpleAdListener: an ad listener whose callbacks do nothing unless overridden.
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.bean.ErrorInfo;

public class SimpleAdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
        onAdShowFailed();
    }

    public void onAdShowed() {
    }

    public void onAdClosed() {
    }
}
