// Stand-in of the Bukkit server's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public final class SimplePluginManager implements PluginManager {

	/** Plug-in, listener and method of each registered handler. */
	private final List<Object[]> handlers = new ArrayList<>();

	@Override
	public void registerEvents(final Listener listener, final Plugin plugin) {
		for (final Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				method.setAccessible(true);
				handlers.add(new Object[] {plugin, listener, method});
			}
		}
	}

	@Override
	public void callEvent(final Event event) {
		for (final Object[] handler : handlers) {
			final Method method = (Method) handler[2];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[1], event);
				} catch (final ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void enablePlugin(final Plugin plugin) {
		// Runs onEnable on every call; Bukkit skips plugins already enabled.
		plugin.onEnable();
	}

	@Override
	public void disablePlugin(final Plugin plugin) {
		// Likewise unconditional; Bukkit only disables an enabled plugin.
		plugin.onDisable();
		handlers.removeIf(handler -> handler[0] == plugin);
	}
}
