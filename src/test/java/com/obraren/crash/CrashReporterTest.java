/*
 * Covers two jobs of CrashReporter: starting CrashActivity with the message it holds, and onCrash
 * pruning a log directory. The first test pops the Intent that startCrashActivity recorded on the
 * application and builds the screen from it. The second points the reporter at a temporary folder
 * and counts files on either side of a ten-file boundary.
 */
package com.obraren.crash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void crashScreenShowsTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        CrashReporter.INSTANCE.setCrashMessage("boom");
        CrashReporter.INSTANCE.startCrashActivity(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());

        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The message view is reached by position: the first child of content is a ScrollView, and
        // its first child is the TextView.
        TextView message = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals("boom", message.getText().toString());
    }

    @Test
    public void todaysLogsAreTrimmedOnlyAtTheLimit() throws Exception {
        for (int i = 0; i < 9; i++) {
            folder.newFile("crash" + i + ".log");
        }
        // A crash with no screen open is handled too.
        CrashReporter.INSTANCE.setLogDir(folder.getRoot().getPath());
        CrashReporter.INSTANCE.onCrash();
        // Nine logs are below the limit, so nothing is removed.
        assertEquals(9, folder.getRoot().listFiles().length);

        // A crash happens on a screen: the reporter restarts from the top one.
        Robolectric.buildActivity(CrashActivity.class).setup();
        folder.newFile("crash9.log");
        CrashReporter.INSTANCE.onCrash();
        // A tenth file reaches the limit, and the whole folder is emptied rather than trimmed back
        // to nine.
        assertEquals(0, folder.getRoot().listFiles().length);
    }
}
