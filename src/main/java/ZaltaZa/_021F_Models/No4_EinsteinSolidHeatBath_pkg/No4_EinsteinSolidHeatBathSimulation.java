/*
 * Connects a simulation model to its generated view and runs the pair through the library's
 * Simulation base class. The constructor links the model and this wrapper in both directions,
 * builds the view, sets frame rate and steps per display, resets, rebuilds the description panel
 * and then applies a locale. getWindowsList and getMainWindow name the frames the view defines.
 * setViewLocale pushes translated titles, labels, sizes and formats into view elements by their
 * string ids, then hands over to the base class.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A Simulation class for interfacing between an EView and his Model.
 */

class No4_EinsteinSolidHeatBathSimulation extends Simulation {
    /** Constructor for the Simulation wrapper */
    public No4_EinsteinSolidHeatBathSimulation(No4_EinsteinSolidHeatBath model, String _viewName,  Frame _mainFrame, URL _codeBase, boolean _isPrimary) {
        // The inherited videoUtil field is assigned first, before any other setup step runs.
        videoUtil = new VideoUtil();

        // Under Ejs only when the osp_ejs system property is exactly "true"; a missing property
        // gives false, since "true".equals(null) is false. Reading a system property can throw a
        // SecurityException under a restrictive security manager, so any exception also falls back
        // to false.
        try {
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception _ex) { setUnderEjs(false); }

        // The codebase is stored before the model and view are attached.
        setCodebase(_codeBase);

        // The back-reference in model._simulation is set before the view is built and before
        // reset() runs. Model code reached during those later steps therefore already sees this
        // wrapper.
        setModel(model);                                     // create the model
        model._simulation = this;                          // This is a pointer used by the model

        // The assignment inside the call stores the new view in model._view and also passes that
        // same object to setView. The model and the wrapper thus share one view instance.
        setView(model._view = new No4_EinsteinSolidHeatBathView(this,_viewName,_mainFrame)); // create the view and make it point to the model
        // This runs only when the model reports applet mode. The captured window name is the same
        // one getMainWindow returns and the first entry in getWindowsList.
        if (model._isApplet()) model._getApplet().captureWindow(model,"MainDiagramFrame");  // signal to the model we have a view available

        // A fixed 25 frames per second. The number of model steps between redraws is taken from
        // the model instead.
        setFPS(25);                                    // frames per second
        setStepsPerDisplay(model._getPreferredStepsPerDisplay()); // steps per display

        // Both branches leave autoplay off. They differ only in order: the primary simulation
        // clears autoplay before reset() runs, while a secondary one resets first and clears
        // autoplay afterwards.
        if (_isPrimary) {
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }
        // The description panel is rebuilt after reset, so it is created once the model has been
        // reset.
        recreateDescriptionPanel();
        // override the locale to be, as a minimum, the same as that specified by the applet
        if ( model._getApplet()!=null && model._getApplet().getParameter("locale")!=null ) {
            // An applet-supplied locale parameter is turned into a LocaleItem and applied.
            setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
        } else {
            // With no applet or no locale parameter, the locale already held is applied again.
            // This still routes through the same setLocaleItem path, so translations are pushed
            // out.
            setLocaleItem(getLocaleItem(), false);    // Make sure as a minimum using the specified locale
        }
    }




    /**
     * A new ArrayList is built on every call, so a caller that modifies the returned list does not
     * change later results. It holds the three frame ids, with the main diagram frame first.
     */
    public List<String> getWindowsList() {
        List<String> windows = new ArrayList<String>();
        windows.add("MainDiagramFrame");
windows.add("PrimaryPlotFrame");
windows.add("EquilibriumApproachFrame");

        return windows;
    }

    /**
     * This name must match an id in getWindowsList and the name passed to captureWindow in the
     * constructor.
     */
    public String getMainWindow() { return "MainDiagramFrame"; }  // The default main window


    /**
     * Each translateString call looks up a key of the form View.<elementId>.<property> and falls
     * back to the second argument. Those defaults are written as quoted literals inside the Java
     * string. Chained setProperty calls set several properties on one element, for example both
     * title and size on a frame.
     */
    protected void setViewLocale() {

        // Localize elements that were given an id
        getView().getElement("MainDiagramFrame").setProperty("title",translateString("View.MainDiagramFrame.title","\"Einstein Solid in Heat Bath\"") ).setProperty("size",translateString("View.MainDiagramFrame.size","\"380,710\"") );
        // Sizes are passed as "width,height" text, here 380 by 470. Changing a default only takes
        // effect when no translation exists for that key.
        getView().getElement("DiagramPanel").setProperty("size",translateString("View.DiagramPanel.size","\"380,470\"") );
        // Element lookups without a setProperty call have no translatable property here; their
        // return values are discarded.
        getView().getElement("HeatBathPanel");
        getView().getElement("HeatBathLabel").setProperty("text",translateString("View.HeatBathLabel.text","\"Heat Bath\"") );
        getView().getElement("TFieldPanel");
        getView().getElement("TLabel").setProperty("text",translateString("View.TLabel.text","\"T_R = \"") );
        getView().getElement("TField");
        // The temperature slider and field are shown in units of epsilon/k, matching the plot axis
        // labels further down.
        getView().getElement("TUnitsLabel").setProperty("text",translateString("View.TUnitsLabel.text","\" epsilon/k \"") );
        getView().getElement("TSliderPanel");
        getView().getElement("TSlider");
        getView().getElement("MainLatticePanel");
        getView().getElement("TopSpacerPanel");
        getView().getElement("MiddleContainerPanel");
        getView().getElement("LatticePanel");
        getView().getElement("cellLattice");
        getView().getElement("MaskingShape");
        getView().getElement("BlankingShape1");
        getView().getElement("BlankingShape2");
        getView().getElement("LeftSegment");
        getView().getElement("RightSegment");
        getView().getElement("BottomSegment");
        getView().getElement("TopSegment");
        getView().getElement("BottomSpacerPanel");
        getView().getElement("OscillatorPanel");
        getView().getElement("SolidLabel").setProperty("text",translateString("View.SolidLabel.text","\"Einstein Solid\"") );
        getView().getElement("NFieldPanel");
        getView().getElement("NLabel").setProperty("text",translateString("View.NLabel.text","\"Oscillators = \"") );
        // The "###" format shows the oscillator count as a whole number.
        getView().getElement("NField").setProperty("format",translateString("View.NField.format","\"###\"") );
        getView().getElement("NSliderPanel");
        getView().getElement("NSlider").setProperty("size",translateString("View.NSlider.size","\"200,25\"") );
        getView().getElement("BottomPanel").setProperty("size",translateString("View.BottomPanel.size","\"380,250\"") );
        getView().getElement("ButtonContainerPanel");
        // The toggle button has two texts, textOn and textOff, each translated under its own key.
        getView().getElement("PlayPauseButton").setProperty("textOn",translateString("View.PlayPauseButton.textOn","\"Play\"") ).setProperty("textOff",translateString("View.PlayPauseButton.textOff","\"Pause\"") );
        // The button image path goes through translateString too, so a locale can substitute a
        // different image resource.
        getView().getElement("StepButton").setProperty("text",translateString("View.StepButton.text","\"Step\"") ).setProperty("image",translateString("View.StepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"") );
        getView().getElement("ResetButton").setProperty("text",translateString("View.ResetButton.text","\"Reset\"") );
        getView().getElement("MiddleSelectionPanel");
        getView().getElement("DisplayLabel").setProperty("text",translateString("View.DisplayLabel.text","\"Display\"") );
        getView().getElement("FirstDisplayChoicePanel");
        getView().getElement("ShowEntropyCheckBox").setProperty("text",translateString("View.ShowEntropyCheckBox.text","\" Solid Macrostate Properties \"") );
        getView().getElement("SecondDisplayChoicePanel");
        getView().getElement("ShowBoltzmannCheckBox").setProperty("text",translateString("View.ShowBoltzmannCheckBox.text","\" Boltzmann Factor \"") );
        getView().getElement("ThirdDisplayChoicePanel");
        getView().getElement("ShowProbabilityCheckBox").setProperty("text",translateString("View.ShowProbabilityCheckBox.text","\" Solid Macrostate Probability \"") );
        getView().getElement("DisplayEvolutionChoicePanel");
        getView().getElement("ShowEvolutionCheckBox").setProperty("text",translateString("View.ShowEvolutionCheckBox.text","\" Show System Evolution \"") );
        getView().getElement("PrimaryPlotFrame").setProperty("title",translateString("View.PrimaryPlotFrame.title","\"Macrostate Properties Frame\"") ).setProperty("size",translateString("View.PrimaryPlotFrame.size","\"350,700\"") );
        getView().getElement("PlotContainerPanel");
        // The doubled backslash leaves $\epsilon$ in the resulting string, which serves as the
        // axis-label markup for the Greek letter. The "000." xFormat sets how energy ticks are
        // formatted.
        getView().getElement("MultiplicityPanel").setProperty("title",translateString("View.MultiplicityPanel.title","\"Entropy of Solid Macrostate\"") ).setProperty("titleX",translateString("View.MultiplicityPanel.titleX","\"E_{solid} (units of $\\epsilon$)\"") ).setProperty("titleY",translateString("View.MultiplicityPanel.titleY","\"S (units of k)\"") ).setProperty("xFormat",translateString("View.MultiplicityPanel.xFormat","\"000.\"") );
        getView().getElement("Entropy");
        getView().getElement("CurrentEntropy");
        getView().getElement("TemperaturePanel").setProperty("title",translateString("View.TemperaturePanel.title","\"Temperature of Solid Macrostate\"") ).setProperty("titleX",translateString("View.TemperaturePanel.titleX","\"E_{solid} (units of $\\epsilon$)\"") ).setProperty("titleY",translateString("View.TemperaturePanel.titleY","\"T (units of $\\epsilon$/k)\"") );
        getView().getElement("Temperature");
        getView().getElement("CurrentTemperature");
        // The Boltzmann panel uses the same energy x-axis title and "000." format as the entropy
        // and probability panels. Keep them consistent when changing one.
        getView().getElement("BoltzmannPanel").setProperty("title",translateString("View.BoltzmannPanel.title","\"Boltzmann Factor\"") ).setProperty("titleX",translateString("View.BoltzmannPanel.titleX","\"E_{solid} (units of $\\epsilon$)\"") ).setProperty("titleY",translateString("View.BoltzmannPanel.titleY","\"exp(-E_{solid}/kT)\"") ).setProperty("xFormat",translateString("View.BoltzmannPanel.xFormat","\"000.\"") );
        getView().getElement("Boltzmann");
        getView().getElement("ProbabilityPanel").setProperty("title",translateString("View.ProbabilityPanel.title","\"Probability of Macrostate\"") ).setProperty("titleX",translateString("View.ProbabilityPanel.titleX","\"E_{solid} (units of $\\epsilon$)\"") ).setProperty("titleY",translateString("View.ProbabilityPanel.titleY","\"Prob\"") ).setProperty("xFormat",translateString("View.ProbabilityPanel.xFormat","\"000.\"") );
        getView().getElement("Probability");
        getView().getElement("EnergyHistogram");
        getView().getElement("EAxisRangePanel").setProperty("size",translateString("View.EAxisRangePanel.size","\"350,60\"") );
        getView().getElement("SpecifyRangePanel");
        getView().getElement("SpecifyScaleELabel").setProperty("text",translateString("View.SpecifyScaleELabel.text","\"Specify Energy Axis Range: \"") );
        getView().getElement("SpecifyScaleECheckBox");
        getView().getElement("ELimitsPanel");
        // Both energy-limit fields use "####", so they display at most four integer digits.
        getView().getElement("ELowerLimitField").setProperty("format",translateString("View.ELowerLimitField.format","\"####\"") );
        getView().getElement("ToLabel").setProperty("text",translateString("View.ToLabel.text","\" to \"") );
        getView().getElement("EUpperLimitField").setProperty("format",translateString("View.EUpperLimitField.format","\"####\"") );
        // This is the third frame named in getWindowsList; its default size is 477 by 704.
        getView().getElement("EquilibriumApproachFrame").setProperty("title",translateString("View.EquilibriumApproachFrame.title","\"Approach to Equilibrium Frame\"") ).setProperty("size",translateString("View.EquilibriumApproachFrame.size","\"477,704\"") );
        getView().getElement("UpperPanel");
        getView().getElement("TemperatureHeadingPanel");
        getView().getElement("TemperatureHeadingLabel").setProperty("text",translateString("View.TemperatureHeadingLabel.text","\"Solid Temperature Evolution and Distribution\"") ).setProperty("size",translateString("View.TemperatureHeadingLabel.size","\"477,40\"") );
        getView().getElement("TemperatureEvolutionPanel");
        // The time axis default includes literal single quotes around Time inside the quoted text.
        getView().getElement("TempTimePlottingPanel").setProperty("titleX",translateString("View.TempTimePlottingPanel.titleX","\"'Time'\"") ).setProperty("titleY",translateString("View.TempTimePlottingPanel.titleY","\"Temperature\"") );
        getView().getElement("SolidTempTrace");
        getView().getElement("AverageSolidTempTrace");
        getView().getElement("TempDistPlottingPanel").setProperty("titleX",translateString("View.TempDistPlottingPanel.titleX","\"Temperature\"") ).setProperty("titleY",translateString("View.TempDistPlottingPanel.titleY","\"Occurrence\"") );
        getView().getElement("TempHistogram");
        getView().getElement("TemperatureOutputPanel");
        getView().getElement("TemperatureLabel").setProperty("text",translateString("View.TemperatureLabel.text","\"<T> = \"") );
        getView().getElement("TemperatureAverageField");
        // As in the plot titles, the escaped backslash yields $\sigma$ markup for the
        // standard-deviation label.
        getView().getElement("TemperaturePMLabel").setProperty("text",translateString("View.TemperaturePMLabel.text","\" $\\sigma$_T = \"") );
        getView().getElement("TemperatureUncertaintyField");
        getView().getElement("TopSeparator").setProperty("size",translateString("View.TopSeparator.size","\"0,3\"") );
        getView().getElement("TopControlPanel").setProperty("size",translateString("View.TopControlPanel.size","\"477,120\"") );
        getView().getElement("ContainerPanel").setProperty("size",translateString("View.ContainerPanel.size","\"475,60\"") );
        getView().getElement("InfoLabel").setProperty("text",translateString("View.InfoLabel.text","\"Averages and Standard Deviations\"") );
        getView().getElement("BottomLinePanel");
        getView().getElement("BasedLabel").setProperty("text",translateString("View.BasedLabel.text","\"based on \"") );
        // The terms count uses a six-digit integer format.
        getView().getElement("TermsField").setProperty("format",translateString("View.TermsField.format","\"######\"") );
        getView().getElement("TermsLabel").setProperty("text",translateString("View.TermsLabel.text","\"terms\"") );
        // One chained call sets both the label and the size of the statistics reset button.
        getView().getElement("ResetStatisticsButton").setProperty("text",translateString("View.ResetStatisticsButton.text","\"Reset Statistics\"") ).setProperty("size",translateString("View.ResetStatisticsButton.size","\"200,38\"") );
        getView().getElement("LowerSeparator").setProperty("size",translateString("View.LowerSeparator.size","\"0,3\"") );
        getView().getElement("LowerPanel");
        getView().getElement("EnergyHeadingPanel");
        getView().getElement("EnergyHeadingLabel").setProperty("text",translateString("View.EnergyHeadingLabel.text","\"Solid Energy Evolution and Distribution\"") ).setProperty("size",translateString("View.EnergyHeadingLabel.size","\"477,40\"") );
        getView().getElement("EnergyEvolutionPanel");
        getView().getElement("EnergyTimePlottingPanel").setProperty("titleX",translateString("View.EnergyTimePlottingPanel.titleX","\"'Time'\"") ).setProperty("titleY",translateString("View.EnergyTimePlottingPanel.titleY","\"Energy\"") );
        getView().getElement("EnergyTrace");
        getView().getElement("AverageEnergyTrace");
        getView().getElement("EnergyDistPlottingPanel").setProperty("titleX",translateString("View.EnergyDistPlottingPanel.titleX","\"Energy\"") ).setProperty("titleY",translateString("View.EnergyDistPlottingPanel.titleY","\"Occurrence\"") );
        getView().getElement("EnergyHistogram2");
        getView().getElement("EnergyAnalyticTrace");
        getView().getElement("EnergyOutputPanel");
        getView().getElement("EnergyLabel").setProperty("text",translateString("View.EnergyLabel.text","\"<E> = \"") );
        getView().getElement("EnergyAverageField");
        getView().getElement("EnergyPMLabel").setProperty("text",translateString("View.EnergyPMLabel.text","\" $\\sigma$_E = \"") );
        getView().getElement("EnergyUncertaintyField");

    // The base class implementation runs only after all element properties above have been set.
    super.setViewLocale();
    }

}
