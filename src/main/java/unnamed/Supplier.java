/*
 * A zero-argument Kotlin function object whose invoke returns Unit.INSTANCE for kind 0 or 1; ZERO
 * and ONE are shared instances of those two kinds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Supplier
        extends Lambda
        implements Function0 {
    public static final Supplier ZERO=new Supplier(0);
    public static final Supplier ONE=new Supplier(1);
    public final int kind;

    @Override
    public final Object invoke() {
        if (kind != 0) {
            // Kinds other than 0 and 1 throw NullPointerException; both valid kinds return Unit.INSTANCE.
            if (kind != 1)
                throw null;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public Supplier(int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
    }
}
