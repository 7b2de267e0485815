/*
 * A thrown projectile that lodges on the block it hits and then, for a fixed countdown, keeps
 * pushing updates to blocks within five blocks of it. On a hit it records the struck block and
 * pins itself in place. On the server it also fills a shared save-data set and its own list of
 * positions. Each tick it updates every position in that shared set and re-collects positions if
 * it drifts more than one block. When the countdown is spent it releases its positions and
 * discards itself. The scrambling flag, countdown and lodged state are tracked data, so client
 * copies can draw the particle sphere and start the looping buzz.
 */
package cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.custom;

import cheese.mozzaza.redstonescrambler.client.sound.ModSoundEvents;
import cheese.mozzaza.redstonescrambler.common.entity.projectile.thrown.ModProjectileEntities;
import cheese.mozzaza.redstonescrambler.common.item.ModItems;
import cheese.mozzaza.redstonescrambler.common.util.NbtFunctions;
import cheese.mozzaza.redstonescrambler.common.util.world.ModSaveData;
import cheese.mozzaza.redstonescrambler.common.util.world.WorldInterface;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2443;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_7924;

public class RedstoneScramblerEntity extends class_3857 {
    /**
     * RADIUS is the half-width of the cube that is searched, the radius of the sphere that is kept
     * (squared distance at most 25) and the radius of the particle rings.
     */
    public static final int RADIUS = 5;

    private boolean scramblingCurrentlyDefault = false;
    /**
     * Counting down from 200, each value from 200 to 0 runs one scrambling tick, 201 in all, and
     * cleanup happens at -1.
     */
    private static final int TICKS_TO_SCRAMBLE = 200;
    /**
     * -1 already fails the tick's >= 0 check, so a fresh scrambler does no scrambling until a
     * collision sets the countdown.
     */
    private static final int currentTicksDefault = -1;
    /**
     * currentDelay counts the ticks between the 10-degree steps of rotationalAngle, which turns
     * the particle sphere.
     */
    private int currentDelay = 0;
    private static final int DELAY_IN_TICKS = 2;
    private int rotationalAngle = 0;
    /**
     * These are the ticks lived by this instance. Sibling cleanup keeps the smallest value, so a
     * new throw, at 0, survives.
     */
    private int myAge = 0;
    /**
     * These are the positions this entity added to the shared set. Only these are released when it
     * stops, and they are what gets saved to NBT.
     */
    private ArrayList<class_2338> scrambledBlockPositions = new ArrayList<>();
    /**
     * This is set only on the server, and every use sits inside a server-side branch.
     */
    private ModSaveData serverState = null;
    /**
     * This is the position at the last collection; moving more than one block from it triggers a
     * new collection.
     */
    private class_243 oldPos;
    /**
     * It is multiplied by 20 at construction (2400 ticks) and added to the 200-tick countdown at
     * collision (320 ticks).
     */
    private static final int THROW_COOLDOWN = 120;

    private boolean inGroundDefault = false;
    /**
     * This is the block state at the last hit. persProjTick compares it by reference with the
     * current state when deciding whether to fall.
     */
    private class_2680 inBlockState;
    /**
     * This flag is not saved, so a reloaded or client-side instance starts the buzz again on its
     * first tick while scrambling.
     */
    private boolean ranLoop = false;

    /**
     * These keys carry values to client copies, which lets the client draw the sphere and start
     * the buzz.
     */
    private static final class_2940<Integer> CURRENT_TICKS = class_2945.method_12791(RedstoneScramblerEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> SCRAMBLING_CURRENTLY = class_2945.method_12791(RedstoneScramblerEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IN_GROUND = class_2945.method_12791(RedstoneScramblerEntity.class, class_2943.field_13323);

    public RedstoneScramblerEntity(class_1299<? extends RedstoneScramblerEntity> entityType, class_1937 world) {
        super(entityType, world);
        sharedConstructorCode();
        method_33574(method_19538());
    }

    public RedstoneScramblerEntity(class_1937 world, class_1309 owner, class_1799 itemStack) {
        super(ModProjectileEntities.REDSTONE_SCRAMBLER.get(), owner, world, itemStack);
        sharedConstructorCode();

    }

    public RedstoneScramblerEntity(class_1937 world, double x, double y, double z, class_1799 itemStack) {
        super(ModProjectileEntities.REDSTONE_SCRAMBLER.get(), x, y, z, world, itemStack);
        sharedConstructorCode();

    }

    /**
     * This runs after the field initializers, so myAge is 0 when siblings are compared. Without an
     * owner, as in the first and third constructors, the same-owner filter matches nothing and no
     * sibling is removed.
     */
    private void sharedConstructorCode(){
        setServerState();
        deleteAllSiblingsExceptYoungest();
        saveCurrentPos();
        // The cooldown before landing is 120 * 20 = 2400 ticks; it is replaced by 320 ticks once
        // the scrambler lands.
        setMyCooldownForOwner(THROW_COOLDOWN * 20);
    }

    private void setServerState(){
        if (!method_5770().method_8608()){
            this.serverState = ModSaveData.getServerState(method_5682());
        }
    }

    private void saveCurrentPos(){
        this.oldPos = method_43390();
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.REDSTONE_SCRAMBLER.get();
    }


    private class_2394 getParticleParameters() {
        return new class_2392(class_2398.field_11218, class_1802.field_8725.method_7854());
    }

    @Override
    public void method_5711(byte status) {
        // The server sends status 3 from runCollisionLogic; here it produces eight item particles
        // at the entity's position with zero velocity.
        if (status == 3) {
            class_2394 particleEffect = this.getParticleParameters();

            for(int i = 0; i < 8; ++i) {
                method_37908().method_8406(particleEffect, method_23317(), method_23318(), method_23321(), 0.0, 0.0, 0.0);
            }
        }

    }

    @Override
    protected void method_56990() {
        // While lodged, the parent step is skipped, so the entity stays put until startFalling
        // clears IN_GROUND.
        if (this.isInGround()) {
            return;
        }
        super.method_56990();
    }


    private boolean isInGround() {
        return this.field_6011.method_12789(IN_GROUND);
    }

    @Override
    protected void method_5622(class_2680 state) {
        super.method_5622(state);
    }

    private boolean shouldFall() {
        // This is a zero-size box at the position, grown by 0.06 per side into a 0.12 cube. If the
        // world's method_18026 check passes for it, nothing is holding the scrambler.
        return this.isInGround() && this.method_37908().method_18026((new class_238(method_19538(), method_19538())).method_1014(0.06));
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // The state is read before the parent handler runs, so the block actually hit is what
        // persProjTick later compares against.
        this.inBlockState = this.method_37908().method_8320(blockHitResult.method_17777());
        super.method_24920(blockHitResult);
        class_243 toHitPoint = blockHitResult.method_17784().method_1023(method_23317(), method_23318(), method_23321());
        // The velocity becomes the full offset to the hit point, and the entity then steps back
        // 0.05 along it. For example, an offset of (0.4, 0, 0) normalizes to (1, 0, 0) and moves
        // the entity 0.05 toward negative x.
        method_18799(toHitPoint);
        class_243 pullBack = toHitPoint.method_1029().method_1021(0.05F);
        method_23327(method_23317() - pullBack.field_1352, method_23318() - pullBack.field_1351, method_23321() - pullBack.field_1350);
        this.setInGround(true);
        // A scrambler that is already running keeps its countdown and positions when it hits
        // another block.
        if (!isScramblingCurrently()) {
            this.runCollisionLogic();
        }
    }

    private void setInGround(boolean val) {
        this.field_6011.method_12778(IN_GROUND, val);
    }

    private void persProjTick(){
        // noClip is read before anything else so every check below in this tick uses the same
        // value.
        boolean noClip = field_5960;
        method_18798();
        class_2338 blockPos = method_24515();
        class_2680 blockState = method_37908().method_8320(blockPos);
        class_265 voxelShape;
        // The shape is fetched only when method_26215 is false and noClip is off. The entity
        // counts as lodged when its exact position lies inside any box of that shape, offset to
        // the block's position.
        if (!blockState.method_26215() && !noClip && !(voxelShape = blockState.method_26220(method_37908(), blockPos)).method_1110()) {
            class_243 pos = method_19538();

            for(class_238 box : voxelShape.method_1090()) {
                if (box.method_996(blockPos).method_1006(pos)) {
                    this.setInGround(true);
                    break;
                }
            }
        }

        // The scrambler falls only when the block at its position has changed since the hit and
        // nothing lies within the 0.06 margin.
        if (this.isInGround() && !noClip && this.inBlockState != blockState && this.shouldFall()) {
            this.startFalling();
        }

        // The parent tick runs last, after the lodged flag has been settled for this tick.
        super.method_5773();
    }

    @Override
    public void method_5784(class_1313 movementType, class_243 movement) {
        super.method_5784(movementType, movement);
        // Moves of type field_6308 are ignored here; any other move that leaves the scrambler
        // unsupported releases it.
        if (movementType != class_1313.field_6308 && this.shouldFall()) {
            this.startFalling();
        }

    }

    private void startFalling() {
        this.setInGround(false);
    }

    @Override
    public void method_5773() {
        // This catches instances whose scrambling flag came from saved or tracked data rather than
        // from a collision they handled themselves.
        if (!this.ranLoop && this.isScramblingCurrently()) {
            playContinuousLoopSound();
        }

        persProjTick();

        this.myAge += 1;

        // The check runs every tick, so a newer throw from the same owner discards this one even
        // after it has landed.
        deleteAllSiblingsExceptYoungest();

        // rotationalAngle gains 10 every second tick from the third tick on: currentDelay goes 0,
        // 1, then 2 triggers a step, after which it runs 1, 2 and steps again.
        if (this.currentDelay >= DELAY_IN_TICKS) {
            this.rotationalAngle += 10;
            this.currentDelay = 0;
        }
        this.currentDelay++;

        handleProjectileVisuals();
        // This block runs on both sides for the particles; the block work below is server-only.
        if (this.isScramblingCurrently() && this.getCurrentTicks() >= 0) {

            particleRadius();

            this.setCurrentTicks(getCurrentTicks() - 1);

            if (!this.method_37908().method_8608()) {

                //If statement below is checking if entity has moved a block away from where they "sensed" as that could cause issues
                if (this.method_5707(this.oldPos) > 1) {
                    removeScrambledBlocksFromUpdating();
                    storeBlocksForScrambling();
                    saveCurrentPos();
                }

                // This updates every position in the shared save-data set, including positions
                // stored by other scramblers, not just this entity's own.
                this.serverState.scrambledBlocks.forEach(pos -> {
                    updateThatBlock(this.method_37908(), pos, true);
                });
            }
        } else if (this.isScramblingCurrently() && !this.method_37908().method_8608()) {

            removeScrambledBlocksFromUpdating();

            this.method_31472();
        }
    }

    public int getCurrentTicks() {
        return this.field_6011.method_12789(CURRENT_TICKS);
    }

    private void setCurrentTicks(int newVal) {
        this.field_6011.method_12778(CURRENT_TICKS, newVal);
    }

    public boolean isScramblingCurrently() {
        return this.field_6011.method_12789(SCRAMBLING_CURRENTLY);
    }

    private void setScramblingCurrently(boolean newVal) {
        this.field_6011.method_12778(SCRAMBLING_CURRENTLY, newVal);
    }

    private void deleteAllSiblingsExceptYoungest() {
        if (!method_37908().method_8608()) {
            // The search covers a box 30 wide on each axis around this entity and matches other
            // scramblers whose non-null owner is the same object as this one's.
            List<RedstoneScramblerEntity> scramblers = method_37908().method_8333(
                            this,
                            class_238.method_30048(method_19538(), 30, 30, 30),
                            entity -> {
                                if (entity instanceof RedstoneScramblerEntity redScrambler) {
                                    return redScrambler.method_24921() != null
                                            && redScrambler.method_24921() == this.method_24921();
                                } else {
                                    return false;
                                }
                            }
                    ).stream()
                    .map(e -> (RedstoneScramblerEntity) e)
                    .collect(Collectors.toList());
            // The search excludes this entity, so it is added here before sorting.
            scramblers.add(this);
            // The sort is ascending by age and stable, so on a tie a sibling already in the list
            // stays ahead of this entity, and this one is discarded.
            scramblers.sort(Comparator.comparingInt(RedstoneScramblerEntity::getAge));

            // With only this entity in the list, subList(1, 1) is empty and nothing is removed.
            scramblers.subList(1, scramblers.size()).forEach(class_1297::method_31472); // first scrambler is the youngest
        }
    }

    public int getAge() {
        return this.myAge;
    }

    /**
     * It draws 36 angle steps of 10 degrees with four dust particles each, 144 per tick. At i = 0
     * and rotationalAngle 0 the first point lies 5 blocks along x. The jittered axes get offsets
     * in [-0.3, 0.3) from random * 0.6 - 0.3.
     */
    private void particleRadius() {
        double x = method_43390().field_1352;
        double y = method_43390().field_1351;
        double z = method_43390().field_1350;
        for (int i = 0; i < 360; i += 10) {
            double angleInRads = Math.toRadians(i);
            double secondaryAngle = Math.toRadians(this.rotationalAngle);
            double xCoord = RADIUS * Math.cos(angleInRads) * Math.cos(secondaryAngle); // radius * cos(angle) * cos(secondaryAngle);
            double yCoord = RADIUS * Math.sin(angleInRads); // radius * sin(angle);
            double zCoord = RADIUS * Math.cos(angleInRads) * Math.sin(secondaryAngle); //radius * cos(angle) * sin(secondaryAngle)

            method_37908().method_8406(class_2390.field_11188, xCoord + x + field_5974.method_43058() * 0.6 - 0.3, yCoord + y, zCoord + z + field_5974.method_43058() * 0.6 - 0.3, 0, 0, 0);
            // The next three spawns reuse the same values on swapped axes, tracing further rings
            // around the same center.
            method_37908().method_8406(class_2390.field_11188, xCoord + x + field_5974.method_43058() * 0.6 - 0.3, zCoord + y + field_5974.method_43058() * 0.6 - 0.3, yCoord + z, 0, 0, 0);
            method_37908().method_8406(class_2390.field_11188, zCoord + x + field_5974.method_43058() * 0.6 - 0.3, xCoord + y + field_5974.method_43058() * 0.6 - 0.3, yCoord + z, 0, 0, 0);
            method_37908().method_8406(class_2390.field_11188, xCoord + x + field_5974.method_43058() * 0.6 - 0.3, RADIUS * Math.sin(secondaryAngle) + y + field_5974.method_43058() * 0.6 - 0.3, RADIUS * Math.sin(angleInRads) * Math.cos(secondaryAngle) + z, 0, 0, 0);
        }

    }


    private void removeScrambledBlocksFromUpdating() {
        if (!this.method_37908().method_8608()) {

            // Each of this entity's own positions is dropped from the shared set and given one
            // last update with randomize set to false.
            for (class_2338 pos : scrambledBlockPositions) {
                serverState.scrambledBlocks.remove(pos);
                updateThatBlock(this.method_37908(), pos, false);
            }

            // The list is cleared so a repeat call does nothing, and positions collected later
            // start a fresh list.
            scrambledBlockPositions.clear();

        }
    }

    /**
     * It spawns one particle per tick at the next position minus 0.25 of the velocity. With
     * velocity (1, 0, 0) the particle appears 0.75 ahead in x, jittered in x and z, and moves with
     * that velocity.
     */
    private void handleProjectileVisuals() {
        class_243 velocity = method_18798();
        double nextX = method_23317() + velocity.field_1352;
        double nextY = method_23318() + velocity.field_1351;
        double nextZ = method_23321() + velocity.field_1350;
        method_37908().method_8406(class_2390.field_11188, nextX - velocity.field_1352 * 0.25 + this.field_5974.method_43058() * 0.6 - 0.3, nextY - velocity.field_1351 * 0.25, nextZ - velocity.field_1350 * 0.25 + this.field_5974.method_43058() * 0.6 - 0.3, velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    private void runCollisionLogic() {

        if (!this.method_37908().method_8608()) {
            // On client copies, status 3 arrives through method_5711 and produces the impact
            // particles.
            this.method_37908().method_8421(this, (byte)3);
            this.saveCurrentPos();
            this.storeBlocksForScrambling();
        }

        // These steps run on both sides. The flag and the countdown are tracked data, so the
        // server's values are shared with clients.
        playStartScramblingSound();
        playContinuousLoopSound();
        this.setCurrentTicks(TICKS_TO_SCRAMBLE);
        this.setScramblingCurrently(true);
        // The cooldown is 200 + 120 = 320 ticks, covering the scramble plus a pause.
        this.setMyCooldownForOwner(TICKS_TO_SCRAMBLE + THROW_COOLDOWN);

    }

    private void storeBlocksForScrambling() {
        if (!this.method_37908().method_8608()) {

            // It walks an 11 by 11 by 11 cube (1331 positions) around the block position and keeps
            // those within squared distance 25 of the exact position. A block 5 away on one axis
            // stays, while an offset of (4, 4, 0) gives 32 and is skipped.
            for (class_2338 blockPos : class_2338.method_25996(method_24515(), RADIUS, RADIUS, RADIUS)) {
                if (blockPos.method_10268(this.method_23317(), this.method_23318(), this.method_23321()) > RADIUS * RADIUS) {
                    continue;
                }


                // Each store takes its own method_10062 copy, because the iteration may reuse a
                // single mutable position.
                serverState.scrambledBlocks.add(blockPos.method_10062());
                scrambledBlockPositions.add(blockPos.method_10062());
            }
        }
    }

    /**
     * The state is read before the side check but used only on the server.
     */
    private void updateThatBlock(class_1937 world, class_2338 blockPos, boolean randomize) {
        class_2680 blockState = world.method_8320(blockPos);
        if (!this.method_37908().method_8608()) {

            // class_2323 blocks get method_26181 with a null block argument. class_2443 blocks get
            // it with their own block and then method_26182 with the same state. Every other block
            // passes the block currently at the position.
            if (blockState.method_26204() instanceof class_2323) {
                blockState.method_26181(world, blockPos, null, null, false);
            } else if (blockState.method_26204() instanceof class_2443) {
                blockState.method_26181(world, blockPos, blockState.method_26204(), null, false);
                blockState.method_26182(world, blockPos, blockState, false);
            } else {
                blockState.method_26181(world, blockPos, this.method_37908().method_8320(blockPos).method_26204(), null, false);
            }
        }
    }

    /**
     * Runs from the parent constructor, before instance field initializers, so the countdown
     * default is a constant.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // These two instance fields are read before their initializers run, so they hold Java's
        // default false, which is the same value they are later given.
        builder.method_56912(SCRAMBLING_CURRENTLY, scramblingCurrentlyDefault);
        builder.method_56912(IN_GROUND, inGroundDefault);
        builder.method_56912(CURRENT_TICKS, currentTicksDefault);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        // Only this entity's own list of positions is written here, not the shared set.
        nbt.method_10556("scrambling", this.isScramblingCurrently());
        nbt.method_10569("currentScramblingTicks", this.getCurrentTicks());
        nbt.method_10566("scrambledBlockPositions", NbtFunctions.nbtFromPosList(this.scrambledBlockPositions));
        nbt.method_10566("oldPos", NbtFunctions.nbtFromPos(this.oldPos));
        nbt.method_10569("myAge", this.myAge);
        if (this.inBlockState != null) {


            nbt.method_10566("inBlockState", class_2512.method_10686(this.inBlockState));
        }
        nbt.method_10556("inGround", this.isInGround());

        if (this.method_24921() != null) {
            // The owner is stored by UUID and is looked up again when the entity is read.
            nbt.method_25927("Owner", this.method_24921().method_5667());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        this.scrambledBlockPositions = NbtFunctions.posListFromNbt(nbt.method_10562("scrambledBlockPositions"));

        this.setCurrentTicks(nbt.method_10550("currentScramblingTicks"));
        this.setScramblingCurrently(nbt.method_10577("scrambling"));
        this.oldPos = NbtFunctions.posFromNbt(nbt.method_10562("oldPos"));
        // Tag type 10 is a compound; without one, inBlockState stays at its current value.
        if (nbt.method_10573("inBlockState", 10)) {

            this.inBlockState = class_2512.method_10681(this.method_37908().method_45448(class_7924.field_41254), nbt.method_10562("inBlockState"));
        }
        this.myAge = nbt.method_10550("myAge");


        this.setInGround(nbt.method_10577("inGround"));

        if (nbt.method_10545("Owner") && nbt.method_25928("Owner")) {
            // The owner is resolved by looking up the saved UUID in this world with method_18470.
            this.method_7432(this.method_37908().method_18470(nbt.method_25926("Owner")));
        }
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Positions are released before the parent removal, so every removal that reaches this
        // override, including sibling cleanup, clears them from the shared set.
        removeScrambledBlocksFromUpdating();
        super.method_5650(reason);
    }

    private void playStartScramblingSound(){
        method_37908().method_55116(this, ModSoundEvents.REDSTONE_SCRAMBLER_IMPULSE.get(), class_3419.field_15254, 1.0f, 1.0f);
    }

    private void playContinuousLoopSound(){
        // The world object must implement WorldInterface, or this cast throws ClassCastException.
        WorldInterface world = (WorldInterface) method_37908();
        world.redstoneScrambler$playLoopingSoundFromEntity(this, ModSoundEvents.REDSTONE_SCRAMBLER_BUZZ.get(), class_3419.field_15254, 1.0f, 1.0f);
        ranLoop = true;
    }

    private void setMyCooldownForOwner(int ticks){
        if (!this.method_37908().method_8608()) { //server side only
            if (this.method_24921() != null) {
                if (this.method_24921() instanceof class_1657 player) {
                    if (!player.method_7337()) {
                        // This is skipped when the player's method_7337 check is true. Otherwise
                        // the cooldown applies to this entity's item from method_7495.
                        player.method_7357().method_62835(method_7495(), ticks);
                    }
                }
            }
        }
    }

}
