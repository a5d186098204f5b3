/*
 * Offers only a static extension hook that adds nothing to the given registry.
 */
package com.calrovia.linner.ha.store;

public final class SettingStoreOuterClass {
    private SettingStoreOuterClass() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
