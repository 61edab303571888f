// Stand-in for the display library's CellLattice (org.opensourcephysics.display2d): an array of
// integers drawn as cells in grey levels over a world rectangle, cell [i][j] at column i from the
// left and row j from the bottom; value 0 is black, numColors-1 and above white.
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PanelDrawable;

public class CellLattice implements PanelDrawable {
  private int[][] data;
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private int numColors = 256;
  private boolean showGrid;
  private Color gridColor = Color.LIGHT_GRAY;

  public void setData(int[][] data) { this.data = data; }
  public int[][] getData() { return data; }
  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setNumColors(int value) { numColors = value; }
  public void setShowGrid(boolean value) { showGrid = value; }
  public void setGridColor(Color color) { gridColor = color; }

  /** The grey of a value: numColors levels from black (0 and below) to white (numColors-1 and above). */
  private Color colorOf(int value) {
    int top = Math.max(numColors-1, 1), level = Math.max(0, Math.min(value, top)), grey = 255*level/top;
    return new Color(grey, grey, grey);
  }

  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    int[][] d = data;
    if (d==null || d.length==0 || d[0]==null || d[0].length==0) return;
    int nx = d.length, ny = d[0].length;
    int[] px = new int[nx+1], py = new int[ny+1]; // cell edges in whole pixels, so cells tile without seams
    for (int i=0; i<=nx; i++) px[i] = (int) Math.round(panel.xToPix(minimumX+(maximumX-minimumX)*i/nx));
    for (int j=0; j<=ny; j++) py[j] = (int) Math.round(panel.yToPix(minimumY+(maximumY-minimumY)*j/ny));
    Color[] greys = new Color[Math.max(numColors, 2)];
    for (int i=0; i<nx; i++) for (int j=0; j<ny && j<d[i].length; j++) {
      int level = Math.max(0, Math.min(d[i][j], greys.length-1));
      if (greys[level]==null) greys[level] = colorOf(level);
      graphics.setColor(greys[level]);
      graphics.fillRect(Math.min(px[i], px[i+1]), Math.min(py[j], py[j+1]), Math.abs(px[i+1]-px[i]), Math.abs(py[j+1]-py[j]));
    }
    if (!showGrid || gridColor==null) return;
    graphics.setColor(gridColor);
    int x0 = Math.min(px[0], px[nx]), x1 = Math.max(px[0], px[nx]), y0 = Math.min(py[0], py[ny]), y1 = Math.max(py[0], py[ny]);
    for (int i=0; i<=nx; i++) { int x = Math.min(px[i], x1-1); graphics.drawLine(x, y0, x, y1-1); }
    for (int j=0; j<=ny; j++) { int y = Math.min(py[j], y1-1); graphics.drawLine(x0, y, x1-1, y); }
  }

  public double[] getDataRange() { return new double[] { minimumX, maximumX, minimumY, maximumY }; }
}
