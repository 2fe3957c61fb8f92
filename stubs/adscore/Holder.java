// Stand-in for the ad library's holder: keeps what it is given.
package adscore;

import java.util.List;

public final class Holder {
    public final HolderKey key;
    public final HolderSettings settings;
    public final HolderKind kind;
    public final List items;
    public final HolderSource source;

    public Holder(HolderKey key, HolderSettings settings, HolderKind kind, List items, HolderSource source) {
        this.key = key;
        this.settings = settings;
        this.kind = kind;
        this.items = items;
        this.source = source;
    }
}
