// Stand-in for Minecraft's BuiltBuffer (class_9801): the vertices of one draw.
package net.minecraft;

import java.util.List;

public record class_9801(List<class_287.Vertex> vertices) {
}
