// Stand-in for Forge's mod loader (FML): loads the mod in Forge's order; as a program it shows what got registered.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class StandInLoader {
    /** The registries in the order of their RegisterEvent. */
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES,
            ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.MENU_TYPES);
    private static String modId;
    private static Class<?> modClass;
    private static RuntimeException failure;

    /** The modId of META-INF/mods.toml on the classpath. */
    public static synchronized String modId() {
        if (modId == null)
            try (InputStream in = modsToml().openStream()) {
                // Unlike Forge's TOML parsing, the first modId = "..." text anywhere in the file
                // wins, even in a comment; with none, modId stays null and each call rereads the
                // file.
                Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                modId = m.find() ? m.group(1) : null;

            } catch (Exception e) {
                throw new IllegalStateException("META-INF/mods.toml", e);
            }
        return modId;
    }

    /**
     * Loads the mod once per JVM (later calls reuse that load): registers its @Mod.EventBusSubscriber classes
     * (client ones too: this host plays a client), constructs its @Mod class, then fires the loading events.
     */
    public static synchronized void load() {
        if (failure != null)
            throw failure;
        if (modClass != null)
            return;
        try {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> c : modClasses()) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId()))
                    modClass = c;
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId())) && Arrays.asList(sub.value()).contains(Dist.CLIENT))
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            modClass.getDeclaredConstructor().newInstance();
            for (ModConfig config : ModLoadingContext.get().configs)
                modBus.post(new ModConfigEvent.Loading(config));
            for (IForgeRegistry<?> registry : REGISTRIES)
                modBus.post(new RegisterEvent(registry));
            modBus.post(new FMLCommonSetupEvent());
            // Forge fires FMLClientSetupEvent only on a physical client; this host always fires
            // it, right after common setup.
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterParticleProvidersEvent());
            modBus.post(new CreativeModeTabEvent.Register());

        } catch (Exception e) {
            failure = new IllegalStateException("loading the mod " + modId() + (modClass == null ? ": no @Mod class of that id" : ""), e);
            throw failure;
        }
    }

    private static URL modsToml() {
        URL url = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (url == null)
            throw new IllegalStateException("META-INF/mods.toml is not on the classpath");
        return url;
    }

    /** The classes beside META-INF/mods.toml (in a folder or a jar), by name, but the host's. */
    private static List<Class<?>> modClasses() throws Exception {
        URL url = modsToml();
        List<String> names = new ArrayList<>();
        if (url.getProtocol().equals("jar"))
            try (JarFile jar = new JarFile(new File(new URL(url.getPath().substring(0, url.getPath().indexOf("!/"))).toURI()))) {
                jar.stream().forEach(e -> names.add(e.getName()));
            }
        else {
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        names.sort(null);
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names)
            if (n.endsWith(".class") && !n.startsWith("net/minecraft") && !n.startsWith("com/mojang/"))
                classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, StandInLoader.class.getClassLoader()));
        return classes;
    }

    public static void main(String[] args) throws Exception {
        load();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry.getRegistryName() + " (" + registry.getKeys().size() + "):");
            registry.getKeys().forEach(id -> System.out.println("  " + id));
        }
        // The listing needs an enum item.SpellRarity beside the @Mod class with public exp and
        // expMu fields, or main throws.
        Class<?> rarity = Class.forName(modClass.getPackageName() + ".item.SpellRarity");
        for (Object r : rarity.getEnumConstants())
            System.out.println("rarity " + r + ": exp " + rarity.getField("exp").get(r) + ", expMu " + rarity.getField("expMu").get(r));

        CreativeModeTabEvent.Register.TABS.forEach((id, tab) -> {
            System.out.println("creative tab " + id + " \"" + tab.title.getString() + "\":");
            for (ItemStack stack : tab.getDisplayItems())
                System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        });
        for (MenuType<?> type : ForgeRegistries.MENU_TYPES.getValues())
            if (MenuScreens.getScreenFactory(type, null, 0, null).isPresent())
                System.out.println("screen for menu " + ForgeRegistries.MENU_TYPES.getKey(type));
        EntityRenderersEvent.RegisterRenderers.RENDERERS.keySet().forEach(t -> System.out.println("renderer for entity " + ForgeRegistries.ENTITY_TYPES.getKey(t)));
        RegisterParticleProvidersEvent.PROVIDERS.keySet().forEach(t -> System.out.println("particle provider for " + ForgeRegistries.PARTICLE_TYPES.getKey(t)));
    }
}
