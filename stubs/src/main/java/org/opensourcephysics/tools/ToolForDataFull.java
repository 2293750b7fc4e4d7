/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
