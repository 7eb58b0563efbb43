package unnamed;

import android.util.Log;

import java.io.IOException;

/** Runs a shell command, as root when asked, and waits for it. */
public final class ShellExecutor {

    private ShellExecutor() {
    }

    public static int execute(String command, String[] environment, boolean root) {
        try {
            // command goes to su or sh -c as one shell string; its exit code is returned.
            return Runtime.getRuntime().exec(new String[]{root ? "su" : "sh", "-c", command}, environment).waitFor();
        } catch (IOException e) {
            Log.w("ShellExecutor", e);
            return -1;
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
