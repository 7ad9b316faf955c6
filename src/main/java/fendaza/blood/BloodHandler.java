/*
 * Places random blood stains around a player's death point. spawnBlood scans a box around the
 * position and collects every air cell that rests on a full solid block, using canPlaceBlood and
 * isFullBlock as filters. It then picks 12 to 15 of those cells at random, or fewer if fewer
 * exist, and gives each one a random blood level. Last, it plays break effects near the centre. A
 * single static Random is shared by every call.
 */
package fendaza.blood;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BloodHandler {
    /**
     * A plain java.util.Random rather than the level's random source, so the results do not follow
     * the world seed.
     */
    private static final Random RANDOM = new Random();

    public static void spawnBlood(Level level, BlockPos deathPos) {
        // Stops on the client side, so only the server changes blocks.
        if (level.isClientSide) return; //只在服务端执行

        BLOOD.LOGGER.info("尝试在 {} 生成血迹", deathPos);

        //在死亡位置周围生成12-15个血迹
        int radius = 8;
        // The box reaches 8 blocks each way sideways and 4 up and down: 17 × 17 × 9 = 2601 cells,
        // and each cell reads two block states.
        int height = 4; //收集更高的高度范围

        List<BlockPos> possiblePositions = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = -height; y <= height; y++) //从-4到+4
                {
                    BlockPos checkPos = deathPos.offset(x, y, z);
                    if (canPlaceBlood(level, checkPos)) {
                        possiblePositions.add(checkPos);
                        BLOOD.LOGGER.debug("找到可放置位置: {}", checkPos);
                    }
                }
            }
        }

        // With no candidates the method returns here, so no particles are played either.
        if (possiblePositions.isEmpty()) {
            BLOOD.LOGGER.info("没有找到可放置血迹的位置");
            return;
        } else {
            // nextInt(4) gives 0 to 3, so the target is 12 to 15. With 7 candidates, for example,
            // min caps it at 7.
            int bloodCount = RANDOM.nextInt(4) + 12;
            //不超过可用位置数量
            bloodCount = Math.min(bloodCount, possiblePositions.size());

            BLOOD.LOGGER.info("将生成 {} 个血迹", bloodCount);

            //随机选择位置放置血迹
            for (int i = 0; i < bloodCount && !possiblePositions.isEmpty(); i++) {
                // Removing the chosen entry means no cell is picked twice in one call.
                int index = RANDOM.nextInt(possiblePositions.size());
                BlockPos pos = possiblePositions.remove(index);

                //随机血迹浓度
                int bloodLevel = RANDOM.nextInt(4);

                //再次检查位置
                if (canPlaceBlood(level, pos)) {
                    // The world is read again just before writing, because the candidate list was
                    // built before any of these placements. Flag 3 both updates neighbours and
                    // sends the change to clients.
                    boolean success = level.setBlock(pos,
                            BLOOD.BLOOD_BLOCK.get().defaultBlockState()
                                    .setValue(BloodBlock.BLOOD_LEVEL, bloodLevel),
                            3
                    );
                    // A failed setBlock is not logged; only successes are.
                    if (success)BLOOD.LOGGER.info("成功在 {} 生成血迹，浓度: {}", pos, bloodLevel);
                }
            }
        }

        //在死亡位置创建粒子
        createBloodParticles(level, deathPos);
    }

    /**
     * The tests run from cheapest to costliest: the target cell must be air, and the block below
     * must be non-air, not blood, sturdy on top and a full block by isFullBlock.
     */
    private static boolean canPlaceBlood(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        BlockState belowState = level.getBlockState(pos.below());

        //位置必须是空气
        if (!state.isAir()) {
            return false;
        }

        //下方不能是空气
        if (belowState.isAir()) {
            return false;
        }

        //下方不能是血迹方块本身
        if (belowState.getBlock() == BLOOD.BLOOD_BLOCK.get()) {
            // Blood has no collision, so isFullBlock would reject it too; this test rejects it
            // before any shapes are computed.
            return false;
        }

        //检查底部方块的上表面是否坚固
        if (!belowState.isFaceSturdy(level, pos.below(), Direction.UP)) {
            // Asks the block below whether its upward face can support things, using its own shape
            // logic.
            return false;
        }

        //检查方块形状是否是完整的方块（不是半砖、楼梯等）
        if (!isFullBlock(level, pos.below(), belowState)) {
            return false;
        }

        return true;
    }

    /**
     * 检查方块是否是完整的立方体（不是半砖、楼梯等）
     */
    private static boolean isFullBlock(Level level, BlockPos pos, BlockState state) {
        //检查碰撞形状是否完整
        VoxelShape shape = state.getCollisionShape(level, pos);

        //检查形状是否是完整的立方体
        //碰撞形状必须覆盖整个方块空间 (0,0,0) 到 (1,1,1)
        boolean isFullCube = !shape.isEmpty() &&
                shape.min(Direction.Axis.X) == 0 &&
                shape.min(Direction.Axis.Y) == 0 &&
                shape.min(Direction.Axis.Z) == 0 &&
                shape.max(Direction.Axis.X) == 1 &&
                shape.max(Direction.Axis.Y) == 1 &&
                shape.max(Direction.Axis.Z) == 1;

        // Only the bounding box is compared. A bottom slab spans Y 0 to 0.5 and fails, while
        // stairs span the whole cube and pass, which is why stairs are rejected by type further
        // down.
        if (!isFullCube) {
            return false;
        }

        //玻璃和冰直接视为完整方块，不再做后续检查
        if (state.getBlock() == Blocks.GLASS ||
                state.getBlock() == Blocks.TINTED_GLASS ||   // 遮光玻璃
                state.getBlock() == Blocks.ICE ||
                state.getBlock() == Blocks.PACKED_ICE ||     // 浮冰
                state.getBlock() == Blocks.BLUE_ICE) {       //蓝冰
            // Glass and ice return true here, before the isSolid test below can be applied to
            // them.
            return true;
        }

        //台阶只接受双层台阶
        if (state.getBlock() instanceof SlabBlock) {
            //检查是否是双倍台阶（完整方块），而不是普通台阶

            return state.getValue(SlabBlock.TYPE) == SlabType.DOUBLE;
        }

        // Stairs reach this point because their collision box fills the full cube.
        if (state.getBlock() instanceof StairBlock) {
            return false; // 楼梯通常有特殊形状
        }

        //检查是否是固体方块（不是液体、植物等）
        if (!state.isSolid()) {
            // Any other full-box block must also report isSolid to be accepted.
            return false;
        }

        return true;
    }

    /**
     * Plays ten block-break effects (event 2001) using red wool's block state id, so the bursts
     * look red.
     */
    private static void createBloodParticles(Level level, BlockPos pos) {
        //创建一些血液粒子效果
        for (int i = 0; i < 10; i++) {
            // Each offset is -1, 0 or 1, so the ten effects land on the 3 × 3 cells around the
            // death position at the same height; the same cell can come up more than once.
            int offsetX = RANDOM.nextInt(3) - 1;
            int offsetZ = RANDOM.nextInt(3) - 1;
            level.levelEvent(2001, pos.offset(offsetX, 0, offsetZ), Block.getId(Blocks.RED_WOOL.defaultBlockState()));
        }
    }
}
