/*
 * Debug geography choices for consent testing, each exposing a lazily computed integer from
 * DebugValueProvider. The mapping follows declaration order, so DISABLED gives 0, EEA gives 1 and
 * NOT_EEA gives 2. Reordering the constants therefore changes their values.
 */
package app.consent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public enum DebugGeography {
    DISABLED,
    EEA,
    NOT_EEA;

    /**
     * Computed once for each constant on first access and reused afterwards.
     */
    public final Lazy debugValue = LazyKt.lazy(new DebugValueProvider());

    // Maps each constant to the value set on the consent debug settings.
    public final class DebugValueProvider extends Lambda<Integer> implements Function0<Integer> {
        public DebugValueProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // With three constants, the default branch cannot be reached.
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
