// Stand-in for the display library's data tool registry (org.opensourcephysics.tools). This model
// opens no data tool, so the registry keeps none.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData newTool) { }
}
