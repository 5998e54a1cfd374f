package com.sigmob.sdk.b.e;

/**
 * One ad strategy: a network that may fill a placement, as the strategy server names it.
 */
public class a_2 {

    private final String name;
    private final String adapterClass;
    private final String placementId;
    private final String id;
    private final String networkPlacementId;
    private final boolean preload;
    private long lastLoadTime;

    public a_2(String name, String adapterClass, String placementId, String id, String networkPlacementId, boolean preload) {
        this.name = name;
        this.adapterClass = adapterClass;
        this.placementId = placementId;
        this.id = id;
        this.networkPlacementId = networkPlacementId;
        this.preload = preload;
    }

    /** The adapter's class name; may be empty. */
    public String b() {
        return adapterClass;
    }

    /** The network's name. */
    public String e() {
        return name;
    }

    /** The placement this strategy was fetched for. */
    public String f() {
        return placementId;
    }

    /** The strategy's id. */
    public String g() {
        return id;
    }

    /** When it last loaded, 0 when it has not. */
    public long h() {
        return lastLoadTime;
    }

    /** The network's own placement id. */
    public String j() {
        return networkPlacementId;
    }

    /** The server's preload flag. */
    public boolean k() {
        return preload;
    }

    public void l() {
        lastLoadTime = 0L;
    }

    public void m() {
        lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "a_2{name=" + name + ", adapter=" + adapterClass + ", placement=" + placementId + ", id=" + id
                + ", network_placement=" + networkPlacementId + ", preload=" + preload + "}";
    }
}
