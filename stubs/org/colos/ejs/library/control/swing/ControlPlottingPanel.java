// Stand-in for the simulation runtime's ControlPlottingPanel (org.colos.ejs.library.control.swing):
// a PlottingPanel2D with its titles and tick format.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  @Override protected Object createVisual() { return new PlottingPanel2D(); }

  @Override protected void applyValue(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.setTitle(value.toString()); break;
      case "titleX": panel.setTitleX(value.toString()); break;
      case "titleY": panel.setTitleY(value.toString()); break;
      case "titleFont": panel.setTitleFont(toFont(value)); break;
      case "fontFactor": panel.setFontFactor(toDouble(value)); break;
      case "xFormat": panel.setXFormat(value.toString()); break;
      default: super.applyValue(property, value);
    }
  }
}
