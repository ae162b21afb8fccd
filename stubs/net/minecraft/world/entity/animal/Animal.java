// Stand-in for Minecraft's Animal: its base attributes, eating an item from a player's hand and falling in love.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    /**
     * Never cleared here; Minecraft's love is a countdown of ticks.
     */
    private boolean inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAnimalAttributes() {
        return AttributeSupplier.builder();
    }

    /**
     * Abstract in Minecraft; always false here.
     */
    public boolean isFood(ItemStack stack) {
        return false;
    }

    public boolean isInLove() {
        return inLove;
    }

    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Feeding a baby falls through here; Minecraft uses the item to age it up.
        if (isFood(stack) && !isBaby() && !inLove) {
            usePlayerItem(player, hand, stack);
            inLove = true;
            return InteractionResult.SUCCESS_SERVER;
        }
        return super.mobInteract(player, hand);
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        stack.consume(1, player);
    }
}
