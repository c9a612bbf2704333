// Rewrites AARs compiled against android.support.* to AndroidX in place, with Jetifier's Processor
// (com.android.tools.build.jetifier:jetifier-processor). Usage: java -cp <jetifier + deps> Jetify.java DIR NAME-PREFIX...
// Every DIR/*.aar whose name starts with one of the prefixes is rewritten.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        File[] files = dir.listFiles();
        if (files == null) throw new IllegalArgumentException("no directory " + dir);
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (File aar : files) {
            boolean match = false;
            for (int i = 1; i < args.length; i++) match |= aar.getName().startsWith(args[i]);
            if (!match || !aar.getName().endsWith(".aar")) continue;
            File out = new File(dir, aar.getName() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }
}
