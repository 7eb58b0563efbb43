/*
 * Checks what the application sets up before each Robolectric test: BucketManager holds the test
 * application and its config, and ARouter resolves the main route to MainActivity. A second test
 * covers the bundle name choice in BucketConfig.Builder. There an override wins over the plain
 * name, and the plain name wins over the default.
 */
package com.quavafen.template.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketManager;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperApplicationTest {

    @Test
    public void startUpInitsTheFrameworkAndRoutesResolve() {
        assertSame(RuntimeEnvironment.getApplication(), BucketManager.getApplication());
        assertSame(MainActivity.class, BucketManager.getConfig().getHomeClass());
        assertEquals("17305", BucketManager.getConfig().getProductId());

        // ARouter keeps the first Application of the test JVM, so the test hands it this one.
        ARouter.getInstance().build("/launch/mainActivity").navigation(RuntimeEnvironment.getApplication());
        // Idling runs anything the navigation queued on the main looper before the started Intent
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plainBundleNameReachesTheConfigUnlessOverridden() {
        assertEquals("bbznet", BucketConfig.Builder.newBuilder().build().getBundleName());
        assertEquals("plain", BucketConfig.Builder.newBuilder().setBundleName("plain").build().getBundleName());
        assertEquals("override", BucketConfig.Builder.newBuilder().setBundleName("plain")
                .setBundleNameOverride("override").build().getBundleName());
    }
}
