// Stand-in for the consent SDK's ConsentForm (obfuscated as e.b.b.d.b_2): a loaded consent form.
package e.b.b.d;

public interface b_2 {

    /** Reports that the form was dismissed, with a null error when it was shown. */
    interface a {
        void a(e_2 formError);
    }
}
