// Stand-in for the simulation runtime's ControlHistogram (org.colos.ejs.library.control.drawables): a
// Histogram, emptied when the view is reset or initialized.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlDrawableElement;
import org.opensourcephysics.display.Histogram;

public class ControlHistogram extends ControlDrawableElement {
  @Override protected Object createVisual() { return new Histogram(); }
  @Override protected void clearData() { ((Histogram) getObject()).clear(); }

  @Override protected void applyValue(String property, Object value) {
    Histogram histogram = (Histogram) getObject();
    switch (property) {
      case "binWidth": histogram.setBinWidth(toDouble(value)); break;
      case "normalized": histogram.setNormalized(toBoolean(value)); break;
      case "discrete": case "binStyle": break; // bars of binWidth from each bin's start, the one style used
      case "lineColor": histogram.setLineColor(toColor(value)); break;
      case "fillColor": histogram.setFillColor(toColor(value)); break;
      default: applyParent(property, value);
    }
  }
}
