/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. Finds a
 * resource under each search path in turn: a URL, a class path resource or a file.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** The resource of that name under the first search path that has it, or as it is named; else null */
	public static URL getResource(String name) {
		if (name.startsWith("./")) name = name.substring(2);
		for (String path : searchPaths) {
			URL url = find(path + name);
			if (url != null) return url;
		}
		return find(name);
	}

	private static URL find(String name) {
		try {
			if (name.contains(":/")) {
				URL url = new URL(name);
				try (InputStream in = url.openStream()) {
					return url;
				}
			}
			URL url = ResourceLoader.class.getClassLoader().getResource(name);
			if (url != null) return url;
			File file = new File(name);
			return file.isFile() ? file.toURI().toURL() : null;
		} catch (IOException exc) {
			return null;
		}
	}
}
