package unnamed;

import c.b.b.d;
import c.e_2;

public final class Supplier
        extends d
        implements c.b.a.a_2 {
    public static final Supplier ZERO=new Supplier(0);
    public static final Supplier ONE=new Supplier(1);
    public final int kind;

    @Override
    public final Object a() {
        int i = kind;
        if (i != 0) {
            // Kinds other than 0 and 1 throw NullPointerException; both valid kinds return e_2.a.
            if (i != 1)
                throw null;
            return e_2.a;
        }
        return e_2.a;
    }

    public Supplier(int i) {
        super(0);
        kind = i;
    }
}
