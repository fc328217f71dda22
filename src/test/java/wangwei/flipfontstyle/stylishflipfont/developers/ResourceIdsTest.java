/*
 * Collects every ten-digit literal beginning with 21 from the Java sources and checks each one
 * against the application's resources. The resource type name must be the one TYPES pins for the
 * number's upper 16 bits.
 */
package wangwei.flipfontstyle.stylishflipfont.developers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /** The type each id range of res/values/public.xml pins. */
    private static final Map<Integer, String> TYPES = Map.of(0x7f05, "color", 0x7f06, "dimen", 0x7f07, "drawable",
            0x7f08, "font", 0x7f09, "id", 0x7f0c, "layout", 0x7f11, "string", 0x7f12, "style");

    @Test
    public void everyNumberTheCodeNamesIsAResourceOfItsType() throws Exception {
        TreeSet<Integer> numbers = new TreeSet<>();
        Pattern number = Pattern.compile("\\b21[0-9]{8}\\b");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = number.matcher(Files.readString(file));
                while (m.find()) {
                    // A match above 2147483647 would make parseInt throw and so fail the test.
                    numbers.add(Integer.parseInt(m.group()));
                }
            }
        }
        // Guards against a scan that matched too few literals for the check to mean anything.
        assertTrue(numbers.size() > 250);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int id : numbers) {
            // Worked example: 2131296326 is 0x7f090046, and shifting right by 16 gives 0x7f09,
            // which TYPES maps to id. An unknown prefix gives null and fails with the number in
            // hex as the message.
            assertEquals(Integer.toHexString(id), TYPES.get(id >>> 16), resources.getResourceTypeName(id));
        }
        assertEquals(2131296326, R.id.ad_view);
    }
}
