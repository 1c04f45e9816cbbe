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
        int i = kind;
        if (i != 0) {
            // Kinds other than 0 and 1 throw NullPointerException; both valid kinds return Unit.INSTANCE.
            if (i != 1)
                throw null;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public Supplier(int i) {
        super(0);
        kind = i;
    }
}
