/*
 * Drives a fresh model through the Gui helpers on the Swing event thread, paints a panel into an
 * image with Gui.paint, and reads single pixels at world coordinates that the panel's xToPix and
 * yToPix turn into pixels. Each test starts its own model in start and closes it in close, so
 * nothing carries from one test to the next. The checks compare lattice colours with the model's
 * bath and solid colours, look for the blue current state and black curve on the entropy plot and
 * for pink histogram bars, read the energy axis limits, and find the red running average.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What the lattice and the plots show, read from the pixels they paint. */
class DrawingTest {
  private No4_EinsteinSolidHeatBath model;
  private No4_EinsteinSolidHeatBathView view;

  @BeforeEach void start() { model = Gui.start(); view = model._view; }
  @AfterEach void close() { Gui.close(model); }

  /**
   * Rounds the world point to the nearest pixel; new Color(int) drops alpha, so the result is
   * opaque and compares by RGB alone.
   */
  private static Color at(DrawingPanel2D panel, BufferedImage image, double x, double y) {
    return new Color(image.getRGB((int) Math.round(panel.xToPix(x)), (int) Math.round(panel.yToPix(y))));
  }

  /** The colour painted at the centre of lattice cell [i][j]. */
  private Color cell(BufferedImage image, int i, int j) {
    // Cells are 1/8 wide starting at -1, so i=1 gives x = -1+1.5/8 = -0.8125 and i=14 gives
    // 0.8125.
    return at(view.LatticePanel, image, -1+(i+0.5)/8, -1+(j+0.5)/8);
  }

  /**
   * Compares each channel separately; a tolerance of 0 asks for the exact RGB.
   */
  private static boolean near(Color expected, Color actual, int tolerance) {
    return Math.abs(expected.getRed()-actual.getRed())<=tolerance && Math.abs(expected.getGreen()-actual.getGreen())<=tolerance
        && Math.abs(expected.getBlue()-actual.getBlue())<=tolerance;
  }

  @Test void latticeShowsTheEnergiesUnderTheSolidInsideTheOutline() {
    Gui.type(view.TField, "3.5"); // an orange bath around the cold, blue solid
    Color bath = (Color) model.myBathColor, solid = (Color) model.mySolidColor;
    BufferedImage image = Gui.paint(view.LatticePanel);
    // The solid's fill has alpha 240, so the grey lattice shows through a little and an exact
    // match cannot be asked for.
    assertTrue(near(solid, cell(image, 1, 1), 16));
    // With 16 oscillators the solid is 4 by 4 cells, covering -1 to -0.5; -0.4 falls in the fifth
    // cell, which only the bath colour covers.
    assertTrue(near(bath, at(view.LatticePanel, image, -0.4, -0.4), 0), "blanked beyond the 4 by 4 block");
    assertTrue(near(Color.BLACK, at(view.LatticePanel, image, -1, -0.75), 0), "outline");
    // Setting the energies directly gives two neighbouring cells a known difference to compare.
    Gui.run(() -> { model.Earray[1][1] = 0; model.Earray[2][1] = 9; });
    image = Gui.paint(view.LatticePanel);
    assertTrue(cell(image, 2, 1).getBlue()>cell(image, 1, 1).getBlue()+10, "a higher energy is a lighter grey");
    Gui.drag(view.NSlider, 1.0, () -> { });
    // Dragging to the right end sets NL to 16, so the solid fills all 16 by 16 cells and cell 14
    // at 0.8125 lies inside it.
    assertTrue(near((Color) model.mySolidColor, cell(Gui.paint(view.LatticePanel), 14, 14), 16));
    Gui.drag(view.NSlider, 0.0, () -> { });
    image = Gui.paint(view.LatticePanel);
    // At the left end NL is 2, so the solid covers -1 to -0.75; -0.85 is inside it and -0.65 is
    // outside.
    assertTrue(near((Color) model.mySolidColor, at(view.LatticePanel, image, -0.85, -0.85), 16), "the 2 by 2 corner");
    assertTrue(near(bath, at(view.LatticePanel, image, -0.65, -0.65), 0));
  }

  @Test void macrostatePlotsShowTheCurvesTheCurrentStateAndTheNormalizedHistogram() {
    Gui.type(view.TField, "3.5");
    Gui.run(view.ShowProbabilityCheckBox::doClick);
    Gui.run(view.ShowBoltzmannCheckBox::doClick);
    assertTrue(view.BoltzmannPanel.isShowing());
    // Sixty steps leave enough energies in the histogram for one bin to stand above the rest.
    for (int i=0; i<60; i++) Gui.run(view.StepButton::doClick);
    BufferedImage entropy = Gui.paint(view.MultiplicityPanel);
    // The current state is drawn at (E, ln Ω(E,16)) in blue; the curve itself is black, checked at
    // energy 600.
    assertEquals(Color.BLUE, at(view.MultiplicityPanel, entropy, model.E, Math.log(model.EinsteinSolidMultiplicity(model.E, 16))));
    assertEquals(Color.BLACK, at(view.MultiplicityPanel, entropy, 600, Math.log(model.EinsteinSolidMultiplicity(600, 16))));
    int mostSeen = 0;
    // The strict > keeps the lowest energy among bins of equal height.
    for (int e=0; e<=model.ESolidMax; e++) if (view.EnergyHistogram.getHeight(e)>view.EnergyHistogram.getHeight(mostSeen)) mostSeen = e;
    double height = view.EnergyHistogram.getHeight(mostSeen);
    assertEquals(model.StatisticsEnergy.getValues().length, view.EnergyHistogram.getEntries());
    BufferedImage probability = Gui.paint(view.ProbabilityPanel);
    // The bar's centre is half a unit right of its energy and half its height up.
    assertEquals(Color.PINK, at(view.ProbabilityPanel, probability, mostSeen+0.5, height/2));
  }

  @Test void specifiedEnergyRangeLimitsTheMacrostatePlotsElseTheyAutoscale() {
    // One step is needed first, because the energy range panel only appears after a step.
    Gui.run(view.StepButton::doClick);
    Gui.run(view.SpecifyScaleECheckBox::doClick);
    Gui.type(view.ELowerLimitField, "5");
    Gui.type(view.EUpperLimitField, "50");
    Gui.paint(view.TemperaturePanel);
    Rectangle area = view.TemperaturePanel.getDrawingArea();
    // The left and right edges of the drawing area map back to the typed limits.
    assertEquals(5, view.TemperaturePanel.pixToX(area.x), 1e-6);
    assertEquals(50, view.TemperaturePanel.pixToX(area.x+area.width), 1e-6);
    Gui.run(view.SpecifyScaleECheckBox::doClick);
    Gui.paint(view.TemperaturePanel);
    area = view.TemperaturePanel.getDrawingArea();
    assertEquals(0, view.TemperaturePanel.pixToX(area.x), 1e-6);
    // Unticking the box restores autoscaling from 0 to Emax.
    assertEquals(model.Emax, view.TemperaturePanel.pixToX(area.x+area.width), 1e-6);
  }

  @Test void equilibriumPlotsShowTheRunWithRedAveragesAndItsHistograms() {
    // Opening the equilibrium frame gives its panels a size to paint at.
    Gui.run(view.ShowEvolutionCheckBox::doClick);
    for (int i=0; i<40; i++) Gui.run(view.StepButton::doClick);
    InteractiveTrace average = view.AverageEnergyTrace;
    BufferedImage energy = Gui.paint(view.EnergyTimePlottingPanel);
    int x = (int) Math.round(view.EnergyTimePlottingPanel.xToPix((average.getX(30)+average.getX(31))/2));
    int y = (int) Math.round(view.EnergyTimePlottingPanel.yToPix((average.getY(30)+average.getY(31))/2));
    // White has red minus green equal to 0, so only a pixel whose red exceeds its green can
    // replace it.
    Color red = Color.WHITE; // the reddest pixel next to the line's midpoint
    for (int dx=-1; dx<=1; dx++) for (int dy=-1; dy<=1; dy++) {
      Color pixel = new Color(energy.getRGB(x+dx, y+dy));
      if (pixel.getRed()-pixel.getGreen()>red.getRed()-red.getGreen()) red = pixel;
    }
    assertTrue(red.getRed()>red.getGreen()+50 && red.getRed()>red.getBlue()+50, "running average drawn in red: "+red);
    BufferedImage histogram = Gui.paint(view.TempDistPlottingPanel);
    double temperature = model.Tsolid;
    // Bins are 0.02 wide: for Tsolid 0.537, floor(26.85) = 26 gives the bin from 0.52 and its
    // centre at 0.53.
    assertEquals(Color.PINK, at(view.TempDistPlottingPanel, histogram, Math.floor(temperature/0.02)*0.02+0.01, view.TempHistogram.getHeight(temperature)/2));
  }
}
