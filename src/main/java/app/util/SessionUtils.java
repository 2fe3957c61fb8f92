/*
 * Turns byte sequences into escaped printable text, and converts between lists of SizeEntry and
 * the SizeBundle of AdSize values used by ad views. buildAdView and toResult go in opposite
 * directions, and both treat fluid sizes as a special case. Two named Symbol constants are also
 * defined here.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import adscore.ByteSequence;
import adscore.SizeBundle;
import adscore.SizeEntry;
import com.google.android.gms.ads.AdSize;
import kotlinx.coroutines.internal.Symbol;

public final class SessionUtils {
    public final static SessionUtils INSTANCE = new SessionUtils();

    // Escapes the bytes as C-style text, non-printable ones as three octal digits.
    public static String escapeBytes(ByteSequence bytes) {
        // The capacity is set to the byte count, the smallest possible output length; each escape
        // makes the builder grow.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i);
            switch (b) {
                case '\007':
                    stringBuilder.append("\\a");
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\013':
                    stringBuilder.append("\\v");
                    break;
                case '\'':
                    stringBuilder.append("\\'");
                    break;
                case '\"':
                    stringBuilder.append("\\\"");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                default:
                    // Printable ASCII, from space through tilde, is kept as a single character.
                    if (b >= 32 && b <= 126) {
                        stringBuilder.append((char) b);
                    } else {
                        stringBuilder.append('\\');
                        // Writes three octal digits, most significant first; adding 48 maps each
                        // digit to its character. Only the low 8 bits are used, so both 200 and a
                        // signed -56 give \310 (3, 1, 0).
                        stringBuilder.append((char) (((b >>> 6) & 3) + 48));
                        stringBuilder.append((char) (((b >>> 3) & 7) + 48));
                        stringBuilder.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return stringBuilder.toString();
    }

    public final static Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public final static Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    /**
     * list must hold only SizeEntry objects, and their order is kept. For fluid entries, width and
     * height are ignored and AdSize.FLUID is used.
     */
    public static SizeBundle buildAdView(Context context, List list) {
        ArrayList<AdSize> arrayList = new ArrayList<>();
        // The unchecked cast fails with ClassCastException only when an element is read as a
        // SizeEntry.
        for (SizeEntry entry : (List<SizeEntry>) list) {
            if (entry.fluid) {
                arrayList.add(AdSize.FLUID);
            } else {
                arrayList.add(new AdSize(entry.width, entry.height));
            }
        }
        // The array is sized to the list, so toArray fills it in place.
        AdSize[] sizes = arrayList.toArray(new AdSize[arrayList.size()]);
        return new SizeBundle(context, sizes);
    }

    public static SizeEntry toResult(@NonNull SizeBundle bundle) {
        // A fluid bundle becomes width -3, height 0 with the fluid flag set; any other bundle
        // keeps its width and height.
        return bundle.fluid ? new SizeEntry(-3, 0, true) : new SizeEntry(bundle.width, bundle.height, false);
    }
}
