// Stand-in for Minecraft's RaycastContext (class_3959): a segment and the entity it is cast for.
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;
    final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.entity = entity;
    }

    public enum class_3960 {
        field_23142 // visual
    }

    public enum class_242 {
        field_1348 // none
    }
}
