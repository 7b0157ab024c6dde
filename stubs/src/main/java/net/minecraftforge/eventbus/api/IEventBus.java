// Stand-in for Forge's IEventBus (an interface there, a class here): only the members this mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    /** A class: its public static @SubscribeEvent methods; an object: its public instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Method[] methods = (isClass ? (Class<?>) target : target.getClass()).getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method m : methods)
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
                listeners.add(Map.entry(m.getParameterTypes()[0], e -> invoke(m, isClass ? null : target, e)));
    }

    /** The event type is the consumer's accept parameter; a lambda, whose type is erased, is offered every event. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = Object.class;
        for (Method m : consumer.getClass().getMethods())
            if (m.getName().equals("accept") && !m.isBridge())
                type = m.getParameterTypes()[0];
        listeners.add(Map.entry(type, (Consumer<Event>) consumer));
    }

    /** Calls each listener whose type the event is; stops at a cancel. Returns whether it is canceled. */
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> l : listeners) {
            if (!l.getKey().isInstance(event))
                continue;
            try {
                l.getValue().accept(event);

            } catch (ClassCastException e) { // a lambda listener of another event type: its cast fails before its body runs
                if (l.getKey() != Object.class || !e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName()))
                    throw e;
            }
            if (event.isCanceled())
                return true;
        }
        return false;
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.setAccessible(true);
            m.invoke(target, event);

        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r)
                throw r;
            if (e.getCause() instanceof Error r)
                throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
