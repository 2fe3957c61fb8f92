/*
 * Checks whether the running app holds a runtime permission by combining the Context result with
 * the matching app-op mode, and also keeps shared constants, a worker pool and a string formatter
 * for coroutine continuations. checkPermissionState asks the Context first, and a denial ends the
 * check there. Otherwise, on API 23 and above, the permission is mapped to an app op, and that
 * op's mode decides between granted and app-op denied. The INSTANCE singleton acts as a Callback
 * that runs each Action passed to it.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.core.content.PermissionChecker;

import adscore.Action;
import adscore.Callback;
import adscore.WorkerPool;
import appops.AppOpsApi23;
import appops.AppOpsApi29;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuation;
import outcome.Outcome;

public final class PermissionUtils implements Callback {

    public final static PermissionUtils INSTANCE = new PermissionUtils();

    // 0 when granted, -1 when denied, -2 when the matching app op is not allowed.
    public static int checkPermissionState(Context context, String permission) {
        // Both ids belong to this process, so the check is about the app itself.
        int pid = Process.myPid();
        int uid = Process.myUid();

        String packageName = context.getPackageName();
        int permissionState = context.checkPermission(permission, pid, uid);

        // The app op is consulted only when the permission itself is granted.
        if (permissionState == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }
        String permissionToOp = null;
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= Build.VERSION_CODES.M) {
            permissionToOp = AppOpsApi23.permissionToOp(permission);
        }
        // Below API 23, or for a permission with no app op, the Context result is final.
        if (permissionToOp == null) {
            return PermissionChecker.PERMISSION_GRANTED;
        }
        // With no package name, the first package sharing this uid is used; if no package is
        // found, the result is denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);

            if (packages == null || packages.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        int mode = AppOpsManager.MODE_IGNORED;
        if (Process.myUid() == uid
                && Intrinsics.areEqual(context.getPackageName(), packageName)) {
            // On API 29 and above, the op is checked first for the calling uid and, only if that
            // is allowed, again for this uid under the context's op package name. Both checks must
            // return MODE_ALLOWED.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
                mode = AppOpsApi29.checkOpNoThrow(appOpsManager,
                        permissionToOp, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsApi29.checkOpNoThrow(appOpsManager, permissionToOp, uid,
                            AppOpsApi29.getOpPackageName(context));
                }
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                // From API 23 through 28, the mode comes from AppOpsApi23's proxy-op call for
                // packageName.
                mode = AppOpsApi23.noteProxyOpNoThrow(
                        AppOpsApi23.getSystemService(context, AppOpsManager.class),
                        permissionToOp, packageName);
            }
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            mode = AppOpsApi23.noteProxyOpNoThrow(
                    AppOpsApi23.getSystemService(context, AppOpsManager.class),
                    permissionToOp, packageName);
        }
        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED, produces -2.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return PermissionChecker.PERMISSION_DENIED_APP_OP;
        }
        return PermissionChecker.PERMISSION_GRANTED;
    }

    public static final WorkerPool WORKER_POOL = new WorkerPool(3);
    public static final byte[] START_CODE = new byte[]{0x00, 0x00, 0x00, 0x01};
    public static final float[] SAMPLE_ASPECT_RATIOS =
            new float[]{1.0F, 1.0F, 1.0909091F, 0.90909094F, 1.4545455F, 1.2121212F, 2.1818182F,
                    1.8181819F, 2.909091F, 2.4242425F, 1.6363636F, 1.3636364F, 1.939394F, 1.6161616F,
                    1.3333334F, 1.5F, 2.0F};

    /**
     * Formats as "<toString>@<identity hash in hex>". A DispatchedContinuation uses its own toString
     * unchanged.
     */
    public static final String safeToString(Continuation<?> continuation) {
        // Falls back to the class name when toString() fails.
        Object value;
        if (continuation instanceof DispatchedContinuation) {
            value = continuation.toString();
        } else {
            try {
                // The string concatenation calls the continuation's toString. If that throws, the
                // catch stores a failure value instead of a String.
                value = continuation + "@" + identityHashHex(continuation);
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }

            // A failure value is replaced here with a string built from the class name, so the
            // cast below receives a String.
            if (Outcome.exceptionOrNull(value) != null) {
                value = continuation.getClass().getName() + "@" + identityHashHex(continuation);
            }
        }
        return (String) value;
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the suffix; for example,
     * 255 is written as "ff".
     */
    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * The argument must be an Action, otherwise ClassCastException is thrown.
     */
    @Override
    public void invokeCallback(Object o) {
        ((Action) o).run();
    }
}
