// Stand-in for the compat library's object helper: hands on to java.util.Objects.
package objects;

import java.util.Objects;

public final class ObjectsHelper {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
