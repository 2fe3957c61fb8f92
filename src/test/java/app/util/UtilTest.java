/*
 * Checks the app.util helpers under Robolectric: binary search over int and long arrays, list and
 * holder building, permission and app-op state, the fallback in safeToString, byte escaping, and
 * turning ad size lists into a size bundle and back. Each test builds its own inputs and shares no
 * state with the others. The permission test relies on the Robolectric application and its shadows
 * to set both the grant and the app-op mode.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import adscore.ByteSequence;
import adscore.Holder;
import adscore.HolderKind;
import adscore.SizeBundle;
import adscore.SizeEntry;
import com.google.android.gms.ads.AdSize;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DispatchedContinuation;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void binarySearchGivesTheIndexOrTheComplementOfTheInsertionPoint() {
        int[] ints = {1, 3, 5};
        // A hit gives the index: 3 sits at index 1.
        assertEquals(1, ArrayUtils.binarySearchInts(3, 3, ints));
        // A miss gives the complement of the insertion point: 4 falls between 3 and 5, so the
        // point is 2 and the result is ~2, that is -3. For 0, which goes before every item, the
        // result is ~0, that is -1.
        assertEquals(~2, ArrayUtils.binarySearchInts(3, 4, ints));
        assertEquals(~0, ArrayUtils.binarySearchInts(3, 0, ints));
        // Only the first arrayLength items are searched.
        assertEquals(~2, ArrayUtils.binarySearchInts(2, 5, ints));
        long[] longs = {1L, 3L, 5L};
        // The long version takes the array first, then the length, then the value. 6 is past all
        // three items, so the insertion point is 3.
        assertEquals(2, ArrayUtils.binarySearchLongs(longs, 3, 5L));
        assertEquals(~3, ArrayUtils.binarySearchLongs(longs, 3, 6L));
    }

    @Test
    public void addIfNotEmptySkipsEmptyStringsAndEmptyHolderHasNoItems() {
        // The empty string and the null from their sources are both skipped, so only "part" lands
        // in the list.
        ArrayList<Object> list = new ArrayList<>();
        ArrayUtils.addIfNotEmpty(list, () -> "");
        ArrayUtils.addIfNotEmpty(list, () -> null);
        ArrayUtils.addIfNotEmpty(list, () -> "part");
        assertEquals(Arrays.asList("part"), list);
        // Even with a null key, null settings and a null source, the holder gets the DEFAULT kind
        // and an empty item list.
        Holder holder = ArrayUtils.createEmptyHolder(null, null, null);
        assertEquals(HolderKind.DEFAULT, holder.kind);
        assertTrue(holder.items.isEmpty());
    }

    @Test
    public void checkPermissionStateReadsThePermissionThenItsAppOp() {
        Application app = RuntimeEnvironment.getApplication();
        // Before any grant the result is -1. After the grant, with the app op still allowed, it is
        // 0.
        assertEquals(-1, PermissionUtils.checkPermissionState(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        assertEquals(0, PermissionUtils.checkPermissionState(app, Manifest.permission.CAMERA));
        // INTERNET has no app op, so the grant alone decides.
        assertEquals(0, PermissionUtils.checkPermissionState(app, Manifest.permission.INTERNET));
        // Setting CAMERA's op to MODE_IGNORED for this uid and package leaves the grant in place
        // but fails the op check, which gives -2.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionUtils.checkPermissionState(app, Manifest.permission.CAMERA));
    }

    @Test
    public void safeToStringFallsBackToTheClassNameAndCallbackRunsTheAction() {
        // The toString of named works, so the result is its name, then @, then the hex identity
        // hash. The toString of broken throws, so the class name stands in front of the @ instead.
        Named named = new Named("named");
        Named broken = new Named(null);
        String hex = Integer.toHexString(System.identityHashCode(named));
        assertEquals("named@" + hex, PermissionUtils.safeToString(named));
        assertEquals(broken.getClass().getName() + "@" + PermissionUtils.identityHashHex(broken),
                PermissionUtils.safeToString(broken));
        // For a DispatchedContinuation the result is exactly its own toString, with no hash
        // appended.
        DispatchedContinuation<Object> dispatched =
                new DispatchedContinuation<>(Dispatchers.getUnconfined(), named);
        assertEquals(dispatched.toString(), PermissionUtils.safeToString(dispatched));

        // The one-item array lets the lambda set a flag that the test can read afterwards. The
        // cast gives the lambda its functional type, Action.
        boolean[] ran = {false};
        PermissionUtils.INSTANCE.invokeCallback((adscore.Action) () -> ran[0] = true);
        assertTrue(ran[0]);
    }

    // A continuation whose toString gives its name, or throws when it has none.
    static final class Named implements Continuation<Object> {
        /**
         * A null name makes toString throw, which drives the class-name fallback.
         */
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public CoroutineContext getContext() {
            // resumeWith does nothing, so the empty context is enough.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }

        @Override
        public String toString() {
            if (name == null) {
                throw new IllegalStateException();
            }
            return name;
        }
    }

    @Test
    public void escapeBytesNamesEscapesAndWritesOtherBytesInOctal() {
        // Traced: "a", the space and "~" stay as they are. Newline, tab, both quotes and the
        // backslash get backslash escapes, and 7 and 11 become \a and \v. 1, 127 and -1 (read as
        // 255) become three-digit octal: 001, 177 and 377.
        byte[] bytes = {'a', '\n', '\t', '"', '\'', '\\', 7, 11, 1, 127, -1, ' ', '~'};
        assertEquals("a\\n\\t\\\"\\'\\\\\\a\\v\\001\\177\\377 ~",
                SessionUtils.escapeBytes(new ByteSequence(bytes)));
    }

    @Test
    public void adSizesGoIntoABundleAndBackOut() {
        // The fixed 320x50 entry becomes an AdSize with those numbers. The fluid entry becomes
        // AdSize.FLUID itself, whatever its width and height.
        SizeBundle fixed = SessionUtils.buildAdView(RuntimeEnvironment.getApplication(),
                Arrays.asList(new SizeEntry(320, 50, false), new SizeEntry(1, 1, true)));
        assertEquals(2, fixed.sizes.length);
        assertEquals(320, fixed.sizes[0].width);
        assertEquals(50, fixed.sizes[0].height);
        assertSame(AdSize.FLUID, fixed.sizes[1]);
        // toResult reads only the first size: 320 by 50, not fluid.
        SizeEntry entry = SessionUtils.toResult(fixed);
        assertEquals(320, entry.width);
        assertEquals(50, entry.height);
        assertFalse(entry.fluid);

        SizeBundle fluid = SessionUtils.buildAdView(RuntimeEnvironment.getApplication(),
                Arrays.asList(new SizeEntry(320, 50, true)));
        // With the fluid entry first, the result is fluid, its width is -3, the width of FLUID,
        // and its height comes out 0.
        entry = SessionUtils.toResult(fluid);
        assertArrayEquals(new int[]{-3, 0}, new int[]{entry.width, entry.height});
        assertTrue(entry.fluid);
    }
}
