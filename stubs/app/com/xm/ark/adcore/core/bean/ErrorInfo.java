// Stand-in for the ad SDK's (com.xm.ark, not served) ErrorInfo: why an ad failed to show.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {

    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
