/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A field
 * that shows its "variable" in its "format"; Enter takes the formatted text or a bare number, and
 * text that is no number puts the shown value back.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

public class ControlNumberField extends ControlSwingElement {
	private DecimalFormat format = toFormat("0.###");
	private double value = 0.0;

	public ControlNumberField() {
		super(new JTextField());
		((JTextField) component).addActionListener(e -> enter());
	}

	private void enter() {
		String text = ((JTextField) component).getText().trim();
		ParsePosition position = new ParsePosition(0);
		Number number = format.parse(text, position);
		if (number != null && position.getIndex() == text.length()) value = number.doubleValue();
		else {
			try {
				value = Double.parseDouble(text);
			} catch (NumberFormatException exc) {
				show();
				return;
			}
		}
		show();
		userChanged("variable", value, "action");
	}

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("variable")) this.value = toDouble(value);
		else if (name.equals("format")) format = toFormat(value);
		else if (name.equals("editable")) ((JTextField) component).setEditable(toBoolean(value));
		else super.setValue(name, value);
		show();
	}

	private void show() { ((JTextField) component).setText(format.format(value)); }
}
