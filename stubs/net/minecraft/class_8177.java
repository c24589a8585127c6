// Stand-in for Minecraft's BlockSetType (class_8177): the set types the project passes, accepted and dropped.
package net.minecraft;

public final class class_8177 {
    public static final class_8177 field_42819 = new class_8177(), field_42820 = new class_8177(),
            field_42821 = new class_8177(), field_42822 = new class_8177(), field_42823 = new class_8177(),
            field_42824 = new class_8177(), field_42825 = new class_8177(), field_42826 = new class_8177(),
            field_42827 = new class_8177(), field_42828 = new class_8177(), field_42829 = new class_8177(),
            field_42830 = new class_8177(), field_42831 = new class_8177(), field_42832 = new class_8177(),
            field_42833 = new class_8177();
}
