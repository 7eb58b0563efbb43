package com.quavafen.wallpaper.bean;

/** A poster in a wallpaper list: protocol is the route it opens. */
public class HomePosterBean {

    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
