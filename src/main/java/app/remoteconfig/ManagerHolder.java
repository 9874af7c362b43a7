package app.remoteconfig;

// Handed to the fetch task that the manager starts on creation.
public final class ManagerHolder implements com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Final, so the fetch task always reaches the manager it was created with.
     */
    public final RemoteConfigManager manager;

    public ManagerHolder(RemoteConfigManager manager) {
        this.manager = manager;
    }

    // The fetched values are active once the task completes, so the configs are read again.
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        this.manager.loadConfigs();
    }
}
