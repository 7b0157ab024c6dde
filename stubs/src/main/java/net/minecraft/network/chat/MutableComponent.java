// Stand-in for Minecraft's MutableComponent: only the members this mod calls.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraftforge.fml.loading.StandInLoader;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text, key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_7220_(Component sibling) { // append
        siblings.add(sibling);
        return this;
    }
    public MutableComponent m_6270_(Style style) { return m_130948_(style.applyTo(this.style)); } // withStyle

    public MutableComponent m_130948_(Style style) { // setStyle
        this.style = style;
        return this;
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key).m_130948_(style);
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(text != null ? text : translate(key));
        for (Component sibling : siblings)
            out.append(sibling.getString());
        return out.toString();
    }

    /**
     * Only the en_us.json files of the minecraft namespace and of this mod are read, once, with
     * the mod's entries overriding on a shared key, unlike the game, which resolves keys through
     * its currently selected language.
     */
    private static synchronized String translate(String key) {
        if (language == null) {
            language = new HashMap<>();
            for (String namespace : List.of("minecraft", StandInLoader.modId()))
                try {
                    for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json")))
                        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString())); }
                } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return language.getOrDefault(key, key);
    }
}
