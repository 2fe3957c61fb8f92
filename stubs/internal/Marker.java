// Stand-in for the coroutine library's named marker.
package internal;

public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }
}
