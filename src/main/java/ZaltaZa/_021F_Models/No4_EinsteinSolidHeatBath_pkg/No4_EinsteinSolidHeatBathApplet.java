/*
 * Starts the heat-bath model as an applet with the translator, video and export tools switched
 * off. init registers resource search paths and builds the model inside the parent frame when one
 * exists, otherwise without a named view, then starts the simulation; reset, initialize and stop
 * delegate to the model.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class No4_EinsteinSolidHeatBathApplet extends LauncherApplet {

static {
  OSPRuntime.loadTranslatorTool = false; // Turn off translator tool
  OSPRuntime.loadVideoTool = false;      // Turn off video tool
  OSPRuntime.loadExportTool = false;     // Turn off exportation tool
}

public void init() {
  super.init();
  ResourceLoader.addAppletSearchPath("/My EJS Thermal Stuff/3021F Models/");
  // The model directory is searched both relative to the applet's code base and on its own.
  ResourceLoader.addSearchPath(getCodeBase()+No4_EinsteinSolidHeatBath._getModelDirectory());
  ResourceLoader.addSearchPath(No4_EinsteinSolidHeatBath._getModelDirectory());

  if (getParentFrame()!=null) { 
    _model = new No4_EinsteinSolidHeatBath("MainDiagramFrame", getParentFrame(), getCodeBase(), this, null, true);
    _simulation = _model._getSimulation();
    _view = _model._getView(); 
  }
  else { 
    _model = new No4_EinsteinSolidHeatBath(null,null,getCodeBase(),this,null,true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
  }
  _simulation.initEmersion();
}

public void _reset() { _model._reset(); }
public void _initialize() { _model._initialize(); }
public void stop() { _model.getSimulation().onExit(); }

}
