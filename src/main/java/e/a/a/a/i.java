package e.a.a.a;

public final class i implements Runnable {

  public final k m;

  public i(k m) {
    this.m = m;
  }

  @Override
  public final void run() {
    // m.c's two fields are cleared before m.a runs, so a sees them reset.
    this.m.c.a_4 = 0;
    this.m.c.f = null;
    this.m.a(l.j);
  }
}
