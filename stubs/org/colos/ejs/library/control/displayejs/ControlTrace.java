// Stand-in for the simulation runtime's ControlTrace (org.colos.ejs.library.control.displayejs): an
// InteractiveTrace, emptied when the view is reset or initialized.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawableElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Only these seven properties take effect; any other goes to applyParent, which acts on "parent"
 * and ignores the rest.
 */
public class ControlTrace extends ControlDrawableElement {
  @Override protected Object createVisual() { return new InteractiveTrace(); }
  @Override protected void clearData() { ((InteractiveTrace) getObject()).clear(); }

  @Override protected void applyValue(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "norepeat": trace.setNoRepeat(toBoolean(value)); break;
      case "clearAtInput": trace.setClearAtInput(toBoolean(value)); break;
      case "connected": trace.setConnected(toBoolean(value)); break;
      case "color": trace.setColor(toColor(value)); break;
      case "secondaryColor": trace.setMarkerColor(toColor(value)); break;
      case "style": trace.setStyle(value.toString()); break;
      case "markersize": trace.setMarkerSize(toInt(value)); break;
      default: applyParent(property, value);
    }
  }
}
