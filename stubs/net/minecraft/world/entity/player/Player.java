// Stand-in for Minecraft's Player: items in hand, a team, and the last overlay message shown.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public String team;
    public Component overlayMessage;

    public Player(Level level) {
        super(null, level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /**
     * Players of one team cannot harm each other.
     */
    public boolean canHarmPlayer(Player other) {
        return team == null || !team.equals(other.team);
    }

    public void sendOverlayMessage(Component message) {
        overlayMessage = message;
    }
}
