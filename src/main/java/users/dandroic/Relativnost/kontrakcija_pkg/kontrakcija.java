/*
 * Models the train-and-tunnel paradox of special relativity for an EJS simulation. A train of
 * proper length 1 passes through a tunnel of proper length L at speed beta, a fraction of c, and
 * the scene is shown in either the tunnel's or the train's rest frame. initial() validates beta
 * and L, derives gamma and the tilt of the simultaneity lines, fixes the three event times and
 * places, then positions everything at t0. Each step calls update(t+dt), which recomputes both
 * frames, copies the displayed one into u1, u2, r1 and r2, and pauses at events or at the end of a
 * run. The _method_for_ accessors feed these shared fields to the view.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class kontrakcija extends AbstractModel {
	public kontrakcijaSimulation _simulation = null;
	public kontrakcijaView _view = null;
	public kontrakcija _model = this;

	/**
	 * These paths are resolved through the resource search path, and main adds _getModelDirectory
	 * to it so the listed GIF can be found.
	 */
	public static String _getEjsModel () { return "users/sample_user/Relativnost/kontrakcija.xml"; }
	public static String _getModelDirectory  () { return "users/sample_user/Relativnost/"; }
	public static Set<String> _getEjsResources () {
		Set<String> set = new HashSet<String>();
		set.add("users/sample_user/Relativnost/train3.gif");
		return set;
	}

	/** Main method to execute the Model as a Java Application */
	public static void main (String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if (args != null) {
			for (int i=0;i<args.length;i++) {
				// A flag that takes a value consumes the next argument, and the i++ stops that
				// value from being parsed as a flag.
				if (args[i].equals("-_lookAndFeel")) {
					i++;
					lookAndFeel = args[i];
				}
				else if (args[i].equals("-_decorateWindows"))
					decorateWindows = true;
				else if (args[i].equals("-_doNotDecorateWindows"))
					decorateWindows = false;
			}
		}
        if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean underEJS = false;
		// A set osp_ejs property marks the run as launched from EJS, but both branches set the
		// same library path; a missing or non-numeric screen property is silently ignored.
		try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/Programi/EJS_4.0/bin/config/"); underEJS = true; } } catch (Exception exc) { underEJS = false; }
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {}
		if (!underEJS) Simulation.setPathToLibrary("C:/Programi/EJS_4.0/bin/config/");
		new kontrakcija(args);
	}

	public kontrakcija () { this(null,null,null,null,null,false); }
	public kontrakcija (String[] args) { this(null,null,null,null,args,true); }
	/**
	 * The applet is stored before the simulation is built, because kontrakcijaSimulation's
	 * constructor calls _isApplet and _getApplet on this model. That constructor also assigns
	 * _simulation and _view itself, so the view is ready when getView is read here.
	 */
	public kontrakcija (String basketName, Frame basket, URL codeBase, LauncherApplet applet, String[] args, boolean autoplay) {
		__theArguments = args;
		__theApplet = applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat decimalFormat) {
			DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			decimalFormat.setDecimalFormatSymbols(symbols);
		}
		_simulation = new kontrakcijaSimulation (this,basketName,basket,codeBase,autoplay);
		_view = (kontrakcijaView) _simulation.getView();
		_simulation.processArguments(args);
	}

	public View getView() { return _view; }

	public Simulation getSimulation() { return _simulation; }

	public void _resetSolvers() { this._external.resetIC(); }

	/**
	 * No external application is used: the init command is empty and the two value exchanges below
	 * do nothing.
	 */
	public String _externalInitCommand (String name) {
		return "";
	} 

	public synchronized void _externalSetValues (boolean selected, ExternalApp app) {} 

	public synchronized void _externalGetValues (boolean selected, ExternalApp app) {} 

	/**
	 * beta is v/c and L is the tunnel length in train lengths; t is the current time, drawn as ct.
	 * (t1,x1), (t2,x2) and (td,xd) are the three events in the displayed frame. xu and xup are
	 * tunnel ends, and xr and xrp train ends, in the tunnel and train frames; these defaults must
	 * match reset().
	 */
	public double beta = 0.6;
	public double gamma = 0.0;
	public double L = 0.8;
	public double t = 0.0;
	public double t1 = 0.0;
	public double x1 = 0.0;
	public double t2 = 0.0;
	public double x2 = 0.0;
	public double td = 0.0;
	public double xd = 0.0;
	public double xu1 = 0.0;
	public double xu2 = 0.0;
	public double xup1 = 0.0;
	public double xup2 = 0.0;
	public double xr1 = 0.0;
	public double xr2 = 0.0;
	public double xrp1 = 0.0;
	public double xrp2 = 0.0;
	public boolean showTrain = false;
	public boolean showDiagram = false;
	public boolean showAxes = true;
	public double dt = 0.02;
	public double u1 = 0.0;
	public double u2 = 0.0;
	public double r1 = 0.0;
	public double r2 = 0.0;
	/**
	 * Each run starts at t0, and xmin to xmax is the visible track, whose edges end a run.
	 */
	public double t0 = -1.0;
	public double xmin = -2.0;
	public double xmax = 2.0;
	public double ymin = -0.1;
	public double ymax = 1.0;
	public double htunnel = 0.5;
	/**
	 * stopEvent turns on pausing at events, and each stopped flag lets its event pause only once
	 * per run.
	 */
	public boolean stopEvent = true;
	public boolean stopped1 = false;
	public boolean stopped2 = false;
	public boolean stoppedd = false;
	/**
	 * Half-extents of the simultaneity segments, filled by set_velocity.
	 */
	public double sina = 0.0;
	public double cosa = 0.0;
	public void _initialization1 () {

		initial();

	}

	public void _evolution1 () {

		// Starting from t0 = -1 with dt = 0.02, step n shows time -1 + 0.02n.
		update(t + dt);

	}

	public void _constraints1 () {

		// beta outside (0,1) would make gamma infinite or NaN, or make 1/beta in events() fail, so
		// it falls back to 0.6. L is raised to 1/gamma so the contracted train fits, which keeps
		// td at or after t1. Example: beta 0.6 gives gamma 1.25, and L = 0.5 gives gamma*L =
		// 0.625, so L becomes 0.8.
		if (beta <= 0 || beta >= 1) beta = 0.6;
		gamma = 1/Math.sqrt(1-beta*beta);
		if (gamma*L < 1) L = 1/gamma;

	}

	/** Sets the Lorentz factor and the scaled slope components of the simultaneity lines */
	public void set_velocity () {
		if (beta <= 0 || beta >= 1) beta = 0.6;
		gamma = 1/Math.sqrt(1-beta*beta);
		// The vector (1, ±beta) is normalised and scaled to 4, giving segments 8 long with slope
		// ±beta; for beta 0.6, cosa = 0.8575 and sina = 0.5145, so 3.430 and 2.058 after scaling.
		// The sign flips in the train frame because the tunnel then moves left.
		sina = beta;
		if (showTrain) sina = -sina;
		cosa = 1/Math.sqrt(1+sina*sina);
		sina *= cosa;
		sina *= 4;
		cosa *= 4;
	}

	/** Sets the initial positions and times of the events in the two inertial systems */
	public void events () {
		if (showTrain) {	// Occurs in the train frame
			// The train sits on [-1,0] and the tunnel's left end reaches -1 at t1 = 1/beta. The
			// right door, simultaneous with t1 in the tunnel frame, transforms to an earlier time
			// at x2 = gamma*L - 1. For beta 0.6 and L 0.8: t1 = 1.667, t2 = td = 1.067 and x2 = 0.
			td = L/gamma/beta;
			t1 = 1/beta;
			t2 = t1-gamma*beta*L;
			x1 = -1;
			x2 = gamma*L-1;
			xd = 0;
		} else {	// Occurs in the tunnel frame
			// The train's rear reaches 0 at 1/(beta*gamma), closing both doors at once, and its
			// front reaches L at L/beta. For beta 0.6 and L 0.8, all three times are 1.333.
			td = L/beta;
			t1 = t2 = 1/beta/gamma;
			x1 = 0;
			x2 = xd = L;
		}
	}

	/** Initializes everything, sets velocity and events */
	public void initial() {
		// The constraints run first, so events() uses an L no shorter than the contracted train
		// even when an edit has just set it lower. set_velocity must run before events() because
		// events() needs the gamma it computes. Clearing the flags lets each event pause the new
		// run once.
		_constraints1();
		set_velocity();
		events();
		_view.resetTraces(); // Reset the tracks
		stopped1 = stopped2 = stoppedd = false; // Reset the stops
		update(t0);
	}

	/** Pauses the simulation the first time each event is reached */
	public void checkEvents() {
		boolean stop = false;
		// An event fires when t lies within half a step of its time, so one step matches. With dt
		// 0.02 and t1 1.333, t = 1.34 fires since 0.007 < 0.01. Events that coincide still give
		// one pause.
		if (Math.abs(t-t1)<0.5*dt && !stopped1) {
			stop = true;
			stopped1 = true;
		}
		if (Math.abs(t-t2)<0.5*dt && !stopped2) {
			stop = true;
			stopped2 = true;
		}
		if (Math.abs(t-td)<0.5*dt && !stoppedd) {
			stop = true;
			stoppedd = true;
		}
		if (stop) _pause();
	}

	/** Updates the model state. Checks for stop events. */
	public void update(double time) {
		// Tunnel frame: the tunnel is fixed on [0,L] and the train spans [beta*t - 1/gamma,
		// beta*t]. Train frame: the train is fixed on [-1,0] and the tunnel spans [-beta*t,
		// L/gamma - beta*t]. Both sets are computed every call, and one is then chosen.
		t = time;
		xu1 = 0.0;
		xu2 = L;
		xup1 = -beta*t;
		xup2 = L/gamma-beta*t;
		xrp1 = -1.0;
		xrp2 = 0.0;
		xr1 = -1/gamma+beta*t;
		xr2 = beta*t;
		if (showTrain) {
			u1 = xup1;
			u2 = xup2;
			r1 = xrp1;
			r2 = xrp2;
		} else {
			u1 = xu1;
			u2 = xu2;
			r1 = xr1;
			r2 = xr2;
		}
		if (stopEvent) checkEvents();
		// Only u2 moves in the train frame and only r1 in the tunnel frame, so this ends the run
		// once the moving object leaves the track. The flags are cleared so the next run pauses at
		// the events again.
		if (u2 < xmin || r1 > xmax) {
			stoppedd = stopped1 = stopped2 = false;
			_pause(); // End of run
		}
	}

	public double _method_for_Rails_sizex () {
		return xmax - xmin ;
	}

	public double _method_for_Loco0_sizex () {
		return r2 - r1 ;
	}

	public double _method_for_Tunnel_sizex () {
		return u2 - u1 ;
	}

	public double _method_for_LeftDoor_y () {
		// Uses the same half-step tolerance as checkEvents, so the door changes on the step that
		// pauses.
		return t<t1-0.5*dt? htunnel: 0;
	}

	public double _method_for_RightDoor_x () {
		// The right door follows the tunnel's end until td, then rides on the train's front.
		return t<td? u2: r2;
	}

	public double _method_for_RightDoor_y () {
		return t<t2-0.5*dt? htunnel: 0;
	}

	public double _method_for_Inside_x () {
		return 0.5*(u1+u2);
	}

	public double _method_for_Inside_y () {
		return htunnel+0.3;
	}

	public boolean _method_for_Inside_visible () {
		// The half-step margins keep the label visible even when t1 equals td, as it does in the
		// tunnel frame with the defaults.
		return (t>=t1-0.5*dt && t<=td+0.5*dt);
	}

	public double _method_for_Broken_x () {
		return r2+0.15;
	}

	public double _method_for_Broken_y () {
		return 0.5*htunnel;
	}

	public boolean _method_for_Broken_visible () {
		return t>td+0.5*dt;
	}

	public double _method_for_TunnelName_x () {
		return 0.5*(u1+u2);
	}

	public double _method_for_TunnelName_y () {
		return htunnel+0.1;
	}

	/**
	 * The loop is disabled while initial() rebuilds every field, so no step runs on half-updated
	 * state. Stun on and Stra off select the tunnel frame, and the reverse pair selects the train
	 * frame.
	 */
	public void _method_for_Stun_actionon () {
_simulation.disableLoop();
showTrain = false;
initial();
_simulation.enableLoop();
	}

	public void _method_for_Stun_actionoff () {
_simulation.disableLoop();
showTrain = true;
initial();
_simulation.enableLoop();
	}

	public void _method_for_Stra_actionon () {
_simulation.disableLoop();
showTrain = true;
initial();
_simulation.enableLoop();
	}

	public void _method_for_Stra_actionoff () {
_simulation.disableLoop();
showTrain = false;
initial();
_simulation.enableLoop();
	}

	public boolean _method_for_Velocity_editable () {
		// Parameters can be edited only while paused, and an edit reruns initial() through its
		// action.
		return _isPaused();
	}

	public void _method_for_Velocity_action () {
_simulation.disableLoop();
initial();
_simulation.enableLoop();
	}

	public boolean _method_for_Luzera_editable () {
		return _isPaused();
	}

	public void _method_for_Luzera_action () {
_simulation.disableLoop();
initial();
_simulation.enableLoop();
	}

	public boolean _method_for_StepLength_editable () {
		return _isPaused();
	}

	public boolean _method_for_StopEvents_enabled () {
		return _isPaused();
	}

	public void _method_for_startButton_actionOn () {
_simulation.disableLoop();
_play();
_simulation.enableLoop();
	}

	public void _method_for_startButton_actionOff () {
_simulation.disableLoop();
_pause();
_simulation.enableLoop();
	}

	public void _method_for_continueButton_action () {
_simulation.disableLoop();
_play();
_simulation.enableLoop();
	}

	public void _method_for_resetButton_action () {
_simulation.disableLoop();
_reset();
_simulation.enableLoop();
	}

	public double _method_for_Diagram_maximumY () {
		// The vertical span ends at t0 plus the track width, -1 + 4 = 3, so the ct and x ranges
		// are equal.
		return t0+xmax-xmin;
	}

	public double _method_for_time1_x () {
		// Each time segment is centred on its event and spans 2*cosa by 2*sina. time1 to time3
		// belong to the tunnel frame and time4 to time6 to the train frame, and each appears once
		// t reaches its event.
		return x1-cosa;
	}

	public double _method_for_time1_y () {
		return t1-sina;
	}

	public double _method_for_time1_sizex () {
		return 2*cosa;
	}

	public double _method_for_time1_sizey () {
		return 2*sina;
	}

	public boolean _method_for_time1_visible () {
		return showAxes && !showTrain && t>=t1;
	}

	public double _method_for_time2_x () {
		return x2-cosa;
	}

	public double _method_for_time2_y () {
		return t2-sina;
	}

	public double _method_for_time2_sizex () {
		return 2*cosa;
	}

	public double _method_for_time2_sizey () {
		return 2*sina;
	}

	public boolean _method_for_time2_visible () {
		return showAxes && !showTrain && t>=t2;
	}

	public double _method_for_time3_x () {
		return xd-cosa;
	}

	public double _method_for_time3_y () {
		return td-sina;
	}

	public double _method_for_time3_sizex () {
		return 2*cosa;
	}

	public double _method_for_time3_sizey () {
		return 2*sina;
	}

	public boolean _method_for_time3_visible () {
		return showAxes && !showTrain && t>=td;
	}

	public double _method_for_time4_x () {
		return x1-cosa;
	}

	public double _method_for_time4_y () {
		return t1-sina;
	}

	public double _method_for_time4_sizex () {
		return 2*cosa;
	}

	public double _method_for_time4_sizey () {
		return 2*sina;
	}

	public boolean _method_for_time4_visible () {
		return showAxes && showTrain && t>=t1;
	}

	public double _method_for_time5_x () {
		return x2-cosa;
	}

	public double _method_for_time5_y () {
		return t2-sina;
	}

	public double _method_for_time5_sizex () {
		return 2*cosa;
	}

	public double _method_for_time5_sizey () {
		return 2*sina;
	}

	public boolean _method_for_time5_visible () {
		return showAxes && showTrain && t>=t2;
	}

	public double _method_for_time6_x () {
		return xd-cosa;
	}

	public double _method_for_time6_y () {
		return td-sina;
	}

	public double _method_for_time6_sizex () {
		return 2*cosa;
	}

	public double _method_for_time6_sizey () {
		return 2*sina;
	}

	public boolean _method_for_time6_visible () {
		return showAxes && showTrain && t>=td;
	}

	public boolean _method_for_Event1_visible () {
		// Event markers appear half a step after their event.
		return t>=t1+0.5*dt;
	}

	public boolean _method_for_Event2_visible () {
		return t>=t2+0.5*dt;
	}

	public boolean _method_for_Eventd_visible () {
		return t>=td+0.5*dt;
	}

	/**
	 * gamma stays 0 until _constraints1 or set_velocity recomputes it.
	 */
	synchronized public void reset () {
		beta = 0.6;
		gamma = 0.0;
		L = 0.8;
		t = 0.0;
		t1 = 0.0;
		x1 = 0.0;
		t2 = 0.0;
		x2 = 0.0;
		td = 0.0;
		xd = 0.0;
		xu1 = 0.0;
		xu2 = 0.0;
		xup1 = 0.0;
		xup2 = 0.0;
		xr1 = 0.0;
		xr2 = 0.0;
		xrp1 = 0.0;
		xrp2 = 0.0;
		showTrain = false;
		showDiagram = false;
		showAxes = true;
		dt = 0.02;
		u1 = 0.0;
		u2 = 0.0;
		r1 = 0.0;
		r2 = 0.0;
		t0 = -1.0;
		xmin = -2.0;
		xmax = 2.0;
		ymin = -0.1;
		ymax = 1.0;
		htunnel = 0.5;
		stopEvent = true;
		stopped1 = false;
		stopped2 = false;
		stoppedd = false;
		sina = 0.0;
		cosa = 0.0;
	}

	synchronized public void initialize () {
		// _initialization1 runs the full initial() setup before the solvers are reset.
		_initialization1 ();
		_resetSolvers();
		// Restart the numerical methods and reinitialize things marked as "initialization"
	}

	synchronized public void step () {
		_evolution1 ();
		// Advance one step 
	}

	synchronized public void update () {
		// Rerunning the constraints keeps beta, gamma and L consistent after edits made outside
		// step and initialize.
		_constraints1 ();
		// Update the model state in case something apart from step and initialize changes the state
	}

	public void _freeMemory () { System.gc(); }

}
