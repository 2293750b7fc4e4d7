/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An element
 * that is a window; its content pane holds the elements that name it as parent.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlElement {
	protected final Window window;
	private final Container content;
	/** Once its content is moved into an applet, the window stays hidden */
	private boolean captured = false;

	protected ControlWindow(Window window) {
		this.window = window;
		content = ((RootPaneContainer) window).getContentPane();
		window.setLocation(EjsControl.getScreenOrigin());
	}

	@Override
	public Object getObject() { return window; }

	@Override
	public Container getContainer() { return content; }

	@Override
	protected void setValue(String name, Object value) {
		String text = value.toString();
		switch (name) {
			case "title":
				if (window instanceof Frame) ((Frame) window).setTitle(text);
				else ((Dialog) window).setTitle(text);
				break;
			case "layout": content.setLayout(ControlSwingElement.toLayout(text)); break;
			case "size": window.setSize(toPair(text)[0], toPair(text)[1]); break;
			case "location":
				Point origin = EjsControl.getScreenOrigin();
				window.setLocation(origin.x + toPair(text)[0], origin.y + toPair(text)[1]);
				break;
			case "background": content.setBackground(toColor(text)); break;
			case "visible": if (!captured) window.setVisible(toBoolean(value)); break;
			default: // The other properties change nothing here
		}
	}

	/** Moves this window's content into the target, which shows it from then on */
	public void capture(RootPaneContainer target) {
		captured = true;
		window.setVisible(false);
		((RootPaneContainer) window).setContentPane(new JPanel());
		target.setContentPane(content);
		content.revalidate();
	}
}
