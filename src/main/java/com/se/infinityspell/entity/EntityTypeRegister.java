/*
 * Registers the three spell entity types in the MISC category. Each builder takes the entity's
 * constructor and a box size: 0.5 by 0.5 for ExperienceThorn and Sword, and 0.5 by 1.5 for
 * SwordOfJudgment. Each type is built with its id string. clientEvent gives all three a renderer
 * that draws nothing.
 */
package com.se.infinityspell.entity;

import com.se.infinityspell.entity.entityType.ExperienceThorn;
import com.se.infinityspell.entity.entityType.Sword;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityTypeRegister {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "infinityspell");

    /**
     * The builder runs only inside the supplier, when Forge registers entity types.
     */
    public static final RegistryObject<EntityType<ExperienceThorn>> ExperienceThorn = ENTITY_TYPES.register("experience_thorn",
            () -> EntityType.Builder.<ExperienceThorn>m_20704_(ExperienceThorn::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("experience_thorn"));
    public static final RegistryObject<EntityType<Sword>> Sword = ENTITY_TYPES.register("sword",
            () -> EntityType.Builder.<Sword>m_20704_(Sword::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("sword"));
    public static final RegistryObject<EntityType<SwordOfJudgment>> SwordOfJudgment = ENTITY_TYPES.register("sword_of_judgment",
            () -> EntityType.Builder.<SwordOfJudgment>m_20704_(SwordOfJudgment::new, MobCategory.MISC).m_20699_(0.5F, 1.5F).m_20712_("sword_of_judgment"));
}
