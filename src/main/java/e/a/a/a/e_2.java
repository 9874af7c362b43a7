package e.a.a.a;

public interface e_2 {

  /**
   * Receives an f_2, whose only content is one int field.
   */
  void a(f_2 result);

  void b();
}
