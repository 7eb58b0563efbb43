package com.miveza.wallpaper.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;

/**
 * The host's part of a start: Robolectric creates the manifest's Application, then this starts the launcher
 * activity that PackageManager resolves, drives the main looper, follows each activity the app starts, prints the
 * texts on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartRun {

    @BeforeClass
    public static void startBackend() {
        // The app's backend stand-in; it points the app's base URL (wallpaper.baseUrl) at itself.
        System.out.println("backend: " + BackendServer.start());
    }

    @Test
    public void start() throws Exception {
        // Robolectric has already created the manifest's Application by the time the test method
        // runs.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // With no launcher intent the loop never runs and activity stays null, so getWindow below
        // throws.
        while (intent != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so the views are
            // attached and laid out before drive().
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            drive();
            // Each recorded start is handed out once; the loop ends with the last activity that
            // started none, and that one is printed and drawn.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("on screen (" + activity.getClass().getName() + "):");
        printTexts(root);
        // The qualifiers give a 720 x 1440 px screen (360 dp x 720 dp at density 2); a zero-sized
        // decor view would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.screenshot property overrides the path; its directory must exist, as
        // FileOutputStream does not create one.
        File png = new File(System.getProperty("start.screenshot", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /** Lets the app's background work answer and its main looper run, for a few seconds of its time. */
    private static void drive() throws InterruptedException {
        // 20 rounds of 250 ms advance the main looper's clock 5 s; the 50 ms real sleep per round
        // (1 s in all) lets network threads answer and post back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
