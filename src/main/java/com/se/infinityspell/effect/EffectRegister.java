package com.se.infinityspell.effect;

import com.se.infinityspell.effect.effects.BloodSuckingEffect;
import com.se.infinityspell.effect.effects.LookBack;
import com.se.infinityspell.effect.effects.SpellBuffOnlySignal;
import com.se.infinityspell.effect.effects.erosion;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectRegister {
    /**
     * Every effect here uses the mod id, so an effect id reads infinityspell:<name>.
     */
    public static final DeferredRegister<MobEffect> mobeffect = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "infinityspell");
    /**
     * Spell names that get a "<name>_cd" or "<name>_buff" effect; spellItemRegister's static block
     * fills these and the two maps below, keyed by the effect id.
     */
    public static ArrayList<String> cdNameList = new ArrayList<>();
    public static ArrayList<String> buffNameList = new ArrayList<>();
    /**
     * Keys are effect ids such as "<name>_cd". Looking up a spell with no cooldown or buff returns
     * null.
     */
    public static HashMap<String, RegistryObject<MobEffect>> cdEffectMap = new HashMap<>();
    public static HashMap<String, RegistryObject<MobEffect>> buffEffectMap = new HashMap<>();

    public static final RegistryObject<MobEffect> erosion = mobeffect.register("erosion", erosion::new);
    public static final RegistryObject<MobEffect> bloodSuckingEffect = mobeffect.register("blood_sucking", BloodSuckingEffect::new);
    public static final RegistryObject<MobEffect> LookBack = mobeffect.register("look_back", LookBack::new);
    // Only their presence and amplifier count: effectEvent reads them on each hurt.
    public static final RegistryObject<MobEffect> elude = mobeffect.register("elude", () -> new SpellBuffOnlySignal("effect.infinityspell.elude"));
    /**
     * Language keys follow effect.infinityspell.<id>, and SpellBuffOnlySignal joins that key to
     * the shared buff suffix to make its name.
     */
    public static final RegistryObject<MobEffect> findTheVitals = mobeffect.register("find_the_vitals", () -> new SpellBuffOnlySignal("effect.infinityspell.find_the_vitals"));
}
