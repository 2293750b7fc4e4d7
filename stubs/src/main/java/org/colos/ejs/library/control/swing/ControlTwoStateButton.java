/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A button
 * with two states, bound to a boolean "variable": while it is true the button shows "textOn" and
 * "imageOn" and a click runs "actionOn", otherwise the "...Off" ones.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
	private boolean on = true;

	public ControlTwoStateButton() {
		super(new JButton());
		((JButton) component).addActionListener(e -> {
			boolean wasOn = on;
			on = !on;
			show();
			userChanged("variable", on, wasOn ? "actionOn" : "actionOff");
		});
	}

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("variable")) on = toBoolean(value);
		else if (!name.startsWith("textO") && !name.startsWith("imageO")) super.setValue(name, value);
		show();
	}

	private void show() {
		String text = getProperty(on ? "textOn" : "textOff");
		String image = getProperty(on ? "imageOn" : "imageOff");
		JButton button = (JButton) component;
		button.setText(text == null ? null : text.replace("\"", ""));
		button.setIcon(image == null ? null : toIcon(image.replace("\"", "")));
	}
}
