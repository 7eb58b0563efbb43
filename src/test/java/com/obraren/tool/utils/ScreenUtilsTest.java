package com.obraren.tool.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreenUtilsTest {

    @Test
    public void dpAndPxTruncateUnlessRounded() {
        ScreenUtils.density = 1.5f;
        assertEquals(15, ScreenUtils.dpToPx(10.5f));
        assertEquals(16, ScreenUtils.dpToPxRounded(10.5f));
        assertEquals(15.75f, ScreenUtils.dpToPxFloat(10.5f), 0f);
        assertEquals(10, ScreenUtils.pxToDp(16));
        assertEquals(11, ScreenUtils.pxToDpRounded(16));
    }

    @Test
    public void scalesByRatioAndEasesOut() {
        assertEquals(150, ScreenUtils.scaleByRatio(100, 480, 720));
        assertEquals(0f, ScreenUtils.easeOutCubic(0, 10, 0), 0f);
        assertEquals(8.75f, ScreenUtils.easeOutCubic(0, 10, 0.5f), 1e-6f);
        assertEquals(10f, ScreenUtils.easeOutCubic(0, 10, 1), 0f);
    }
}
