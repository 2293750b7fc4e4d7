/*
 * Builds the Swing window for a simulation of a tunnel and a train seen from two frames of
 * reference, and keeps its widgets in step with the public fields of the kontrakcija model. The
 * constructor first resets the model. It then builds every element in createControl on the Swing
 * event thread and registers one listener per model variable. Values go out through
 * propagateValues, which publishes each model field under its own name, and come back through
 * read(String), which copies one named value into the matching field. Element properties refer to
 * those same names or to model methods, so a variable's name must match in addListener, read,
 * propagateValues and createControl. reset restores the fixed, unbound properties and then defers
 * to the superclass.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * A class to create the visualization for a Easy Java Simulation.
 */
@SuppressWarnings("serial")
class kontrakcijaView extends EjsControl implements View {

	/**
	 * The simulation that owns this view; it supplies translated labels through translateString
	 * and the playing and paused states that propagateValues publishes.
	 */
	private kontrakcijaSimulation _simulation = null;
	/**
	 * Taken from the simulation and cast to kontrakcija in the constructor; every read, every
	 * write and every model-method property in this class goes through this one instance.
	 */
	private kontrakcija _model = null;
	/**
	 * Top-level frame of the interface, held as a plain Component because it is cast from the
	 * element's getObject result; this and the other public element fields stay null until
	 * createControl has run.
	 */
	public java.awt.Component Main;
	/**
	 * Upper holds only the Space drawing panel, in the centre of Main.
	 */
	public javax.swing.JPanel Upper;
	/**
	 * Drawing panel whose horizontal and vertical ranges are bound to xmin, xmax, ymin and ymax
	 * instead of autoscaling.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D Space;
	/**
	 * Rails, Loco0 and the tunnel pieces below are drawn inside Space; of these, only TunnelLeft,
	 * TunnelRight, LeftDoor and RightDoor are created enabled.
	 */
	public org.opensourcephysics.displayejs.InteractiveArrow Rails;
	public org.opensourcephysics.displayejs.InteractiveImage Loco0;
	public org.opensourcephysics.displayejs.InteractiveArrow Tunnel;
	public org.opensourcephysics.displayejs.InteractiveArrow TunnelLeft;
	public org.opensourcephysics.displayejs.InteractiveArrow TunnelRight;
	public org.opensourcephysics.displayejs.InteractiveArrow LeftDoor;
	public org.opensourcephysics.displayejs.InteractiveArrow RightDoor;
	/**
	 * Three text labels in Space: Inside and Broken show only when their model methods allow,
	 * while TunnelName has no visibility binding and is placed at a model-computed point.
	 */
	public org.opensourcephysics.displayejs.InteractiveText Inside;
	public org.opensourcephysics.displayejs.InteractiveText Broken;
	public org.opensourcephysics.displayejs.InteractiveText TunnelName;
	public javax.swing.JPanel Lower;
	public javax.swing.JPanel Systems;
	/**
	 * Radio buttons in the Systems panel whose on and off actions call model methods; Stun starts
	 * selected.
	 */
	public javax.swing.JRadioButton Stun;
	public javax.swing.JRadioButton Stra;
	public javax.swing.JPanel Control;
	/**
	 * Number fields bound to beta, L and dt; Velocity and Luzera also run a model method as their
	 * action, while StepLength has none.
	 */
	public javax.swing.JTextField Velocity;
	public javax.swing.JTextField Luzera;
	public javax.swing.JTextField StepLength;
	/**
	 * Checkboxes bound to stopEvent and showDiagram; showDiagram also drives the visibility of the
	 * Minkowski dialog.
	 */
	public javax.swing.JCheckBox StopEvents;
	public javax.swing.JCheckBox ShowDiagrama;
	/**
	 * Field showing gamma; it is the only number field created with a literal editable value of
	 * false.
	 */
	public javax.swing.JTextField Gamma;
	/**
	 * Panel with no children here that only fills one of the ten cells of the Control grid.
	 */
	public javax.swing.JPanel panel;
	/**
	 * startButton follows _isPaused, continueButton is enabled by it, and resetButton calls a
	 * model method as its action.
	 */
	public javax.swing.JButton startButton;
	public javax.swing.JButton continueButton;
	public javax.swing.JButton resetButton;
	/**
	 * Separate dialog holding the Diagram plotting panel and the ShowAxes checkbox; it is visible
	 * while showDiagram is true.
	 */
	public javax.swing.JDialog Minkowski;
	/**
	 * Plotting panel with x on the horizontal axis and a vertical axis that runs from t0 up to a
	 * model-computed maximum.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D Diagram;
	/**
	 * Traces of the points (u1, t), (u2, t), (r1, t) and (r2, t), drawn red for the first two and
	 * green for the last two.
	 */
	public org.opensourcephysics.displayejs.InteractiveTrace tunnelLeft;
	public org.opensourcephysics.displayejs.InteractiveTrace tunnelRight;
	public org.opensourcephysics.displayejs.InteractiveTrace trainLeft;
	public org.opensourcephysics.displayejs.InteractiveTrace trainRight;
	/**
	 * Six segments whose position, extent and visibility all come from model methods; time1 and
	 * time2 are solid green, time3 is green at alpha 128, and time4 to time6 are red.
	 */
	public org.opensourcephysics.displayejs.InteractiveArrow time1;
	public org.opensourcephysics.displayejs.InteractiveArrow time2;
	public org.opensourcephysics.displayejs.InteractiveArrow time3;
	public org.opensourcephysics.displayejs.InteractiveArrow time4;
	public org.opensourcephysics.displayejs.InteractiveArrow time5;
	public org.opensourcephysics.displayejs.InteractiveArrow time6;
	/**
	 * Markers of size 0.15 at (x1, t1), (x2, t2) and (xd, td), each shown only when its model
	 * method allows.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle Event1;
	public org.opensourcephysics.displayejs.InteractiveParticle Event2;
	public org.opensourcephysics.displayejs.InteractiveParticle Eventd;
	/**
	 * Checkbox at the bottom of the Minkowski dialog, bound to showAxes.
	 */
	public javax.swing.JCheckBox ShowAxes;

	// Constructor
	public kontrakcijaView(kontrakcijaSimulation simulation, String _name, Frame _frame) {
		// The superclass receives the simulation, the view name and the parent frame before any
		// target, variable or element is added.
		super(simulation,_name,_frame);
		_simulation = simulation;
		// The model has to be the simulation's own instance, because the targets, the bound
		// variables and the read and write methods all refer to this object.
		_model = (kontrakcija) _simulation.getModel();
		// Registering the two objects under these names lets property strings such as
		// _model._method_for_Velocity_action() and _model._onExit() reach them.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);

		// Reset the model
		_model.reset();

		// Elements for variables defined in Modeling class
		initialize();

		// Held false while the interface is assembled and both updates run; it is set true again
		// only after the elements and menu entries exist.
		setUpdateSimulation(false);

		// Start the creation of the interface
		try {
			// The codebase comes from the jnlp.codebase system property; when that property is
			// missing or malformed the URL constructor throws, and the catch leaves the codebase
			// unset.
			setUserCodebase(new java.net.URL( System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {
		}
		// This first update runs before createControl, so no element exists yet to receive the
		// published values.
		update();
		// createControl builds Swing components, so it must run on the event dispatch thread. It
		// is called directly when the constructor is already on that thread, because invokeAndWait
		// throws an Error there. Otherwise it goes through invokeAndWait, which blocks until every
		// element has been built.
		if(SwingUtilities.isEventDispatchThread() ) {
			createControl();
		} else {
			// An interruption, or an exception thrown inside createControl, is caught here and
			// construction carries on with whatever elements were built.
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch( InvocationTargetException | InterruptedException exc) {
			}
		}
		// Menu entries are added only now, after invokeAndWait has returned and all elements are
		// registered.
		addElementsMenuEntries();
		// The second update runs with the elements in place, so they now receive the model's
		// current values.
		update();
		setUpdateSimulation(true);



		// Registration of the listeners (which will call the "action" of the elements when there is interaction)
		addListener("beta","apply(\"beta\")");
		// Each registration pairs a variable with an apply call of the same name. The 38 names
		// here are, in the same order, the ones that read(String) copies in and propagateValues
		// publishes, so a new model variable needs an entry in all three places.
		addListener("gamma","apply(\"gamma\")");
		addListener("L","apply(\"L\")");
		addListener("t","apply(\"t\")");
		addListener("t1","apply(\"t1\")");
		addListener("x1","apply(\"x1\")");
		addListener("t2","apply(\"t2\")");
		addListener("x2","apply(\"x2\")");
		// td and xd, like t1, x1, t2 and x2 above, place an event marker in the diagram; xu1
		// through xrp2 below are exchanged with the model but no element in createControl is bound
		// to them.
		addListener("td","apply(\"td\")");
		addListener("xd","apply(\"xd\")");
		addListener("xu1","apply(\"xu1\")");
		addListener("xu2","apply(\"xu2\")");
		addListener("xup1","apply(\"xup1\")");
		addListener("xup2","apply(\"xup2\")");
		addListener("xr1","apply(\"xr1\")");
		addListener("xr2","apply(\"xr2\")");
		addListener("xrp1","apply(\"xrp1\")");
		addListener("xrp2","apply(\"xrp2\")");
		// The three show flags are booleans, so read(String) fetches them with getBoolean, while
		// the numeric names around them use getDouble.
		addListener("showTrain","apply(\"showTrain\")");
		addListener("showDiagram","apply(\"showDiagram\")");
		addListener("showAxes","apply(\"showAxes\")");
		addListener("dt","apply(\"dt\")");
		// u1, u2, r1 and r2 give horizontal positions for the tunnel walls, the locomotive image
		// and the four traces in the diagram.
		addListener("u1","apply(\"u1\")");
		addListener("u2","apply(\"u2\")");
		addListener("r1","apply(\"r1\")");
		addListener("r2","apply(\"r2\")");
		addListener("t0","apply(\"t0\")");
		// xmin and xmax set the horizontal range of both Space and Diagram, while ymin and ymax
		// set only the vertical range of Space.
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("htunnel","apply(\"htunnel\")");
		// stopEvent is bound to the StopEvents checkbox; stopped1, stopped2 and stoppedd have no
		// element bound to them in createControl.
		addListener("stopEvent","apply(\"stopEvent\")");
		addListener("stopped1","apply(\"stopped1\")");
		addListener("stopped2","apply(\"stopped2\")");
		addListener("stoppedd","apply(\"stoppedd\")");
		// sina and cosa are exchanged with the model like the other names, but no element in
		// createControl refers to them.
		addListener("sina","apply(\"sina\")");
		addListener("cosa","apply(\"cosa\")");
	}

	// Read modifications of the state variables
	public void read() {
	}

	/**
	 * Copies the one named value from the control into the model field of the same name. The tests
	 * are separate ifs rather than an else chain, so all 38 names are compared on every call. A
	 * name that matches none changes nothing, and null also changes nothing because equals(null)
	 * is false. For example, read("L") assigns getDouble("L") to _model.L and leaves every other
	 * field as it was.
	 */
	public void read(String _name) {
			if ("beta".equals(_name)) _model.beta = getDouble("beta");
			if ("gamma".equals(_name)) _model.gamma = getDouble("gamma");
			if ("L".equals(_name)) _model.L = getDouble("L");
			if ("t".equals(_name)) _model.t = getDouble("t");
			if ("t1".equals(_name)) _model.t1 = getDouble("t1");
			if ("x1".equals(_name)) _model.x1 = getDouble("x1");
			if ("t2".equals(_name)) _model.t2 = getDouble("t2");
			if ("x2".equals(_name)) _model.x2 = getDouble("x2");
			if ("td".equals(_name)) _model.td = getDouble("td");
			if ("xd".equals(_name)) _model.xd = getDouble("xd");
			if ("xu1".equals(_name)) _model.xu1 = getDouble("xu1");
			if ("xu2".equals(_name)) _model.xu2 = getDouble("xu2");
			if ("xup1".equals(_name)) _model.xup1 = getDouble("xup1");
			if ("xup2".equals(_name)) _model.xup2 = getDouble("xup2");
			if ("xr1".equals(_name)) _model.xr1 = getDouble("xr1");
			if ("xr2".equals(_name)) _model.xr2 = getDouble("xr2");
			if ("xrp1".equals(_name)) _model.xrp1 = getDouble("xrp1");
			if ("xrp2".equals(_name)) _model.xrp2 = getDouble("xrp2");
			// Boolean variables are fetched with getBoolean; a getDouble here would not fit the
			// boolean model fields.
			if ("showTrain".equals(_name)) _model.showTrain = getBoolean("showTrain");
			if ("showDiagram".equals(_name)) _model.showDiagram = getBoolean("showDiagram");
			if ("showAxes".equals(_name)) _model.showAxes = getBoolean("showAxes");
			if ("dt".equals(_name)) _model.dt = getDouble("dt");
			if ("u1".equals(_name)) _model.u1 = getDouble("u1");
			if ("u2".equals(_name)) _model.u2 = getDouble("u2");
			if ("r1".equals(_name)) _model.r1 = getDouble("r1");
			if ("r2".equals(_name)) _model.r2 = getDouble("r2");
			if ("t0".equals(_name)) _model.t0 = getDouble("t0");
			if ("xmin".equals(_name)) _model.xmin = getDouble("xmin");
			if ("xmax".equals(_name)) _model.xmax = getDouble("xmax");
			if ("ymin".equals(_name)) _model.ymin = getDouble("ymin");
			if ("ymax".equals(_name)) _model.ymax = getDouble("ymax");
			if ("htunnel".equals(_name)) _model.htunnel = getDouble("htunnel");
			// The four stop flags are booleans as well and are read one at a time like the rest.
			if ("stopEvent".equals(_name)) _model.stopEvent = getBoolean("stopEvent");
			if ("stopped1".equals(_name)) _model.stopped1 = getBoolean("stopped1");
			if ("stopped2".equals(_name)) _model.stopped2 = getBoolean("stopped2");
			if ("stoppedd".equals(_name)) _model.stoppedd = getBoolean("stoppedd");
			if ("sina".equals(_name)) _model.sina = getDouble("sina");
			if ("cosa".equals(_name)) _model.cosa = getDouble("cosa");
	}

	// Update the view
	@Override
	public void propagateValues() {
		// Play and pause state come from the simulation, not the model; startButton binds to
		// _isPaused and continueButton is enabled by it, so both change as soon as this runs.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each model field is published under its own name, in the same order as the listener
		// list; this is how element properties that name beta, xmin, t and the rest receive fresh
		// values.
		setValue("beta",_model.beta);
		setValue("gamma",_model.gamma);
		setValue("L",_model.L);
		setValue("t",_model.t);
		setValue("t1",_model.t1);
		setValue("x1",_model.x1);
		setValue("t2",_model.t2);
		setValue("x2",_model.x2);
		setValue("td",_model.td);
		setValue("xd",_model.xd);
		setValue("xu1",_model.xu1);
		setValue("xu2",_model.xu2);
		setValue("xup1",_model.xup1);
		setValue("xup2",_model.xup2);
		setValue("xr1",_model.xr1);
		setValue("xr2",_model.xr2);
		setValue("xrp1",_model.xrp1);
		setValue("xrp2",_model.xrp2);
		// showDiagram feeds both the ShowDiagrama checkbox and the Minkowski dialog's visibility,
		// and showAxes feeds ShowAxes; showTrain has no element bound to it here.
		setValue("showTrain",_model.showTrain);
		setValue("showDiagram",_model.showDiagram);
		setValue("showAxes",_model.showAxes);
		setValue("dt",_model.dt);
		setValue("u1",_model.u1);
		setValue("u2",_model.u2);
		setValue("r1",_model.r1);
		setValue("r2",_model.r2);
		// t0 is the lower bound of the Diagram's vertical range, and t is the vertical coordinate
		// of all four traces.
		setValue("t0",_model.t0);
		// These four values fix the visible area of Space, since autoscaling is switched off
		// there.
		setValue("xmin",_model.xmin);
		setValue("xmax",_model.xmax);
		setValue("ymin",_model.ymin);
		setValue("ymax",_model.ymax);
		setValue("htunnel",_model.htunnel);
		// stopEvent drives the StopEvents checkbox, so a change made by the model shows in the box
		// after the next propagation.
		setValue("stopEvent",_model.stopEvent);
		setValue("stopped1",_model.stopped1);
		setValue("stopped2",_model.stopped2);
		setValue("stoppedd",_model.stoppedd);
		setValue("sina",_model.sina);
		setValue("cosa",_model.cosa);
	}

	// Create the elements of this interface. Startup the view if it is needed
	private void createControl() {
		// A hidden 100 by 100 frame is registered before Main; no element in createControl uses it
		// as a parent.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Main calls _model._onExit() when it closes, and its exit property is set to true. Its
		// title and size are looked up through translateString with the quoted defaults, as are
		// all labels, tooltips, formats and images here. Every element carries the same
		// _ejs_SecondAction_, updateAfterModelAction().
		Main = (java.awt.Component) addElement (new ControlFrame(),"Main")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Main.title","\"Einsteinov vlaki\u0107\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("size",_simulation.translateString("View.Main.size","\"840,320\""))
				.getObject();
		// Upper fills the centre of Main's border layout, with Lower to the south.
		Upper = (javax.swing.JPanel) addElement(new ControlPanel(),"Upper")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Main")
				.setProperty("layout","border:0,0")
				.getObject();
		// Autoscaling is off on both axes, so the ranges follow xmin, xmax, ymin and ymax exactly;
		// square is set true and the background is white.
		Space = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Space")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Upper")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("minimumY","ymin")
				.setProperty("maximumY","ymax")
				.setProperty("square","true")
				.setProperty("background","white")
				.getObject();
		// A flat segment starting at xmin with zero height; its width comes from a model method,
		// so the rails span whatever length the model computes.
		Rails = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Rails")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","xmin")
				.setProperty("sizex","%_model._method_for_Rails_sizex()%")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.getObject();
		// The locomotive image is positioned at x = r2 by its SOUTH_EAST point, so r2 gives that
		// corner rather than the image centre. Its height is fixed at 0.45, while its width comes
		// from the model.
		Loco0 = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(),"Loco0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","r2")
				.setProperty("sizex","%_model._method_for_Loco0_sizex()%")
				.setProperty("sizey",".45")
				.setProperty("enabled","false")
				.setProperty("image",_simulation.translateString("View.Loco0.image","./train3.gif"))
				.setProperty("elementposition","SOUTH_EAST")
				.getObject();
		// A thick red horizontal segment at height htunnel, starting at u1, with its length taken
		// from a model method.
		Tunnel = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Tunnel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","u1")
				.setProperty("y","htunnel")
				.setProperty("sizex","%_model._method_for_Tunnel_sizex()%")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.setProperty("stroke","7")
				.getObject();
		// A pale red vertical segment of height htunnel at x = u1; TunnelRight below does the same
		// at u2.
		TunnelLeft = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"TunnelLeft")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","u1")
				.setProperty("sizex","0")
				.setProperty("sizey","htunnel")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,192,192,255")
				.getObject();
		TunnelRight = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"TunnelRight")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","u2")
				.setProperty("sizex","0")
				.setProperty("sizey","htunnel")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,192,192,255")
				.getObject();
		// The door sits at u1 with height htunnel, but its vertical position comes from a model
		// method, so it moves up and down with the model's state.
		LeftDoor = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"LeftDoor")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","u1")
				.setProperty("y","%_model._method_for_LeftDoor_y()%")
				.setProperty("sizex","0")
				.setProperty("sizey","htunnel")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.setProperty("stroke","5")
				.getObject();
		// Unlike LeftDoor, both coordinates of this door come from model methods.
		RightDoor = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"RightDoor")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","%_model._method_for_RightDoor_x()%")
				.setProperty("y","%_model._method_for_RightDoor_y()%")
				.setProperty("sizex","0")
				.setProperty("sizey","htunnel")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.setProperty("stroke","5")
				.getObject();
		// Placed at a model-computed point and anchored by its SOUTH position, this label is
		// visible only while its model method returns true.
		Inside = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Inside")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","%_model._method_for_Inside_x()%")
				.setProperty("y","%_model._method_for_Inside_y()%")
				.setProperty("visible","%_model._method_for_Inside_visible()%")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Inside.text","\"Stane!\""))
				.setProperty("elementposition","SOUTH")
				.setProperty("color","blue")
				.getObject();
		// Rotated 90 degrees and coloured magenta, the colour of the Eventd marker, and visible
		// only when its model method allows.
		Broken = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Broken")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","%_model._method_for_Broken_x()%")
				.setProperty("y","%_model._method_for_Broken_y()%")
				.setProperty("visible","%_model._method_for_Broken_visible()%")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Broken.text","\"Ne stane\""))
				.setProperty("elementposition","NORTH")
				.setProperty("angle","90")
				.setProperty("color","magenta")
				.getObject();
		// Label whose position comes entirely from model methods; it has no visibility binding.
		TunnelName = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"TunnelName")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Space")
				.setProperty("x","%_model._method_for_TunnelName_x()%")
				.setProperty("y","%_model._method_for_TunnelName_y()%")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.TunnelName.text","\"Tunel\""))
				.setProperty("elementposition","SOUTH")
				.setProperty("color","red")
				.getObject();
		// Lower sits to the south in Main with an etched border, holding Systems on the west and
		// Control in the centre.
		Lower = (javax.swing.JPanel) addElement(new ControlPanel(),"Lower")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Main")
				.setProperty("layout","border:0,0")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// A two-row, one-column grid with one row for each frame-of-reference radio button.
		Systems = (javax.swing.JPanel) addElement(new ControlPanel(),"Systems")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","Lower")
				.setProperty("layout","grid:2,1,0,0")
				.getObject();
		// Starts selected; switching it on or off calls the matching model method, so the change
		// of frame is worked out in the model and not in this view.
		Stun = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"Stun")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Systems")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.Stun.text","\"U sustavu tunela\""))
				.setProperty("mnemonic",_simulation.translateString("View.Stun.mnemonic","t"))
				.setProperty("actionon","_model._method_for_Stun_actionon()")
				.setProperty("actionoff","_model._method_for_Stun_actionoff()")
				.setProperty("foreground","RED")
				.setProperty("tooltip",_simulation.translateString("View.Stun.tooltip","Choose tunnel's frame of reference"))
				.getObject();
		// Same pattern as Stun, in green; it is not created selected.
		Stra = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"Stra")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Systems")
				.setProperty("text",_simulation.translateString("View.Stra.text","\"U sustavu vlaka\""))
				.setProperty("mnemonic",_simulation.translateString("View.Stra.mnemonic","r"))
				.setProperty("actionon","_model._method_for_Stra_actionon()")
				.setProperty("actionoff","_model._method_for_Stra_actionoff()")
				.setProperty("foreground","0,128,0,255")
				.setProperty("tooltip",_simulation.translateString("View.Stra.tooltip","Choose train's frame of reference"))
				.getObject();
		// A two-by-five grid filled in creation order by exactly ten children: Velocity, Luzera,
		// StepLength, StopEvents, ShowDiagrama, Gamma, panel and the three buttons.
		Control = (javax.swing.JPanel) addElement(new ControlPanel(),"Control")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Lower")
				.setProperty("layout","grid:2,5,0,0")
				.getObject();
		// Shows and edits beta with the v/c pattern; whether it can be edited is decided by a
		// model method, and its action calls another model method.
		Velocity = (javax.swing.JTextField) addElement(new ControlNumberField(),"Velocity")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Control")
				.setProperty("variable","beta")
				.setProperty("format",_simulation.translateString("View.Velocity.format","v/c = 0.##"))
				.setProperty("editable","%_model._method_for_Velocity_editable()%")
				.setProperty("action","_model._method_for_Velocity_action()")
				.setProperty("tooltip",_simulation.translateString("View.Velocity.tooltip","Dimensionless velocity"))
				.getObject();
		// Bound to L, with a model-decided editable state and its own model action, in the same
		// way as Velocity.
		Luzera = (javax.swing.JTextField) addElement(new ControlNumberField(),"Luzera")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("variable","L")
				.setProperty("format",_simulation.translateString("View.Luzera.format","L = 0.##"))
				.setProperty("editable","%_model._method_for_Luzera_editable()%")
				.setProperty("action","_model._method_for_Luzera_action()")
				.setProperty("tooltip",_simulation.translateString("View.Luzera.tooltip","Quotioent of proper lengths of tunnel and train"))
				.getObject();
		// Edits dt; unlike Velocity and Luzera it has no action, so a new step value reaches the
		// model only through the binding.
		StepLength = (javax.swing.JTextField) addElement(new ControlNumberField(),"StepLength")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("variable","dt")
				.setProperty("format",_simulation.translateString("View.StepLength.format","\"$\\Delta$t = 0.###\""))
				.setProperty("editable","%_model._method_for_StepLength_editable()%")
				.setProperty("tooltip",_simulation.translateString("View.StepLength.tooltip","Animation step"))
				.getObject();
		// Bound to stopEvent, with its enabled state decided by a model method.
		StopEvents = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"StopEvents")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("variable","stopEvent")
				.setProperty("text",_simulation.translateString("View.StopEvents.text","\"Stani kod sudara!\""))
				.setProperty("mnemonic",_simulation.translateString("View.StopEvents.mnemonic","v"))
				.setProperty("enabled","%_model._method_for_StopEvents_enabled()%")
				.setProperty("tooltip",_simulation.translateString("View.StopEvents.tooltip","Stop when a door closes or breaks"))
				.getObject();
		// Bound to showDiagram, which also sets the Minkowski dialog's visibility, so unticking it
		// hides the diagram window; it starts selected.
		ShowDiagrama = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"ShowDiagrama")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("variable","showDiagram")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.ShowDiagrama.text","\"Poka\u017ei prostor Minkowskog!\""))
				.setProperty("mnemonic",_simulation.translateString("View.ShowDiagrama.mnemonic","m"))
				.setProperty("tooltip",_simulation.translateString("View.ShowDiagrama.tooltip","Show Minkowski's diagram"))
				.getObject();
		// Bound to gamma but created not editable, so the user cannot type a value into it.
		Gamma = (javax.swing.JTextField) addElement(new ControlNumberField(),"Gamma")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("variable","gamma")
				.setProperty("format",_simulation.translateString("View.Gamma.format","\"$\\gamma$ = 0.###\""))
				.setProperty("editable","false")
				.setProperty("tooltip",_simulation.translateString("View.Gamma.tooltip","Lorentz factor"))
				.getObject();
		// Has a border layout but no children in createControl; it only occupies the seventh cell
		// of the Control grid.
		panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("layout","border")
				.getObject();
		// A two-state button whose state follows _isPaused; each state has its own text, image and
		// model action, taken from the On set or the Off set.
		startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("variable","_isPaused")
				.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Start and stop the simulation.\""))
				.setProperty("textOn",_simulation.translateString("View.startButton.textOn","\"Pokreni\""))
				.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("actionOn","_model._method_for_startButton_actionOn()")
				.setProperty("textOff",_simulation.translateString("View.startButton.textOff","\"Zaustavi\""))
				.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
				.setProperty("actionOff","_model._method_for_startButton_actionOff()")
				.getObject();
		// Enabled only while _isPaused is true; its action calls a model method.
		continueButton = (javax.swing.JButton) addElement(new ControlButton(),"continueButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("text",_simulation.translateString("View.continueButton.text","\"Nastavi\""))
				.setProperty("image",_simulation.translateString("View.continueButton.image","\"/org/opensourcephysics/resources/controls/images/continue.gif\""))
				.setProperty("mnemonic",_simulation.translateString("View.continueButton.mnemonic","\"c\""))
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_continueButton_action()")
				.setProperty("tooltip",_simulation.translateString("View.continueButton.tooltip","\"Continue the simulation.\""))
				.getObject();
		// Runs a model method as its action; it has no enabled binding, so it stays usable in both
		// states.
		resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Control")
				.setProperty("text",_simulation.translateString("View.resetButton.text","\"Ponovo\""))
				.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
				.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
				.setProperty("action","_model._method_for_resetButton_action()")
				.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset initial settings\""))
				.getObject();
		// A separate window placed at screen position 884,3 and visible while showDiagram is true.
		Minkowski = (javax.swing.JDialog) addElement(new ControlDialog(),"Minkowski")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Minkowski.title","\"Prostor Minkowskog\""))
				.setProperty("layout","border")
				.setProperty("visible","showDiagram")
				.setProperty("location","884,3")
				.setProperty("size",_simulation.translateString("View.Minkowski.size","\"300,340\""))
				.getObject();
		// Uses xmin and xmax for its x range, the same as Space; the vertical range starts at t0
		// and ends at a model-computed maximum, with axis titles x and ct and no major ticks.
		Diagram = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"Diagram")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Minkowski")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("minimumY","t0")
				.setProperty("maximumY","%_model._method_for_Diagram_maximumY()%")
				.setProperty("square","true")
				.setProperty("title",_simulation.translateString("View.Diagram.title","(ct,x)"))
				.setProperty("axesType","Cartesian3")
				.setProperty("titleX",_simulation.translateString("View.Diagram.titleX","x"))
				.setProperty("majorTicksX","false")
				.setProperty("titleY",_simulation.translateString("View.Diagram.titleY","ct"))
				.setProperty("majorTicksY","false")
				.setProperty("xFormat",_simulation.translateString("View.Diagram.xFormat","x = 0.##"))
				.setProperty("yFormat",_simulation.translateString("View.Diagram.yFormat","ct = 0.##"))
				.getObject();
		// Each trace follows one moving end over time; this one takes the point (u1, t), with
		// connected set so successive points are joined and norepeat set.
		tunnelLeft = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"tunnelLeft")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","u1")
				.setProperty("y","t")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.setProperty("stroke","2")
				.getObject();
		// The same as tunnelLeft, but for u2.
		tunnelRight = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"tunnelRight")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","u2")
				.setProperty("y","t")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.setProperty("stroke","2")
				.getObject();
		// Train traces use r1 and r2 and the same green as the train's radio button and the time1
		// and time2 segments.
		trainLeft = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"trainLeft")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","r1")
				.setProperty("y","t")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","0,128,0,255")
				.setProperty("stroke","2")
				.getObject();
		// The same as trainLeft, but for r2.
		trainRight = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"trainRight")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","r2")
				.setProperty("y","t")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","0,128,0,255")
				.setProperty("stroke","2")
				.getObject();
		// Position, extent and visibility all come from model methods, so the model decides where
		// each segment lies and when it is shown.
		time1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"time1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","%_model._method_for_time1_x()%")
				.setProperty("y","%_model._method_for_time1_y()%")
				.setProperty("sizex","%_model._method_for_time1_sizex()%")
				.setProperty("sizey","%_model._method_for_time1_sizey()%")
				.setProperty("visible","%_model._method_for_time1_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","0,128,0,255")
				.getObject();
		time2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"time2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","%_model._method_for_time2_x()%")
				.setProperty("y","%_model._method_for_time2_y()%")
				.setProperty("sizex","%_model._method_for_time2_sizex()%")
				.setProperty("sizey","%_model._method_for_time2_sizey()%")
				.setProperty("visible","%_model._method_for_time2_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","0,128,0,255")
				.getObject();
		// The same green as time1 and time2 but with alpha 128, so it is drawn half-transparent.
		time3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"time3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","%_model._method_for_time3_x()%")
				.setProperty("y","%_model._method_for_time3_y()%")
				.setProperty("sizex","%_model._method_for_time3_sizex()%")
				.setProperty("sizey","%_model._method_for_time3_sizey()%")
				.setProperty("visible","%_model._method_for_time3_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","0,128,0,128")
				.getObject();
		// time4 to time6 use red, the colour of the tunnel traces, just as time1 to time3 use the
		// green of the train traces.
		time4 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"time4")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","%_model._method_for_time4_x()%")
				.setProperty("y","%_model._method_for_time4_y()%")
				.setProperty("sizex","%_model._method_for_time4_sizex()%")
				.setProperty("sizey","%_model._method_for_time4_sizey()%")
				.setProperty("visible","%_model._method_for_time4_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.getObject();
		time5 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"time5")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","%_model._method_for_time5_x()%")
				.setProperty("y","%_model._method_for_time5_y()%")
				.setProperty("sizex","%_model._method_for_time5_sizex()%")
				.setProperty("sizey","%_model._method_for_time5_sizey()%")
				.setProperty("visible","%_model._method_for_time5_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.getObject();
		time6 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"time6")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","%_model._method_for_time6_x()%")
				.setProperty("y","%_model._method_for_time6_y()%")
				.setProperty("sizex","%_model._method_for_time6_sizex()%")
				.setProperty("sizey","%_model._method_for_time6_sizey()%")
				.setProperty("visible","%_model._method_for_time6_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.getObject();
		// A 0.15 by 0.15 red marker at the event point (x1, t1), visible only when its model
		// method allows.
		Event1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Event1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","x1")
				.setProperty("y","t1")
				.setProperty("sizex",".15")
				.setProperty("sizey",".15")
				.setProperty("visible","%_model._method_for_Event1_visible()%")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.getObject();
		// The same kind of marker at (x2, t2).
		Event2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Event2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","x2")
				.setProperty("y","t2")
				.setProperty("sizex",".15")
				.setProperty("sizey",".15")
				.setProperty("visible","%_model._method_for_Event2_visible()%")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.getObject();
		// Marked in magenta, like the Broken label, at (xd, td).
		Eventd = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Eventd")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Diagram")
				.setProperty("x","xd")
				.setProperty("y","td")
				.setProperty("sizex",".15")
				.setProperty("sizey",".15")
				.setProperty("visible","%_model._method_for_Eventd_visible()%")
				.setProperty("enabled","false")
				.setProperty("color","magenta")
				.getObject();
		// Placed along the bottom of the Minkowski dialog, bound to showAxes, and created
		// selected.
		ShowAxes = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"ShowAxes")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Minkowski")
				.setProperty("variable","showAxes")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.ShowAxes.text","\"Poka\u017ei simultanost\""))
				.setProperty("mnemonic",_simulation.translateString("View.ShowAxes.mnemonic","l"))
				.setProperty("alignment","CENTER")
				.setProperty("background","WHITE")
				.setProperty("tooltip",_simulation.translateString("View.ShowAxes.tooltip","Show events simultaneous in the other frame"))
				.getObject();
	}

	// Method to reset the view to the initial values
	@Override
	public void reset() {
		// Restores only the literal properties set in createControl. Properties bound to variables
		// or model methods are not re-applied, and neither are structural ones such as parent,
		// position and layout. For Main, the title and visibility are set again but its size is
		// not.
		getElement("Main")
				.setProperty("title",_simulation.translateString("View.Main.title","\"Einsteinov vlaki\u0107\""))
				.setProperty("visible","true");
		// Upper, Systems, Control and panel are only looked up; nothing on them is changed.
		getElement("Upper");
		// The ranges of Space stay bound to xmin, xmax, ymin and ymax, so only autoscale, square
		// and background are set again.
		getElement("Space")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("square","true")
				.setProperty("background","white");
		// The x position and width of Rails stay model-driven; only the zero height, the disabled
		// state and the segment style return.
		getElement("Rails")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT");
		// The image position and width stay with r2 and the model method; the fixed height, the
		// image and the anchor return.
		getElement("Loco0")
				.setProperty("sizey",".45")
				.setProperty("enabled","false")
				.setProperty("image",_simulation.translateString("View.Loco0.image","./train3.gif"))
				.setProperty("elementposition","SOUTH_EAST");
		getElement("Tunnel")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.setProperty("stroke","7");
		// The wall positions u1 and u2 and the height htunnel stay bound, so only the zero width,
		// style and colour are restored.
		getElement("TunnelLeft")
				.setProperty("sizex","0")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,192,192,255");
		getElement("TunnelRight")
				.setProperty("sizex","0")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,192,192,255");
		// Only the appearance values return; the door positions stay with the model methods.
		getElement("LeftDoor")
				.setProperty("sizex","0")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.setProperty("stroke","5");
		getElement("RightDoor")
				.setProperty("sizex","0")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","red")
				.setProperty("stroke","5");
		// The three labels get back their text, anchor and colour, while their positions and
		// visibility keep following the model.
		getElement("Inside")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Inside.text","\"Stane!\""))
				.setProperty("elementposition","SOUTH")
				.setProperty("color","blue");
		getElement("Broken")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Broken.text","\"Ne stane\""))
				.setProperty("elementposition","NORTH")
				.setProperty("angle","90")
				.setProperty("color","magenta");
		getElement("TunnelName")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.TunnelName.text","\"Tunel\""))
				.setProperty("elementposition","SOUTH")
				.setProperty("color","red");
		getElement("Lower")
				.setProperty("borderType","LOWERED_ETCHED");
		getElement("Systems");
		// Stun is reselected along with its text, colour and tooltip, but its mnemonic is not
		// re-applied; Stra gets its text, mnemonic, colour and tooltip back with no change to its
		// selection.
		getElement("Stun")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.Stun.text","\"U sustavu tunela\""))
				.setProperty("foreground","RED")
				.setProperty("tooltip",_simulation.translateString("View.Stun.tooltip","Choose tunnel's frame of reference"));
		getElement("Stra")
				.setProperty("text",_simulation.translateString("View.Stra.text","\"U sustavu vlaka\""))
				.setProperty("mnemonic",_simulation.translateString("View.Stra.mnemonic","r"))
				.setProperty("foreground","0,128,0,255")
				.setProperty("tooltip",_simulation.translateString("View.Stra.tooltip","Choose train's frame of reference"));
		getElement("Control");
		// The number fields get back their format and tooltip; their editable state and action
		// stay with the model.
		getElement("Velocity")
				.setProperty("format",_simulation.translateString("View.Velocity.format","v/c = 0.##"))
				.setProperty("tooltip",_simulation.translateString("View.Velocity.tooltip","Dimensionless velocity"));
		getElement("Luzera")
				.setProperty("format",_simulation.translateString("View.Luzera.format","L = 0.##"))
				.setProperty("tooltip",_simulation.translateString("View.Luzera.tooltip","Quotioent of proper lengths of tunnel and train"));
		getElement("StepLength")
				.setProperty("format",_simulation.translateString("View.StepLength.format","\"$\\Delta$t = 0.###\""))
				.setProperty("tooltip",_simulation.translateString("View.StepLength.tooltip","Animation step"));
		getElement("StopEvents")
				.setProperty("text",_simulation.translateString("View.StopEvents.text","\"Stani kod sudara!\""))
				.setProperty("mnemonic",_simulation.translateString("View.StopEvents.mnemonic","v"))
				.setProperty("tooltip",_simulation.translateString("View.StopEvents.tooltip","Stop when a door closes or breaks"));
		// ShowDiagrama is set selected again, as at creation, alongside its labels.
		getElement("ShowDiagrama")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.ShowDiagrama.text","\"Poka\u017ei prostor Minkowskog!\""))
				.setProperty("mnemonic",_simulation.translateString("View.ShowDiagrama.mnemonic","m"))
				.setProperty("tooltip",_simulation.translateString("View.ShowDiagrama.tooltip","Show Minkowski's diagram"));
		// Gamma also has its literal editable value of false set again.
		getElement("Gamma")
				.setProperty("format",_simulation.translateString("View.Gamma.format","\"$\\gamma$ = 0.###\""))
				.setProperty("editable","false")
				.setProperty("tooltip",_simulation.translateString("View.Gamma.tooltip","Lorentz factor"));
		getElement("panel");
		// Both the label set and the image set of the two-state button are restored; its actions
		// and its _isPaused binding are not.
		getElement("startButton")
				.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Start and stop the simulation.\""))
				.setProperty("textOn",_simulation.translateString("View.startButton.textOn","\"Pokreni\""))
				.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("textOff",_simulation.translateString("View.startButton.textOff","\"Zaustavi\""))
				.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		// The continue and reset buttons get back their text, image, mnemonic and tooltip; the
		// enabled binding and the actions are untouched.
		getElement("continueButton")
				.setProperty("text",_simulation.translateString("View.continueButton.text","\"Nastavi\""))
				.setProperty("image",_simulation.translateString("View.continueButton.image","\"/org/opensourcephysics/resources/controls/images/continue.gif\""))
				.setProperty("mnemonic",_simulation.translateString("View.continueButton.mnemonic","\"c\""))
				.setProperty("tooltip",_simulation.translateString("View.continueButton.tooltip","\"Continue the simulation.\""));
		getElement("resetButton")
				.setProperty("text",_simulation.translateString("View.resetButton.text","\"Ponovo\""))
				.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
				.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
				.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset initial settings\""));
		// Only the title is restored; visibility keeps following showDiagram, and location and
		// size are left as they are.
		getElement("Minkowski")
				.setProperty("title",_simulation.translateString("View.Minkowski.title","\"Prostor Minkowskog\""));
		// The x and y ranges stay bound to xmin, xmax, t0 and the model maximum, so only axis
		// appearance, titles and formats are set again.
		getElement("Diagram")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("square","true")
				.setProperty("title",_simulation.translateString("View.Diagram.title","(ct,x)"))
				.setProperty("axesType","Cartesian3")
				.setProperty("titleX",_simulation.translateString("View.Diagram.titleX","x"))
				.setProperty("majorTicksX","false")
				.setProperty("titleY",_simulation.translateString("View.Diagram.titleY","ct"))
				.setProperty("majorTicksY","false")
				.setProperty("xFormat",_simulation.translateString("View.Diagram.xFormat","x = 0.##"))
				.setProperty("yFormat",_simulation.translateString("View.Diagram.yFormat","ct = 0.##"));
		// The traces get back their drawing options and colours; their bound points keep coming
		// from u1, u2, r1, r2 and t.
		getElement("tunnelLeft")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.setProperty("stroke","2");
		getElement("tunnelRight")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.setProperty("stroke","2");
		getElement("trainLeft")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","0,128,0,255")
				.setProperty("stroke","2");
		getElement("trainRight")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("enabled","false")
				.setProperty("color","0,128,0,255")
				.setProperty("stroke","2");
		// The time segments get back their disabled state, style and colour; their geometry and
		// visibility stay model-driven.
		getElement("time1")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","0,128,0,255");
		getElement("time2")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","0,128,0,255");
		getElement("time3")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","0,128,0,128");
		getElement("time4")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red");
		getElement("time5")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red");
		getElement("time6")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","red");
		// The event markers get back their fixed size and colour, while their positions and
		// visibility keep following the bound values.
		getElement("Event1")
				.setProperty("sizex",".15")
				.setProperty("sizey",".15")
				.setProperty("enabled","false")
				.setProperty("color","red");
		getElement("Event2")
				.setProperty("sizex",".15")
				.setProperty("sizey",".15")
				.setProperty("enabled","false")
				.setProperty("color","red");
		getElement("Eventd")
				.setProperty("sizex",".15")
				.setProperty("sizey",".15")
				.setProperty("enabled","false")
				.setProperty("color","magenta");
		// ShowAxes is selected again and gets back all its labels, alignment and background.
		getElement("ShowAxes")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.ShowAxes.text","\"Poka\u017ei simultanost\""))
				.setProperty("mnemonic",_simulation.translateString("View.ShowAxes.mnemonic","l"))
				.setProperty("alignment","CENTER")
				.setProperty("background","WHITE")
				.setProperty("tooltip",_simulation.translateString("View.ShowAxes.tooltip","Show events simultaneous in the other frame"));
		// The superclass reset runs last, after the local properties have been restored.
		super.reset();
	}
}
