// Stand-in for Minecraft's NeutralMob: anger at one target until an end time in the level's game time, and its save data.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public interface NeutralMob {
    long getPersistentAngerEndTime();

    void setPersistentAngerEndTime(long endTime);

    EntityReference<LivingEntity> getPersistentAngerTarget();

    void setPersistentAngerTarget(EntityReference<LivingEntity> target);

    void startPersistentAngerTimer();

    default void setTimeToRemainAngry(long ticks) {
        setPersistentAngerEndTime(((Entity) this).level().getGameTime() + ticks);
    }

    default boolean isAngryAt(LivingEntity entity, ServerLevel level) {
        EntityReference<LivingEntity> target = getPersistentAngerTarget();
        return level.getGameTime() < getPersistentAngerEndTime() && target != null && target.matches(entity);
    }

    default void addPersistentAngerSaveData(ValueOutput output) {
        output.putLong("anger_end_time", getPersistentAngerEndTime());
    }

    default void readPersistentAngerSaveData(Level level, ValueInput input) {
        setPersistentAngerEndTime(input.getLongOr("anger_end_time", -1L));
    }
}
