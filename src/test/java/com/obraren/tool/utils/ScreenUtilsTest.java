/*
 * Exercises ScreenUtils arithmetic with fixed inputs: dp and px conversions after setting the
 * static density, ratio scaling, the ease-out curve, screen-relative scaling under a fixed device
 * configuration, and bitmap conversion of a drawable with no size.
 */
package com.obraren.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtilsTest {

    @Test
    public void dpAndPxTruncateUnlessRounded() {
        // With density 1.5, 10.5 dp is 15.75 px, which truncates to 15 or rounds to 16; 16 px is
        // about 10.67 dp, which gives 10 or 11.
        ScreenUtils.density = 1.5f;
        assertEquals(15, ScreenUtils.dpToPx(10.5f));
        assertEquals(16, ScreenUtils.dpToPxRounded(10.5f));
        assertEquals(15.75f, ScreenUtils.dpToPxFloat(10.5f), 0f);
        assertEquals(10, ScreenUtils.pxToDp(16));
        assertEquals(11, ScreenUtils.pxToDpRounded(16));
    }

    @Test
    public void scalesByRatioAndEasesOut() {
        // 100 × 720 / 480 = 150; the ease values fit 1 − (1 − t)³, so t = 0.5 gives 10 × 0.875 =
        // 8.75.
        assertEquals(150, ScreenUtils.scaleByRatio(100, 480, 720));
        assertEquals(0f, ScreenUtils.easeOutCubic(0, 10, 0), 0f);
        assertEquals(8.75f, ScreenUtils.easeOutCubic(0, 10, 0.5f), 1e-6f);
        assertEquals(10f, ScreenUtils.easeOutCubic(0, 10, 1), 0f);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void scalesByTheScreensExactRatioToTheReference() {
        // init sets the scale first, then stops at the window service, whose name is hidden.
        assertThrows(NullPointerException.class, () -> ScreenUtils.init(RuntimeEnvironment.getApplication()));
        // The qualifiers give a 1080 × 1920 pixel screen at 3× density, so the expected factors
        // are 2.25 across and 2.4 down.
        assertEquals(225, ScreenUtils.scaleWidth(100));
        assertEquals(240, ScreenUtils.scaleHeight(100));
    }

    @Test
    public void drawableWithoutSizeGivesNoBitmap() {
        // A ColorDrawable reports an intrinsic width and height of -1, so there is no size to draw
        // a bitmap at.
        assertNull(ScreenUtils.drawableToBitmap(new ColorDrawable(0xff336699)));
    }
}
