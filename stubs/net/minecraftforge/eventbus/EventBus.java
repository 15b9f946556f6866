// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Calls listeners by event type (an event reaches listeners of its class and its supertypes),
// from HIGHEST to LOWEST priority, in registration order within a priority. Once an event is
// canceled only listeners with receiveCanceled still run.
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Object, Boolean> registered = new IdentityHashMap<>();

    @Override
    public synchronized void register(Object target) {
        if (registered.put(target, Boolean.TRUE) != null) {
            return;
        }
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        for (Method method : clazz.getMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            Class<?> generic = null;
            if (GenericEvent.class.isAssignableFrom(params[0])) {
                generic = typeArgument(method.getGenericParameterTypes()[0]);
            }
            method.setAccessible(true);
            Object owner = isClass ? null : target;
            add(new Listener(sub.priority(), sub.receiveCanceled(), params[0], generic, event -> invoke(method, owner, event)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = consumerType(consumer.getClass());
        // Forge resolves the event type of any consumer, a lambda included, when it is added; here
        // a lambda gets a null type, so Listener.offer tries it on each new event class and keeps
        // calling it only for classes whose cast holds.
        add(new Listener(EventPriority.NORMAL, false, type, null, event -> ((Consumer<Event>) consumer).accept(event)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            if (event.isCanceled() && !listener.receiveCanceled) {
                continue;
            }
            listener.offer(event);
        }
        return event.isCanceled();
    }

    // Drops every listener, for a fresh load in the same JVM.
    public synchronized void unregisterAll() {
        listeners.clear();
        registered.clear();
    }

    private void add(Listener listener) {
        int at = listeners.size();
        while (at > 0 && listeners.get(at - 1).priority.ordinal() > listener.priority.ordinal()) {
            at--;
        }
        listeners.add(at, listener);
    }

    private static void invoke(Method method, Object owner, Event event) {
        try {
            method.invoke(owner, event);
        } catch (InvocationTargetException e) {
            throw EventBus.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }

    // The raw class of the first type argument of Foo<T>, or null when it is absent or a wildcard.
    private static Class<?> typeArgument(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    // The event type of a Consumer class that names it (Consumer<FooEvent>); null for a lambda.
    private static Class<?> consumerType(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Consumer.class) {
                    Class<?> arg = typeArgument(t);
                    if (arg != null && Event.class.isAssignableFrom(arg)) {
                        return arg;
                    }
                }
            }
        }
        return null;
    }

    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> type;
        final Class<?> generic;
        final Consumer<Event> call;
        // For a lambda the event type is unknown: it is learned per event class from the first
        // call, whose cast fails before the lambda's body runs when the class does not fit.
        final Set<Class<?>> accepted = ConcurrentHashMap.newKeySet();
        final Set<Class<?>> refused = ConcurrentHashMap.newKeySet();

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Class<?> generic, Consumer<Event> call) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.generic = generic;
            this.call = call;
        }

        void offer(Event event) {
            if (type != null) {
                if (!type.isInstance(event)) {
                    return;
                }
                if (generic != null && ((GenericEvent<?>) event).getGenericType() != generic) {
                    return;
                }
                call.accept(event);
                return;
            }
            Class<?> eventClass = event.getClass();
            if (refused.contains(eventClass)) {
                return;
            }
            if (accepted.contains(eventClass)) {
                call.accept(event);
                return;
            }
            try {
                call.accept(event);
                accepted.add(eventClass);
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                String top = trace.length == 0 ? "" : trace[0].getClassName();
                if (trace.length == 0 || top.startsWith(EventBus.class.getName()) || top.contains("$$Lambda")) {
                    refused.add(eventClass);
                    return;
                }
                throw e;
            }
        }
    }
}
