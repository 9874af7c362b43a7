// Stand-in for the ad SDK's AdSize (obfuscated as e.b.b.b.a.f_2): width and height in dp.
package e.b.b.b.a;

public final class f_2 {
    // The fixed 320x50 banner.
    public static final f_2 a_4 = new f_2(320, 50);
    // No usable size.
    public static final f_2 i = new f_2(0, 0);

    public final int width;
    public final int height;
    // Set on sizes computed for an adaptive banner.
    public boolean n;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
