/*
 * Non-instantiable holder whose extension-registration hook leaves the given registry untouched.
 */
package com.calrovia.linner.ha.store;

public final class HearingTestResultOuterClass {
    private HearingTestResultOuterClass() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {}

}
