package app.lib.modules.killswitch.helper;

/**
 * Static, so the kill-switch screen opens at most once per process.
 */
public final class KillSwitch {

  public static boolean launched;
}
