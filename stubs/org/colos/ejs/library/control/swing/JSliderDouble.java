// Stand-in for the simulation runtime's JSliderDouble (org.colos.ejs.library.control.swing): a JSlider
// holding a double value between double limits.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() { super(0, TICKS, 0); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; setValue(toTicks(value)); }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; setValue(toTicks(value)); }
  public void setDoubleValue(double value) { this.value = value; setValue(toTicks(value)); }

  /** The value last set, while the knob stays where it put it; else the knob's position. */
  public double getDoubleValue() {
    if (getValue()==toTicks(value)) return value;
    return minimum+getValue()*(maximum-minimum)/TICKS;
  }

  private int toTicks(double number) {
    if (maximum<=minimum) return 0;
    return (int) Math.round(Math.max(0, Math.min(1, (number-minimum)/(maximum-minimum)))*TICKS);
  }
}
