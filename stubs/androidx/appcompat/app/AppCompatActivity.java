// Stand-in for AndroidX's AppCompatActivity (obfuscated as c.b.c.j), on the platform Activity and its action bar.
package c.b.c;

public class j extends c.l.b.o {
}
