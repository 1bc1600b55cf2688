package app.evviza;

import androidx.lifecycle.Observer;

import ik.d_2;

import xk.l_2;

import app.collections.j_2;
import app.collections.o_2;

/**
 * Adapts a function to LiveData's Observer, so the lambdas above can be registered as sources.
 */
public final class FunctionObserver implements Observer, j_2 {

    public final l_2 function;

    public FunctionObserver(l_2 function) {
        o_2.f(function, "function");
        this.function = function;
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * instance are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof j_2)) {
            return o_2.a(getFunctionDelegate(), ((j_2) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final d_2 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.c(obj);
    }
}
