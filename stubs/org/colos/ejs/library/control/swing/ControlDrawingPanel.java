// Stand-in for the simulation runtime's ControlDrawingPanel (org.colos.ejs.library.control.swing):
// a DrawingPanel2D, repainted after every update of the view.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Only these nine range, autoscale, square and margin properties are handled here; any other name
 * goes to ControlSwingElement's applyValue.
 */
public class ControlDrawingPanel extends ControlSwingElement {
  @Override protected Object createVisual() { return new DrawingPanel2D(); }
  @Override protected void updated() { ((DrawingPanel2D) getObject()).repaint(); }

  @Override protected void applyValue(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      case "xMarginPercentage": panel.setXMarginPercentage(toDouble(value)); break;
      case "yMarginPercentage": panel.setYMarginPercentage(toDouble(value)); break;
      default: super.applyValue(property, value);
    }
  }
}
