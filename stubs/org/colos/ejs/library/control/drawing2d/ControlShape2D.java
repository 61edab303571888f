// Stand-in for the simulation runtime's ControlShape2D (org.colos.ejs.library.control.drawing2d): an
// ElementShape.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawableElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Only these seven properties take effect; applyParent handles "parent" and silently ignores every
 * other name.
 */
public class ControlShape2D extends ControlDrawableElement {
  @Override protected Object createVisual() { return new ElementShape(); }

  @Override protected void applyValue(String property, Object value) {
    ElementShape shape = (ElementShape) getObject();
    switch (property) {
      case "x": shape.setX(toDouble(value)); break;
      case "y": shape.setY(toDouble(value)); break;
      case "sizeX": shape.setSizeX(toDouble(value)); break;
      case "sizeY": shape.setSizeY(toDouble(value)); break;
      case "style": shape.setStyle(value.toString()); break;
      case "lineColor": shape.setLineColor(toColor(value)); break;
      case "fillColor": shape.setFillColor(toColor(value)); break;
      default: applyParent(property, value);
    }
  }
}
