/*
 * Builds and drives the Swing interface of a simulation of an Einstein solid in a heat bath,
 * binding each on-screen element to a public field of the model or to a model method. The
 * constructor links the view and the model, builds every element on the event dispatch thread and
 * registers one listener per bound variable. Values flow both ways. read(String) copies one
 * element's value into the model and re-enables that variable's flag. propagateValues pushes model
 * fields back to the elements, skipping any variable that blockVariable has switched off. reset
 * restores each element's constant properties, re-enables every flag and then calls the superclass
 * reset.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlCellLattice;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.display2d.CellLattice;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Subclasses EjsControl, which supplies addElement, getElement, setValue, getInt and the other
 * calls used here. It implements View so the simulation can call read, propagateValues,
 * blockVariable and reset. Every public element field is assigned once, during createControl or
 * its two continuations, from the object that the added control wraps.
 */
class No4_EinsteinSolidHeatBathView extends EjsControl implements View {
  /**
   * Supplies the play and pause state, which propagateValues reads on every pass. Every translated
   * title, text, size and format in the build and in reset also goes through its translateString.
   */
  private No4_EinsteinSolidHeatBathSimulation _simulation;
  /**
   * The model whose public fields read and propagateValues copy to and from. The constructor takes
   * it from the simulation and gives it a back-reference to this view.
   */
  private No4_EinsteinSolidHeatBath _model;

  // Variables
  private boolean __NL_canBeChanged__ = true;
  /**
   * Each canBeChanged flag, starting with the NL one just above, pairs with one bound variable.
   * propagateValues pushes a model field to the view only while that flag is true. blockVariable
   * clears the flag, and read of the same variable or reset sets it again. All 31 flags start
   * true, so the first propagation sends every variable.
   */
  private boolean __NLmax_canBeChanged__ = true;
  private boolean __Earray_canBeChanged__ = true;
  private boolean __E_canBeChanged__ = true;
  private boolean __HeatCapacity_canBeChanged__ = true;
  private boolean __Tbath_canBeChanged__ = true;
  private boolean __Tsolid_canBeChanged__ = true;
  private boolean __randI_canBeChanged__ = true;
  private boolean __randJ_canBeChanged__ = true;
  private boolean __randDE_canBeChanged__ = true;
  private boolean __mcs_canBeChanged__ = true;
  private boolean __success_canBeChanged__ = true;
  private boolean __trials_canBeChanged__ = true;
  private boolean __TBathMax_canBeChanged__ = true;
  private boolean __TBathMin_canBeChanged__ = true;
  private boolean __Emax_canBeChanged__ = true;
  private boolean __ERangeMin_canBeChanged__ = true;
  private boolean __ERangeMax_canBeChanged__ = true;
  private boolean __ESolidMin_canBeChanged__ = true;
  private boolean __ESolidMax_canBeChanged__ = true;
  private boolean __SpecifyScaleE_canBeChanged__ = true;
  private boolean __ShowPrimaryPlots_canBeChanged__ = true;
  private boolean __ShowEntropy_canBeChanged__ = true;
  private boolean __ShowBoltzmann_canBeChanged__ = true;
  private boolean __ShowProbability_canBeChanged__ = true;
  private boolean __ShowEandTempEvolution_canBeChanged__ = true;
  private boolean __myBathColor_canBeChanged__ = true;
  private boolean __mySolidColor_canBeChanged__ = true;
  private boolean __redScale_canBeChanged__ = true;
  private boolean __greenScale_canBeChanged__ = true;
  private boolean __blueScale_canBeChanged__ = true;

  // Elements
  public Component MainDiagramFrame;
  /**
   * Handles to the Swing and drawing objects behind each named element, each typed by what its
   * control wraps, while the three frames are kept as plain Component. They stay null until
   * createControl has run, and the constructor may hand that call to the event dispatch thread.
   */
  public JPanel DiagramPanel;
  public JPanel HeatBathPanel;
  public JLabel HeatBathLabel;
  public JPanel TFieldPanel;
  public JLabel TLabel;
  public JTextField TField;
  public JLabel TUnitsLabel;
  public JPanel TSliderPanel;
  /**
   * TSlider and NSlider are double-valued sliders, even where the bound model field, NL, is read
   * back through getInt.
   */
  public JSliderDouble TSlider;
  public JPanel MainLatticePanel;
  public JPanel TopSpacerPanel;
  public JPanel MiddleContainerPanel;
  public DrawingPanel2D LatticePanel;
  /**
   * Draws the Earray values, with the shapes and segments below laid over it on the same
   * LatticePanel.
   */
  public CellLattice cellLattice;
  public ElementShape MaskingShape;
  public ElementShape BlankingShape1;
  public ElementShape BlankingShape2;
  public ElementSegment LeftSegment;
  public ElementSegment RightSegment;
  public ElementSegment BottomSegment;
  public ElementSegment TopSegment;
  public JPanel BottomSpacerPanel;
  public JPanel OscillatorPanel;
  public JLabel SolidLabel;
  public JPanel NFieldPanel;
  public JLabel NLabel;
  public JTextField NField;
  public JPanel NSliderPanel;
  public JSliderDouble NSlider;
  public JPanel BottomPanel;
  public JPanel ButtonContainerPanel;
  /**
   * Its face follows _isPaused, which propagateValues refreshes from the simulation on every pass.
   */
  public JButton PlayPauseButton;
  public JButton StepButton;
  public JButton ResetButton;
  public JPanel MiddleSelectionPanel;
  public JLabel DisplayLabel;
  public JPanel FirstDisplayChoicePanel;
  public JCheckBox ShowEntropyCheckBox;
  public JPanel SecondDisplayChoicePanel;
  public JCheckBox ShowBoltzmannCheckBox;
  public JPanel ThirdDisplayChoicePanel;
  public JCheckBox ShowProbabilityCheckBox;
  public JPanel DisplayEvolutionChoicePanel;
  public JCheckBox ShowEvolutionCheckBox;
  public Component PrimaryPlotFrame;
  public JPanel PlotContainerPanel;
  public PlottingPanel2D MultiplicityPanel;
  public InteractiveTrace Entropy;
  public InteractiveTrace CurrentEntropy;
  public PlottingPanel2D TemperaturePanel;
  public InteractiveTrace Temperature;
  public InteractiveTrace CurrentTemperature;
  public PlottingPanel2D BoltzmannPanel;
  public InteractiveTrace Boltzmann;
  public PlottingPanel2D ProbabilityPanel;
  public InteractiveTrace Probability;
  /**
   * Three histograms exist: EnergyHistogram on the probability plot, TempHistogram for
   * temperatures and EnergyHistogram2 for energies in the evolution window. Each is set up with
   * its own bin width.
   */
  public Histogram EnergyHistogram;
  public JPanel EAxisRangePanel;
  public JPanel SpecifyRangePanel;
  public JLabel SpecifyScaleELabel;
  public JCheckBox SpecifyScaleECheckBox;
  public JPanel ELimitsPanel;
  public JTextField ELowerLimitField;
  public JLabel ToLabel;
  public JTextField EUpperLimitField;
  public Component EquilibriumApproachFrame;
  public JPanel UpperPanel;
  public JPanel TemperatureHeadingPanel;
  public JLabel TemperatureHeadingLabel;
  public JPanel TemperatureEvolutionPanel;
  public PlottingPanel2D TempTimePlottingPanel;
  public InteractiveTrace SolidTempTrace;
  public InteractiveTrace AverageSolidTempTrace;
  public PlottingPanel2D TempDistPlottingPanel;
  public Histogram TempHistogram;
  public JPanel TemperatureOutputPanel;
  public JLabel TemperatureLabel;
  public JTextField TemperatureAverageField;
  public JLabel TemperaturePMLabel;
  public JTextField TemperatureUncertaintyField;
  public JSeparator TopSeparator;
  public JPanel TopControlPanel;
  public JPanel ContainerPanel;
  public JLabel InfoLabel;
  public JPanel BottomLinePanel;
  public JLabel BasedLabel;
  public JTextField TermsField;
  public JLabel TermsLabel;
  public JButton ResetStatisticsButton;
  public JSeparator LowerSeparator;
  public JPanel LowerPanel;
  public JPanel EnergyHeadingPanel;
  public JLabel EnergyHeadingLabel;
  public JPanel EnergyEvolutionPanel;
  public PlottingPanel2D EnergyTimePlottingPanel;
  public InteractiveTrace EnergyTrace;
  public InteractiveTrace AverageEnergyTrace;
  public PlottingPanel2D EnergyDistPlottingPanel;
  /**
   * EnergyHistogram2 and EnergyAnalyticTrace share one plotting panel, so the binned data and the
   * trace's markers are drawn on the same axes.
   */
  public Histogram EnergyHistogram2;
  public InteractiveTrace EnergyAnalyticTrace;
  public JPanel EnergyOutputPanel;
  public JLabel EnergyLabel;
  public JTextField EnergyAverageField;
  public JLabel EnergyPMLabel;
  public JTextField EnergyUncertaintyField;

  /**
   * Runs in a fixed order. It resets the model before any element exists, calls update once with
   * simulation updating switched off, and then builds the elements. It then adds the menu entries
   * and calls update a second time. Only after that does it switch simulation updating back on and
   * add the listeners. Because the listeners come last, none of them is registered during the two
   * construction-time updates.
   */
  public No4_EinsteinSolidHeatBathView(No4_EinsteinSolidHeatBathSimulation simulation, String _viewName, Frame _frame) {
    super(simulation,_viewName,_frame);
    this._simulation = simulation;
    this._model = (No4_EinsteinSolidHeatBath) simulation.getModel();
    // Set before _resetModel runs, so the model already holds this view during that call and
    // during anything that follows.
    _model._view = this;
    // Registers the simulation and the model under the names that the action and property strings
    // below use, such as "_model._method_for_TField_action()" and
    // "%_model._method_for_NField_variable()%".
    addTarget("_simulation", _simulation);
    addTarget("_model",_model);
    // Resets the model's variables before initialize and the first update, so the first update
    // works from the reset values.
    _model._resetModel();
    initialize();
    // Simulation updating stays off from here until after the second update, which brackets the
    // whole element build.
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is unset, getProperty returns null and new URL(null)
    // throws MalformedURLException. The empty catch then leaves the user codebase as it was, and
    // construction carries on either way.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    update();
    // Swing components must be created on the event dispatch thread. When this code already runs
    // there, createControl is called directly; otherwise invokeAndWait blocks this thread until
    // createControl has run there. A failure inside createControl arrives as
    // InvocationTargetException and an interrupt as InterruptedException. Both are only printed,
    // and the constructor goes on with whatever elements exist.
    if(SwingUtilities.isEventDispatchThread()) createControl(); else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      catch (InvocationTargetException exc) { exc.printStackTrace(); } catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    // Runs only after createControl has returned or invokeAndWait has come back, so the elements
    // built above are registered by then.
    addElementsMenuEntries();
    // Second update, now that the elements exist, so their bound properties receive the model
    // values. Simulation updating is switched back on only after this.
    update();
    setUpdateSimulation(true);
    // Adds one listener per bound variable, 31 in all, each with an expression that applies that
    // same variable by name; _isPlaying and _isPaused get none. A new model variable needs a
    // listener here, a flag field, and a branch in read, propagateValues, blockVariable and reset.
    addListener("NL","apply(\"NL\")");
    addListener("NLmax","apply(\"NLmax\")");
    addListener("Earray","apply(\"Earray\")");
    addListener("E","apply(\"E\")");
    addListener("HeatCapacity","apply(\"HeatCapacity\")");
    addListener("Tbath","apply(\"Tbath\")");
    addListener("Tsolid","apply(\"Tsolid\")");
    addListener("randI","apply(\"randI\")");
    addListener("randJ","apply(\"randJ\")");
    addListener("randDE","apply(\"randDE\")");
    addListener("mcs","apply(\"mcs\")");
    addListener("success","apply(\"success\")");
    addListener("trials","apply(\"trials\")");
    addListener("TBathMax","apply(\"TBathMax\")");
    addListener("TBathMin","apply(\"TBathMin\")");
    addListener("Emax","apply(\"Emax\")");
    addListener("ERangeMin","apply(\"ERangeMin\")");
    addListener("ERangeMax","apply(\"ERangeMax\")");
    addListener("ESolidMin","apply(\"ESolidMin\")");
    addListener("ESolidMax","apply(\"ESolidMax\")");
    addListener("SpecifyScaleE","apply(\"SpecifyScaleE\")");
    addListener("ShowPrimaryPlots","apply(\"ShowPrimaryPlots\")");
    addListener("ShowEntropy","apply(\"ShowEntropy\")");
    addListener("ShowBoltzmann","apply(\"ShowBoltzmann\")");
    addListener("ShowProbability","apply(\"ShowProbability\")");
    addListener("ShowEandTempEvolution","apply(\"ShowEandTempEvolution\")");
    addListener("myBathColor","apply(\"myBathColor\")");
    addListener("mySolidColor","apply(\"mySolidColor\")");
    addListener("redScale","apply(\"redScale\")");
    addListener("greenScale","apply(\"greenScale\")");
    addListener("blueScale","apply(\"blueScale\")");
  }

  /**
   * The no-argument read does nothing. Values enter the model only through read(String), one
   * variable at a time.
   */
  public void read() { }

  /**
   * Copies the value of the element bound to the named variable into the matching model field,
   * then sets that variable's flag true so propagateValues sends it again. The tests are separate
   * ifs rather than else-if, but the names are all distinct, so at most one branch runs. An
   * unknown name or null matches none, since "NL".equals(null) is false, and the call then does
   * nothing.
   */
  public void read(String _variable) {
    // NL is bound to NSlider, a double-valued slider, so the value it sets arrives here through
    // getInt.
    if("NL".equals(_variable)) {
      _model.NL = getInt("NL");
      __NL_canBeChanged__ = true;
    }
    // NLmax sets NSlider's upper limit, so reading it here changes the range that slider offers.
    if("NLmax".equals(_variable)) {
      _model.NLmax = getInt("NLmax");
      __NLmax_canBeChanged__ = true;
    }
    // Earray is copied entry by entry into the model's existing array, which keeps the same
    // object. Rows and columns are each clamped to the smaller size. With a 10 by 10 model array
    // and a 12 by 8 incoming one, rows 0 to 9 are written, columns 0 to 7 in each. Columns 8 and 9
    // keep their old values, and incoming rows 10 and 11 are ignored.
    if("Earray".equals(_variable)) {
      int[][] values = (int[][]) getValue("Earray").getObject();
      int rows = values.length;
      // Clamps the row count so that indexing the model array never passes its last row.
      if(rows>_model.Earray.length) rows = _model.Earray.length;
      for(int i=0;i<rows;i++) {
        int columns = values[i].length;
        // Clamps per row, so rows of different lengths on either side are matched row by row
        // rather than against the first row only.
        if(columns>_model.Earray[i].length) columns = _model.Earray[i].length;
        for(int j=0;j<columns;j++) {
          _model.Earray[i][j] = values[i][j];
        }
      }
      __Earray_canBeChanged__ = true;
    }
    if("E".equals(_variable)) {
      _model.E = getInt("E");
      __E_canBeChanged__ = true;
    }
    // Plain double copy; no element in this class binds HeatCapacity, so only the model-side value
    // moves.
    if("HeatCapacity".equals(_variable)) {
      _model.HeatCapacity = getDouble("HeatCapacity");
      __HeatCapacity_canBeChanged__ = true;
    }
    // TField and TSlider both bind Tbath, so a value typed or dragged in either one lands here.
    if("Tbath".equals(_variable)) {
      _model.Tbath = getDouble("Tbath");
      __Tbath_canBeChanged__ = true;
    }
    // Tsolid, like the other scalar fields below, is copied as is, with no range check.
    if("Tsolid".equals(_variable)) {
      _model.Tsolid = getDouble("Tsolid");
      __Tsolid_canBeChanged__ = true;
    }
    if("randI".equals(_variable)) {
      _model.randI = getInt("randI");
      __randI_canBeChanged__ = true;
    }
    if("randJ".equals(_variable)) {
      _model.randJ = getInt("randJ");
      __randJ_canBeChanged__ = true;
    }
    if("randDE".equals(_variable)) {
      _model.randDE = getDouble("randDE");
      __randDE_canBeChanged__ = true;
    }
    if("mcs".equals(_variable)) {
      _model.mcs = getInt("mcs");
      __mcs_canBeChanged__ = true;
    }
    if("success".equals(_variable)) {
      _model.success = getInt("success");
      __success_canBeChanged__ = true;
    }
    if("trials".equals(_variable)) {
      _model.trials = getInt("trials");
      __trials_canBeChanged__ = true;
    }
    // TBathMax and TBathMin are TSlider's limits, so reading either one moves that slider's range
    // on the next propagation.
    if("TBathMax".equals(_variable)) {
      _model.TBathMax = getDouble("TBathMax");
      __TBathMax_canBeChanged__ = true;
    }
    if("TBathMin".equals(_variable)) {
      _model.TBathMin = getDouble("TBathMin");
      __TBathMin_canBeChanged__ = true;
    }
    // Emax is copied as an int.
    if("Emax".equals(_variable)) {
      _model.Emax = getInt("Emax");
      __Emax_canBeChanged__ = true;
    }
    // ERangeMin and ERangeMax are edited through ELowerLimitField and EUpperLimitField and set the
    // x range of all four macrostate plots.
    if("ERangeMin".equals(_variable)) {
      _model.ERangeMin = getInt("ERangeMin");
      __ERangeMin_canBeChanged__ = true;
    }
    if("ERangeMax".equals(_variable)) {
      _model.ERangeMax = getInt("ERangeMax");
      __ERangeMax_canBeChanged__ = true;
    }
    if("ESolidMin".equals(_variable)) {
      _model.ESolidMin = getInt("ESolidMin");
      __ESolidMin_canBeChanged__ = true;
    }
    if("ESolidMax".equals(_variable)) {
      _model.ESolidMax = getInt("ESolidMax");
      __ESolidMax_canBeChanged__ = true;
    }
    // SpecifyScaleE is bound to SpecifyScaleECheckBox and also controls ELimitsPanel's visibility,
    // so reading it here can show or hide the two range fields.
    if("SpecifyScaleE".equals(_variable)) {
      _model.SpecifyScaleE = getBoolean("SpecifyScaleE");
      __SpecifyScaleE_canBeChanged__ = true;
    }
    // No control in this class sets ShowPrimaryPlots; its only use here is PrimaryPlotFrame's
    // visibility.
    if("ShowPrimaryPlots".equals(_variable)) {
      _model.ShowPrimaryPlots = getBoolean("ShowPrimaryPlots");
      __ShowPrimaryPlots_canBeChanged__ = true;
    }
    // ShowEntropy, ShowBoltzmann and ShowProbability come from the three display checkboxes and
    // decide which plot panels show inside PrimaryPlotFrame.
    if("ShowEntropy".equals(_variable)) {
      _model.ShowEntropy = getBoolean("ShowEntropy");
      __ShowEntropy_canBeChanged__ = true;
    }
    if("ShowBoltzmann".equals(_variable)) {
      _model.ShowBoltzmann = getBoolean("ShowBoltzmann");
      __ShowBoltzmann_canBeChanged__ = true;
    }
    if("ShowProbability".equals(_variable)) {
      _model.ShowProbability = getBoolean("ShowProbability");
      __ShowProbability_canBeChanged__ = true;
    }
    // ShowEandTempEvolution comes from ShowEvolutionCheckBox and decides whether
    // EquilibriumApproachFrame is visible.
    if("ShowEandTempEvolution".equals(_variable)) {
      _model.ShowEandTempEvolution = getBoolean("ShowEandTempEvolution");
      __ShowEandTempEvolution_canBeChanged__ = true;
    }
    // Colors arrive through getObject and are stored without conversion. myBathColor is the
    // background of most heat-bath panels and the fill of both blanking shapes.
    if("myBathColor".equals(_variable)) {
      _model.myBathColor = getObject("myBathColor");
      __myBathColor_canBeChanged__ = true;
    }
    if("mySolidColor".equals(_variable)) {
      _model.mySolidColor = getObject("mySolidColor");
      __mySolidColor_canBeChanged__ = true;
    }
    // Same clamped copy as Earray, in one dimension. An incoming array of 12 into a model array of
    // 10 writes indices 0 to 9. An incoming array of 8 leaves indices 8 and 9 as they were. The
    // model's array object is kept in place.
    if("redScale".equals(_variable)) {
      double[] values = (double[]) getValue("redScale").getObject();
      int length = values.length;
      if(length>_model.redScale.length) length = _model.redScale.length;
      for(int i=0;i<length;i++) {
        _model.redScale[i] = values[i];
      }
      __redScale_canBeChanged__ = true;
    }
    // greenScale follows exactly the redScale pattern above.
    if("greenScale".equals(_variable)) {
      double[] values = (double[]) getValue("greenScale").getObject();
      int length = values.length;
      if(length>_model.greenScale.length) length = _model.greenScale.length;
      for(int i=0;i<length;i++) {
        _model.greenScale[i] = values[i];
      }
      __greenScale_canBeChanged__ = true;
    }
    // blueScale follows the same pattern, the last of the three scale arrays.
    if("blueScale".equals(_variable)) {
      double[] values = (double[]) getValue("blueScale").getObject();
      int length = values.length;
      if(length>_model.blueScale.length) length = _model.blueScale.length;
      for(int i=0;i<length;i++) {
        _model.blueScale[i] = values[i];
      }
      __blueScale_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the view. The simulation's playing and paused states always go
   * first, whatever the flags say. Then each bound variable whose flag is still true follows, in a
   * fixed order. A blocked variable keeps whatever value the view holds until read of that
   * variable or reset sets its flag again.
   */
  public void propagateValues() {
    // _isPaused feeds PlayPauseButton's two-state variable, so the button's face matches the
    // simulation on every pass, whichever way the simulation was paused or resumed.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // NL goes out first among the model variables, ahead of NLmax, which bounds the same slider.
    if(__NL_canBeChanged__) setValue("NL",_model.NL);
    if(__NLmax_canBeChanged__) setValue("NLmax",_model.NLmax);
    // Arrays are passed as the model's own objects, so setValue receives the same reference on
    // every pass.
    if(__Earray_canBeChanged__) setValue("Earray",_model.Earray);
    if(__E_canBeChanged__) setValue("E",_model.E);
    if(__HeatCapacity_canBeChanged__) setValue("HeatCapacity",_model.HeatCapacity);
    if(__Tbath_canBeChanged__) setValue("Tbath",_model.Tbath);
    if(__Tsolid_canBeChanged__) setValue("Tsolid",_model.Tsolid);
    if(__randI_canBeChanged__) setValue("randI",_model.randI);
    if(__randJ_canBeChanged__) setValue("randJ",_model.randJ);
    if(__randDE_canBeChanged__) setValue("randDE",_model.randDE);
    if(__mcs_canBeChanged__) setValue("mcs",_model.mcs);
    if(__success_canBeChanged__) setValue("success",_model.success);
    if(__trials_canBeChanged__) setValue("trials",_model.trials);
    // TBathMax and TBathMin follow Tbath, so TSlider receives its value before its current limits
    // in each pass.
    if(__TBathMax_canBeChanged__) setValue("TBathMax",_model.TBathMax);
    if(__TBathMin_canBeChanged__) setValue("TBathMin",_model.TBathMin);
    if(__Emax_canBeChanged__) setValue("Emax",_model.Emax);
    if(__ERangeMin_canBeChanged__) setValue("ERangeMin",_model.ERangeMin);
    if(__ERangeMax_canBeChanged__) setValue("ERangeMax",_model.ERangeMax);
    if(__ESolidMin_canBeChanged__) setValue("ESolidMin",_model.ESolidMin);
    if(__ESolidMax_canBeChanged__) setValue("ESolidMax",_model.ESolidMax);
    // SpecifyScaleE goes out before the Show flags; each controls the visibility of different
    // elements, so their order does not matter to one another.
    if(__SpecifyScaleE_canBeChanged__) setValue("SpecifyScaleE",_model.SpecifyScaleE);
    if(__ShowPrimaryPlots_canBeChanged__) setValue("ShowPrimaryPlots",_model.ShowPrimaryPlots);
    if(__ShowEntropy_canBeChanged__) setValue("ShowEntropy",_model.ShowEntropy);
    if(__ShowBoltzmann_canBeChanged__) setValue("ShowBoltzmann",_model.ShowBoltzmann);
    if(__ShowProbability_canBeChanged__) setValue("ShowProbability",_model.ShowProbability);
    if(__ShowEandTempEvolution_canBeChanged__) setValue("ShowEandTempEvolution",_model.ShowEandTempEvolution);
    // The two color objects are sent as the model holds them.
    if(__myBathColor_canBeChanged__) setValue("myBathColor",_model.myBathColor);
    if(__mySolidColor_canBeChanged__) setValue("mySolidColor",_model.mySolidColor);
    // The three scale arrays go out last, each as the model's own array.
    if(__redScale_canBeChanged__) setValue("redScale",_model.redScale);
    if(__greenScale_canBeChanged__) setValue("greenScale",_model.greenScale);
    if(__blueScale_canBeChanged__) setValue("blueScale",_model.blueScale);
  }

  /**
   * Sets one variable's flag false so that later propagateValues calls skip it. The flag stays
   * false until read of that variable or reset. Blocking an unknown name or null changes nothing,
   * and blocking the same name twice is the same as once.
   */
  public void blockVariable(String _variable) {
    // Each branch clears only its own flag and touches neither the model nor the view.
    if("NL".equals(_variable)) {
      __NL_canBeChanged__ = false;
    }
    if("NLmax".equals(_variable)) {
      __NLmax_canBeChanged__ = false;
    }
    if("Earray".equals(_variable)) {
      __Earray_canBeChanged__ = false;
    }
    if("E".equals(_variable)) {
      __E_canBeChanged__ = false;
    }
    if("HeatCapacity".equals(_variable)) {
      __HeatCapacity_canBeChanged__ = false;
    }
    if("Tbath".equals(_variable)) {
      __Tbath_canBeChanged__ = false;
    }
    if("Tsolid".equals(_variable)) {
      __Tsolid_canBeChanged__ = false;
    }
    if("randI".equals(_variable)) {
      __randI_canBeChanged__ = false;
    }
    if("randJ".equals(_variable)) {
      __randJ_canBeChanged__ = false;
    }
    if("randDE".equals(_variable)) {
      __randDE_canBeChanged__ = false;
    }
    if("mcs".equals(_variable)) {
      __mcs_canBeChanged__ = false;
    }
    if("success".equals(_variable)) {
      __success_canBeChanged__ = false;
    }
    if("trials".equals(_variable)) {
      __trials_canBeChanged__ = false;
    }
    if("TBathMax".equals(_variable)) {
      __TBathMax_canBeChanged__ = false;
    }
    if("TBathMin".equals(_variable)) {
      __TBathMin_canBeChanged__ = false;
    }
    if("Emax".equals(_variable)) {
      __Emax_canBeChanged__ = false;
    }
    if("ERangeMin".equals(_variable)) {
      __ERangeMin_canBeChanged__ = false;
    }
    if("ERangeMax".equals(_variable)) {
      __ERangeMax_canBeChanged__ = false;
    }
    if("ESolidMin".equals(_variable)) {
      __ESolidMin_canBeChanged__ = false;
    }
    if("ESolidMax".equals(_variable)) {
      __ESolidMax_canBeChanged__ = false;
    }
    // Blocking SpecifyScaleE also freezes ELimitsPanel's visibility, since that panel follows the
    // same variable.
    if("SpecifyScaleE".equals(_variable)) {
      __SpecifyScaleE_canBeChanged__ = false;
    }
    if("ShowPrimaryPlots".equals(_variable)) {
      __ShowPrimaryPlots_canBeChanged__ = false;
    }
    if("ShowEntropy".equals(_variable)) {
      __ShowEntropy_canBeChanged__ = false;
    }
    if("ShowBoltzmann".equals(_variable)) {
      __ShowBoltzmann_canBeChanged__ = false;
    }
    if("ShowProbability".equals(_variable)) {
      __ShowProbability_canBeChanged__ = false;
    }
    if("ShowEandTempEvolution".equals(_variable)) {
      __ShowEandTempEvolution_canBeChanged__ = false;
    }
    if("myBathColor".equals(_variable)) {
      __myBathColor_canBeChanged__ = false;
    }
    if("mySolidColor".equals(_variable)) {
      __mySolidColor_canBeChanged__ = false;
    }
    // The three scale arrays are blocked one by one, each by its own name.
    if("redScale".equals(_variable)) {
      __redScale_canBeChanged__ = false;
    }
    if("greenScale".equals(_variable)) {
      __greenScale_canBeChanged__ = false;
    }
    if("blueScale".equals(_variable)) {
      __blueScale_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element in one sequence, split across createControl, createControl50 and
   * createControl100, each chained at the end of the last. Each element names its parent by
   * string, and every parent is added earlier in the sequence than its children. The first element
   * added is a frame named _TOP_SECRET_. It is set invisible, green and 100 by 100, with no
   * children and no field. Property values are constants, model variable names such as
   * myBathColor, or %...% wrappers around model method calls.
   */
  private void createControl() {
    // Create all elements
    addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
    // Main window at screen position 4,6, default size 380 by 710, and the only frame given exit
    // true. With the plot frame at x 405 and the evolution frame at x 775, the default widths of
    // 380 and 350 leave gaps of 21 and 20 pixels (4+380=384, 405+350=755), so the three windows
    // sit side by side.
    MainDiagramFrame = (Component) addElement(new ControlFrame(),"MainDiagramFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.MainDiagramFrame.title","\"Einstein Solid in Heat Bath\""))
            .setProperty("layout","BORDER:0,0")
            .setProperty("visible","true")
            .setProperty("location","4,6")
            .setProperty("size",_simulation.translateString("View.MainDiagramFrame.size","\"380,710\""))
            .getObject();
    // Three-row grid whose rows fill top to bottom in the order added: HeatBathPanel,
    // MainLatticePanel, OscillatorPanel. Its background and those of most heat-bath panels are
    // bound to myBathColor, so one model value recolors them together.
    DiagramPanel = (JPanel) addElement(new ControlPanel(),"DiagramPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","MainDiagramFrame")
            .setProperty("layout","GRID:3,1,0,0")
            .setProperty("size",_simulation.translateString("View.DiagramPanel.size","\"380,470\""))
            .setProperty("border","10,10,10,10")
            .setProperty("borderType","MATTE")
            .setProperty("borderColor","BLACK")
            .setProperty("background","myBathColor")
            .getObject();
    // Three rows: the heading label, the TField row and the TSlider row.
    HeatBathPanel = (JPanel) addElement(new ControlPanel(),"HeatBathPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","DiagramPanel")
            .setProperty("layout","GRID:3,1,0,0")
            .setProperty("background","myBathColor")
            .getObject();
    HeatBathLabel = (JLabel) addElement(new ControlLabel(),"HeatBathLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","HeatBathPanel")
            .setProperty("text",_simulation.translateString("View.HeatBathLabel.text","\"Heat Bath\""))
            .setProperty("alignment","CENTER")
            .setProperty("font","Monospaced,BOLD,30")
            .getObject();
    // Flow row centering the T_R label, the Tbath field and the units label with no gaps.
    TFieldPanel = (JPanel) addElement(new ControlPanel(),"TFieldPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","HeatBathPanel")
            .setProperty("layout","FLOW:center,0,0")
            .getObject();
    TLabel = (JLabel) addElement(new ControlLabel(),"TLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","TFieldPanel")
            .setProperty("text",_simulation.translateString("View.TLabel.text","\"T_R = \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // TField and TSlider both bind Tbath, so typing a value and dragging the slider edit the same
    // model field, and each shows the other's changes after propagation. Unlike NField, this field
    // sets no format.
    TField = (JTextField) addElement(new ControlParsedNumberField(),"TField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","TFieldPanel")
            .setProperty("variable","Tbath")
            .setProperty("action","_model._method_for_TField_action()")
            .setProperty("columns","5")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    TUnitsLabel = (JLabel) addElement(new ControlLabel(),"TUnitsLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TFieldPanel")
            .setProperty("text",_simulation.translateString("View.TUnitsLabel.text","\" epsilon/k \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Holds TSlider alone, centered in the third row of HeatBathPanel.
    TSliderPanel = (JPanel) addElement(new ControlPanel(),"TSliderPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","HeatBathPanel")
            .setProperty("layout","FLOW:center,0,0")
            .getObject();
    // value 0.5 is only the starting position, since the slider's variable is Tbath and its limits
    // follow TBathMin and TBathMax. Changing those in the model moves the range. Pressing,
    // dragging and releasing each call their own model method.
    TSlider = (JSliderDouble) addElement(new ControlSlider(),"TSlider")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","TSliderPanel")
            .setProperty("variable","Tbath")
            .setProperty("value","0.5")
            .setProperty("minimum","TBathMin")
            .setProperty("maximum","TBathMax")
            .setProperty("pressaction","_model._method_for_TSlider_pressaction()")
            .setProperty("dragaction","_model._method_for_TSlider_dragaction()")
            .setProperty("action","_model._method_for_TSlider_action()")
            .getObject();
    // GRID:1,1 with three children. A grid layout with a fixed row count widens its column count
    // to fit, so TopSpacerPanel, MiddleContainerPanel and BottomSpacerPanel share one row of three
    // equal cells rather than stacking.
    MainLatticePanel = (JPanel) addElement(new ControlPanel(),"MainLatticePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","DiagramPanel")
            .setProperty("layout","GRID:1,1,0,0")
            .getObject();
    // Spacer filled with myBathColor so the cell beside the lattice matches the bath.
    TopSpacerPanel = (JPanel) addElement(new ControlPanel(),"TopSpacerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MainLatticePanel")
            .setProperty("layout","border")
            .setProperty("background","myBathColor")
            .getObject();
    // Border layout holding LatticePanel at its center, so the drawing fills the middle cell.
    MiddleContainerPanel = (JPanel) addElement(new ControlPanel(),"MiddleContainerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MainLatticePanel")
            .setProperty("layout","border")
            .getObject();
    // Fixed world coordinates, x from -1.1 to 1.1 and y from -1 to 1, with square scaling and
    // autoscale off, so the overlays below keep their coordinates. cellLattice spans -1 to 1 in
    // both directions, which leaves a 0.1 strip at the left and right in myBathColor.
    LatticePanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"LatticePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","MiddleContainerPanel")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","-1.1")
            .setProperty("maximumX","1.1")
            .setProperty("minimumY","-1.")
            .setProperty("maximumY","1.")
            .setProperty("square","true")
            .setProperty("background","myBathColor")
            .getObject();
    // Draws Earray as a grid of cells over the square -1 to 1, in 10 gray levels with grid lines
    // shown. Each cell's shade comes from its Earray entry.
    cellLattice = (CellLattice) addElement(new ControlCellLattice(),"cellLattice")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("data","Earray")
            .setProperty("minimumX","-1")
            .setProperty("maximumX","1")
            .setProperty("minimumY","-1")
            .setProperty("maximumY","1")
            .setProperty("numcolors","10")
            .setProperty("colormode","GRAYSCALE")
            .setProperty("showgrid","true")
            .setProperty("gridcolor","200,220,208")
            .getObject();
    // Rectangle 2 by 2 at 0,0, outlined and filled in mySolidColor, the same extent as
    // cellLattice. It is added after cellLattice in the same panel.
    MaskingShape = (ElementShape) addElement(new ControlShape2D(),"MaskingShape")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizeX","2.")
            .setProperty("sizeY","2")
            .setProperty("style","RECTANGLE")
            .setProperty("lineColor","mySolidColor")
            .setProperty("fillColor","mySolidColor")
            .getObject();
    // Wide strip in myBathColor at x -1, y 1, width 4. Its height is a model method's result, so
    // the strip changes with that value on each update. Together with BlankingShape2 it covers
    // part of the lattice square in the bath color.
    BlankingShape1 = (ElementShape) addElement(new ControlShape2D(),"BlankingShape1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","-1")
            .setProperty("y","1")
            .setProperty("sizeX","4")
            .setProperty("sizeY","%_model._method_for_BlankingShape1_sizeY()%")
            .setProperty("style","RECTANGLE")
            .setProperty("lineColor","myBathColor")
            .setProperty("fillColor","myBathColor")
            .getObject();
    // Strip at x 1.0, y 1, height 4, whose width is a model method's result; the vertical
    // counterpart of BlankingShape1.
    BlankingShape2 = (ElementShape) addElement(new ControlShape2D(),"BlankingShape2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","1.0")
            .setProperty("y","1")
            .setProperty("sizeX","%_model._method_for_BlankingShape2_sizeX()%")
            .setProperty("sizeY","4")
            .setProperty("style","RECTANGLE")
            .setProperty("lineColor","myBathColor")
            .setProperty("fillColor","myBathColor")
            .getObject();
    // Four segments with line width 6. Left and Bottom start at the corner -1,-1, Right takes its
    // x and Top its y from model methods, and each length comes from a model method. A segment
    // with sizeX 0 is vertical and one with sizeY 0 horizontal, so together they form the sides of
    // a rectangle anchored at the bottom-left corner.
    LeftSegment = (ElementSegment) addElement(new ControlSegment2D(),"LeftSegment")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","-1.")
            .setProperty("y","-1")
            .setProperty("sizeX","0")
            .setProperty("sizeY","%_model._method_for_LeftSegment_sizeY()%")
            .setProperty("lineWidth","6")
            .getObject();
    // Its x is a model method result, so this side moves with the same model state that sets the
    // lengths.
    RightSegment = (ElementSegment) addElement(new ControlSegment2D(),"RightSegment")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","%_model._method_for_RightSegment_x()%")
            .setProperty("y","-1")
            .setProperty("sizeX","0")
            .setProperty("sizeY","%_model._method_for_RightSegment_sizeY()%")
            .setProperty("lineWidth","6")
            .getObject();
    // Its length along x comes from a model method, matching the span of TopSegment.
    BottomSegment = (ElementSegment) addElement(new ControlSegment2D(),"BottomSegment")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","-1")
            .setProperty("y","-1")
            .setProperty("sizeX","%_model._method_for_BottomSegment_sizeX()%")
            .setProperty("sizeY","0")
            .setProperty("lineWidth","6")
            .getObject();
    // Its height y and length sizeX both come from model methods, so this side tracks the top edge
    // of the outlined region.
    TopSegment = (ElementSegment) addElement(new ControlSegment2D(),"TopSegment")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LatticePanel")
            .setProperty("x","-1")
            .setProperty("y","%_model._method_for_TopSegment_y()%")
            .setProperty("sizeX","%_model._method_for_TopSegment_sizeX()%")
            .setProperty("sizeY","0")
            .setProperty("lineWidth","6")
            .getObject();
    // Second spacer in myBathColor, on the other side of MiddleContainerPanel from TopSpacerPanel.
    BottomSpacerPanel = (JPanel) addElement(new ControlPanel(),"BottomSpacerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MainLatticePanel")
            .setProperty("layout","border")
            .setProperty("background","myBathColor")
            .getObject();
    // Three rows under the lattice: the solid's heading, the oscillator count field and NSlider.
    OscillatorPanel = (JPanel) addElement(new ControlPanel(),"OscillatorPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","DiagramPanel")
            .setProperty("layout","GRID:3,1,0,0")
            .setProperty("background","myBathColor")
            .getObject();
    SolidLabel = (JLabel) addElement(new ControlLabel(),"SolidLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","OscillatorPanel")
            .setProperty("text",_simulation.translateString("View.SolidLabel.text","\"Einstein Solid\""))
            .setProperty("alignment","CENTER")
            .setProperty("font","Monospaced,BOLD,30")
            .getObject();
    // Flow row holding the Oscillators label and NField.
    NFieldPanel = (JPanel) addElement(new ControlPanel(),"NFieldPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","OscillatorPanel")
            .setProperty("layout","FLOW:center,0,0")
            .setProperty("background","myBathColor")
            .getObject();
    NLabel = (JLabel) addElement(new ControlLabel(),"NLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","NFieldPanel")
            .setProperty("text",_simulation.translateString("View.NLabel.text","\"Oscillators = \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Read-only field whose bound variable is a model method's result rather than a fixed name,
    // shown with the pattern ###. Its action still names a model method.
    NField = (JTextField) addElement(new ControlParsedNumberField(),"NField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","NFieldPanel")
            .setProperty("variable","%_model._method_for_NField_variable()%")
            .setProperty("format",_simulation.translateString("View.NField.format","\"###\""))
            .setProperty("editable","false")
            .setProperty("action","_model._method_for_NField_action()")
            .setProperty("columns","3")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Holds NSlider, colored in myBathColor like the rest of the oscillator section.
    NSliderPanel = (JPanel) addElement(new ControlPanel(),"NSliderPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","OscillatorPanel")
            .setProperty("layout","FLOW:center,0,0")
            .setProperty("background","myBathColor")
            .getObject();
    // Sets NL, the oscillator count, on a range from 2 up to NLmax. The constant 8.99916 is only
    // the starting position, and read(NL) takes the value back through getInt. Pressing, dragging
    // and releasing each call their own model method.
    NSlider = (JSliderDouble) addElement(new ControlSlider(),"NSlider")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","NSliderPanel")
            .setProperty("variable","NL")
            .setProperty("value","8.99916")
            .setProperty("minimum","2.")
            .setProperty("maximum","NLmax")
            .setProperty("pressaction","_model._method_for_NSlider_pressaction()")
            .setProperty("dragaction","_model._method_for_NSlider_dragaction()")
            .setProperty("action","_model._method_for_NSlider_action()")
            .setProperty("size",_simulation.translateString("View.NSlider.size","\"200,25\""))
            .setProperty("background","myBathColor")
            .getObject();
    // Vertical box under the diagram holding, top to bottom in the order added, the buttons, the
    // display choices and the evolution choice.
    BottomPanel = (JPanel) addElement(new ControlPanel(),"BottomPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","MainDiagramFrame")
            .setProperty("layout","VBOX")
            .setProperty("size",_simulation.translateString("View.BottomPanel.size","\"380,250\""))
            .setProperty("background","255,255,192")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Flow row with 5-pixel gaps for Play/Pause, Step and Reset.
    ButtonContainerPanel = (JPanel) addElement(new ControlPanel(),"ButtonContainerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BottomPanel")
            .setProperty("layout","FLOW:center,5,5")
            .getObject();
    // Two-state button bound to _isPaused, with its own text and model action for each state.
    // Because propagateValues rewrites _isPaused from the simulation on every pass, the face
    // matches the real state even when something other than this button pauses the simulation.
    PlayPauseButton = (JButton) addElement(new ControlTwoStateButton(),"PlayPauseButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","ButtonContainerPanel")
            .setProperty("variable","_isPaused")
            .setProperty("textOn",_simulation.translateString("View.PlayPauseButton.textOn","\"Play\""))
            .setProperty("actionOn","_model._method_for_PlayPauseButton_actionOn()")
            .setProperty("background","YELLOW")
            .setProperty("textOff",_simulation.translateString("View.PlayPauseButton.textOff","\"Pause\""))
            .setProperty("actionOff","_model._method_for_PlayPauseButton_actionOff()")
            .setProperty("backgroundOff","YELLOW")
            .getObject();
    // The image path also goes through translateString, so it can be swapped per language like the
    // texts.
    StepButton = (JButton) addElement(new ControlButton(),"StepButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ButtonContainerPanel")
            .setProperty("text",_simulation.translateString("View.StepButton.text","\"Step\""))
            .setProperty("image",_simulation.translateString("View.StepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
            .setProperty("action","_model._method_for_StepButton_action()")
            .setProperty("background","YELLOW")
            .getObject();
    // Reset calls a model method; the view's own reset below restores element properties
    // separately.
    ResetButton = (JButton) addElement(new ControlButton(),"ResetButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ButtonContainerPanel")
            .setProperty("text",_simulation.translateString("View.ResetButton.text","\"Reset\""))
            .setProperty("action","_model._method_for_ResetButton_action()")
            .setProperty("background","YELLOW")
            .getObject();
    // Four-row grid: DisplayLabel on top, then the three choice panels in the order added.
    MiddleSelectionPanel = (JPanel) addElement(new ControlPanel(),"MiddleSelectionPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BottomPanel")
            .setProperty("layout","GRID:4,1,5,5")
            .setProperty("borderType","LOWERED_ETCHED")
            .setProperty("background","255,255,192,255")
            .getObject();
    // Bold heading for the choices beneath it.
    DisplayLabel = (JLabel) addElement(new ControlLabel(),"DisplayLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MiddleSelectionPanel")
            .setProperty("text",_simulation.translateString("View.DisplayLabel.text","\"Display\""))
            .setProperty("alignment","CENTER")
            .setProperty("font","Monospaced,BOLD,16")
            .getObject();
    // Flow row holding the entropy checkbox.
    FirstDisplayChoicePanel = (JPanel) addElement(new ControlPanel(),"FirstDisplayChoicePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MiddleSelectionPanel")
            .setProperty("layout","FLOW:center,5,0")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Bound to ShowEntropy, which shows both MultiplicityPanel and TemperaturePanel, so one tick
    // displays two plots.
    ShowEntropyCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowEntropyCheckBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","FirstDisplayChoicePanel")
            .setProperty("variable","ShowEntropy")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowEntropyCheckBox.text","\" Solid Macrostate Properties \""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Created with visible false, and reset sets false again. Nothing in this class binds its
    // visibility to a variable, so ShowBoltzmannCheckBox inside it is not shown by this code.
    SecondDisplayChoicePanel = (JPanel) addElement(new ControlPanel(),"SecondDisplayChoicePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MiddleSelectionPanel")
            .setProperty("layout","FLOW:center,5,0")
            .setProperty("visible","false")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Bound to ShowBoltzmann, which controls BoltzmannPanel's visibility.
    ShowBoltzmannCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowBoltzmannCheckBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","SecondDisplayChoicePanel")
            .setProperty("variable","ShowBoltzmann")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowBoltzmannCheckBox.text","\" Boltzmann Factor \""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Flow row holding the probability checkbox.
    ThirdDisplayChoicePanel = (JPanel) addElement(new ControlPanel(),"ThirdDisplayChoicePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MiddleSelectionPanel")
            .setProperty("layout","FLOW:center,5,0")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Bound to ShowProbability, which controls ProbabilityPanel and, with it, EnergyHistogram
    // inside it.
    ShowProbabilityCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowProbabilityCheckBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ThirdDisplayChoicePanel")
            .setProperty("variable","ShowProbability")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowProbabilityCheckBox.text","\" Solid Macrostate Probability \""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Etched single-cell grid holding the evolution checkbox below the display choices.
    DisplayEvolutionChoicePanel = (JPanel) addElement(new ControlPanel(),"DisplayEvolutionChoicePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BottomPanel")
            .setProperty("layout","GRID:1,1,5,0")
            .setProperty("borderType","LOWERED_ETCHED")
            .setProperty("background","255,255,192,255")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Bound to ShowEandTempEvolution, which also sets EquilibriumApproachFrame's visibility, so
    // ticking it opens that window once the value propagates.
    ShowEvolutionCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowEvolutionCheckBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","DisplayEvolutionChoicePanel")
            .setProperty("variable","ShowEandTempEvolution")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowEvolutionCheckBox.text","\" Show System Evolution \""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Secondary window at 405,8 whose visibility follows ShowPrimaryPlots. No control in this
    // class sets that variable. The three checkboxes set ShowEntropy, ShowBoltzmann and
    // ShowProbability, which show the individual plots inside it.
    PrimaryPlotFrame = (Component) addElement(new ControlFrame(),"PrimaryPlotFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.PrimaryPlotFrame.title","\"Macrostate Properties Frame\""))
            .setProperty("layout","BORDER:0,0")
            .setProperty("visible","ShowPrimaryPlots")
            .setProperty("location","405,8")
            .setProperty("size",_simulation.translateString("View.PrimaryPlotFrame.size","\"350,700\""))
            .getObject();
    // Vertical box stacking the four plot panels in the order added: entropy, temperature,
    // Boltzmann factor, probability.
    PlotContainerPanel = (JPanel) addElement(new ControlPanel(),"PlotContainerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","PrimaryPlotFrame")
            .setProperty("layout","VBOX")
            .getObject();
    // The x range follows ERangeMin to ERangeMax, and whether x autoscales is itself a model
    // method result. y starts at 0, and its top is another model method result, with a 20 percent
    // margin. Visible with ShowEntropy, like TemperaturePanel.
    MultiplicityPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"MultiplicityPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","PlotContainerPanel")
            .setProperty("autoscaleX","%_model._method_for_MultiplicityPanel_autoscaleX()%")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","ERangeMin")
            .setProperty("maximumX","ERangeMax")
            .setProperty("minimumY","0")
            .setProperty("maximumY","%_model._method_for_MultiplicityPanel_maximumY()%")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.MultiplicityPanel.title","\"Entropy of Solid Macrostate\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.MultiplicityPanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.MultiplicityPanel.titleY","\"S (units of k)\""))
            .setProperty("xFormat",_simulation.translateString("View.MultiplicityPanel.xFormat","\"000.\""))
            .setProperty("visible","ShowEntropy")
            .setProperty("background","WHITE")
            .getObject();
    // The sequence continues in createControl50, which ends by calling createControl100.
    createControl50();
  }

  /**
   * Second part of the build: the traces inside the plot panels, the remaining plot panels, the
   * energy range controls, and the evolution window with its temperature half and the start of its
   * energy half.
   */
  private void createControl50() {
    // Unconnected small black markers with norepeat set, forming the full curve of entropy against
    // solid energy.
    Entropy = (InteractiveTrace) addElement(new ControlTrace(),"Entropy")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MultiplicityPanel")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK")
            .getObject();
    // clearAtInput empties this trace whenever new input arrives, so it holds only the latest
    // point. Size-12 markers make that point stand out over the size-4 markers of Entropy on the
    // same axes.
    CurrentEntropy = (InteractiveTrace) addElement(new ControlTrace(),"CurrentEntropy")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","MultiplicityPanel")
            .setProperty("clearAtInput","true")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("style","RECTANGLE")
            .setProperty("markersize","12")
            .setProperty("secondaryColor","BLUE")
            .getObject();
    // Same x range as MultiplicityPanel, but y autoscales, so no model method supplies its
    // maximum. It shows and hides with ShowEntropy.
    TemperaturePanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"TemperaturePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PlotContainerPanel")
            .setProperty("autoscaleX","%_model._method_for_TemperaturePanel_autoscaleX()%")
            .setProperty("autoscaleY","true")
            .setProperty("minimumX","ERangeMin")
            .setProperty("maximumX","ERangeMax")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.TemperaturePanel.title","\"Temperature of Solid Macrostate\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.TemperaturePanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.TemperaturePanel.titleY","\"T (units of $\\epsilon$/k)\""))
            .setProperty("visible","ShowEntropy")
            .setProperty("background","WHITE")
            .getObject();
    // Same marker style as Entropy, giving the temperature curve against solid energy.
    Temperature = (InteractiveTrace) addElement(new ControlTrace(),"Temperature")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TemperaturePanel")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK")
            .getObject();
    // Paired with Temperature the way CurrentEntropy pairs with Entropy: cleared at each input,
    // large markers for the current point only.
    CurrentTemperature = (InteractiveTrace) addElement(new ControlTrace(),"CurrentTemperature")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TemperaturePanel")
            .setProperty("clearAtInput","true")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("style","RECTANGLE")
            .setProperty("markersize","12")
            .setProperty("secondaryColor","BLUE")
            .getObject();
    // x range and autoscaleX follow the same scheme as the other macrostate plots, with y
    // autoscale off. Its visibility follows ShowBoltzmann, whose checkbox sits in the hidden
    // second choice row.
    BoltzmannPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"BoltzmannPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PlotContainerPanel")
            .setProperty("autoscaleX","%_model._method_for_BoltzmannPanel_autoscaleX()%")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","ERangeMin")
            .setProperty("maximumX","ERangeMax")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.BoltzmannPanel.title","\"Boltzmann Factor\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.BoltzmannPanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.BoltzmannPanel.titleY","\"exp(-E_{solid}/kT)\""))
            .setProperty("xFormat",_simulation.translateString("View.BoltzmannPanel.xFormat","\"000.\""))
            .setProperty("visible","ShowBoltzmann")
            .setProperty("background","WHITE")
            .getObject();
    // The one trace in BoltzmannPanel, in the shared small-marker style.
    Boltzmann = (InteractiveTrace) addElement(new ControlTrace(),"Boltzmann")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BoltzmannPanel")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK")
            .getObject();
    // Shows with ShowProbability. It holds both the Probability trace and EnergyHistogram, so the
    // plotted points and the histogram bars share one pair of axes, with y autoscaled.
    ProbabilityPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"ProbabilityPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PlotContainerPanel")
            .setProperty("autoscaleX","%_model._method_for_ProbabilityPanel_autoscaleX()%")
            .setProperty("autoscaleY","true")
            .setProperty("minimumX","ERangeMin")
            .setProperty("maximumX","ERangeMax")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.ProbabilityPanel.title","\"Probability of Macrostate\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.ProbabilityPanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.ProbabilityPanel.titleY","\"Prob\""))
            .setProperty("xFormat",_simulation.translateString("View.ProbabilityPanel.xFormat","\"000.\""))
            .setProperty("visible","ShowProbability")
            .setProperty("background","WHITE")
            .getObject();
    // Points of macrostate probability against solid energy, in the shared small-marker style.
    Probability = (InteractiveTrace) addElement(new ControlTrace(),"Probability")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ProbabilityPanel")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK")
            .getObject();
    // Normalized with bin width 1. With width 1, normalizing by area and normalizing by count give
    // the same bar heights, which is what lets the bars sit on the same probability scale as the
    // Probability trace.
    EnergyHistogram = (Histogram) addElement(new ControlHistogram(),"EnergyHistogram")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ProbabilityPanel")
            .setProperty("discrete","false")
            .setProperty("normalized","true")
            .setProperty("binWidth","1")
            .setProperty("lineColor","PINK")
            .setProperty("fillColor","PINK")
            .getObject();
    // South strip of the plot window whose visibility is a model method's result. Inside, the
    // checkbox sets SpecifyScaleE, and ELimitsPanel appears only while that value is true.
    EAxisRangePanel = (JPanel) addElement(new ControlPanel(),"EAxisRangePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","PrimaryPlotFrame")
            .setProperty("layout","FLOW:center,2,0")
            .setProperty("visible","%_model._method_for_EAxisRangePanel_visible()%")
            .setProperty("size",_simulation.translateString("View.EAxisRangePanel.size","\"350,60\""))
            .setProperty("background","255,255,192,255")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Flow row holding the prompt label and its checkbox.
    SpecifyRangePanel = (JPanel) addElement(new ControlPanel(),"SpecifyRangePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EAxisRangePanel")
            .setProperty("layout","FLOW:center,2,0")
            .getObject();
    SpecifyScaleELabel = (JLabel) addElement(new ControlLabel(),"SpecifyScaleELabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","SpecifyRangePanel")
            .setProperty("text",_simulation.translateString("View.SpecifyScaleELabel.text","\"Specify Energy Axis Range: \""))
            .getObject();
    // Bound to SpecifyScaleE; ticking it reveals the two limit fields in the next panel.
    SpecifyScaleECheckBox = (JCheckBox) addElement(new ControlCheckBox(),"SpecifyScaleECheckBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","SpecifyRangePanel")
            .setProperty("variable","SpecifyScaleE")
            .setProperty("selected","false")
            .getObject();
    // Visible only while SpecifyScaleE is true, so the limits can be typed only once the checkbox
    // is ticked.
    ELimitsPanel = (JPanel) addElement(new ControlPanel(),"ELimitsPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EAxisRangePanel")
            .setProperty("layout","FLOW:center,2,0")
            .setProperty("visible","SpecifyScaleE")
            .setProperty("background","255,255,192,255")
            .getObject();
    // ELowerLimitField and EUpperLimitField edit ERangeMin and ERangeMax, the same variables that
    // set the x range of all four macrostate plots, so typing here moves every energy axis there.
    // 0 and 1000 are starting values, and reset sets the same constants again.
    ELowerLimitField = (JTextField) addElement(new ControlParsedNumberField(),"ELowerLimitField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","ELimitsPanel")
            .setProperty("variable","ERangeMin")
            .setProperty("value","0")
            .setProperty("format",_simulation.translateString("View.ELowerLimitField.format","\"####\""))
            .setProperty("editable","true")
            .setProperty("columns","4")
            .setProperty("background","WHITE")
            .getObject();
    // Plain connector text between the two limit fields.
    ToLabel = (JLabel) addElement(new ControlLabel(),"ToLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ELimitsPanel")
            .setProperty("text",_simulation.translateString("View.ToLabel.text","\" to \""))
            .getObject();
    // Upper energy limit, format #### like the lower one.
    EUpperLimitField = (JTextField) addElement(new ControlParsedNumberField(),"EUpperLimitField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ELimitsPanel")
            .setProperty("variable","ERangeMax")
            .setProperty("value","1000")
            .setProperty("format",_simulation.translateString("View.EUpperLimitField.format","\"####\""))
            .setProperty("editable","true")
            .setProperty("columns","4")
            .setProperty("background","WHITE")
            .getObject();
    // Third window at 775,8, shown while ShowEandTempEvolution is true. It is a vertical box
    // holding the temperature section, a separator, the statistics controls, another separator and
    // the energy section, in the order added.
    EquilibriumApproachFrame = (Component) addElement(new ControlFrame(),"EquilibriumApproachFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.EquilibriumApproachFrame.title","\"Approach to Equilibrium Frame\""))
            .setProperty("layout","VBOX")
            .setProperty("visible","ShowEandTempEvolution")
            .setProperty("location","775,8")
            .setProperty("size",_simulation.translateString("View.EquilibriumApproachFrame.size","\"477,704\""))
            .setProperty("background","WHITE")
            .getObject();
    // Vertical box for the temperature half: heading, plots, then the average and spread fields.
    UpperPanel = (JPanel) addElement(new ControlPanel(),"UpperPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EquilibriumApproachFrame")
            .setProperty("layout","VBOX")
            .getObject();
    // White flow row for the temperature heading.
    TemperatureHeadingPanel = (JPanel) addElement(new ControlPanel(),"TemperatureHeadingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","UpperPanel")
            .setProperty("layout","FLOW:center,2,0")
            .setProperty("background","WHITE")
            .getObject();
    // Given a preferred size of 477 by 40, the window's default width.
    TemperatureHeadingLabel = (JLabel) addElement(new ControlLabel(),"TemperatureHeadingLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","TemperatureHeadingPanel")
            .setProperty("text",_simulation.translateString("View.TemperatureHeadingLabel.text","\"Solid Temperature Evolution and Distribution\""))
            .setProperty("alignment","CENTER")
            .setProperty("size",_simulation.translateString("View.TemperatureHeadingLabel.size","\"477,40\""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Horizontal box placing the time plot and the distribution plot side by side.
    TemperatureEvolutionPanel = (JPanel) addElement(new ControlPanel(),"TemperatureEvolutionPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","UpperPanel")
            .setProperty("layout","HBOX")
            .getObject();
    // Both axes autoscale, with a 10 percent y margin; the time series of solid temperature goes
    // here.
    TempTimePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"TempTimePlottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","TemperatureEvolutionPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("yMarginPercentage","10")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.TempTimePlottingPanel.titleX","\"'Time'\""))
            .setProperty("titleY",_simulation.translateString("View.TempTimePlottingPanel.titleY","\"Temperature\""))
            .setProperty("background","WHITE")
            .getObject();
    // Unconnected blue-edged points, one per sample.
    SolidTempTrace = (InteractiveTrace) addElement(new ControlTrace(),"SolidTempTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TempTimePlottingPanel")
            .setProperty("connected","false")
            .setProperty("style","ELLIPSE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLUE")
            .getObject();
    // Connected red line drawn over the same axes as SolidTempTrace.
    AverageSolidTempTrace = (InteractiveTrace) addElement(new ControlTrace(),"AverageSolidTempTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TempTimePlottingPanel")
            .setProperty("connected","true")
            .setProperty("color","RED")
            .getObject();
    // Both axes autoscale, with margins of 10 percent in x and 20 percent in y, for the
    // temperature distribution.
    TempDistPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"TempDistPlottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TemperatureEvolutionPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("xMarginPercentage","10")
            .setProperty("yMarginPercentage","20")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.TempDistPlottingPanel.titleX","\"Temperature\""))
            .setProperty("titleY",_simulation.translateString("View.TempDistPlottingPanel.titleY","\"Occurrence\""))
            .setProperty("background","WHITE")
            .getObject();
    // Bins 0.02 wide on the temperature axis, whereas EnergyHistogram2 bins energy in steps of 1.
    // The BIN style draws bars.
    TempHistogram = (Histogram) addElement(new ControlHistogram(),"TempHistogram")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TempDistPlottingPanel")
            .setProperty("discrete","false")
            .setProperty("binWidth","0.02")
            .setProperty("binStyle","BIN")
            .setProperty("lineColor","PINK")
            .setProperty("fillColor","PINK")
            .getObject();
    // Flow row with 2-pixel horizontal and 4-pixel vertical gaps for the temperature results.
    TemperatureOutputPanel = (JPanel) addElement(new ControlPanel(),"TemperatureOutputPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","UpperPanel")
            .setProperty("layout","FLOW:center,2,4")
            .setProperty("background","WHITE")
            .getObject();
    TemperatureLabel = (JLabel) addElement(new ControlLabel(),"TemperatureLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","TemperatureOutputPanel")
            .setProperty("text",_simulation.translateString("View.TemperatureLabel.text","\"<T> = \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Read-only field whose bound variable is a model method's result. The same pattern is used
    // for the temperature spread field and the two energy fields.
    TemperatureAverageField = (JTextField) addElement(new ControlParsedNumberField(),"TemperatureAverageField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TemperatureOutputPanel")
            .setProperty("variable","%_model._method_for_TemperatureAverageField_variable()%")
            .setProperty("editable","false")
            .setProperty("columns","8")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    TemperaturePMLabel = (JLabel) addElement(new ControlLabel(),"TemperaturePMLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TemperatureOutputPanel")
            .setProperty("text",_simulation.translateString("View.TemperaturePMLabel.text","\" $\\sigma$_T = \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Spread field, 6 columns against 8 for the average field beside it.
    TemperatureUncertaintyField = (JTextField) addElement(new ControlParsedNumberField(),"TemperatureUncertaintyField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TemperatureOutputPanel")
            .setProperty("variable","%_model._method_for_TemperatureUncertaintyField_variable()%")
            .setProperty("editable","false")
            .setProperty("columns","6")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Thin black horizontal rule between the temperature section and the statistics controls.
    TopSeparator = (JSeparator) addElement(new ControlSeparator(),"TopSeparator")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EquilibriumApproachFrame")
            .setProperty("orientation","HORIZONTAL")
            .setProperty("size",_simulation.translateString("View.TopSeparator.size","\"0,3\""))
            .setProperty("background","BLACK")
            .setProperty("foreground","BLACK")
            .getObject();
    // Pale yellow band holding the statistics summary and the reset-statistics button.
    TopControlPanel = (JPanel) addElement(new ControlPanel(),"TopControlPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EquilibriumApproachFrame")
            .setProperty("layout","FLOW:center,5,5")
            .setProperty("size",_simulation.translateString("View.TopControlPanel.size","\"477,120\""))
            .setProperty("background","255,255,192,255")
            .setProperty("foreground","BLACK")
            .getObject();
    // Vertical box stacking the info line over the terms count row.
    ContainerPanel = (JPanel) addElement(new ControlPanel(),"ContainerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","TopControlPanel")
            .setProperty("layout","VBOX")
            .setProperty("size",_simulation.translateString("View.ContainerPanel.size","\"475,60\""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Heading text above the count of terms.
    InfoLabel = (JLabel) addElement(new ControlLabel(),"InfoLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","ContainerPanel")
            .setProperty("text",_simulation.translateString("View.InfoLabel.text","\"Averages and Standard Deviations\""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Flow row reading "based on", the count field, then "terms".
    BottomLinePanel = (JPanel) addElement(new ControlPanel(),"BottomLinePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ContainerPanel")
            .setProperty("layout","FLOW:center,5,5")
            .getObject();
    BasedLabel = (JLabel) addElement(new ControlLabel(),"BasedLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BottomLinePanel")
            .setProperty("text",_simulation.translateString("View.BasedLabel.text","\"based on \""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Number of terms behind the averages. Its variable comes from a model method, and the format
    // pattern is ######.
    TermsField = (JTextField) addElement(new ControlParsedNumberField(),"TermsField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BottomLinePanel")
            .setProperty("variable","%_model._method_for_TermsField_variable()%")
            .setProperty("format",_simulation.translateString("View.TermsField.format","\"######\""))
            .setProperty("columns","6")
            .setProperty("background","WHITE")
            .getObject();
    TermsLabel = (JLabel) addElement(new ControlLabel(),"TermsLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","BottomLinePanel")
            .setProperty("text",_simulation.translateString("View.TermsLabel.text","\"terms\""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Calls a model method that clears the running statistics. It shares TopControlPanel with the
    // summary text.
    ResetStatisticsButton = (JButton) addElement(new ControlButton(),"ResetStatisticsButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","TopControlPanel")
            .setProperty("text",_simulation.translateString("View.ResetStatisticsButton.text","\"Reset Statistics\""))
            .setProperty("alignment","CENTER")
            .setProperty("action","_model._method_for_ResetStatisticsButton_action()")
            .setProperty("size",_simulation.translateString("View.ResetStatisticsButton.size","\"200,38\""))
            .setProperty("background","YELLOW")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Second black rule, between the statistics controls and the energy section.
    LowerSeparator = (JSeparator) addElement(new ControlSeparator(),"LowerSeparator")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EquilibriumApproachFrame")
            .setProperty("orientation","HORIZONTAL")
            .setProperty("size",_simulation.translateString("View.LowerSeparator.size","\"0,3\""))
            .setProperty("background","BLACK")
            .setProperty("foreground","BLACK")
            .getObject();
    // Vertical box for the energy half, laid out like UpperPanel: heading, plots, then the output
    // fields.
    LowerPanel = (JPanel) addElement(new ControlPanel(),"LowerPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EquilibriumApproachFrame")
            .setProperty("layout","VBOX")
            .getObject();
    // White flow row for the energy heading.
    EnergyHeadingPanel = (JPanel) addElement(new ControlPanel(),"EnergyHeadingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LowerPanel")
            .setProperty("layout","FLOW:center,2,0")
            .setProperty("background","WHITE")
            .getObject();
    EnergyHeadingLabel = (JLabel) addElement(new ControlLabel(),"EnergyHeadingLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","EnergyHeadingPanel")
            .setProperty("text",_simulation.translateString("View.EnergyHeadingLabel.text","\"Solid Energy Evolution and Distribution\""))
            .setProperty("alignment","CENTER")
            .setProperty("size",_simulation.translateString("View.EnergyHeadingLabel.size","\"477,40\""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    EnergyEvolutionPanel = (JPanel) addElement(new ControlPanel(),"EnergyEvolutionPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LowerPanel")
            .setProperty("layout","HBOX")
            .getObject();
    // Both axes autoscale, with a 10 percent y margin, mirroring TempTimePlottingPanel.
    EnergyTimePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"EnergyTimePlottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","EnergyEvolutionPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("yMarginPercentage","10")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.EnergyTimePlottingPanel.titleX","\"'Time'\""))
            .setProperty("titleY",_simulation.translateString("View.EnergyTimePlottingPanel.titleY","\"Energy\""))
            .setProperty("background","WHITE")
            .getObject();
    // Unconnected points of solid energy over time, styled like SolidTempTrace.
    EnergyTrace = (InteractiveTrace) addElement(new ControlTrace(),"EnergyTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyTimePlottingPanel")
            .setProperty("connected","false")
            .setProperty("style","ELLIPSE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLUE")
            .getObject();
    // Connected red line drawn over the energy points, like AverageSolidTempTrace.
    AverageEnergyTrace = (InteractiveTrace) addElement(new ControlTrace(),"AverageEnergyTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyTimePlottingPanel")
            .setProperty("connected","true")
            .setProperty("color","RED")
            .getObject();
    // Hands over to createControl100 for the rest of the energy section.
    createControl100();
  }

  /**
   * Last part of the build: the energy distribution plot with its histogram and marker trace, then
   * the energy average and spread fields.
   */
  private void createControl100() {
    // Same axis and margin settings as TempDistPlottingPanel.
    EnergyDistPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"EnergyDistPlottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyEvolutionPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("xMarginPercentage","10")
            .setProperty("yMarginPercentage","20")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.EnergyDistPlottingPanel.titleX","\"Energy\""))
            .setProperty("titleY",_simulation.translateString("View.EnergyDistPlottingPanel.titleY","\"Occurrence\""))
            .setProperty("background","WHITE")
            .getObject();
    // Energy bins of width 1, drawn as bars. Unlike EnergyHistogram, no normalized setting is
    // given here.
    EnergyHistogram2 = (Histogram) addElement(new ControlHistogram(),"EnergyHistogram2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyDistPlottingPanel")
            .setProperty("discrete","false")
            .setProperty("binWidth","1")
            .setProperty("binStyle","BIN")
            .setProperty("lineColor","PINK")
            .setProperty("fillColor","PINK")
            .getObject();
    // Black round markers on the same axes as EnergyHistogram2.
    EnergyAnalyticTrace = (InteractiveTrace) addElement(new ControlTrace(),"EnergyAnalyticTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyDistPlottingPanel")
            .setProperty("connected","false")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK")
            .getObject();
    // Flow row for the energy results, spaced like TemperatureOutputPanel.
    EnergyOutputPanel = (JPanel) addElement(new ControlPanel(),"EnergyOutputPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","LowerPanel")
            .setProperty("layout","FLOW:center,2,4")
            .setProperty("background","WHITE")
            .getObject();
    // Label before the average energy field.
    EnergyLabel = (JLabel) addElement(new ControlLabel(),"EnergyLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyOutputPanel")
            .setProperty("text",_simulation.translateString("View.EnergyLabel.text","\"<E> = \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Read-only field whose bound variable is a model method's result.
    EnergyAverageField = (JTextField) addElement(new ControlParsedNumberField(),"EnergyAverageField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyOutputPanel")
            .setProperty("variable","%_model._method_for_EnergyAverageField_variable()%")
            .setProperty("editable","false")
            .setProperty("columns","8")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Label before the energy spread field.
    EnergyPMLabel = (JLabel) addElement(new ControlLabel(),"EnergyPMLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyOutputPanel")
            .setProperty("text",_simulation.translateString("View.EnergyPMLabel.text","\" $\\sigma$_E = \""))
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
    // Spread field, 6 columns like its temperature counterpart.
    EnergyUncertaintyField = (JTextField) addElement(new ControlParsedNumberField(),"EnergyUncertaintyField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","EnergyOutputPanel")
            .setProperty("variable","%_model._method_for_EnergyUncertaintyField_variable()%")
            .setProperty("editable","false")
            .setProperty("columns","6")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16")
            .getObject();
  }

  /**
   * Restores the constant properties each element was created with, then re-enables every flag and
   * calls super.reset. Properties bound to variables or model methods are not set again. TSlider,
   * for example, gets value 0.5 back, but its limits stay tied to TBathMin and TBathMax. Parent,
   * position, location, layout and action settings are not repeated either.
   */
  public void reset() {
    // Makes the main window visible again with its title; location and size are left as they are.
    getElement("MainDiagramFrame")
            .setProperty("title",_simulation.translateString("View.MainDiagramFrame.title","\"Einstein Solid in Heat Bath\""))
            .setProperty("visible","true");
    // Only size, border and border color are repeated; the myBathColor background stays bound.
    getElement("DiagramPanel")
            .setProperty("size",_simulation.translateString("View.DiagramPanel.size","\"380,470\""))
            .setProperty("border","10,10,10,10")
            .setProperty("borderType","MATTE")
            .setProperty("borderColor","BLACK");
    getElement("HeatBathPanel");
    getElement("HeatBathLabel")
            .setProperty("text",_simulation.translateString("View.HeatBathLabel.text","\"Heat Bath\""))
            .setProperty("alignment","CENTER")
            .setProperty("font","Monospaced,BOLD,30");
    getElement("TFieldPanel");
    getElement("TLabel")
            .setProperty("text",_simulation.translateString("View.TLabel.text","\"T_R = \""))
            .setProperty("font","Monospaced,PLAIN,16");
    // Variable and action are not set again, so the field stays bound to Tbath.
    getElement("TField")
            .setProperty("columns","5")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("TUnitsLabel")
            .setProperty("text",_simulation.translateString("View.TUnitsLabel.text","\" epsilon/k \""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("TSliderPanel");
    // Only the starting value is restored; the slider's variable and range are untouched.
    getElement("TSlider")
            .setProperty("value","0.5");
    getElement("MainLatticePanel");
    getElement("TopSpacerPanel");
    getElement("MiddleContainerPanel");
    // The fixed axis ranges and square scaling are repeated; the background stays bound to
    // myBathColor.
    getElement("LatticePanel")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","-1.1")
            .setProperty("maximumX","1.1")
            .setProperty("minimumY","-1.")
            .setProperty("maximumY","1.")
            .setProperty("square","true");
    // data stays bound to Earray; only the drawing settings are repeated.
    getElement("cellLattice")
            .setProperty("minimumX","-1")
            .setProperty("maximumX","1")
            .setProperty("minimumY","-1")
            .setProperty("maximumY","1")
            .setProperty("numcolors","10")
            .setProperty("colormode","GRAYSCALE")
            .setProperty("showgrid","true")
            .setProperty("gridcolor","200,220,208");
    // Position, size and style are the constants here, while both colors stay bound to
    // mySolidColor.
    getElement("MaskingShape")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizeX","2.")
            .setProperty("sizeY","2")
            .setProperty("style","RECTANGLE");
    // sizeY is left out because it comes from a model method.
    getElement("BlankingShape1")
            .setProperty("x","-1")
            .setProperty("y","1")
            .setProperty("sizeX","4")
            .setProperty("style","RECTANGLE");
    // sizeX is left out for the same reason.
    getElement("BlankingShape2")
            .setProperty("x","1.0")
            .setProperty("y","1")
            .setProperty("sizeY","4")
            .setProperty("style","RECTANGLE");
    // sizeY comes from a model method and is skipped; x, y, sizeX and lineWidth are repeated.
    getElement("LeftSegment")
            .setProperty("x","-1.")
            .setProperty("y","-1")
            .setProperty("sizeX","0")
            .setProperty("lineWidth","6");
    // x and sizeY are model method results, so only y, sizeX and lineWidth are restored.
    getElement("RightSegment")
            .setProperty("y","-1")
            .setProperty("sizeX","0")
            .setProperty("lineWidth","6");
    // Its length sizeX is a model method result and is skipped.
    getElement("BottomSegment")
            .setProperty("x","-1")
            .setProperty("y","-1")
            .setProperty("sizeY","0")
            .setProperty("lineWidth","6");
    // y and sizeX come from model methods, so only x, sizeY and lineWidth are restored.
    getElement("TopSegment")
            .setProperty("x","-1")
            .setProperty("sizeY","0")
            .setProperty("lineWidth","6");
    getElement("BottomSpacerPanel");
    getElement("OscillatorPanel");
    getElement("SolidLabel")
            .setProperty("text",_simulation.translateString("View.SolidLabel.text","\"Einstein Solid\""))
            .setProperty("alignment","CENTER")
            .setProperty("font","Monospaced,BOLD,30");
    getElement("NFieldPanel");
    getElement("NLabel")
            .setProperty("text",_simulation.translateString("View.NLabel.text","\"Oscillators = \""))
            .setProperty("font","Monospaced,PLAIN,16");
    // The format, read-only setting and look are repeated; the variable, a model method result, is
    // not.
    getElement("NField")
            .setProperty("format",_simulation.translateString("View.NField.format","\"###\""))
            .setProperty("editable","false")
            .setProperty("columns","3")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("NSliderPanel");
    // value and the minimum of 2 are restored; maximum is bound to NLmax and is left out.
    getElement("NSlider")
            .setProperty("value","8.99916")
            .setProperty("minimum","2.")
            .setProperty("size",_simulation.translateString("View.NSlider.size","\"200,25\""));
    getElement("BottomPanel")
            .setProperty("size",_simulation.translateString("View.BottomPanel.size","\"380,250\""))
            .setProperty("background","255,255,192")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("ButtonContainerPanel");
    // Only texts and colors are repeated; the _isPaused binding and both actions stay as they
    // were.
    getElement("PlayPauseButton")
            .setProperty("textOn",_simulation.translateString("View.PlayPauseButton.textOn","\"Play\""))
            .setProperty("background","YELLOW")
            .setProperty("textOff",_simulation.translateString("View.PlayPauseButton.textOff","\"Pause\""))
            .setProperty("backgroundOff","YELLOW");
    getElement("StepButton")
            .setProperty("text",_simulation.translateString("View.StepButton.text","\"Step\""))
            .setProperty("image",_simulation.translateString("View.StepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
            .setProperty("background","YELLOW");
    getElement("ResetButton")
            .setProperty("text",_simulation.translateString("View.ResetButton.text","\"Reset\""))
            .setProperty("background","YELLOW");
    getElement("MiddleSelectionPanel")
            .setProperty("borderType","LOWERED_ETCHED")
            .setProperty("background","255,255,192,255");
    getElement("DisplayLabel")
            .setProperty("text",_simulation.translateString("View.DisplayLabel.text","\"Display\""))
            .setProperty("alignment","CENTER")
            .setProperty("font","Monospaced,BOLD,16");
    getElement("FirstDisplayChoicePanel")
            .setProperty("font","Monospaced,PLAIN,16");
    // Restores selected false on the widget; ShowEntropy itself is a model field and is not
    // touched here.
    getElement("ShowEntropyCheckBox")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowEntropyCheckBox.text","\" Solid Macrostate Properties \""))
            .setProperty("alignment","CENTER");
    // Set invisible again, so the Boltzmann choice stays hidden after a reset.
    getElement("SecondDisplayChoicePanel")
            .setProperty("visible","false")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("ShowBoltzmannCheckBox")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowBoltzmannCheckBox.text","\" Boltzmann Factor \""))
            .setProperty("alignment","CENTER");
    getElement("ThirdDisplayChoicePanel")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("ShowProbabilityCheckBox")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowProbabilityCheckBox.text","\" Solid Macrostate Probability \""))
            .setProperty("alignment","CENTER");
    getElement("DisplayEvolutionChoicePanel")
            .setProperty("borderType","LOWERED_ETCHED")
            .setProperty("background","255,255,192,255")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("ShowEvolutionCheckBox")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.ShowEvolutionCheckBox.text","\" Show System Evolution \""))
            .setProperty("alignment","CENTER");
    // Only the title is set again; visibility stays tied to ShowPrimaryPlots and location is left
    // as is.
    getElement("PrimaryPlotFrame")
            .setProperty("title",_simulation.translateString("View.PrimaryPlotFrame.title","\"Macrostate Properties Frame\""));
    getElement("PlotContainerPanel");
    // autoscaleX, maximumY, the x limits and visibility come from model methods or variables, so
    // only the fixed settings are repeated.
    getElement("MultiplicityPanel")
            .setProperty("autoscaleY","false")
            .setProperty("minimumY","0")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.MultiplicityPanel.title","\"Entropy of Solid Macrostate\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.MultiplicityPanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.MultiplicityPanel.titleY","\"S (units of k)\""))
            .setProperty("xFormat",_simulation.translateString("View.MultiplicityPanel.xFormat","\"000.\""))
            .setProperty("background","WHITE");
    // Trace styles have no bindings, so everything but the parent is restored.
    getElement("Entropy")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK");
    // clearAtInput is set again, keeping this trace limited to the latest point.
    getElement("CurrentEntropy")
            .setProperty("clearAtInput","true")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("style","RECTANGLE")
            .setProperty("markersize","12")
            .setProperty("secondaryColor","BLUE");
    // The fixed settings are repeated; the x range and autoscaleX stay tied to the model, and
    // visibility to ShowEntropy.
    getElement("TemperaturePanel")
            .setProperty("autoscaleY","true")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.TemperaturePanel.title","\"Temperature of Solid Macrostate\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.TemperaturePanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.TemperaturePanel.titleY","\"T (units of $\\epsilon$/k)\""))
            .setProperty("background","WHITE");
    getElement("Temperature")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK");
    getElement("CurrentTemperature")
            .setProperty("clearAtInput","true")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("style","RECTANGLE")
            .setProperty("markersize","12")
            .setProperty("secondaryColor","BLUE");
    // The same pattern as TemperaturePanel, with visibility left tied to ShowBoltzmann.
    getElement("BoltzmannPanel")
            .setProperty("autoscaleY","false")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.BoltzmannPanel.title","\"Boltzmann Factor\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.BoltzmannPanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.BoltzmannPanel.titleY","\"exp(-E_{solid}/kT)\""))
            .setProperty("xFormat",_simulation.translateString("View.BoltzmannPanel.xFormat","\"000.\""))
            .setProperty("background","WHITE");
    getElement("Boltzmann")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK");
    // Visibility stays tied to ShowProbability; the fixed settings are repeated.
    getElement("ProbabilityPanel")
            .setProperty("autoscaleY","true")
            .setProperty("yMarginPercentage","20")
            .setProperty("title",_simulation.translateString("View.ProbabilityPanel.title","\"Probability of Macrostate\""))
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.ProbabilityPanel.titleX","\"E_{solid} (units of $\\epsilon$)\""))
            .setProperty("titleY",_simulation.translateString("View.ProbabilityPanel.titleY","\"Prob\""))
            .setProperty("xFormat",_simulation.translateString("View.ProbabilityPanel.xFormat","\"000.\""))
            .setProperty("background","WHITE");
    getElement("Probability")
            .setProperty("norepeat","true")
            .setProperty("connected","false")
            .setProperty("color","BLACK")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK");
    // Restores the creation settings: width 1, normalized.
    getElement("EnergyHistogram")
            .setProperty("discrete","false")
            .setProperty("normalized","true")
            .setProperty("binWidth","1")
            .setProperty("lineColor","PINK")
            .setProperty("fillColor","PINK");
    // Visibility is a model method result and is not set again.
    getElement("EAxisRangePanel")
            .setProperty("size",_simulation.translateString("View.EAxisRangePanel.size","\"350,60\""))
            .setProperty("background","255,255,192,255")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("SpecifyRangePanel");
    getElement("SpecifyScaleELabel")
            .setProperty("text",_simulation.translateString("View.SpecifyScaleELabel.text","\"Specify Energy Axis Range: \""));
    // Only the widget's selected state is reset; SpecifyScaleE in the model is unchanged.
    getElement("SpecifyScaleECheckBox")
            .setProperty("selected","false");
    getElement("ELimitsPanel")
            .setProperty("background","255,255,192,255");
    // Writes the starting value 0 back to the lower limit field, with its format and look.
    getElement("ELowerLimitField")
            .setProperty("value","0")
            .setProperty("format",_simulation.translateString("View.ELowerLimitField.format","\"####\""))
            .setProperty("editable","true")
            .setProperty("columns","4")
            .setProperty("background","WHITE");
    getElement("ToLabel")
            .setProperty("text",_simulation.translateString("View.ToLabel.text","\" to \""));
    // Writes the starting value 1000 back to the upper limit field.
    getElement("EUpperLimitField")
            .setProperty("value","1000")
            .setProperty("format",_simulation.translateString("View.EUpperLimitField.format","\"####\""))
            .setProperty("editable","true")
            .setProperty("columns","4")
            .setProperty("background","WHITE");
    // Title and background only; visibility stays with ShowEandTempEvolution and location is kept.
    getElement("EquilibriumApproachFrame")
            .setProperty("title",_simulation.translateString("View.EquilibriumApproachFrame.title","\"Approach to Equilibrium Frame\""))
            .setProperty("background","WHITE");
    getElement("UpperPanel");
    getElement("TemperatureHeadingPanel")
            .setProperty("background","WHITE");
    getElement("TemperatureHeadingLabel")
            .setProperty("text",_simulation.translateString("View.TemperatureHeadingLabel.text","\"Solid Temperature Evolution and Distribution\""))
            .setProperty("alignment","CENTER")
            .setProperty("size",_simulation.translateString("View.TemperatureHeadingLabel.size","\"477,40\""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("TemperatureEvolutionPanel");
    // Nothing on this panel is bound to a variable, so all of it but parent and position is
    // restored.
    getElement("TempTimePlottingPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("yMarginPercentage","10")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.TempTimePlottingPanel.titleX","\"'Time'\""))
            .setProperty("titleY",_simulation.translateString("View.TempTimePlottingPanel.titleY","\"Temperature\""))
            .setProperty("background","WHITE");
    getElement("SolidTempTrace")
            .setProperty("connected","false")
            .setProperty("style","ELLIPSE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLUE");
    getElement("AverageSolidTempTrace")
            .setProperty("connected","true")
            .setProperty("color","RED");
    getElement("TempDistPlottingPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("xMarginPercentage","10")
            .setProperty("yMarginPercentage","20")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.TempDistPlottingPanel.titleX","\"Temperature\""))
            .setProperty("titleY",_simulation.translateString("View.TempDistPlottingPanel.titleY","\"Occurrence\""))
            .setProperty("background","WHITE");
    // Restores the 0.02 bin width and the BIN style.
    getElement("TempHistogram")
            .setProperty("discrete","false")
            .setProperty("binWidth","0.02")
            .setProperty("binStyle","BIN")
            .setProperty("lineColor","PINK")
            .setProperty("fillColor","PINK");
    getElement("TemperatureOutputPanel")
            .setProperty("background","WHITE");
    getElement("TemperatureLabel")
            .setProperty("text",_simulation.translateString("View.TemperatureLabel.text","\"<T> = \""))
            .setProperty("font","Monospaced,PLAIN,16");
    // The variable is a model method result and is not set again; only the look and read-only
    // setting are.
    getElement("TemperatureAverageField")
            .setProperty("editable","false")
            .setProperty("columns","8")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("TemperaturePMLabel")
            .setProperty("text",_simulation.translateString("View.TemperaturePMLabel.text","\" $\\sigma$_T = \""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("TemperatureUncertaintyField")
            .setProperty("editable","false")
            .setProperty("columns","6")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("TopSeparator")
            .setProperty("orientation","HORIZONTAL")
            .setProperty("size",_simulation.translateString("View.TopSeparator.size","\"0,3\""))
            .setProperty("background","BLACK")
            .setProperty("foreground","BLACK");
    getElement("TopControlPanel")
            .setProperty("size",_simulation.translateString("View.TopControlPanel.size","\"477,120\""))
            .setProperty("background","255,255,192,255")
            .setProperty("foreground","BLACK");
    getElement("ContainerPanel")
            .setProperty("size",_simulation.translateString("View.ContainerPanel.size","\"475,60\""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("InfoLabel")
            .setProperty("text",_simulation.translateString("View.InfoLabel.text","\"Averages and Standard Deviations\""))
            .setProperty("alignment","CENTER");
    getElement("BottomLinePanel");
    getElement("BasedLabel")
            .setProperty("text",_simulation.translateString("View.BasedLabel.text","\"based on \""))
            .setProperty("alignment","CENTER");
    // Format and look only; the bound variable comes from a model method.
    getElement("TermsField")
            .setProperty("format",_simulation.translateString("View.TermsField.format","\"######\""))
            .setProperty("columns","6")
            .setProperty("background","WHITE");
    getElement("TermsLabel")
            .setProperty("text",_simulation.translateString("View.TermsLabel.text","\"terms\""))
            .setProperty("alignment","CENTER");
    // Everything but parent, position and action is repeated.
    getElement("ResetStatisticsButton")
            .setProperty("text",_simulation.translateString("View.ResetStatisticsButton.text","\"Reset Statistics\""))
            .setProperty("alignment","CENTER")
            .setProperty("size",_simulation.translateString("View.ResetStatisticsButton.size","\"200,38\""))
            .setProperty("background","YELLOW")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("LowerSeparator")
            .setProperty("orientation","HORIZONTAL")
            .setProperty("size",_simulation.translateString("View.LowerSeparator.size","\"0,3\""))
            .setProperty("background","BLACK")
            .setProperty("foreground","BLACK");
    getElement("LowerPanel");
    getElement("EnergyHeadingPanel")
            .setProperty("background","WHITE");
    getElement("EnergyHeadingLabel")
            .setProperty("text",_simulation.translateString("View.EnergyHeadingLabel.text","\"Solid Energy Evolution and Distribution\""))
            .setProperty("alignment","CENTER")
            .setProperty("size",_simulation.translateString("View.EnergyHeadingLabel.size","\"477,40\""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("EnergyEvolutionPanel");
    getElement("EnergyTimePlottingPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("yMarginPercentage","10")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.EnergyTimePlottingPanel.titleX","\"'Time'\""))
            .setProperty("titleY",_simulation.translateString("View.EnergyTimePlottingPanel.titleY","\"Energy\""))
            .setProperty("background","WHITE");
    getElement("EnergyTrace")
            .setProperty("connected","false")
            .setProperty("style","ELLIPSE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLUE");
    getElement("AverageEnergyTrace")
            .setProperty("connected","true")
            .setProperty("color","RED");
    getElement("EnergyDistPlottingPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("xMarginPercentage","10")
            .setProperty("yMarginPercentage","20")
            .setProperty("titleFont","Monospaced,PLAIN,12")
            .setProperty("fontFactor","1.3")
            .setProperty("titleX",_simulation.translateString("View.EnergyDistPlottingPanel.titleX","\"Energy\""))
            .setProperty("titleY",_simulation.translateString("View.EnergyDistPlottingPanel.titleY","\"Occurrence\""))
            .setProperty("background","WHITE");
    // Width 1 and BIN style again, with no normalized setting, just as at creation.
    getElement("EnergyHistogram2")
            .setProperty("discrete","false")
            .setProperty("binWidth","1")
            .setProperty("binStyle","BIN")
            .setProperty("lineColor","PINK")
            .setProperty("fillColor","PINK");
    getElement("EnergyAnalyticTrace")
            .setProperty("connected","false")
            .setProperty("style","ROUND_RECTANGLE")
            .setProperty("markersize","4")
            .setProperty("secondaryColor","BLACK");
    getElement("EnergyOutputPanel")
            .setProperty("background","WHITE");
    getElement("EnergyLabel")
            .setProperty("text",_simulation.translateString("View.EnergyLabel.text","\"<E> = \""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("EnergyAverageField")
            .setProperty("editable","false")
            .setProperty("columns","8")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("EnergyPMLabel")
            .setProperty("text",_simulation.translateString("View.EnergyPMLabel.text","\" $\\sigma$_E = \""))
            .setProperty("font","Monospaced,PLAIN,16");
    getElement("EnergyUncertaintyField")
            .setProperty("editable","false")
            .setProperty("columns","6")
            .setProperty("background","WHITE")
            .setProperty("foreground","BLACK")
            .setProperty("font","Monospaced,PLAIN,16");
    // Every flag goes back to true before super.reset, so a variable blocked before the reset is
    // propagated again on later passes.
    __NL_canBeChanged__ = true;
    __NLmax_canBeChanged__ = true;
    __Earray_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __HeatCapacity_canBeChanged__ = true;
    __Tbath_canBeChanged__ = true;
    __Tsolid_canBeChanged__ = true;
    __randI_canBeChanged__ = true;
    __randJ_canBeChanged__ = true;
    __randDE_canBeChanged__ = true;
    __mcs_canBeChanged__ = true;
    __success_canBeChanged__ = true;
    __trials_canBeChanged__ = true;
    __TBathMax_canBeChanged__ = true;
    __TBathMin_canBeChanged__ = true;
    __Emax_canBeChanged__ = true;
    __ERangeMin_canBeChanged__ = true;
    __ERangeMax_canBeChanged__ = true;
    __ESolidMin_canBeChanged__ = true;
    __ESolidMax_canBeChanged__ = true;
    __SpecifyScaleE_canBeChanged__ = true;
    __ShowPrimaryPlots_canBeChanged__ = true;
    __ShowEntropy_canBeChanged__ = true;
    __ShowBoltzmann_canBeChanged__ = true;
    __ShowProbability_canBeChanged__ = true;
    __ShowEandTempEvolution_canBeChanged__ = true;
    __myBathColor_canBeChanged__ = true;
    __mySolidColor_canBeChanged__ = true;
    __redScale_canBeChanged__ = true;
    __greenScale_canBeChanged__ = true;
    __blueScale_canBeChanged__ = true;
    // The base-class reset runs last, after the element properties and flags have been restored.
    super.reset();
  }
}
