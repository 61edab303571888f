/*
 * Runs a Monte Carlo simulation of an Einstein solid of NL×NL oscillators that trades single
 * energy units with a heat bath at Tbath, and draws its exact entropy, temperature, Boltzmann and
 * probability curves next to the simulated ones. _resetModel sets defaults and allocates arrays,
 * _initializeModel runs _initialization1 to zero the grid, plot the exact curves up to Emax and
 * load the colour table, each _stepModel runs _evolution1 for one Monte Carlo step, and
 * _updateModel runs _constraints1 to derive colours and axis ranges. All state lives in public
 * fields that the view reads, and every plotting helper writes straight into _view, so the view
 * must exist before any of them runs.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class No4_EinsteinSolidHeatBath extends Model {

public No4_EinsteinSolidHeatBathSimulation _simulation = null;
public No4_EinsteinSolidHeatBathView _view = null;
public No4_EinsteinSolidHeatBath _model = this; // Allow dual naming

/** Call this method ONLY to add a link to a file with additional info about the class (specified by package/class names) */
static public void _addHtmlPageInfo(String packageName, String locale, String directory, String filename) {
  // Pages are grouped under the package name; a locale string that getLocaleItem does not resolve
  // adds nothing, though an empty set is still created.
  Set<HtmlPageInfo> htmlPageInfoSet = __htmlPagesMap.get(packageName);
  if (htmlPageInfoSet==null) { htmlPageInfoSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(packageName, htmlPageInfoSet); }
  LocaleItem item = LocaleItem.getLocaleItem(locale); if (item!=null) htmlPageInfoSet.add(new HtmlPageInfo(item, directory, filename));
}
/**
 * Returns the page for the exact locale if one is registered, otherwise a page whose locale is the
 * default one, otherwise null; with several default pages, set iteration order decides which is
 * returned.
 */
static public HtmlPageInfo _getHtmlPageClassInfo(String fullClassName, LocaleItem localeItem) {
  Set<HtmlPageInfo> htmlPageInfoSet = __htmlPagesMap.get(fullClassName); if (htmlPageInfoSet==null) return null;
  HtmlPageInfo defaultPageInfo = null;
  for (HtmlPageInfo htmlPage : htmlPageInfoSet) {
    if (htmlPage.getLocaleItem().isDefaultItem()) defaultPageInfo = htmlPage;
    if (htmlPage.getLocaleItem().equals(localeItem)) return htmlPage;
  }
  return defaultPageInfo;
}
public HtmlPageInfo _getHtmlPageInfo(String packageName, LocaleItem localeItem) { return _getHtmlPageClassInfo (packageName, localeItem); }

static public String _getEjsModel() { return "/My EJS Thermal Stuff/3021F Models/No4_EinsteinSolidHeatBath.ejs"; }
static public String _getModelDirectory() { return "My EJS Thermal Stuff/3021F Models/"; }
static public Dimension _getEjsAppletDimension() { return new Dimension(380,733); }
static public Set<String> _getEjsResources() { return new HashSet<String>(); }

/**
 * Every path returns true; "-_lookAndFeel" consumes the next argument as its value.
 */
static public boolean _common_initialization (String[] args) {
  String lookAndFeel = null; boolean decorated = true;
  if (args!=null) for (int i=0; i<args.length; i++) {
    if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
    else if (args[i].equals("-_decorateWindows")) decorated = true;
    else if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
  }
  if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
  ResourceLoader.addSearchPath(_getModelDirectory());
  boolean loaded = false; boolean runningInEjs = false;
  try { if (System.getProperty ("osp_ejs")!=null) { runningInEjs = true; Simulation.setPathToLibrary("C:/Program Files/EJS_4.3.7/bin/config/"); loaded = true; } } catch (Exception exc) { loaded = false; }
  // A missing or non-numeric "screen" property makes parseInt throw, which is ignored and leaves
  // the default screen.
  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ignored) { } // no problem ...
  if (!loaded) Simulation.setPathToLibrary("C:/Program Files/EJS_4.3.7/bin/config/"); // try one more time in a non EJS-environment
  return true;
}
static public void main (String[] args) {
  if (!_common_initialization (args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
  new No4_EinsteinSolidHeatBath(args);
}
static public JComponent getModelPane(String[] args, JFrame parentFrame) {
  if (!_common_initialization (args)) return null;
  // The named view component is built inside parentFrame and handed back so a caller can embed the
  // model.
  No4_EinsteinSolidHeatBath _model_instance = new No4_EinsteinSolidHeatBath("MainDiagramFrame", parentFrame, null, null, args, true);
  return (JComponent) _model_instance._getView().getComponent("MainDiagramFrame");
}
public No4_EinsteinSolidHeatBath() { this(null,null,null,null,null,false); }
public No4_EinsteinSolidHeatBath(String[] args) { this(null,null,null,null,args,true); }
public No4_EinsteinSolidHeatBath(String viewName, Frame parentFrame, URL codeBase, LauncherApplet applet, String[] args, boolean visible) { 
  // Windows stay hidden while the simulation and view are built and the arguments processed, and
  // are released only afterwards.
  ControlWindow.setKeepHidden(true); __theArguments = args; __theApplet = applet;
  NumberFormat decimalFormat = NumberFormat.getInstance(); if (decimalFormat instanceof DecimalFormat) { DecimalFormatSymbols symbols = ((DecimalFormat)decimalFormat).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat)decimalFormat).setDecimalFormatSymbols(symbols); }
  // The view comes from the simulation, so it can only be read after the simulation is
  // constructed.
  _simulation = new No4_EinsteinSolidHeatBathSimulation(this, viewName, parentFrame, codeBase, visible); _view = (No4_EinsteinSolidHeatBathView) _simulation.getView(); _simulation.processArguments(args);
  ControlWindow.setKeepHidden(false);
}

public String _getClassEjsModel() { return _getEjsModel(); }
public Set<String> _getClassEjsResources() { return _getEjsResources(); }
public String _getClassModelDirectory() { return _getModelDirectory(); }
public View _getView() { return _view; }
public Simulation _getSimulation() { return _simulation; }
public int _getPreferredStepsPerDisplay() { return 10; }
/**
 * Restores every model variable to its default, which is the state _initialization1 then builds
 * on.
 */
public void _resetModel() {
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_constraints1 = true;
  NL = 4;
  NLmax = 16;

  // Allocated at the full NLmax×NLmax size, so NL can be changed up to NLmax without reallocating;
  // only the top-left NL×NL cells take part in a run.
  Earray = new int[NLmax][NLmax]; 
  for (int i=0; i<NLmax; i++) {
  	for (int j=0; j<NLmax; j++) {
  			Earray[i][j] = 0;
  	}
  }
  
  E = 0;
  HeatCapacity = 0;
  Tbath = 0.5;
  Tsolid = 0;
  

  randI = 0;
  randJ = 0;
  randDE = 0;
  
  mcs = 0; success = 0; trials = 0;
  
  TBathMax = 3.5; TBathMin = 0.5;
  Emax = 1000;
  ERangeMin = 0; ERangeMax = 0;
  ESolidMin = 0; ESolidMax = 0;
  SpecifyScaleE = false;
  ShowEntropy = true;
  ShowBoltzmann = false;
  ShowProbability = false;
  ShowEandTempEvolution = false;

  myBathColor = new Color(255,255,255);
  mySolidColor = new Color(255,255,255);
  
  // 14 entries, matching the copy loop in _initialization1 and the 0..13 clamp in _constraints1.
  int indexScale=14;
  redScale = new double[indexScale];
  greenScale = new double[indexScale];
  blueScale = new double[indexScale];
  
  StatisticsEnergy = new DescriptiveStatistics();
  StatisticsTemperature = new DescriptiveStatistics(); 
}
public void _initializeSolvers() {
}
public void _initializeModel() {
  __shouldBreak = false;
  if (_isEnabled_initialization1) {
    _initialization1();
    if (__shouldBreak) return;
  }
  _initializeSolvers();
}
public void _automaticResetSolvers() {
}
public void _resetSolvers() {
}
public void _stepModel() {
  __shouldBreak = false;
  if (_isEnabled_evolution1) {
    _evolution1();
    if (__shouldBreak) return;
  }
}
public void _updateModel() {
  __shouldBreak = false;
  if (_isEnabled_constraints1) {
    _constraints1();
    if (__shouldBreak) return;
  }
}
/**
 * Drops the grid and colour tables; the statistics objects are kept.
 */
public void _freeMemory() {
    Earray = null;
    
    redScale = null;
    greenScale = null;
    blueScale = null;
    System.gc();
}
/* model variable declaration */

	public int NL = 4;
	/**
	 * NL must not exceed NLmax, since random cell indices run up to NL-1 into an NLmax-sized grid.
	 */
	public int NLmax = 16;
	public int[][] Earray;
	/**
	 * Total energy units in the solid; _evolution1 changes it together with the chosen cell, so it
	 * equals the sum over the NL×NL cells.
	 */
	public int E = 0;
	public double HeatCapacity = 0;
	public double Tbath = 0.5;
	public double Tsolid = 0;
	
	public int randI = 0;
	public int randJ = 0;
	public double randDE = 0;

	/**
	 * Count of completed Monte Carlo steps; success and trials count accepted and attempted
	 * single-cell moves.
	 */
	public int mcs = 0;

	public int success = 0;
	public int trials = 0;

	public double TBathMax = 3.5;
	public double TBathMin = 0.5;
	/**
	 * Highest energy covered by the exact curves; it grows when the solid reaches a higher energy.
	 */
	public int Emax = 1000;
	public int ERangeMin = 0;
	public int ERangeMax = 0;
	/**
	 * ESolidMin and ESolidMax track the lowest and highest energy seen since the last reset.
	 */
	public int ESolidMin = 0;
	public int ESolidMax = 0;
	public boolean SpecifyScaleE = false;
	public boolean ShowPrimaryPlots;
	public boolean ShowEntropy = true;
	public boolean ShowBoltzmann = false;
	public boolean ShowProbability = false;
	public boolean ShowEandTempEvolution = false;

	public Object myBathColor = new Color(255,255,255);
	public Object mySolidColor = new Color(255,255,255);

	public double[] redScale;
	public double[] greenScale;
	public double[] blueScale;

	public DescriptiveStatistics StatisticsEnergy;
	public DescriptiveStatistics StatisticsTemperature;


static {
  ToolForData.setTool(new ToolForDataFull());
  __translatorUtil = new TranslatorResourceUtil("ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg.No4_EinsteinSolidHeatBath");
}
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_constraints1 = true;
private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
/**
 * Each page name is tested separately; a name matching none of the three only prints a warning.
 */
public void _setPageEnabled(String pageName, boolean enabled) { 
  boolean pageFound = false;
  if ("Init Page".equals(pageName)) { pageFound = true; _isEnabled_initialization1 = enabled; } 
  if ("Evol Page".equals(pageName)) { pageFound = true; _isEnabled_evolution1 = enabled; } 
  if ("FixRel Page".equals(pageName)) { pageFound = true; _isEnabled_constraints1 = enabled; } 
  if (!pageFound) System.out.println ("_setPageEnabled() warning. Page not found: "+pageName);
}

/**
 * InitialiseVariables runs first so the curves are drawn for the current N and Tbath with E back
 * at 0; the colour arrays must already have been allocated by _resetModel.
 */
public void _initialization1(){
  InitialiseVariables();
  PlotMult(Emax);
  PlotBoltz(Emax);
  PlotProb(Emax);
  myBathColor = new Color(255,255,255);
  mySolidColor = new Color(255,255,255);
  
  // Red, green and blue fractions in 0..1 for 14 colour steps; _constraints1 scales them by 255.
  double[] redScale0 = {0.030, 0.200, 0.350, 0.550,
   									  0.750, 0.900, 0.970, 1.000, 
   									  1.000, 1.000, 1.000, 1.000, 
   									  1.000, 1.000};
   
  double[] greenScale0 = {0.353, 0.467, 0.567, 0.700, 
   									  0.833, 0.933, 0.980, 1.000, 
   									  1.000, 1.000, 0.800, 0.600, 
   									  0.400, 0.000};
   
  double[] blueScale0 = {1.000, 1.000, 1.000, 1.000,
   									  1.000, 1.000, 1.000, 0.800, 
   									  0.600, 0.000, 0.000, 0.000, 
   									  0.000, 0.000};
   
  for (int t=0; t<14; t++) {
    redScale[t] = redScale0[t];
    greenScale[t] = greenScale0[t];
    blueScale[t] = blueScale0[t];
  }
}
/**
 * One call is one Monte Carlo step of NL*NL trial moves, each on a random cell: with probability
 * 1/2 it tries to remove one unit, which fails on an empty cell, otherwise it tries to add one
 * unit, accepted with probability exp(-1/Tbath). With Tbath = 0.5 an addition succeeds about 13.5%
 * of the time (exp(-2)).
 */
public void _evolution1(){
  // Marks both colours while stepping; _constraints1 replaces them when it runs.
  myBathColor = new Color(255,0,0);
  mySolidColor = new Color(255,0,0);
  for (int bigi=0; bigi<(NL*NL); bigi++) { // break up into one "Monte Carlo Step" each MCS
  randI = (int) (Math.random()*NL);
  randJ = (int) (Math.random()*NL);
  randDE = Math.random();
  trials++;
  // A removal lowers the energy, so it is always accepted when the cell has a unit to give.
  if (randDE<0.5 && Earray[randI][randJ]>0) {
  Earray[randI][randJ] = (Earray[randI][randJ]-1);
  E = (E-1);
  success++;
  }
  else if (randDE>=0.5) {
  if (Math.random()<=Math.exp(-1./Tbath)) {
  Earray[randI][randJ] = (Earray[randI][randJ]+1);
  E = (E+1);
  success++;
  }
  }
  // Tsolid and the current entropy and temperature points are refreshed after every trial, not
  // once per step.
  Tsolid = (EinsteinSolidTemperature(E,(NL*NL)));
  _view.CurrentEntropy. addPoint(E, Math.log(EinsteinSolidMultiplicity(E,(NL*NL))));
  _view.CurrentTemperature. addPoint(E, Tsolid);
  }
  if (E>ESolidMax) {
  ESolidMax = E;
  }
  if (E<ESolidMin) {
  ESolidMin = E;
  }
  // When the solid goes past Emax, all four exact curves are cleared and redrawn up to the new
  // maximum so they cover every observed energy.
  if (ESolidMax>Emax) {
  Emax = ESolidMax;
  _view.Entropy. clear( );
  _view.Temperature. clear( );
  _view.Boltzmann. clear( );
  _view.Probability. clear( );
  PlotMult(Emax);
  PlotBoltz(Emax);
  PlotProb(Emax);
  }
  _view.EnergyHistogram. append(E);
  _view.EnergyHistogram2. append(E);
  // The trace points use the sample count before this step's value is added, so the first step
  // plots at x = 0 with the mean of an empty sample, which DescriptiveStatistics reports as NaN.
  _view.AverageEnergyTrace. addPoint(StatisticsEnergy.getN(), StatisticsEnergy.getMean( ));
  _view.EnergyTrace. addPoint(StatisticsEnergy.getN(), E);
  _view.AverageSolidTempTrace. addPoint(StatisticsTemperature.getN(), StatisticsTemperature.getMean( ));
  _view.SolidTempTrace. addPoint(StatisticsTemperature.getN(), Tsolid);
  StatisticsEnergy. addValue(E);
  StatisticsTemperature. addValue(Tsolid);
  _view.TempHistogram. append(Tsolid);
  mcs++;
}
public void _constraints1(){
  // The colour scale spans 10% beyond the bath slider range on each side.
  double ScaleMin = 0.9*TBathMin;
  double ScaleMax = 1.1*TBathMax;
  // A typed Tbath can fall outside ScaleMin..ScaleMax (0.45..3.85 with the defaults), so the bath
  // index is clamped to 0..13 as well. Tbath = 0.5 gives 13*0.05/3.4 ≈ 0.19, index 0, and
  // Tbath = 3.5 gives ≈ 11.66, index 11.
  int iScale = (int) (13*(Tbath-ScaleMin)/(ScaleMax-ScaleMin));
  if (iScale<0) {
  iScale = 0;
  }
  else if (iScale>13) {
  iScale = 13;
  }
  int myR = (int) (255*(redScale[iScale]));
  int myG = (int)(255*(greenScale[iScale]));
  int myB = (int) (255*(blueScale[iScale]));
  myBathColor = new Color(myR,myG,myB);
  
  // The solid uses the same scale; Tsolid = 0 gives 13*(0-0.45)/3.4 ≈ -1.72, cast to -1 and
  // clamped to 0.
  iScale = (int) (13*(Tsolid-ScaleMin)/(ScaleMax-ScaleMin));
  if (iScale<0) {
  iScale = 0;
  }
  else if (iScale>13) {
  iScale = 13;
  }
  myR = (int)(255*(redScale[iScale]));
  myG = (int)(255*(greenScale[iScale]));
  myB = (int)(255*(blueScale[iScale]));
  // Alpha 240 leaves the solid slightly translucent.
  mySolidColor = new Color(myR,myG,myB,240);
  
  // Unless the user fixes the energy scale, the axis range follows the observed minimum and
  // maximum.
  if (!SpecifyScaleE) {
  ERangeMin = ESolidMin;
  ERangeMax = ESolidMax;
  }
  if (ShowEntropy || ShowBoltzmann || ShowProbability) {
  ShowPrimaryPlots = true;
  }
  else {
  ShowPrimaryPlots = false;
  }
}
/*
 *  Methods to simplify calculations with the Einstein solid
 */
 
 public double Factorial (int N) {
    if (N <= 1)
        return 1.0;
    else
        return N*Factorial(N - 1);
}


/**
 * Number of ways to share ThisE units among ThisN oscillators, (E+N-1)!/(E!(N-1)!); for E = 2, N =
 * 16 the exact branch gives 17!/(2!·15!) = 136. At or past CutOff the factorials are replaced by
 * Stirling's form ln n! ≈ (n+½)ln n − n + ½ln 2π, evaluated in logarithms.
 */
public double EinsteinSolidMultiplicity(int ThisE, int ThisN)  {
   int CutOff = 90;  // cutoff beyond which extreme precision starts to matter
   if ((ThisE>=CutOff)&&(ThisN>=CutOff)) {
       // All three factorials use Stirling's form; the −n terms cancel because (E+N−1) = E +
       // (N−1), leaving a single −½ln 2π.
       return Math.exp((ThisE+(ThisN-1)+0.5)*Math.log(ThisE+(ThisN-1))-0.5*Math.log(2*Math.PI)-(ThisE+0.5)*Math.log(ThisE)-((ThisN-1)+0.5)*Math.log(ThisN-1));
   }
   else if (ThisE>=CutOff) {
      // Only (E+N−1)! and E! use Stirling's form, so ½ln 2π cancels and the −n terms leave −(N−1);
      // (N−1)! stays exact.
      return Math.exp((ThisE+(ThisN-1)+0.5)*Math.log(ThisE+(ThisN-1))-(ThisN-1)-(ThisE+0.5)*Math.log(ThisE))/Factorial(ThisN-1);
   }
   else if (ThisN>=CutOff) {
      // Mirror of the previous branch with E! kept exact and −E left over.
      return Math.exp((ThisE+(ThisN-1)+0.5)*Math.log(ThisE+(ThisN-1))-(ThisE)-((ThisN-1)+0.5)*Math.log(ThisN-1))/Factorial(ThisE);
   }
   else {
       return Factorial(ThisE+(ThisN-1))/Factorial(ThisE)/Factorial(ThisN-1);
   }
}   

 
/**
 * Temperature from 1/T = dS/dE with S = ln Ω and unit energy steps: a central difference over
 * E−1..E+1, hence the 2, except at E = 0, where a forward difference is used. For E = 0, N = 16:
 * Ω(1) = 16, Ω(0) = 1, so T = 1/ln 16 ≈ 0.361.
 */
public double EinsteinSolidTemperature(int ThisE, int ThisN) {
      if (ThisE==0) {
         return 1.0/(Math.log(EinsteinSolidMultiplicity(ThisE+1, ThisN))-Math.log(EinsteinSolidMultiplicity(ThisE, ThisN)));
      }
      else {
         return 2.0/(Math.log(EinsteinSolidMultiplicity(ThisE+1, ThisN))-Math.log(EinsteinSolidMultiplicity(ThisE-1, ThisN)));
      }
}  


/**
 * Appends MaxE+1 points to each curve without clearing, so callers clear first when redrawing.
 */
public void PlotMult(int MaxE) {
      int i;
      for (i=0; i<=MaxE; i++) {
          _view.Entropy. addPoint(i,Math.log(EinsteinSolidMultiplicity(i,(NL*NL))));
          _view.Temperature. addPoint(i,EinsteinSolidTemperature(i,(NL*NL)));
      }
}

public void PlotBoltz(int MaxE) {
      int i;
      for (i=0; i<=MaxE; i++) {
          _view.Boltzmann. addPoint(i,Math.exp(-i/Tbath));
      }
}

/**
 * P(E) = Ω(E)·exp(−E/Tbath)/Z, with Z summed over the same 0..MaxE range in a first pass, so the
 * plotted probabilities add up to 1.
 */
public void PlotProb(int MaxE) {
      int i;
      double Norm = 0;
      for (i=0; i<=MaxE; i++) {
          Norm = Norm+EinsteinSolidMultiplicity(i,(NL*NL))*Math.exp(-i/Tbath);
      }
      for (i=0; i<=MaxE; i++) {
          _view.Probability. addPoint(i,EinsteinSolidMultiplicity(i,(NL*NL))*Math.exp(-i/Tbath)/Norm);
      }
}

/**
 * The whole NLmax grid is zeroed, so cells outside the current NL hold no stale energy if NL is
 * later raised.
 */
public void InitialiseVariables()  {
  for (int i=0; i<NLmax; i++) {
  	for (int j=0; j<NLmax; j++) {
  			Earray[i][j] = 0;
  	}
  }
  E = 0;
  HeatCapacity = 0;
  mcs = 0;
  success = 0;
  trials = 0;
  Tsolid = 0;
  SpecifyScaleE = false;
  // Starts above any expected energy (3000 with Emax = 1000) so the first observed E lowers it.
  ESolidMin = 3*Emax;
  ESolidMax = 0;
}
public void ResetStatistics() {
    StatisticsEnergy.clear();
    StatisticsTemperature.clear();
   _view.AverageEnergyTrace. clear( );
   _view.AverageSolidTempTrace. clear( );
   _view.CurrentEntropy. clear( );
   _view.CurrentTemperature. clear( );
   _view.EnergyTrace. clear( );
   _view.SolidTempTrace. clear( );
   _view.EnergyHistogram. clear( );
   _view.TempHistogram. clear( );
   _view.EnergyHistogram2. clear( );
   ESolidMin = 3*Emax;
   ESolidMax = 0;
}
/**
 * A new Tbath changes only the Boltzmann and probability curves; entropy and temperature depend on
 * N alone and are kept.
 */
public void _method_for_TField_action(){
_pause();

	_view.Probability. clear( );
	_view.Boltzmann. clear( );
    PlotBoltz(Emax);
    PlotProb(Emax);
    ResetStatistics();
    InitialiseVariables();
}
public void _method_for_TSlider_pressaction(){
_pause();
}
/**
 * Dragging only clears; the curves are redrawn once, when the slider is released.
 */
public void _method_for_TSlider_dragaction(){
_view.Probability. clear( );

	_view.Boltzmann. clear( );
    ResetStatistics();
}
public void _method_for_TSlider_action(){
    PlotBoltz(Emax);
    PlotProb(Emax);
    InitialiseVariables();
}
/**
 * Blanking size grows with the unused rows NLmax−NL; NL = 4 gives 3.0.
 */
public double _method_for_BlankingShape1_sizeY(){
    return 0.25*(NLmax-NL);
}
public double _method_for_BlankingShape2_sizeX(){
    return 0.25*(NLmax-NL);
}
/**
 * Segments scale at 0.125 per cell: NL = 4 gives length 0.5 and places the right and top segments
 * at −0.5.
 */
public double _method_for_LeftSegment_sizeY(){
    return 0.125*NL;
}
public double _method_for_RightSegment_x(){
    return -1+0.125*NL;
}
public double _method_for_RightSegment_sizeY(){
    return 0.125*NL;
}
public double _method_for_BottomSegment_sizeX(){
    return 0.125*NL;
}
public double _method_for_TopSegment_y(){
    return -1+0.125*NL;
}
public double _method_for_TopSegment_sizeX(){
    return 0.125*NL;
}
public double _method_for_NField_variable(){
    return NL*NL;
}
/**
 * Changing N alters the entropy, temperature and probability curves but not the Boltzmann factor,
 * which depends on Tbath only.
 */
public void _method_for_NField_action(){
_pause();

	_view.Entropy. clear( );
    _view.Temperature. clear( );
    _view.Probability. clear( );
    PlotMult(Emax);
    PlotProb(Emax);
    ResetStatistics();
    InitialiseVariables();
}
public void _method_for_NSlider_pressaction(){
_pause();
}
public void _method_for_NSlider_dragaction(){
	_view.Entropy. clear( );
    _view.Temperature. clear( );
    _view.Probability. clear( );
    ResetStatistics();
}
public void _method_for_NSlider_action(){
    PlotMult(Emax);
    PlotProb(Emax);
    InitialiseVariables();
}
public void _method_for_PlayPauseButton_actionOn(){
_play();
}
public void _method_for_PlayPauseButton_actionOff(){
_pause();
}
public void _method_for_StepButton_action(){
_step();
}
public void _method_for_ResetButton_action(){
_reset();
}
public boolean _method_for_MultiplicityPanel_autoscaleX(){
    return !SpecifyScaleE;
}
/**
 * ln Ω rises with E, so its value at Emax tops the entropy plot.
 */
public double _method_for_MultiplicityPanel_maximumY(){
    return Math.log(EinsteinSolidMultiplicity(Emax,(NL*NL)));
}
public boolean _method_for_TemperaturePanel_autoscaleX(){
    return !SpecifyScaleE;
}
public boolean _method_for_BoltzmannPanel_autoscaleX(){
    return !SpecifyScaleE;
}
public boolean _method_for_ProbabilityPanel_autoscaleX(){
    return !SpecifyScaleE;
}
public boolean _method_for_EAxisRangePanel_visible(){
    return StatisticsEnergy.getN()>0;
}
public double _method_for_TemperatureAverageField_variable(){
    return StatisticsTemperature.getMean();
}
/**
 * DescriptiveStatistics.getVariance is the n−1 sample variance, so this shows the sample standard
 * deviation: 0 for one value, NaN for none.
 */
public double _method_for_TemperatureUncertaintyField_variable(){
    return Math.sqrt(StatisticsTemperature.getVariance());
}
public double _method_for_TermsField_variable(){
    return StatisticsEnergy.getN();
}
public void _method_for_ResetStatisticsButton_action(){
 ResetStatistics();
}
public double _method_for_EnergyAverageField_variable(){
    return StatisticsEnergy.getMean();
}
public double _method_for_EnergyUncertaintyField_variable(){
    return Math.sqrt(StatisticsEnergy.getVariance());
}

}
