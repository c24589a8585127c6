// Stand-in for Minecraft's MapColor (class_3620): the colours the project passes, accepted and dropped.
package net.minecraft;

public final class class_3620 {
    /**
     * Each instance holds no id or colour, unlike Minecraft's MapColor, which stores both.
     */
    public static final class_3620 field_15977 = new class_3620(), field_15984 = new class_3620(),
            field_15986 = new class_3620(), field_15987 = new class_3620(), field_15994 = new class_3620(),
            field_15995 = new class_3620(), field_15996 = new class_3620(), field_16000 = new class_3620(),
            field_16005 = new class_3620(), field_16008 = new class_3620(), field_16009 = new class_3620(),
            field_16010 = new class_3620(), field_16017 = new class_3620(), field_16020 = new class_3620(),
            field_16023 = new class_3620(), field_16025 = new class_3620(), field_16026 = new class_3620(),
            field_16030 = new class_3620(), field_25703 = new class_3620(), field_25704 = new class_3620();
}
