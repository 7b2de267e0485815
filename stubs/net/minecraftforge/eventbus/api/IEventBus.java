// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
    void register(Object target);
    void post(Object event);

    static IEventBus create() {
        List<Method> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override public void register(Object target) {
                // Takes only a Class and its static listeners; Forge also registers an object's
                // instance methods.
                for (Method m : ((Class<?>) target).getMethods()) { if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) listeners.add(m); }
            }

            @Override public void post(Object event) {
                for (Method m : listeners) {
                    if (!m.getParameterTypes()[0].isInstance(event)) continue;
                    try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException("Listener " + m + " failed", e); }
                }
            }
        };
    }
}
