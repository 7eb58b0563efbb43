/*
 * Lists the regular files directly inside one folder, skipping subfolders and never looking inside
 * them.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The crash logs in a folder. */
public final class LogFiles {

    private LogFiles() {
    }

    public static List<File> listFiles(String dir) {
        File[] files = new File(dir).listFiles(File::isFile);
        // A missing or unreadable folder makes listFiles return null, which becomes an empty list
        // here.
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
