/*
 * Plain stand-in (stubs/sdk) for the device-id supplier of NetEase's device-security SDK, which no
 * registry serves, so the project's code compiles and runs.
 */
package com.netease.mobsec.poly;

/**
 * A device's advertising ids, as a system id service hands them out.
 */
public interface IdSupplier {

    String getPrimaryId();

    String getSecondaryId();
}
