// Stand-in for the coroutine library's continuation type.
package coroutine;

public interface Resumable {
}
