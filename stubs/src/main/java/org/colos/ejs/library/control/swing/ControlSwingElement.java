/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An element
 * that is a Swing component inside the element named by its "parent".
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
	protected final JComponent component;

	protected ControlSwingElement(JComponent component) { this.component = component; }

	@Override
	public Object getObject() { return component; }

	@Override
	protected void setValue(String name, Object value) {
		String text = value.toString();
		AbstractButton button = component instanceof AbstractButton ? (AbstractButton) component : null;
		switch (name) {
			case "parent":
				String position = getProperty("position");
				Container parent = group.getElement(text).getContainer();
				// "center" is BorderLayout.CENTER; a grid takes its children in order and ignores it
				parent.add(component, position == null ? BorderLayout.CENTER : Character.toUpperCase(position.charAt(0)) + position.substring(1));
				parent.revalidate();
				break;
			case "tooltip": component.setToolTipText(text); break;
			case "background": component.setBackground(toColor(text)); break;
			case "foreground": component.setForeground(toColor(text)); break;
			case "enabled": component.setEnabled(toBoolean(value)); break;
			case "visible": component.setVisible(toBoolean(value)); break;
			case "text": if (button != null) button.setText(text); break;
			case "image": if (button != null) button.setIcon(toIcon(text)); break;
			case "mnemonic": if (button != null && !text.isEmpty()) button.setMnemonic(text.charAt(0)); break;
			case "alignment":
				try {
					if (button != null) button.setHorizontalAlignment(SwingConstants.class.getField(text).getInt(null));
				} catch (ReflectiveOperationException exc) {
					// An unknown alignment leaves the one the component has
				}
				break;
			default: // The other properties change nothing here
		}
	}

	/** The image at that class path, or null where there is none */
	protected static ImageIcon toIcon(String path) {
		URL url = ControlSwingElement.class.getResource(path);
		return url == null ? null : new ImageIcon(url);
	}

	/** "border", "border:hgap,vgap" or "grid:rows,columns,hgap,vgap" */
	static LayoutManager toLayout(String spec) {
		String[] parts = spec.split("[:,]");
		int[] numbers = new int[4];
		for (int i = 1; i < parts.length && i <= 4; i++) numbers[i - 1] = Integer.parseInt(parts[i].trim());
		if (parts[0].equals("grid")) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
		return new BorderLayout(numbers[0], numbers[1]);
	}
}
