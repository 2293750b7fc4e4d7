/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. The
 * simulation's video recorder: nothing in the program records, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
