package com.quavafen.wallpaper.bean;

/** The preview of a 4D wallpaper that the guide keeps; no member of it is read yet. */
public class Preview4dData {
}
