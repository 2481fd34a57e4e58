/*
 * Plain stand-in (stubs/sdk) for the binder stub of NetEase's device-security SDK, which no registry
 * serves, so the project's code compiles and runs.
 */
package com.netease.mobsec.poly;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a system service's binder into an IdSupplier: one the binder holds in this process. There
 * is no remote id service on this host, so any other binder gives none.
 */
public final class IdSupplierStub {

    private IdSupplierStub() {
    }

    public static IdSupplier asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IdSupplier.class.getName());
        return local instanceof IdSupplier ? (IdSupplier) local : null;
    }
}
