/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An image
 * found through the ResourceLoader's search paths.
 */
package org.colos.ejs.library.control.displayejs;

import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlDrawable {

	public ControlImage() { super(new InteractiveImage()); }

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("image")) {
			URL url = ResourceLoader.getResource(value.toString());
			((InteractiveImage) drawable).image = url == null ? null : new ImageIcon(url).getImage();
		}
		super.setValue(name, value);
	}
}
