// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
  private Map<Method, Object> listeners = new LinkedHashMap<>();
  public void register(Object target) {
    boolean statics = target instanceof Class<?>;
    for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
        listeners.put(method, target);
      }
    }
  }
  public boolean post(Event event) {
    // Runs every matching listener in registration order, even after cancellation, unlike Forge's
    // priority ordering.
    for (var listener : List.copyOf(listeners.entrySet())) {
      if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
        try {
          listener.getKey().invoke(listener.getValue(), event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e.getCause());
        }
      }
    }
    return event.isCanceled();
  }
}
