import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build tool (tools/build-res.sh): points arouter's and SmartRefreshLayout's android.support references at AndroidX,
 * as jetifier does. `Jetify CLASSES_DIR` rewrites arouter-api's two classes and the refresh-layout-kernel's classes
 * in place; `Jetify --jar IN OUT` rewrites a jar (arouter-compiler, which names the Fragment class in a string).
 */
public class Jetify {
    private static final Map<String, String> NAMES = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
    private static final Map<String, String> STRINGS = Map.of(
            "android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");

    /** SmartRefreshLayout 2.1.0's support types by name prefix (nested classes too), first match wins. */
    private static final String[][] PREFIXES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    private static byte[] rewrite(byte[] type) {
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(type).accept(new ClassRemapper(writer, new SimpleRemapper(NAMES) {
            @Override
            public Object mapValue(Object value) {
                return value instanceof String ? STRINGS.getOrDefault(value, (String) value) : super.mapValue(value);
            }
        }), 0);
        return writer.toByteArray();
    }

    private static byte[] rewriteByPrefix(byte[] type) {
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(type).accept(new ClassRemapper(writer, new Remapper() {
            @Override
            public String map(String name) {
                for (String[] prefix : PREFIXES) {
                    if (name.startsWith(prefix[0])) {
                        return prefix[1] + name.substring(prefix[0].length());
                    }
                }
                return name;
            }
        }), 0);
        return writer.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        if (args[0].equals("--jar")) {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[1]));
                 ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[2]))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    byte[] data = in.readAllBytes();
                    out.putNextEntry(new ZipEntry(entry.getName()));
                    out.write(entry.getName().endsWith(".class") ? rewrite(data) : data);
                }
            }
            return;
        }
        for (String name : new String[]{"com/alibaba/android/arouter/launcher/_ARouter.class",
                "com/alibaba/android/arouter/facade/Postcard.class"}) {
            Path path = Paths.get(args[0], name);
            Files.write(path, rewrite(Files.readAllBytes(path)));
        }
        try (Stream<Path> kernel = Files.walk(Paths.get(args[0], "com/scwang/smart/refresh/layout"))) {
            for (Path path : (Iterable<Path>) kernel.filter(p -> p.toString().endsWith(".class"))::iterator) {
                Files.write(path, rewriteByPrefix(Files.readAllBytes(path)));
            }
        }
    }
}
