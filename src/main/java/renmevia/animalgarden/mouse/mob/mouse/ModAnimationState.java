/*
 * Keeps its own start tick beside the inherited state so elapsed time can be read in milliseconds;
 * each override runs the superclass call first, then records, clears or shifts that tick.
 */
package renmevia.animalgarden.mouse.mob.mouse;

import net.minecraft.class_7094;

public class ModAnimationState extends class_7094 {
    private static final int STOPPED = Integer.MIN_VALUE;

    private int startTick = Integer.MIN_VALUE;

    public ModAnimationState() {
        super();
    }

    @Override
    public void method_41322(int tick) {
        super.method_41322(tick);
        this.startTick = tick;
    }

    @Override
    public void method_41325() {
        super.method_41325();
        this.startTick = STOPPED;
    }

    @Override
    public void method_56988(int ticks, float speed) {
        super.method_56988(ticks, speed);
        if (this.method_41327()) {
            // Moves the start earlier by ticks times speed, truncated, so elapsed time grows by
            // that much; 10 ticks at speed 1.5 shifts it 15.
            this.startTick -= (int)((float)ticks * speed);
        }
    }

    // Elapsed time since start, at 50 ms per tick.
    public long getTimeInMillis(float time) {
        // A start of 100 and time 102.5 give 2.5 ticks, or 125 ms.
        float deltaInTicks = time - (float)this.startTick;
        return (long)(deltaInTicks * 50L);
    }

}
