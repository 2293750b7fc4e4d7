/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. The tool
 * that data would be sent to; this program sends none.
 */
package org.opensourcephysics.tools;

public class ToolForData {
	/** No data is sent, so the tool is not kept */
	public static void setTool(ToolForData newTool) {}
}
