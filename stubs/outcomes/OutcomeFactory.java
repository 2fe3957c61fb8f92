// Stand-in for the runtime library's result factory.
package outcomes;

import outcome.Outcome;

public final class OutcomeFactory {
    public static Object failure(Throwable exception) {
        return new Outcome.Failure(exception);
    }
}
