/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A view:
 * a table of the model's values, the elements whose properties follow them, and the targets whose
 * methods the elements' actions name.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.opensourcephysics.displayejs.InteractiveTrace;

public abstract class EjsControl {
	/** target.method() or method("argument") */
	private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
	private static int defaultScreen = 0;
	private final Simulation simulation;
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, Object> targets = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private final List<ControlElement> elements = new ArrayList<>();
	private final Map<String, ControlElement> named = new HashMap<>();
	private boolean updateSimulation = true;

	/** The basket, an applet's frame, is not kept: LauncherApplet.captureWindow moves the main window into the applet */
	public EjsControl(Simulation simulation, String basketName, Frame basket) { this.simulation = simulation; }

	/** The screen that windows open on, where it exists */
	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	/** The top left corner of the default screen, or of the first screen where it does not exist */
	public static Point getScreenOrigin() {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : screens[0];
		return screen.getDefaultConfiguration().getBounds().getLocation();
	}

	/** Runs the task on the Swing thread and waits for it */
	public static void onSwing(Runnable task) {
		if (SwingUtilities.isEventDispatchThread()) {
			task.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(task);
		} catch (InterruptedException exc) {
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException exc) {
			throw unchecked(exc.getCause());
		}
	}

	private static RuntimeException unchecked(Throwable cause) {
		if (cause instanceof Error) throw (Error) cause;
		return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
	}

	/** Names an object whose methods actions and expressions may call */
	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** Empties the table of values, which the view's propagateValues() fills */
	public void initialize() { values.clear(); }

	/** While false, what is set in the view writes nothing back into the model */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/** Resources are found through the ResourceLoader's search paths, so the code base is not kept */
	public void setUserCodebase(URL codebase) {}

	/** Takes the model's values, then gives each bound property its current value */
	public void update() {
		onSwing(() -> {
			propagateValues();
			for (ControlElement element : elements) element.refresh();
		});
	}

	public abstract void propagateValues();

	public abstract void read(String variable);

	/** Copies the variable back into the model */
	public void apply(String variable) { read(variable); }

	/** The action runs each time the user changes the variable */
	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
	}

	public double getDouble(String variable) {
		Object value = values.get(variable);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public boolean getBoolean(String variable) { return Boolean.TRUE.equals(values.get(variable)); }

	public void setValue(String variable, double value) { values.put(variable, value); }

	public void setValue(String variable, boolean value) { values.put(variable, value); }

	public ControlElement addElement(ControlElement element, String name) {
		element.group = this;
		elements.add(element);
		named.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return named.get(name); }

	/** Every fixed property is restored by the view itself; the bound ones follow the next update */
	public void reset() {}

	public void resetTraces() {
		for (ControlElement element : elements) {
			if (element instanceof ControlTrace) ((InteractiveTrace) element.getObject()).clear();
		}
	}

	/** Right clicking the main window lists the simulation's description pages */
	public void addElementsMenuEntries() {
		onSwing(() -> ((JComponent) getElement(simulation.getMainWindow()).getContainer()).setComponentPopupMenu(simulation.getDescriptionMenu()));
	}

	boolean hasVariable(String name) { return values.containsKey(name); }

	/** The value of a variable, or the result of a %target.method()% expression */
	Object evaluate(String binding) {
		if (binding.startsWith("%")) return invoke(binding.substring(1, binding.length() - 1));
		return values.get(binding);
	}

	/** Calls a method named as target.method() or, on the view or a target that has it, method("argument") */
	Object invoke(String call) {
		Matcher matcher = CALL.matcher(call.trim());
		if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: " + call);
		List<Object> candidates = new ArrayList<>();
		if (matcher.group(1) != null) candidates.add(targets.get(matcher.group(1)));
		else {
			candidates.add(this);
			candidates.addAll(targets.values());
		}
		String argument = matcher.group(3);
		for (Object target : candidates) {
			try {
				Method method = argument == null ? target.getClass().getMethod(matcher.group(2)) : target.getClass().getMethod(matcher.group(2), String.class);
				method.setAccessible(true);
				return argument == null ? method.invoke(target) : method.invoke(target, argument);
			} catch (NoSuchMethodException exc) {
				// The next target may have it
			} catch (IllegalAccessException exc) {
				throw new IllegalStateException(exc);
			} catch (InvocationTargetException exc) {
				throw unchecked(exc.getCause());
			}
		}
		throw new IllegalArgumentException("No target has " + call);
	}

	/**
	 * The user changed the property to the value: a bound variable takes it and its listeners run,
	 * then the element's actions named, then its second action.
	 */
	void userChanged(ControlElement element, String property, Object value, String... actions) {
		if (!updateSimulation) return;
		String variable = property == null ? null : element.getBinding(property);
		if (variable != null && values.containsKey(variable)) {
			values.put(variable, value);
			for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
		}
		for (String action : actions) {
			String call = element.getProperty(action);
			if (call != null) invoke(call);
		}
		String second = element.getProperty("_ejs_SecondAction_");
		if (second != null) invoke(second);
	}
}
