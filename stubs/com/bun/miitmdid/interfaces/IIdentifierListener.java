// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the listener told whether the device gives identifiers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
