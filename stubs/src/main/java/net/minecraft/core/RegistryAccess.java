// Stand-in for Minecraft's registry access, which recipes take to build their result.
package net.minecraft.core;

public final class RegistryAccess {
}
