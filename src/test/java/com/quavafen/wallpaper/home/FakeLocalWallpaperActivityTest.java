/*
 * Saves one download row through the DAO and opens FakeLocalWallpaperActivity. The row's image is
 * fetched from BackendServer and must fill the static slot, while the dynamic slot keeps a
 * GradientDrawable.
 */
package com.quavafen.wallpaper.home;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

import com.braravel.room.Db;
import com.braravel.room.data.DownloadInfo;
import com.miveza.wallpaper.databinding.ActivityFakeLocalWallpaperBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FakeLocalWallpaperActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void showsTheSavedStaticWallpaper() throws Exception {
        // The database is a process-wide singleton: start from this test's own (empty) file.
        Field instance = Db.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DownloadInfo saved = new DownloadInfo();
        saved.setId(5);
        saved.setType(2);
        saved.setSourceUrlSmall(BackendServer.start() + "img/wp5_s.png");
        // sync runs the DAO call and hands back its result, so the lambda returns null for an
        // insert. The row is written before the activity opens, so it is there to read.
        Db.Companion.sync(dao -> {
            dao.insertDownload(saved);
            return null;
        });
        ActivityFakeLocalWallpaperBinding binding =
                Robolectric.buildActivity(FakeLocalWallpaperActivity.class).setup().get().getBinding();
        // The wait ends when the image view holds a BitmapDrawable, which means the backend image
        // has been loaded into it.
        FakeHomeFragmentTest.await(() -> binding.ivStatic.getDrawable() instanceof BitmapDrawable);
        assertTrue(binding.ivStatic.getDrawable() instanceof BitmapDrawable);
        assertTrue(binding.ivDynamic.getDrawable() instanceof GradientDrawable);
    }
}
