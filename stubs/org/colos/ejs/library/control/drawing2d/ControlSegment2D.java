// Stand-in for the simulation runtime's ControlSegment2D (org.colos.ejs.library.control.drawing2d): an
// ElementSegment.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawableElement;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * Only these six properties take effect; applyParent handles "parent" and silently ignores any
 * other name.
 */
public class ControlSegment2D extends ControlDrawableElement {
  @Override protected Object createVisual() { return new ElementSegment(); }

  @Override protected void applyValue(String property, Object value) {
    ElementSegment segment = (ElementSegment) getObject();
    switch (property) {
      case "x": segment.setX(toDouble(value)); break;
      case "y": segment.setY(toDouble(value)); break;
      case "sizeX": segment.setSizeX(toDouble(value)); break;
      case "sizeY": segment.setSizeY(toDouble(value)); break;
      case "lineWidth": segment.setLineWidth(toDouble(value)); break;
      case "lineColor": segment.setLineColor(toColor(value)); break;
      default: applyParent(property, value);
    }
  }
}
