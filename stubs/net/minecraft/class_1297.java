// Stand-in for Minecraft's Entity (class_1297): a type, a position and a box around it.
package net.minecraft;

public class class_1297 {
    private final class_1299 type;
    private final class_243 pos;

    public class_1297(class_1299 type, class_243 pos) {
        this.type = type;
        this.pos = pos;
    }

    public class_1299 method_5864() {
        return type;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(pos);
    }

    public class_238 getBoundingBox() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }
}
