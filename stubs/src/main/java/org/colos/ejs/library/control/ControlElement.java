/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An element
 * of a view: each property is a constant, a variable of the view's table or a %target.method()%
 * expression; the last two follow the model at every update.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Container;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ControlElement {
	/** Properties whose value is always a text, even where it is also a variable's name */
	private static final Set<String> TEXTS = Set.of("text", "title", "titleX", "titleY", "tooltip", "mnemonic", "format",
			"xFormat", "yFormat", "textOn", "textOff", "image", "imageOn", "imageOff");
	protected EjsControl group = null;
	private final Map<String, String> properties = new HashMap<>();
	private final Map<String, String> bindings = new HashMap<>();
	/** The value each bound property was last given */
	private final Map<String, Object> shown = new HashMap<>();

	/** Sets a property by code: nothing is written back into the model and no action runs */
	public ControlElement setProperty(String name, String value) {
		EjsControl.onSwing(() -> {
			properties.put(name, value);
			// A property set by code may change what a bound one shows: each is given again at the next update
			shown.clear();
			if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || !TEXTS.contains(name) && group.hasVariable(value)) {
				bindings.put(name, value);
			} else {
				bindings.remove(name);
				setValue(name, value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
			}
		});
		return this;
	}

	/** The Swing component, window or drawable of this element */
	public abstract Object getObject();

	/** The container where the elements that name this one as parent go */
	public Container getContainer() { return (Container) getObject(); }

	/** Gives the object a property: a String for a constant, a Double or Boolean for a bound value */
	protected abstract void setValue(String name, Object value);

	/** Called after each update has given the bound properties their values */
	protected void updated() {}

	protected String getProperty(String name) { return properties.get(name); }

	String getBinding(String property) { return bindings.get(property); }

	void refresh() {
		for (Map.Entry<String, String> binding : bindings.entrySet()) {
			Object value = group.evaluate(binding.getValue());
			if (!Objects.equals(value, shown.get(binding.getKey()))) {
				shown.put(binding.getKey(), value);
				setValue(binding.getKey(), value);
			}
		}
		updated();
	}

	/** The user changed the property: see EjsControl */
	protected void userChanged(String property, Object value, String... actions) {
		if (property != null) shown.put(property, value);
		group.userChanged(this, property, value, actions);
	}

	/** Calls the method that the property names */
	protected void runAction(String property) {
		String call = getProperty(property);
		if (call != null) group.invoke(call);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	/** Two whole numbers such as "840,320" */
	protected static int[] toPair(Object value) {
		String[] parts = value.toString().split(",");
		return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
	}

	/** A colour by its name, such as red or WHITE, or as r,g,b,a */
	protected static Color toColor(Object value) {
		String text = value.toString().trim();
		if (text.contains(",")) {
			String[] parts = text.split(",");
			int[] rgba = new int[] { 0, 0, 0, 255 };
			for (int i = 0; i < parts.length && i < 4; i++) rgba[i] = Integer.parseInt(parts[i].trim());
			return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
		}
		try {
			return (Color) Color.class.getField(text).get(null);
		} catch (ReflectiveOperationException exc) {
			return Color.BLACK;
		}
	}

	/** A number format with a text around it, such as "v/c = 0.##"; $\Delta$ and $\gamma$ are the Greek letters */
	protected static DecimalFormat toFormat(Object pattern) {
		String text = pattern.toString().replace("$\\Delta$", "\u0394").replace("$\\gamma$", "\u03b3");
		return new DecimalFormat(text, DecimalFormatSymbols.getInstance(Locale.US));
	}
}
