/*
 * Checks that safeClick drops a repeated click made at the same clock time and accepts one made
 * after ShadowSystemClock is moved forward by a second.
 */
package com.obraren.tool.base.ext;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ViewExtTest {

    @Test
    public void repeatedClickWithinWindowIsIgnored() {
        // A one-element array lets the lambda count clicks, because captured locals must be
        // effectively final.
        int[] clicks = new int[1];
        View safe = new View(RuntimeEnvironment.getApplication());
        ViewExtKt.safeClick(safe, v -> { clicks[0]++; return Unit.INSTANCE; });

        safe.performClick();
        safe.performClick();
        assertEquals(1, clicks[0]);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        safe.performClick();
        assertEquals(2, clicks[0]);
    }
}
