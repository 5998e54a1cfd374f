package com.sigmob.sdk.b.e;

/**
 * One ad strategy: a network that may fill a placement, as the strategy server names it.
 */
public class AdStrategy {

    private final String name;
    private final String adapterClass;
    private final String placementId;
    private final String id;
    private final String networkPlacementId;
    private final boolean preload;
    private long lastLoadTime;

    public AdStrategy(String name, String adapterClass, String placementId, String id, String networkPlacementId, boolean preload) {
        this.name = name;
        this.adapterClass = adapterClass;
        this.placementId = placementId;
        this.id = id;
        this.networkPlacementId = networkPlacementId;
        this.preload = preload;
    }

    /** The adapter's class name; may be empty. */
    public String getAdapterClass() {
        return adapterClass;
    }

    /** The network's name. */
    public String getName() {
        return name;
    }

    /** The placement this strategy was fetched for. */
    public String getPlacementId() {
        return placementId;
    }

    /** The strategy's id. */
    public String getId() {
        return id;
    }

    /** When it last loaded, 0 when it has not. */
    public long getLastLoadTime() {
        return lastLoadTime;
    }

    /** The network's own placement id. */
    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    /** The server's preload flag. */
    public boolean isPreload() {
        return preload;
    }

    public void clearLastLoadTime() {
        lastLoadTime = 0L;
    }

    public void updateLastLoadTime() {
        lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "AdStrategy{name=" + name + ", adapter=" + adapterClass + ", placement=" + placementId + ", id=" + id
                + ", network_placement=" + networkPlacementId + ", preload=" + preload + "}";
    }
}
