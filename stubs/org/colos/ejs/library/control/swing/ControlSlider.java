// Stand-in for the simulation runtime's ControlSlider (org.colos.ejs.library.control.swing): a
// JSliderDouble whose press, drag and release run their actions, a drag after writing the variable.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ControlSlider extends ControlSwingElement {
  private boolean settingFromCode, pressed;
  private double lastValue;

  @Override protected Object createVisual() {
    JSliderDouble slider = new JSliderDouble();
    slider.addMouseListener(new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) { pressed = true; userInput(null, "pressaction"); }
      @Override public void mouseReleased(MouseEvent event) { pressed = false; userInput(null, "action"); }
    });
    slider.addChangeListener(event -> {
      double value = slider.getDoubleValue();
      if (settingFromCode || value==lastValue) return;
      lastValue = value;
      if (pressed) { userInput(Double.valueOf(value), "dragaction"); return; }
      // A change without the mouse (the keyboard) is a press, a drag and a release at once.
      userInput(null, "pressaction");
      userInput(Double.valueOf(value), "dragaction");
      userInput(null, "action");
    });
    return slider;
  }

  @Override protected void applyValue(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) getObject();
    settingFromCode = true;
    try {
      switch (property) {
        case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
        case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
        case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
        default: super.applyValue(property, value);
      }
      lastValue = slider.getDoubleValue();
    }
    finally { settingFromCode = false; }
  }
}
