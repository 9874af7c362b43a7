package app.consent;

import kotlin.NoWhenBranchMatchedException;

public enum DebugGeography {
    DISABLED,
    EEA,
    NOT_EEA;

    /**
     * Derived from the constant's own ordinal.
     */
    public final g.b_2 debugValue = e.b.b.c.a.C(new DebugValueProvider());

    // Maps each constant to the value set on the consent debug settings.
    public final class DebugValueProvider extends g.j.b.e_2 implements g.j.a.a<Integer> {
        public DebugValueProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // Values follow declaration order: DISABLED 0, EEA 1, NOT_EEA 2. Reordering or
            // inserting constants changes what reaches the debug settings.
            switch (DebugGeography.this.ordinal()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
