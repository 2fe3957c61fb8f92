// Stand-in for the coroutine library's dispatched continuation, which names itself.
package internal;

import coroutine.Resumable;

public class DispatchedResumable implements Resumable {
    @Override
    public String toString() {
        return "DispatchedResumable";
    }
}
