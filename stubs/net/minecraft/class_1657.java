// Stand-in for Minecraft's PlayerEntity (class_1657): two hands, and the action-bar texts it was shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    public class_1799 mainHand = class_1799.EMPTY;
    public class_1799 offHand = class_1799.EMPTY;
    public final List<class_2561> actionBar = new ArrayList<>();

    public class_1657(class_243 pos) {
        super(class_1299.PLAYER, pos);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(Hand hand) {
        return hand == Hand.MAIN_HAND ? mainHand : offHand;
    }

    /** Chat messages (overlay false) are accepted and dropped. */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar.add(message);
    }

    public enum Hand {
        MAIN_HAND, OFF_HAND
    }
}
