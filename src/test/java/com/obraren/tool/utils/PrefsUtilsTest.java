package com.obraren.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilsTest {

    @Test
    public void valuesOutliveTheWriter() {
        // Nothing has been written yet, so the given default comes back.
        assertEquals(0L, PrefsUtils.getLong("last_sync", 0L));
        PrefsUtils.putLong("last_sync", 42L);
        PrefsUtils.putBoolean("default_wallpaper", true);

        // The one-argument getters read what the puts above stored.
        assertEquals(42L, PrefsUtils.getLong("last_sync"));
        assertTrue(PrefsUtils.getBoolean("default_wallpaper"));

        // A hidden (empty) key stores nothing, so values of other types never meet under it.
        PrefsUtils.putBoolean("", true);
        // The boolean written under the empty key is not seen here; the long reads as 0.
        assertEquals(0L, PrefsUtils.getLong(""));
    }
}
