/*
 * Builds the blood armor set. One ArmorMaterial defines defense per slot, enchantability 8, the
 * diamond equip sound, repair with the blood item, a single texture layer under blood:blood,
 * toughness 8 and knockback resistance 0.8. The material is wrapped in a direct Holder and not
 * entered in a registry. Four armor items share it and are registered on this class's own ITEMS
 * register, which the BLOOD constructor attaches to the mod bus.
 */
package fendaza.blood;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The repair ingredient is given as a supplier, so BLOOD_ITEM is read only when the ingredient is
 * requested, after registration. Calling Ingredient.of directly during class setup would read the
 * DeferredItem before it has a value. Defense totals 12 + 21 + 16 + 10 = 59 for the full set.
 */
public class moditem {
    //创建物品延迟注册
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BLOOD.MODID);

    //创建内部材料实例
    private static final ArmorMaterial BLOOD_MATERIAL_INNER = new ArmorMaterial(
            //每个部位的防御点数
            ImmutableMap.of(
                    //头盔
                    ArmorItem.Type.HELMET,       12,
                    //胸甲
                    ArmorItem.Type.CHESTPLATE,   21,
                    //护腿
                    ArmorItem.Type.LEGGINGS,     16,
                    //靴子
                    ArmorItem.Type.BOOTS,        10
            ),
            //附魔能力
            8,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            //修复材料使用血液物品
            () -> Ingredient.of(BLOOD.BLOOD_ITEM),
            //装备层
            List.of(new ArmorMaterial.Layer(
                    ResourceLocation.fromNamespaceAndPath(BLOOD.MODID, "blood"),
                    "",
                    false
            )),
            //韧性
            8.0f,
            //击退抗性
            0.8f
    );

    //将内部材料注册为Holder
    public static final Holder<ArmorMaterial> BLOOD_ARMOR_MATERIAL = Holder.direct(BLOOD_MATERIAL_INNER);

    //盔甲部件
    public static final DeferredItem<Item> BLOOD_HELMET = ITEMS.register("blood_helmet",
            () -> new ArmorItem(
                    BLOOD_ARMOR_MATERIAL,
                    ArmorItem.Type.HELMET,
                    new Item.Properties()
                            .durability(ArmorItem.Type.HELMET.getDurability(35))
            )
    );
    /**
     * getDurability scales the slot's base durability by 35; for the chestplate that is 16 × 35 =
     * 560.
     */
    public static final DeferredItem<Item> BLOOD_CHESTPLATE = ITEMS.register("blood_chestplate",
            () -> new ArmorItem(
                    BLOOD_ARMOR_MATERIAL,
                    ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()
                            .durability(ArmorItem.Type.CHESTPLATE.getDurability(35))
            )
    );
    /**
     * Uses the same material and multiplier; only the slot type changes the defense and
     * durability.
     */
    public static final DeferredItem<Item> BLOOD_LEGGINGS = ITEMS.register("blood_leggings",
            () -> new ArmorItem(
                    BLOOD_ARMOR_MATERIAL,
                    ArmorItem.Type.LEGGINGS,
                    new Item.Properties()
                            .durability(ArmorItem.Type.LEGGINGS.getDurability(35))
            )
    );
    /**
     * Boots take 10 defense points from the material map.
     */
    public static final DeferredItem<Item> BLOOD_BOOTS = ITEMS.register("blood_boots",
            () -> new ArmorItem(
                    BLOOD_ARMOR_MATERIAL,
                    ArmorItem.Type.BOOTS,
                    new Item.Properties()
                            .durability(ArmorItem.Type.BOOTS.getDurability(35))
            )
    );
    /**
     * An unmodifiable list in slot order from helmet to boots, so code that walks it sees the
     * pieces top to bottom.
     */
    public static final List<DeferredItem<Item>> ALL_ARMOR_ITEMS = List.of(
            BLOOD_HELMET,
            BLOOD_CHESTPLATE,
            BLOOD_LEGGINGS,
            BLOOD_BOOTS
    );
}
