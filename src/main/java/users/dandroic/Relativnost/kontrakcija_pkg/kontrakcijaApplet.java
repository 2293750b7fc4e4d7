/*
 * Runs the model as an applet. init adds the resource directories and builds a kontrakcija tied to
 * this applet, giving its window the name Main when a parent frame exists. It then starts the
 * simulation through initEmersion, and reset, initialize and stop forward to the model.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class kontrakcijaApplet extends LauncherApplet {

	public void init () {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"users/sample_user/Relativnost/");
		ResourceLoader.addSearchPath("users/sample_user/Relativnost/");
  	if (getParentFrame()!=null) {
  		_model = new kontrakcija("Main",getParentFrame(),getCodeBase(),this,null,true);
  		_simulation = _model.getSimulation();
  		_view = _model.getView();
  	} else {
  		_model = new kontrakcija(null,null,getCodeBase(),this,null,true);
  		_simulation = _model.getSimulation();
  		_view = _model.getView();
  	}
		_simulation.initEmersion();
	}

	public void _reset () {
		 _model._reset ();
	}

	public void _initialize () {
		 _model._initialize ();
	}

	public void stop () { 
	 _model._onExit ();
	}

}
