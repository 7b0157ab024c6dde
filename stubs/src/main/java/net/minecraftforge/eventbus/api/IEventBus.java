// Stand-in for Forge's IEventBus (an interface there, a class here): only the members this mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    /** The class's public static @SubscribeEvent methods. */
    public void register(Class<?> target) {
        Method[] methods = target.getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method m : methods)
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()))
                listeners.add(Map.entry(m.getParameterTypes()[0], e -> invoke(m, e)));
    }

    /** The event type is the parameter of the consumer's accept method (an anonymous class keeps it). */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        for (Method m : consumer.getClass().getMethods())
            if (m.getName().equals("accept") && !m.isBridge())
                listeners.add(Map.entry(m.getParameterTypes()[0], (Consumer<Event>) consumer));
    }

    /** Calls each listener whose type the event is; stops at a cancel. Returns whether it is canceled. */
    public boolean post(Event event) {
        // Listeners run in registration order, and a cancel ends the post; Forge orders them by
        // priority and still calls receiveCanceled listeners.
        for (Map.Entry<Class<?>, Consumer<Event>> l : listeners) {
            if (!l.getKey().isInstance(event))
                continue;
            l.getValue().accept(event);
            if (event.isCanceled())
                return true;
        }
        return false;
    }

    private static void invoke(Method m, Event event) {
        try {
            m.invoke(null, event);

        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r)
                throw r;
            if (e.getCause() instanceof Error r)
                throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
