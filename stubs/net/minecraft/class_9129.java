// Stand-in for Minecraft's RegistryByteBuf (class_9129): a byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    public final ByteBuffer data = ByteBuffer.allocate(1024);
}
