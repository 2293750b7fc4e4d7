/*
 * Builds and configures the EJS Simulation for kontrakcija. The constructor links model and view,
 * sets the frame rate and autoplay, resets, and registers three description pages. getWindowsList
 * and getMainWindow name the windows Main and Minkowski. setViewLocale pushes texts, formats,
 * tooltips, images and sizes into named view elements through translateString, whose second
 * argument is the default text.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class kontrakcijaSimulation extends Simulation {

	static { ToolForData.setTool(new ToolForDataFull()); }

	/**
	 * The model's _simulation and _view fields are set here, so they are already valid when
	 * kontrakcija's constructor reads getView().
	 */
	public kontrakcijaSimulation (kontrakcija _model, String _basketName, Frame _basket, URL _codeBase, boolean autoplayFirst) {
		super();
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Any failure reading osp_ejs, such as a SecurityException from System.getProperty, counts
		// as not running under EJS.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { this.setUnderEjs(false); }
		this.setCodebase(_codeBase);
		// The model is registered before the view is created, and the view receives this
		// simulation and the window basket's name and frame.
		this.setModel(_model);
		_model._simulation = this;
		_model._view = new kontrakcijaView(this,_basketName,_basket);
		this.setView(_model._view);
		// In applet mode, the applet's captureWindow is given the model and the Main window name.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Main");
		// 25 frames per second at one step per frame means about 0.5 time units per second with
		// the default dt of 0.02.
		this.setFPS(25);
		this.setStepsPerDisplay(1);
		// Both branches leave autoplay off and call reset; they differ only in whether autoplay is
		// cleared before or after the reset.
		if (autoplayFirst) {
			this.setAutoplay(false);
			reset();
		} else {
			reset();
			this.setAutoplay(false);
		}
		// Each page has a tab title, an HTML file name, and a width and height of 562 by 377.
		this.addDescriptionPage("Uvod","kontrakcija_Intro 1.html",562,377);
		this.addDescriptionPage("Razmisli!","kontrakcija_Intro 2.html",562,377);
		this.addDescriptionPage("Krediti","kontrakcija_Intro 3.html",562,377);
	}

	/**
	 * These window names match the element keys used in setViewLocale and getMainWindow.
	 */
	public ArrayList getWindowsList() {
		ArrayList list = new ArrayList();
		list.add("Main"); list.add("Minkowski"); 
		return list;
	}

	public String getMainWindow() { return "Main"; }

	/**
	 * Keys follow the form View.element.property. Elements fetched without setProperty get no
	 * settings here, and super.setViewLocale runs only after all element settings.
	 */
	protected void setViewLocale () {
		// The size is a width,height string, 840 by 320.
		getView().getElement("Main").setProperty("title",translateString("View.Main.title","\"Einsteinov vlaki\u0107\"")).setProperty("size",translateString("View.Main.size","\"840,320\""));
		getView().getElement("Upper");
		getView().getElement("Space");
		getView().getElement("Rails");
		// The image path is relative to the model directory, which holds the train3.gif listed in
		// _getEjsResources.
		getView().getElement("Loco0").setProperty("image",translateString("View.Loco0.image","./train3.gif"));
		getView().getElement("Tunnel");
		getView().getElement("TunnelLeft");
		getView().getElement("TunnelRight");
		getView().getElement("LeftDoor");
		getView().getElement("RightDoor");
		getView().getElement("Inside").setProperty("text",translateString("View.Inside.text","\"Stane!\""));
		getView().getElement("Broken").setProperty("text",translateString("View.Broken.text","\"Ne stane\""));
		getView().getElement("TunnelName").setProperty("text",translateString("View.TunnelName.text","\"Tunel\""));
		getView().getElement("Lower");
		getView().getElement("Systems");
		getView().getElement("Stun").setProperty("text",translateString("View.Stun.text","\"U sustavu tunela\"")).setProperty("tooltip",translateString("View.Stun.tooltip","Choose tunnel's frame of reference"));
		getView().getElement("Stra").setProperty("text",translateString("View.Stra.text","\"U sustavu vlaka\"")).setProperty("mnemonic",translateString("View.Stra.mnemonic","r")).setProperty("tooltip",translateString("View.Stra.tooltip","Choose train's frame of reference"));
		getView().getElement("Control");
		// A format such as "v/c = 0.##" shows the value with at most two decimals.
		getView().getElement("Velocity").setProperty("format",translateString("View.Velocity.format","v/c = 0.##")).setProperty("tooltip",translateString("View.Velocity.tooltip","Dimensionless velocity"));
		getView().getElement("Luzera").setProperty("format",translateString("View.Luzera.format","L = 0.##")).setProperty("tooltip",translateString("View.Luzera.tooltip","Quotioent of proper lengths of tunnel and train"));
		getView().getElement("StepLength").setProperty("format",translateString("View.StepLength.format","\"$\\Delta$t = 0.###\"")).setProperty("tooltip",translateString("View.StepLength.tooltip","Animation step"));
		getView().getElement("StopEvents").setProperty("text",translateString("View.StopEvents.text","\"Stani kod sudara!\"")).setProperty("mnemonic",translateString("View.StopEvents.mnemonic","v")).setProperty("tooltip",translateString("View.StopEvents.tooltip","Stop when a door closes or breaks"));
		getView().getElement("ShowDiagrama").setProperty("text",translateString("View.ShowDiagrama.text","\"Poka\u017ei prostor Minkowskog!\"")).setProperty("mnemonic",translateString("View.ShowDiagrama.mnemonic","m")).setProperty("tooltip",translateString("View.ShowDiagrama.tooltip","Show Minkowski's diagram"));
		getView().getElement("Gamma").setProperty("format",translateString("View.Gamma.format","\"$\\gamma$ = 0.###\"")).setProperty("tooltip",translateString("View.Gamma.tooltip","Lorentz factor"));
		getView().getElement("panel");
		// The start button has two states, and textOn/imageOn and textOff/imageOff label them,
		// matching the model's actionOn and actionOff handlers.
		getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","\"Start and stop the simulation.\"")).setProperty("textOn",translateString("View.startButton.textOn","\"Pokreni\"")).setProperty("imageOn",translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("textOff",translateString("View.startButton.textOff","\"Zaustavi\"")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("continueButton").setProperty("text",translateString("View.continueButton.text","\"Nastavi\"")).setProperty("image",translateString("View.continueButton.image","\"/org/opensourcephysics/resources/controls/images/continue.gif\"")).setProperty("mnemonic",translateString("View.continueButton.mnemonic","\"c\"")).setProperty("tooltip",translateString("View.continueButton.tooltip","\"Continue the simulation.\""));
		getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"Ponovo\"")).setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","\"Reset initial settings\""));
		// The Minkowski window is 300 by 340.
		getView().getElement("Minkowski").setProperty("title",translateString("View.Minkowski.title","\"Prostor Minkowskog\"")).setProperty("size",translateString("View.Minkowski.size","\"300,340\""));
		// The diagram puts x on the horizontal axis and ct on the vertical one, matching the
		// model's use of t as ct.
		getView().getElement("Diagram").setProperty("title",translateString("View.Diagram.title","(ct,x)")).setProperty("titleX",translateString("View.Diagram.titleX","x")).setProperty("titleY",translateString("View.Diagram.titleY","ct")).setProperty("xFormat",translateString("View.Diagram.xFormat","x = 0.##")).setProperty("yFormat",translateString("View.Diagram.yFormat","ct = 0.##"));
		getView().getElement("tunnelLeft");
		getView().getElement("tunnelRight");
		getView().getElement("trainLeft");
		getView().getElement("trainRight");
		// The time and Event elements take no locale settings; their geometry and visibility come
		// from the model's _method_for_ accessors.
		getView().getElement("time1");
		getView().getElement("time2");
		getView().getElement("time3");
		getView().getElement("time4");
		getView().getElement("time5");
		getView().getElement("time6");
		getView().getElement("Event1");
		getView().getElement("Event2");
		getView().getElement("Eventd");
		getView().getElement("ShowAxes").setProperty("text",translateString("View.ShowAxes.text","\"Poka\u017ei simultanost\"")).setProperty("mnemonic",translateString("View.ShowAxes.mnemonic","l")).setProperty("tooltip",translateString("View.ShowAxes.tooltip","Show events simultaneous in the other frame"));
		super.setViewLocale();
	}

}
