// Stand-in for the simulation runtime's ControlCellLattice (org.colos.ejs.library.control.drawables):
// a CellLattice whose data is bound to an int[][] variable by reference.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlDrawableElement;
import org.opensourcephysics.display2d.CellLattice;

public class ControlCellLattice extends ControlDrawableElement {
  @Override protected Object createVisual() { return new CellLattice(); }

  @Override protected void applyValue(String property, Object value) {
    CellLattice lattice = (CellLattice) getObject();
    switch (property) {
      case "data": lattice.setData((int[][]) value); break;
      case "minimumX": lattice.setMinimumX(toDouble(value)); break;
      case "maximumX": lattice.setMaximumX(toDouble(value)); break;
      case "minimumY": lattice.setMinimumY(toDouble(value)); break;
      case "maximumY": lattice.setMaximumY(toDouble(value)); break;
      case "numcolors": lattice.setNumColors(toInt(value)); break;
      case "colormode": break; // GRAYSCALE, the only mode this stand-in draws
      case "showgrid": lattice.setShowGrid(toBoolean(value)); break;
      case "gridcolor": lattice.setGridColor(toColor(value)); break;
      default: applyParent(property, value);
    }
  }
}
