package e.a.a.a;

public final class f_2 {
    /**
     * Public and mutable; 0 until assigned.
     */
    public int a;
}
