/*
 * Launches both entry activities under Robolectric and checks that each has finished itself by the
 * end of setup; the pay entry must also cancel its pending transition, so it closes without an
 * animation.
 */
package com.miveza.wallpaper.wxapi;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivitiesTest {

    @Test
    public void entriesStartAndFinishThePayOneWithoutAnimation() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertTrue(pay.isFinishing());
        assertTrue(Shadows.shadowOf(pay).hasCancelledPendingTransitions());
    }
}
