// Stand-in for Minecraft's RecipeCategory (class_7800): the folder its recipes' advancements go in.
package net.minecraft;

public enum class_7800 {
    field_40636("redstone"),
    field_40642("misc");

    final String folder;

    class_7800(String folder) {
        this.folder = folder;
    }
}
