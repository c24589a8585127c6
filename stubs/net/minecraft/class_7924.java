// Stand-in for Minecraft's RegistryKeys (class_7924): here the key of a registry is the registry itself.
package net.minecraft;

public final class class_7924 {
    public static final class_2378<class_1792> field_41197 = class_7923.field_41178;
}
