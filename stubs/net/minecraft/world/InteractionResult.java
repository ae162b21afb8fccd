// Stand-in for Minecraft's InteractionResult: whether an interaction used up the click.
package net.minecraft.world;

/**
 * Three fixed values here, where Minecraft uses a sealed interface.
 */
public final class InteractionResult {
    public static final InteractionResult SUCCESS = new InteractionResult(true);
    public static final InteractionResult SUCCESS_SERVER = new InteractionResult(true);
    public static final InteractionResult PASS = new InteractionResult(false);
    private final boolean consumesAction;

    private InteractionResult(boolean consumesAction) {
        this.consumesAction = consumesAction;
    }

    public boolean consumesAction() {
        return consumesAction;
    }

    public InteractionResult withoutItem() {
        return this;
    }
}
