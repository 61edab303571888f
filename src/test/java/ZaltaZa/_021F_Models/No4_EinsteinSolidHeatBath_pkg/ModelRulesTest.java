/*
 * Checks the rules the jobs rest on by calling the model's methods directly, or by setting its
 * fields and calling _updateModel or _step on the event thread. All tests share one model, started
 * once in start and reset before each test, so every test begins from the reset state.
 * Multiplicity and temperature are compared with exact values from BigInteger arithmetic; the
 * other tests read the colours, the energy range, the plot flags, the statistics and the theory
 * curves that the updates derive.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.math.BigInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: multiplicity, temperature, the colour scale and the statistics. */
class ModelRulesTest {
  private static No4_EinsteinSolidHeatBath model;

  @BeforeAll static void start() { model = Gui.start(); }
  @AfterAll static void close() { Gui.close(model); }
  @BeforeEach void reset() { Gui.run(model::_reset); }

  /** ln((E+N-1)! / (E! (N-1)!)), exactly. */
  private static double exactLogMultiplicity(int energy, int oscillators) {
    // After step k, ways holds C(N-1+k, k), and each division is exact because any k consecutive
    // integers have a product divisible by k!; for E=2 and N=16 it goes 16, then 16*17/2 = 136.
    BigInteger ways = BigInteger.ONE;
    for (int k=1; k<=energy; k++) ways = ways.multiply(BigInteger.valueOf(oscillators-1+k)).divide(BigInteger.valueOf(k));
    return Math.log(ways.doubleValue());
  }

  @Test void multiplicityIsExactBelowTheCutOffAndStirlingAbove() {
    assertEquals(1, model.Factorial(0));
    assertEquals(120, model.Factorial(5));
    // 136 is C(17,2), the number of ways to put 2 quanta into 16 oscillators.
    assertEquals(136, model.EinsteinSolidMultiplicity(2, 16), 1e-9);
    assertEquals(1, model.EinsteinSolidMultiplicity(0, 16), 1e-12);
    // Larger cases are compared on the logarithm with a tolerance, as the model need not compute
    // them exactly.
    assertEquals(exactLogMultiplicity(150, 16), Math.log(model.EinsteinSolidMultiplicity(150, 16)), 1e-3);
    assertEquals(exactLogMultiplicity(20, 100), Math.log(model.EinsteinSolidMultiplicity(20, 100)), 1e-3);
    assertEquals(exactLogMultiplicity(120, 100), Math.log(model.EinsteinSolidMultiplicity(120, 100)), 1e-2);
  }

  @Test void temperatureUsesAForwardDifferenceAtZeroAndACentralOneAbove() {
    // At energy 0 the difference is taken forward: 1/(ln Ω(1) - ln Ω(0)) = 1/(ln 16 - 0).
    assertEquals(1/Math.log(16), model.EinsteinSolidTemperature(0, 16), 1e-12);
    double central = 2/(exactLogMultiplicity(4, 16)-exactLogMultiplicity(2, 16));
    // Above zero the difference spans one step either side, so energy 3 uses Ω(4) and Ω(2) over a
    // width of 2.
    assertEquals(central, model.EinsteinSolidTemperature(3, 16), 1e-9);
  }

  @Test void bathAndSolidColoursFollowTheScaleWithTheSolidClamped() {
    Gui.run(() -> { model.Tbath = 3.5; model.Tsolid = 10; model._updateModel(); });
    assertEquals(new Color(255, 153, 0), model.myBathColor);
    // A Tsolid of 10 lies above the scale, so the solid takes the scale's last colour, given alpha
    // 240.
    assertEquals(new Color(255, 0, 0, 240), model.mySolidColor);
    Gui.run(() -> { model.Tbath = 0.5; model.Tsolid = 0; model._updateModel(); });
    assertEquals(new Color(7, 90, 255), model.myBathColor);
    assertEquals(new Color(7, 90, 255, 240), model.mySolidColor);
  }

  @Test void energyRangeFollowsTheSolidUnlessSpecifiedAndPlotsShowWhileAnyIsChosen() {
    Gui.run(() -> { model.ESolidMin = 3; model.ESolidMax = 9; model._updateModel(); });
    assertEquals(3, model.ERangeMin);
    assertEquals(9, model.ERangeMax);
    // With SpecifyScaleE set, a larger ESolidMax leaves ERangeMax at 9, and with entropy off and
    // no other plot chosen the primary plots are hidden.
    Gui.run(() -> { model.SpecifyScaleE = true; model.ESolidMax = 12; model.ShowEntropy = false; model._updateModel(); });
    assertEquals(9, model.ERangeMax);
    assertFalse(model.ShowPrimaryPlots);
    Gui.run(() -> { model.ShowBoltzmann = true; model._updateModel(); });
    assertTrue(model.ShowPrimaryPlots);
  }

  @Test void averagesArePlottedBeforeEachStepIsCounted() {
    Gui.run(model::_step);
    int first = model.E;
    Gui.run(model::_step);
    assertEquals(0, model._view.AverageEnergyTrace.getX(0));
    assertEquals(1, model._view.AverageEnergyTrace.getX(1));
    // The point at x=1 holds the mean before the second energy was added, which is only the first
    // energy.
    assertEquals(first, model._view.AverageEnergyTrace.getY(1));
    assertEquals(2, model.StatisticsEnergy.getN());
    // After plotting, the step adds its energy, so the statistics hold 2 values, the last being
    // the current E.
    assertEquals(model.E, model.StatisticsEnergy.getElement(1));
  }

  @Test void theTheoryCurvesGrowWhenTheSolidPassesEmax() {
    // A small Emax and a hot bath make the solid's energy pass Emax within a few steps.
    Gui.run(() -> { model.Emax = 2; model.Tbath = 3.5; });
    while (model.ESolidMax<=2) Gui.run(model::_step);
    assertEquals(model.ESolidMax, model.Emax);
    assertEquals(model.Emax+1, model._view.Entropy.getNumberOfPoints());
    assertEquals(model.Emax+1, model._view.Probability.getNumberOfPoints());
    double sum = 0;
    for (int i=0; i<=model.Emax; i++) sum += model._view.Probability.getY(i);
    // The probabilities over 0 to Emax are normalized to sum to 1.
    assertEquals(1, sum, 1e-9);
  }
}
