package app.remoteconfig;

// Handed to the fetch task that the manager starts on creation.
public final class ManagerHolder {
    /**
     * Final, so the fetch task always reaches the manager it was created with.
     */
    public final RemoteConfigManager manager;

    public ManagerHolder(RemoteConfigManager manager) {
        this.manager = manager;
    }

}
