// Stand-in for the ad library's worker pool: keeps the size it is built with.
package adscore;

public final class WorkerPool {
    public final int size;

    public WorkerPool(int size) {
        this.size = size;
    }
}
