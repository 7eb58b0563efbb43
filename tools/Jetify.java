import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/** Build tool (tools/build-res.sh): points arouter-api's android.support.v4 references at AndroidX, as jetifier does. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Map<String, String> names = Map.of(
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
                "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
                "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        for (String name : new String[]{"com/alibaba/android/arouter/launcher/_ARouter.class",
                "com/alibaba/android/arouter/facade/Postcard.class"}) {
            Path path = Paths.get(args[0], name);
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(writer, new SimpleRemapper(names)), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
