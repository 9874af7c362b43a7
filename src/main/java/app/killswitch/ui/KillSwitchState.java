/*
 * A single process-wide static flag that starts as false.
 */
package app.killswitch.ui;

public final class KillSwitchState {

  public static boolean enabled;
}
