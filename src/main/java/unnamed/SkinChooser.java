package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * Picks the bundled skin file to use: the first name in sorted order.
 */
public class SkinChooser {
    public static String choose(Set<String> files) {
        // An empty set throws NoSuchElementException, and a null name throws NullPointerException.
        return new TreeSet<String>(files).first();
    }
}
