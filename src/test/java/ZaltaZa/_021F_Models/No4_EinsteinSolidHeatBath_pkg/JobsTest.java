/*
 * Presses buttons, types into fields and drags sliders through Gui as a user does, then reads the
 * model's fields and the view's widgets to check each job: the windows at start, play and pause,
 * one step, reset, typed and slid temperatures, the oscillator slider, the display check boxes,
 * the energy range fields and the equilibrium statistics. Each test starts its own model and
 * closes it afterwards. Closing the main window is checked in a child JVM running ExitProbe, so
 * the exit it waits for ends only that process.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of the main window and the two plot windows, run as a user runs them. */
class JobsTest {
  private No4_EinsteinSolidHeatBath model;
  private No4_EinsteinSolidHeatBathView view;

  @BeforeEach void start() { model = Gui.start(); view = model._view; }
  @AfterEach void close() { Gui.close(model); }

  @Test void startOpensTheMainAndMacrostateWindows() {
    JFrame main = (JFrame) view.MainDiagramFrame;
    assertEquals("Einstein Solid in Heat Bath", main.getTitle());
    assertTrue(main.isShowing());
    assertEquals("Macrostate Properties Frame", ((JFrame) view.PrimaryPlotFrame).getTitle());
    assertTrue(view.PrimaryPlotFrame.isShowing());
    // The equilibrium frame stays hidden until its check box is ticked.
    assertFalse(view.EquilibriumApproachFrame.isShowing());
    assertEquals("Play", view.PlayPauseButton.getText());
    assertEquals("16", view.NField.getText());
    assertEquals(0.5, view.TSlider.getDoubleValue());
  }

  @Test void closingTheMainWindowEndsTheProgram() throws Exception {
    // Uses this JVM's own java binary and class path so that the child loads the same classes;
    // inheritIO passes its output through.
    Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), ExitProbe.class.getName()).inheritIO().start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    // ExitProbe's own paths end in 3 or 4, so 0 can only come from the program ending itself after
    // the window closing event.
    assertEquals(0, process.exitValue(), "3: still running after the close, 4: windows not shown");
  }

  @Test void playRunsUntilPausedAndTheColoursFollow() {
    Gui.run(view.PlayPauseButton::doClick);
    assertEquals("Pause", Gui.get(view.PlayPauseButton::getText));
    // Playing runs steps on its own; the test waits until at least 30 have been counted.
    Gui.waitFor("30 Monte Carlo steps", () -> model.mcs>=30);
    Gui.run(view.PlayPauseButton::doClick);
    assertEquals("Play", Gui.get(view.PlayPauseButton::getText));
    int stopped = Gui.get(() -> model.mcs);
    // This empty run lets any event already queued behind the pause go through before the count is
    // read again, so a step still running would show up as a changed count.
    Gui.run(() -> { });
    assertEquals(stopped, (int) Gui.get(() -> model.mcs));
    assertFalse(model._simulation.isPlaying());
    // Tbath 0.5 is the first entry of the colour scale; the solid's colour follows Tsolid.
    assertEquals(new Color(7, 90, 255), view.DiagramPanel.getBackground());
    assertEquals(model.mySolidColor, view.MaskingShape.getFillColor());
    // The solid's colour is drawn at alpha 240, so the lattice under it stays faintly visible.
    assertEquals(240, ((Color) model.mySolidColor).getAlpha());
  }

  @Test void stepDoesOneMonteCarloStep() {
    Gui.run(view.StepButton::doClick);
    assertEquals(1, model.mcs);
    // One Monte Carlo step makes as many trials as there are oscillators, 16 here.
    assertEquals(16, model.trials);
    assertEquals(1, view.EnergyHistogram2.getEntries());
    assertEquals(1, view.CurrentEntropy.getNumberOfPoints());
    assertEquals(model.E, view.EnergyTrace.getY(0));
  }

  @Test void resetBringsBackTheStartWithEachCurveDrawnOnce() {
    Gui.type(view.TField, "2");
    for (int i=0; i<5; i++) Gui.run(view.StepButton::doClick);
    Gui.run(view.ResetButton::doClick);
    assertEquals(0, model.mcs);
    assertEquals(0, model.E);
    assertEquals(0.5, model.Tbath);
    assertEquals("0.500", view.TField.getText());
    // Each theory curve holds Emax+1 points, one for each energy from 0 to Emax, so a reset draws
    // them once and does not append a second copy.
    assertEquals(model.Emax+1, view.Entropy.getNumberOfPoints());
    assertEquals(model.Emax+1, view.Boltzmann.getNumberOfPoints());
    assertEquals(model.Emax+1, view.Probability.getNumberOfPoints());
    assertEquals(0, view.CurrentEntropy.getNumberOfPoints());
    assertEquals(0, view.EnergyHistogram.getEntries());
    // assertEquals on arrays compares with equals, which for arrays is identity, so the lattice
    // shows the model's own array.
    assertEquals(model.Earray, view.cellLattice.getData());
  }

  @Test void typedTemperatureRedrawsTheBathCurvesAndTextIsIgnored() {
    Gui.run(view.StepButton::doClick);
    Gui.type(view.TField, "2");
    assertEquals(2.0, model.Tbath);
    assertEquals(2.0, view.TSlider.getDoubleValue());
    assertEquals(model.Emax+1, view.Boltzmann.getNumberOfPoints());
    // The Boltzmann factor at energy 10 and temperature 2 is exp(-10/2) = exp(-5).
    assertEquals(Math.exp(-5), view.Boltzmann.getY(10), 1e-12);
    // A new temperature clears the energy statistics gathered at the old one.
    assertEquals(0, model.StatisticsEnergy.getN());
    Gui.type(view.TField, "warm");
    assertEquals(2.0, model.Tbath);
    // Text that is not a number leaves Tbath as it was and rewrites the field with three decimals.
    assertEquals("2.000", view.TField.getText());
    assertEquals(model.Emax+1, view.Boltzmann.getNumberOfPoints());
    // Typed temperatures beyond the slider's range take the scale's last or first colour.
    Gui.type(view.TField, "5");
    Gui.run(view.StepButton::doClick);
    // The count is 1 although a step was taken before, so a typed temperature restarted it.
    assertEquals(1, model.mcs);
    assertEquals(new Color(255, 0, 0), view.DiagramPanel.getBackground());
    Gui.type(view.TField, "0.1");
    assertEquals(new Color(7, 90, 255), view.DiagramPanel.getBackground());
  }

  @Test void temperatureSliderPausesClearsWhileDraggedAndRedrawsOnRelease() {
    Gui.run(view.PlayPauseButton::doClick);
    int[] pointsWhileDragged = new int[1];
    Gui.drag(view.TSlider, 1.0, () -> pointsWhileDragged[0] = Gui.get(view.Boltzmann::getNumberOfPoints));
    assertFalse(model._simulation.isPlaying());
    // While the knob is held the Boltzmann curve is empty; it is drawn again only on release.
    assertEquals(0, pointsWhileDragged[0]);
    // The right end of the slider is 3.5, so the curve at energy 10 is exp(-10/3.5).
    assertEquals(3.5, model.Tbath, 1e-9);
    assertEquals(model.Emax+1, view.Boltzmann.getNumberOfPoints());
    assertEquals(Math.exp(-10/3.5), view.Boltzmann.getY(10), 1e-9);
  }

  @Test void oscillatorSliderChangesTheSolidAndItsOutline() {
    Gui.drag(view.NSlider, 1.0, () -> { });
    // NL 16 is the side of the square, so the field shows 16*16 = 256 oscillators and nothing is
    // left to blank.
    assertEquals(16, model.NL);
    assertEquals("256", Gui.get(view.NField::getText));
    assertEquals(0, view.BlankingShape1.getSizeY());
    assertEquals(1, view.RightSegment.getX());
    assertEquals(model.Emax+1, view.Entropy.getNumberOfPoints());
    // One quantum among 256 oscillators can sit in 256 places, so the entropy at energy 1 is ln
    // 256.
    assertEquals(Math.log(256), view.Entropy.getY(1), 1e-5);
    Gui.drag(view.NSlider, 0.0, () -> { });
    assertEquals(2, model.NL);
    assertEquals("4", Gui.get(view.NField::getText));
    // With NL 2 the outline spans 2 cells of 1/8, so 0.25.
    assertEquals(0.25, view.TopSegment.getSizeX());
  }

  @Test void displayCheckBoxesShowAndHideTheirFramesAndPlots() {
    Gui.run(view.ShowEntropyCheckBox::doClick);
    // Unticking entropy leaves no plot chosen, so the whole plot frame hides.
    assertFalse(view.PrimaryPlotFrame.isShowing());
    Gui.run(view.ShowProbabilityCheckBox::doClick);
    assertTrue(view.PrimaryPlotFrame.isShowing());
    assertTrue(view.ProbabilityPanel.isVisible());
    assertFalse(view.MultiplicityPanel.isVisible());
    Gui.run(view.ShowEvolutionCheckBox::doClick);
    assertTrue(view.EquilibriumApproachFrame.isShowing());
    Gui.run(view.ShowEvolutionCheckBox::doClick);
    assertFalse(view.EquilibriumApproachFrame.isShowing());
  }

  @Test void energyRangeFieldsSetTheLimitsOnceTicked() {
    assertFalse(view.EAxisRangePanel.isVisible());
    Gui.run(view.StepButton::doClick);
    assertTrue(view.EAxisRangePanel.isVisible());
    Gui.run(view.SpecifyScaleECheckBox::doClick);
    assertTrue(view.ELimitsPanel.isVisible());
    Gui.type(view.ELowerLimitField, "5");
    Gui.type(view.EUpperLimitField, "50");
    assertEquals(5, model.ERangeMin);
    assertEquals(50, model.ERangeMax);
    assertFalse(view.MultiplicityPanel.isAutoscaleX());
    Gui.run(view.SpecifyScaleECheckBox::doClick);
    assertTrue(view.MultiplicityPanel.isAutoscaleX());
    // Once unticked, the range follows the solid again.
    assertEquals(model.ESolidMax, model.ERangeMax);
  }

  @Test void equilibriumFieldsShowTheStatisticsUntilReset() {
    Gui.run(view.ShowEvolutionCheckBox::doClick);
    for (int i=0; i<3; i++) Gui.run(view.StepButton::doClick);
    assertEquals("3", view.TermsField.getText());
    // Averages are shown with three decimals; the uncertainty is the square root of the energy
    // variance.
    assertEquals(String.format("%.3f", model.StatisticsTemperature.getMean()), view.TemperatureAverageField.getText());
    assertEquals(String.format("%.3f", Math.sqrt(model.StatisticsEnergy.getVariance())), view.EnergyUncertaintyField.getText());
    assertEquals(3, view.SolidTempTrace.getNumberOfPoints());
    Gui.run(view.ResetStatisticsButton::doClick);
    assertEquals("0", view.TermsField.getText());
    assertEquals(0, view.SolidTempTrace.getNumberOfPoints());
    assertEquals(0, view.AverageEnergyTrace.getNumberOfPoints());
    assertEquals(0, view.TempHistogram.getEntries());
  }
}
