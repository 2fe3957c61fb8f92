// The Kotlin runtime's Result.exceptionOrNull, whose compiled name Java can't call: gives the
// Throwable of a failure made by ResultKt.createFailure, else null.
package outcome;

import kotlin.Result;

public final class Outcome {
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
